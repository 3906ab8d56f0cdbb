/*
 * Turns one BaseResponse into a stream for flatMap: a success code yields just the payload, and
 * anything else yields an ApiException error built from the response's message and code.
 */
package com.android.framework.component.net.callback;

import android.text.TextUtils;

import com.android.framework.component.bean.BaseResponse;

import rx.Observable;
import rx.functions.Func1;

class BaseResponseMapper<T> implements Func1<BaseResponse<T>, Observable<T>> {
    final ResponseLifecycleTransformer transformer;

    BaseResponseMapper(ResponseLifecycleTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public Observable<T> call(BaseResponse<T> tBaseResp) {
        //请求结果返回码为000000即成功
        if (tBaseResp.getReturnCode().equals("000000")) {
            // On success the payload is emitted once and the stream completes.
            return RxLifecycle.just(tBaseResp.getData());
        }
        //请求返回码为空则报统一请求错误
        if (TextUtils.isEmpty(tBaseResp.getReturnCode())){
            // An empty code leaves the exception code at its default of -1.
            return Observable.error(new ApiException(tBaseResp.getErrorMsg()));
        } else {
            // The code must parse as an int; for example "1001" gives an ApiException with code
            // 1001 and the response message.
            return Observable.error(new ApiException(tBaseResp.getErrorMsg(), Integer.parseInt(tBaseResp.getReturnCode())));
        }

    }
}
