/*
 * Click listener that hides its guide view with GONE, so the view also stops taking layout space.
 */
package cn.sylelio.ui;

import android.view.View;

/**
 * 点击后隐藏指南视图
 */
class GuideDismissListener implements View.OnClickListener {
    final GuideView guideView;

    GuideDismissListener(GuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        guideView.setVisibility(View.GONE);
    }
}
