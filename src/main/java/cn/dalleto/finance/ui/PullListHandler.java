/*
 * Collapses a PullListView header in steps. Each message with what 123 hides the header by arg1
 * pixels and requeues itself with a larger amount. Once that amount exceeds headerHeight, the
 * header is fully hidden and the progress image shrinks to imageMinSize.
 */
package cn.dalleto.finance.ui;

import android.os.Handler;
import android.os.Message;

class PullListHandler extends Handler {

	final PullListView pullList;

	PullListHandler(PullListView pullList) {
		this.pullList = pullList;
	}

	@Override
	public void handleMessage(Message message) {

		switch (message.what) {
		case 123:

			if (message.arg1 > pullList.headerHeight) {
				pullList.headerView.setPadding(0, -1 * pullList.headerHeight, 0, 0);
				pullList.imageLayoutParams.width = pullList.imageMinSize;
				pullList.imageLayoutParams.height = pullList.imageMinSize;
				pullList. progressImage.setLayoutParams(pullList.imageLayoutParams);
			} else {
				pullList.headerView.setPadding(0, -1 * message.arg1, 0, 0);
				// sqrt(arg1² + elasticFactor) grows each step while elasticFactor is positive;
				// e.g. arg1 0 and factor 400 give 20, then sqrt(800) gives 28.
				double nextHidden = Math.sqrt(message.arg1 * message.arg1 + pullList.elasticFactor);
				pullList.handler.sendMessage(pullList.handler.obtainMessage(123, (int) nextHidden, 0));
			}

			break;

		default:
			break;
		}
		super.handleMessage(message);
	}

}
