package cn.sylelio.functionUtil;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs a CountdownTimer on the main looper, one step a second.
 */
class CountdownHandler extends Handler {
    /**
     * One second has passed.
     */
    static final int TICK = 0;

    final CountdownTimer timer;

    CountdownHandler(CountdownTimer timer) {
        // Bound to the main looper because every step changes the button.
        super(Looper.getMainLooper());
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 1 and 2 both restart from timeoutSeconds; 2 disables the button first.
            case 1:
            case 2:
                if (msg.what == 2) {
                    timer.button.setEnabled(false);
                }
                // A restart drops the pending step, so only one countdown runs at a time.
                removeMessages(TICK);
                timer.remaining = CountdownTimer.timeoutSeconds;
                break;
            case TICK:
                timer.remaining--;
                break;
            default:
                // Other codes leave the countdown and the button unchanged.
                return;
        }
        // With timeoutSeconds 60 the button shows 60秒, then 59秒 each second, and after 60 ticks
        // gets its text back. A timeout of 0 or less finishes at once.
        if (timer.remaining > 0) {
            timer.button.setText(timer.remaining + "秒");
            sendEmptyMessageDelayed(TICK, 1000);
        } else {
            timer.button.setText(timer.buttonText);
            timer.button.setEnabled(true);
            timer.callback.onCountdownFinished();
        }
    }
}
