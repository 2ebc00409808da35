package cn.sylelio.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * @Desc：精选的viewpager
 */
public class ChoicenessViewPager extends ViewPager{

	private ViewGroup parentView ;
	
	public ChoicenessViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Stops the parent from intercepting touches so horizontal swipes stay with this pager;
		// does nothing while the pager has no parent.
		parentView = (ViewGroup) getParent();
		if (parentView != null){
			parentView.requestDisallowInterceptTouchEvent(true);
		}
		return super.dispatchTouchEvent(event);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (parentView != null){
			parentView.requestDisallowInterceptTouchEvent(true);
		}
		return super.onInterceptTouchEvent(ev);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (parentView != null){
			parentView.requestDisallowInterceptTouchEvent(true);
		}
		return super.onTouchEvent(ev);
	}
	
}
