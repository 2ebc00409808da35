/*
 * A GridView that measures tall enough to show all of its rows at once.
 */
package cn.dalleto.finance.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * package:  cn.dalleto.finance.ui
 * description: 不滚动的GridView
 */
public class NoScrollGridView extends GridView {
    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifted by 2 because MeasureSpec keeps its mode in the top two bits, so this is the
        // largest size that fits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
