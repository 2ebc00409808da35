/*
 * A ViewPager that turns a tap into a click and can be told to stop taking touches. onTouchEvent
 * records the down point and asks the parent and grandparent not to intercept. It marks a drag
 * once the finger moves more than 15 px. A release with no drag calls the click listener. While
 * dragged is set, onInterceptTouchEvent takes the rest of the gesture from child views. With
 * touchEnabled false, touches are neither intercepted nor paged but are still consumed.
 */
package cn.dalleto.finance.ui;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WrapContentHeightViewPager extends ViewPager {

    private View.OnClickListener clickListener;
    private boolean touchEnabled = true;
    private boolean dragged = false;
    PointF downPoint = new PointF();


    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void dispatchClick() {
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!this.touchEnabled) {
            return false;
        }

        // Once a drag is marked, the pager keeps the remaining events of the gesture from its
        // children.
        if(dragged){
            return true;
        }
        return super.onInterceptTouchEvent(event);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!this.touchEnabled) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.x = event.getX();
                downPoint.y = event.getY();
                // Needs both a parent and a grandparent view, or these calls throw
                // NullPointerException.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                this.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Straight-line distance from the down point; e.g. moves of 9 and 12 px give 15,
                // which is not yet a drag.
                float distance= PointF.length(event.getX() - downPoint.x, event.getY()- downPoint.y);
                if(distance>15)
                {
                    dragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    dispatchClick();
                }
                // Reset so the next gesture starts as a possible click.
                dragged = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragged = false;
                break;
        }

        return super.onTouchEvent(event);
    }

}
