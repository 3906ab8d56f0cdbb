/*
 * Reports the first uploaded image URL of a private chat to the risk service, along with the
 * current user, role and chat partner.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.List;

class ImageSendCallback implements PictureUploader.UploadCallback {
    final PrivateChatPresenter2 sender;

    ImageSendCallback(PrivateChatPresenter2 sender) {
        this.sender = sender;
    }
    @Override
    public void onSuccess(List<String> urlList) {
        // Only the first URL is reported, and an empty or null list reports nothing; an upload
        // failure does nothing either.
        if (urlList != null && urlList.size() > 0) {
            RiskControlManager.getInstance().reportUserRole(
                    AuthSession.getCustomerId(),
                    AuthSession.getUserRole(),
                    "PRIVATE_CHAT",
                    urlList.get(0),
                    sender.chatUserId);
        }
    }

    @Override
    public void onFailure() {
        //图片上传失败
    }
}
