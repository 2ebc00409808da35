/*
 * Horizontal scroller that holds one LinearLayout container for items. The container wraps its
 * width so it can grow past the visible area and be scrolled, and it fills the height.
 */
package cn.sylelio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class NavigationLayout extends HorizontalScrollView {

    protected LayoutInflater inflater;
    protected LinearLayout container;

    public NavigationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    private void setupViews(Context context) {
        // The inflater and container are protected so subclasses can inflate items into the
        // container.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        container = new LinearLayout(context);
        // FrameLayout params are used because HorizontalScrollView extends FrameLayout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(container, params);
        setHorizontalScrollBarEnabled(false);
    }
}
