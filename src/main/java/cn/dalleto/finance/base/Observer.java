package cn.dalleto.finance.base;

/**
 * Receives the changes of an Observable it is added to.
 */
public interface Observer {

    /**
     * Called outside the observable's lock; data is null when notifyObservers is called without an
     * argument.
     */
    void update(Observable observable, Object data);
}
