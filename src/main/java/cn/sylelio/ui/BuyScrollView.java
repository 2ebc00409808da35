/*
 * A ScrollView that passes each scroll change to up to three optional listeners: raw vertical
 * offsets, reaching the bottom, and crossing a dp-based offset threshold. The listeners are set
 * independently, and any listener left null is skipped. The threshold listener is called on every
 * scroll change, with either reached or not reached, so a caller that needs only transitions must
 * track the previous state itself.
 */
package cn.sylelio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ScrollView;

public class BuyScrollView extends ScrollView {
    private OnScrollChangedListener scrollChangedListener;
    private OnBottomReachedListener bottomListener;
    private OnScrollThresholdListener thresholdListener;
    /**
     * Threshold in dp, converted to pixels on each scroll event. With the default of 0, any
     * non-negative offset counts as reached.
     */
    public int thresholdDp;

    public BuyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BuyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    public void setOnBottomReachedListener(OnBottomReachedListener bottomListener) {
        this.bottomListener = bottomListener;
    }

    public void setOnScrollThresholdListener(OnScrollThresholdListener thresholdListener) {
        this.thresholdListener = thresholdListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (scrollChangedListener != null) {
        	// Only the vertical offsets are forwarded; the horizontal l and oldl values are
        	// dropped.
        	scrollChangedListener.onScrollChanged(t, oldt);
        }
        
        if (bottomListener != null){
			// The bottom counts as reached when the visible bottom edge, t + height, meets the
			// content range. For example, with height 800 and range 2000, the listener fires once
			// t reaches 1200, and again on every further change while the view stays there.
			if (t + getHeight() >= computeVerticalScrollRange()){
				bottomListener.onBottomReached();//滚动到底部
			}
		}
        
        if (thresholdListener != null){
			// applyDimension scales dp by the screen density. For example, thresholdDp 100 at
			// density 2 gives 200 px, so t = 199 reports not reached and t = 200 reports reached.
			if (t >= (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thresholdDp, getResources().getDisplayMetrics())){
				thresholdListener.onThresholdReached();
			}else {
				thresholdListener.onThresholdNotReached();
			}
		}
    }
        
    public static interface OnScrollChangedListener{
	    void onScrollChanged(int top,int oldTop);
    }
        
    public static interface OnBottomReachedListener{
	    void onBottomReached();
    }
    
    public static interface OnScrollThresholdListener{
    	void onThresholdReached();
	    
    	void onThresholdNotReached();
    }
}
