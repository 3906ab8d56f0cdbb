/*
 * Maps each BaseResponse to an Observable for flatMap. Either of the two accepted return codes
 * yields its data as a single item; any other code yields an ApiException error carrying the error
 * message.
 */
package com.cybetra.yami.common.http;

import android.text.TextUtils;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.base.BaseResponse;

import rx.Observable;
import rx.functions.Func1;

class ResponseMapFunc implements Func1<BaseResponse, Observable> {

    final LifecycleTransformer transformer;

    ResponseMapFunc(LifecycleTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public Observable call(BaseResponse baseResponse) {
        if (TextUtils.equals("000000", baseResponse.getReturnCode())
                || TextUtils.equals("200", baseResponse.getReturnCode())) {
            return RequestUtils.justObservable(baseResponse.getData());
        } else {
            if (TextUtils.isEmpty(baseResponse.getReturnCode())) {
                // An empty or null code gives an ApiException with only the message, since there
                // is no number to parse.
                return Observable.error(new ApiException(baseResponse.getErrorMsg()));
            }
            //返回code异常，但返回值不为空
            else {
                if(TextUtils.equals( "",baseResponse.getReturnCode())){
                    EventBusUtils.sendMessage(6);
                }
                // The code must be numeric here, or Integer.parseInt throws NumberFormatException.
                return Observable.error(new ApiException(baseResponse.getErrorMsg(), Integer.parseInt(baseResponse.getReturnCode())));
            }
        }

    }

}
