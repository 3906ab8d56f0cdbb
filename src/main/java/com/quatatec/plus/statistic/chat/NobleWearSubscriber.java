/*
 * Applies fetched noble-wear info to the chat page. The info, possibly overlaid by an older noble
 * entry, is cached in chat settings, and the view's live status is shown with details from the
 * customer profile given at construction.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

class NobleWearSubscriber extends HttpCallback<NobleWearInfo> {

    final ChatPresenter page;

    final CustomerHomeBean customerInfo;

    NobleWearSubscriber(ChatPresenter page, CustomerHomeBean customerInfo) {
        this.page = page;
        this.customerInfo = customerInfo;
    }

    @Override
    public void onNext(NobleWearInfo data) {
        super.onNext(data);

        if (data != null) {
            NobleWearInfo oldNobleInfo = data.getOldNobleInfo();
            // 旧贵族等级有效时沿用旧贵族信息
            if(null!=oldNobleInfo&&oldNobleInfo.getLevel()>0) {
                // For example, with an old level of 3 and a current level of 5, all six fields
                // come from the old entry and the level shown is 3.
                data.setLevel(oldNobleInfo.getLevel());
                data.setApproach(oldNobleInfo.getApproach());
                data.setCard(oldNobleInfo.getCard());
                data.setCrown(oldNobleInfo.getCrown());
                data.setIcon(oldNobleInfo.getIcon());
                data.setName(oldNobleInfo.getName());
            }
            ChatSettingsManager.getInstance().setNobleWearInfo(data);
            page.view.showStatus(customerInfo.liveState == 1, new String[]{customerInfo.roomId + "", customerInfo.viewUid, customerInfo.headFrameUrl, customerInfo.nickName, data.getLevel()+""});
        }
    }
}
