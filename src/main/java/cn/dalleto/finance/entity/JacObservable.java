/*
 * Provides one shared observable that broadcasts JacData messages. Each message is an event tag
 * from JacEvent plus an untyped payload. Code gets the instance with getInstance and calls
 * notifyDataChanged, which passes the JacData to notifyObservers.
 */
package cn.dalleto.finance.entity;

import cn.dalleto.finance.base.Observable;

/**
 * 自己数据传递机制
 */
public class JacObservable extends Observable {
    /**
     * Created lazily by getInstance; the private constructor makes that the only way to obtain an
     * instance.
     */
    private static JacObservable  instance;

    private JacObservable() {
    }

    public static JacObservable getInstance() {
        if (instance == null)
            instance = new JacObservable();

        return instance;
    }

    public static class JacData {
        private Object data;
        /**
         * data is a plain Object, so senders and observers must agree, event by event, on its real
         * type before casting.
         */
        private JacEvent jacEvent;

        public JacData(JacEvent jacEvent, Object data) {
            this.jacEvent = jacEvent;
            this.data = data;
        }

        public Object getData() {
            return data;
        }

        public JacEvent getJacEvent() {
            return jacEvent;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setJacEvent(JacEvent jacEvent) {
            this.jacEvent = jacEvent;
        }
    }

    public enum JacEvent {
        BUY_STATE,//购买状态改变
        ADJUST_STATE, //调仓状态改变
        EXPERIENCE,//体验金变化（由投顾主页面发出来的）
        SHOW_PLUS,//显示加号（表示我要收取或者完善风险评测）
        JU_FEN_CHECK,//聚富 - 点击单个推荐产品
        GIFT,//当天收益的增加
        FUND_RISK_ASSESSMENT,//资产配置页面风险评测状态更新
        ADDRESS_CHANGE;//交易查询页面的重要变量变换；如账户，产品等；
    }

    /**
     * 通知所有的observer数据改变；
     */
    public void notifyDataChanged(JacData data) {
        // Calls setChanged before notifyObservers on every call, and passes the same JacData as
        // the notification argument.
        setChanged();
        notifyObservers(data);
    }
}
