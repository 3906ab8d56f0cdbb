package com.android.framework.component.net.callback;

import com.android.framework.component.bean.BaseResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Unwraps the response envelope to its data (an error for a failure code) and moves the work off
 * the main thread, delivering on it.
 */
final class ResponseTransformer<T> implements Observable.Transformer<BaseResponse<T>, T> {

    @Override
    public Observable<T> call(Observable<BaseResponse<T>> responseObservable) {
        return responseObservable.flatMap(new BaseResponseUnwrapper<BaseResponse<T>, T>(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
