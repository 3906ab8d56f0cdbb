/*
 * Collects the customer ids of the users picked in the dialog and hands them to the owning
 * callback's CategoryLabelPresenterImpl for one batch follow request.
 */
package com.quatatec.plus.statistic.presenter2;

import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.user.bean.OneClickSayHiBean;

import java.util.ArrayList;
import java.util.List;

class SayHiPickCallbackImpl implements DialogUtils.OnSayHiSelectListener {
    final SayHiListCallbackAlt owner;

    SayHiPickCallbackImpl(SayHiListCallbackAlt owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(List<OneClickSayHiBean.OneClickSayHiItemBean> userBeanList) {
        // A null or empty selection sends nothing; picking three users yields a three-id list and
        // one request.
        if (userBeanList != null && userBeanList.size() > 0) {
            ArrayList<String> attendIds = new ArrayList();
            for (OneClickSayHiBean.OneClickSayHiItemBean bean : userBeanList) {
                attendIds.add(bean.customerId);
            }
            this.owner.presenter.followUsers(attendIds);
        }
    }
}
