/*
 * Presenter for the customer-level-update view, whose requestLevelUpdate accepts a uid and returns
 * without a request or view call.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.CustomerLevelUpdateContract;
import com.cybetra.yami.common.base.BasePresenter;

public class PlaceholderPresenter extends BasePresenter<CustomerLevelUpdateContract.CustomerLevelUpdateView> implements CustomerLevelUpdateContract.CustomerLevelUpdatePresenter {

    @Override
    public void requestLevelUpdate(String uid) {

    }
}
