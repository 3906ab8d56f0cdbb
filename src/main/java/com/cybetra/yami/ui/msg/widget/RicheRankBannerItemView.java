package com.cybetra.yami.ui.msg.widget;

import android.content.Context;

import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;

/**
 * One page of the headline flipper: the latest tycoon-rank gift (sender's avatar, who sent what
 * to whom).
 */
public class RicheRankBannerItemView extends HotChatBannerItemView {

    public RicheRankBannerItemView(Context context) {
        super(context);
    }

    public void setData(RicheHeadLineBean bean) {
        if (bean == null) {
            showLine(null, "");
            return;
        }
        showLine(bean.getSendHeadPortraitUrl(), bean.getSendNickName() + " 送给 " + bean.getReceiveNickName() + " "
                + bean.getGiftName() + " x" + bean.getGiftNum());
    }
}
