/*
 * Runnable that marks the WaitActivity ready to jump, then navigates to its targetClass with
 * targetExtras, using the values those fields hold when the task runs.
 */
package cn.sylelio.activity;

class WaitInitTask implements Runnable {
    final WaitActivity activity;

    WaitInitTask(WaitActivity waitActivity) {
        this.activity = waitActivity;
    }

    @Override
    public void run() {
        activity.setJumpReady(true);
        activity.navigateTo(activity.targetClass, activity.targetExtras);
    }
}
