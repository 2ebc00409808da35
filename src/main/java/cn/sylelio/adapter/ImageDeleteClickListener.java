/*
 * On a tap of an image's delete button, passes the image entity captured at bind time to the
 * collateral details activity's confirmDeleteImage rather than removing anything itself.
 */
package cn.sylelio.adapter;

import android.view.View;

import cn.sylelio.entity.ImageEntity;

class ImageDeleteClickListener implements View.OnClickListener {
    final CollateralDetailsImageAdapter adapter;
    final ImageEntity imageEntity;

    ImageDeleteClickListener(CollateralDetailsImageAdapter adapter, ImageEntity imageEntity) {
        this.adapter = adapter;
        this.imageEntity = imageEntity;
    }

    @Override
    public void onClick(View view) {
        this.adapter.activity.confirmDeleteImage(this.imageEntity);
    }
}
