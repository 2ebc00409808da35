/*
 * Binds an attribute entity's key and value into two text views of a recycler row; the layout
 * passed to the constructor must contain item_assect_info_attr_key and
 * item_assect_info_attr_value.
 */
package cn.sylelio.adapter;

import android.content.Context;

import cn.syvavik.app.R;
import cn.sylelio.entity.EntityKV;
import cn.dalleto.finance.adapter.ListRecyclerAdapter;

import java.util.List;

public class AssectInfoAttrAdapter extends ListRecyclerAdapter<EntityKV> {

    public AssectInfoAttrAdapter(Context context, List<EntityKV> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(RecyclerViewHolder holder, EntityKV item) {
        holder.setText(R.id.item_assect_info_attr_key, item.getK());
        holder.setText(R.id.item_assect_info_attr_value, item.getV());
    }
}
