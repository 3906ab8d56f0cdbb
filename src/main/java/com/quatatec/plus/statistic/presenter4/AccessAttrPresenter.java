/*
 * Sends one save request through the F API client with the attribute id, location, action type and
 * start time. An AccessAttrCallback bound to this presenter handles the reply.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.AccessAttrContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

public class AccessAttrPresenter extends BasePresenter<AccessAttrContract.AccessAttrView> implements AccessAttrContract.AccessAttrPresenter {
    @Override
    public void saveAccessAttr(long attrId, int loc, int actType, long startTime) {
        subscribe(HttpClientManager.getApiF().saveAccessAttr(attrId, loc, actType, startTime), new AccessAttrCallback(this));
    }
}
