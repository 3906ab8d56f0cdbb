/*
 * Takes the items picked in the say-hi dialog, collects each item's customerId in list order and
 * asks the parent's presenter to follow them all in one call. A null or empty selection does
 * nothing.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.user.bean.OneClickSayHiBean;

import java.util.ArrayList;
import java.util.List;

class SayHiListCallback implements DialogUtils.OnSayHiSelectListener {
    final SayHiCallback parent;

    SayHiListCallback(SayHiCallback say) {
        this.parent = say;
    }

    @Override
    public void onSelect(List<OneClickSayHiBean.OneClickSayHiItemBean> list) {
        if (list != null && list.size() > 0) {
            ArrayList<String> into = new ArrayList<>();
            for (OneClickSayHiBean.OneClickSayHiItemBean customerId : list) {
                into.add(customerId.customerId);
            }
            this.parent.presenter.followAll(into);
        }
    }
}
