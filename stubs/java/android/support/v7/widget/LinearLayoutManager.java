// Stand-in for the Android support library's LinearLayoutManager, written for this project.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays the items out one after another, top to bottom (VERTICAL, 1) or left to right (0).
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = 1;

    int mOrientation;

    /**
     * Reversed layouts are not part of this stand-in; every caller passes false.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        if (reverseLayout) {
            throw new UnsupportedOperationException("reverseLayout");
        }
        setOrientation(orientation);
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setOrientation(orientationOf(context, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * Any value is taken; the real one throws IllegalArgumentException unless 0 or 1.
     */
    public void setOrientation(int orientation) {
        if (orientation != mOrientation) {
            mOrientation = orientation;
            requestLayout();
        }
    }

    public int getOrientation() {
        return mOrientation;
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
        layoutChildren(recycler, state, 1, mOrientation == VERTICAL, false);
    }
}
