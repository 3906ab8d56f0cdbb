package com.cybetra.yami.common.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Calls back on the main thread every period until cancelled; a callback that wants one call
 * cancels the timer from its first tick.
 */
public class CountdownTimer {

    public interface TickCallback {
        void onTick(long millisUntilFinished);
    }

    private Disposable disposable;

    /** Starts (or restarts) the timer: the first tick comes after seconds. */
    public void start(long seconds, TickCallback callback) {
        cancel();
        disposable = Observable.interval(seconds, TimeUnit.SECONDS)
                .map(new CountdownTickMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onTick);
    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
