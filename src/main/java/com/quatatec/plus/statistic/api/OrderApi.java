/*
 * Declares the HTTP endpoints for orders and refunds, skills and categories, evaluations, recharge
 * and balance, and home pop-ups, each returning an RxJava 1 Observable of BaseResponse around the
 * parsed payload. Order-lifecycle calls take a caller-built RequestBody, skill, recharge and
 * evaluation calls send form fields, and many of the later path-named calls pass query parameters
 * on POST requests. Some paths are declared more than once with different result types, such as
 * the four alipay/recharge methods, so the response is read as the bean of the method the caller
 * picks.
 */
package com.quatatec.plus.statistic.api;

import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.ui.home.bean.CategoryBean;
import com.cybetra.yami.ui.home.bean.HomeDialogBean;
import com.cybetra.yami.ui.home.bean.MsgOrderBean;
import com.cybetra.yami.ui.msg.bean.MessageOrderBean;
import com.cybetra.yami.ui.payorder.bean.CommentBean;
import com.cybetra.yami.ui.payorder.bean.DoOrderImBean;
import com.cybetra.yami.ui.payorder.bean.OrderBean;
import com.cybetra.yami.ui.payorder.bean.OrderDisplayBean;
import com.cybetra.yami.ui.payorder.bean.OrderWaitBean;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;
import com.cybetra.yami.ui.payorder.bean.RufundAgreeBean;
import com.cybetra.yami.ui.payorder.bean.RufundApplyBean;
import com.cybetra.yami.ui.payorder.bean.RufundCancelBean;
import com.cybetra.yami.ui.payorder.bean.RufundRefuseBean;
import com.cybetra.yami.ui.payorder.bean.UpdateResult;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;
import com.cybetra.yami.ui.user.bean.OrderDetailNew;
import com.cybetra.yami.ui.user.bean.PayWxInfo;
import com.cybetra.yami.ui.user.bean.RechargeConfigBean;
import com.cybetra.yami.ui.user.bean.SkillInfoNewOuter;
import com.cybetra.yami.ui.user.bean.YlAlipayInfo;
import com.cybetra.yami.ui.user.bean.YlYsfInfo;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

import com.quatatec.plus.statistic.annotations2.AuthRequired;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;
import com.cybetra.yami.ui.home.bean.SkillParamInfoBean;
import com.cybetra.yami.ui.msg.bean.MsgOrderLobbyBean;
import com.cybetra.yami.ui.payorder.bean.CouponBean;
import com.cybetra.yami.ui.payorder.bean.OrderRoomOpen;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The interface holds no state; some methods carry AuthRequired and others, such as cancelOrder
 * and getOrderDetail, do not.
 */
public interface OrderApi {

    //查询取消退单原因
    @POST("order/queryRefundReason")
    Observable<BaseResponse<List<String>>> getRefundReasons();

    //提交退单申请
    @POST("order/refund/apply")
    Observable<BaseResponse<RufundApplyBean>> submitRefund(@Body RequestBody body);

    //商家拒绝退单申请
    @POST("order/refund/refuse")
    Observable<BaseResponse<RufundRefuseBean>> refuseRefund(@Body RequestBody body);

    //商家同意退单
    @POST("order/refund/agree")
    Observable<BaseResponse<RufundAgreeBean>> agreeRefund(@Body RequestBody body);

    //用户取消退单申请
    @POST("order/refund/cancel")
    Observable<BaseResponse<RufundCancelBean>> cancelRefund(@Body RequestBody body);


    /**
     * 获取订单列表数据
     */
    @POST("newOrder/msgOrderList")
    Observable<BaseResponse<List<MsgOrderBean>>> getMsgOrderList(@Body RequestBody body);

    /**
     * 查询等待中的订单
     */
    @AuthRequired
    @POST("newOrder/waitOrder")
    Observable<BaseResponse<OrderWaitBean>> getWaitOrder(@Body RequestBody body);

    /**
     * 确认订单
     */
    @AuthRequired
    @POST("newOrder/confirmOrder")
    Observable<BaseResponse<ReceiverOrderBean>> confirmOrder(@Body RequestBody body);

    /**
     * 开始服务
     */
    @AuthRequired
    @POST("newOrder/startOrder")
    Observable<BaseResponse<ReceiverOrderBean>> startOrder(@Body RequestBody body);

    /**
     * 保存订单
     */
    @AuthRequired
    @POST("newOrder/saveOrder")
    Observable<BaseResponse<DoOrderImBean>> saveOrder(@Body RequestBody body);


    /**
     * 确认完成
     */
    @AuthRequired
    @POST("newOrder/finishOrder")
    Observable<BaseResponse<ReceiverOrderBean>> finishOrder(@Body RequestBody body);

    /**
     * 取消订单
     */
    @POST("newOrder/cancelOrder")
    Observable<BaseResponse<ReceiverOrderBean>> cancelOrder(@Body RequestBody body);

    /**
     * 接单8分钟通知达人
     */
    @AuthRequired
    @POST("newOrder/receive8MinNotifyDv")
    Observable<BaseResponse<String>> notifyReceive8Min(@Body RequestBody body);

    /**
     * 接单9分钟未开始服务系统自动 开始
     */
    @AuthRequired
    @POST("newOrder/autoStartByReceive9Minu")
    Observable<BaseResponse<String>> autoStartOrder(@Body RequestBody body);

    /**
     * 查询完成订单的时间
     */
    @AuthRequired
    @POST("newOrder/checkFinishTime")
    Observable<BaseResponse<String>> checkFinishTime(@Body RequestBody body);

    /**
     * 查询订单评价状态
     */
    @AuthRequired
    @POST("newOrder/checkEvaluation")
    Observable<BaseResponse<Integer>> checkEvaluation(@Body RequestBody body);

    /**
     * 客户确认完成
     */
    @AuthRequired
    @POST("newOrder/custConfirmFinish")
    Observable<BaseResponse<String>> confirmCustFinish(@Body RequestBody body);

    /**
     * 开启接单
     */
    @FormUrlEncoded
    @POST("skill/checkReceiveSwitch")
    Observable<BaseResponse<String>> checkReceiveSwitch(@Field("customerId") String usedId);

    /**
     * 获取技能列表数据
     */
    @FormUrlEncoded
    @POST("skill/getSkillInfoNew")
    Observable<BaseResponse<SkillInfoNewOuter>> getSkillInfo(@Field("customerId") String usedId);

    /**
     * 保存编辑后的技能列表数据
     */
    @POST("skill/v2/updateSkillInfo")
    Observable<BaseResponse<UpdateResult>> updateSkillInfo(@Body RequestBody body);

    /**
     * 获取一级类目列表数据，筛选时使用
     */
    @FormUrlEncoded
    @POST("skill/getFirstPageSkillinfo")
    Observable<BaseResponse<List<CategoryBean>>> getFirstPageSkillList(@Field("customerId") String usedId);

    /** 获取二级类目列表数据（类目及其技能） */
    @FormUrlEncoded
    @POST("skill/getSecondPageSkillinfo")
    Observable<BaseResponse<List<com.cybetra.yami.ui.home.bean.SkillCategoryBean>>> getSecondPageSkillInfo(@Field("customerId") String customerId);

    /**
     * 获取一级类目列表数据，选择技能时使用
     */
    @FormUrlEncoded
    @POST("skill/getFirstPageSkillinfoNew")
    Observable<BaseResponse<List<CategoryBean>>> getFirstPageSkills(@Field("customerId") String usedId);

    /**
     * 获取历史普通订单列表
     */
    @AuthRequired
    @POST("newOrder/detailOrderForIMList")
    Observable<BaseResponse<MessageOrderBean>> getDetailOrderForIm(@Body RequestBody body);

    /**
     * 查询当前订单状态，是否在进行中
     */
    @AuthRequired
    @POST("newOrder/checkIMMsg")
    Observable<BaseResponse<MessageOrderBean>> checkImMessage(@Body RequestBody body);

    /**
     * 查询今日抢单列表
     */
    @POST("newOrder/sendOrderList")
    Observable<BaseResponse<List<OrderBean>>> getSendOrderList(@Body RequestBody body);

    /**
     * 查询待接单列表
     */
    @POST("newOrder/receiveOrderList")
    Observable<BaseResponse<List<OrderBean>>> getReceiveOrderList(@Body RequestBody body);

    /**
     * 接单超时返回列表
     */
    @POST("newOrder/receiveOverTime")
    Observable<BaseResponse<ReceiverOrderBean>> receiveOverTime(@Body RequestBody body);

    /**
     * 开始服务超时返回列表
     */
    @AuthRequired
    @POST("newOrder/startOverTime")
    Observable<BaseResponse<ReceiverOrderBean>> startOverTime(@Body RequestBody body);

    /**
     * 接抢单
     */
    @AuthRequired
    @POST("newOrder/dvReceiveOrder")
    Observable<BaseResponse<ReceiverOrderBean>> receiveDvOrder(@Body RequestBody body);

    /**
     * 立即开始服务
     */
    @AuthRequired
    @POST("newOrder/dvStartService")
    Observable<BaseResponse<ReceiverOrderBean>> startService(@Body RequestBody body);

    /**
     * 查询订单详情
     */
    @POST("newOrder/detailOrder")
    Observable<BaseResponse<OrderDetailNew>> getOrderDetail(@Body RequestBody body);

    /**
     * 查询用户详情页接口，展示数据
     */
    @AuthRequired
    @POST("newOrder/dvProduct")
    Observable<BaseResponse<OrderDisplayBean>> getOrderProduct(@Body RequestBody body);

    /**
     * Overloaded with the RequestBody applyRefund below, and Java picks between them by parameter
     * list; this one sends orderId, type and refundReason as form fields, and Retrofit leaves any
     * null one out of the form.
     */
    @FormUrlEncoded
    @POST("order/applayRefund")
    Observable<BaseResponse<String>> applyRefund(@Field("orderId") String orderId,
                                                 @Field("type") String type,
                                                 @Field("refundReason") String refundReason);

    /**
     * 账户迁移
     */
    @AuthRequired
    @POST("account/accountConvert")
    Observable<BaseResponse<String>> convertAccount(@Body RequestBody body);

    /**
     * 订单评价查询
     */
    @FormUrlEncoded
    @POST("order/orderEvaluation")
    Observable<BaseResponse<CommentBean>> getOrderEvaluation(@Field("orderId") String orderId);

    /**
     * 提交
     */
    @FormUrlEncoded
    @POST("order/orderEvaluationSubmit")
    Observable<BaseResponse<BaseResponse>> submitEvaluation(@Field("orderId") String orderId,
                                                            @Field("customerId") String customerId,
                                                            @Field("evaluateStart") String evaluateStart,
                                                            @Field("evaluateContent") String evaluateContent,
                                                            @Field("labelIds") String labelIds,
                                                            @Field("labelIds") String labelIds2,
                                                            @Field("labelIds") String labelIds3,
                                                            @Field("attentionFlag") String attentionFlag);

    /**
     * 免费充值开关
     */
    @FormUrlEncoded
    @POST("alipay/isFristRecharge")
    Observable<BaseResponse<String>> isFirstRecharge(@Field("customerId") String usedId);

    /**
     * 配置充值金额展示
     */
    @FormUrlEncoded
    @POST("recharge/config")
    Observable<BaseResponse<List<RechargeConfigBean>>> getRechargeConfig(@Field("osPlatform") String usedId);

    /**
     * 支付宝充值,确定
     */
    @FormUrlEncoded
    @POST("alipay/recharge")
    Observable<BaseResponse<String>> rechargeStatus(@Field("customerId") String usedId,
                                                    @Field("amount") String amount,
                                                    @Field("payType") String payType);

    /**
     * 支付宝充值
     */
    @FormUrlEncoded
    @POST("alipay/recharge")
    Observable<BaseResponse<YlAlipayInfo>> rechargeAlipay(@Field("customerId") String usedId,
                                                          @Field("amount") String amount,
                                                          @Field("payType") String payType);
    /**
     * 微信充值
     */
    @FormUrlEncoded
    @POST("alipay/recharge")
    Observable<BaseResponse<PayWxInfo>> rechargeWx(@Field("customerId") String usedId,
                                                   @Field("amount") String amount,
                                                   @Field("payType") String payType);
    /**
     * 银联云闪付充值
     */
    @FormUrlEncoded
    @POST("alipay/recharge")
    Observable<BaseResponse<YlYsfInfo>> rechargeYsf(@Field("customerId") String usedId,
                                                    @Field("amount") String amount,
                                                    @Field("payType") String payType);

    /**
     * 查询账户金额
     */
    @FormUrlEncoded
    @POST("alipay/queryAccount")
    Observable<BaseResponse<MyBalanceBean>> queryAccountBalance(@Field("customerId") String usedId);

    /**
     * 弹窗字段查询
     */
    @FormUrlEncoded
    @POST("barrage/getPopWindowByType")
    Observable<BaseResponse<List<HomeDialogBean>>> getPopWindows(@Field("deviceId") String deviceId,
                                                                 @Field("appVersion") String appVersion,
                                                                 @Field("deviceType") String deviceType,
                                                                 @Field("popupLocation") String popupLocation);

    // Calls the pages make that the service had no method for; each posts to the path of its name.

    @POST("a")
    Observable<BaseResponse<ReceiverOrderBean>> a(@Body RequestBody body);

    /**
     * The body-based overload of applyRefund; it posts to its own path and parses into
     * RufundApplyBean, the type submitRefund also returns.
     */
    @POST("applyRefund")
    Observable<BaseResponse<RufundApplyBean>> applyRefund(@Body RequestBody body);

    /**
     * Parses into MessageOrderBean, the type getDetailOrderForIm returns.
     */
    @POST("bindCustomer")
    Observable<BaseResponse<MessageOrderBean>> bindCustomer(@Body RequestBody body);

    /**
     * The data is left as Object, so no bean mapping is applied.
     */
    @POST("changeOrder")
    Observable<BaseResponse<Object>> changeOrder(@Body RequestBody body);

    /**
     * Reads a boxed Integer, as checkEvaluation does.
     */
    @POST("commentOrder")
    Observable<BaseResponse<Integer>> commentOrder(@Body RequestBody body);

    /**
     * Parses into ReceiverOrderBean, the type most order-step calls return.
     */
    @POST("completeOrder")
    Observable<BaseResponse<ReceiverOrderBean>> completeOrder(@Body RequestBody body);

    /**
     * customerId, price and priceType go in the query string of an otherwise empty POST, and the
     * data is a YlAlipayInfo, as rechargeAlipay returns from form fields.
     */
    @POST("createAlipayOrder")
    Observable<BaseResponse<YlAlipayInfo>> createAlipayOrder(@Query("customerId") String customerId, @Query("price") String price, @Query("priceType") String priceType);

    /**
     * Parses into DoOrderImBean, the type saveOrder returns.
     */
    @POST("createOrder")
    Observable<BaseResponse<DoOrderImBean>> createOrder(@Body RequestBody body);

    /**
     * Sends no customerId, only price, priceType and source as query values, and leaves the data
     * as Object.
     */
    @POST("createUnionPayOrder")
    Observable<BaseResponse<Object>> createUnionPayOrder(@Query("price") String price, @Query("priceType") String priceType, @Query("source") String source);

    /**
     * Three query values are sent, and the data is parsed into PayWxInfo like rechargeWx.
     */
    @POST("createWechatOrder")
    Observable<BaseResponse<PayWxInfo>> createWechatOrder(@Query("customerId") String customerId, @Query("price") String price, @Query("priceType") String priceType);

    /**
     * Takes the same query shape as createUnionPayOrder but reads a typed YlYsfInfo.
     */
    @POST("createYsfOrder")
    Observable<BaseResponse<YlYsfInfo>> createYsfOrder(@Query("price") String price, @Query("priceType") String priceType, @Query("source") String source);

    @POST("d")
    Observable<BaseResponse<ReceiverOrderBean>> d(@Body RequestBody body);

    /**
     * Parses into ReceiverOrderBean.
     */
    @POST("deleteOrder")
    Observable<BaseResponse<ReceiverOrderBean>> deleteOrder(@Body RequestBody body);

    /**
     * The data is left as Object.
     */
    @POST("exchange")
    Observable<BaseResponse<Object>> exchange(@Body RequestBody body);

    /**
     * One query value, arg1, is sent, and the data parses into MyBalanceBean like
     * queryAccountBalance.
     */
    @POST("getBalance")
    Observable<BaseResponse<MyBalanceBean>> getBalance(@Query("arg1") String arg1);

    /**
     * A single str query value is sent, and the data is a CategoryBean list.
     */
    @POST("getCategories")
    Observable<BaseResponse<List<CategoryBean>>> getCategories(@Query("str") String str);

    /**
     * Parses into CommentBean, the type getOrderEvaluation returns.
     */
    @POST("getComment")
    Observable<BaseResponse<CommentBean>> getComment(@Query("str") String str);

    /**
     * Reads a CouponBean list from the caller's body.
     */
    @POST("getCouponList")
    Observable<BaseResponse<List<CouponBean>>> getCouponList(@Body RequestBody body);

    /**
     * One arg1 query value is sent, and the data is read as a CategoryBean list.
     */
    @POST("getCustomerConfig")
    Observable<BaseResponse<List<CategoryBean>>> getCustomerConfig(@Query("arg1") String arg1);

    /**
     * Takes no arguments, so the POST body is empty, and reads an OrderRoomOpen.
     */
    @POST("getGrabHallOpen")
    Observable<BaseResponse<OrderRoomOpen>> getGrabHallOpen();

    /**
     * The query key is customer_id with an underscore, unlike the customerId key used elsewhere in
     * this interface, so the server receives a differently named parameter.
     */
    @POST("getLuckCount")
    Observable<BaseResponse<Object>> getLuckCount(@Query("customer_id") String customer_id);

    /**
     * One arg1 query value is sent, and the data parses into MyBalanceBean.
     */
    @POST("getMyBalance")
    Observable<BaseResponse<MyBalanceBean>> getMyBalance(@Query("arg1") String arg1);

    /**
     * Parses into MessageOrderBean.
     */
    @POST("getOrderIMList")
    Observable<BaseResponse<MessageOrderBean>> getOrderIMList(@Body RequestBody body);

    /**
     * The data is left as Object.
     */
    @POST("getOrderInfo")
    Observable<BaseResponse<Object>> getOrderInfo(@Body RequestBody body);

    /**
     * Reads an OrderBean list like getSendOrderList.
     */
    @POST("getOrderList")
    Observable<BaseResponse<List<OrderBean>>> getOrderList(@Body RequestBody body);

    /**
     * orderType goes in the query string, and the data is a MsgOrderLobbyBean.
     */
    @POST("getOrderLobby")
    Observable<BaseResponse<MsgOrderLobbyBean>> getOrderLobby(@Query("orderType") String orderType);

    /**
     * Parses into ReceiverOrderBean.
     */
    @POST("getOrderStatus")
    Observable<BaseResponse<ReceiverOrderBean>> getOrderStatus(@Body RequestBody body);

    /**
     * voiceActorId and voiceActorType are sent as query values, and the data is a DavListInfoBean
     * list.
     */
    @POST("getSkillUserList")
    Observable<BaseResponse<List<DavListInfoBean>>> getSkillUserList(@Query("voiceActorId") String voiceActorId, @Query("voiceActorType") String voiceActorType);

    /**
     * Reads MyBalanceBean, unlike the identically named call in ActivityApi, which reads
     * SignInEntity.
     */
    @POST("getUserStatus")
    Observable<BaseResponse<MyBalanceBean>> getUserStatus(@Query("arg1") String arg1);

    /**
     * Parses into MakeOrderBean.
     */
    @POST("grabOrder")
    Observable<BaseResponse<MakeOrderBean>> grabOrder(@Body RequestBody body);

    @POST("m")
    Observable<BaseResponse<List<OrderBean>>> m(@Body RequestBody body);

    /**
     * Overload of the method above, chosen by argument type: a String argument is sent as the arg1
     * query value with an empty body, and the data parses as MyBalanceBean.
     */
    @POST("m")
    Observable<BaseResponse<MyBalanceBean>> m(@Query("arg1") String arg1);

    /**
     * Reads a boxed Integer.
     */
    @POST("markOrderMessagesRead")
    Observable<BaseResponse<Integer>> markOrderMessagesRead(@Body RequestBody body);

    /**
     * Parses into ReceiverOrderBean.
     */
    @POST("operateOrder")
    Observable<BaseResponse<ReceiverOrderBean>> operateOrder(@Body RequestBody body);

    /**
     * Parses into ReceiverOrderBean.
     */
    @POST("placeOrder")
    Observable<BaseResponse<ReceiverOrderBean>> placeOrder(@Body RequestBody body);

    /**
     * Five query values are sent in the given order, and any null one is omitted from the URL; the
     * data is left as Object.
     */
    @POST("previewOrder")
    Observable<BaseResponse<Object>> previewOrder(@Query("arg1") String arg1, @Query("voiceActorId") String voiceActorId, @Query("skillItemId") String skillItemId, @Query("orderNumber") String orderNumber, @Query("orderTime") String orderTime);

    /**
     * categoryId is sent as a query value, and the data is a CategoryBean list.
     */
    @POST("queryCategory")
    Observable<BaseResponse<List<CategoryBean>>> queryCategory(@Query("categoryId") String categoryId);

    /**
     * Reads a boxed Integer like checkEvaluation.
     */
    @POST("queryCommentStatus")
    Observable<BaseResponse<Integer>> queryCommentStatus(@Body RequestBody body);

    /**
     * The data is left as Object.
     */
    @POST("queryOrderStatus")
    Observable<BaseResponse<Object>> queryOrderStatus(@Body RequestBody body);

    /**
     * customerId is sent in the query string, and the data is left as Object.
     */
    @POST("queryUser")
    Observable<BaseResponse<Object>> queryUser(@Query("customerId") String customerId);

    @POST("r")
    Observable<BaseResponse<ReceiverOrderBean>> r(@Body RequestBody body);

    /**
     * The data is left as Object.
     */
    @POST("replyOrder")
    Observable<BaseResponse<Object>> replyOrder(@Body RequestBody body);

    /**
     * Reads a boxed Integer.
     */
    @POST("reportMessages")
    Observable<BaseResponse<Integer>> reportMessages(@Body RequestBody body);

    /**
     * Reads a boxed Integer.
     */
    @POST("sendBatchOrderInfo")
    Observable<BaseResponse<Integer>> sendBatchOrderInfo(@Body RequestBody body);

    /**
     * Parses into OrderDisplayBean, the type getOrderProduct returns.
     */
    @POST("showOrderApp")
    Observable<BaseResponse<OrderDisplayBean>> showOrderApp(@Body RequestBody body);

    /**
     * Four query values are sent, and the data is read as a HomeDialogBean list like
     * getPopWindows.
     */
    @POST("signInWithCode")
    Observable<BaseResponse<List<HomeDialogBean>>> signInWithCode(@Query("imei") String imei, @Query("arg2") String arg2, @Query("arg3") String arg3, @Query("liveAlive") String liveAlive);

    /**
     * Eight positional query values, str through str8, are sent in order; like submitEvaluation,
     * the data is itself a raw BaseResponse with no declared payload type.
     */
    @POST("submitComment")
    Observable<BaseResponse<BaseResponse>> submitComment(@Query("str") String str, @Query("str2") String str2, @Query("str3") String str3, @Query("str4") String str4, @Query("str5") String str5, @Query("str6") String str6, @Query("str7") String str7, @Query("str8") String str8);

    /**
     * Parses into ReceiverOrderBean.
     */
    @POST("submitRefundDecision")
    Observable<BaseResponse<ReceiverOrderBean>> submitRefundDecision(@Body RequestBody body);

    /**
     * Parses into ReceiverOrderBean.
     */
    @POST("submitRefundDecisionCancel")
    Observable<BaseResponse<ReceiverOrderBean>> submitRefundDecisionCancel(@Body RequestBody body);

    /**
     * Parses into OrderDetailNew, the type getOrderDetail returns.
     */
    @POST("submitRefundRequest")
    Observable<BaseResponse<OrderDetailNew>> submitRefundRequest(@Body RequestBody body);

    /**
     * Parses into OrderWaitBean like getWaitOrder.
     */
    @POST("submitWaitOrder")
    Observable<BaseResponse<OrderWaitBean>> submitWaitOrder(@Body RequestBody body);

    /**
     * Reads UpdateResult, the type updateSkillInfo returns.
     */
    @POST("updateOrderSetting")
    Observable<BaseResponse<com.cybetra.yami.ui.payorder.bean.UpdateResult>> updateOrderSetting(@Body RequestBody body);

    /**
     * Parses into OrderWaitBean.
     */
    @POST("updateWaitType")
    Observable<BaseResponse<OrderWaitBean>> updateWaitType(@Body RequestBody body);

    /**
     * Parses into SkillParamInfoBean.
     */
    @POST("querySkillParamInfo")
    Observable<BaseResponse<SkillParamInfoBean>> querySkillParamInfo(@Body RequestBody body);

    /**
     * The data is read as a String.
     */
    @POST("submitSkillParams")
    Observable<BaseResponse<String>> submitSkillParams(@Body RequestBody body);

    /**
     * Reads an OrderNotifyItemBean list.
     */
    @POST("queryOrderNotifyList")
    Observable<BaseResponse<List<com.cybetra.yami.ui.msg.bean.OrderNotifyItemBean>>> queryOrderNotifyList(@Body RequestBody body);
}
