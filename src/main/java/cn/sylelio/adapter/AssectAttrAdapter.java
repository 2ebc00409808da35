/*
 * Binds one key/value attribute cell, used by CorporateCreditAdapter as the adapter of its nested
 * attribute grid, and optionally tints the value with a colour code from the entity.
 */
package cn.sylelio.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.syvavik.app.R;
import cn.sylelio.activity.JApplication;
import cn.sylelio.entity.EntityKV;
import cn.dalleto.finance.adapter.ListRecyclerAdapter;
import cn.dalleto.finance.functionUtil.ColorUtils;

import java.util.List;

public class AssectAttrAdapter extends ListRecyclerAdapter<EntityKV> {

    public AssectAttrAdapter(Context context, List<EntityKV> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(RecyclerViewHolder holder, EntityKV item) {
        holder.setText(R.id.item_assect_attr_key, item.getK());
        holder.setText(R.id.item_assect_attr_value, item.getV());
        // The colour code is expected as six hex digits without '#'; for example '123456' becomes
        // '#123456'. Any other length leaves the value's text colour as it was.
        if(!TextUtils.isEmpty(item.getC())&&item.getC().length()==6){
            holder.setTextColor(R.id.item_assect_attr_value, ColorUtils.parseColor("#"+item.getC(),JApplication.getInstance().getResources().getColor(R.color.black_999)));
        }
    }

}
