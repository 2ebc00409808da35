/*
 * AbsListView.OnScrollListener whose two callbacks are empty, so attaching it makes scroll state
 * changes and scroll positions trigger nothing.
 */
package cn.sylelio.baseUtil;

import android.widget.AbsListView;

public class NoOpScrollListener implements
                                AbsListView.OnScrollListener {

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view,
                         int firstVisibleItem,
                         int visibleItemCount,
                         int totalItemCount) {

    }
}
