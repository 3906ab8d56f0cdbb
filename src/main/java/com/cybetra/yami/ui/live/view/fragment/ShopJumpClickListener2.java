/*
 * Closes the chat-room gift panel and opens the H5 shop page without a title bar through an in-app
 * jump link. Rapid repeat taps are ignored.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.constants.IntentKeys;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.cybetra.yami.common.utils.CommonUtils;

/**
 * 商城跳转监听 (聊天室版本)
 */
class ShopJumpClickListener2 implements View.OnClickListener {
    private final ChatRoomGiftPluginFragment f;/**
     *
     * @param f ChatRoomGiftPluginFragment 的 f 字段
     */
    ShopJumpClickListener2(ChatRoomGiftPluginFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isQuickTap()) {
            return;
        }
        // The panel is dismissed first; the jump that follows still uses the host context kept on
        // the fragment.
        f.dismiss();
        //跳转商城
        String jumpUrl = IntentKeys.SCHEME + "://" + IntentKeys.PACKAGE_NAME + "/jump?url=" + EnvironmentConfig.h5Url + "/app/shop&no_title=1";
        UrlJumpUtils.jumpTo(f.hostContext, jumpUrl);
    }
}
