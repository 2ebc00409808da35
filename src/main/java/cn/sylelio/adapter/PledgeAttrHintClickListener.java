/*
 * Shows the tapped icon's tag text as a toast; CollateralAdapter sets that tag to the hint before
 * attaching this listener, and the tag must be non-null for toString.
 */
package cn.sylelio.adapter;

import android.view.View;

import cn.dalleto.finance.baseUtil.AppUtils;

class PledgeAttrHintClickListener implements View.OnClickListener {
    final CollateralAdapter adapter;

    PledgeAttrHintClickListener(CollateralAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        AppUtils.showToast(view.getTag().toString());
    }
}
