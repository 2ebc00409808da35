/*
 * Binds one list row by writing a DishonestInfo's name into the row's item_shixinren_name text
 * view; no other fields, colours or clicks are handled.
 */
package cn.sylelio.adapter;

import android.content.Context;

import cn.syvavik.app.R;
import cn.sylelio.entity.DishonestInfo;
import cn.dalleto.finance.adapter.ViewHolderListAdapter;

import java.util.List;

public class DishonestAdapter extends ViewHolderListAdapter<DishonestInfo> {

    public DishonestAdapter(Context context, List<DishonestInfo> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(ListViewHolder holder, int position, DishonestInfo item) {
        holder.setText(R.id.item_shixinren_name, item.getName());
    }
}
