/*
 * Binds one pledged-asset row: three key/value attributes, each with an optional hint icon, plus
 * the pledge name and its source icon and name. A hint icon is shown only when its attribute has
 * hint text; that text is stored as the icon's view tag, and PledgeAttrHintClickListener reads the
 * tag back and shows it as a toast when the icon is tapped.
 */
package cn.sylelio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.syvavik.app.R;
import cn.sylelio.entity.AssetPledgeInfo;
import cn.dalleto.finance.adapter.ViewHolderListAdapter;
import cn.dalleto.finance.baseUtil.AppUtils;

import java.util.List;

/**
 * Binds a pledge row. The three attribute slots and their image icons are filled only when exactly
 * three attributes are present; otherwise they are cleared and the icons hidden.
 */
public class CollateralAdapter extends ViewHolderListAdapter<AssetPledgeInfo> {

    public CollateralAdapter(Context context, List<AssetPledgeInfo> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(ListViewHolder holder, int position, AssetPledgeInfo item) {
        // Example: an item with two or four attributes takes the else branch, so none of its
        // attributes are shown at all.
        if (!AppUtils.isListEmpty(item.getPledgeAtt())&&item.getPledgeAtt().size()==3){
            holder.setText(R.id.item_collateral_attr_value_one, item.getPledgeAtt().get(0).getV())
                    .setText(R.id.item_collateral_attr_key_one, item.getPledgeAtt().get(0).getK());
            holder.setText(R.id.item_collateral_attr_value_two, item.getPledgeAtt().get(1).getV())
                    .setText(R.id.item_collateral_attr_key_two, item.getPledgeAtt().get(1).getK());
            holder.setText(R.id.item_collateral_attr_value_three, item.getPledgeAtt().get(2).getV())
                    .setText(R.id.item_collateral_attr_key_three, item.getPledgeAtt().get(2).getK());

            // Every icon is handled both ways, so a recycled row never shows a stale hint icon: an
            // empty hint hides it, and a present hint overwrites the tag and replaces the
            // listener.
            if (TextUtils.isEmpty(item.getPledgeAtt().get(0).getH())){
                holder.setVisibility(R.id.item_collateral_attr_key_one_image,View.GONE);
            } else {
                holder.setVisibility(R.id.item_collateral_attr_key_one_image,View.VISIBLE);
                holder.findView(R.id.item_collateral_attr_key_one_image).setTag(item.getPledgeAtt().get(0).getH());
                holder.findView(R.id.item_collateral_attr_key_one_image).setOnClickListener(new PledgeAttrHintClickListener(this));
            }
            if (TextUtils.isEmpty(item.getPledgeAtt().get(2).getH())){
                holder.setVisibility(R.id.item_collateral_attr_key_three_image,View.GONE);
            } else {
                holder.setVisibility(R.id.item_collateral_attr_key_three_image,View.VISIBLE);
                holder.findView(R.id.item_collateral_attr_key_three_image).setTag(item.getPledgeAtt().get(2).getH());
                holder.findView(R.id.item_collateral_attr_key_three_image).setOnClickListener(new PledgeAttrHintClickListener(this));
            }
            if (TextUtils.isEmpty(item.getPledgeAtt().get(1).getH())){
                holder.setVisibility(R.id.item_collateral_attr_key_two_image,View.GONE);
            } else {
                holder.setVisibility(R.id.item_collateral_attr_key_two_image,View.VISIBLE);
                holder.findView(R.id.item_collateral_attr_key_two_image).setTag(item.getPledgeAtt().get(1).getH());
                holder.findView(R.id.item_collateral_attr_key_two_image).setOnClickListener(new PledgeAttrHintClickListener(this));
            }
        } else {
            // Clearing every text and hiding all three icons is needed because the view may be
            // recycled from a row that had three attributes.
            holder.setText(R.id.item_collateral_attr_value_one, "").setText(R.id.item_collateral_attr_key_one, "")
                    .setText(R.id.item_collateral_attr_value_two, "").setText(R.id.item_collateral_attr_key_two, "")
                    .setText(R.id.item_collateral_attr_value_three, "").setText(R.id.item_collateral_attr_key_three, "");
            holder.setVisibility(R.id.item_collateral_attr_key_one_image, View.GONE);
            holder.setVisibility(R.id.item_collateral_attr_key_two_image, View.GONE);
            holder.setVisibility(R.id.item_collateral_attr_key_three_image, View.GONE);
        }
        // These three fields are bound for every item, whichever branch ran above.
        holder.setText(R.id.item_collateral_attr_explain,item.getPledgeName());
        holder.setImageUrl(R.id.item_collateral_attr_source_image, item.getPledgeSourcesIcon());
        holder.setText(R.id.item_collateral_attr_source, item.getPledgeSourcesName());
    }
}
