/*
 * Each value passes straight through onNext to onNext1. The Disposable given to onSubscribe is not
 * kept here.
 */
package data;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * RxJava 2 observer for the provider methods; subclasses handle each value in onNext1 and give
 * their own onError and onComplete.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onNext1(t);
    }

    protected abstract void onNext1(T t);
}
