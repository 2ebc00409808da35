/*
 * Loads the next page of projects for the fragment's current type once scrolling stops with the
 * last row visible, no load is running and more pages remain.
 */
package cn.sylelio.fragment;

import android.widget.AbsListView;

import cn.dalleto.finance.baseUtil.AppUtils;
import cn.sylelio.baseUtil.NoOpScrollListener;
import cn.sylelio.response.ProjectResponse;

class AssetsLoadMoreListener extends NoOpScrollListener {
	final AssetsFragment fragment;
	
	AssetsLoadMoreListener(AssetsFragment assetsfragment) {
		fragment = assetsfragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (!fragment.loading
				&& scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& view.getLastVisiblePosition() == -1 + view.getCount()
				&& fragment.hasMorePages()) {
			int nextPage = 1;
			// Set before the request so further idle events do not start a second load of the same
			// page.
			fragment.loading = true;
			ProjectResponse response = fragment.responseMap
					.get(fragment.currentTypeId);
			// A cached pageNum of "3" requests page 4; with no cached response or a non-numeric
			// value the request falls back to page 1.
			if (response != null && AppUtils.isNumeric(response.getPageNum()))
				nextPage = 1 + Integer.parseInt(response.getPageNum());
			fragment.loadProjects(fragment.currentTypeId,
					String.valueOf(nextPage));
		}
    }
}
