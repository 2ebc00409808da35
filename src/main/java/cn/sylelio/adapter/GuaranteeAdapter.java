/*
 * Binds one list row by writing a GuaranteeInfo's name into the item_danbaoren_name text view;
 * nothing else on the row is set.
 */
package cn.sylelio.adapter;

import android.content.Context;

import cn.syvavik.app.R;
import cn.sylelio.entity.GuaranteeInfo;
import cn.dalleto.finance.adapter.ViewHolderListAdapter;

import java.util.List;

public class GuaranteeAdapter extends ViewHolderListAdapter<GuaranteeInfo> {

    public GuaranteeAdapter(Context context, List<GuaranteeInfo> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(ListViewHolder holder, int position, GuaranteeInfo item) {
        holder.setText(R.id.item_danbaoren_name, item.getName());
    }
}
