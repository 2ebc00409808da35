/*
 * Makes the tapped top-level category the only selected one, redraws the list and asks the
 * fragment to show that category's second-level page.
 */
package cn.sylelio.fragment;

import android.view.View;
import android.widget.AdapterView;

import cn.sylelio.entity.AssetfileInfo;

class RelatedDocClickListener implements AdapterView.OnItemClickListener {
	final RelatedDocumentsFragment fragment;

	RelatedDocClickListener(RelatedDocumentsFragment relatedocumentsfragment) {
		fragment = relatedocumentsfragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		for (int i = 0; i < fragment.categoryAdapter.getCount(); i++) {
			AssetfileInfo item = fragment.categoryAdapter.getItem(i);
			item.setSelect(false);
		}
		fragment.categoryAdapter.getItem(position).setSelect(true);
		fragment.categoryAdapter.notifyDataSetChanged();
		// Tapping the category already shown still redraws the list, but showCategory skips the
		// transaction.
		fragment.showCategory(position);
    }
}
