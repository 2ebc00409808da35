// Stand-in for the Android support library's GridLayoutManager, written for this project.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays the items out in rows of spanCount equal cells (columns when horizontal).
 */
public class GridLayoutManager extends LinearLayoutManager {

    int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // Any count is kept; the real one throws IllegalArgumentException below 1.
        mSpanCount = spanCount;
    }

    /**
     * The span count of a layout manager named in a layout is 1: this stand-in reads only
     * android:orientation.
     */
    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mSpanCount = 1;
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        layoutChildren(recycler, state, mSpanCount, mOrientation == VERTICAL, false);
    }
}
