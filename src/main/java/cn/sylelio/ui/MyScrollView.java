/*
 * Vertical scroll view that passes horizontal swipes to one registered nested view while still
 * scrolling itself. onTouchEvent records the last touch point on each down and move. It forwards a
 * move to the nested view when the horizontal change beats the vertical one and the point lies in
 * the nested view's band, and it forwards every up. Every event is then handed on to the
 * ScrollView's own handling.
 */
package cn.sylelio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 可以在滑动时修复嵌套的horizontalScrollView的反应
 */
public class MyScrollView extends ScrollView {

    private float downX = -1.0f;
    private float downY = -1.0f;
    private View nestedView;

    public MyScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNestedView(final View nestedView) {
        this.nestedView = nestedView;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * MyScrollView
     * 的触摸实现。
     */
    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // The array stays at zeros when no nested view is set, which gives a top of 0.
        final int[] nestedViewLoc = new int[2];
        if (nestedView != null) {
            nestedView.getLocationOnScreen(nestedViewLoc);
        }
        // nestedView 在屏幕上的顶部位置
        final int top = nestedViewLoc[1];
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Forwarding the up lets the nested view finish the gesture it received moves for.
                if (nestedView != null)
                    nestedView.onTouchEvent(ev);
                break;
            // Example: a move from (100, 50) to (112, 54) has changes of 12 and 4, so it is
            // forwarded if 50 lies between top and top plus the nested view's height.
            case MotionEvent.ACTION_MOVE:
                /**
                 * 当X增量大于Y增量且按下点在nestedView范围内时，
                 * 把事件交给nestedView处理
                 */
                if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)
                        && nestedView != null && downY > top && downY < top + nestedView.getHeight()) {
                    nestedView.onTouchEvent(ev);
                }
                // The point is updated on each move, so the comparison uses the change since the
                // last event, not since the down.
                downX = ev.getX();
                downY = ev.getY();
                break;
        }
        return super.onTouchEvent(ev);
    }



}
