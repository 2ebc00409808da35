/*
 * Eases a RollNumberView's scrollOffset to rest. Each message moves it 2 toward zero and redraws;
 * below magnitude 2 it snaps to 0, cancels scrollTask and calls notifySelected once.
 */
package cn.dalleto.finance.ui;

import android.os.Handler;
import android.os.Message;

class RollNumberHandler extends Handler {
	
	final RollNumberView rollView;
	
	RollNumberHandler(RollNumberView rollView){
		this.rollView = rollView;
	}
	
	@Override
    public void handleMessage(Message message) {
		
		if (Math.abs(rollView.scrollOffset) < 2f) {
			rollView.scrollOffset =0;
			 if (rollView.scrollTask != null) {
				 rollView.scrollTask.cancel();
				 rollView.scrollTask = null;
				 rollView.notifySelected();
	           }	
		} else {
			// offset/|offset| is the sign, so 7 becomes 5 and -7 becomes -5.
			rollView.scrollOffset -= rollView.scrollOffset
					/ Math.abs(rollView.scrollOffset) * 2f;
		}

		rollView.invalidate();
	}

}
