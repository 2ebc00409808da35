/*
 * Handles taps on cells of a company's nested attribute grid; the tapped view and position are
 * ignored, and every cell asks the activity for the asset detail of the company captured when the
 * row was bound.
 */
package cn.sylelio.adapter;

import android.view.View;

import cn.sylelio.entity.CreditCompanyInfo;
import cn.dalleto.finance.adapter.ListRecyclerAdapter;

class CreditAttrItemClickListener implements ListRecyclerAdapter.OnItemClickListener {
    final CorporateCreditAdapter adapter;
    final CreditCompanyInfo creditCompanyInfo;

    CreditAttrItemClickListener(CorporateCreditAdapter adapter, CreditCompanyInfo creditCompanyInfo) {
        this.adapter = adapter;
        this.creditCompanyInfo = creditCompanyInfo;
    }

    @Override
    public void onItemClick(View view, int position) {
        this.adapter.activity.requestAssetDetail(this.creditCompanyInfo);
    }
}
