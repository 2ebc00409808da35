// Stand-in for the Android support library's ViewPager, written for this project.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Shows its child views as pages side by side, one page wide each, and pages between them with a
 * horizontal drag, settling on the page that shows the most. Nothing in this project gives a pager
 * an adapter, so the pages are the children.
 */
public class ViewPager extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private final ArrayList<OnPageChangeListener> mOnPageChangeListeners = new ArrayList<OnPageChangeListener>();
    private final int mTouchSlop;
    private int mCurItem;
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mIsBeingDragged;
    private float mInitialMotionX;
    private float mInitialMotionY;
    private float mLastMotionX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(
                getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = i * width + getPaddingLeft();
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
        scrollTo(mCurItem * width, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionX = mLastMotionX = ev.getX();
                mInitialMotionY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float xDiff = Math.abs(ev.getX() - mInitialMotionX);
                // The drag starts once the horizontal move passes the slop and exceeds the
                // vertical move. The library also asks for the horizontal move to be more than
                // twice the vertical one, and first lets a child that can scroll that way take it.
                if (!mIsBeingDragged && xDiff > mTouchSlop && xDiff > Math.abs(ev.getY() - mInitialMotionY)) {
                    startDrag(ev.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionX = mLastMotionX = ev.getX();
                mInitialMotionY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged && Math.abs(ev.getX() - mInitialMotionX) > mTouchSlop) {
                    startDrag(ev.getX());
                }
                if (mIsBeingDragged) {
                    int maxScrollX = (getChildCount() - 1) * getWidth();
                    int scrollX = Math.max(0, Math.min(maxScrollX, getScrollX() + (int) (mLastMotionX - ev.getX())));
                    mLastMotionX = ev.getX();
                    scrollTo(scrollX, 0);
                    dispatchPageScrolled(scrollX);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // On release the pager picks the page nearest the scroll position and jumps
                    // straight to it, so SETTLING and IDLE are reported back to back. The library
                    // also weighs fling velocity and distance, and animates the settle before
                    // going idle.
                    int page = (getScrollX() + getWidth() / 2) / getWidth();
                    setScrollState(SCROLL_STATE_SETTLING);
                    if (page != mCurItem) {
                        mCurItem = page;
                        for (OnPageChangeListener listener : mOnPageChangeListeners) {
                            listener.onPageSelected(page);
                        }
                    }
                    scrollTo(page * getWidth(), 0);
                    dispatchPageScrolled(getScrollX());
                    setScrollState(SCROLL_STATE_IDLE);
                }
                break;
        }
        return true;
    }

    private void startDrag(float x) {
        mIsBeingDragged = true;
        mLastMotionX = x;
        getParent().requestDisallowInterceptTouchEvent(true);
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    private void dispatchPageScrolled(int scrollX) {
        int width = getWidth();
        int position = scrollX / width;
        int offsetPixels = scrollX - position * width;
        for (OnPageChangeListener listener : mOnPageChangeListeners) {
            listener.onPageScrolled(position, (float) offsetPixels / width, offsetPixels);
        }
    }

    private void setScrollState(int newState) {
        if (mScrollState != newState) {
            mScrollState = newState;
            for (OnPageChangeListener listener : mOnPageChangeListeners) {
                listener.onPageScrollStateChanged(newState);
            }
        }
    }

    public interface OnPageChangeListener {

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        /**
         * 0 is idle, 1 dragging and 2 settling.
         */
        void onPageScrollStateChanged(int state);
    }
}
