/*
 * RecyclerView decoration that spaces a grid. For each item it sets left, right, top and bottom
 * offsets from the item's column, the span count and the spacing values, using integer division.
 */
package cn.sylelio.baseUtil;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;//列数
    private int spacing;//默认的间距 || 网格每个item之间的间距
    private int topSpacing;//非首行item的上边距
    private boolean includeEdge;//外边距

    public GridSpacingDecoration(int spanCount, int spacing, int topSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.topSpacing = topSpacing;
    }

    /**
     * 定义每个item所持有的偏移量，这里是利用一些outRect.xxx参数来决定 <br/>
     * 例如这里：outRect.left等效于margin.left;<br/>
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);//全局index
        int column = position % spanCount;

        if (includeEdge) {
            // With edges, each item's left offset plus the previous item's right offset adds up to
            // spacing; for example, spanCount 3 and spacing 30 give left/right offsets of 30/10,
            // 20/20 and 10/30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) outRect.top = spacing;

            outRect.bottom = spacing; // item bottom
        } else {
            //左右edge不受影响
            outRect.left = column * spacing / spanCount;
            // Without edges, the outer sides get 0: spanCount 3 and spacing 30 give left/right
            // offsets of 0/20, 10/10 and 20/0, and only rows after the first get topSpacing.
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) outRect.top = topSpacing;
        }
    }

}
