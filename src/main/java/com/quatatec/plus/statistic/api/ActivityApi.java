/*
 * Declares the HTTP endpoints the app calls for coupons, home banners, balance lottery draws,
 * tasks and red points, sign-in, and in-room games. Retrofit builds the implementation from these
 * annotations: each method maps to a path resolved against the client's base URL and yields an
 * RxJava 1 Observable of BaseResponse wrapping the parsed payload. Arguments travel as form fields
 * on @FormUrlEncoded methods, as a caller-built RequestBody on @Body methods, or as query-string
 * parameters, and some methods carry the AuthRequired marker. The interface keeps no state, so
 * calls are independent and may be made in any order.
 */
package com.quatatec.plus.statistic.api;

import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.ui.chatroom.model.BreakEggBean;
import com.cybetra.yami.ui.chatroom.model.FlowerGameConfigBean;
import com.cybetra.yami.ui.chatroom.model.FlowerLuckyGiftBean;
import com.cybetra.yami.ui.chatroom.model.FlowerMainInfoBean;
import com.cybetra.yami.ui.chatroom.model.FlowerSwitchBean;
import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;
import com.cybetra.yami.ui.chatroom.model.PoolGiftBean;
import com.cybetra.yami.ui.chatroom.model.QryHammerBean;
import com.cybetra.yami.ui.chatroom.model.QryMyBonusBean;
import com.cybetra.yami.ui.chatroom.model.SwitchOperBean;
import com.cybetra.yami.ui.chatroom.model.WaterFlowerRecord;
import com.cybetra.yami.ui.chatroom.model.WaterMsg;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.RankSwitchBean;
import com.cybetra.yami.ui.home.bean.ReceiveCouponBean;
import com.cybetra.yami.ui.home.bean.SignInEntity;
import com.cybetra.yami.ui.home.bean.SignInSuccessEntity;
import com.cybetra.yami.ui.live.model.EggConfigDataBean;
import com.cybetra.yami.ui.live.model.EggLuckUserMessageBean;
import com.cybetra.yami.ui.live.model.HotContestsBean;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;
import com.cybetra.yami.ui.live.model.RecommendVO;
import com.cybetra.yami.ui.payorder.bean.CouponBean;
import com.cybetra.yami.ui.user.bean.ChargeLuckCount;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;
import com.cybetra.yami.ui.user.bean.DrawAwardBean;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;
import com.cybetra.yami.ui.user.bean.LuckBalanceBean;
import com.cybetra.yami.ui.user.bean.LuckyConfigBean;
import com.cybetra.yami.ui.user.bean.LuckyRecordBean;
import com.cybetra.yami.ui.user.bean.RedPointCountBean;
import com.cybetra.yami.ui.user.bean.SignInSwitch;
import com.cybetra.yami.ui.user.bean.TaskConfigBean;
import com.cybetra.yami.ui.user.bean.UserTaskBean;
import com.cybetra.yami.ui.user.bean.UserTaskNewPointBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.http.Url;
import rx.Observable;

import com.quatatec.plus.statistic.annotations2.AuthRequired;
import retrofit2.http.QueryMap;

public interface ActivityApi {
    /**
     * 活动--接口--优惠券--领取优惠券
     */
    @FormUrlEncoded
    @POST("activityCoupon/receiveCoupon")
    Observable<BaseResponse<ReceiveCouponBean>> receiveCoupon(@Field("customerId") String customerId, @Field("couponId") String couponId);

    /**
     * 接口--优惠券--订单列表使用优惠券--不分页&获取用户未使用的优惠券
     */
    @AuthRequired
    @POST("activityCoupon/queryOrderCoupon")
    Observable<BaseResponse<List<CouponBean>>> queryOrderCoupons(@Body RequestBody body);

    /**
     * app排行榜管理-获取图片和跳转 (安卓版)
     */
    @FormUrlEncoded
    @POST("appConfigData/bannerQuery")
    Observable<BaseResponse<List<RankSwitchBean>>> getRankSwitchBanners(@Field("bannerType") String bannerType, @Field("deviceType") String deviceType, @Field("appVersion") String appVersion);

    /**
     * app-位置楼层管理-- 首页-获取图片和跳转 (安卓版)
     */
    @FormUrlEncoded
    @POST("appConfigData/bannerQuery")
    Observable<BaseResponse<List<FloorBannerBean>>> getFloorBanners(@Field("bannerType") String bannerType, @Field("deviceType") String deviceType, @Field("appVersion") String appVersion);

    /**
     * 接口-首页-banner-获取图片和跳转 (安卓版)
     */
    @FormUrlEncoded
    @POST("appConfigData/bannerQuery")
    Observable<BaseResponse<List<BannerBean>>> getBanners(@Field("bannerType") String bannerType, @Field("deviceType") String deviceType, @Field("appVersion") String appVersion);

    /**
     * 接口-财富-余额抽奖-提现-获取配置信息
     */
    @AuthRequired
    @POST("firstCharge/qryDrawPage")
    Observable<BaseResponse<LuckyConfigBean>> queryDrawPage(@Body RequestBody body);

    /**
     * 接口-财富-余额抽奖-提现中转页
     */
    @AuthRequired
    @POST("firstCharge/qryDrawBalance")
    Observable<BaseResponse<LuckBalanceBean>> queryDrawBalance(@Body RequestBody body);

    /**
     * 接口-财富-余额抽奖-提现记录列表
     */
    @AuthRequired
    @POST("firstCharge/qryDrawBonusRecord")
    Observable<BaseResponse<List<LuckyRecordBean>>> queryDrawBonusRecords(@Body RequestBody body);

    /**
     * 我的优惠券弹窗-不分页&获取用户所有优惠券
     */
    @AuthRequired
    @POST("activityCoupon/queryMyCoupon")
    Observable<BaseResponse<List<CouponBean>>> queryMyCoupons(@Body RequestBody body);

    /**
     * 接口-财富-余额抽奖-充值金额实时查询已充值金额及达到可提现所需金额
     */
    @AuthRequired
    @POST("firstCharge/qryAmountBonus")
    Observable<BaseResponse<ChargeLuckCount>> queryAmountBonus(@Body RequestBody body);

    /**
     * 接口-财富-余额抽奖-提现
     */
    @AuthRequired
    @POST("firstCharge/draw")
    Observable<BaseResponse<DrawAwardBean>> drawFirstCharge(@Body RequestBody body);

    /**
     * 接口-财富-余额抽奖-等级奖励
     */
    @AuthRequired
    @POST("firstCharge/qryLevelBonus")
    Observable<BaseResponse<FirstChargeBonus>> queryLevelBonus(@Body RequestBody body);

    /**
     * 接口-我的-任务-领取任务奖励金币
     */
    @AuthRequired
    @POST("task/getBonus")
    Observable<BaseResponse<String>> getTaskBonus(@Body RequestBody body);

    /**
     * 接口-我的-任务-是否显示抽奖
     */
    @AuthRequired
    @POST("firstCharge/display")
    Observable<BaseResponse<DisplayFirstCharge>> getFirstChargeDisplay(@Body RequestBody body);

    /**
     * 接口-我的-任务-任务红点
     */
    @AuthRequired
    @POST("task/redPoint")
    Observable<BaseResponse<UserTaskNewPointBean>> getRedPoint(@Body RequestBody body);

    /**
     * 接口-我的-任务-任务红点数量
     */
    @AuthRequired
    @POST("task/redPointCount")
    Observable<BaseResponse<RedPointCountBean>> getRedPointCount(@Body RequestBody body);

    /**
     * 接口-我的-任务-任务列表
     */
    @AuthRequired
    @POST("task/qryList")
    Observable<BaseResponse<List<UserTaskBean>>> queryTaskList(@Body RequestBody body);

    /**
     * 接口-房间-开宝箱-配置
     */
    @GET("roomBreakEgg/config")
    Observable<BaseResponse<EggConfigDataBean>> getEggConfig();

    /**
     * 接口-房间-开宝箱-砸蛋
     */
    @AuthRequired
    @POST("roomBreakEgg/break")
    Observable<BaseResponse<BreakEggBean>> breakEgg(@Body RequestBody body);

    /**
     * 接口-房间-开宝箱-跳转礼物
     */
    @AuthRequired
    @POST("roomBreakEgg/qryJumpStatus")
    Observable<BaseResponse<JumpStatusBean>> queryJumpStatus(@Body RequestBody body);

    /**
     * 接口-房间-开宝箱-跳转鸡蛋
     */
    @AuthRequired
    @POST("roomBreakEgg/change")
    Observable<BaseResponse<String>> changeEgg(@Body RequestBody body);

    /**
     * 接口-房间-开宝箱-查询锤头
     */
    @AuthRequired
    @POST("roomBreakEgg/qryHammer")
    Observable<BaseResponse<QryHammerBean>> queryHammer(@Body RequestBody body);

    /**
     * 接口-房间-开宝箱-中奖弹幕
     */
    @AuthRequired
    @POST("roomBreakEgg/qryRollMsg")
    Observable<BaseResponse<ArrayList<EggLuckUserMessageBean>>> queryRollMessages(@Body RequestBody body);

    /**
     * 接口-房间-开宝箱-我的中奖
     */
    @AuthRequired
    @POST("roomBreakEgg/qryMyBonus")
    Observable<BaseResponse<List<QryMyBonusBean>>> queryMyBonus(@Body RequestBody body);

    /**
     * 接口-房间-开宝箱-返回中奖礼物
     */
    @AuthRequired
    @POST("roomBreakEgg/qryPoolGift")
    Observable<BaseResponse<List<PoolGiftBean>>> queryPoolGifts(@Body RequestBody body);

    /**
     * 接口-房间-开宝箱-开关闭操作
     */
    @AuthRequired
    @POST("roomBreakEgg/showSwitchOper")
    Observable<BaseResponse<SwitchOperBean>> getSwitchOper(@Body RequestBody body);

    /**
     * 接口-房间-开宝箱-开关闭操作1
     */
    @AuthRequired
    @POST("roomBreakEgg/showSwitchOper")
    Observable<BaseResponse<String>> getSwitchOperStatus(@Body RequestBody body);

    /**
     * 接口-房间-红包-领取签到奖励
     */
    @AuthRequired
    @POST("sign/signMain")
    Observable<BaseResponse<SignInSuccessEntity>> getSignMain(@Body RequestBody body);

    /**
     * 接口-房间-红包-签到入口
     */
    @AuthRequired
    @POST("sign/signInlet")
    Observable<BaseResponse<SignInEntity>> getSignInlet(@Body RequestBody body);

    /**
     * 接口-房间-红包-是否显示签到入口
     */
    @AuthRequired
    @POST("sign/signSwitch")
    Observable<BaseResponse<SignInSwitch>> getSignSwitch(@Body RequestBody body);

    /**
     * 接口-房间-开宝箱-推荐礼物
     */
    @GET("roomBreakEgg/gift/recommend")
    Observable<BaseResponse<ArrayList<RecommendVO>>> getEggGiftRecommend();

    /**
     * 接口-房间-酒水-推荐礼物
     */
    @GET("waterFlower/gift/recommend")
    Observable<BaseResponse<ArrayList<RecommendVO>>> getGiftRecommend();

    /**
     * 接口-房间-酒水-是否有权限
     */
    @AuthRequired
    @POST("waterFlower/permission/check")
    Observable<BaseResponse<FlowerSwitchBean>> checkWaterFlowerPermission(@Body RequestBody body);

    /**
     * 接口- 房间-酒水-推荐记录-送花记录
     */
    @AuthRequired
    @POST("waterFlower/record/list")
    Observable<BaseResponse<List<WaterFlowerRecord>>> getWaterFlowerRecords(@Body RequestBody body);

    /**
     * 接口-房间-酒水-购买酒水
     */
    @AuthRequired
    @POST("water/buy")
    Observable<BaseResponse<Integer>> buyWater(@Body RequestBody body);

    /**
     * 接口-房间-酒水-中奖弹幕
     */
    @AuthRequired
    @POST("waterFlower/message/list")
    Observable<BaseResponse<List<WaterMsg>>> getWaterFlowerMessages();

    /**
     * 接口-房间-酒水-主页信息
     */
    @AuthRequired
    @POST("waterFlower/main/info")
    Observable<BaseResponse<FlowerMainInfoBean>> getWaterFlowerMainInfo();

    /**
     * 接口-房间-酒水-配置
     */
    @AuthRequired
    @GET("waterFlower/config")
    Observable<BaseResponse<FlowerGameConfigBean>> getWaterFlowerConfig();

    /**
     * 接口-房间-补给箱(西游)-配置
     */
    @AuthRequired
    @GET("westGame/config")
    Observable<BaseResponse<com.cybetra.yami.ui.chatroom.model.WestGameRuleBean>> getWestGameConfig();

    /**
     * 接口-房间-摩天轮-爆盘榜 / 幸运榜 / 中奖记录
     */
    @AuthRequired
    @POST("ferrisWheel/burstList")
    Observable<BaseResponse<java.util.List<com.cybetra.yami.ui.user.bean.HotRankBean>>> selectFerrisWheelBurstList(@Body RequestBody body);

    /**
     * With no parameters, Retrofit sends this POST with an empty request body, and the list in the
     * response is parsed into LuckRankBean items.
     */
    @AuthRequired
    @POST("ferrisWheel/luckRank")
    Observable<BaseResponse<java.util.List<com.cybetra.yami.ui.user.bean.LuckRankBean>>> selectFerrisWheelLuckRank();

    /**
     * Unlike the luck-rank call, this one forwards a caller-built body, and the list in the
     * response is parsed into RecordRankBean items.
     */
    @AuthRequired
    @POST("ferrisWheel/rewardRecord")
    Observable<BaseResponse<java.util.List<com.cybetra.yami.ui.user.bean.RecordRankBean>>> selectFerrisWheelRewardRecordList(@Body RequestBody body);

    /**
     * 接口-房间-酒水-浇花
     */
    @AuthRequired
    @POST("water/flower")
    Observable<BaseResponse<FlowerLuckyGiftBean>> waterFlower(@Body RequestBody body);

    /**
     * 接口-可做任务列表
     */
    @AuthRequired
    @POST("task/existConf")
    Observable<BaseResponse<TaskConfigBean>> checkTaskConfig(@Body RequestBody body);

    /**
     * 接口-房间-分享-分享
     */
    @AuthRequired
    @POST("task/share")
    Observable<BaseResponse<String>> shareTask(@Body RequestBody body);

    /**
     * A GET with customerId in the query string and no AuthRequired marker; if customerId is null,
     * Retrofit leaves the parameter out of the URL instead of sending an empty value.
     */
    @GET("hot-contests/config")
    Observable<BaseResponse<HotContestsConfigBean>> getHotContestsConfig(@Query("customerId") String customerId);

    /**
     * bizCode goes in the query string, and the data is read as a plain String with no bean
     * mapping.
     */
    @GET("hot-contests/rule")
    Observable<BaseResponse<String>> getHotContestsRule(@Query("bizCode") String bizCode);

    /**
     * Of the three hot-contests calls, only this one carries AuthRequired, and only this one takes
     * no parameters.
     */
    @AuthRequired
    @GET("hot-contests/rank")
    Observable<BaseResponse<HotContestsBean>> getHotContestsRank();

    /**
     * Receives a coupon; the path comes with the coupon offer and the body is its JSON text.
     */
    @POST
    Observable<BaseResponse<Object>> receiveCoupon(@Url String path, @Body RequestBody body);

    // Calls the pages make that the service had no method for; each posts to the path of its name.

    @POST("blockRoomUser")
    Observable<BaseResponse<String>> blockRoomUser(@Body RequestBody body);

    /**
     * The data is typed Object, so no bean mapping is applied and callers get whatever generic
     * value the converter makes of the JSON.
     */
    @POST("buyHammer")
    Observable<BaseResponse<Object>> buyHammer(@Body RequestBody body);

    /**
     * Although this is a POST, all three arguments go into the URL query string and the body is
     * empty; a null argument is dropped from the URL.
     */
    @POST("checkAppUpdate")
    Observable<BaseResponse<Object>> checkAppUpdate(@Query("appId") String appId, @Query("arg2") String arg2, @Query("arg3") String arg3);

    /**
     * Takes the same three query-parameter shape as checkAppUpdate, but the data is parsed as a
     * list of FloorBannerBean.
     */
    @POST("checkAppVersion")
    Observable<BaseResponse<List<FloorBannerBean>>> checkAppVersion(@Query("arg1") String arg1, @Query("arg2") String arg2, @Query("arg3") String arg3);

    /**
     * Parses into the UserTaskNewPointBean type that getRedPoint also returns, but posts to its
     * own path without the AuthRequired marker.
     */
    @POST("clearRedPoint")
    Observable<BaseResponse<UserTaskNewPointBean>> clearRedPoint(@Body RequestBody body);

    /**
     * Shares its SignInSuccessEntity result with getSignMain but posts to a different path; the
     * body argument must be non-null.
     */
    @POST("dailySignIn")
    Observable<BaseResponse<SignInSuccessEntity>> dailySignIn(@Body RequestBody body);

    /**
     * The payload is a boxed Integer, so unboxing it without a null check fails if the response
     * carries no data.
     */
    @POST("enterRoom")
    Observable<BaseResponse<Integer>> enterRoom(@Body RequestBody body);

    /**
     * Parses into the ChargeLuckCount type that queryAmountBonus returns, posting to its own path.
     */
    @POST("getChargeLuckCount")
    Observable<BaseResponse<ChargeLuckCount>> getChargeLuckCount(@Body RequestBody body);

    /**
     * Sends id plus two further values as query parameters on a POST with an empty body, and reads
     * a BannerBean list like getBanners does.
     */
    @POST("getContentDetail")
    Observable<BaseResponse<List<BannerBean>>> getContentDetail(@Query("id") String id, @Query("arg2") String arg2, @Query("arg3") String arg3);

    /**
     * Returns the same CouponBean list type as queryMyCoupons and queryOrderCoupons, but lacks the
     * AuthRequired marker those carry.
     */
    @POST("getCoupons")
    Observable<BaseResponse<List<CouponBean>>> getCoupons(@Body RequestBody body);

    /**
     * The data is a FirstChargeBonus, the type queryLevelBonus also returns.
     */
    @POST("getCustomerAccount")
    Observable<BaseResponse<FirstChargeBonus>> getCustomerAccount(@Body RequestBody body);

    /**
     * Maps the data into DisplayFirstCharge, the same bean that getFirstChargeDisplay uses.
     */
    @POST("getCustomerProfile")
    Observable<BaseResponse<DisplayFirstCharge>> getCustomerProfile(@Body RequestBody body);

    /**
     * The data is parsed as SignInSwitch, the bean getSignSwitch returns.
     */
    @POST("getCustomerStatus")
    Observable<BaseResponse<SignInSwitch>> getCustomerStatus(@Body RequestBody body);

    /**
     * Returns DrawAwardBean like drawFirstCharge, but posts to its own path without AuthRequired.
     */
    @POST("getDrawAward")
    Observable<BaseResponse<DrawAwardBean>> getDrawAward(@Body RequestBody body);

    /**
     * The data is left untyped as Object, as with buyHammer.
     */
    @POST("getEntranceInfo")
    Observable<BaseResponse<Object>> getEntranceInfo(@Body RequestBody body);

    /**
     * Reads a boxed Integer that is null when the response has no data.
     */
    @POST("getEntranceStatus")
    Observable<BaseResponse<Integer>> getEntranceStatus(@Body RequestBody body);

    /**
     * Parses into DisplayFirstCharge from a caller-built body.
     */
    @POST("getFirstCharge")
    Observable<BaseResponse<DisplayFirstCharge>> getFirstCharge(@Body RequestBody body);

    /**
     * Parses into FirstChargeBonus, matching queryLevelBonus and getCustomerAccount.
     */
    @POST("getFirstChargeBonus")
    Observable<BaseResponse<FirstChargeBonus>> getFirstChargeBonus(@Body RequestBody body);

    /**
     * getWaterFlowerConfig GETs a typed FlowerGameConfigBean, whereas this POSTs an empty body and
     * leaves the data as Object.
     */
    @POST("getFlowerGameConfig")
    Observable<BaseResponse<Object>> getFlowerGameConfig();

    /**
     * Returns the same FlowerMainInfoBean as getWaterFlowerMainInfo; with no argument, the POST
     * body is empty.
     */
    @POST("getFlowerMainInfo")
    Observable<BaseResponse<FlowerMainInfoBean>> getFlowerMainInfo();

    /**
     * adSign travels as a query parameter, and the data parses into HotContestsConfigBean, the
     * type getHotContestsConfig returns.
     */
    @POST("getHotContests")
    Observable<BaseResponse<HotContestsConfigBean>> getHotContests(@Query("adSign") String adSign);

    /**
     * Parses into LuckyConfigBean, the type queryDrawPage returns.
     */
    @POST("getLuckyConfig")
    Observable<BaseResponse<LuckyConfigBean>> getLuckyConfig(@Body RequestBody body);

    /**
     * Parses into FlowerLuckyGiftBean, the same result type as waterFlower.
     */
    @POST("getLuckyGift")
    Observable<BaseResponse<FlowerLuckyGiftBean>> getLuckyGift(@Body RequestBody body);

    /**
     * Reads a LuckyRecordBean list like queryDrawBonusRecords, without the AuthRequired marker.
     */
    @POST("getLuckyRecords")
    Observable<BaseResponse<List<LuckyRecordBean>>> getLuckyRecords(@Body RequestBody body);

    /**
     * The data is parsed as FlowerSwitchBean, the type checkWaterFlowerPermission returns.
     */
    @POST("getMicPosition")
    Observable<BaseResponse<FlowerSwitchBean>> getMicPosition(@Body RequestBody body);

    /**
     * customerId and two further values go into the query string, and the data is a RankSwitchBean
     * list like getRankSwitchBanners.
     */
    @POST("getRankSwitch")
    Observable<BaseResponse<List<RankSwitchBean>>> getRankSwitch(@Query("customerId") String customerId, @Query("arg2") String arg2, @Query("arg3") String arg3);

    /**
     * Declares the list as List rather than the ArrayList that getGiftRecommend declares, so
     * callers can rely only on the List interface.
     */
    @POST("getRecommendList")
    Observable<BaseResponse<List<RecommendVO>>> getRecommendList();

    /**
     * The data is read as a raw String.
     */
    @POST("getRoomInfo")
    Observable<BaseResponse<String>> getRoomInfo(@Body RequestBody body);

    /**
     * Returns TaskConfigBean, the type checkTaskConfig also returns.
     */
    @POST("getTaskConfig")
    Observable<BaseResponse<TaskConfigBean>> getTaskConfig(@Body RequestBody body);

    /**
     * The data is parsed into SignInSwitch.
     */
    @POST("getTaskList")
    Observable<BaseResponse<SignInSwitch>> getTaskList(@Body RequestBody body);

    /**
     * The data is parsed into SignInEntity, the type getSignInlet returns.
     */
    @POST("getUserStatus")
    Observable<BaseResponse<SignInEntity>> getUserStatus(@Body RequestBody body);

    /**
     * Parses into UserTaskNewPointBean, as getRedPoint does.
     */
    @POST("getUserTaskPoint")
    Observable<BaseResponse<UserTaskNewPointBean>> getUserTaskPoint(@Body RequestBody body);

    /**
     * Three query values are sent on a POST with an empty body, and the data is a BannerBean list.
     */
    @POST("getVersionConfig")
    Observable<BaseResponse<List<BannerBean>>> getVersionConfig(@Query("arg1") String arg1, @Query("arg2") String arg2, @Query("arg3") String arg3);

    /**
     * Returns a WaterMsg list like getWaterFlowerMessages, from a POST with no body argument.
     */
    @POST("getWaterMsgList")
    Observable<BaseResponse<List<WaterMsg>>> getWaterMsgList();

    /**
     * The data is parsed into TaskConfigBean.
     */
    @POST("markRedPoint")
    Observable<BaseResponse<TaskConfigBean>> markRedPoint(@Body RequestBody body);

    /**
     * The data is read as a String.
     */
    @POST("notifyNotice")
    Observable<BaseResponse<String>> notifyNotice(@Body RequestBody body);

    /**
     * The data is read as a String; the body must be non-null.
     */
    @POST("postRoomRecord")
    Observable<BaseResponse<String>> postRoomRecord(@Body RequestBody body);

    /**
     * Parses into LuckBalanceBean, the type queryDrawBalance returns.
     */
    @POST("queryLuckBalance")
    Observable<BaseResponse<LuckBalanceBean>> queryLuckBalance(@Body RequestBody body);

    /**
     * Parses into UserTaskNewPointBean.
     */
    @POST("queryTaskPoint")
    Observable<BaseResponse<UserTaskNewPointBean>> queryTaskPoint(@Body RequestBody body);

    @POST("r")
    Observable<BaseResponse<String>> r(@Body RequestBody body);

    /**
     * The data is read as a String.
     */
    @POST("reportTask")
    Observable<BaseResponse<String>> reportTask(@Body RequestBody body);

    @POST("s")
    Observable<BaseResponse<DisplayFirstCharge>> s(@Body RequestBody body);

    /**
     * Reads a UserTaskBean list, the same type queryTaskList returns.
     */
    @POST("submitTask")
    Observable<BaseResponse<List<UserTaskBean>>> submitTask(@Body RequestBody body);

    /**
     * Parses into FlowerSwitchBean.
     */
    @POST("switchFlower")
    Observable<BaseResponse<FlowerSwitchBean>> switchFlower(@Body RequestBody body);

    /**
     * Parses into DisplayFirstCharge.
     */
    @POST("getCustomerInfo")
    Observable<BaseResponse<DisplayFirstCharge>> getCustomerInfo(@Body RequestBody body);

    /**
     * Reads an ArrayList of EggLuckUserMessageBean, the type queryRollMessages also returns.
     */
    @POST("getEggLuckUsers")
    Observable<BaseResponse<ArrayList<EggLuckUserMessageBean>>> getEggLuckUsers(@Body RequestBody body);

    /**
     * Sends bizCode as a query parameter on a POST, whereas getHotContestsRule sends it on a GET.
     */
    @POST("getRule")
    Observable<BaseResponse<String>> getRule(@Query("bizCode") String bizCode);

    /**
     * Takes no arguments and reads a HotContestsBean; getTopRanking has the same signature apart
     * from its path.
     */
    @POST("getTopHotContests")
    Observable<BaseResponse<HotContestsBean>> getTopHotContests();

    /**
     * Takes no arguments and reads a HotContestsBean, like getTopHotContests.
     */
    @POST("getTopRanking")
    Observable<BaseResponse<HotContestsBean>> getTopRanking();

    /**
     * The data is left as Object.
     */
    @POST("getUserDetail")
    Observable<BaseResponse<Object>> getUserDetail(@Body RequestBody body);

    /**
     * The data is read as a String.
     */
    @POST("getUserInfo")
    Observable<BaseResponse<String>> getUserInfo(@Body RequestBody body);

    /**
     * The data is left as Object.
     */
    @POST("getUserProfile")
    Observable<BaseResponse<Object>> getUserProfile(@Body RequestBody body);

    /**
     * Returns a WaterMsg list from a POST with an empty body, like getWaterMsgList.
     */
    @POST("getWaterMsgs")
    Observable<BaseResponse<List<WaterMsg>>> getWaterMsgs();

    /**
     * The data is left as Object.
     */
    @POST("queryCustomerInfo")
    Observable<BaseResponse<Object>> queryCustomerInfo(@Body RequestBody body);

    /**
     * The data is left as Object.
     */
    @POST("queryCustomerStatus")
    Observable<BaseResponse<Object>> queryCustomerStatus(@Body RequestBody body);

    /**
     * Parses into DisplayFirstCharge.
     */
    @POST("queryFirstCharge")
    Observable<BaseResponse<DisplayFirstCharge>> queryFirstCharge(@Body RequestBody body);

    /**
     * Parses into FirstChargeBonus.
     */
    @POST("queryFirstChargeBonus")
    Observable<BaseResponse<FirstChargeBonus>> queryFirstChargeBonus(@Body RequestBody body);

    @FormUrlEncoded
    @POST("appConfigData/bannerQuery")
    Observable<BaseResponse<List<com.cybetra.yami.ui.community.bean.ActivityBean>>> getActivityList(@Field("bannerType") String bannerType, @Field("deviceType") String deviceType, @Field("appVersion") String appVersion);

    /**
     * Returns a single ActivityBean rather than a list.
     */
    @POST("loadActivityData")
    Observable<BaseResponse<com.cybetra.yami.ui.community.bean.ActivityBean>> loadActivityData(@Body RequestBody body);

    /**
     * The payload is a boxed Long, so it is null when no data comes back.
     */
    @POST("queryPropAmount")
    Observable<BaseResponse<Long>> queryPropAmount();

    /**
     * Reads a NoticeInfo list from a POST with an empty body.
     */
    @POST("queryDrawNotice")
    Observable<BaseResponse<List<com.cybetra.yami.ui.chatroom.model.NoticeInfo>>> queryDrawNotice();

    /**
     * Parses into JourneyGameConfig from a POST with no arguments.
     */
    @POST("queryGameConfig")
    Observable<BaseResponse<com.cybetra.yami.ui.chatroom.model.JourneyGameConfig>> queryGameConfig();

    /**
     * Reads a SupplyPackPondFindBean list from a POST with no arguments.
     */
    @POST("querySupplyPackPond")
    Observable<BaseResponse<List<com.cybetra.yami.ui.chatroom.model.SupplyPackPondFindBean>>> querySupplyPackPond();

    /**
     * Posts the caller's body and parses the data into SupplyOpenAwardBean.
     */
    @POST("openSupplyBox")
    Observable<BaseResponse<com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean.SupplyOpenAwardBean>> openSupplyBox(@Body RequestBody body);
}
