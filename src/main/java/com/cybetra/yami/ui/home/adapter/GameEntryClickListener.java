/*
 * Routes a tap on a game-room search result to the game activity that matches bean.gameType,
 * passing the room id and the type as a string. Types 1 to 6 each have their own activity, and any
 * other value only shows a toast asking the user to update.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.activity.BombCatActivity;
import com.cybetra.yami.ui.game.activity.CanvasActivity;
import com.cybetra.yami.ui.game.activity.GuessActivity;
import com.cybetra.yami.ui.game.activity.HiderActivity;
import com.cybetra.yami.ui.game.activity.WolfActivity;
import com.cybetra.yami.ui.home.bean.SearchUserBean;

class GameEntryClickListener implements View.OnClickListener {

    final SerachUserAdapter adapter;
    final SearchUserBean bean;

    GameEntryClickListener(SerachUserAdapter adapter, SearchUserBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Each type is forwarded as its own digit string, e.g. gameType 4 opens GuessActivity with
        // roomId and "4".
        int gameType = bean.gameType;
        if (gameType == 1) {
            CanvasActivity.start(adapter.context, bean.roomId, "1");
        } else if (gameType == 2) {
            HiderActivity.start(adapter.context, bean.roomId, "2");
        } else if (gameType == 3) {
            WolfActivity.startWithRoomId(adapter.context, bean.roomId, "3");
        } else if (gameType == 4) {
            GuessActivity.launchRoomId(adapter.context, bean.roomId, "4");
        } else if (gameType == 5) {
            BombCatActivity.start(adapter.context, bean.roomId, "5");
        } else if (gameType == 6) {
            BilliardsActivity.start(adapter.context, bean.roomId, "6");
        } else {
            // Any value outside 1..6 ends here, so a game type this code does not list gets the
            // update prompt instead of a screen.
            ToastUtils.show("当前版本不支持该游戏，请更新最新版本");
        }
    }
}
