/*
 * Binds one status tab showing its name, with selected or unselected styling taken from the item's
 * select flag. The adapter only reads the flag, so whoever changes the selection must update the
 * items and refresh the list.
 */
package cn.sylelio.adapter;

import android.content.Context;

import cn.syvavik.app.R;
import cn.sylelio.activity.JApplication;
import cn.sylelio.entity.AssectStatusInfo;
import cn.dalleto.finance.adapter.ListRecyclerAdapter;

import java.util.List;

public class AssectStatusAdapter extends ListRecyclerAdapter<AssectStatusInfo> {

    public AssectStatusAdapter(Context context, List<AssectStatusInfo> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(RecyclerViewHolder holder, AssectStatusInfo item) {
        holder.setText(R.id.assect_status, item.getName());

        // Both branches set the text colour and the underline drawable, so a recycled row never
        // keeps the look of its previous item.
        if (item.isSelect()){
            holder.findView(R.id.assect_status_line).setBackgroundResource(R.drawable.login_code_normal);
            holder.setTextColor(R.id.assect_status,JApplication.getInstance().getResources().getColor(R.color.black_333333));
        }else {
            holder.setTextColor(R.id.assect_status,JApplication.getInstance().getResources().getColor(R.color.black_999));
            holder.findView(R.id.assect_status_line).setBackgroundResource(R.drawable.login_code_press);
        }
    }

}
