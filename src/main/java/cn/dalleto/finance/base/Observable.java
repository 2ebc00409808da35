/*
 * Keeps a list of observers with no null or duplicate entries and notifies them only after
 * setChanged; each notification clears the flag, so a second notifyObservers without a new
 * setChanged does nothing.
 */
package cn.dalleto.finance.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 被观察者：notifyObservers only reaches the observers once setChanged has been called.
 */
public class Observable {

    private final List<Observer> observers = new ArrayList<>();
    private boolean changed = false;

    public synchronized void addObserver(Observer observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void deleteObserver(Observer observer) {
        observers.remove(observer);
    }

    protected synchronized void setChanged() {
        changed = true;
    }

    public void notifyObservers() {
        notifyObservers(null);
    }

    public void notifyObservers(Object data) {
        Observer[] current;
        synchronized (this) {
            if (!changed) {
                return;
            }
            changed = false;
            // Observers are called on this copy outside the lock, so one can add or remove
            // observers during update without changing the current round.
            current = observers.toArray(new Observer[0]);
        }
        for (Observer observer : current) {
            observer.update(this, data);
        }
    }
}
