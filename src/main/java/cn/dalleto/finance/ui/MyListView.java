package cn.dalleto.finance.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * package:  cn.dalleto.finance.ui
 * description: 不滚动的ListView
 */
public class MyListView extends ListView {
    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As in NoScrollGridView, a large AT_MOST height makes the list measure all of its rows,
        // so it shows at full height inside a scrolling parent.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec holds, since its top two bits
        // carry the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
