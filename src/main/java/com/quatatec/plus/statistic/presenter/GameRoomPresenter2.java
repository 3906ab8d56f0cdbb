/*
 * Builds a paged room query from the session's customer ID and the caller's paging values. It
 * posts the query as a request body and routes the result to GameRoomListCallback, which shows it
 * on this presenter's view.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.GameRoomContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

// 房间列表
public class GameRoomPresenter2 extends BasePresenter<GameRoomContract.GameRoomView> {

    /**
     * 分页查询游戏中的房间
     * @param pageNum 页码(1, 2, 3, ...)
     * @param pageSize 每页数据条数
     * @param baseSeqid 参考值
     */
    public void loadRoomPage(int pageNum, int pageSize, long baseSeqid) {
        // Capacity 4 matches the four keys put below.
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("baseSeqid", baseSeqid);

        // toRequestBody2 is used because this map holds Object values (ints and a long); the other
        // requests in this package pass String-only maps to toRequestBody.
        RequestBody requestBody = HttpClientManager.toRequestBody2(params);
        // pageNum is also handed to the callback so the response can be matched to its page.
        subscribe(HttpClientManager.getApiD().queryGameRooms(requestBody), new GameRoomListCallback(this, pageNum));
    }
}
