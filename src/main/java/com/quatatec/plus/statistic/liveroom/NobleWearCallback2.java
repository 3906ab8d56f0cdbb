/*
 * Resolves which noble wear info to use for a chat partner and stores it in ChatSettingsManager.
 * It then shows the match tags built from the held CustomerHomeBean together with the chosen noble
 * level.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.quatatec.plus.statistic.contract2.ChatMatchContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

class NobleWearCallback2 extends HttpCallback<NobleWearInfo> {

    final PrivateChatPresenter2 presenter;
    final CustomerHomeBean homeBean;

    NobleWearCallback2(PrivateChatPresenter2 presenter, CustomerHomeBean homeBean) {
        this.presenter = presenter;
        this.homeBean = homeBean;
    }

    @Override
    public void onNext(NobleWearInfo nobleWearInfoBean) {
        super.onNext(nobleWearInfoBean);
        if (nobleWearInfoBean != null) {
            NobleWearInfo oldInfo = nobleWearInfoBean.getOldNobleInfo();
            // Old info wins only when its level is above zero. Example: with new level 3 and old
            // level 5, level, approach, card, crown, icon and name all come from the old info, and
            // "5" is shown. With old level 0 or no old info, the new level 3 is kept.
            if (oldInfo != null && oldInfo.getLevel() > 0) {
                // 用旧贵族信息覆盖新数据
                nobleWearInfoBean.setLevel(oldInfo.getLevel());
                nobleWearInfoBean.setApproach(oldInfo.getApproach());
                nobleWearInfoBean.setCard(oldInfo.getCard());
                nobleWearInfoBean.setCrown(oldInfo.getCrown());
                nobleWearInfoBean.setIcon(oldInfo.getIcon());
                nobleWearInfoBean.setName(oldInfo.getName());
            }
            ChatSettingsManager.getInstance().setNobleWearInfo(nobleWearInfoBean);
            // homeBean is read without a null check. A liveState of 1 becomes true, and roomId and
            // the level are turned into strings.
            presenter.view.showMatchTags(
                    homeBean.liveState == 1,
                    homeBean.roomId + "",
                    homeBean.headFrameUrl,
                    homeBean.nickName,
                    nobleWearInfoBean.getLevel() + "");
        }
    }
}
