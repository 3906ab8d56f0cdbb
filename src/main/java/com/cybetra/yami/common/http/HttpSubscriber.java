package com.cybetra.yami.common.http;

/**
 * HttpCallback whose success hook is onSuccessful and whose failure hook gets the code as text
 * ("" for a network error) and the message.
 */
public class HttpSubscriber<T> extends HttpCallback<T> {

    @Override
    protected void onRequestSuccess(T t) {
        onSuccessful(t);
    }

    @Override
    protected void onError(String msg, int code) {
        onFailed(String.valueOf(code), msg);
        super.onError(msg, code);
    }

    @Override
    protected void onNetworkError(String msg) {
        onFailed("", msg);
        super.onNetworkError(msg);
    }

    protected void onSuccessful(T data) {
    }

    protected void onFailed(String code, String msg) {
    }
}
