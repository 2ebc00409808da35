// Stand-in for the Android support library's StaggeredGridLayoutManager, written for this project.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays the items out in spanCount columns (rows when horizontal), each item at the end of the
 * shortest one.
 */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = 1;

    final int mSpanCount;
    final int mOrientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        mSpanCount = spanCount;
        mOrientation = orientation;
    }

    /**
     * The span count of a layout manager named in a layout is 1: this stand-in reads only
     * android:orientation.
     */
    public StaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mSpanCount = 1;
        mOrientation = orientationOf(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation != VERTICAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        layoutChildren(recycler, state, mSpanCount, mOrientation == VERTICAL, true);
    }
}
