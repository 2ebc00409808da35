package cn.sylelio.functionUtil;

import android.os.Handler;
import android.widget.Button;

/**
 * 获取验证码倒计时：计时期间按钮显示剩余秒数，结束后恢复按钮文字并回调
 */
public class CountdownTimer {

    /**
     * Seconds that the next start counts down from; reset changes it for every timer.
     */
    static int timeoutSeconds;

    final Button button;
    final ResultCallback callback;
    /**
     * The button's own text, shown again when the countdown ends.
     */
    final CharSequence buttonText;
    /**
     * Seconds left in the running countdown.
     */
    int remaining;

    /**
     * Message 1 starts the countdown, message 2 starts it and also disables the button.
     */
    public Handler handler;

    public CountdownTimer(Button button, int timeoutSeconds, ResultCallback callback) {
        this.button = button;
        this.callback = callback;
        // Read once here, so text set on the button later is not what is restored.
        this.buttonText = button.getText();
        // The value is static, so making another timer changes the start value of every existing
        // timer.
        CountdownTimer.timeoutSeconds = timeoutSeconds;
        // Each timer gets its own handler; only the start value is shared.
        handler = new CountdownHandler(this);
    }

    /**
     * 重新设置倒计时秒数
     */
    public static void reset(int timeout) {
        // Takes effect at the next start; a countdown already running keeps its current remaining.
        timeoutSeconds = timeout;
    }

    /**
     * 倒计时结束回调
     */
    public interface ResultCallback {
        void onCountdownFinished();
    }
}
