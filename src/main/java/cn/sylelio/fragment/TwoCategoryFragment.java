/*
 * Lists the files of one second-level category in a vertical RecyclerView. onCreate reads two
 * optional arguments, a prebuilt file list and the category; building the view shows the prebuilt
 * list if present, otherwise requests the files for the host activity's asset and that category.
 * The network reply then fills the adapter.
 */
package cn.sylelio.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dalleto.finance.base.BaseFragment;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.network.NetEngine;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.syvavik.app.R;
import cn.sylelio.adapter.FileCategoryAdapter;
import cn.sylelio.activity.CorporateCreditDeatilsActivity;
import cn.sylelio.entity.AssetfileInfo;
import cn.sylelio.protocol.AssetFileInfoCmd;
import cn.sylelio.response.FileCategoryResponRespon;

public class TwoCategoryFragment extends BaseFragment {

	private RecyclerView recyclerView;
	private FileCategoryResponRespon categoryResponse;
	private FileCategoryAdapter adapter;
	private AssetfileInfo category;

	private void initView(View view) {
		recyclerView = view.findViewById(R.id.ryc_list);
		adapter = new FileCategoryAdapter(getBaseActivity(), null,
				R.layout.item_two_category);
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);

		// When created by RelatedDocumentsFragment only the category argument is set, so this
		// takes the request path.
		if (null == categoryResponse) {
			requestCategoryData();
		} else {
			adapter.setItems(categoryResponse.getFileInfoCategory());
		}
	}

	private void loadArguments() {

		Bundle args = getArguments();
		if (args != null) {
			categoryResponse = args
					.getParcelable("key_two_category_info");
			category = args
					.getParcelable("KEY_TWO_CATEGORY_tag");
		}
	}

	@Override
	public void onSuccess(BaseCmd cmd) {

		if (cmd instanceof AssetFileInfoCmd) {
			FileCategoryResponRespon response = ((AssetFileInfoCmd) cmd)
					.getResponse();
			// A missing or empty list leaves the adapter's current items in place.
			if (null != response
					&& !AppUtils.isListEmpty(response.getFileInfoCategory())
					&& null != response) {
				adapter.setItems(response.getFileInfoCategory());
			}
		}
	}

	public void requestCategoryData() {
		// Without a category argument no request is made and the list stays empty.
		if (null != category) {
			AssetFileInfoCmd cmd = new AssetFileInfoCmd();
			// Requires the host to be CorporateCreditDeatilsActivity with its assetInfo set.
			cmd.setAssetId(((CorporateCreditDeatilsActivity) getBaseActivity()).assetInfo.getAssetId());
			cmd.setCategoryId(category.getCategoryId());
			NetEngine.send(getBaseActivity(), cmd, this, true);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Runs before onCreateView, so initView already sees both arguments.
		loadArguments();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.frg_store_category_two, null);
		initView(view);
		return view;
	}

}
