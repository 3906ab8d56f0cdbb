/*
 * Handles the create-game-room response for GameRoomPresenter: it stamps the requested game type
 * and a matching display name onto the returned room, then passes the room to the presenter's
 * view. Failures are shown as a toast.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract.GameRoomContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.game.activity.CreateRoomInfo;

class CreateRoomCallback extends HttpCallback<CreateRoomInfo> {
    final GameRoomPresenter view;
    final int gameType;

    CreateRoomCallback(GameRoomPresenter presenter, int gameType) {
        this.view = presenter;
        this.gameType = gameType;
    }

    @Override
    public void onNext(CreateRoomInfo roomInfo) {
        String gameName;
        if (roomInfo != null) {
            roomInfo.setGameType(this.gameType);
            // Types 1 to 5 each get their own name; any other value, including 0 or a negative
            // one, falls through to the last name.
            if (this.gameType == 1) {
                gameName = "你画我猜";
            } else if (this.gameType == 2) {
                gameName = "谁是卧底";
            } else if (this.gameType == 3) {
                gameName = "狼人杀";
            } else if (this.gameType == 4) {
                gameName = "你说我猜";
            } else if (this.gameType == 5) {
                gameName = "闪弹猫";
            } else {
                gameName = "桌球";
            }

            roomInfo.setGameName(gameName);
        }

        // This runs even when roomInfo is null, so the view can receive null unchanged.
        this.view.view.onRoomCreated(roomInfo);
    }

    @Override
    protected void onFailure(String message, int code) {
        // Base failure handling runs before the message is toasted.
        super.onFailure(message, code);
        ToastUtils.showToast(message);
    }
}
