/*
 * Spinner listener that copies the chosen entry's getIp() value into an EditText; clearing the
 * selection changes nothing.
 */
package cn.sylelio.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import cn.sylelio.entity.IpInfo;

import java.util.List;

class IpSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final WaitActivity waitActivity;
    final EditText ipInput;
    final List ipList;

    IpSpinnerSelectionListener(WaitActivity waitActivity, EditText editText, List list) {
        this.waitActivity = waitActivity;
        this.ipInput = editText;
        this.ipList = list;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes ipList directly, so the list must be in the adapter's order, and an
        // element that is not an IpInfo throws ClassCastException.
        ipInput.setText(((IpInfo)ipList.get(position)).getIp());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
