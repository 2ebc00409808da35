/*
 * Binds one asset project row in a list: the project name, a status label whose text colour and
 * tinted background both come from the item's colour string, and up to four key/value attributes
 * from the project attribute list. The colour may arrive with or without a leading '#', so the
 * background string is rebuilt to start with '#1a' followed by the bare hex digits.
 */
package cn.sylelio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import cn.syvavik.app.R;
import cn.sylelio.activity.JApplication;
import cn.sylelio.baseUtil.PhoneCallUtil;
import cn.sylelio.entity.AssectInfo;
import cn.dalleto.finance.adapter.ViewHolderListAdapter;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.functionUtil.ColorUtils;

import java.util.List;

public class AssectAdapter extends ViewHolderListAdapter<AssectInfo> {

    public AssectAdapter(Context context, List<AssectInfo> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(ListViewHolder holder, int position, AssectInfo item) {
        holder.setText(R.id.item_assect_name, item.getProjectName())
              .setText(R.id.item_assect_status, item.getStatus());
        holder.setTextColor(R.id.item_assect_status, ColorUtils.parseColor(item.getColour(),JApplication.getInstance().getColor(R.color.blue_00a3ff)));
        // background uses the status colour with a 0x1a alpha prefix
        String colour="";
        // Example: '123456' and '#123456' both become '#1a123456'; an empty or null colour leaves
        // the string empty, and it is passed together with defaultColor.
        if (!TextUtils.isEmpty(item.getColour())){
            if (item.getColour().indexOf("#")==-1){
                colour="#1a"+item.getColour();
            } else {
                // replace removes every '#' in the string, not only a leading one.
                colour="#1a"+item.getColour().replace("#","");
            }
        }
        int defaultColor = Color.parseColor("#1a00a3ff");
        PhoneCallUtil.setBackgroundColor(holder.findView(R.id.item_assect_status), colour, defaultColor);
        // The four slots are cleared first, so slots beyond the list size stay empty rather than
        // keep the text of the row the view was recycled from.
        holder.setText(R.id.item_assect_principal, "").setText(R.id.item_assect_principal_name, "")
              .setText(R.id.item_assect_zhgz, "").setText(R.id.item_assect_zhgz_name, "")
              .setText(R.id.item_assect_hushu, "").setText(R.id.item_assect_hushu_name, "")
              .setText(R.id.item_assect_tiem, "");
        // Attributes map to slots by index: 0 to principal, 1 to zhgz and 2 to hushu, each with
        // value and key in separate views, while index 3 is written as key then value into the
        // single tiem view; entries past the fourth are ignored. With two attributes only the
        // first two slots are filled and the rest keep the cleared text.
        if (!AppUtils.isListEmpty(item.getProjectAttr())) {
            if (item.getProjectAttr().size()>0){
                holder.setText(R.id.item_assect_principal, item.getProjectAttr().get(0).getV());
                holder.setText(R.id.item_assect_principal_name, item.getProjectAttr().get(0).getK());
            }
            if (item.getProjectAttr().size()>1){
                holder.setText(R.id.item_assect_zhgz, item.getProjectAttr().get(1).getV());
                holder.setText(R.id.item_assect_zhgz_name, item.getProjectAttr().get(1).getK());
            }
            if (item.getProjectAttr().size()>2){
                holder.setText(R.id.item_assect_hushu, item.getProjectAttr().get(2).getV());
                holder.setText(R.id.item_assect_hushu_name, item.getProjectAttr().get(2).getK());
            }
            if (item.getProjectAttr().size()>3){
                holder.setText(R.id.item_assect_tiem, item.getProjectAttr().get(3).getK()+item.getProjectAttr().get(3).getV());
            }


        }

    }
}
