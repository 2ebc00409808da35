/*
 * Handles a tap on a whole company row by asking the adapter's CorporateCreditActivity for the
 * detail of the company that row was bound to.
 */
package cn.sylelio.adapter;

import android.view.View;

import cn.sylelio.entity.CreditCompanyInfo;

class CreditCompanyClickListener implements View.OnClickListener {
    final CorporateCreditAdapter adapter;
    final CreditCompanyInfo creditCompanyInfo;

    CreditCompanyClickListener(CorporateCreditAdapter adapter, CreditCompanyInfo creditCompanyInfo) {
        this.adapter = adapter;
        this.creditCompanyInfo = creditCompanyInfo;
    }

    @Override
    public void onClick(View view) {
        this.adapter.activity.requestAssetDetail(this.creditCompanyInfo);
    }
}
