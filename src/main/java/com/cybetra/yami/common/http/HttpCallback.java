package com.cybetra.yami.common.http;

import rx.Observer;

/**
 * Receiver of one request's result, after the lifecycle transformer has unwrapped the envelope:
 * onNext gets the data and hands it to onSuccess. An ApiException (the server's code was not a
 * success) goes to onError(msg, code), which falls through onFailure(msg, code), onFailure(msg)
 * and onError(msg) unless a subclass stops it; any other error (no connection, bad body) goes to
 * onNetworkError(msg), which falls through to onError(msg). The end hooks run after the result or
 * the error; the start hooks run from start(), called where the request is subscribed.
 */
public class HttpCallback<T> implements Observer<T> {

    private boolean ended;

    /**
     * Runs the start hooks. Called by the subscribing code right before subscribe().
     */
    public final void start() {
        onStart();
        onRequestStart();
        onBegin();
        onPrepare();
    }

    @Override
    public void onNext(T t) {
        if (t == null) {
            onEmpty("");
        }
        onSuccess(t);
        onRequestSuccess(t);
    }

    @Override
    public void onCompleted() {
        end();
    }

    @Override
    public void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                String msg = apiException.getMessage();
                int code = apiException.getCode();
                onError(msg, code);
                onErrorCode(msg, code);
                onServerError(msg);
            } else {
                onNetworkError(e == null || e.getMessage() == null ? "网络异常，请稍后重试" : e.getMessage());
            }
        } finally {
            end();
        }
    }

    private void end() {
        if (ended) {
            return;
        }
        ended = true;
        onFinish();
        onRequestEnd();
        onRequestFinish();
        onComplete();
        onEnd();
        onFinished();
        onRelease();
        onRequestComplete();
    }

    protected void onSuccess(T t) {
    }

    protected void onRequestSuccess(T t) {
    }

    protected void onEmpty(String msg) {
    }

    protected void onError(String msg, int code) {
        onFailure(msg, code);
    }

    protected void onFailure(String msg, int code) {
        onFailure(msg);
    }

    protected void onFailure(String msg) {
        onError(msg);
    }

    protected void onError(String msg) {
        onErrorMessage(msg);
        onFail(msg);
        onFailed(msg);
        onRequestError(msg);
        onWarning(msg);
        onShowError(msg);
        onFailure();
    }

    protected void onNetworkError(String msg) {
        onNetError(msg);
        onError(msg);
    }

    protected void onNetError(String msg) {
    }

    protected void onErrorCode(String msg, int code) {
    }

    protected void onServerError(String msg) {
    }

    protected void onTokenExpired(String msg, int code) {
    }

    protected void onRetry(String msg, int count) {
    }

    protected void onErrorMessage(String msg) {
    }

    protected void onFail(String msg) {
    }

    protected void onFailed(String msg) {
    }

    protected void onRequestError(String msg) {
    }

    protected void onWarning(String msg) {
    }

    protected void onShowError(String msg) {
    }

    protected void onFailure() {
    }

    protected void onStart() {
    }

    protected void onRequestStart() {
    }

    public void onBegin() {
    }

    public void onPrepare() {
    }

    protected void onFinish() {
    }

    protected void onRequestEnd() {
    }

    protected void onRequestFinish() {
    }

    protected void onComplete() {
    }

    protected void onEnd() {
    }

    protected void onFinished() {
    }

    public void onRelease() {
    }

    public void onRequestComplete() {
    }
}
