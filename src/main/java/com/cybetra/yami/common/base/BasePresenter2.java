package com.cybetra.yami.common.base;

/**
 * View callbacks a presenter may invoke: the page's source and its refresh and error hooks, which
 * do nothing unless the view overrides them. Every BaseView is one.
 */
public interface BasePresenter2 {
    String getSourcePage();

    default void onRefresh() {
    }

    default void onPageError(String code) {
    }

    default void onDataError(String msg, String code) {
    }
}
