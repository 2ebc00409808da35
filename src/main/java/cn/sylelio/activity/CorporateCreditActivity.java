/*
 * Shows an asset package: its name, its extra attributes in a one-column grid, and the companies
 * it contains. The AssetResponse arrives through the intent under EXTRA_ASSET_KEY and must be
 * present, because initView reads it straight away. requestAssetDetail sends an AssetInfoCmd for
 * one company's asset. onSuccess then forwards the returned details to
 * CorporateCreditDeatilsActivity under that screen's EXTRA_ASSET_INFO key.
 */
package cn.sylelio.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.network.NetEngine;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.syvavik.app.R;
import cn.sylelio.adapter.AssectInfoExtraAttrAdapter;
import cn.sylelio.adapter.CorporateCreditAdapter;
import cn.sylelio.baseUtil.GridSpacingDecoration;
import cn.sylelio.entity.CreditCompanyInfo;
import cn.sylelio.protocol.AssetInfoCmd;
import cn.sylelio.protocol.BusinessCmd;
import cn.sylelio.response.AssetResponse;

public class CorporateCreditActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView attrRecycler;
    private ListView creditListView;
    private AssetResponse assetResponse;
    /**
     * The key a launching screen must use when it puts the AssetResponse into the bundle.
     */
    public static String EXTRA_ASSET_KEY = "key_corporate_credit";
    private TextView nameText;
    @Override
    protected void initView() {
        // Loaded first, because every view below is built from assetResponse.
        loadIntentExtras();
        setTitle("资产包详情");
        nameText = findViewById(R.id.credit_name);
        attrRecycler = findViewById(R.id.credit_asset_attr);
        AssectInfoExtraAttrAdapter attrAdapter = new AssectInfoExtraAttrAdapter(this,assetResponse.getAssetInfoAttr(),R.layout.item_asset_info_attr);
        // A staggered grid with a single span, laid out vertically, so the attributes form one
        // column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        attrRecycler.setLayoutManager(layoutManager);
        attrRecycler.addItemDecoration(new GridSpacingDecoration(1,5,1,false));
        attrRecycler.setAdapter(attrAdapter);

        creditListView = findViewById(R.id.credit_list_view);
        CorporateCreditAdapter creditAdapter = new CorporateCreditAdapter(this,assetResponse.getAsset(),R.layout.item_credit);
        creditListView.setAdapter(creditAdapter);
        showAssetName();
    }

    @Override
    public void onSuccess(BaseCmd cmd) {
        if (cmd != null) {
            if (cmd instanceof BusinessCmd) {
            }else if (cmd instanceof AssetInfoCmd) {
                AssetInfoCmd assetInfoCmd = (AssetInfoCmd)cmd;
                Bundle bundle = new Bundle();
                // The response is passed on as a Parcelable, so the details screen reads it from
                // its extras instead of requesting it again.
                bundle.putParcelable(CorporateCreditDeatilsActivity.EXTRA_ASSET_INFO,assetInfoCmd.getResponse());
                openWithExtras(this,CorporateCreditDeatilsActivity.class,bundle);
            }
        }
    }

    /** 请求资产详情*/
    public void requestAssetDetail(CreditCompanyInfo creditInfo) {
        AssetInfoCmd assetInfoCmd = new AssetInfoCmd();
        // Only the chosen company's asset id is sent.
        assetInfoCmd.setAssetId(creditInfo.getAssetId());
        NetEngine.send(this,assetInfoCmd,this,true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.corporate_credit);
    }

    public void loadIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getParcelable leaves assetResponse null when the key is missing.
            assetResponse = bundle.getParcelable(EXTRA_ASSET_KEY);
        }
    }

    public void showAssetName() {
        nameText.setText(assetResponse.getAssetPName());
    }
}
