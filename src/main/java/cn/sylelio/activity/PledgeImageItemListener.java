/*
 * Opens ShowBigImageActivity for a tapped pledge image. The adapter item at the clicked position
 * is put into a Bundle as a Parcelable and started with openWithExtras.
 */
package cn.sylelio.activity;

import android.os.Bundle;
import android.view.View;

import cn.dalleto.finance.adapter.ListRecyclerAdapter;
import cn.dalleto.finance.base.BaseActivity;
import cn.sylelio.entity.ImageEntity;

/**
 * 抵押物图片点击事件
 */
class PledgeImageItemListener implements ListRecyclerAdapter.OnItemClickListener {
    final CollateraldetailsActivity activity;
    PledgeImageItemListener(CollateraldetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The item at this position is passed under key_imageentity, the
        // key ShowBigImageActivity reads.
        ImageEntity entity = activity.imageAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_imageentity", entity);
        BaseActivity.openWithExtras(activity, ShowBigImageActivity.class, bundle);
    }
}
