/*
 * Generic single-method hook that hands one result of type T back to its receiver.
 */
package cai88.interfaces;

/**
 * One answer handed back when an asynchronous job is done.
 */
public interface Callback<T> {
    void onCallback(T t);
}
