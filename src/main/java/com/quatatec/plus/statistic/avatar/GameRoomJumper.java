/*
 * Sends the user from a ranked room entry to the matching screen. A running live broadcast blocks
 * every jump with a toast. Otherwise the room type selects the audience, chat-room or game path,
 * and for game rooms the numeric game type selects one of six game activities. The class holds no
 * state of its own and only reads LiveActivity.isLiveRunning.
 */
package com.quatatec.plus.statistic.avatar;

import android.app.Activity;

import androidx.core.util.ObjectsCompat;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.activity.BombCatActivity;
import com.cybetra.yami.ui.game.activity.CanvasActivity;
import com.cybetra.yami.ui.game.activity.GuessActivity;
import com.cybetra.yami.ui.game.activity.HiderActivity;
import com.cybetra.yami.ui.game.activity.WolfActivity;
import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;
import com.cybetra.yami.ui.home.hotchat.TabType;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;

public class GameRoomJumper {

    public static void openRoom(Activity activity, GiftRankItemBean item, boolean openByBottom) {
        // Checked before any room type so that nothing opens while broadcasting; the two toasts
        // differ only in whether the target is a game room.
        if (LiveActivity.isLiveRunning) {
            if (ObjectsCompat.equals(TabType.INSTANCE.getGame(), item.getRoomType())) {
                ToastUtils.show("你正在直播，不可以去玩游戏哟~");
            } else {
                ToastUtils.show("正在直播,进入房间可能影响观众体验哦~");
            }
            return;
        }
        if (ObjectsCompat.equals(TabType.INSTANCE.getLive(), item.getRoomType())) {
            AudienceActivity.start(activity, null, item.getRoomNo(), "12");
            return;
        }
        if (ObjectsCompat.equals(TabType.INSTANCE.getChat(), item.getRoomType())) {
            ChatRoomCheckActivity.start(activity, item.getRoomNo(), "");
            return;
        }
        // A room type that matches none of the three branches falls through, and the method
        // returns without any feedback.
        if (ObjectsCompat.equals(TabType.INSTANCE.getGame(), item.getRoomType())) {
            if (ObjectsCompat.equals(item.getGameType(), 1)) {
                if (openByBottom) {
                    // openByBottom closes the caller first. finish() only schedules the close, so
                    // the same activity still serves as the context for the start call below.
                    activity.finish();
                }
                CanvasActivity.start(activity, item.getRoomNo(), "1");
            } else if (ObjectsCompat.equals(item.getGameType(), 2)) {
                if (openByBottom) {
                    activity.finish();
                }
                HiderActivity.start(activity, item.getRoomNo(), "3");
            } else if (ObjectsCompat.equals(item.getGameType(), 3)) {
                if (openByBottom) {
                    activity.finish();
                }
                WolfActivity.startWithRoomId(activity, item.getRoomNo(), "3");
            } else if (ObjectsCompat.equals(item.getGameType(), 4)) {
                if (openByBottom) {
                    activity.finish();
                }
                GuessActivity.launchRoomId(activity, item.getRoomNo(), "4");
            } else if (ObjectsCompat.equals(item.getGameType(), 5)) {
                if (openByBottom) {
                    activity.finish();
                }
                BombCatActivity.start(activity, item.getRoomNo(), "5");
            } else if (ObjectsCompat.equals(item.getGameType(), 6)) {
                if (openByBottom) {
                    activity.finish();
                }
                BilliardsActivity.start(activity, item.getRoomNo(), "6");
            } else {
                ToastUtils.show("当前版本不支持该游戏，请更新最新版本");
            }
        }
    }
}
