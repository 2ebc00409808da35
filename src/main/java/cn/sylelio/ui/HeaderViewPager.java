/*
 * A ViewPager that asks its parent not to intercept touches on ACTION_DOWN and releases that
 * request on UP or CANCEL, so a gesture that starts on the pager stays with it. Each event is then
 * dispatched normally.
 */
package cn.sylelio.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * 按下时阻止父布局拦截触摸事件，抬起或取消时恢复
 */
public class HeaderViewPager extends ViewPager {

	/**
	 * The parent, taken on each touch; without one, touches pass through with no interception
	 * changes.
	 */
	private ViewGroup parentGroup;

	public HeaderViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// The parent is read again on every event, so a changed parent is picked up.
		parentGroup = (ViewGroup) getParent();
		if (parentGroup != null) {
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					parentGroup.requestDisallowInterceptTouchEvent(true);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					parentGroup.requestDisallowInterceptTouchEvent(false);
					break;
				default:
					break;
			}
		}
		// The event always goes to normal dispatch after the interception request is updated.
		return super.dispatchTouchEvent(ev);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(ev);
	}

}
