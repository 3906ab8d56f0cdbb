package com.cybetra.yami.ui.home.hotchat.giftuser;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatec.lib_component_common.util.EventBusHelper;

/** Hands the tapped search result to the user list dialog, which selects it, and closes the search. */
class GiftUserSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GiftUserSearchDialogFragment fragment;

    GiftUserSearchItemClickListener(GiftUserSearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GiftUserBean user = (GiftUserBean) adapter.getItem(position);
        if (user != null) {
            EventBusHelper.post("EVENT_SEARCH_USER_FOR_HOT_CHAT_GIFT", user);
            fragment.dismiss();
        }
    }
}
