/*
 * Shows the keyboard view once per hide. When animated, it starts the slide-up with message 0 of
 * the handler, then makes the view visible and calls the listener's onShow.
 */
package cn.sylelio.ui;

import android.view.View;
import android.view.ViewGroup;

class KeyBoardShowRunnable implements Runnable {
    final KeyBoardView keyBoardView;

    KeyBoardShowRunnable(KeyBoardView keyBoardView) {
        this.keyBoardView = keyBoardView;
    }

    @Override
    public void run() {
        // A second show call while the keyboard is already showing does nothing.
        if (!keyBoardView.showing) {
            keyBoardView.showing = true;
            if (keyBoardView.animated) {
                keyBoardView.layoutParams = (ViewGroup.MarginLayoutParams) keyBoardView.getLayoutParams();
                // Starting at minus the keyboard height puts the view fully below its resting
                // place, so the animation raises it from there to a margin of 0.
                keyBoardView.marginBottom = -keyBoardView.keyboardHeight;
                keyBoardView.handler.sendEmptyMessage(0);
            }
            int visibility = keyBoardView.getVisibility();
            // This is needed after a non-animated hide, which leaves the view GONE.
            if (visibility == View.GONE || visibility == View.INVISIBLE) {
                keyBoardView.setVisibility(View.VISIBLE);
            }
            if (keyBoardView.listener != null) keyBoardView.listener.onShow();
        }
    }
}
