/*
 * Runs on a pool thread to insert one behaviour record through the recorder's store, so the
 * database write does not happen on the thread that called record or recordPage.
 */
package cn.dalleto.finance.functionUtil;

import cn.dalleto.finance.entity.UserBehaviorRecordInfo;

class BehaviorRecordTask implements Runnable {

    final BehaviorRecorder recorder;
    final UserBehaviorRecordInfo info;

    BehaviorRecordTask(BehaviorRecorder recorder, UserBehaviorRecordInfo info) {
        this.recorder = recorder;
        this.info = info;
    }

    @Override
    public void run() {
        recorder.store.insert(this.info);
    }
}
