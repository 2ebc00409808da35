/*
 * Opens the detail for the tapped row by passing the adapter item at the same position to the
 * fragment's requestDishonestDetail.
 */
package cn.sylelio.fragment;

import android.view.View;
import android.widget.AdapterView;

class GuaranteeItemClickListener implements AdapterView.OnItemClickListener {
    final GuaranteeRelationshipFragment fragment;

    GuaranteeItemClickListener(GuaranteeRelationshipFragment guaranteerelationshipfragment) {
        fragment = guaranteerelationshipfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.requestDishonestDetail(fragment.dishonestAdapter.getItems().get(position));
    }
}
