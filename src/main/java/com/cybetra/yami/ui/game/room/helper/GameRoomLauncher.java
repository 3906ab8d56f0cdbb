/*
 * Maps a numeric game type to the screen that hosts that room and starts it with the room id and
 * the type as text. The String overload parses the type first and then calls the Integer overload,
 * so both share one table.
 */
package com.cybetra.yami.ui.game.room.helper;

import android.content.Context;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.activity.BombCatActivity;
import com.cybetra.yami.ui.game.activity.CanvasActivity;
import com.cybetra.yami.ui.game.activity.FivechessActivity;
import com.cybetra.yami.ui.game.activity.GuessActivity;
import com.cybetra.yami.ui.game.activity.HiderActivity;
import com.cybetra.yami.ui.game.activity.WolfActivity;

/**
 * Opens the room screen of a game room by its game type (the numbering of GameRoomJumper: 1 canvas, 2 hider,
 * 3 wolf, 4 guess, 5 bomb cat, 6 billiards; 7 five-in-a-row, whose room relaunches itself through here); another
 * type shows the "update to play" toast.
 */
public class GameRoomLauncher {

    public static void launch(Context context, Integer gameType, String roomId, String from) {
        // This runs before the null check, so a null gameType becomes the text "null". That case
        // only reaches the toast branch, which does not use the text.
        String type = String.valueOf(gameType);
        // Null is mapped to 0, which falls through to the toast instead of throwing when unboxed.
        switch (gameType == null ? 0 : gameType) {
            case 1:
                CanvasActivity.start(context, roomId, type);
                break;
            case 2:
                HiderActivity.start(context, roomId, type);
                break;
            case 3:
                WolfActivity.startWithRoomId(context, roomId, type);
                break;
            case 4:
                GuessActivity.launchRoomId(context, roomId, type);
                break;
            case 5:
                BombCatActivity.start(context, roomId, type);
                break;
            case 6:
                BilliardsActivity.start(context, roomId, type);
                break;
            case 7:
                FivechessActivity.startFromRoomId(context, roomId, type);
                break;
            default:
                ToastUtils.show("当前版本不支持该游戏，请更新最新版本");
        }
    }

    public static void launch(Context context, String gameType, String roomId, String from, String extra) {
        Integer type;
        try {
            type = Integer.valueOf(gameType);
        } catch (NumberFormatException e) {
            type = null;
        }
        launch(context, type, roomId, from);
    }
}
