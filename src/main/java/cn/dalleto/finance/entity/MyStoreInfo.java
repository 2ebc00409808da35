/*
 * Shares one message string across the app. setMyMsgString stores the string and then notifies
 * observers with the new value, and getMyMsgString returns the last stored string, which is null
 * before the first set.
 */
package cn.dalleto.finance.entity;

import cn.dalleto.finance.base.Observable;

public class MyStoreInfo extends Observable {
    private static MyStoreInfo instance;

    public String getMyMsgString() {
        return myMsgString;
    }

    public void setMyMsgString(String myMsg) {
        myMsgString = myMsg;
        //设置有无消息了；
        setChanged();
        notifyObservers(myMsgString);
    }

    private String myMsgString;

    private MyStoreInfo() {
    }

    /**
     * Creates the single instance on the first call; the private constructor rules out any other.
     */
    public static MyStoreInfo getInstance() {
        if (instance == null) {
            instance = new MyStoreInfo();
        }

        return instance;
    }
}
