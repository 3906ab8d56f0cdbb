/*
 * Same unwrapping as BaseResponseMapper, used with ResponseTransformer: "000000" emits the payload
 * and completes, an empty code errors with code -1, and any other code is parsed as an int and
 * becomes the ApiException code.
 */
package com.android.framework.component.net.callback;

import android.text.TextUtils;

import com.android.framework.component.bean.BaseResponse;

import rx.Observable;
import rx.functions.Func1;

class BaseResponseUnwrapper<R, T> implements Func1<BaseResponse<T>, Observable<T>> {
    final ResponseTransformer owner;
    BaseResponseUnwrapper(ResponseTransformer owner) {
        this.owner = owner;
    }

    @Override
    public Observable<T> call(BaseResponse<T> tBaseResponse) {
        if (tBaseResponse.getReturnCode().equals("000000")) {
            return RxLifecycle.just(tBaseResponse.getData());
        }
        if (TextUtils.isEmpty(tBaseResponse.getReturnCode())){
            return Observable.error(new ApiException(tBaseResponse.getErrorMsg()));
        } else {
            return Observable.error(new ApiException(tBaseResponse.getErrorMsg(), Integer.parseInt(tBaseResponse.getReturnCode())));
        }


    }
}
