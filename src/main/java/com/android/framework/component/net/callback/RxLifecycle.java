/*
 * Factory for the stream transformers: callers pass a PublishSubject they feed with lifecycle
 * events, plus the event that should end the stream.
 */
package com.android.framework.component.net.callback;

import androidx.annotation.NonNull;

import com.android.framework.component.bean.BaseResponse;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * responseObservable里发出即将销毁的信号
 *
 */
public class RxLifecycle {

    public static <T> Observable.Transformer<BaseResponse<T>, T> bindToLifecycle(ActivityLifeCycleEvent event, PublishSubject<ActivityLifeCycleEvent> subject) {
        return new ResponseLifecycleTransformer<T>(subject, event);
    }

    /**
     * Single-value observable that the response mappers use to emit the unwrapped payload.
     */
    static <T> Observable<T> just(T t) {
        return Observable.create(new JustOnSubscribe<>(t));
    }


    @NonNull
    @SuppressWarnings("rawtypes")
    public <T> Observable.Transformer<T, T> bindUntilEvent(@NonNull ActivityLifeCycleEvent event, PublishSubject<ActivityLifeCycleEvent> subject) {
        return new LifecycleTransformer(this, subject, event);
    }


    public static <T> Observable.Transformer<BaseResponse<T>, T> bindResponse() {
        return new ResponseTransformer();
    }
}
