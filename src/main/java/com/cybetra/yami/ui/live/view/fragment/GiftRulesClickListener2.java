/*
 * Opens the gift rules page from the chat-room gift panel. It builds an in-app jump link to the H5
 * giftRules path with back navigation allowed, then routes it through UrlJumpUtils with the host
 * context.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.constants.IntentKeys;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;

/**
 * 礼物规则监听 (聊天室版本)
 */
class GiftRulesClickListener2 implements View.OnClickListener {
    private final ChatRoomGiftPluginFragment f;/**
     *
     * @param f ChatRoomGiftPluginFragment 的 f 字段
     */
    GiftRulesClickListener2(ChatRoomGiftPluginFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        String jumpUrl = IntentKeys.SCHEME + "://" + IntentKeys.PACKAGE_NAME + "/jump?url=" + EnvironmentConfig.h5Url + "/giftRules&can_go_back=1";
        UrlJumpUtils.jumpTo(f.hostContext, jumpUrl);
    }
}
