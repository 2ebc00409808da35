/*
 * Shows a paged, pull-to-refresh list of projects for one asset status, chosen from a three-column
 * grid of statuses. onCreateView builds the views, registers with UserInfo and JacObservable, and
 * requests page 1 of status "0". ProjectCmd replies fill or extend the list and are kept per
 * status in responseMap, which hasMorePages reads to decide on further paging. Tapping a row
 * fetches that project's first asset page and opens CorporateCreditActivity with the result.
 * onDestroy removes both observer registrations.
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

import cn.dalleto.finance.base.BaseFragment;
import cn.dalleto.finance.base.Observable;
import cn.dalleto.finance.base.Observer;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.LogUtil;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.entity.JacObservable;
import cn.dalleto.finance.network.NetEngine;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.dalleto.finance.ui.PullListView;
import cn.syvavik.app.R;
import cn.sylelio.adapter.AssectAdapter;
import cn.sylelio.adapter.AssectStatusAdapter;
import cn.sylelio.activity.CorporateCreditActivity;
import cn.sylelio.data.InitData;
import cn.sylelio.entity.AssectInfo;
import cn.sylelio.protocol.AssetListCmd;
import cn.sylelio.protocol.ProjectCmd;
import cn.sylelio.response.ProjectResponse;

import java.util.HashMap;
import java.util.Map;

public class AssetsFragment extends BaseFragment implements View.OnClickListener , AdapterView.OnItemClickListener ,Observer{
	
	
	private PullListView listView;
	private View emptyView;
	private RecyclerView statusRecycler;
	private AssectAdapter assectAdapter;
    AssectStatusAdapter statusAdapter;
    
    
    /**
     * Status id used both as the ProjectCmd status and as the responseMap key. It is set to "0" in
     * onCreateView before the first load.
     */
    String currentTypeId;
    
    /**
     * Latest ProjectResponse per status id. Each reply overwrites the previous entry for that
     * status, so the map keeps only the most recent page number and total for each.
     */
    Map<String , ProjectResponse> responseMap;
    /**
     * Cleared on every ProjectCmd success or failure.
     */
    boolean loading = false;
	

    
    /**
     * Always asks for page "1" of the given project. onSuccess handles the reply by opening
     * CorporateCreditActivity.
     */
    private void loadAssectDetail(AssectInfo assect){
    	AssetListCmd assetListCmd = new AssetListCmd();
    	assetListCmd.setProjectId(assect.getProjectId());
    	assetListCmd.setPageNum("1");
    	NetEngine.send(getBaseActivity(), assetListCmd, this, true);
    }
    
    /**
     * Both arguments are strings, e.g. loadProjects("0", "1") for the first page of status 0. The
     * tenant id comes from the shared UserInfo, and the reply arrives in onSuccess or onFailure.
     */
    void loadProjects(String status , String pageNum){
    	ProjectCmd projectCmd = new ProjectCmd();
    	projectCmd.setTenantId(UserInfo.getInstance().getTenantId());
    	projectCmd.setStatus(status);
    	projectCmd.setPageNum(pageNum);
    	NetEngine.send(getBaseActivity(), projectCmd, this, true);
    }
    
	public void initViews(View v) {
		// Created before any listener is attached, because onSuccess and hasMorePages read it.
		responseMap = new HashMap<String, ProjectResponse>();
		listView = v.findViewById(R.id.lv_list_view);
		emptyView = v.findViewById(R.id.assect_empty);
		// Stays hidden until a reply or failure leaves the adapter with no rows.
		emptyView.setVisibility(View.GONE);
		// Starts with no items; ProjectCmd replies fill it.
		assectAdapter = new AssectAdapter(getBaseActivity(),null, R.layout.item_assect);
		listView.applyAdapter(assectAdapter);
		listView.setOnItemClickListener(this);
		listView.setRefreshListener(new AssetsRefreshListener(this));
		listView.setScrollListener(new AssetsLoadMoreListener(this));
		
		statusRecycler = v.findViewById(R.id.assect_status_recycler);
		statusRecycler.setLayoutManager(new GridLayoutManager(getBaseActivity(), 3));
		// Marks the first status selected in the shared InitInfo list itself, before the adapter
		// is built on that same list, so the grid opens with it selected. An empty list is left as
		// it is.
		if(!AppUtils.isListEmpty(InitData.getInstance().getInitInfo().getAssetStatus())){
			InitData.getInstance().getInitInfo().getAssetStatus().get(0).setSelect(true);
		}
		statusAdapter = new AssectStatusAdapter(getBaseActivity(),InitData.getInstance().getInitInfo().getAssetStatus(),R.layout.item_assect_status);
		statusRecycler.setAdapter(statusAdapter);
		statusAdapter.setOnItemClickListener(new AssetsStatusClickListener(this));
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
		if(cmd != null ){
			if(cmd instanceof AssetListCmd){
				AssetListCmd assetListCmd = (AssetListCmd) cmd;
				Bundle bundle = new Bundle();
				bundle.putParcelable(CorporateCreditActivity.EXTRA_ASSET_KEY, assetListCmd.getResponse());
				launchActivity(getBaseActivity(),CorporateCreditActivity.class, bundle);
			}else if(cmd instanceof ProjectCmd){
			    loading = false;
				ProjectResponse response = ((ProjectCmd) cmd).getResponse();
				// Every page's response is stored for paging; page "1" replaces the list and any
				// other page appends.
				responseMap.put(currentTypeId, response);
				// The page number is compared as a string, so a reply for page "1" replaces the
				// rows and a reply for page "2" appends to them.
				if(response.getPageNum().equals("1")){
					assectAdapter.replaceItems(response.getProject());
				}else{
					assectAdapter.addItems(response.getProject());
				}
                // Ends the refresh only after the adapter already holds the new rows.
                listView.completeRefresh(true);
				// The choice rests on the adapter's total, not on this page. An empty page 3 after
				// 40 rows still shows the list.
				if(assectAdapter.isEmpty()){
					listView.setVisibility(View.GONE);
					emptyView.setVisibility(View.VISIBLE);
				}else{
					emptyView.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
				}
			}
			
		}
	}
	
	@Override
	public void onFailure(BaseCmd cmd){
		// On a project-load failure, rows already shown stay visible, and the empty view appears
		// only when the adapter has none. Failures of any command then reach the base class.
		if( cmd instanceof ProjectCmd){
		    loading = false;
            listView.completeRefresh(true);
			if(assectAdapter.isEmpty()){
				listView.setVisibility(View.GONE);
				emptyView.setVisibility(View.VISIBLE);
			}
		}
		super.onFailure(cmd);
	}
	
	/**
	 * True only when a page's response exists for the current status, its page and total are
	 * numeric, and fewer rows are shown than the total, e.g. 20 shown of 45 gives true.
	 */
	public boolean hasMorePages(){
		ProjectResponse current = responseMap.get(currentTypeId);
		System.out.println("=============more==== assectAdapter.getCount()====="+assectAdapter.getCount());
		System.out.println("=============more==== assectAdapter.getCount()====="+(current != null ? current.getTotalSize() : null));
		// The && chain short-circuits left to right, so parseInt runs only once the entry is
		// non-null and both isNumeric checks have passed.
		return responseMap.get(currentTypeId) != null && AppUtils.isNumeric(responseMap.get(currentTypeId).getPageNum()) &&
				AppUtils.isNumeric(responseMap.get(currentTypeId).getTotalSize()) &&  (assectAdapter.getCount() < Integer.parseInt(responseMap.get(currentTypeId).getTotalSize()));
	}
	

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            LogUtil.log("UserCenterFragment", "=========onActivityResult " + resultCode);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.assect_list, container, false);
        // initViews must run before loadProjects, because the reply handler uses the adapter,
        // list, empty view and responseMap that it creates.
        initViews(v);
        this.tag = "";
        currentTypeId = "0";
        // Both registrations are undone in onDestroy.
        UserInfo.getInstance().addObserver(this);
        JacObservable.getInstance().addObserver(this);
        loadProjects(currentTypeId , "1");
        return v;
    }
    

    @Override
    public void onDestroy() {
        UserInfo.getInstance().deleteObserver(this);
        JacObservable.getInstance().deleteObserver(this);
        super.onDestroy();
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// The list position is shifted down by one before indexing the adapter, so position 1
		// reads item 0. A null item sends no request.
		AssectInfo assectInfo = assectAdapter.getItem(position-1);
		if(assectInfo != null ){
			loadAssectDetail(assectInfo);
		}
	}
}
