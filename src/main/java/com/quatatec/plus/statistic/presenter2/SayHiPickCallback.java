/*
 * Collects the customer ids of the users picked in the dialog and hands them to the owning
 * callback's LiveCategoryPresenterImpl for one batch follow request.
 */
package com.quatatec.plus.statistic.presenter2;

import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.user.bean.OneClickSayHiBean;

import java.util.ArrayList;
import java.util.List;

class SayHiPickCallback implements DialogUtils.OnSayHiSelectListener {
    final SayHiListCallback owner;

    SayHiPickCallback(SayHiListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(List<OneClickSayHiBean.OneClickSayHiItemBean> userBeanList) {
        // A null or empty selection sends nothing; picking two users yields a two-id list and one
        // request.
        if (userBeanList != null && userBeanList.size() > 0) {
            ArrayList<String> attendIds = new ArrayList();
            for (OneClickSayHiBean.OneClickSayHiItemBean bean : userBeanList) {
                attendIds.add(bean.customerId);
            }
            this.owner.presenter.followUsers(attendIds);
        }
    }
}
