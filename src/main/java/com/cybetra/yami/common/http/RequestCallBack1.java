package com.cybetra.yami.common.http;

/**
 * HttpCallback whose success hook is dataCallBack.
 */
public class RequestCallBack1<T> extends HttpCallback<T> {

    @Override
    protected void onRequestSuccess(T t) {
        dataCallBack(t);
    }

    protected void dataCallBack(T data) {
    }
}
