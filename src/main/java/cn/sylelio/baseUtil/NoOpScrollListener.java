package cn.sylelio.baseUtil;

import android.widget.AbsListView;

/**
 * Scroll listener that does nothing on either scroll callback.
 */
public class NoOpScrollListener implements
                                AbsListView.OnScrollListener {

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView absListView,
                         int i,
                         int i1,
                         int i2) {

    }
}
