package rx.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Subscription;

/**
 * Stand-in for the RxAndroid 1.x class that RxBinding 0.4.0's view bindings extend to remove their
 * listeners; the RxAndroid the app uses (0.24.0, for AppObservable) has no such class. The first
 * unsubscribe runs onUnsubscribe on the main thread (at once when called there, else posted to it).
 */
public abstract class MainThreadSubscription implements Subscription {

    private final AtomicBoolean unsubscribed = new AtomicBoolean();

    @Override
    public final boolean isUnsubscribed() {
        return unsubscribed.get();
    }

    @Override
    public final void unsubscribe() {
        if (unsubscribed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onUnsubscribe();
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onUnsubscribe();
                    }
                });
            }
        }
    }

    /** Removes the listener the binding set. */
    protected abstract void onUnsubscribe();
}
