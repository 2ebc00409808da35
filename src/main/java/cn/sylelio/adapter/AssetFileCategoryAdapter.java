/*
 * Binds one entry of a first-level file category list, marking the selected category with a
 * visible left marker, a white background and red text, and all other categories with the main
 * background and dark text.
 */
package cn.sylelio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.syvavik.app.R;
import cn.sylelio.entity.AssetfileInfo;
import cn.dalleto.finance.ApplicationBase;
import cn.dalleto.finance.adapter.ViewHolderListAdapter;

import java.util.List;

public class AssetFileCategoryAdapter extends ViewHolderListAdapter<AssetfileInfo> {

    public AssetFileCategoryAdapter(Context context, List<AssetfileInfo> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(ListViewHolder holder, int position, AssetfileInfo item) {
        TextView name=holder.findView(R.id.item_one_category_content);
        name.setText(item.getCategoryName());
        if (item.isSelect()) {
            holder.setVisibility(R.id.item_one_category_left_red, View.VISIBLE);
            name.setBackgroundColor(ApplicationBase.getInstance().getResources().getColor(R.color.white));
            name.setTextColor(ApplicationBase.getInstance().getResources().getColor(R.color.red_FF595F));
        } else {
            // INVISIBLE rather than GONE keeps the marker's space reserved in the layout in both
            // states, so only its visibility changes with selection.
            holder.setVisibility(R.id.item_one_category_left_red, View.INVISIBLE);
            name.setBackgroundColor(ApplicationBase.getInstance().getResources().getColor(R.color.main_bg_color));
            name.setTextColor(ApplicationBase.getInstance().getResources().getColor(R.color.black_111));
        }
    }

}
