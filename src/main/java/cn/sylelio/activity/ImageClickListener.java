/*
 * Click listener tied to one image entity: a click on its view passes that entity to the details
 * activity's requestDeleteImage, so each image needs its own listener instance.
 */
package cn.sylelio.activity;

import android.view.View;

import cn.sylelio.entity.ImageEntity;

class ImageClickListener implements View.OnClickListener {
    final CollateraldetailsActivity activity;
    final ImageEntity entity;
    ImageClickListener(CollateraldetailsActivity   activity,ImageEntity entity) {
        this.activity =   activity;
        this.entity =entity;
    }

    @Override
    public void onClick(View v) {
        activity.requestDeleteImage(entity);
    }
}
