package cn.dalleto.finance.baseUtil;

/**
 * 应用状态
 */
public class AppHelper {

    /**
     * -1 until the first request is sent.
     */
    private int state;

    /**
     * No range is checked; any int replaces the current state.
     */
    public void setState(int state) {
        this.state = state;
    }
}
