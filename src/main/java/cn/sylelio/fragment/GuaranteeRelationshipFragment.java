/*
 * Shows two lists for the asset of the hosting CorporateCreditDeatilsActivity: guarantee entries
 * and dishonest entries. Both come from one AssetGuaranteeCmd sent from onCreate. The reply fills
 * both adapters and hides each section whose list is empty, and shows the shared empty view only
 * when both are empty. Tapping a dishonest entry requests its details with AssetDishonestInfoCmd,
 * and that reply opens DebtorActivity.
 */
package cn.sylelio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalleto.finance.base.BaseFragment;
import cn.dalleto.finance.base.Observable;
import cn.dalleto.finance.base.Observer;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.network.NetEngine;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.dalleto.finance.ui.MyListView;
import cn.syvavik.app.R;
import cn.sylelio.adapter.DishonestAdapter;
import cn.sylelio.adapter.GuaranteeAdapter;
import cn.sylelio.activity.CorporateCreditDeatilsActivity;
import cn.sylelio.activity.DebtorActivity;
import cn.sylelio.entity.DishonestInfo;
import cn.sylelio.protocol.AssetDishonestInfoCmd;
import cn.sylelio.protocol.AssetGuaranteeCmd;
import cn.sylelio.response.AssetguaranteeRespon;

public class GuaranteeRelationshipFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, Observer {

    private MyListView dishonestList;
    private MyListView guaranteeList;
    private TextView dishonestNameView;
    private TextView guaranteeNameView;
    private GuaranteeAdapter guaranteeAdapter;
    DishonestAdapter dishonestAdapter;
    /**
     * Latest combined reply. Both lists and all three visibility choices are derived from it.
     */
    private AssetguaranteeRespon relationResponse;
    private View emptyView;
    private RelativeLayout dishonestLayout;
    private RelativeLayout guaranteeLayout;


    /**
     * Requires the host to be a CorporateCreditDeatilsActivity with a non-null assetInfo.
     * Otherwise the cast or the getAssetId call throws before anything is sent.
     */
    private void requestRelations(){
    	AssetGuaranteeCmd guaranteeCmd = new AssetGuaranteeCmd();
    	guaranteeCmd.setAssetId(((CorporateCreditDeatilsActivity)getBaseActivity()).assetInfo.getAssetId());
    	NetEngine.send(getActivity(), guaranteeCmd, this, true);
    }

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
            if(cmd instanceof AssetDishonestInfoCmd){
                AssetDishonestInfoCmd dishonestCmd = (AssetDishonestInfoCmd) cmd;
            	Bundle bundle = new Bundle();
            	// The detail reply is passed on unchanged as a parcelable extra; nothing from it
            	// is kept in this fragment.
            	bundle.putParcelable(DebtorActivity.EXTRA_DEBTOR_DETAILS,dishonestCmd.getResponse());
            	launchActivity(getActivity(), DebtorActivity.class, bundle);
            }else if (cmd instanceof AssetGuaranteeCmd) {
                AssetGuaranteeCmd guaranteeCmd = (AssetGuaranteeCmd) cmd;
                relationResponse = guaranteeCmd.getResponse();
                // Both adapters are replaced before any visibility is set, so a section that
                // becomes visible already holds its new rows.
                guaranteeAdapter.replaceItems(relationResponse.getGuarantee());
                dishonestAdapter.replaceItems(relationResponse.getDishonest());
                // Each section hides on its own list. With no dishonest entries and two
                // guarantees, the dishonest layout is hidden and the guarantee layout is shown.
                if(AppUtils.isListEmpty(relationResponse.getDishonest())){
                    dishonestLayout.setVisibility(View.GONE);
                }else{
                    dishonestLayout.setVisibility(View.VISIBLE);
                }

                if(AppUtils.isListEmpty(relationResponse.getGuarantee())){
                    guaranteeLayout.setVisibility(View.GONE);
                }else{
                    guaranteeLayout.setVisibility(View.VISIBLE);
                }
                // The empty view appears only when both lists are empty. With zero dishonest
                // entries and two guarantees it stays hidden.
                if(AppUtils.isListEmpty(relationResponse.getDishonest()) && AppUtils.isListEmpty(relationResponse.getGuarantee())){
                    emptyView.setVisibility(View.VISIBLE);
                }else{
                    emptyView.setVisibility(View.GONE);
                }
            }

        }
    }
    
    /**
     * Needs the same host cast as requestRelations, plus the tapped entry's dishonest id. The
     * reply comes back through onSuccess.
     */
    public void requestDishonestDetail(DishonestInfo dishonestInfo){
    	AssetDishonestInfoCmd assetDishonestInfoCmd = new AssetDishonestInfoCmd();
    	assetDishonestInfoCmd.setAssetId(((CorporateCreditDeatilsActivity)getBaseActivity()).assetInfo.getAssetId());
    	assetDishonestInfoCmd.setDishonestId(dishonestInfo.getDishonestId());
    	NetEngine.send(getActivity(), assetDishonestInfoCmd, this , true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sent from onCreate, before onCreateView creates the adapters and layouts that onSuccess
        // fills.
        requestRelations();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.guarantee_fragment, container, false);
        dishonestList = v.findViewById(R.id.fragment_dishonest_list);
        guaranteeList = v.findViewById(R.id.fragment_guarantee_list);
        emptyView = v.findViewById(R.id.fragment_danbao_empty);
        dishonestNameView = v.findViewById(R.id.fragment_dishonest_name);
        guaranteeNameView = v.findViewById(R.id.fragment_guarantee_name);
        dishonestLayout = v.findViewById(R.id.fragment_dishonest_layout);
        guaranteeLayout = v.findViewById(R.id.fragment_guarantee_layout);
        // Both adapters start with no items until the reply replaces them.
        guaranteeAdapter = new GuaranteeAdapter(getActivity(), null, R.layout.item_frg_danbaoren);
        guaranteeList.setAdapter(guaranteeAdapter);
        dishonestAdapter = new DishonestAdapter(getActivity(), null, R.layout.item_fra_shixinren);
        dishonestList.setAdapter(dishonestAdapter);
        // Dishonest taps go through this listener rather than the fragment's onItemClick, and the
        // position indexes the adapter directly.
        dishonestList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DishonestInfo dishonest = dishonestAdapter.getItem(position);
               	requestDishonestDetail(dishonest);
            }
        });
        initViews(v);
        return v;
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }
}
