/*
 * Builds the request bodies for the five-in-a-row room, sends them through the shared API and
 * reports the replies to the attached view. Every body goes through params, which always adds the
 * current user's id as customerId. Each success handler checks that the view is not null before
 * calling it, so a reply for a null view is dropped. Most requests use ToastCallback, which shows
 * the server's message on failure; joining instead gives the message and code to the view.
 */
package com.cybetra.yami.ui.game.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.VoiceUtils;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.quatatec.lib_component_common.vo.BilliardsRoomVo;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.plus.statistic.game.GameRoomPresenter;
import com.quatatec.plus.statistic.gift2.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 五子棋房间 (游戏类型 7) 的请求: 进房、座位、人数、名片; 管理员、踢人、分享、首充见 GameRoomPresenter
 */
public class FivechessPresenter extends GameRoomPresenter<FivechessContract.View> {

    /**
     * Takes alternating key and value arguments: params("roomId", "r1", "seatNum", 2) gives
     * customerId, roomId=r1 and seatNum=2. The loop runs only while a full pair remains, so a
     * trailing key with no value is ignored. A later "customerId" key would overwrite the user's
     * id. Each key must be a String, or the cast throws ClassCastException.
     */
    private static RequestBody params(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", VoiceUtils.getUserId());
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return HttpClientManager.toRequestBody2(map);
    }

    /** 失败时提示服务端的消息 */
    private static class ToastCallback<T> extends HttpCallback<T> {
        /**
         * A subclass that doesn't override onSuccess gets only this toast, as leaveSeat, setNumber
         * and describeFinish do.
         */
        @Override
        protected void onError(String msg, int code) {
            ToastUtils.show(msg);
        }
    }

    public void joinDrawGame(String roomId, String roomChannel, String gameType) {
        // Sex is sent along with the room, channel and game type, and the reply is read as a
        // BilliardsRoomVo.
        subscribe(HttpClientManager.getApiD().joinBilliardsRoom(params("roomId", roomId, "roomChannel", roomChannel,
                "gameType", gameType, "sex", VoiceUtils.getSex())), new HttpCallback<BilliardsRoomVo>() {
            @Override
            protected void onSuccess(BilliardsRoomVo vo) {
                if (view != null) view.joinDrawGameSuccess(vo);
            }

            @Override
            protected void onError(String msg, int code) {
                if (view != null) view.onJoinDrawGameFailed(msg, code);
            }
        });
    }

    /** 房间的座位列表 */
    public void getSeatList(String roomId) {
        subscribe(HttpClientManager.getApiD().getCanvasSeats7(roomId), new ToastCallback<List<CanvasSeatInfoVo>>() {
            @Override
            protected void onSuccess(List<CanvasSeatInfoVo> seats) {
                // A null seat list is passed on as an empty list, so the view is never given null
                // here.
                if (view != null) view.getSeatListSuccess(seats == null ? new ArrayList<>() : seats);
            }
        });
    }

    public void takeSeat(String roomId, int seatNum) {
        subscribe(HttpClientManager.getApiD().takeSeat(params("roomId", roomId, "seatNum", seatNum)),
                new ToastCallback<CanvasSeatInfoVo>() {
                    @Override
                    protected void onSuccess(CanvasSeatInfoVo vo) {
                        if (view != null) view.onSeatSuccess(vo);
                    }
                });
    }

    public void leaveSeat(String roomId, int seatNum) {
        // Nothing reaches the view on success; only a failure shows a toast.
        subscribe(HttpClientManager.getApiD().leaveSeat(params("roomId", roomId, "seatNum", seatNum)),
                new ToastCallback<CanvasSeatInfoVo>());
    }

    /** 房主修改游戏人数 */
    public void setNumber(String roomId, String memberNum) {
        subscribe(HttpClientManager.getApiD().modifyMemberNum(params("roomId", roomId, "memberNum", memberNum)),
                new ToastCallback<Object>());
    }

    public void describeFinish(String roomId, int seatNum, long roundId, int operateType) {
        // roundId and operateType go into the next-say-turn request as given.
        subscribe(HttpClientManager.getApiD().nextSayTurn(params("roomId", roomId, "seatNum", seatNum,
                "roundId", roundId, "operateType", operateType)), new ToastCallback<Object>());
    }

    /** 用户名片 */
    public void getUserCard(String viewCustomerId, String roomId) {
        // roomType is fixed at 3 for this room's user card lookups.
        subscribe(HttpClientManager.getApiD().getUserCard(params("viewCustomerId", viewCustomerId, "roomId", roomId,
                "roomType", 3)), new ToastCallback<LiveUserCardBean>() {
            @Override
            protected void onSuccess(LiveUserCardBean bean) {
                // A null card is not passed on.
                if (bean != null && view != null) view.updateUserCardView(bean);
            }
        });
    }
}
