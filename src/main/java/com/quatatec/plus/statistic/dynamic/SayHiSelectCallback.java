/*
 * Receives the users picked in the greeting dialog and follows them, reaching DynamicDataPresenter
 * through the SayHiListCallback that created it.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.user.bean.OneClickSayHiBean;

import java.util.ArrayList;
import java.util.List;

class SayHiSelectCallback implements DialogUtils.OnSayHiSelectListener {
        final SayHiListCallback task;

        SayHiSelectCallback(SayHiListCallback sayHiListCallback) {
            this.task = sayHiListCallback;
        }

        @Override
        public void onSelect(List<OneClickSayHiBean.OneClickSayHiItemBean> list) {
            // A null or empty pick sends nothing; otherwise the customer ids of the picked users
            // go to followUsers in one batch, in dialog order.
            if (list != null && list.size() > 0) {
                ArrayList arrayList = new ArrayList();
                for (OneClickSayHiBean.OneClickSayHiItemBean oneClickSayHiItemBean : list) {
                    arrayList.add(oneClickSayHiItemBean.customerId);
                }
                task.presenter.followUsers(arrayList);
            }
        }
    }
