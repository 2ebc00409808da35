/*
 * Runnable that, when run, enables the view with id tv_done inside the keyboard view it was given.
 */
package cn.sylelio.ui;

import cn.syvavik.app.R;

class EnableDoneRunnable implements Runnable {
    final KeyBoardView keyBoardView;

    EnableDoneRunnable(KeyBoardView keyBoardView) {
        this.keyBoardView = keyBoardView;
    }

    @Override
    public void run() {
        keyBoardView.findViewById(R.id.tv_done).setEnabled(true);
    }
}
