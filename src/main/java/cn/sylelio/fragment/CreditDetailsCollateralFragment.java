/*
 * Lists the collateral pledges for the asset shown by the hosting CorporateCreditDeatilsActivity.
 * onCreate reads the asset id from that activity and requests its pledges. The AssetpledgeCmd
 * reply replaces the list and toggles the empty view. Tapping a pledge stores it and requests its
 * images, and the PledgeImgCmd reply opens CollateraldetailsActivity with the pledge, the asset id
 * and the image response.
 */
package cn.sylelio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.dalleto.finance.base.BaseFragment;
import cn.dalleto.finance.base.Observable;
import cn.dalleto.finance.base.Observer;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.entity.JacObservable;
import cn.dalleto.finance.network.NetEngine;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.syvavik.app.R;
import cn.sylelio.activity.CollateraldetailsActivity;
import cn.sylelio.activity.CorporateCreditDeatilsActivity;
import cn.sylelio.adapter.CollateralAdapter;
import cn.sylelio.entity.AssetPledgeInfo;
import cn.sylelio.protocol.AssetpledgeCmd;
import cn.sylelio.protocol.PledgeImgCmd;
import cn.sylelio.response.AssetpledgeRespon;

public class CreditDetailsCollateralFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, Observer {

    private ListView listView;
    private CollateralAdapter collateralAdapter;
    /**
     * Last pledge reply, kept after its list is handed to the adapter.
     */
    private AssetpledgeRespon pledgeResponse;
    private View emptyView;
    /**
     * Set by loadAssetId and reused by the pledge list request and by each image request. It stays
     * null if the host has no asset info.
     */
    private String assetId;
    /**
     * Set on each tap and read when the image reply arrives. A second tap before the first reply
     * therefore changes which pledge is passed on.
     */
    private AssetPledgeInfo selectedPledge;
    public void initViews(View v) {

    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof UserInfo) {
            if (null != data && AppUtils.isNumeric(data.toString())) {

            }
        }
    }

    @Override
    public void onSuccess(BaseCmd cmd) {
        if (cmd != null) {
            if (cmd instanceof AssetpledgeCmd) {
                AssetpledgeCmd assetpledgeCmd = (AssetpledgeCmd) cmd;
                pledgeResponse = assetpledgeCmd.getResponse();
                collateralAdapter.replaceItems(pledgeResponse.getAssetPledge());
                // Only the empty view is toggled; the list's own visibility is left unchanged.
                if(AppUtils.isListEmpty(pledgeResponse.getAssetPledge())){
                    emptyView.setVisibility(View.VISIBLE);
                }else{
                    emptyView.setVisibility(View.GONE);
                }
            } else if (cmd instanceof PledgeImgCmd) {
                PledgeImgCmd imgCmd = (PledgeImgCmd) cmd;
                Bundle bundle = new Bundle();
                // These three keys are literal strings, so CollateraldetailsActivity has to read
                // them under exactly these names.
                bundle.putParcelable("key_asset_pledge", selectedPledge);
                bundle.putString("key_assetid", assetId);
                bundle.putParcelable("key_image_list", imgCmd.getResponse());
                launchActivity(getBaseActivity(), CollateraldetailsActivity.class, bundle);
            }

        }
    }
    
	/**
     * Reads the asset id from the hosting CorporateCreditDeatilsActivity.
     */
    public void loadAssetId(){
    	// A null host passes the cast and is caught by the check below. A host of any other type
    	// throws ClassCastException here.
    	CorporateCreditDeatilsActivity corporateCreditDeatilsActivity = (CorporateCreditDeatilsActivity) getBaseActivity();
    	if(corporateCreditDeatilsActivity != null && corporateCreditDeatilsActivity.assetInfo != null ){
			assetId = corporateCreditDeatilsActivity.assetInfo.getAssetId();
    	}
    }
    
    /**
     * Sends whatever assetId holds at call time, so loadAssetId has to run first, as onCreate
     * does.
     */
    public void requestPledges(){
    	AssetpledgeCmd assetpledgeCmd = new AssetpledgeCmd();
    	assetpledgeCmd.setAssetId(assetId);
    	NetEngine.send(getBaseActivity(), assetpledgeCmd,this, true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request goes out here, before onCreateView creates collateralAdapter and emptyView,
        // which onSuccess uses for the reply.
        loadAssetId();
        requestPledges();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.credit_details_collateral, container, false);
        listView = v.findViewById(R.id.credit_details_collateral_list);
        emptyView = v.findViewById(R.id.collateral_empty);
        // Starts empty and is filled only from the AssetpledgeCmd reply.
        collateralAdapter = new CollateralAdapter(getActivity(), null, R.layout.item_collateral);
        listView.setAdapter(collateralAdapter);
        listView.setOnItemClickListener(this);
        initViews(v);
        return v;
    }


    @Override
    public void onDestroy() {
        UserInfo.getInstance().deleteObserver(this);
        JacObservable.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes the adapter's item list directly.
        selectedPledge = collateralAdapter.getItems().get(position);
        PledgeImgCmd pledgeImgCmd = new PledgeImgCmd();
        pledgeImgCmd.setAssetId(assetId);
        pledgeImgCmd.setPledgeId(selectedPledge.getPledgeId());
        NetEngine.send(getBaseActivity(), pledgeImgCmd, this,true);
    }
    
}
