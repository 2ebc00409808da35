/*
 * Hides the keyboard view once per showing, either by sliding it down with message 1 of the
 * handler or, when not animated, by setting it GONE, and then calls the listener's onHide.
 */
package cn.sylelio.ui;

import android.view.View;
import android.view.ViewGroup;

class KeyBoardHideRunnable implements Runnable {
    final KeyBoardView keyBoardView;

    KeyBoardHideRunnable(KeyBoardView keyBoardView) {
        this.keyBoardView = keyBoardView;
    }

    @Override
    public void run() {
        if (keyBoardView.showing) {
            keyBoardView.showing = false;
            if (keyBoardView.animated) {
                // Params are fetched fresh and the margin starts at 0, so the slide begins from
                // the shown position. The view stays visible and is only moved off by its margin.
                keyBoardView.layoutParams = (ViewGroup.MarginLayoutParams) keyBoardView.getLayoutParams();
                keyBoardView.marginBottom = 0;
                keyBoardView.handler.sendEmptyMessage(1);
            } else {
                if (keyBoardView.getVisibility() == View.VISIBLE) {
                    keyBoardView.setVisibility(View.GONE);
                }
            }
            if (keyBoardView.listener != null) keyBoardView.listener.onHide();
        }
    }
}
