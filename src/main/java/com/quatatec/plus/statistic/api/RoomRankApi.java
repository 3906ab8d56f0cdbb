/*
 * Declares Retrofit POST endpoints for star nameplate ranks, config and banners, hourly chat
 * rankings and the room egg-breaking rank. Each takes a caller-built RequestBody and returns an
 * RxJava Observable of BaseResponse. Requests run on subscription, and paths without a leading
 * slash resolve against the client's base URL.
 */
package com.quatatec.plus.statistic.api;

import com.quatatec.plus.statistic.annotations2.AuthRequired;
import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.ui.chatroom.model.ChatRoomHourRankBean;
import com.cybetra.yami.ui.live.model.ChatHourRankVO;
import com.cybetra.yami.ui.live.model.EggUserBean;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;
import com.cybetra.yami.ui.live.model.XtgDetailBean;
import com.cybetra.yami.ui.live.model.XtgGiftConfigBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * getRoomHourRank and getChatHourRank post to the same path but decode the reply into different
 * types, so the caller chooses the shape by choosing the method. Both types must keep matching the
 * server's single response.
 */
public interface RoomRankApi {
    /**
     * 获取星光排行、星光排行背景
     */
    @AuthRequired
    @POST("qyselCustomerDevice/starnameplaterankApp")
    Observable<BaseResponse<XtgDetailBean>> getStarNameplateRank(@Body RequestBody param);

    /**
     * 获取小时排行
     */
    @AuthRequired
    @POST("qyselCustomerDevice/chat-hour-rank")
    Observable<BaseResponse<ChatRoomHourRankBean>> getRoomHourRank(@Body RequestBody param);
    /**
     * 获取小时排行
     */
    @AuthRequired
    @POST("qyselCustomerDevice/chat-hour-rank")
    Observable<BaseResponse<ChatHourRankVO>> getChatHourRank(@Body RequestBody param);
    /**
     * 获取星光大典礼物配置
     */
    @AuthRequired
    @POST("qyselCustomerDevice/getStarnameplateConfig")
    Observable<BaseResponse<XtgGiftConfigBean>> getStarNameplateConfig(@Body RequestBody param);
    /**
     * 获取星光大典的banner
     */
    @AuthRequired
    @POST("qyselCustomerDevice/starnameplateAd")
    Observable<BaseResponse<XingGuanBannerBean>> getStarNameplateAd(@Body RequestBody param);

    /**
     * 获取房间砸蛋排行榜数据
     */
    @AuthRequired
    @POST("qyselCustomerDevice/roomBreakEgg/rank")
    Observable<BaseResponse<List<EggUserBean>>> getRoomBreakEggRank(
            @Body RequestBody body);

    // Calls the pages make that the service had no method for; each posts to the path of its name.

    @POST("buyXtgProduct")
    Observable<BaseResponse<XtgDetailBean>> buyXtgProduct(@Body RequestBody body);

    /**
     * Reads into ChatRoomHourRankBean like getRoomHourRank, but at its own path rather than
     * chat-hour-rank.
     */
    @POST("getHourRank")
    Observable<BaseResponse<ChatRoomHourRankBean>> getHourRank(@Body RequestBody body);

    /**
     * Shares XtgGiftConfigBean with getStarNameplateConfig while posting to a separate path.
     */
    @POST("getXtgGiftConfig")
    Observable<BaseResponse<XtgGiftConfigBean>> getXtgGiftConfig(@Body RequestBody body);
}
