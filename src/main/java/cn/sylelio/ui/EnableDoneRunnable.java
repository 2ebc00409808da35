package cn.sylelio.ui;

import android.view.View;

import cn.syvavik.app.R;

class EnableDoneRunnable implements Runnable {
    final KeyBoardView keyBoardView;

    EnableDoneRunnable(KeyBoardView keyBoardView) {
        this.keyBoardView = keyBoardView;
    }

    @Override
    public void run() {
        // Re-enables the done button; it must exist in the keyboard layout.
        View done = keyBoardView.findViewById(R.id.tv_done);
        done.setEnabled(true);
    }
}
