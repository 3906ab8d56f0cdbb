/*
 * Updates a ChatRoomRelationDialog on the handler's looper by message code: 0 fills the sender's
 * name and portrait, 1 parses the message content as a PreFollowBean and passes it to succee, and
 * 2 runs a one-second countdown on the reject button. The dialog's entity is read once per
 * message, and a null entity makes codes 0 and 1 do nothing.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.ui.chatroom.model.PreFollowBean;

/**
 * Fills a ChatRoomRelationDialog from its invitation message: 0 the sender, 1 the room the message
 * names, 2 the countdown on the reject button, which closes the dialog when it runs out.
 */
class RelationDialogHandler extends Handler {
    final ChatRoomRelationDialog dialog;

    RelationDialogHandler(ChatRoomRelationDialog dialog, Looper looper) {
        super(looper);
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        MessageEntity<Object> entity = dialog.getEntyty();
        switch (msg.what) {
            case 0:
                UserEntity sendUser = entity == null ? null : entity.getSendUser();
                if (sendUser != null) {
                    if (dialog.getNickNeam() != null) {
                        dialog.getNickNeam().setText(sendUser.getName());
                    }
                    ImageLoader.loadImage(dialog.getIv_head(), sendUser.getPortrait());
                }
                break;
            case 1:
                if (entity != null && !TextUtils.isEmpty(entity.getContent())) {
                    try {
                        PreFollowBean bean = JSON.parseObject(entity.getContent(), PreFollowBean.class);
                        if (bean != null) {
                            dialog.succee(bean);
                        }
                    } catch (Exception ignored) {
                        // a message without the room leaves the room row as it is
                    }
                }
                break;
            case 2:
                // Shows the count before decrementing it: starting at 3 the button reads 3s, 2s,
                // 1s, 0s over about three seconds, and the message that shows 0s closes the
                // dialog.
                if (dialog.getRejectText() != null) {
                    dialog.getRejectText().setText("拒绝(" + dialog.getCoun() + "s)");
                }
                if (dialog.getCoun() > 0) {
                    dialog.setCoun(dialog.getCoun() - 1);
                    sendEmptyMessageDelayed(2, 1000);
                } else {
                    // dismissAllowingStateLoss lets the close go through even after the host has
                    // saved its state.
                    dialog.dismissAllowingStateLoss();
                }
                break;
            default:
                break;
        }
    }
}
