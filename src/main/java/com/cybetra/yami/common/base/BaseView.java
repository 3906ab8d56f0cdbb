/*
 * Screen contract for presenters; hideLoading defaults to doing nothing.
 */
package com.cybetra.yami.common.base;

public interface BaseView extends BasePresenter2 {
    void showLoading();

    default void hideLoading() {
    }

    void requestCustomerService(String data);

    void shareRoom(String extra, String configSource);

    String getSourcePage();

}
