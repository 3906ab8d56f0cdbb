/*
 * Unwraps BaseResponse streams through BaseResponseMapper, ends them at a chosen lifecycle event
 * taken from the shared subject, and sets the threads they run on.
 */
package com.android.framework.component.net.callback;

import com.android.framework.component.bean.BaseResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

final class ResponseLifecycleTransformer<T> implements Observable.Transformer<BaseResponse<T>, T> {
    final PublishSubject subject;
    final ActivityLifeCycleEvent event;
    ResponseLifecycleTransformer(PublishSubject subject, ActivityLifeCycleEvent event){
        this.subject = subject;
        this.event = event;
    }

    @Override
    public Observable<T> call(Observable<BaseResponse<T>> responseObservable) {
         Observable exceptLifecycleObservable =  subject.takeFirst(new ResponseEventFilter(this));
         // The io subscribeOn is nearest the source, so the request runs there; payloads and
         // errors are delivered on the main thread, and the stream just completes without an error
         // when the event arrives.
         return  responseObservable.flatMap(new BaseResponseMapper<T>(this))
                 .takeUntil(exceptLifecycleObservable)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .unsubscribeOn(Schedulers.io())
                 .subscribeOn(AndroidSchedulers.mainThread());
    }
}
