/*
 * Loads the list behind CreateSLRoomDialogFragment's slHtAdapter. A non-empty reply replaces
 * htList, marks its first item checked so there is a default choice, and hands the list to the
 * adapter.
 */
package com.cybetra.yami.ui.community.widget.sl_room;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.bean.SlHtBean;

import java.util.List;

class SlHtListCallback extends HttpCallback<List<SlHtBean>> {
    final CreateSLRoomDialogFragment fragment;

    SlHtListCallback(CreateSLRoomDialogFragment createSLRoomDialogFragment) {
        this.fragment = createSLRoomDialogFragment;
    }

    @Override
    protected void onSuccess(List<SlHtBean> list) {
        // A null or empty reply keeps the earlier htList and adapter data.
        if (list != null && list.size() > 0) {
            this.fragment.htList = list;
            this.fragment.htList.get(0).setChecked(true);
            this.fragment.slHtAdapter.setNewData(this.fragment.htList);
        }
    }

    @Override
    protected void onFailure(String msg) {
    }

    @Override
    public void onComplete() {
    }
}
