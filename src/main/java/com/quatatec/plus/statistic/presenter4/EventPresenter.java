/*
 * Presenter whose requestRefresh queues an IpFetchTask, holding this presenter, on the
 * SerialExecutor singleton instead of subscribing an HTTP call.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.EventContract;
import com.quatatec.plus.statistic.thread.SerialExecutor;
import com.cybetra.yami.common.base.BasePresenter;

/**
 * IP定位
 */
public class EventPresenter extends BasePresenter<EventContract.EventView> implements EventContract.EventPresenter {

    public void requestRefresh() {
        SerialExecutor.getInstance().execute(new IpFetchTask(this));
    }
}
