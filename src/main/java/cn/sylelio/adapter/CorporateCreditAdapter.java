/*
 * Binds one company row of a corporate credit list: the asset name, an optional coloured status
 * label, and a nested two-column grid of attributes drawn by AssectAttrAdapter. Tapping the row or
 * any attribute cell asks the hosting CorporateCreditActivity to load the same company's asset
 * detail, so both click paths lead to one action.
 */
package cn.sylelio.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.syvavik.app.R;
import cn.sylelio.activity.CorporateCreditActivity;
import cn.sylelio.activity.JApplication;
import cn.sylelio.baseUtil.GridSpacingDecoration;
import cn.sylelio.entity.CreditCompanyInfo;
import cn.dalleto.finance.adapter.ViewHolderListAdapter;
import cn.dalleto.finance.functionUtil.ColorUtils;

import java.util.List;

public class CorporateCreditAdapter extends ViewHolderListAdapter<CreditCompanyInfo> {

    /**
     * Read by CreditCompanyClickListener and CreditAttrItemClickListener to call
     * requestAssetDetail; it is set by casting the context, so the context must be a
     * CorporateCreditActivity.
     */
    public CorporateCreditActivity activity;

    public CorporateCreditAdapter(Context context, List<CreditCompanyInfo> items, int layoutId) {
        super(context, items, layoutId);
        activity = (CorporateCreditActivity) context;
    }

    @Override
    public void convert(ListViewHolder holder, int position, CreditCompanyInfo item) {
        holder.findView(R.id.item_credit_layout).setOnClickListener(new CreditCompanyClickListener(this, item));
        holder.setText(R.id.item_credit_name, item.getAssetName());
        // The status shows only when it has text and the colour is exactly six characters, which
        // get a '#' prefix before parsing; for example '#123456' has seven characters and hides
        // the label. INVISIBLE keeps the label's space.
        if (!TextUtils.isEmpty(item.getStatus()) && !TextUtils.isEmpty(item.getColour()) && item.getColour().length() == 6) {
            int color = ColorUtils.parseColor("#" + item.getColour(), JApplication.getInstance().getResources().getColor(R.color.blue_00a3ff));
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            shape.setCornerRadius(2);
            shape.setStroke(1, color);
            holder.setText(R.id.item_credit_status, item.getStatus());
            holder.setTextColor(R.id.item_credit_status, color);
            holder.setVisibility(R.id.item_credit_status, View.VISIBLE);
        } else {
            holder.findView(R.id.item_credit_status).setVisibility(View.INVISIBLE);
        }

        RecyclerView attrRecyclerView = holder.findView(R.id.item_credit_attr);
        // A new attribute adapter and layout manager are created on every bind, so the nested grid
        // always reflects the current item's attributes.
        AssectAttrAdapter attrAdapter = new AssectAttrAdapter(context, item.getAssetAttr(), R.layout.item_asset_attr);
        attrRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The spacing is added once per row view, marked by the grid's tag, so that rebinding a
        // recycled row does not add another decoration on top.
        if (attrRecyclerView.getTag() == null) {
            attrRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 5, 1, false));
            attrRecyclerView.setTag(Boolean.TRUE);
        }
        attrRecyclerView.setAdapter(attrAdapter);
        attrAdapter.setOnItemClickListener(new CreditAttrItemClickListener(this, item));
    }

}
