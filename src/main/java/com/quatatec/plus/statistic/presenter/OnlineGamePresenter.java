/*
 * Presenter for the game-list screen, issuing three independent requests: online games, paged
 * rooms, and match info for a chosen game type. Each request is subscribed with a callback that
 * holds this presenter and writes its result to the shared view.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.GameContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

// 游戏列表
public class OnlineGamePresenter extends BasePresenter<GameContract.GameView> implements GameContract.GameCallback {
    public static final int DEFAULT_PAGE_SIZE = 3;

    /**
     * 请求上线游戏
     */
    @Override
    public void loadGames() {
        subscribe(HttpClientManager.getApiD().queryOnlineGames(), new OnlineGameCallback(this));
    }

    /**
     * 分页查询游戏中的房间
     * @param pageNum 页码(1, 2, 3, ...)
     * @param pageSize 每页数据条数
     * @param baseSeqid 参考值
     */
    public void loadRoomPage(int pageNum, int pageSize, long baseSeqid) {
        // Builds the same four-key body as GameRoomPresenter2.loadRoomPage, but the result goes to
        // OnlineRoomListCallback, which calls showGameRoomList.
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("baseSeqid", baseSeqid);

        RequestBody requestBody = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiD().queryGameRooms(requestBody), new OnlineRoomListCallback(this, pageNum));
    }

    /**
     * 匹配游戏类型选择
     */
    @Override
    public void selectGame(int gameId) {
        // gameType is sent as a string because toRequestBody takes a String map; for example,
        // gameId 7 becomes "7".
        HashMap<String, String> params = new HashMap<>();
        params.put("gameType", String.valueOf(gameId));
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        // The result goes to MatchGameCallback, which shows it with showMatchGame.
        subscribe(HttpClientManager.getApiD().queryMatchGameInfo(requestBody), new MatchGameCallback(this));
    }
}
