/*
 * Shows the images of a collateral detail screen as a recycler list, each with a delete button
 * that hands its image back to the hosting activity for confirmation.
 */
package cn.sylelio.adapter;

import android.content.Context;

import cn.syvavik.app.R;
import cn.sylelio.activity.CollateraldetailsActivity;
import cn.sylelio.entity.ImageEntity;
import cn.dalleto.finance.adapter.ListRecyclerAdapter;
import cn.dalleto.finance.baseUtil.ImageLoadUtil;

import java.util.List;

public class CollateralDetailsImageAdapter extends ListRecyclerAdapter<ImageEntity> {

    CollateraldetailsActivity activity;

    public CollateralDetailsImageAdapter(Context context, List<ImageEntity> items, int layoutId) {
        super(context, items, layoutId);
        // The context must be a CollateraldetailsActivity, otherwise this cast throws
        // ClassCastException; ImageDeleteClickListener calls confirmDeleteImage on this stored
        // activity.
        activity = (CollateraldetailsActivity) context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, ImageEntity item) {
        ImageLoadUtil.getInstance().displayImage(holder.findView(R.id.item_collater_details_image),item.getImgIconUrl());
        holder.findView(R.id.item_collater_details_delete).setOnClickListener(new ImageDeleteClickListener(this, item));

    }
}
