/*
 * Gives every RecyclerView item spaceHeight of space below it, and gives the item at layout
 * position 0 the same space above, with no side offsets.
 */
package cn.sylelio.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spaceHeight; // item 间隔

    public SpaceItemDecoration(int spaceHeight) {
        this.spaceHeight = spaceHeight;
    }

    // 重设item的offset
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = spaceHeight;
        // 如果第一个item的位置是0，那它的top也留个空间
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spaceHeight;
        }
    }
}
