package com.cybetra.yami.common.base;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import rx.Observable;

/**
 * Pages through a list, 20 a page: a flush asks for page 1, otherwise for the page after the last one that came.
 * The view gets the list, or null when the request failed.
 */
public abstract class PagedListPresenter<V extends BaseView, T> extends BasePresenter<V> {
    private int page = 1;

    protected abstract Observable<?> request(RequestBody body);

    protected abstract void show(V view, List<T> list, boolean isFlush);

    protected void loadPage(final boolean isFlush) {
        final int requested = isFlush ? 1 : page + 1;
        Map<String, Object> params = new HashMap<>();
        params.put("page", requested);
        params.put("pageSize", 20);
        subscribe(request(HttpClientManager.toRequestBody2(params)), new HttpCallback<List<T>>() {
            @Override
            protected void onSuccess(List<T> list) {
                page = requested;
                if (view != null) {
                    show(view, list, isFlush);
                }
            }

            @Override
            protected void onError(String msg) {
                if (view != null) {
                    show(view, null, isFlush);
                }
            }
        });
    }
}
