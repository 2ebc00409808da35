/*
 * Shows one asset's name and attributes, with three tabbed fragments below them: collateral,
 * guarantee relationships and related documents. The asset arrives through the intent under
 * EXTRA_ASSET_INFO. Tapping a tab creates its fragment on first use and reuses it afterwards.
 * switchFragment hides all three fragments, adds the chosen one only if it is new, shows it and
 * commits; updateTabs then highlights the matching tab. currentTag records the visible fragment,
 * and both onClick and switchFragment use it to ignore taps on the tab already shown.
 */
package cn.sylelio.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.protocol.BaseCmd;
import cn.syvavik.app.R;
import cn.sylelio.adapter.AssectInfoAttrAdapter;
import cn.sylelio.baseUtil.GridSpacingDecoration;
import cn.sylelio.fragment.CreditDetailsCollateralFragment;
import cn.sylelio.fragment.GuaranteeRelationshipFragment;
import cn.sylelio.fragment.RelatedDocumentsFragment;
import cn.sylelio.protocol.BusinessCmd;
import cn.sylelio.response.AssetamtRespon;

public class CorporateCreditDeatilsActivity extends BaseActivity implements View.OnClickListener {
    private TextView nameText;
    private FrameLayout fragmentContainer;
    private GuaranteeRelationshipFragment guaranteeFragment;
    private RelatedDocumentsFragment documentFragment;
    private CreditDetailsCollateralFragment collateralFragment;
    /**
     * Starts empty, so the first switch, made from showDefaultFragment, is never skipped.
     */
    public String currentTag = "";//标识当前显示的Fragment
    /**
     * These tags name the fragments both in the fragment manager and in currentTag, so each one
     * must be distinct.
     */
    public final String guaranteeTag = "guaranteeRelationshipFragmentTag";
    public final String documentTag = "relatedDocumentsFragmentTag";
    public final String collateralTag = "creditDetailsCollateralFragmentTag";

    public TextView collateralTab;
    public TextView guaranteeTab;
    public TextView documentTab;
    public View collateralLine;
    public View guaranteeLine;
    public View documentLine;
    private LinearLayout collateralLayout;
    private LinearLayout guaranteeLayout;
    private LinearLayout documentLayout;
    public AssetamtRespon assetInfo;
    public static String EXTRA_ASSET_INFO = "key_assetinfo";

    /**
     * isExist decides between add-and-show and show only. For example, the first collateral visit
     * adds the fragment and later visits only show it. Passing false for a fragment that is
     * already added would add it a second time.
     */
    private void switchFragment(Fragment fragment,String tag , boolean isExist) {
        if (tag.equals(currentTag)) {
            return;
        }
        currentTag = tag;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        // Hiding every existing fragment first means only the chosen one is visible after the
        // commit, whichever was shown before.
        hideFragments(fragmentTransaction);
        if (!isExist) {
            fragmentTransaction.add(R.id.credit_deatils_framelayout,fragment,tag);
        }
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();

    }

    /**
     * Null fragments are skipped because a tab that has never been opened has no fragment yet.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (guaranteeFragment != null) {
            fragmentTransaction.hide(guaranteeFragment);
        }
        if (documentFragment != null) {
            fragmentTransaction.hide(documentFragment);
        }
        if (collateralFragment != null) {
            fragmentTransaction.hide(collateralFragment);
        }
    }

    /**
     * Index 0 is collateral, 1 is guarantee and 2 is documents. The active tab gets the underline
     * and black text, the others get grey text, and any other index changes nothing.
     */
    private void updateTabs(int tabIndex) {
        switch (tabIndex) {
            case 0:
                documentLine.setVisibility(View.INVISIBLE);
                guaranteeLine.setVisibility(View.INVISIBLE);
                collateralLine.setVisibility(View.VISIBLE);

                collateralTab.setTextColor(getColor(R.color.black));
                guaranteeTab.setTextColor(getColor(R.color.black_999));
                documentTab.setTextColor(getColor(R.color.black_999));
                break;
            case 1:
                documentLine.setVisibility(View.INVISIBLE);
                guaranteeLine.setVisibility(View.VISIBLE);
                collateralLine.setVisibility(View.INVISIBLE);

                collateralTab.setTextColor(getColor(R.color.black_999));
                guaranteeTab.setTextColor(getColor(R.color.black));
                documentTab.setTextColor(getColor(R.color.black_999));
                break;
            case 2:
                documentLine.setVisibility(View.VISIBLE);
                guaranteeLine.setVisibility(View.INVISIBLE);
                collateralLine.setVisibility(View.INVISIBLE);

                collateralTab.setTextColor(getColor(R.color.black_999));
                guaranteeTab.setTextColor(getColor(R.color.black_999));
                documentTab.setTextColor(getColor(R.color.black));
                break;
            default:
                break;
        }

    }

    @Override
    protected void initView() {
        setTitle("资产详情");
        // The extras are loaded before assetInfo supplies the name and the attribute list below.
        loadIntentExtras();
        documentLine = findViewById(R.id.credit_deatils_document_line);
        guaranteeLine = findViewById(R.id.credit_deatils_guarantee_line);
        collateralLine = findViewById(R.id.credit_deatils_collateral_line);

        collateralTab = findViewById(R.id.credit_deatils_collateral);
        guaranteeTab = findViewById(R.id.credit_deatils_guarantee);
        documentTab = findViewById(R.id.credit_deatils_document);

        collateralLayout = findViewById(R.id.credit_deatils_collateral_layout);
        guaranteeLayout = findViewById(R.id.credit_deatils_guarantee_layout);
        documentLayout = findViewById(R.id.credit_deatils_document_layout);

        collateralLayout.setOnClickListener(this);
        guaranteeLayout.setOnClickListener(this);
        documentLayout.setOnClickListener(this);

        nameText = findViewById(R.id.credit_deatils_name);
        fragmentContainer = findViewById(R.id.credit_deatils_framelayout);
        nameText.setText(assetInfo.getAssetName());
        RecyclerView recycler = findViewById(R.id.credit_deatils_info_recycler);
        AssectInfoAttrAdapter adapter = new AssectInfoAttrAdapter(this,assetInfo.getAssetInfoAttr(),R.layout.item_asset_deatils_info);
        // A grid with one span, so the attributes form a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this,1);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new GridSpacingDecoration(1,1,1,false));
        recycler.setAdapter(adapter);

        // Must come last, because it reaches the tab views found above through updateTabs.
        showDefaultFragment();

    }

    @Override
    public void onSuccess(BaseCmd cmd) {
        if (cmd != null) {
            if (cmd instanceof BusinessCmd) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.credit_deatils_collateral_layout:
                // Checked here as well as in switchFragment, so that updateTabs is also skipped
                // for the current tab.
                if (!currentTag.equals(collateralTag)) {
                    // Created on the first visit and then kept, so the fragment and its state
                    // survive switching between tabs.
                    if (collateralFragment == null) {
                        collateralFragment = new CreditDetailsCollateralFragment();
                        switchFragment(collateralFragment, collateralTag, false);
                    } else {
                        switchFragment(collateralFragment, collateralTag, true);
                    }
                    updateTabs(0);
                }
                break;
            case R.id.credit_deatils_guarantee_layout:
                if (!currentTag.equals(guaranteeTag)) {
                    if (guaranteeFragment == null) {
                        guaranteeFragment = new GuaranteeRelationshipFragment();
                        switchFragment(guaranteeFragment, guaranteeTag, false);
                    } else {
                        switchFragment(guaranteeFragment, guaranteeTag, true);
                    }
                    updateTabs(1);
                }
                break;
            case R.id.credit_deatils_document_layout:
                if (!currentTag.equals(documentTag)) {
                    if (documentFragment == null) {
                        documentFragment = new RelatedDocumentsFragment();
                        switchFragment(documentFragment, documentTag, false);
                    } else {
                        switchFragment(documentFragment, documentTag, true);
                    }

                    updateTabs(2);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragment manager restores no old fragments: initView adds a new default one, which
        // they would overlap, and the restored documents fragment would add its categories again.
        super.onCreate(null);
        setContentView(R.layout.corporate_credit_deatils);
    }

    public void loadIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // assetInfo stays null if the key is missing, and initView needs it for the name.
            assetInfo = bundle.getParcelable(EXTRA_ASSET_INFO);
        }
    }

    public void showDefaultFragment() {
        //设置默认显示页面
        collateralFragment = new CreditDetailsCollateralFragment();
        switchFragment(collateralFragment, collateralTag, false);
        updateTabs(0);
    }

}
