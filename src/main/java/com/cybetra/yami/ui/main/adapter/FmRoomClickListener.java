package com.cybetra.yami.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.ui.home.bean.FmRoomBean;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

/**
 * A tapped hot FM room card (HotFmListAdapter): opens the room in the audience screen, as the live
 * room cards do. A room without an id does nothing.
 */
class FmRoomClickListener implements View.OnClickListener {
    final HotFmListAdapter adapter;
    final BaseViewHolder helper;
    final FmRoomBean item;

    FmRoomClickListener(HotFmListAdapter adapter, BaseViewHolder helper, FmRoomBean item) {
        this.adapter = adapter;
        this.helper = helper;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(item.roomId)) {
            return;
        }
        AudienceActivity.start(v.getContext(), null, item.roomId, "9");
    }
}
