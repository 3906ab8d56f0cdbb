/*
 * Opens the game screen for a game invite tapped in the conversation list. The message's content
 * type selects one of six game activities, each started with the message's room id and the type as
 * a string. Any other type only shows a toast saying this version does not support the game.
 */
package com.cybetra.yami.ui.msg.activity;

import com.garrolia.pick.im.model.BusinessMessageBean;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.activity.BombCatActivity;
import com.cybetra.yami.ui.game.activity.CanvasActivity;
import com.cybetra.yami.ui.game.activity.GuessActivity;
import com.cybetra.yami.ui.game.activity.HiderActivity;
import com.cybetra.yami.ui.game.activity.WolfActivity;
import com.cybetra.yami.ui.msg.adapter.ConversationAdapter;
import com.quatatec.plus.statistic.gift2.ToastUtils;

/**
 * 游戏回调
 */
class GameInviteListener implements ConversationAdapter.ItemActionListener {
    final ConversationActivity activity;

    GameInviteListener(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public void onItemAction(BusinessMessageBean message) {
        // Types 1 to 6 each map to exactly one game; for example, type 3 starts WolfActivity with
        // the room id and "3".
        switch (message.getContentType()) {
            case 1:
                CanvasActivity.start(activity, message.getRoomId(), "1");
                break;
            case 2:
                //捉迷藏
                HiderActivity.start(activity, message.getRoomId(), "2");
                break;
            case 3:
                WolfActivity.startWithRoomId(activity, message.getRoomId(), "3");
                break;
            case 4:
                GuessActivity.launchRoomId(activity, message.getRoomId(), "4");
                break;
            case 5:
                //炸弹猫
                BombCatActivity.start(activity, message.getRoomId(), "5");
                break;
            case 6:
                //桌球
                BilliardsActivity.start(activity, message.getRoomId(), "6");
                break;
            default:
                // Any type outside 1–6, such as 0 or 7, lands here, so a new game type needs its
                // own case.
                ToastUtils.show("当前版本不支持该游戏，请更新最新版本");
                break;
        }
    }
}
