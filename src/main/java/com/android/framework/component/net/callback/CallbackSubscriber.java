/*
 * Subscriber base that turns Rx callbacks into simpler hooks: onStart runs onBegin, each item goes
 * to onSuccess, and errors are mapped to onFailure with a message and a code. onFinish runs after
 * either terminal event, so subclasses can put shared cleanup there.
 */
package com.android.framework.component.net.callback;

import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class CallbackSubscriber<T> extends Subscriber<T> {

    /** 未知错误码 */
    public final int UNKNOWN_ERROR_CODE = -1;
    /** 网络连接出错 */
    public static final int NETWORK_ERROR_CODE = -4;
    /** 服务器连接超时 */
    public final int TIMEOUT_ERROR_CODE = -5;

    @Override
    public void onCompleted() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException){
            ApiException  apiException = (ApiException) e;
            // Server failures keep their own message and code; an ApiException from an empty
            // return code arrives with -1, the same value as UNKNOWN_ERROR_CODE.
            onFailure(apiException.getMessage(), apiException.getCode());
        }else if (e instanceof HttpException) { // Unexpected/Wrong Status Code
            HttpException httpEx = (HttpException) e;
            switch (httpEx.code()) {
                // A 401 status produces no onFailure call; only the onFinish below runs.
                case 401:
                    break;
                case 500:
                    onFailure("",UNKNOWN_ERROR_CODE);
                    break;
                default:
                    onFailure("", UNKNOWN_ERROR_CODE);
                    break;
            }

        } else if (e instanceof SocketTimeoutException) {
            onFailure("", TIMEOUT_ERROR_CODE);
        } else {
            onFailure("", UNKNOWN_ERROR_CODE);
        }

        // Runs after every error branch, including the silent 401 case.
        onFinish();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onStart() {
        super.onStart();
        onBegin();
    }

    protected void onSuccess(T t) {

    }

    protected void onFailure(String message) {

    }

    protected void onFailure(String error, int errorNo) {

    }


    protected void onBegin() {

    }

    /**
     * 任务执行完毕,一定执行
     */
    protected void onFinish() {

    }
}
