/*
 * Builds the user-center screen: fixed fields come from the user and init-data singletons, then a
 * UserCenterCmd request fills the statistics, their unit labels and a grid of extra entries. Taps
 * on the avatar open the user info screen and taps on the service number place a call. The
 * fragment observes UserInfo and JacObservable from view creation until onDestroy.
 */
package cn.sylelio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalleto.finance.base.BaseFragment;
import cn.dalleto.finance.base.Observable;
import cn.dalleto.finance.base.Observer;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.LogUtil;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.entity.JacObservable;
import cn.dalleto.finance.network.NetEngine;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.syvavik.app.R;
import cn.sylelio.adapter.MyBottomAdapter;
import cn.sylelio.activity.UserInfoActivity;
import cn.sylelio.baseUtil.PhoneCallUtil;
import cn.sylelio.data.InitData;
import cn.sylelio.protocol.UserCenterCmd;
import cn.sylelio.response.UserCenterResponse;

public class UserCenterFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, Observer {

	private RecyclerView bottomRecycler;
	/**
	 * Package-visible so MyBottomClickListener can read the tapped item.
	 */
	MyBottomAdapter bottomAdapter;
	private TextView nicknameView;
	private TextView phoneView;
	/**
	 * Last user-center response; bindData reads only this field.
	 */
	private UserCenterResponse userCenter;
	private TextView managedAssetView;
	private TextView pledgeView;
	private TextView choiceView;
	private TextView managedAssetLabel;
	private TextView appraisedLabel;
	private TextView selectedLabel;
	private TextView servicePhoneView;
	private ImageView headImage;

	private void requestUserCenter(){
		UserCenterCmd userCenterCmd = new UserCenterCmd();
		NetEngine.send(getBaseActivity(), userCenterCmd, this, true);
	}
	
	public void initView(View view) {
		headImage = view.findViewById(R.id.my_head);
		servicePhoneView = view.findViewById(R.id.my_service_phone);
		nicknameView  = view.findViewById(R.id.my_nicheng);
		phoneView = view.findViewById(R.id.my_phone);
		
		managedAssetLabel = view.findViewById(R.id.my_zaiguanzichan_name);
		appraisedLabel = view.findViewById(R.id.my_yihuzhi_name);
		selectedLabel = view.findViewById(R.id.my_yichuxuan_name);
		pledgeView  = view.findViewById(R.id.my_yihuzhi);
		choiceView  = view.findViewById(R.id.my_yichuxuan);
		managedAssetView = view.findViewById(R.id.my_zaiguanzichan);
		
		bottomRecycler  = view.findViewById(R.id.my_bottom_recycler);
		bottomAdapter = new MyBottomAdapter(getBaseActivity(), null, R.layout.item_my_bottom);
		bottomRecycler.setAdapter(bottomAdapter);
		// Two-column grid for the extra entries; its items arrive only after the request
		// completes.
		bottomRecycler.setLayoutManager(new GridLayoutManager(getBaseActivity(), 2));
		bottomAdapter.setOnItemClickListener(new MyBottomClickListener(this));

		// The phone field shows the user id held by UserInfo.
		phoneView.setText(UserInfo.getInstance().getUserId());
		servicePhoneView.setText(InitData.getInstance().getInitInfo().getServicePhone());
		servicePhoneView.setOnClickListener(this);
		headImage.setOnClickListener(this);
		// Issued last, after every view is found, because the reply binds into these views.
		requestUserCenter();
	}

	@Override
	public void update(Observable observable, Object data) {
		if (observable instanceof UserInfo) {
			if (data != null && AppUtils.isNumeric(data.toString())) {
			}
		} 
	}

	@Override
	public void onSuccess(BaseCmd cmd) {
		 if(null!= cmd && cmd instanceof UserCenterCmd){
			 // Stored before bindData so the binding reads the fresh response.
			 userCenter = ((UserCenterCmd) cmd).getResponse();
			 bindData();
		 }
	} 

	public void bindData(){
		bottomAdapter.setItems(userCenter.getExtend());
		choiceView.setText(userCenter.getChoice());
		managedAssetView.setText(userCenter.getAsset());
		pledgeView.setText(userCenter.getPledge());
		// Each label appends the unit in parentheses; a unit of "U" gives "在管资产(U)".
		managedAssetLabel.setText("在管资产("+userCenter.getUnit()+")");
		selectedLabel.setText("已初选("+userCenter.getUnit()+")");
		appraisedLabel.setText("已估值("+userCenter.getUnit()+")");
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtil.log("UserCenterFragment", "=========onActivityResult "+resultCode);
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id; only the avatar and the service number have this listener set.
		switch (v.getId()) {
		case R.id.my_head:
			launchActivity(getBaseActivity(), UserInfoActivity.class);
			break;
		case R.id.my_service_phone:
			// Reads the service number again at tap time rather than from the text view.
			PhoneCallUtil.callPhone(getBaseActivity(), InitData.getInstance().getInitInfo().getServicePhone());
		break;
		default:
			break;

		}

	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.my_layout, container, false);
		initView(view);
		UserInfo.getInstance().addObserver(this);
		JacObservable.getInstance().addObserver(this);
		return view;
	}
	
	@Override
	public void onDestroy() {
		UserInfo.getInstance().deleteObserver(this);
		JacObservable.getInstance().deleteObserver(this);
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}

}
