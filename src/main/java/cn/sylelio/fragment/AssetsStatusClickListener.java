/*
 * Handles taps on a status filter: clears every status, selects only the tapped one, redraws the
 * adapter, records its value as the current type id and reloads projects for it from page 1.
 */
package cn.sylelio.fragment;

import android.view.View;

import cn.dalleto.finance.adapter.ListRecyclerAdapter;
import cn.sylelio.entity.AssectStatusInfo;

class AssetsStatusClickListener implements ListRecyclerAdapter.OnItemClickListener {
	final AssetsFragment fragment;

	AssetsStatusClickListener(AssetsFragment assetsfragment) {
		fragment = assetsfragment;
	}

	@Override
	public void onItemClick(View view, int position) {
		AssectStatusInfo info = fragment.statusAdapter.getItem(position);
		// 点击项后变为不选中状态
		for (int i = 0; i < fragment.statusAdapter.getItemCount(); i++) {
			AssectStatusInfo item = fragment.statusAdapter.getItem(i);
			item.setSelect(false);
		}

		info.setSelect(true);
		fragment.statusAdapter.notifyDataSetChanged();
		// Stored so later load-more and pull-to-refresh requests use the same type.
		fragment.currentTypeId = info.getValue();
		if (null != info) {
			fragment.loadProjects(info.getValue(), "1");
		}
	}
}
