/*
 * View pager that registers its own PageChangeListener at construction. That listener writes the
 * direction flags, the dragging state and the offset history held here, and reports to
 * pageCallback.
 */
package cn.sylelio.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class MyViewPager extends ViewPager {
    boolean scrollingLeft = false;
    boolean scrollingRight = false;
    boolean dragging = false;
    int lastPosition = -1;
    List<Integer> positionHistory = new ArrayList<>();
    PageCallback pageCallback = null;

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    /**
     * Field initializers run before the rest of the constructor body, so this listener already
     * exists when initListener registers it.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

    private void initListener() {
        addOnPageChangeListener(pageChangeListener);
    }

    public interface PageCallback {
        void onPageSelected(int position);

        void onDirectionChanged(boolean scrollingLeft, boolean scrollingRight);
    }

}
