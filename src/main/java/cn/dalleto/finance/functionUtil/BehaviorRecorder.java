/*
 * Stamps user-behaviour records with a random code and the current time in milliseconds, then
 * hands each one to the shared ImageLoader executor, where a BehaviorRecordTask inserts it through
 * the store field. record completes a record the caller built and ignores null; recordPage builds
 * a page-visit record with statistics type "0" and the current user's id.
 */
package cn.dalleto.finance.functionUtil;

import cn.dalleto.finance.ApplicationBase;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.database.UserBehaviorDao;
import cn.dalleto.finance.entity.UserBehaviorRecordInfo;

public class BehaviorRecorder {
    UserBehaviorDao store = new UserBehaviorDao(ApplicationBase.getInstance());

    private int generateRandomCode() {
        // Math.random() lies in [0, 1), so the result is always a six-digit number from 100000 to
        // 999999; for example 0.5 gives (4.5 + 1) * 100000 = 550000.
        return (int) ((Math.random() * 9.0D + 1.0D) * 100000.0D);
    }

    private void submit(UserBehaviorRecordInfo userBehaviorRecordInfo) {
        ImageLoader.executor.execute(new BehaviorRecordTask(this, userBehaviorRecordInfo));
    }

    public void record(UserBehaviorRecordInfo userBehaviorRecordInfo) {
        if (userBehaviorRecordInfo == null) {
            return;
        }
        userBehaviorRecordInfo.setRandomCode(String.valueOf(generateRandomCode()));
        userBehaviorRecordInfo.setOccurTime(String.valueOf(System.currentTimeMillis()));
        submit(userBehaviorRecordInfo);
    }

    public void recordPage(String pageId) {
        recordPage(pageId, "");
    }

    public void recordPage(String pageId, String pageRemark) {
        UserBehaviorRecordInfo info = new UserBehaviorRecordInfo();
        info.setStatisticsType("0");
        info.setPageId(pageId);
        info.setRandomCode(String.valueOf(generateRandomCode()));
        info.setOccurTime(String.valueOf(System.currentTimeMillis()));
        info.setPageRemark(pageRemark);
        info.setUserId(UserInfo.getInstance().getUserId());
        submit(info);
    }
}
