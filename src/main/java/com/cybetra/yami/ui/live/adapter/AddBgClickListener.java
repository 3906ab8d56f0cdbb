/*
 * Handles a tap on the add tile of the custom-background page. It ignores rapid repeat taps and
 * shows a toast once the page's list is full; otherwise it opens UpdateAvatarActivity with the
 * adapter's activity and uploadTag, passing -1L as the last argument.
 */
package com.cybetra.yami.ui.live.adapter;

import android.view.View;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.live.model.RoomBgContentBean;
import com.cybetra.yami.ui.user.activity.UpdateAvatarActivity;
import com.cybetra.yami.ui.user.utils.UploadPictureType;

class AddBgClickListener implements View.OnClickListener {
    final RoomBgAdapter adapter;
    final RoomBgContentBean bean;

    AddBgClickListener(RoomBgAdapter adapter, RoomBgContentBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isQuickTap()) {
            return;
        }
        // The count covers every entry in the list, including the entry that made onBind draw this
        // add tile. A page with the add entry plus three images already reaches four.
        if (bean.getList().size() >= 4) {
            ToastUtils.show("最多只能上传三张照片");
        } else {
            //上传添加自定义房间背景
            UpdateAvatarActivity.startWithRoom(this.adapter.activity, "更多操作", UploadPictureType.SELECT_ROOM_IMG, 4096, this.adapter.uploadTag, "", -1L);
        }
    }
}
