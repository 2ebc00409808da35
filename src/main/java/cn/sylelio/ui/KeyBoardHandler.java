/*
 * Animates the keyboard view by stepping its bottom margin by 300 and resending the same message
 * every 20 ms until the target is reached. Message 0 slides the view up to a margin of 0, and
 * message 1 slides it down to minus keyboardHeight. It reads and writes layoutParams, marginBottom
 * and keyboardHeight on the view, which the show and hide runnables set before sending the first
 * message.
 */
package cn.sylelio.ui;

import android.os.Handler;
import android.os.Message;

class KeyBoardHandler extends Handler {
    final KeyBoardView keyBoardView;

    KeyBoardHandler(KeyBoardView keyBoardView) {
        this.keyBoardView = keyBoardView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Nothing moves until a show or hide runnable has stored the layout params.
        if (keyBoardView.layoutParams != null) {
            switch (msg.what) {
                case 0:
                    // Example with keyboardHeight 700: the margin goes -700, -400, -100, then 200
                    // is clamped to 0, which ends the loop.
                    keyBoardView.marginBottom += 300;
                    if (keyBoardView.marginBottom > 0) {
                        keyBoardView.marginBottom = 0;
                    }
                    keyBoardView.layoutParams.setMargins(0, 0, 0, keyBoardView.marginBottom);
                    if (keyBoardView.marginBottom < 0) {
                        sendEmptyMessageDelayed(msg.what, 20);
                    }
                    break;
                case 1:
                    // Example with keyboardHeight 700: the margin goes 0, -300, -600, then -900 is
                    // clamped to -700, which stops the resending.
                    keyBoardView.marginBottom -= 300;
                    if (keyBoardView.marginBottom < -keyBoardView.keyboardHeight) {
                        keyBoardView.marginBottom = -keyBoardView.keyboardHeight;
                    }
                    keyBoardView.layoutParams.setMargins(0, 0, 0, keyBoardView.marginBottom);
                    if (keyBoardView.marginBottom > -keyBoardView.keyboardHeight) {
                        sendEmptyMessageDelayed(msg.what, 20);
                    }
                    break;
            }
            // Reassigning the params makes the view apply the new margin and lay out again.
            keyBoardView.setLayoutParams(keyBoardView.layoutParams);
        }
    }
}
