/*
 * Declares the Retrofit endpoints for match orders, online status, chat info, emoji lists and a
 * rank list, each returning an RxJava Observable that wraps the decoded payload in BaseResponse.
 * Retrofit builds the implementation from this interface, and each request runs only when its
 * Observable is subscribed. Paths without a leading slash resolve against the client's base URL.
 * The topic endpoint's leading slash makes it resolve from the host root instead.
 */
package com.quatatec.plus.statistic.api;

import com.quatatec.plus.statistic.annotations2.AuthRequired;
import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;
import com.cybetra.yami.ui.home.bean.MatchingTopicBean;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;
import com.cybetra.yami.ui.home.bean.TryChatBean;
import com.cybetra.yami.ui.msg.bean.MatchOrderStatusBean;
import com.cybetra.yami.ui.msg.bean.MsgOrderLobbyBean;
import com.cybetra.yami.ui.payorder.bean.MatchCallDataBean;
import com.cybetra.yami.ui.payorder.bean.OrderRoomOpen;
import com.cybetra.yami.ui.payorder.bean.SwitchStateBean;
import com.cybetra.yami.ui.payorder.bean.TimeStamp;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;
import com.cybetra.yami.ui.msg.bean.RelationBean;
import com.cybetra.yami.ui.user.bean.ChatLimitBean;
import com.cybetra.yami.ui.user.bean.ChatMatchDualBean;
import com.cybetra.yami.ui.user.bean.UserRCheckResultBean;
import retrofit2.http.QueryMap;
import com.cybetra.yami.ui.live.im.bean.EmojiCateBean;
import com.cybetra.yami.ui.live.model.WaterFlowerRankBean;
import java.util.ArrayList;

/**
 * Path placeholders are filled from Path arguments and Query arguments go into the URL query
 * string. Body arguments are sent as the RequestBody the caller builds, so callers own the
 * encoding of the request content.
 */
public interface MatchOrderApi {

    /**
     * 获取当前EMQ服务器时间
     */
    @GET("match/emq/timestamp")
    Observable<BaseResponse<TimeStamp>> getEmqTimestamp();

    /**
     * 获取派单订单
     */
    @GET("match/order/publish/{voiceActorId}")
    Observable<BaseResponse<MsgOrderLobbyBean>> getPublishedOrder(@Path("voiceActorId") String voiceActorId);

    /**
     * 分页获取用户订单
     */
    @GET("match/order/{customerId}")
    Observable<BaseResponse<List<MatchCallDataBean>>> getCustomerOrders(@Path("customerId") String customerId, @Query("maxEndTime") long maxEndTime);

    /**
     * 取消订单
     */
    @AuthRequired
    @POST("match/order/cancel")
    Observable<BaseResponse<BaseBean>> cancelOrder(@Body RequestBody body);

    /**
     * Takes no arguments and decodes into OrderRoomOpen, the same type getBalance returns.
     */
    @GET("match/order/open")
    Observable<BaseResponse<OrderRoomOpen>> getOpenOrderRoom();

    /**
     * 获取用户是否已通话过
     */
    @GET("match/customer/free/{customerId}")
    Observable<BaseResponse<TryChatBean>> getFreeChatStatus(@Path("customerId") String customerId);

    /**
     * 发布订单
     */
    @AuthRequired
    @POST("match/order/publish")
    Observable<BaseResponse<MakeOrderBean>> publishOrder(@Body RequestBody body);

    /**
     * 订单确认通知
     */
    @POST("match/order/notifyConfirm")
    Observable<BaseResponse<String>> notifyOrderConfirm(@Body RequestBody body);

    /**
     * 获取订单建议主题
     */
    @AuthRequired
    @POST("/gateway/match/lexiccon/topic")
    Observable<BaseResponse<MatchingTopicBean>> getMatchingTopic(@Body RequestBody body);

    /**
     * 通知切换状态
     */
    @AuthRequired
    @POST("match/order/notifySwitch")
    Observable<BaseResponse<String>> notifySwitchState(@Body RequestBody body);

    /**
     * 查询切换状态
     */
    @AuthRequired
    @POST("match/order/querySwitchState")
    Observable<BaseResponse<SwitchStateBean>> querySwitchState(@Body RequestBody body);

    /**
     * 应答订单
     */
    @AuthRequired
    @POST("match/order/accept")
    Observable<BaseResponse<MakeOrderBean>> acceptOrder(@Body RequestBody body);

    /**
     * 查询订单通话状态
     */
    @POST("match/order/communicate")
    Observable<BaseResponse<MatchOrderStatusBean>> getOrderCommunicateStatus(@Body RequestBody body);

    /**
     * 获取对方在线状态
     */
    @AuthRequired
    @POST("match/customer/online_status")
    Observable<BaseResponse<OnlineStatusBean>> getOnlineStatus(@Body RequestBody body);

    // Calls the pages make that the service had no method for; each posts to the path of its name.

    @POST("blockUser")
    Observable<BaseResponse<String>> blockUser(@Body RequestBody body);

    /**
     * Decodes into RelationBean, and what is checked travels entirely in the caller-built body.
     */
    @POST("checkAnchor")
    Observable<BaseResponse<RelationBean>> checkAnchor(@Body RequestBody body);

    /**
     * Decodes into MakeOrderBean, the same payload type as publishOrder, acceptOrder and
     * setMatchGender, so callers can read all four results the same way.
     */
    @POST("createMatchOrder")
    Observable<BaseResponse<MakeOrderBean>> createMatchOrder(@Body RequestBody body);

    /**
     * A POST with no parameters, for which Retrofit sends an empty request body.
     */
    @POST("getBalance")
    Observable<BaseResponse<OrderRoomOpen>> getBalance();

    /**
     * All three values travel in the query string even though this is a POST. A null String
     * argument is left out of the URL, while arg3, an int, is always sent.
     */
    @POST("getChatInfo")
    Observable<BaseResponse<CustomerHomeBean>> getChatInfo(@Query("chatTargetId") String chatTargetId, @Query("customerId") String customerId, @Query("arg3") int arg3);

    /**
     * The long timestamp is written in decimal into the query string, and the returned list has
     * the same element type as getCustomerOrders.
     */
    @POST("getMatchCallList")
    Observable<BaseResponse<List<MatchCallDataBean>>> getMatchCallList(@Query("str") String str, @Query("timestamp") long timestamp);

    @POST("getMatchingTopics")
    Observable<BaseResponse<MatchingTopicBean>> getMatchingTopics(@Body RequestBody body);

    @POST("getOrderWaitState")
    Observable<BaseResponse<TryChatBean>> getOrderWaitState(@Query("arg1") String arg1);

    /**
     * Decodes into TimeStamp like getEmqTimestamp, but uses POST on its own path.
     */
    @POST("getServerTime")
    Observable<BaseResponse<TimeStamp>> getServerTime();

    /**
     * Same response type as querySwitchState, at a separate path.
     */
    @POST("getSwitchState")
    Observable<BaseResponse<SwitchStateBean>> getSwitchState(@Body RequestBody body);

    @POST("getTargetInfo")
    Observable<BaseResponse<ChatMatchDualBean>> getTargetInfo(@Body RequestBody body);

    @POST("getTryChatInfo")
    Observable<BaseResponse<TryChatBean>> getTryChatInfo(@Query("arg1") String arg1);

    /**
     * arg1 is a long here, unlike the String arg1 of getOrderWaitState and getTryChatInfo.
     */
    @POST("getUserInfo")
    Observable<BaseResponse<CustomerCenterBean>> getUserInfo(@Query("arg1") long arg1);

    /**
     * The payload is left untyped as Object, so callers must check its runtime type before use.
     */
    @POST("notifyRequest")
    Observable<BaseResponse<Object>> notifyRequest(@Body RequestBody body);

    /**
     * Same OnlineStatusBean response as getOnlineStatus, posted to a different path.
     */
    @POST("queryOnlineStatus")
    Observable<BaseResponse<OnlineStatusBean>> queryOnlineStatus(@Body RequestBody body);

    @POST("reportCustomer")
    Observable<BaseResponse<UserRCheckResultBean>> reportCustomer(@Body RequestBody body);

    @POST("sendChat")
    Observable<BaseResponse<ChatLimitBean>> sendChat(@Body RequestBody body);

    @POST("setMatchGender")
    Observable<BaseResponse<MakeOrderBean>> setMatchGender(@Body RequestBody body);

    @POST("startMatch")
    Observable<BaseResponse<BaseBean>> startMatch(@Body RequestBody body);

    @POST("updateMatchSwitch")
    Observable<BaseResponse<String>> updateMatchSwitch(@Body RequestBody body);

    /**
     * Decodes into MatchOrderStatusBean, the type getOrderCommunicateStatus also returns.
     */
    @POST("updateOrderStatus")
    Observable<BaseResponse<MatchOrderStatusBean>> updateOrderStatus(@Body RequestBody body);

    @POST("getChildEmojiCates")
    Observable<BaseResponse<List<EmojiCateBean>>> getChildEmojiCates(@Body RequestBody body);

    /**
     * The only emoji call that posts without a body; the other two take a caller-built
     * RequestBody.
     */
    @POST("getEmojiCates")
    Observable<BaseResponse<List<EmojiCateBean>>> getEmojiCates();

    /**
     * Declared with ArrayList rather than List, so callers receive the concrete list type
     * directly.
     */
    @POST("getEmojiCatesWithBonus")
    Observable<BaseResponse<ArrayList<EmojiCateBean>>> getEmojiCatesWithBonus(@Body RequestBody body);

    @POST("getWaterFlowerRank")
    Observable<BaseResponse<List<WaterFlowerRankBean>>> getWaterFlowerRank(@Body RequestBody body);
}
