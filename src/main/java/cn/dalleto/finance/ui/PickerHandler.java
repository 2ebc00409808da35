/*
 * Moves a PickerView's scrollOffset 2 toward zero per message and redraws; once its magnitude is
 * under 2 it snaps to 0, cancels scrollTask and notifies the listener once.
 */
package cn.dalleto.finance.ui;

import android.os.Handler;
import android.os.Message;

class PickerHandler extends Handler {
	
	final PickerView picker;
	
	PickerHandler(PickerView picker) {
		this.picker =picker;
	}
	
	@Override
    public void handleMessage(Message message) {
		if (Math.abs(picker.scrollOffset) < 2f) {
			picker.scrollOffset =0;
			 if (picker.scrollTask != null) {
				 picker.scrollTask.cancel();
				 picker.scrollTask = null;
				 picker.notifyListener();
	           }	
		} else {
			picker.scrollOffset -= picker.scrollOffset
					/ Math.abs(picker.scrollOffset) * 2f;
		}

		picker.invalidate();
	}
	
}
