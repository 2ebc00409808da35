/*
 * Binds name and description items laid out in two columns, and for each position shows or hides
 * the divider lines. The last row gets no horizontal line, and only the left column shows the
 * vertical line.
 */
package cn.sylelio.adapter;

import android.content.Context;
import android.view.View;

import cn.dalleto.finance.adapter.ListRecyclerAdapter;
import cn.syvavik.app.R;
import cn.sylelio.entity.MyBottomInfo;

import java.util.List;

public class MyBottomAdapter extends ListRecyclerAdapter<MyBottomInfo> {
    public MyBottomAdapter(Context context, List<MyBottomInfo> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(RecyclerViewHolder holder, MyBottomInfo item) {

        holder
                .setText(R.id.item_my_bottom_name,item.getName())
                .setText(R.id.item_my_bottom_hint,item.getDesc());

    }

    @Override
    public void onItemBound(RecyclerViewHolder holder, int position) {
        //两列排列，最后一行不显示横线
        if (getItemCount() > 0 && getItemCount()%2==0) {

            // With an even count, the last two positions form the last row. For example, 6 items
            // hide the line at positions 4 and 5.
            if (position != getItemCount()-1 && position != getItemCount()-2) {
                holder.findView(R.id.item_my_bottom_line_hor).setVisibility(View.VISIBLE);
            }else {
                holder.findView(R.id.item_my_bottom_line_hor).setVisibility(View.GONE);
            }
        }else if (getItemCount() > 0 && getItemCount()%2!=0){

            // With an odd count, only the last item sits alone in the last row. For example, 5
            // items hide the line at position 4 only, and position 3 keeps it.
            if (position == getItemCount()-1) {
                holder.findView(R.id.item_my_bottom_line_hor).setVisibility(View.GONE);
            }else {
                holder.findView(R.id.item_my_bottom_line_hor).setVisibility(View.VISIBLE);
            }
        }

        //只有左列显示竖线
        if ((position+1)%2==1) {
            holder.findView(R.id.item_my_bottom_line_ver).setVisibility(View.VISIBLE);
        }else {
            holder.findView(R.id.item_my_bottom_line_ver).setVisibility(View.GONE);
        }
    }
}
