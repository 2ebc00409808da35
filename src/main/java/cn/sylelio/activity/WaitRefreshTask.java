/*
 * Runnable that reruns the WaitActivity's requestInitConfig, the same call RetryClickListener
 * makes on click.
 */
package cn.sylelio.activity;

class WaitRefreshTask implements Runnable {
    final WaitActivity activity;

    WaitRefreshTask(WaitActivity waitActivity) {
        this.activity = waitActivity;
    }

    @Override
    public void run() {
        activity.requestInitConfig();
    }
}
