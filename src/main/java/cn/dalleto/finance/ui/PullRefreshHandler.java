/*
 * Collapses a UserPullListView header after a refresh ends. A 123 message stops the header
 * animation and resets the status text. It then hides the header by arg1 pixels and requeues
 * itself with a larger value until headerHeight is passed. At that point it snaps the header shut
 * and shrinks the arrow image. Each 123 also schedules a 1234, which clears doneDelayed and so
 * lets the list take touches again.
 */
package cn.dalleto.finance.ui;

import android.os.Handler;
import android.os.Message;

import cn.dalleto.a.R2;

class PullRefreshHandler extends Handler {
	
	final UserPullListView pullListView;
	
	PullRefreshHandler(UserPullListView pullListView) {
		this.pullListView = pullListView;
	}
	
	@Override
    public void handleMessage(Message message) {
        switch (message.what) {
        case 123://done完成状态，逐步收起下拉刷新框
        	
        	// doneDelayed clears 100 ms after a step runs, whichever queued 1234 fires first.
        	pullListView.handler.sendEmptyMessageDelayed(1234, 100);
        	
        	if(pullListView.animation.isRunning()){
           	 pullListView.animation.stop();
           }
        	pullListView.statusText.setText(pullListView.getResources().getString(R2.StringRes.pull_to_refresh));
            if (message.arg1 > pullListView.headerHeight) {
                pullListView.headerView.setPadding(0, -1 * pullListView.headerHeight, 0, 0); 
                pullListView.arrowParams.width = pullListView.minImageSize;
                pullListView.arrowParams.height = pullListView.minImageSize;
                pullListView.arrowView.setLayoutParams(pullListView.arrowParams);
            } else {
                pullListView.headerView.setPadding(0, -1 * message.arg1, 0, 0);
                // Each step hides more than the last; e.g. arg1 0 and tensionFactor 500 give 22
                // after truncation, then sqrt(984) gives 31.
                double nextHidden = Math.sqrt(message.arg1 * message.arg1 + pullListView.tensionFactor);
                pullListView.handler.sendMessage(pullListView.handler.obtainMessage(123, (int) nextHidden, 0));
            }
            break;
        case 1234:
        	pullListView. doneDelayed=false;
        	break;
        
        }
        super.handleMessage(message);
    }
	

}
