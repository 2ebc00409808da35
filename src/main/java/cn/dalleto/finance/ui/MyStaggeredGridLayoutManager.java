/*
 * A StaggeredGridLayoutManager that catches exceptions from laying out children and from jumping
 * to a position, prints their stack trace and carries on instead of letting them escape.
 */
package cn.dalleto.finance.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

/**
 * package:  cn.dalleto.finance.ui
 */
public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public MyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public MyStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught here; when it is, that layout pass ends early,
        // and any other exception still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // Catches every Exception subtype, unlike onLayoutChildren.
        try {
            super.scrollToPosition(position);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
