/*
 * Base subscriber whose completion does nothing and whose every error goes to
 * CircleCommonMethod.toastError, so subclasses implement only onNext.
 */
package rx;

import cn.pririrex.www.utils.CircleCommonMethod;

/**
 * 异常处理 SubscriberImpl: the no-argument sibling of MySubscriberImpl. A server error shows its
 * message as a toast.
 */
public abstract class SubscriberImpl<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        CircleCommonMethod.toastError(e);
    }
}
