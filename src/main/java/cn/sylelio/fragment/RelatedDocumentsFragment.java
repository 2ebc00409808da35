/*
 * Shows an asset's file categories as a selectable list beside a panel holding one second-level
 * page per category. onCreate reads an optional preselected category id, then building the view
 * requests the categories for the host activity's asset. When they arrive, the preselected id or
 * else index 0 is shown. Second-level fragments are created lazily per list position, cached, and
 * swapped by hiding all others in one child transaction.
 */
package cn.sylelio.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.dalleto.finance.base.BaseFragment;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.network.NetEngine;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.syvavik.app.R;
import cn.sylelio.adapter.AssetFileCategoryAdapter;
import cn.sylelio.activity.CorporateCreditDeatilsActivity;
import cn.sylelio.entity.AssetfileInfo;
import cn.sylelio.protocol.AssetFileCmd;
import cn.sylelio.response.FileCategoryRespon;

import java.util.HashMap;
import java.util.Map;

public class RelatedDocumentsFragment extends BaseFragment {

	private ListView categoryListView;
	private FragmentManager childFragmentManager;
	/**
	 * Second-level pages keyed by list position; entries stay until the view is rebuilt.
	 */
	private Map<Integer, TwoCategoryFragment> fragmentCache;
	private int selectedIndex = -1;// 用于记录哪个二级分类被选中
	private String selectedCategoryId;
	AssetFileCategoryAdapter categoryAdapter;
	private FileCategoryRespon response;

	// 显示指定位置的二级分类，首次显示时创建
	void showCategory(int index) {
		// Repeating the current index is a no-op, so repeated taps add no transaction.
		if (selectedIndex != index) {
			selectedIndex = index;

			FragmentTransaction transaction = childFragmentManager.beginTransaction();
			TwoCategoryFragment fragment = fragmentCache.get(index);
			if (fragment == null) {
				fragment = new TwoCategoryFragment();
				transaction.add(R.id.gfrg_category_framelayou, fragment);

				Bundle args = new Bundle();
				// Only the category entry is passed; the child fetches its own file list with it.
				args.putParcelable("KEY_TWO_CATEGORY_tag",
						response.getFileCategory().get(index));
				fragment.setArguments(args);
				fragmentCache.put(index, fragment);
			}
			// Hiding runs after the new fragment is added so only the selected page remains
			// visible when the transaction commits.
			this.hideOtherFragments(transaction);

			transaction.show(fragment);
			transaction.commit();
		}
	}

	/**
	 * 隐藏其它二级分类
	 * 
	 * @param transaction
	 */
	private void hideOtherFragments(FragmentTransaction transaction) {
		for (int i : fragmentCache.keySet()) {
			if (i != selectedIndex) {
				transaction.hide(fragmentCache.get(i));
			}
		}

	}

	private void initView(View view) {
		// Reset together with the cache so the first showCategory after a new view is never
		// skipped by the index check.
		selectedIndex = -1;
		fragmentCache = new HashMap<Integer, TwoCategoryFragment>();
		childFragmentManager = getChildFragmentManager();
		categoryListView = view
				.findViewById(R.id.gfrg_category_listview);
		categoryAdapter = new AssetFileCategoryAdapter(getBaseActivity(), null,
				R.layout.item_one_category);

		categoryListView.setAdapter(categoryAdapter);
		categoryListView.setOnItemClickListener(new RelatedDocClickListener(this));
		requestCategories();
	}

	@Override
	public void onSuccess(BaseCmd cmd) {
		if (cmd instanceof AssetFileCmd) {
			response = ((AssetFileCmd) cmd).getResponse();
			if (null != response) {
				if (AppUtils.isListEmpty(response.getFileCategory()) == false) {
					// Marked before the adapter gets the list so the highlighted row matches the
					// default showCategory(0) below.
					response.getFileCategory().get(0).setSelect(true);
				}
				categoryAdapter.replaceItems(response.getFileCategory());
				// A preselected id takes precedence; selectCategory clears this first-entry flag
				// and selects the matching entry instead.
				if (!TextUtils.isEmpty(selectedCategoryId)) {
					selectCategory(selectedCategoryId);
				} else if (!AppUtils.isListEmpty(response.getFileCategory())) {
					showCategory(0);
				}

			}
		}
	}

	public void selectCategory(String categoryId) {
		if (null != categoryAdapter && categoryAdapter.getCount() != 0) {
			// Defaults to the first entry: an id matching nothing, such as "x" against ids "a" and
			// "b", selects and shows index 0; with duplicate ids the last match wins.
			int matchedIndex = 0;
			for (int i = 0; i < categoryAdapter.getCount(); i++) {
				AssetfileInfo item = categoryAdapter.getItem(i);
				item.setSelect(false);
				if (categoryId.equals(item.getCategoryId())) {
					matchedIndex = i;
				}
			}
			categoryAdapter.getItem(matchedIndex).setSelect(true);
			categoryAdapter.notifyDataSetChanged();
			showCategory(matchedIndex);
		}
	}

	public void loadArguments() {
		Bundle args = getArguments();
		if (args != null) {
			selectedCategoryId = args.getString("key_categoryId");
		}
	}

	public void requestCategories() {

		AssetFileCmd cmd = new AssetFileCmd();
		// Requires the host to be CorporateCreditDeatilsActivity with its assetInfo already set.
		cmd.setAssetId(((CorporateCreditDeatilsActivity) getBaseActivity()).assetInfo.getAssetId());
		NetEngine.send(getBaseActivity(), cmd, this, true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Read here so selectedCategoryId is known before onCreateView triggers the request.
		loadArguments();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.frg_store_category, null);
		initView(view);
		return view;
	}

}
