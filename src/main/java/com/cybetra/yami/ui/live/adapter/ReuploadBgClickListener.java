/*
 * RoomBgAdapter.onBind attaches this to custom backgrounds whose check state is 3. After dropping
 * rapid repeat taps, it opens UpdateAvatarActivity with the same arguments as the add tile, except
 * that the last argument is this item's bg id instead of -1L.
 */
package com.cybetra.yami.ui.live.adapter;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;
import com.cybetra.yami.ui.user.activity.UpdateAvatarActivity;
import com.cybetra.yami.ui.user.utils.UploadPictureType;

class ReuploadBgClickListener implements View.OnClickListener{
    final RoomBgAdapter adapter;
    final RoomBgItemBean bean;

    ReuploadBgClickListener(RoomBgAdapter adapter, RoomBgItemBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isQuickTap()) {
            return;
        }
        //重新上传
        UpdateAvatarActivity.startWithRoom(this.adapter.activity, "更多操作", UploadPictureType.SELECT_ROOM_IMG, 4096, this.adapter.uploadTag, "", bean.getBgId());

    }
}
