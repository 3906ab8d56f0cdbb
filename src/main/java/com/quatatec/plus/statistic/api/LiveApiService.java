/*
 * Declares the HTTP calls of the live-room, chat-room, gift, PK, community, game-room and shop
 * screens as one Retrofit interface. Retrofit builds an implementation in which each method turns
 * its arguments into one request and returns an RxJava 1 Observable of the server's BaseResponse
 * envelope around the typed payload. Most methods POST a JSON RequestBody the caller has already
 * built, so the caller owns the request fields and the interface fixes only the path, the verb and
 * the type the reply is parsed into. Others take path segments, query values, form fields, a map
 * or an object instead. Nothing is sent until the Observable is subscribed, and each subscription
 * sends a fresh request.
 */
package com.quatatec.plus.statistic.api;

import com.quatatec.lib_component_bombcat.vo.BombCatRoomVo;
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO;
import com.quatatec.lib_component_bombcat.vo.ExchangeCardPriceVO;
import com.quatatec.lib_component_bombcat.vo.ExchangeCardResultVO;
import com.quatatec.lib_component_canvas.messages.vo.CanvasWordVo;
import com.quatatec.lib_component_canvas.messages.vo.HistoryRoomInfo;
import com.quatatec.lib_component_common.im.MessageGiftBalloonBean;
import com.quatatec.lib_component_common.vo.BilliardsRoomVo;
import com.quatatec.lib_component_common.vo.CanvasRoomVo;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.lib_component_common.vo.GuessRoomVo;
import com.quatatec.lib_component_common.vo.VoteListBean;
import com.quatatec.lib_component_common.vo.WolfRoleConfigBean;
import com.quatatec.lib_component_common.vo.WolfRoomVo;
import com.quatatec.lib_component_wolf.widget.WolfBuyRoleRetBean;
import com.quatatec.plus.statistic.annotations2.AuthRequired;
import com.cybetra.yami.ui.home.hotchat.giftuser.GiftUserBean;
import com.cybetra.yami.ui.home.bean.SignInEntity;
import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.model.CRMicLoveResultBean;
import com.cybetra.yami.ui.chatroom.model.CRMicTotalListBean;
import com.cybetra.yami.ui.chatroom.model.CRMicWaitBean;
import com.cybetra.yami.ui.chatroom.model.CRRankInfoBean;
import com.cybetra.yami.ui.chatroom.model.CRSelectResultBean;
import com.cybetra.yami.ui.chatroom.model.CRStepResultBean;
import com.cybetra.yami.ui.chatroom.model.ChatRoomChooseResultBean;
import com.cybetra.yami.ui.chatroom.model.ChatRoomMicEarningBean;
import com.cybetra.yami.ui.chatroom.model.ChatRoomSettingBean;
import com.cybetra.yami.ui.chatroom.model.CheckStatusBean;
import com.cybetra.yami.ui.chatroom.model.HeadLinePreSendBean;
import com.cybetra.yami.ui.chatroom.model.HeadLineSendBean;
import com.cybetra.yami.ui.chatroom.model.MicHeartBean;
import com.cybetra.yami.ui.chatroom.model.MicUpdateAfterBean;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.chatroom.model.PartyPkInfoBean;
import com.cybetra.yami.ui.chatroom.model.StartCardGameBean;
import com.cybetra.yami.ui.chatroom.model.TreasureActioneDefiniteOuterModel;
import com.cybetra.yami.ui.chatroom.model.TreasureDetailModel;
import com.cybetra.yami.ui.chatroom.model.TreasureListModel;
import com.cybetra.yami.ui.chatroom.model.TreasureModel;
import com.cybetra.yami.ui.chatroom.model.WeddingGiftBean;
import com.cybetra.yami.ui.chatroom.model.WeddingPhaseBean;
import com.cybetra.yami.ui.community.bean.DinamicCommentBean;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.bean.DynamicInteractiveKudosListBean;
import com.cybetra.yami.ui.community.bean.DynamicInteractiveListBean;
import com.cybetra.yami.ui.community.bean.HallRoomBean;
import com.cybetra.yami.ui.community.bean.HallRoomCreateCondBean;
import com.cybetra.yami.ui.community.bean.SlHtBean;
import com.cybetra.yami.ui.community.bean.SubCommentBean;
import com.cybetra.yami.ui.community.model.DynamicHomeOutModel;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.model.DynamicRedModel;
import com.cybetra.yami.ui.community.model.GameLastBean;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;
import com.cybetra.yami.ui.community.model.SyTopConfigBean;
import com.cybetra.yami.ui.game.activity.CanvasRoomDetailInfo;
import com.cybetra.yami.ui.game.activity.CreateRoomInfo;
import com.cybetra.yami.ui.game.bean.GameShareBean;
import com.cybetra.yami.ui.home.activity.OnLineCountBean;
import com.cybetra.yami.ui.home.bean.GameOnlineInfoBean;
import com.cybetra.yami.ui.home.bean.GameRoomBean;
import com.cybetra.yami.ui.home.bean.GameRoomUserBean;
import com.cybetra.yami.ui.home.bean.GameRoomUserManagerBean;
import com.cybetra.yami.ui.home.bean.GameStateBean;
import com.cybetra.yami.ui.home.bean.HallRoomDetailBean;
import com.cybetra.yami.ui.home.bean.HomeListBean;
import com.cybetra.yami.ui.home.bean.HotCharFreeCountBean;
import com.cybetra.yami.ui.home.bean.HotRoomBanStateBean;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.bean.MatchGameInfoBean;
import com.cybetra.yami.ui.home.bean.MatchingRecommendBean;
import com.cybetra.yami.ui.home.bean.NearbyUserListRespone;
import com.cybetra.yami.ui.home.bean.OnlinePlayerBean;
import com.cybetra.yami.ui.home.bean.PersonalGiftBean;
import com.cybetra.yami.ui.home.bean.QueryCreatePrivilegeBean;
import com.cybetra.yami.ui.home.bean.ReceiveOutTreasureBean;
import com.cybetra.yami.ui.home.bean.RecommendPopBean;
import com.cybetra.yami.ui.home.bean.TodayRecommendBean;
import com.cybetra.yami.ui.home.bean.TopConfigBean;
import com.cybetra.yami.ui.home.bean.TreasureConfigBean;
import com.cybetra.yami.ui.home.bean.TreasureDetailBean;
import com.cybetra.yami.ui.home.bean.UserFollowBean;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;
import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;
import com.cybetra.yami.ui.home.hotchat.GiftRankListReusltBean;
import com.cybetra.yami.ui.home.hotchat.GiftRankRule;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKCollectRoomInfo;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKInviteRet;
import com.cybetra.yami.ui.live.im.bean.CustomerToQueryBalloonInfo;
import com.cybetra.yami.ui.live.im.bean.EmojiCateBean;
import com.cybetra.yami.ui.live.im.bean.FullBall5MinGetPopularityRatioBean;
import com.cybetra.yami.ui.live.im.bean.RangeGetGiftDetailBean;
import com.cybetra.yami.ui.live.im.bean.ReceiveFreeGiftBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePartyPkProfitBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageVoiceNumberBean;
import com.cybetra.yami.ui.live.model.AudioInfoBean;
import com.cybetra.yami.ui.live.model.ChatRoomGiftSendBean;
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean;
import com.cybetra.yami.ui.live.model.ChatRoomPkConfigBean;
import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.CustomerHourRank;
import com.cybetra.yami.ui.live.model.DailyTaskResultBean;
import com.cybetra.yami.ui.live.model.GiftAndDecreaseTipDialogBean;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.GiftLocalList;
import com.cybetra.yami.ui.live.model.GiftSendBean;
import com.cybetra.yami.ui.chatroom.model.ParamTalentSkillsBean;
import com.cybetra.yami.ui.live.model.GuidanceMedalGiftBean;
import com.cybetra.yami.ui.live.model.HasFansBean;
import com.cybetra.yami.ui.live.model.KickOutReasonBean;
import com.cybetra.yami.ui.live.model.TreasureBoxAwardListBean;
import com.cybetra.yami.ui.live.model.DanmuEarnBean;
import com.cybetra.yami.ui.live.model.TotalEarnBean;
import com.cybetra.yami.ui.live.presenter.SkinData;
import com.cybetra.yami.ui.live.presenter.SkinEntranceBean;
import com.cybetra.yami.ui.live.model.DanmuPriceBean;
import com.cybetra.yami.ui.live.model.LaunchPkBean;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;
import com.cybetra.yami.ui.live.model.LiveCoverBean;
import com.cybetra.yami.ui.live.model.LiveEarningsBean;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;
import com.cybetra.yami.ui.live.model.LiveSendRedPBean;
import com.cybetra.yami.ui.live.model.LiveStateBean;
import com.cybetra.yami.ui.live.model.LiveToStartBean;
import com.cybetra.yami.ui.live.model.LiveUserBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.LoveInfoBean;
import com.cybetra.yami.ui.live.model.MedalListBean;
import com.cybetra.yami.ui.live.model.PkEndBean;
import com.cybetra.yami.ui.live.model.PkOperateBean;
import com.cybetra.yami.ui.live.model.PkReceiveBean;
import com.cybetra.yami.ui.live.model.PkStateBean;
import com.cybetra.yami.ui.live.model.PkUserBean;
import com.cybetra.yami.ui.live.model.PropDetailBean;
import com.cybetra.yami.ui.live.model.ReceiveRedpInfoBean;
import com.cybetra.yami.ui.live.model.ReceiveRedpInfoForIMBean;
import com.cybetra.yami.ui.live.model.RefreshBanBean;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean;
import com.cybetra.yami.ui.live.model.StartToLiveShowBean;
import com.cybetra.yami.ui.live.model.StopLiveInfo;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;
import com.cybetra.yami.ui.live.model.WaterFlowerRankBean;
import com.cybetra.yami.ui.msg.dto.UserMsgDynamicDTO;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;
import com.cybetra.yami.ui.user.bean.CatBalanceBean;
import com.cybetra.yami.ui.user.bean.ExchangeGiftBean;
import com.cybetra.yami.ui.user.bean.LiveRankBean;
import com.cybetra.yami.ui.user.bean.MyChatCollectBaseBean;
import com.cybetra.yami.ui.user.bean.MyChatCollectBaseV2Bean;
import com.cybetra.yami.ui.user.bean.PartyDetailBean;
import com.cybetra.yami.ui.user.bean.ProductListBean;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import com.cybetra.yami.ui.chatroom.model.FlowerSwitchBean;
import com.cybetra.yami.ui.user.bean.TaskConfigBean;
import retrofit2.http.QueryMap;
import java.util.Map;
import com.cybetra.yami.common.http.BaseResult;
import com.cybetra.yami.ui.home.bean.UserCardBean;
import com.cybetra.yami.ui.live.model.EggUserBean;

/**
 * Each method fixes only a verb, a path resolved against the base URL of the Retrofit instance
 * that creates this interface, where the arguments go, and the type the reply is parsed into.
 * Changing a type argument here changes how every caller reads that reply; the server is not
 * affected. Retrofit rejects a null RequestBody, a null path value or a null map with an
 * IllegalArgumentException when it builds the request, so no request goes out for them.
 */
public interface LiveApiService {
    /**
     * The caller builds the JSON body, so only the server checks its field names and values. The
     * reply is parsed into LiveUserCardBean, the type setMemberManager and getLiveUserCard also
     * read on their own paths.
     */
    @POST("live/room/userCard")
    @AuthRequired
    Observable<BaseResponse<LiveUserCardBean>> getUserCard(@Body RequestBody jsonObject);

    /**
     * 是否禁言 0 禁言 1 没有禁言
     */
    @POST("live/auth/isGlobeBan")
    @AuthRequired
    Observable<BaseResponse<String>> isGlobeBanned(@Body RequestBody jsonObject);

    /**
     * The payload is declared as a List, so the JSON array in the reply is read element by element
     * into LiveAdvertisingBean. getLiveTypeConfig parses its own path into the same list type.
     */
    @POST("live/advertising")
    @AuthRequired
    Observable<BaseResponse<List<LiveAdvertisingBean>>> getLiveAdvertising(@Body RequestBody jsonObject);

    /**
     * 获取贵族标识
     */
    @POST("vcmedal/noble/nobleWearInfoV2")
    @AuthRequired
    Observable<BaseResponse<NobleWearInfo>> getNobleWearInfo(@Body RequestBody jsonObject);

    /**
     * 获取麦位信息
     */
    @POST("live/chat/mic/list/optimize")
    @AuthRequired
    Observable<BaseResponse<CRMicTotalListBean>> getMicListOptimized(@Body RequestBody jsonObject);

    /**
     * 获取房间配置
     */
    @POST("live/chat/setting/get")
    @AuthRequired
    Observable<BaseResponse<ChatRoomSettingBean>> getRoomSetting(@Body RequestBody jsonObject);

    /**
     * Saving replies only with a String, so a caller that needs the stored settings reads them
     * back through getRoomSetting on live/chat/setting/get.
     */
    @POST("live/chat/setting/save")
    @AuthRequired
    Observable<BaseResponse<String>> saveRoomSetting(@Body RequestBody jsonObject);


    /**
     * 上麦
     */
    @POST("live/chat/mic/user/operate")
    @AuthRequired
    Observable<BaseResponse<MicUpdateAfterBean>> operateMicUser(@Body RequestBody jsonObject);

    /**
     * 主持人管理麦位
     */
    @POST("live/chat/mic/host/operate")
    @AuthRequired
    Observable<BaseResponse<MicUpdateAfterBean>> operateMicHost(@Body RequestBody jsonObject);

    /**
     * 自由麦位
     */
    @POST("live/chat/pal/mic/user/operate")
    @AuthRequired
    Observable<BaseResponse<MicUpdateAfterBean>> operatePalMicUser(@Body RequestBody jsonObject);

    /**
     * 主持人管理自由麦
     */
    @POST("live/chat/pal/mic/host/operate")
    @AuthRequired
    Observable<BaseResponse<MicUpdateAfterBean>> operatePalMicHost(@Body RequestBody jsonObject);

    /**
     * Posts to live/chat/pal/choose, the same path as choosePal. Retrofit parses the reply by the
     * declared type, so this method reads it as MicHeartBean and choosePal reads it as
     * ChatRoomChooseResultBean. The caller chooses which fields it gets by choosing the method.
     */
    @POST("live/chat/pal/choose")
    @AuthRequired
    Observable<BaseResponse<MicHeartBean>> choosePalMicHeart(@Body RequestBody jsonObject);


    /**
     * The payload is a boxed Long. If the parsed value is null, assigning it to a primitive long
     * unboxes it and throws a NullPointerException, so a caller that unboxes checks for null
     * first.
     */
    @POST("live/chat/countdown")
    @AuthRequired
    Observable<BaseResponse<Long>> getCountdown(@Body RequestBody jsonObject);

    /**
     * Has no AuthRequired annotation, unlike the treasure calls that follow, and names its payload
     * type in full instead of importing it. The request is still a caller-built RequestBody.
     */
    @POST("gift/wish/getWishConfig")
    Observable<BaseResponse<com.cybetra.yami.ui.live.model.GiftWishConfig>> getGiftWishConfig(@Body RequestBody body);

    /**
     * Reads the V2 treasure configuration. The treasure calls after it all post caller-built
     * bodies under gift/treasure and differ only in path and reply type, so the callers decide the
     * order in which they are used.
     */
    @POST("gift/treasure/getTreasureConfigV2")
    @AuthRequired
    Observable<BaseResponse<TreasureConfigBean>> getTreasureConfig(@Body RequestBody jsonObject);

    /**
     * Sending a treasure replies with a TreasureModel. Nothing in this interface carries state
     * from one treasure call to the next, so if a later detail, list or receive call needs a value
     * from this reply, the caller puts it into that call's body.
     */
    @POST("gift/treasure/sendTreasure")
    @AuthRequired
    Observable<BaseResponse<TreasureModel>> sendTreasure(@Body RequestBody jsonObject);

    /**
     * 获取宝箱详情
     */
    @POST("gift/treasure/queryDetail")
    @AuthRequired
    Observable<BaseResponse<TreasureDetailBean>> queryTreasureDetail(@Body RequestBody jsonObject);

    /**
     * 获取宝箱收礼列表
     */
    @POST("gift/treasure/treasureList")
    @AuthRequired
    Observable<BaseResponse<TreasureListModel>> getTreasureList(@Body RequestBody jsonObject);

    /**
     * 收取宝箱
     */
    @POST("gift/treasure/receiveTreasure")
    @AuthRequired
    Observable<BaseResponse<ReceiveOutTreasureBean>> receiveTreasure(@Body RequestBody jsonObject);

    /**
     * 查看宝箱详情列表
     */
    @POST("gift/treasure/queryDetailList")
    @AuthRequired
    Observable<BaseResponse<List<TreasureDetailModel>>> queryTreasureDetailList(@Body RequestBody jsonObject);

    /**
     * 查看宝箱收取动作细节
     */
    @POST("gift/treasure/queryReceiveDetailList")
    @AuthRequired
    Observable<BaseResponse<TreasureActioneDefiniteOuterModel>> queryReceiveDetailList(@Body RequestBody jsonObject);

    /**
     * Reads the gift panel list under gift/optgift into GiftLocalList. getLocalGiftList and
     * getSendUserInfo parse their own paths into the same type, so that bean's fields serve all
     * three replies.
     */
    @POST("gift/optgift/giftList")
    @AuthRequired
    Observable<BaseResponse<GiftLocalList>> getGiftList(@Body RequestBody jsonObject);

    /**
     * Uses gift/gift/customerToQueryBalloonInfo and CustomerToQueryBalloonInfo. That is a
     * different path and type from queryBalloonInfo under gift/optgift, which replies with
     * MessageGiftBalloonBean.
     */
    @POST("gift/gift/customerToQueryBalloonInfo")
    @AuthRequired
    Observable<BaseResponse<CustomerToQueryBalloonInfo>> queryCustomerBalloonInfo(@Body RequestBody jsonObject);

    /**
     * 获取爱心值
     */
    @POST("gift/love/getLoveValue")
    @AuthRequired
    Observable<BaseResponse<CRMicLoveResultBean>> getLoveValue(@Body RequestBody jsonObject);

    /**
     * The switch call replies with a LoveInfoBean, the type setLoveValueSwitch also uses. Reading
     * the love values goes through getLoveValue and CRMicLoveResultBean instead.
     */
    @POST("live/chat/love-value-switch")
    @AuthRequired
    Observable<BaseResponse<LoveInfoBean>> switchLoveValue(@Body RequestBody jsonObject);

    /**
     * 房间 获取排麦列表
     */
    @POST("live/chat/wait/list")
    @AuthRequired
    Observable<BaseResponse<CRMicWaitBean>> getWaitList(@Body RequestBody jsonObject);


    /**
     * 获取房间排位排名讯息
     */
    @POST("analysis/chatRoom/homeCourseRank")
    @AuthRequired
    Observable<BaseResponse<CRRankInfoBean>> getHomeCourseRank(@Body RequestBody jsonObject);

    /**
     * UserRankingDTO is shared by this call, getDevoteRank, queryCurrentCourseRank,
     * getRankingList, queryRoomRanking and queryUserRanking, so one renderer can show any of them.
     * A field added to the DTO is read from all of these replies.
     */
    @POST("analysis/chatRoom/chatRoomRank")
    @AuthRequired
    Observable<BaseResponse<UserRankingDTO>> getChatRoomRank(@Body RequestBody jsonObject);

    /**
     * 麦位主持人选人
     */
    @POST("live/chat/pal/choose")
    @AuthRequired
    Observable<BaseResponse<ChatRoomChooseResultBean>> choosePal(@Body RequestBody jsonObject);


    /**
     * 麦位主持人查询自由麦状态
     */
    @POST("live/chat/pal/choose/query")
    @AuthRequired
    Observable<BaseResponse<Integer>> queryPalChoose(@Body RequestBody jsonObject);


    /**
     * None of the four scene calls starting here carries AuthRequired. The list call returns
     * scenes; set and delete return a raw BaseResponse with no payload type; upload returns a
     * Long.
     */
    @POST("live/chat/scene/list")
    Observable<BaseResponse<List<RoomBgItemBean>>> getRoomSceneList(@Body RequestBody jsonObject);

    /**
     * 新增房间场景
     */
    @POST("live/chat/scene/set")
    Observable<BaseResponse> setScene(@Body RequestBody jsonObject);

    /**
     * 删除房间场景
     */
    @POST("live/chat/scene/delete")
    Observable<BaseResponse> deleteScene(@Body RequestBody jsonObject);

    /**
     * 上传自定义场景
     */
    @POST("live/chat/scene/upload")
    Observable<BaseResponse<Long>> uploadScene(@Body RequestBody jsonObject);

    /**
     * Sits under mq-prd rather than the live or gift prefixes. Its raw BaseResponse leaves the
     * payload untyped, so callers can read only the envelope itself.
     */
    @POST("mq-prd/robot/keywordTrigger")
    @AuthRequired
    Observable<BaseResponse> triggerRobotKeyword(@Body RequestBody jsonObject);

    /**
     * Replies are parsed as a list of StartCardGameBean, the element type fetchEmojiList and
     * getRoomTypeInfo also use, so a change to that bean alters all three readers.
     */
    @POST("live/chat/emoji/queryEmojis")
    @AuthRequired
    Observable<BaseResponse<List<StartCardGameBean>>> queryEmojis(@Body RequestBody jsonObject);

    /**
     * 送礼
     */
    @POST("gift/gift/sendProps")
    @AuthRequired
    Observable<BaseResponse<GiftSendBean>> sendPropsGift(@Body RequestBody jsonObject);

    /**
     * PK奖励：宝箱与奖品
     */
    @GET("pk/getPkRewardList")
    @AuthRequired
    Observable<BaseResponse<List<TreasureBoxAwardListBean>>> getPkRewardList();

    /**
     * 礼物皮肤：皮肤类型与规则
     */
    @GET("gift/skin/querySkinEntrance")
    @AuthRequired
    Observable<BaseResponse<SkinEntranceBean>> querySkinEntrance(@Query("roomType") int roomType, @Query("roomId") String roomId);

    /**
     * 礼物皮肤：某类型下的礼物与皮肤
     */
    @GET("gift/skin/queryGiftSkinList")
    @AuthRequired
    Observable<BaseResponse<SkinData>> queryGiftSkinList(@Query("skinType") int skinType, @Query("giftBaseNo") String giftBaseNo);

    /**
     * 礼物皮肤：使用皮肤
     */
    @POST("gift/skin/useGiftSkin")
    @AuthRequired
    Observable<BaseResponse<Object>> useGiftSkin(@Body RequestBody jsonObject);

    /**
     * 送礼
     */
    @POST("gift/optgift/sendGameGift")
    @AuthRequired
    Observable<BaseResponse<String>> sendGameGift(@Body RequestBody jsonObject);

    /**
     * 送礼
     */
    @POST("gift/optgift/sendRoomGift")
    @AuthRequired
    Observable<BaseResponse<String>> sendRoomGift(@Body RequestBody jsonObject);

    /**
     * The three gift/optgift sends for game, room and chat rooms take caller-built bodies and all
     * reply with a bare String. The gift/gift prop sends that follow return parsed send results
     * instead.
     */
    @POST("gift/optgift/sendChatGift")
    @AuthRequired
    Observable<BaseResponse<String>> sendChatGift(@Body RequestBody jsonObject);

    /**
     * Posts to gift/gift/sendProps, the same path as sendPropsGift, but parses the reply as
     * ChatRoomGiftSendBean instead of GiftSendBean. The server sends one reply; the declared type
     * decides which of its fields the caller sees.
     */
    @POST("gift/gift/sendProps")
    @AuthRequired
    Observable<BaseResponse<ChatRoomGiftSendBean>> sendProps(@Body RequestBody jsonObject);

    /**
     * The game-room counterpart of sendProps, on its own path and parsed into the same
     * ChatRoomGiftSendBean.
     */
    @POST("gift/gift/sendGameProps")
    @AuthRequired
    Observable<BaseResponse<ChatRoomGiftSendBean>> sendGameProps(@Body RequestBody jsonObject);

    /**
     * The room box send returns a single RoomBoxGiftBean, while the chat and game box sends below
     * return lists of it. Callers of the three therefore handle one result in one case and many in
     * the others.
     */
    @POST("gift/box/sendRoomBoxGift")
    @AuthRequired
    Observable<BaseResponse<RoomBoxGiftBean>> sendRoomBoxGift(@Body RequestBody jsonObject);

    @POST("gift/box/sendChatBoxGift")
    @AuthRequired
    Observable<BaseResponse<List<RoomBoxGiftBean>>> sendChatBoxGift(@Body RequestBody jsonObject);

    /**
     * Same list shape as sendChatBoxGift on the game path. sendSpecialRoomBoxGift later reuses
     * this list type on a short path.
     */
    @POST("gift/box/sendGameBoxGift")
    @AuthRequired
    Observable<BaseResponse<List<RoomBoxGiftBean>>> sendGameBoxGift(@Body RequestBody jsonObject);


    /**
     * The envelope gift sends split the same way as the prop sends: this one parses GiftSendBean,
     * and the chat and game variants below parse ChatRoomGiftSendBean.
     */
    @POST("gift/envelope/sendGift")
    @AuthRequired
    Observable<BaseResponse<GiftSendBean>> sendEnvelopeGift(@Body RequestBody jsonObject);

    /**
     * Uses the reply type of sendProps, so code that reads that bean works for both replies.
     */
    @POST("gift/envelope/sendChatGift")
    @AuthRequired
    Observable<BaseResponse<ChatRoomGiftSendBean>> sendChatEnvelopeGift(@Body RequestBody jsonObject);

    @POST("gift/envelope/sendGameGift")
    @AuthRequired
    Observable<BaseResponse<ChatRoomGiftSendBean>> sendGameGiftEnvelope(@Body RequestBody jsonObject);
    /**
     * 查询房间pk配置
     */
    @GET("live/chat/pk/cross/config/detail")
    Observable<BaseResponse<ChatRoomPkConfigBean>> getCrossPkConfigDetail(@Query("roomId") String roomId);

    /**
     * 房间 获取结算榜
     */
    @POST("analysis/rankLing/devoteRank")
    @AuthRequired
    Observable<BaseResponse<UserRankingDTO>> getDevoteRank(@Body RequestBody jsonObject);

    /**
     * 在线状态人数
     */
    @POST("analysis/pisces/users/online/count")
    @AuthRequired
    Observable<BaseResponse<OnLineCountBean>> getOnlineCount(@Body RequestBody jsonObject);

    /**
     * Managers, blacklist, bans and kicks (this call, getBlackList, getBanList and getKickList)
     * all parse into List<UserCardInfoBean>, so one list view can show any of the four. The
     * matching actions are setRoomManager, addBlack, banChat and kickFromChat.
     */
    @POST("live/room/managerList")
    @AuthRequired
    Observable<BaseResponse<List<UserCardInfoBean>>> getManagerList(@Body RequestBody jsonObject);

    /**
     * Replies only with a String; the changed list is read back through getManagerList.
     */
    @POST("live/room/manager")
    @AuthRequired
    Observable<BaseResponse<String>> setRoomManager(@Body RequestBody jsonObject);

    /**
     * Personal gifts come back as a list of PersonalGiftBean. getPersonalGifts later posts to a
     * short path with the same list type.
     */
    @POST("gift/gift/personalGiftList")
    @AuthRequired
    Observable<BaseResponse<List<PersonalGiftBean>>> getPersonalGiftList(@Body RequestBody jsonObject);

    @POST("live/chat/black/list")
    @AuthRequired
    Observable<BaseResponse<List<UserCardInfoBean>>> getBlackList(@Body RequestBody jsonObject);

    @POST("live/room/banList")
    @AuthRequired
    Observable<BaseResponse<List<UserCardInfoBean>>> getBanList(@Body RequestBody jsonObject);

    @POST("live/chat/kick/list")
    @AuthRequired
    Observable<BaseResponse<List<UserCardInfoBean>>> getKickList(@Body RequestBody jsonObject);

    /**
     * The red-envelope calls starting here list waiting envelopes, list receipts, receive one and
     * send one. Each has its own reply type, so a value from one reply reaches another call only
     * through the caller's body.
     */
    @POST("gift/envelope/envelopeList")
    @AuthRequired
    Observable<BaseResponse<WaitReceiveRedpInfoBean>> getEnvelopeList(@Body RequestBody jsonObject);

    @POST("gift/envelope/receiveList")
    @AuthRequired
    Observable<BaseResponse<ReceiveRedpInfoBean>> getReceiveList(@Body RequestBody jsonObject);

    @POST("gift/envelope/receiveEnvelope")
    @AuthRequired
    Observable<BaseResponse<ReceiveRedpInfoForIMBean>> receiveEnvelope(@Body RequestBody jsonObject);

    /**
     * Sending an envelope replies with LiveSendRedPBean. sendRedPacket later posts to a short path
     * with the same reply type.
     */
    @POST("gift/envelope/sendEnvelope")
    @AuthRequired
    Observable<BaseResponse<LiveSendRedPBean>> sendEnvelope(@Body RequestBody jsonObject);


    /**
     * Also under mq-prd and without AuthRequired. The input travels inside the caller-built body,
     * and the whole result is a single String payload.
     */
    @POST("mq-prd/transcribe")
    Observable<BaseResponse<String>> transcribeAudio(@Body RequestBody jsonObject);


    /**
     * The props list and the props detail below use different reply types: the list holds
     * GiftListBean entries, and the detail parses PropDetailBean, which getGiftDetail and
     * getPropDetail also use.
     */
    @POST("gift/gift/propsList")
    @AuthRequired
    Observable<BaseResponse<List<GiftListBean>>> getPropsList(@Body RequestBody jsonObject);

    @POST("gift/gift/propsDetail")
    @AuthRequired
    Observable<BaseResponse<PropDetailBean>> getPropsDetail(@Body RequestBody jsonObject);

    /**
     * Overloaded by name with getRoomDetail(String), which posts to a different path with a query
     * value and parses CanvasRoomDetailInfo. Java picks the overload by argument type: a
     * RequestBody reaches live/chat/roomDetail and PartyDetailBean, and a String reaches the other
     * path.
     */
    @POST("live/chat/roomDetail")
    @AuthRequired
    Observable<BaseResponse<PartyDetailBean>> getRoomDetail(@Body RequestBody jsonObject);

    /**
     * 获取收益信息
     */
    @POST("live/chat/giftincome")
    @AuthRequired
    Observable<BaseResponse<ChatRoomMicEarningBean>> getGiftIncome(@Body RequestBody jsonObject);

    /**
     * Anchor income arrives as a list of LiveEarningsBean, the same list type as getLiveEarnings
     * and getGiftEarnings on their short paths.
     */
    @POST("gift/gift/anchorIncoming")
    @AuthRequired
    Observable<BaseResponse<List<LiveEarningsBean>>> getAnchorIncoming(@Body RequestBody jsonObject);

    @POST("gift/gift/rangeGetGiftDetail")
    @AuthRequired
    Observable<BaseResponse<RangeGetGiftDetailBean>> getRangeGiftDetail(@Body RequestBody jsonObject);

    @POST("gift/gift/fullBall5MinGetPopularityRatio")
    @AuthRequired
    Observable<BaseResponse<FullBall5MinGetPopularityRatioBean>> getFullBallPopularityRatio(@Body RequestBody jsonObject);

    /**
     * Receiving a free gift and sending one (next) use different reply types: ReceiveFreeGiftBean
     * here and MessageGiftBalloonBean for the send.
     */
    @POST("gift/gift/receiveFreeGift")
    @AuthRequired
    Observable<BaseResponse<ReceiveFreeGiftBean>> receiveFreeGift(@Body RequestBody jsonObject);

    /**
     * Replies with MessageGiftBalloonBean, the type queryBalloonInfo, getGiftBalloon and
     * reportPercentage also parse, so the balloon view can be fed from any of these replies.
     */
    @POST("gift/gift/sendFreeGift")
    @AuthRequired
    Observable<BaseResponse<MessageGiftBalloonBean>> sendFreeGift(@Body RequestBody jsonObject);

    /**
     * 获取气球
     */
    @POST("gift/optgift/queryBalloonInfo")
    @AuthRequired
    Observable<BaseResponse<MessageGiftBalloonBean>> queryBalloonInfo(@Body RequestBody jsonObject);

    /**
     * The zip image references come back as plain Strings. Nothing here downloads them, so the
     * caller fetches each one itself.
     */
    @POST("gift/gift/queryGiftZipImages")
    @AuthRequired
    Observable<BaseResponse<List<String>>> queryGiftZipImages(@Body RequestBody jsonObject);

    /**
     * Posts to live/chat/pk/state, a chat-room path separate from live/pk/state used by
     * getPkState, and parses MessagePartyPkProfitBean. Neither this call nor getNextPk carries
     * AuthRequired.
     */
    @POST("live/chat/pk/state")
    Observable<BaseResponse<MessagePartyPkProfitBean>> getPkStateMessage(@Body RequestBody jsonObject);

    @POST("live/chat/pk/next")
    Observable<BaseResponse<MessagePartyPkProfitBean>> getNextPk(@Body RequestBody jsonObject);

    /**
     * Neither the newbie pop list nor its click report (next) carries AuthRequired. The click
     * reply is a raw BaseResponse, so only the envelope can be read.
     */
    @POST("live/newbie/pop")
    Observable<BaseResponse<List<RecommendPopBean>>> getNewbiePop(@Body RequestBody jsonObject);

    @POST("live/newbie/click")
    Observable<BaseResponse> clickNewbie(@Body RequestBody jsonObject);

    /**
     * The moderation actions here (kick, room ban, global ban, live ban) reply only with a String.
     * The resulting lists are read through getKickList and getBanList.
     */
    @POST("live/chat/kick")
    @AuthRequired
    Observable<BaseResponse<String>> kickFromChat(@Body RequestBody jsonObject);

    @POST("live/room/banChat")
    @AuthRequired
    Observable<BaseResponse<String>> banChat(@Body RequestBody jsonObject);

    @POST("live/room/banGlobeChat")
    @AuthRequired
    Observable<BaseResponse<String>> banGlobeChat(@Body RequestBody jsonObject);

    @POST("live/room/banLive")
    @AuthRequired
    Observable<BaseResponse<String>> banLive(@Body RequestBody jsonObject);

    /**
     * Returns a RefreshBanBean; refreshBanState posts to a short path with the same type.
     */
    @POST("live/auth/refreshBan")
    @AuthRequired
    Observable<BaseResponse<RefreshBanBean>> refreshBan(@Body RequestBody jsonObject);

    /**
     * Replies with a String; getBlackList reads the blacklist back.
     */
    @POST("live/chat/black")
    @AuthRequired
    Observable<BaseResponse<String>> addBlack(@Body RequestBody jsonObject);

    /**
     * The tooltip is parsed into GiftAndDecreaseTipDialogBean, the same type getGiftTip uses.
     */
    @POST("vcmedal/medal/firstEnterRoomTooltip")
    @AuthRequired
    Observable<BaseResponse<GiftAndDecreaseTipDialogBean>> getFirstEnterTooltip(@Body RequestBody jsonObject);

    /**
     * Has no AuthRequired, unlike the other vcmedal calls around it, and parses HasFansBean.
     */
    @POST("vcmedal/medal/hasMedal")
    Observable<BaseResponse<HasFansBean>> getHasMedal(@Body RequestBody jsonObject);

    @POST("vcmedal/medal/getMedalInfos")
    @AuthRequired
    Observable<BaseResponse<MedalListBean>> getMedalInfos(@Body RequestBody jsonObject);

    @POST("vcmedal/medal/currentWearMedalInfo")
    @AuthRequired
    Observable<BaseResponse<CurrentMedalInfo>> getCurrentWearMedal(@Body RequestBody jsonObject);

    /**
     * Takes no arguments yet is a POST, so Retrofit sends an empty body to
     * gift/optgift/queryGuidanceMedalGift.
     */
    @POST("gift/optgift/queryGuidanceMedalGift")
    Observable<BaseResponse<GuidanceMedalGiftBean>> queryGuidanceMedalGift();

    /**
     * Removing one entry from the mic queue and clearing the queue (next) both parse their replies
     * as CurrentMedalInfo, the medal type of getCurrentWearMedal, so any fields callers read come
     * from that bean's shape.
     */
    @POST("live/chat/mic/queue/remove")
    @AuthRequired
    Observable<BaseResponse<CurrentMedalInfo>> removeMicQueue(@Body RequestBody jsonObject);

    @POST("live/chat/mic/queue/clear")
    @AuthRequired
    Observable<BaseResponse<CurrentMedalInfo>> clearMicQueue(@Body RequestBody jsonObject);

    /**
     * The three medal settings (auto wear, bubble, wear) reply with a raw BaseResponse, so success
     * can be judged only from the envelope itself.
     */
    @POST("vcmedal/medal/setAutoWear")
    @AuthRequired
    Observable<BaseResponse> setAutoWear(@Body RequestBody jsonObject);

    @POST("vcmedal/medal/setBubbleInfo")
    @AuthRequired
    Observable<BaseResponse> setBubbleInfo(@Body RequestBody jsonObject);

    @POST("vcmedal/medal/wearMedal")
    @AuthRequired
    Observable<BaseResponse> wearMedal(@Body RequestBody jsonObject);

    /**
     * 每日任务
     */
    @POST("vcmedal/medal/daily-task")
    @AuthRequired
    Observable<BaseResponse<DailyTaskResultBean>> getDailyTask(@Body RequestBody jsonObject);

    /**
     * Chat-room volume and room volume (getVolumeInfo) both parse into MessageVoiceNumberBean, as
     * getRoomBanner, heartbeat and roomStatus do later.
     */
    @POST("analysis/volumeRoom/getChatVolumeInfo")
    @AuthRequired
    Observable<BaseResponse<MessageVoiceNumberBean>> getChatVolumeInfo(@Body RequestBody jsonObject);

    /**
     * 房间声音分贝
     */
    @POST("analysis/volumeRoom/getVolumeInfo")
    @AuthRequired
    Observable<BaseResponse<MessageVoiceNumberBean>> getVolumeInfo(@Body RequestBody jsonObject);

    /**
     * 根据板块获取直播列表
     */
    @POST("analysis/chatHome/v2/getChatPageInfo")
    @AuthRequired
    Observable<BaseResponse<List<LiveRoomBean>>> getChatPageInfo(@Body RequestBody jsonObject);

    /**
     * A GET with no parameters and no AuthRequired, so the request is the bare path.
     * getMessageHeadLine later POSTs to a short path and reads the same MessageHeadLineBean.
     */
    @GET("live/hcs/headline")
    Observable<BaseResponse<MessageHeadLineBean>> getHeadLine();

    /**
     * Replies with UserFollowBean, the type followCustomer, followUser, getUserProfile and
     * queryUserFollow also parse.
     */
    @POST("live/follow")
    @AuthRequired
    Observable<BaseResponse<UserFollowBean>> followLive(@Body RequestBody jsonObject);

    /**
     * PK
     * 获取pk继续次数
     */
    @POST("live/pk/times")
    @AuthRequired
    Observable<BaseResponse<Integer>> getPkTimes(@Body RequestBody jsonObject);

    /**
     * PK
     * 获取pk状态
     */
    @POST("live/pk/state")
    @AuthRequired
    Observable<BaseResponse<PkStateBean>> getPkState(@Body RequestBody jsonObject);

    /**
     * PK
     * 获取pk状态
     */
    @POST("live/chat/pk/cross/progress")
    @AuthRequired
    Observable<BaseResponse<PartyPkInfoBean>> getCrossPkProgress(@Body RequestBody jsonObject);

    /**
     * 开始pk
     */
    @POST("live/pk/launch")
    @AuthRequired
    Observable<BaseResponse<LaunchPkBean>> launchPk(@Body RequestBody jsonObject);

    /**
     * 接受pk
     */
    @POST("live/pk/receive")
    @AuthRequired
    Observable<BaseResponse<PkReceiveBean>> receivePk(@Body RequestBody jsonObject);

    /**
     * 拒绝和中断pk
     */
    @POST("live/pk/cut")
    @AuthRequired
    Observable<BaseResponse<PkEndBean>> cutPk(@Body RequestBody jsonObject);

    /**
     * 取消发起pk
     */
    @POST("live/pk/cancel")
    @AuthRequired
    Observable<BaseResponse> cancelPk(@Body RequestBody jsonObject);

    /**
     * 结束pk
     */
    @POST("live/pk/end")
    @AuthRequired
    Observable<BaseResponse<PkEndBean>> endPk(@Body RequestBody jsonObject);

    /**
     * 操作抱人pk
     */
    @POST("live/pk/operate")
    @AuthRequired
    Observable<BaseResponse<PkOperateBean>> operatePk(@Body RequestBody jsonObject);

    /**
     * Replies with a boxed Boolean and carries no AuthRequired. If the parsed value is null,
     * unboxing it into a boolean throws a NullPointerException.
     */
    @POST("analysis/image/filter")
    Observable<BaseResponse<Boolean>> filterImage(@Body RequestBody jsonObject);

    /**
     * 搜索用户
     */
    @POST("live/pk/search")
    @AuthRequired
    Observable<BaseResponse<PkUserBean>> searchPkUser(@Body RequestBody jsonObject);

    /**
     * 随机pk
     */
    @POST("live/pk/random")
    @AuthRequired
    Observable<BaseResponse<PkUserBean>> randomPk(@Body RequestBody jsonObject);

    /**
     * 连接直播间
     */
    @POST("live/chat/join")
    @AuthRequired
    Observable<BaseResponse<CRBean>> joinChatRoom(@Body RequestBody jsonObject);

    /**
     * Parses CheckStatusBean, the type checkRoomPassword and verifyRoomPassword also use on their
     * short paths.
     */
    @POST("live/chat/auth/check")
    @AuthRequired
    Observable<BaseResponse<CheckStatusBean>> checkChatAuth(@Body RequestBody jsonObject);

    /**
     * 退出直播间
     */
    @POST("live/chat/leave")
    @AuthRequired
    Observable<BaseResponse<String>> leaveChat(@Body RequestBody jsonObject);

    /**
     * 获取直播房间信息
     */
    @POST("live/room/liveState")
    @AuthRequired
    Observable<BaseResponse<LiveStateBean>> getLiveState(@Body RequestBody jsonObject);

    /**
     * 发起直播
     */
    @POST("live/room/start")
    @AuthRequired
    Observable<BaseResponse<LiveToStartBean>> startLiveRoom(@Body RequestBody jsonObject);

    /**
     * 回来直播
     */
    @POST("live/room/goBack")
    @AuthRequired
    Observable<BaseResponse<LiveToStartBean>> goBackRoom(@Body RequestBody jsonObject);

    /**
     * 离开直播
     */
    @POST("live/room/leave")
    @AuthRequired
    Observable<BaseResponse<String>> leaveRoom(@Body RequestBody jsonObject);

    /**
     * 关闭直播
     */
    @POST("live/room/stop")
    @AuthRequired
    Observable<BaseResponse<StopLiveInfo>> stopLive(@Body RequestBody jsonObject);

    /**
     * 获取直播间信息
     */
    @POST("live/liveUser/query")
    @AuthRequired
    Observable<BaseResponse<List<LiveUserBean>>> queryLiveUsers(@Body RequestBody jsonObject);

    /**
     * 发送求募中信息
     */
    @POST("live/prepare/saveNotice")
    @AuthRequired
    Observable<BaseResponse> saveLiveNotice(@Body RequestBody jsonObject);

    /**
     * 删除求募中信息
     */
    @POST("live/prepare/deleteNotice")
    @AuthRequired
    Observable<BaseResponse> deleteLiveNotice(@Body RequestBody jsonObject);

    /**
     * 开播准备
     */
    @POST("live/prepare/get")
    @AuthRequired
    Observable<BaseResponse<StartToLiveShowBean>> getLivePrepare(@Body RequestBody jsonObject);

    /**
     * Cover details parse into LiveCoverBean; getLiveCover and getLiveStatus later reuse that type
     * on their own paths.
     */
    @POST("live/prepare/coverDetail")
    @AuthRequired
    Observable<BaseResponse<LiveCoverBean>> getCoverDetail(@Body RequestBody jsonObject);

    /**
     * 修改直播标题
     */
    @POST("live/prepare/updateTopic")
    @AuthRequired
    Observable<BaseResponse<LiveToStartBean>> updateLiveTopic(@Body RequestBody jsonObject);

    /**
     * 修改直播封面
     */
    @POST("live/prepare/uploadCover")
    @AuthRequired
    Observable<BaseResponse> uploadPrepareCover(@Body RequestBody jsonObject);

    /**
     * The cross-room PK invite calls share live/chat/pk/cross/invite. Apply returns
     * PartyPKInviteRet, the two room searches return lists of PartyPKCollectRoomInfo, and the ops
     * call returns a raw BaseResponse.
     */
    @POST("live/chat/pk/cross/invite/apply")
    @AuthRequired
    Observable<BaseResponse<PartyPKInviteRet>> applyCrossPkInvite(@Body RequestBody jsonObject);

    /**
     * Room search and collected rooms (next) parse the same list type, so one picker can show
     * either result.
     */
    @POST("live/chat/pk/cross/invite/search-rooms")
    @AuthRequired
    Observable<BaseResponse<List<PartyPKCollectRoomInfo>>> searchPartyPkRooms(@Body RequestBody jsonObject);

    @POST("live/chat/pk/cross/invite/collect-rooms")
    @AuthRequired
    Observable<BaseResponse<List<PartyPKCollectRoomInfo>>> getCollectRooms(@Body RequestBody jsonObject);

    @POST("live/chat/pk/cross/invite/apply/ops")
    @AuthRequired
    Observable<BaseResponse> operateCrossPkInvite(@Body RequestBody jsonObject);

    /**
     * 查询跨房间Pk 配置
     */
    @POST("live/chat/pk/cross/config/portal")
    @AuthRequired
    Observable<BaseResponse<String>> getCrossPkConfigPortal(@Body RequestBody jsonObject);

    /**
     * Replies with a String, as the portal config read above does.
     */
    @POST("live/chat/pk/cross/config/disallow")
    @AuthRequired
    Observable<BaseResponse<String>> disallowCrossPkConfig(@Body RequestBody jsonObject);

    /**
     * 停止Pk
     */
    @POST("live/chat/pk/cross/mic/stop")
    @AuthRequired
    Observable<BaseResponse> stopCrossPkMic(@Body RequestBody jsonObject);

    /**
     * Chat categories parse into a list of LiveCategoryBean, the type getLabels later uses.
     */
    @POST("analysis/chatHome/getChatTypeInfo")
    @AuthRequired
    Observable<BaseResponse<List<LiveCategoryBean>>> getChatTypeInfo(@Body RequestBody jsonObject);

    /**
     * A POST without parameters, so Retrofit sends an empty body; it carries no AuthRequired
     * either.
     */
    @POST("analysis/chatHome/recommend")
    Observable<BaseResponse<TodayRecommendBean>> getTodayRecommend();

    /**
     * The v2 home list parses HomeListBean, the type getHomeList and getLiveList also parse.
     */
    @POST("analysis/chatHome/v2/homePageList")
    @AuthRequired
    Observable<BaseResponse<HomeListBean>> getHomePageList(@Body RequestBody jsonObject);

    /**
     * The reply is parsed as a whole LiveRoomBean rather than a bare string, so callers read the
     * room's id from that bean.
     */
    @POST("analysis/chatHome/getRecommendChatRoomId")
    @AuthRequired
    Observable<BaseResponse<LiveRoomBean>> getRecommendChatRoomId(@Body RequestBody jsonObject);

    /**
     * 切换声音或者视频
     */
    @POST("live/room/micSwitch")
    @AuthRequired
    Observable<BaseResponse<String>> switchMic(@Body RequestBody jsonObject);

    /**
     * 连接直播间
     */
    @POST("live/room/join")
    @AuthRequired
    Observable<BaseResponse<CurrentLiveInfoBean>> joinLiveRoom(@Body RequestBody jsonObject);

    /**
     * The size is a String placed in the path: getRoomIdList("20") requests live/room/id_list/20.
     * Retrofit URL-encodes the value, so a slash in it becomes %2F instead of a new segment. The
     * reply is a String array.
     */
    @GET("live/room/id_list/{size}")
    Observable<BaseResponse<String[]>> getRoomIdList(@Path("size") String size);

    /**
     * A GET with no parameters and no AuthRequired, replying with a single String payload.
     */
    @GET("live/hcs/anonymousToken")
    Observable<BaseResponse<String>> getAnonymousToken();

    /**
     * Get Rank Summary
     */
    @POST("analysis/rankLing/summary")
    @AuthRequired
    Observable<BaseResponse<LiveRankBean>> getRankSummary(@Body RequestBody jsonObject);

    /**
     * Posts to analysis/rankLing/homeCourseRank, a different path from getHomeCourseRank under
     * analysis/chatRoom, and returns a list of LiveRankPhotosBean instead of CRRankInfoBean.
     */
    @POST("analysis/rankLing/homeCourseRank")
    @AuthRequired
    Observable<BaseResponse<List<LiveRankPhotosBean>>> getLiveHomeCourseRank(@Body RequestBody jsonObject);

    /**
     * Get Rank Compact
     */
    @POST("analysis/rankLing/volumeRankCompact")
    @AuthRequired
    Observable<BaseResponse<VolumeRankCompactBean>> getVolumeRankCompact(@Body RequestBody jsonObject);

    /**
     * Article info parses DynamicItemModel, the type publishArticle, addDynamic and publishDynamic
     * also use.
     */
    @POST("commt/community/article/queryInfo")
    @AuthRequired
    Observable<BaseResponse<DynamicItemModel>> queryArticleInfo(@Body RequestBody jsonObject);

    @POST("commt/community/msg/queryPage")
    @AuthRequired
    Observable<BaseResponse<List<DynamicInteractiveListBean>>> queryInteractiveMsgs(@Body RequestBody jsonObject);

    /**
     * Replies with a raw BaseResponse, so callers get no payload beyond the envelope.
     */
    @POST("commt/community/msg/delete")
    @AuthRequired
    Observable<BaseResponse> deleteMsg(@Body RequestBody jsonObject);

    @POST("commt/community/good/queryPage")
    @AuthRequired
    Observable<BaseResponse<List<DynamicInteractiveKudosListBean>>> queryGoodPage(@Body RequestBody jsonObject);

    /**
     * Topic info, topic list, hot list and add topic (below) all use HotTopicNameBean. Only the
     * info call and the attention call carry AuthRequired.
     */
    @POST("commt/community/topic/queryInfo")
    @AuthRequired
    Observable<BaseResponse<HotTopicNameBean>> queryTopicInfo(@Body RequestBody jsonObject);

    @POST("commt/community/topic/queryList")
    Observable<BaseResponse<List<HotTopicNameBean>>> queryTopicList(@Body RequestBody jsonObject);

    @POST("commt/community/topic/hotList")
    Observable<BaseResponse<List<HotTopicNameBean>>> getHotTopicList(@Body RequestBody jsonObject);

    /**
     * Parses Object, so callers receive whatever untyped value the converter makes and must
     * inspect it themselves.
     */
    @POST("commt/community/topic/attention")
    @AuthRequired
    Observable<BaseResponse<Object>> attentionTopic(@Body RequestBody jsonObject);

    @POST("commt/community/topic/addTopic")
    Observable<BaseResponse<HotTopicNameBean>> addHotTopic(@Body RequestBody jsonObject);

    /**
     * 查询表情列表
     */
    @POST("analysis/expression/expression")
    Observable<BaseResponse<List<EmojiCateBean>>> getExpressions(@Body RequestBody jsonObject);

    /**
     * 获取所有父级表情
     */
    @GET("analysis/expression/parent")
    Observable<BaseResponse<List<EmojiCateBean>>> getParentExpressions();

    /**
     * 查询表情列表V2
     */
    @POST("analysis/expression/v2/expression")
    Observable<BaseResponse<ArrayList<EmojiCateBean>>> getExpressionsV2(@Body RequestBody jsonObject);

    /**
     * Posts under commt/cmtArticle, not commt/community like its neighbours, with a raw
     * BaseResponse and no AuthRequired.
     */
    @POST("commt/cmtArticle/add")
    Observable<BaseResponse> addCmtArticle(@Body RequestBody jsonObject);

    /**
     * This method and addSubComment post to the same commt/community/comment/addComment path.
     * Retrofit hands the full generic type to the converter, so DinamicCommentBean<DynamicComment>
     * here and DinamicCommentBean<SubCommentBean> there decide how the nested comment is parsed.
     */
    @POST("commt/community/comment/addComment")
    @AuthRequired
    Observable<BaseResponse<DinamicCommentBean<DynamicComment>>> addDynamicComment(@Body RequestBody jsonObject);

    /**
     * Same path as addDynamicComment. Choosing this method changes only how the reply's nested
     * comment is parsed; the request is whatever body the caller built.
     */
    @POST("commt/community/comment/addComment")
    @AuthRequired
    Observable<BaseResponse<DinamicCommentBean<SubCommentBean>>> addSubComment(@Body RequestBody jsonObject);

    /**
     * Comment pages are declared as ArrayList, not List, so the converter must produce that
     * concrete class. getCommentList and getCommentPage use the same type.
     */
    @POST("commt/community/comment/queryCommentPage")
    @AuthRequired
    Observable<BaseResponse<ArrayList<DynamicComment>>> queryCommentPage(@Body RequestBody jsonObject);

    /**
     * Sub-comment pages carry no AuthRequired, unlike the top-level comment page above.
     */
    @POST("commt/community/comment/queryCommentDetailPage")
    Observable<BaseResponse<ArrayList<SubCommentBean>>> queryCommentDetailPage(@Body RequestBody jsonObject);

    @POST("commt/community/comment/queryCommentArticlePage")
    @AuthRequired
    Observable<BaseResponse<ArrayList<DynamicItemModel>>> queryCommentArticlePage(@Body RequestBody jsonObject);

    @POST("commt/community/comment/queryInfo")
    Observable<BaseResponse<DynamicComment>> queryCommentInfo(@Body RequestBody jsonObject);

    @POST("commt/community/comment/hotList")
    Observable<BaseResponse<List<DynamicComment>>> getHotCommentList(@Body RequestBody jsonObject);

    /**
     * Has no AuthRequired, while deleteComment (next) on the parent comment path does; both reply
     * with a String.
     */
    @POST("commt/community/comment/commentDetail/delete")
    Observable<BaseResponse<String>> deleteCommentDetail(@Body RequestBody jsonObject);

    @POST("commt/community/comment/delete")
    @AuthRequired
    Observable<BaseResponse<String>> deleteComment(@Body RequestBody jsonObject);

    /**
     * The article page parses DynamicHomeOutModel, the type getDynamicPage also parses.
     */
    @POST("commt/community/article/queryPage")
    @AuthRequired
    Observable<BaseResponse<DynamicHomeOutModel>> queryArticlePage(@Body RequestBody jsonObject);

    @POST("commt/community/article/update")
    @AuthRequired
    Observable<BaseResponse<String>> updateArticle(@Body RequestBody jsonObject);

    @POST("commt/community/article/delete")
    @AuthRequired
    Observable<BaseResponse<String>> deleteArticle(@Body RequestBody jsonObject);

    /**
     * Publishing carries no AuthRequired, while the update and delete calls above do.
     */
    @POST("commt/community/article/publishArticle")
    Observable<BaseResponse<DynamicItemModel>> publishArticle(@Body RequestBody jsonObject);

    /**
     * Reads the red flag under commt/cmtArticle into DynamicRedModel, the type getDynamicRedPacket
     * also uses.
     */
    @POST("commt/cmtArticle/cmtRedFlag")
    @AuthRequired
    Observable<BaseResponse<DynamicRedModel>> getRedFlag(@Body RequestBody jsonObject);

    @POST("commt/community/good/queryGoodArticlePage")
    @AuthRequired
    Observable<BaseResponse<ArrayList<DynamicItemModel>>> queryGoodArticlePage(@Body RequestBody jsonObject);

    /**
     * Message list under commt/cmtMsg, parsed into UserMsgDynamicDTO like getUserMsgDynamic and
     * sent without AuthRequired.
     */
    @POST("commt/cmtMsg/queryCmtMsgList")
    Observable<BaseResponse<UserMsgDynamicDTO>> queryCmtMsgList(@Body RequestBody jsonObject);

    /**
     * One path serves both adding and removing, so nothing in the call itself tells the two apart;
     * the server gets only what the body carries, and the reply is only a String.
     */
    @POST("commt/community/good/addRemoveGood")
    @AuthRequired
    Observable<BaseResponse<String>> toggleGood(@Body RequestBody jsonObject);

    /**
     * Collecting and uncollecting share one path, and the reply is an untyped Object.
     */
    @POST("live/chat/addOrCancelCollect")
    @AuthRequired
    Observable<BaseResponse<Object>> toggleCollect2(@Body RequestBody jsonObject);

    @POST("live/hotWords")
    @AuthRequired
    Observable<BaseResponse<List<LiveHotWordsBean>>> getHotWords(@Body RequestBody jsonObject);

    /**
     * The V1 and V2 collect queries (next) post to different paths and parse different beans, so
     * moving a caller from one to the other also changes the bean it reads.
     */
    @POST("live/chat/queryMyChatCollect")
    @AuthRequired
    Observable<BaseResponse<MyChatCollectBaseBean>> queryMyChatCollect(@Body RequestBody jsonObject);

    @POST("live/chat/queryMyChatCollectV2")
    @AuthRequired
    Observable<BaseResponse<MyChatCollectBaseV2Bean>> queryMyChatCollectV2(@Body RequestBody jsonObject);

    /**
     * Querying the pal selection and the next step (next) return CRSelectResultBean and
     * CRStepResultBean respectively.
     */
    @POST("live/chat/pal/query")
    @AuthRequired
    Observable<BaseResponse<CRSelectResultBean>> queryPal(@Body RequestBody jsonObject);

    @POST("live/chat/pal/next")
    @AuthRequired
    Observable<BaseResponse<CRStepResultBean>> nextPalStep(@Body RequestBody jsonObject);

    /**
     * Fan notification replies with a String, while getNotifyCheck on live/room/notifyCheck
     * returns an Integer.
     */
    @POST("live/room/notifyFans")
    @AuthRequired
    Observable<BaseResponse<String>> notifyFans(@Body RequestBody jsonObject);

    /**
     * The home module list and the top module (next) parse SyTopConfigBean and TopConfigBean;
     * getSplashBanners and getTopConfig reuse these types.
     */
    @POST("analysis/home/module/homeList")
    @AuthRequired
    Observable<BaseResponse<SyTopConfigBean>> getHomeModuleList(@Body RequestBody jsonObject);

    @POST("analysis/home/module/top")
    @AuthRequired
    Observable<BaseResponse<TopConfigBean>> getTopModule(@Body RequestBody jsonObject);

    /**
     * The v3 background query parses BackgroundBean, which getBackground, getRoomTag and
     * sendRoomNotice also parse.
     */
    @POST("live/chat/scene/queryRoomBackground/v3")
    @AuthRequired
    Observable<BaseResponse<BackgroundBean>> getRoomBackground(@Body RequestBody jsonObject);

    /**
     * Setting and reading the room's naming (next) share ChatRoomNamingBean, and neither carries
     * AuthRequired.
     */
    @POST("live/chat/setting/naming/set")
    Observable<BaseResponse<ChatRoomNamingBean>> setNameRoomName(@Body RequestBody jsonObject);

    @POST("live/chat/setting/naming/get")
    Observable<BaseResponse<ChatRoomNamingBean>> getRoomPrettyName(@Body RequestBody jsonObject);

    /**
     * Article share and game app share (next) both parse GameShareBean, a type many later
     * short-path calls reuse.
     */
    @POST("commt/community/article/share")
    @AuthRequired
    Observable<BaseResponse<GameShareBean>> shareArticle(@Body RequestBody jsonObject);

    @POST("live/game/app/share")
    @AuthRequired
    Observable<BaseResponse<GameShareBean>> shareGameApp(@Body RequestBody jsonObject);

    /**
     * Parses ExchangeCardResultVO. getExchangeCardPrice reads the bomb price configuration as
     * ExchangeCardPriceVO on live/game/bomb/getPriceConfig.
     */
    @POST("live/game/bomb/purchase/exchangeCard")
    @AuthRequired
    Observable<BaseResponse<ExchangeCardResultVO>> exchangeCard(@Body RequestBody jsonObject);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. With a base path of /api/, the request goes to
     * /gateway/analysis/recommend/match/after, not under /api/. The same holds for getMatchingPre
     * below.
     */
    @POST("/gateway/analysis/recommend/match/after")
    @AuthRequired
    Observable<BaseResponse<List<MatchingRecommendBean>>> getMatchingAfter(@Body RequestBody jsonObject);

    /**
     * Returns only a list of Strings, while the call above returns MatchingRecommendBean entries.
     */
    @POST("/gateway/analysis/recommend/match/pre")
    @AuthRequired
    Observable<BaseResponse<List<String>>> getMatchingPre(@Body RequestBody jsonObject);

    /**
     * A GET with the room id as a URL-encoded path segment: getGameSwitch("r1") requests
     * live/room/game/switch/r1 and reads an Integer, the type updateGameSwitch also returns.
     */
    @GET("live/room/game/switch/{roomId}")
    Observable<BaseResponse<Integer>> getGameSwitch(@Path("roomId") String roomId);

    /**
     * Changing the switch sends a JSON body to a different path and replies with a raw
     * BaseResponse.
     */
    @POST("live/room/game/switch/modify")
    @AuthRequired
    Observable<BaseResponse> setGameSwitch(@Body RequestBody jsonObject);

    /**
     * The room id goes in the path, and roomRoleManage (next) replies with a Boolean.
     * getRoomManagerList later reads the same bean list through a query parameter on a short path.
     */
    @GET("live/game/room/role/list/{roomId}")
    Observable<BaseResponse<List<GameRoomUserManagerBean>>> getRoomRole(@Path("roomId") String roomId);

    @POST("live/game/room/role/manage")
    @AuthRequired
    Observable<BaseResponse<Boolean>> roomRoleManage(@Body RequestBody jsonObject);

    /**
     * Home rooms and game rooms (next) parse the same List<GameRoomBean>, as queryGameRooms does.
     */
    @POST("live/game/home/rooms")
    @AuthRequired
    Observable<BaseResponse<List<GameRoomBean>>> getHomeRooms(@Body RequestBody jsonObject);

    @POST("live/game/rooms")
    @AuthRequired
    Observable<BaseResponse<List<GameRoomBean>>> getRooms(@Body RequestBody jsonObject);

    /**
     * Cancel, launch, force end and operate share live/room/game. Only launch parses a typed
     * reply, LiveGameLaunchBean, which launchGame also returns.
     */
    @POST("live/room/game/cancel")
    @AuthRequired
    Observable<BaseResponse> cancelRoomGame(@Body RequestBody jsonObject);

    @POST("live/room/game/launch")
    @AuthRequired
    Observable<BaseResponse<LiveGameLaunchBean>> launchRoomGame(@Body RequestBody jsonObject);

    @POST("live/room/game/forceEnd")
    @AuthRequired
    Observable<BaseResponse> forceEndRoomGame(@Body RequestBody jsonObject);

    @POST("live/room/game/operate")
    @AuthRequired
    Observable<BaseResponse> operateRoomGame(@Body RequestBody jsonObject);

    /**
     * Parses CanvasRoomVo, the type joinCanvasRoom and requestCanvasRoomInfo also use.
     */
    @POST("live/game/draw/create")
    @AuthRequired
    Observable<BaseResponse<CanvasRoomVo>> createCanvasRoom(@Body RequestBody jsonObject);

    @POST("live/game/draw/latest")
    @AuthRequired
    Observable<BaseResponse<GameLastBean>> getLatestGame(@Body RequestBody jsonObject);

    /**
     * Posts under live/chat/setting, a different path from uploadPrepareCover under live/prepare.
     */
    @POST("live/chat/setting/uploadCover")
    @AuthRequired
    Observable<BaseResponse> updateChatroomCover(@Body RequestBody jsonObject);

    /**
     * The hall condition query parses HallRoomCreateCondBean, as checkCreateCondition does;
     * creation (next) replies with a String.
     */
    @POST("live/hall/room/create/cond")
    @AuthRequired
    Observable<BaseResponse<HallRoomCreateCondBean>> getHallCreateCond(@Body RequestBody jsonObject);

    @POST("live/hall/room/create")
    @AuthRequired
    Observable<BaseResponse<String>> createHallRoom(@Body RequestBody jsonObject);

    /**
     * A POST with only a path value, so Retrofit sends an empty body: a room id of r1 posts to
     * live/hall/room/r1. The call carries no AuthRequired.
     */
    @POST("live/hall/room/{roomId}")
    Observable<BaseResponse<HallRoomDetailBean>> getHesllRoomDetail(@Path("roomId") String roomId);

    @POST("live/hall/room/topics")
    @AuthRequired
    Observable<BaseResponse<List<SlHtBean>>> getHallTopics(@Body RequestBody jsonObject);

    /**
     * Hall room lists parse List<HallRoomBean>, as getCityRoomList does.
     */
    @POST("live/hall/room/list")
    @AuthRequired
    Observable<BaseResponse<List<HallRoomBean>>> getHallRooms(@Body RequestBody jsonObject);

    /**
     * Joining a given hall room replies with a raw BaseResponse, while random-join (next) replies
     * with a String.
     */
    @POST("live/hall/room/join")
    @AuthRequired
    Observable<BaseResponse> joinHallRoom(@Body RequestBody jsonObject);

    @POST("live/hall/room/random-join")
    @AuthRequired
    Observable<BaseResponse<String>> randomJoinHallRoom(@Body RequestBody jsonObject);

    /**
     * Three GETs put the customer id in the path (ban state, headline pre-send, free send count),
     * and none has AuthRequired. getHotRoomBanState, getHeadLinePreSendInfo and
     * getHotChatFreeCount later reach other paths with the same types through a query parameter
     * arg1.
     */
    @GET("live/hcs/ban/{customerId}")
    Observable<BaseResponse<HotRoomBanStateBean>> isBannedHotRoom(@Path("customerId") String customerId);

    @GET("live/hcs/pre_send/{customerId}")
    Observable<BaseResponse<HeadLinePreSendBean>> getHeadLineStateInfo(@Path("customerId") String customerId);

    @GET("live/hcs/freeSendTimes/{customerId}")
    Observable<BaseResponse<HotCharFreeCountBean>> getHotRoomFreeCount(@Path("customerId") String customerId);

    /**
     * The only headline call here with AuthRequired and a JSON body; it parses HeadLineSendBean.
     */
    @POST("live/hcs/send")
    @AuthRequired
    Observable<BaseResponse<HeadLineSendBean>> sendHeadLine(@Body RequestBody jsonObject);

    /**
     * The reply is a String, not a Boolean, so callers test the returned value themselves.
     */
    @POST("live/room/getRoomIdByCId")
    @AuthRequired
    Observable<BaseResponse<String>> isRoomLive(@Body RequestBody jsonObject);

    @POST("analysis/ranking/live/volume/customer-hour-rank")
    @AuthRequired
    Observable<BaseResponse<CustomerHourRank>> getCustomerHourRank(@Body RequestBody jsonObject);

    /**
     * Five methods post to live/game/draw/join (bomb cat, canvas, billiards, guess, wolf). The
     * declared type decides how that one reply is parsed, so a caller must pick the method
     * matching the room's game.
     */
    @POST("live/game/draw/join")
    @AuthRequired
    Observable<BaseResponse<BombCatRoomVo>> joinBombCatRoom(@Body RequestBody jsonObject);

    @POST("live/game/draw/join")
    @AuthRequired
    Observable<BaseResponse<CanvasRoomVo>> joinCanvasRoom(@Body RequestBody jsonObject);

    @POST("live/game/draw/join")
    @AuthRequired
    Observable<BaseResponse<BilliardsRoomVo>> joinBilliardsRoom(@Body RequestBody jsonObject);

    @POST("live/game/draw/join")
    @AuthRequired
    Observable<BaseResponse<GuessRoomVo>> joinGuessRoom(@Body RequestBody jsonObject);

    /**
     * A POST without arguments, so Retrofit sends an empty body; queryOnlineGames parses its short
     * path into the same list type.
     */
    @POST("live/game/draw/game/info")
    @AuthRequired
    Observable<BaseResponse<List<GameOnlineInfoBean>>> getGameOnline();

    /**
     * Leaving a seat and taking one (next) both reply with one CanvasSeatInfoVo.
     */
    @POST("live/game/draw/seat/off")
    @AuthRequired
    Observable<BaseResponse<CanvasSeatInfoVo>> leaveSeat(@Body RequestBody jsonObject);

    @POST("live/game/draw/seat/on")
    @AuthRequired
    Observable<BaseResponse<CanvasSeatInfoVo>> takeSeat(@Body RequestBody jsonObject);

    /**
     * Replies with an untyped Object, while the seat calls above return seat info.
     */
    @POST("live/game/draw/leave")
    @AuthRequired
    Observable<BaseResponse<Object>> leaveCanvasRoom(@Body RequestBody jsonObject);

    @POST("live/game/draw/modifySeat")
    @AuthRequired
    Observable<BaseResponse<Object>> modiySeat(@Body RequestBody jsonObject);

    /**
     * Parses GameStateBean; getGameState later posts to a short path and parses Object instead.
     */
    @POST("live/game/draw/gameState")
    @AuthRequired
    Observable<BaseResponse<GameStateBean>> getGameStatus(@Body RequestBody jsonObject);

    @POST("live/game/draw/userList")
    @AuthRequired
    Observable<BaseResponse<List<GameRoomUserBean>>> getRoomUserList(@Body RequestBody jsonObject);

    @POST("live/game/draw/kick")
    @AuthRequired
    Observable<BaseResponse<Object>> kickUser(@Body RequestBody jsonObject);

    @POST("live/game/draw/modifyAllowStranger")
    @AuthRequired
    Observable<BaseResponse<Object>> modiftAllowStranger(@Body RequestBody jsonObject);

    /**
     * Subjects come back as a list of CanvasWordVo. chooseSubject below sends the choice in its
     * body and replies with Object.
     */
    @POST("live/game/draw/subjects")
    @AuthRequired
    Observable<BaseResponse<List<CanvasWordVo>>> getCanvasWordList(@Body RequestBody jsonObject);

    @POST("live/game/draw/chooseSubject")
    @AuthRequired
    Observable<BaseResponse<Object>> chooseSubject(@Body RequestBody jsonObject);

    /**
     * Parses CreateRoomInfo, as createGameRoom does.
     */
    @POST("live/game/draw/roomByUser")
    @AuthRequired
    Observable<BaseResponse<CreateRoomInfo>> getCreateRoomInfo(@Body RequestBody jsonObject);

    /**
     * Parses BaseBean, unlike the Object replies of modifyMemberNum and the other draw settings.
     */
    @POST("live/game/draw/modifyTitle")
    @AuthRequired
    Observable<BaseResponse<BaseBean>> modifyTitle(@Body RequestBody jsonObject);

    @POST("live/game/draw/modifyMemberNum")
    @AuthRequired
    Observable<BaseResponse<Object>> modifyMemberNum(@Body RequestBody jsonObject);

    @POST("live/game/draw/privilege")
    @AuthRequired
    Observable<BaseResponse<QueryCreatePrivilegeBean>> queryCreatePrivilege(@Body RequestBody jsonObject);

    /**
     * A GET with the id as a path segment and no AuthRequired. getRoomDetail(String) reads the
     * same CanvasRoomDetailInfo type through a query parameter on a short path.
     */
    @GET("live/game/draw/room/{roomId}")
    Observable<BaseResponse<CanvasRoomDetailInfo>> getCanvasRoomInfo(@Path("roomId") String roomId);

    @POST("live/game/draw/ignorePop")
    @AuthRequired
    Observable<BaseResponse<Object>> ignorePop(@Body RequestBody jsonObject);

    /**
     * The say, spy and wolf turn calls post under their own game prefixes in live/game; say
     * replies with Object and the other two with a String.
     */
    @POST("live/game/say/turn")
    @AuthRequired
    Observable<BaseResponse<Object>> nextSayTurn(@Body RequestBody jsonObject);

    @POST("live/game/spy/turn")
    @AuthRequired
    Observable<BaseResponse<String>> nextSpyTurn(@Body RequestBody jsonObject);

    /**
     * Parses MatchGameInfoBean, shared with getMatchGameInfo and queryMatchGameInfo.
     */
    @POST("live/game/draw/match")
    @AuthRequired
    Observable<BaseResponse<MatchGameInfoBean>> matchGame(@Body RequestBody jsonObject);

    /**
     * The wolf variant of the draw join; its WolfRoomVo type is also what joinGame parses.
     */
    @POST("live/game/draw/join")
    @AuthRequired
    Observable<BaseResponse<WolfRoomVo>> joinWolfRoom(@Body RequestBody jsonObject);

    /**
     * Takes no arguments, so the POST has an empty body; purchaseIdentity (next) parses
     * WolfBuyRoleRetBean.
     */
    @POST("live/game/wolf/getIdentityConfig")
    @AuthRequired
    Observable<BaseResponse<List<WolfRoleConfigBean>>> wolfRoleConfig();

    @POST("live/game/wolf/purchase/identity")
    @AuthRequired
    Observable<BaseResponse<WolfBuyRoleRetBean>> purchaseIdentity(@Body RequestBody jsonObject);

    @POST("live/game/wolf/turn")
    @AuthRequired
    Observable<BaseResponse<String>> nextWolfTurn(@Body RequestBody jsonObject);

    /**
     * A GET with the round id in the path and no AuthRequired. getVoteList later sends the round
     * id as a query parameter to a short path and reads the same list type.
     */
    @GET("live/game/wolf/vote/list/{roundId}")
    Observable<BaseResponse<List<VoteListBean>>> voteList(@Path("roundId") String roundId);

    /**
     * Posts an empty body and parses HistoryRoomInfo.
     */
    @POST("live/game/draw/history")
    @AuthRequired
    Observable<BaseResponse<HistoryRoomInfo>> queryHistoryRoom();

    @POST("analysis/rankLing/volumeRank")
    @AuthRequired
    Observable<BaseResponse<UserRankingDTO>> queryCurrentCourseRank(@Body RequestBody jsonObject);

    /**
     * Takes no body; getGiftRankRule later reads the same GiftRankRule type on a short path.
     */
    @POST("analysis/gift/water-rule")
    @AuthRequired
    Observable<BaseResponse<GiftRankRule>> getRankUserRule();

    @POST("analysis/gift/rich-water")
    @AuthRequired
    Observable<BaseResponse<GiftRankListReusltBean>> getRichWater(@Body RequestBody jsonObject);

    /**
     * Takes no body and parses RicheHeadLineBean, also returned by getRicheHeadLine,
     * getRichHeadLine and getSecondaryData.
     */
    @POST("analysis/gift/rich-headline")
    @AuthRequired
    Observable<BaseResponse<RicheHeadLineBean>> getRichHeadline();

    @POST("analysis/waterflower/ranking")
    @AuthRequired
    Observable<BaseResponse<List<WaterFlowerRankBean>>> getWaterflowerRank(@Body RequestBody jsonObject);

    @POST("analysis/gift/latest-water")
    @AuthRequired
    Observable<BaseResponse<List<GiftRankItemBean>>> getLatestWaterflow(@Body RequestBody jsonObject);

    @POST("live/room/notifyCheck")
    @AuthRequired
    Observable<BaseResponse<Integer>> getNotifyCheck(@Body RequestBody jsonObject);

    /**
     * A GET without parameters or AuthRequired, answered with a list of Strings.
     */
    @GET("vcmedal/noble/nobleResource")
    Observable<BaseResponse<List<String>>> getNobleResource();

    /**
     * Nearby and online users (next) parse NearbyUserListRespone, as getNearbyUserList,
     * getNearbyUsers and getUserList do.
     */
    @POST("analysis/pisces/users/nearby")
    @AuthRequired
    Observable<BaseResponse<NearbyUserListRespone>> queryUserNearby(@Body RequestBody jsonObject);

    @POST("analysis/pisces/users/online")
    @AuthRequired
    Observable<BaseResponse<NearbyUserListRespone>> queryUserOnline(@Body RequestBody jsonObject);

    /**
     * Carries no AuthRequired and parses the list type queryAttentionAndFans also uses.
     */
    @POST("analysis/recommend/attention")
    Observable<BaseResponse<List<AttentionAndFansBean>>> queryRecommendAttention(@Body RequestBody jsonObject);

    @POST("analysis/player/home/players")
    @AuthRequired
    Observable<BaseResponse<List<OnlinePlayerBean>>> queryPlayers(@Body RequestBody jsonObject);

    /**
     * The stealth check and the stealth call (next) both reply with a boxed Boolean and carry no
     * AuthRequired.
     */
    @POST("analysis/ranking-setting/stealth/exist")
    Observable<BaseResponse<Boolean>> ghostExists(@Body RequestBody jsonObject);

    @POST("analysis/ranking-setting/stealth")
    Observable<BaseResponse<Boolean>> ghost(@Body RequestBody jsonObject);

    /**
     * Replies with a String; queryAudios (next) lists AudioInfoBean entries, a type updateRoomName
     * also parses.
     */
    @POST("live/audio/sort")
    @AuthRequired
    Observable<BaseResponse<String>> sortAudio(@Body RequestBody jsonObject);

    @POST("live/audio/list")
    @AuthRequired
    Observable<BaseResponse<List<AudioInfoBean>>> queryAudios(@Body RequestBody jsonObject);

    /**
     * A GET without parameters; getProductList later POSTs to a short path for the same list type.
     */
    @GET("gift/shop/products")
    Observable<BaseResponse<List<ProductListBean>>> getShopList();

    /**
     * FormUrlEncoded sends pid as a form field: getShopProduct("7") posts the body pid=7. Retrofit
     * leaves the field out when its value is null.
     */
    @FormUrlEncoded
    @POST("gift/shop/product")
    Observable<BaseResponse<ExchangeGiftBean>> getShopProduct(@Field("pid") String pid);

    @POST("gift/shop/order")
    @AuthRequired
    Observable<BaseResponse<String>> placeOrder(@Body RequestBody jsonObject);

    /**
     * Parses CatBalanceBean, as getCatBalance does.
     */
    @POST("gift/shop/currency")
    @AuthRequired
    Observable<BaseResponse<CatBalanceBean>> queryGoldCoins(@Body RequestBody jsonObject);

    /**
     * Retrofit ignores annotation order, so this call is form-encoded like getShopProduct: a
     * roomId of r1 posts roomId=r1. It carries no AuthRequired.
     */
    @POST("live/chat/wedding/phase")
    @FormUrlEncoded
    Observable<BaseResponse<WeddingPhaseBean>> getWeddingPhase(@Field("roomId") String roomId);

    /**
     * Replies with a boxed Boolean; the phase itself is read back through getWeddingPhase.
     */
    @POST("live/chat/wedding/next-phase")
    @AuthRequired
    Observable<BaseResponse<Boolean>> nextWeddingPhase(@Body RequestBody jsonObject);

    /**
     * Marry, flower ball, block door and open door reply with a raw BaseResponse, so callers learn
     * only from the envelope whether the server accepted the call.
     */
    @POST("live/chat/wedding/marry-bride")
    @AuthRequired
    Observable<BaseResponse> marryBride(@Body RequestBody jsonObject);

    @POST("live/chat/wedding/flower-ball")
    @AuthRequired
    Observable<BaseResponse> sendFlowerBall(@Body RequestBody jsonObject);

    /**
     * Wedding gifts come from gift/optgift as WeddingGiftBean entries, the list type
     * getRoomGiftList also parses.
     */
    @POST("gift/optgift/queryWeddingGifts")
    @AuthRequired
    Observable<BaseResponse<List<WeddingGiftBean>>> getWeddingGifts(@Body RequestBody jsonObject);

    @POST("live/chat/wedding/block-door")
    @AuthRequired
    Observable<BaseResponse> blockWeddingDoor(@Body RequestBody jsonObject);

    @POST("live/chat/wedding/open-door")
    @AuthRequired
    Observable<BaseResponse> openWeddingDoor(@Body RequestBody jsonObject);

    /**
     * Form-encoded with roomId like getWeddingPhase, but it replies with a String.
     */
    @FormUrlEncoded
    @POST("live/chat/wedding/next-round")
    Observable<BaseResponse<String>> nextWeddingRound(@Field("roomId") String roomId);

    /**
     * The seat-list GETs put a number and the room id in the path. getGameSeats at the end builds
     * the same paths from a gameType string, so getGameSeats("4", "r1") and getCanvasSeats4("r1")
     * both request live/game/draw/seat/list/4/r1.
     */
    @GET("live/game/draw/seat/list/4/{roomId}")
    Observable<BaseResponse<List<CanvasSeatInfoVo>>> getCanvasSeats4(@Path("roomId") String roomId);

    @GET("live/game/draw/seat/list/2/{roomId}")
    Observable<BaseResponse<List<CanvasSeatInfoVo>>> getCanvasSeats2(@Path("roomId") String roomId);

    /**
     * Type 5 parses BombCatSeatUserVO rather than CanvasSeatInfoVo, so getGameSeats("5", id) reads
     * the same reply with the canvas type instead.
     */
    @GET("live/game/draw/seat/list/5/{roomId}")
    Observable<BaseResponse<List<BombCatSeatUserVO>>> getBombCatSeats5(@Path("roomId") String roomId);

    @GET("live/game/draw/seat/list/1/{roomId}")
    Observable<BaseResponse<List<CanvasSeatInfoVo>>> getCanvasSeats1(@Path("roomId") String roomId);

    @GET("live/game/draw/seat/list/3/{roomId}")
    Observable<BaseResponse<List<CanvasSeatInfoVo>>> getCanvasSeats3(@Path("roomId") String roomId);

    @GET("live/game/draw/seat/list/6/{roomId}")
    Observable<BaseResponse<List<CanvasSeatInfoVo>>> getCanvasSeats6(@Path("roomId") String roomId);

    /**
     * The body is a Map<String, String> that the Retrofit instance's converter serializes, not a
     * prebuilt RequestBody. The path has no prefix, so it resolves directly under the base URL.
     */
    @POST("getTalentEvent")
    Observable<BaseResponse<com.cybetra.yami.ui.chatroom.model.TalentEventContentBean>> getTalentEvent(@Body Map<String, String> paramMap);

    /**
     * Also serialized by the converter, here from a ParamTalentEventBean object; postTalentSkills
     * does the same with its own bean.
     */
    @POST("saveTalentEvent")
    Observable<BaseResponse<Object>> saveTalentEvent(@Body com.cybetra.yami.ui.chatroom.model.ParamTalentEventBean paramBean);

    /**
     * Type 7 parses CanvasSeatInfoVo, like types 1 to 4 and 6.
     */
    @GET("live/game/draw/seat/list/7/{roomId}")
    Observable<BaseResponse<List<CanvasSeatInfoVo>>> getCanvasSeats7(@Path("roomId") String roomId);

    /**
     * Takes no arguments, so Retrofit posts an empty body.
     */
    @POST("live/game/bomb/getPriceConfig")
    @AuthRequired
    Observable<BaseResponse<ExchangeCardPriceVO>> getExchangeCardPrice();

    // Calls the pages make that the service had no method for; each posts to the path of its name.

    @POST("_a")
    Observable<BaseResponse<List<DynamicInteractiveListBean>>> _a(@Body RequestBody body);

    @POST("_c")
    Observable<BaseResponse<String>> _c(@Body RequestBody body);

    /**
     * None of the short-path calls from here to the end carries AuthRequired. Many declare Object,
     * so callers get whatever untyped value the converter makes and must inspect it.
     */
    @POST("acceptGame")
    Observable<BaseResponse<Object>> acceptGame(@Body RequestBody body);

    /**
     * Parses the same DinamicCommentBean<DynamicComment> as addDynamicComment and
     * sendFirstLevelComment; the second-level variants use SubCommentBean.
     */
    @POST("addComment")
    Observable<BaseResponse<DinamicCommentBean<DynamicComment>>> addComment(@Body RequestBody body);

    @POST("addDynamic")
    Observable<BaseResponse<DynamicItemModel>> addDynamic(@Body RequestBody body);

    /**
     * This call and banUser (next) both reply with a String, like the banChat family above.
     */
    @POST("banMember")
    Observable<BaseResponse<String>> banMember(@Body RequestBody body);

    @POST("banUser")
    Observable<BaseResponse<String>> banUser(@Body RequestBody body);

    /**
     * This batch send and sendBatchGift, sendGiftBatch, sendGiftList, sendGiftToReceivers and
     * sendGift all parse Object, so none gives callers a typed send result. sendGiftToUsers parses
     * GiftSendBean.
     */
    @POST("batchSendGift")
    Observable<BaseResponse<Object>> batchSendGift(@Body RequestBody body);

    /**
     * The reply is parsed as HotContestsConfigBean, named in full, so a caller can read only
     * fields that bean declares.
     */
    @POST("blockUser")
    Observable<BaseResponse<com.cybetra.yami.ui.live.model.HotContestsConfigBean>> blockUser(@Body RequestBody body);

    @POST("cancelLike")
    Observable<BaseResponse<Object>> cancelLike(@Body RequestBody body);

    @POST("cb")
    Observable<BaseResponse<Long>> cb(@Body RequestBody body);

    @POST("changeRoomAlias")
    Observable<BaseResponse<Object>> changeRoomAlias(@Body RequestBody body);

    /**
     * Parses FlowerSwitchBean, the type userLeave also returns.
     */
    @POST("changeSpeakerState")
    Observable<BaseResponse<FlowerSwitchBean>> changeSpeakerState(@Body RequestBody body);

    @POST("checkCreateCondition")
    Observable<BaseResponse<HallRoomCreateCondBean>> checkCreateCondition(@Body RequestBody body);

    @POST("checkLoginStatus")
    Observable<BaseResponse<Object>> checkLoginStatus(@Body RequestBody body);

    /**
     * Parses CheckStatusBean like checkChatAuth; verifyRoomPassword posts to its own path with the
     * same type.
     */
    @POST("checkRoomPassword")
    Observable<BaseResponse<CheckStatusBean>> checkRoomPassword(@Body RequestBody body);

    @POST("chooseCustomer")
    Observable<BaseResponse<Object>> chooseCustomer(@Body RequestBody body);

    /**
     * The reply type is LiveRankBean, the type of getRankSummary, so callers read rank fields from
     * it.
     */
    @POST("clearChat")
    Observable<BaseResponse<LiveRankBean>> clearChat(@Body RequestBody body);

    /**
     * Parses PkStateBean, as getPkState does on live/pk/state.
     */
    @POST("closeLiveRoom")
    Observable<BaseResponse<PkStateBean>> closeLiveRoom(@Body RequestBody body);

    /**
     * Parses PkEndBean, as cutPk, endPk and sendChatMessage do.
     */
    @POST("confirmPk")
    Observable<BaseResponse<PkEndBean>> confirmPk(@Body RequestBody body);

    @POST("contactService")
    Observable<BaseResponse<Object>> contactService(@Body RequestBody body);

    @POST("continueWaiting")
    Observable<BaseResponse<Object>> continueWaiting(@Body RequestBody body);

    /**
     * Parses CreateRoomInfo, the type getCreateRoomInfo reads.
     */
    @POST("createGameRoom")
    Observable<BaseResponse<CreateRoomInfo>> createGameRoom(@Body RequestBody body);

    /**
     * Parses LiveToStartBean, the type of startLiveRoom, goBackRoom, updateLiveTopic and
     * getLoginInfo.
     */
    @POST("createLiveRoom")
    Observable<BaseResponse<LiveToStartBean>> createLiveRoom(@Body RequestBody body);

    @POST("createQuickChatRoom")
    Observable<BaseResponse<Object>> createQuickChatRoom(@Body RequestBody body);

    @POST("createRoom")
    Observable<BaseResponse<Object>> createRoom(@Body RequestBody body);

    @POST("Db")
    Observable<BaseResponse<DynamicHomeOutModel>> Db(@Body RequestBody body);

    @POST("deleteDynamic")
    Observable<BaseResponse<String>> deleteDynamic(@Body RequestBody body);

    @POST("E")
    Observable<BaseResponse<List<HotTopicNameBean>>> E(@Body RequestBody body);

    @POST("Eb")
    Observable<BaseResponse<ArrayList<DynamicItemModel>>> Eb(@Body RequestBody body);

    @POST("Ed")
    Observable<BaseResponse<Object>> Ed(@Body RequestBody body);

    @POST("exchangeProduct")
    Observable<BaseResponse<Object>> exchangeProduct(@Body RequestBody body);

    @POST("fetchEmojiList")
    Observable<BaseResponse<List<StartCardGameBean>>> fetchEmojiList(@Body RequestBody body);

    /**
     * Takes no arguments, so Retrofit posts an empty body, and the String payload is the whole
     * result.
     */
    @POST("fetchGuestAccount")
    Observable<BaseResponse<String>> fetchGuestAccount();

    /**
     * Parses ChatRoomMicEarningBean, the type getGiftIncome reads on live/chat/giftincome.
     */
    @POST("fetchMicEarnings")
    Observable<BaseResponse<ChatRoomMicEarningBean>> fetchMicEarnings(@Body RequestBody body);

    @POST("followCustomer")
    Observable<BaseResponse<UserFollowBean>> followCustomer(@Body RequestBody body);

    @POST("followUser")
    Observable<BaseResponse<UserFollowBean>> followUser(@Body RequestBody body);

    /**
     * Parses CurrentMedalInfo, the type getMedalInfo and getCurrentWearMedal also read.
     */
    @POST("getAnchorMedal")
    Observable<BaseResponse<CurrentMedalInfo>> getAnchorMedal(@Body RequestBody body);

    @POST("getBackground")
    Observable<BaseResponse<BackgroundBean>> getBackground(@Body RequestBody body);

    @POST("getCatBalance")
    Observable<BaseResponse<CatBalanceBean>> getCatBalance(@Body RequestBody body);

    @POST("getChatCollectList")
    Observable<BaseResponse<MyChatCollectBaseBean>> getChatCollectList(@Body RequestBody body);

    /**
     * Parses CRMicTotalListBean, like getMicListOptimized and getRoomMicInfo.
     */
    @POST("getChatMicList")
    Observable<BaseResponse<CRMicTotalListBean>> getChatMicList(@Body RequestBody body);

    @POST("getCityRoomList")
    Observable<BaseResponse<List<HallRoomBean>>> getCityRoomList(@Body RequestBody body);

    /**
     * Uses the same list type as getCollectRooms and searchPkRooms.
     */
    @POST("getCollectRoomList")
    Observable<BaseResponse<List<PartyPKCollectRoomInfo>>> getCollectRoomList(@Body RequestBody body);

    /**
     * Parses a bare String, unlike the comment lists next to it.
     */
    @POST("getCommentDetail")
    Observable<BaseResponse<String>> getCommentDetail(@Body RequestBody body);

    @POST("getCommentList")
    Observable<BaseResponse<ArrayList<DynamicComment>>> getCommentList(@Body RequestBody body);

    @POST("getCommentPage")
    Observable<BaseResponse<ArrayList<DynamicComment>>> getCommentPage(@Body RequestBody body);

    /**
     * The two getConfig overloads share the getConfig path and OnLineCountBean. This one posts an
     * empty body and the next posts the caller's JSON; Java picks the overload by whether an
     * argument is passed.
     */
    @POST("getConfig")
    Observable<BaseResponse<com.cybetra.yami.ui.home.activity.OnLineCountBean>> getConfig();

    @POST("getConfig")
    Observable<BaseResponse<OnLineCountBean>> getConfig(@Body RequestBody body);

    /**
     * Posts an empty body and parses TodayRecommendBean, as getTodayRecommend does on
     * analysis/chatHome/recommend.
     */
    @POST("getConfigList")
    Observable<BaseResponse<TodayRecommendBean>> getConfigList();

    /**
     * Parses CurrentLiveInfoBean, the type joinLiveRoom returns.
     */
    @POST("getCurrentLiveInfo")
    Observable<BaseResponse<CurrentLiveInfoBean>> getCurrentLiveInfo(@Body RequestBody body);

    /**
     * Parses NobleWearInfo, as getNobleWearInfo, getNobleInfo, getNobleWear, getUserDetail,
     * queryCustomerInfo and queryUserCard do.
     */
    @POST("getCustomerHome")
    Observable<BaseResponse<NobleWearInfo>> getCustomerHome(@Body RequestBody body);

    @POST("getCustomerStatus")
    Observable<BaseResponse<List<String>>> getCustomerStatus(@Body RequestBody body);

    @POST("getDynamicPage")
    Observable<BaseResponse<DynamicHomeOutModel>> getDynamicPage(@Body RequestBody body);

    @POST("getDynamicRedPacket")
    Observable<BaseResponse<DynamicRedModel>> getDynamicRedPacket(@Body RequestBody body);

    /**
     * Parses a list of DynamicComment, the type queryCustomerStatus also reads.
     */
    @POST("getFollowState")
    Observable<BaseResponse<List<DynamicComment>>> getFollowState(@Body RequestBody body);

    @POST("getGameShare")
    Observable<BaseResponse<GameShareBean>> getGameShare(@Body RequestBody body);

    @POST("getGameState")
    Observable<BaseResponse<Object>> getGameState(@Body RequestBody body);

    @POST("getGiftBalloon")
    Observable<BaseResponse<MessageGiftBalloonBean>> getGiftBalloon(@Body RequestBody body);

    /**
     * PropDetailBean is named in full; getPropsDetail and getPropDetail parse the same type.
     */
    @POST("getGiftDetail")
    Observable<BaseResponse<com.cybetra.yami.ui.live.model.PropDetailBean>> getGiftDetail(@Body RequestBody body);

    @POST("getGiftTip")
    Observable<BaseResponse<GiftAndDecreaseTipDialogBean>> getGiftTip(@Body RequestBody body);

    /**
     * A POST whose only argument is a query value, so the body is empty. getHallRoomDetail("42")
     * posts to getHallRoomDetail?id=42, and a null id leaves the parameter out entirely.
     */
    @POST("getHallRoomDetail")
    Observable<BaseResponse<HallRoomDetailBean>> getHallRoomDetail(@Query("id") String id);

    /**
     * Sends arg1 as a query parameter on a POST with an empty body and parses the pre-send type
     * that getHeadLineStateInfo reads by path segment.
     */
    @POST("getHeadLinePreSendInfo")
    Observable<BaseResponse<HeadLinePreSendBean>> getHeadLinePreSendInfo(@Query("arg1") String arg1);

    @POST("getHomeList")
    Observable<BaseResponse<HomeListBean>> getHomeList(@Body RequestBody body);

    @POST("getHotChatFreeCount")
    Observable<BaseResponse<HotCharFreeCountBean>> getHotChatFreeCount(@Query("arg1") String arg1);

    /**
     * The gift user list and the gift user search (next) both parse List<GiftUserBean>.
     */
    @POST("getHotChatGiftUserList")
    Observable<BaseResponse<List<GiftUserBean>>> getHotChatGiftUserList(@Body RequestBody body);

    @POST("searchHotChatGiftUser")
    Observable<BaseResponse<List<GiftUserBean>>> searchHotChatGiftUser(@Body RequestBody body);

    @POST("getHotRoomBanState")
    Observable<BaseResponse<HotRoomBanStateBean>> getHotRoomBanState(@Query("arg1") String arg1);

    @POST("getKudosList")
    Observable<BaseResponse<List<DynamicInteractiveKudosListBean>>> getKudosList(@Body RequestBody body);

    @POST("getLabels")
    Observable<BaseResponse<List<LiveCategoryBean>>> getLabels(@Body RequestBody body);

    @POST("getLiveCover")
    Observable<BaseResponse<LiveCoverBean>> getLiveCover(@Body RequestBody body);

    @POST("getLiveEarnings")
    Observable<BaseResponse<List<LiveEarningsBean>>> getLiveEarnings(@Body RequestBody body);

    @POST("getLiveHotWords")
    Observable<BaseResponse<List<LiveHotWordsBean>>> getLiveHotWords(@Body RequestBody body);

    @POST("getLiveList")
    Observable<BaseResponse<HomeListBean>> getLiveList(@Body RequestBody body);

    @POST("getLiveRoom")
    Observable<BaseResponse<LiveRoomBean>> getLiveRoom(@Body RequestBody body);

    /**
     * Parses a list of LiveHotWordsBean, a hot-word type rather than a room type; getLiveHotWords
     * and getHotWords parse the same list.
     */
    @POST("getLiveRoomInfo")
    Observable<BaseResponse<List<LiveHotWordsBean>>> getLiveRoomInfo(@Body RequestBody body);

    /**
     * Parses a single LiveRoomBean, while getLiveRooms below parses a List of it.
     */
    @POST("getLiveRoomList")
    Observable<BaseResponse<LiveRoomBean>> getLiveRoomList(@Body RequestBody body);

    @POST("getLiveRooms")
    Observable<BaseResponse<List<LiveRoomBean>>> getLiveRooms(@Body RequestBody body);

    /**
     * Parses LiveCoverBean, as getCoverDetail and getLiveCover do.
     */
    @POST("getLiveStatus")
    Observable<BaseResponse<LiveCoverBean>> getLiveStatus(@Body RequestBody body);

    @POST("getLiveTypeConfig")
    Observable<BaseResponse<List<LiveAdvertisingBean>>> getLiveTypeConfig(@Body RequestBody body);

    @POST("getLiveUserCard")
    Observable<BaseResponse<LiveUserCardBean>> getLiveUserCard(@Body RequestBody body);

    @POST("getLiveUsers")
    Observable<BaseResponse<List<LiveUserBean>>> getLiveUsers(@Body RequestBody body);

    @POST("getLocalGiftList")
    Observable<BaseResponse<com.cybetra.yami.ui.live.model.GiftLocalList>> getLocalGiftList(@Body RequestBody body);

    @POST("getLoginInfo")
    Observable<BaseResponse<LiveToStartBean>> getLoginInfo(@Body RequestBody body);

    @POST("getMatchGameInfo")
    Observable<BaseResponse<MatchGameInfoBean>> getMatchGameInfo(@Body RequestBody body);

    @POST("getMatchingRecommend")
    Observable<BaseResponse<List<MatchingRecommendBean>>> getMatchingRecommend(@Body RequestBody body);

    @POST("getMedalInfo")
    Observable<BaseResponse<CurrentMedalInfo>> getMedalInfo(@Body RequestBody body);

    /**
     * Takes no arguments, so it posts an empty body, and reads the same MessageHeadLineBean that
     * the GET getHeadLine reads.
     */
    @POST("getMessageHeadLine")
    Observable<BaseResponse<MessageHeadLineBean>> getMessageHeadLine();

    /**
     * chatRoomId goes into the query string of an otherwise empty POST, and the reply is parsed as
     * WeddingPhaseBean.
     */
    @POST("getMicList")
    Observable<BaseResponse<WeddingPhaseBean>> getMicList(@Query("chatRoomId") String chatRoomId);

    @POST("getMyChatCollect")
    Observable<BaseResponse<MyChatCollectBaseBean>> getMyChatCollect(@Body RequestBody body);

    @POST("getNearbyUserList")
    Observable<BaseResponse<NearbyUserListRespone>> getNearbyUserList(@Body RequestBody body);

    @POST("getNearbyUsers")
    Observable<BaseResponse<NearbyUserListRespone>> getNearbyUsers(@Body RequestBody body);

    @POST("getNobleInfo")
    Observable<BaseResponse<NobleWearInfo>> getNobleInfo(@Body RequestBody body);

    /**
     * A boxed Integer payload; if the parsed value is null, unboxing it into an int throws a
     * NullPointerException.
     */
    @POST("getNobleLevel")
    Observable<BaseResponse<Integer>> getNobleLevel(@Body RequestBody body);

    @POST("getNobleWear")
    Observable<BaseResponse<NobleWearInfo>> getNobleWear(@Body RequestBody body);

    @POST("getOnlinePlayers")
    Observable<BaseResponse<List<OnlinePlayerBean>>> getOnlinePlayers(@Body RequestBody body);

    @POST("getPersonalGifts")
    Observable<BaseResponse<List<PersonalGiftBean>>> getPersonalGifts(@Body RequestBody body);

    @POST("getPersonalInfo")
    Observable<BaseResponse<GameShareBean>> getPersonalInfo(@Body RequestBody body);

    @POST("getPlayWithList")
    Observable<BaseResponse<List<com.cybetra.yami.ui.home.bean.SingPlayWithBean>>> getPlayWithList(@Body RequestBody body);

    @POST("getPkProfit")
    Observable<BaseResponse<Object>> getPkProfit(@Body RequestBody body);

    @POST("getPkReceiveList")
    Observable<BaseResponse<PkReceiveBean>> getPkReceiveList(@Body RequestBody body);

    /**
     * Posts an empty body for the product list, which the GET getShopList also returns.
     */
    @POST("getProductList")
    Observable<BaseResponse<List<ProductListBean>>> getProductList();

    @POST("getPropDetail")
    Observable<BaseResponse<com.cybetra.yami.ui.live.model.PropDetailBean>> getPropDetail(@Body RequestBody body);

    @POST("getRankingList")
    Observable<BaseResponse<UserRankingDTO>> getRankingList(@Body RequestBody body);

    @POST("getRankPhotos")
    Observable<BaseResponse<List<LiveRankPhotosBean>>> getRankPhotos(@Body RequestBody body);

    @POST("getRecommendPopList")
    Observable<BaseResponse<List<RecommendPopBean>>> getRecommendPopList(@Body RequestBody body);

    /**
     * This path and getRichHeadLine's (next) differ by one letter and share RicheHeadLineBean;
     * Retrofit treats them as two separate endpoints.
     */
    @POST("getRicheHeadLine")
    Observable<BaseResponse<RicheHeadLineBean>> getRicheHeadLine();

    @POST("getRichHeadLine")
    Observable<BaseResponse<RicheHeadLineBean>> getRichHeadLine();

    @POST("getRoomAdmins")
    Observable<BaseResponse<CRRankInfoBean>> getRoomAdmins(@Body RequestBody body);

    @POST("getRoomBackgroundList")
    Observable<BaseResponse<List<RoomBgItemBean>>> getRoomBackgroundList(@Body RequestBody body);

    @POST("getRoomBanner")
    Observable<BaseResponse<MessageVoiceNumberBean>> getRoomBanner(@Body RequestBody body);

    @POST("getRoomEntry")
    Observable<BaseResponse<Object>> getRoomEntry(@Body RequestBody body);

    @POST("getRoomEntryInfo")
    Observable<BaseResponse<Object>> getRoomEntryInfo(@Body RequestBody body);

    @POST("getRoomGiftList")
    Observable<BaseResponse<List<WeddingGiftBean>>> getRoomGiftList(@Body RequestBody body);

    /**
     * arg1 goes into the query string, and the reply is a String array, the type getRoomIdList
     * also returns.
     */
    @POST("getRoomGifts")
    Observable<BaseResponse<String[]>> getRoomGifts(@Query("arg1") String arg1);

    /**
     * The two getRoomInfo overloads post to the same path and parse an Integer. This one sends the
     * caller's JSON body; the next sends roomId as a query parameter over an empty body.
     */
    @POST("getRoomInfo")
    Observable<BaseResponse<Integer>> getRoomInfo(@Body RequestBody body);

    @POST("getRoomInfo")
    Observable<BaseResponse<Integer>> getRoomInfo(@Query("roomId") String roomId);

    /**
     * The String overload of getRoomDetail: a roomId of r1 posts to getRoomDetail?roomId=r1 with
     * an empty body and parses CanvasRoomDetailInfo.
     */
    @POST("getRoomDetail")
    Observable<BaseResponse<CanvasRoomDetailInfo>> getRoomDetail(@Query("roomId") String roomId);

    /**
     * The String overload of leaveRoom posts roomId as a query value to the short path and parses
     * a seat list. The RequestBody overload posts to live/room/leave and reads a String.
     */
    @POST("leaveRoom")
    Observable<BaseResponse<List<CanvasSeatInfoVo>>> leaveRoom(@Query("roomId") String roomId);

    @POST("getRoomMicInfo")
    Observable<BaseResponse<CRMicTotalListBean>> getRoomMicInfo(@Body RequestBody body);

    /**
     * Parses WaitReceiveRedpInfoBean, the type getEnvelopeList, getWaitRedPacketInfo and
     * queryRoomStatus2 also use.
     */
    @POST("getRoomMicList")
    Observable<BaseResponse<WaitReceiveRedpInfoBean>> getRoomMicList(@Body RequestBody body);

    @POST("getRoomNotice")
    Observable<BaseResponse<String>> getRoomNotice(@Query("roomId") String roomId);

    @POST("getRoomOnlineUsers")
    Observable<BaseResponse<ChatRoomNamingBean>> getRoomOnlineUsers(@Body RequestBody body);

    @POST("getRoomRankInfo")
    Observable<BaseResponse<CRRankInfoBean>> getRoomRankInfo(@Body RequestBody body);

    /**
     * Parses CRBean, the type joinChatRoom returns.
     */
    @POST("getRoomSettings")
    Observable<BaseResponse<CRBean>> getRoomSettings(@Body RequestBody body);

    /**
     * chatRoomId goes into the query string, and the reply parses ChatRoomPkConfigBean, like
     * getCrossPkConfigDetail, getPkConfig, setRoomOperator and removeRoomOperator.
     */
    @POST("getRoomStatus")
    Observable<BaseResponse<ChatRoomPkConfigBean>> getRoomStatus(@Query("chatRoomId") String chatRoomId);

    @POST("getRoomTag")
    Observable<BaseResponse<BackgroundBean>> getRoomTag(@Body RequestBody body);

    @POST("getRoomTheme")
    Observable<BaseResponse<PartyPkInfoBean>> getRoomTheme(@Body RequestBody body);

    @POST("getRoomTypeInfo")
    Observable<BaseResponse<List<StartCardGameBean>>> getRoomTypeInfo(@Body RequestBody body);

    @POST("getRoomUserCards")
    Observable<BaseResponse<List<UserCardInfoBean>>> getRoomUserCards(@Body RequestBody body);

    @POST("getRoomUsers")
    Observable<BaseResponse<List<UserCardInfoBean>>> getRoomUsers(@Body RequestBody body);

    /**
     * Takes no arguments, so it posts an empty body, and reads RicheHeadLineBean.
     */
    @POST("getSecondaryData")
    Observable<BaseResponse<RicheHeadLineBean>> getSecondaryData();

    @POST("getSendUserInfo")
    Observable<BaseResponse<com.cybetra.yami.ui.live.model.GiftLocalList>> getSendUserInfo(@Body RequestBody body);

    @POST("getSignInInfo")
    Observable<BaseResponse<SignInEntity>> getSignInInfo(@Body RequestBody body);

    @POST("getSignInSwitch")
    Observable<BaseResponse<Object>> getSignInSwitch(@Body RequestBody body);

    @POST("getSingRankList")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.SingRankBean>> getSingRankList(@Body RequestBody body);

    @POST("getSplashBanners")
    Observable<BaseResponse<SyTopConfigBean>> getSplashBanners(@Body RequestBody body);

    @POST("getStepResult")
    Observable<BaseResponse<Object>> getStepResult(@Body RequestBody body);

    @POST("getSuggestWords")
    Observable<BaseResponse<List<String>>> getSuggestWords(@Body RequestBody body);

    /**
     * Parses TaskConfigBean, while getDailyTask and reportDailyTask use DailyTaskResultBean.
     */
    @POST("getTaskConfig")
    Observable<BaseResponse<TaskConfigBean>> getTaskConfig(@Body RequestBody body);

    @POST("getTopConfig")
    Observable<BaseResponse<TopConfigBean>> getTopConfig(@Body RequestBody body);

    @POST("getTopicList")
    Observable<BaseResponse<List<SlHtBean>>> getTopicList(@Body RequestBody body);

    /**
     * The four treasure short paths starting here parse the same types as the gift/treasure calls
     * above: detail list, flow list, receive list and send detail.
     */
    @POST("getTreasureDetailList")
    Observable<BaseResponse<List<TreasureDetailModel>>> getTreasureDetailList(@Body RequestBody body);

    @POST("getTreasureFlowList")
    Observable<BaseResponse<TreasureListModel>> getTreasureFlowList(@Body RequestBody body);

    @POST("getTreasureReceiveList")
    Observable<BaseResponse<TreasureActioneDefiniteOuterModel>> getTreasureReceiveList(@Body RequestBody body);

    @POST("getTreasureSendDetail")
    Observable<BaseResponse<TreasureDetailBean>> getTreasureSendDetail(@Body RequestBody body);

    @POST("getUserCardList")
    Observable<BaseResponse<List<UserCardInfoBean>>> getUserCardList(@Body RequestBody body);

    @POST("getUserDetail")
    Observable<BaseResponse<NobleWearInfo>> getUserDetail(@Body RequestBody body);

    @POST("getUserInfo")
    Observable<BaseResponse<String>> getUserInfo(@Body RequestBody body);

    @POST("getUserList")
    Observable<BaseResponse<NearbyUserListRespone>> getUserList(@Body RequestBody body);

    @POST("getUserMsgDynamic")
    Observable<BaseResponse<UserMsgDynamicDTO>> getUserMsgDynamic(@Body RequestBody body);

    @POST("getUserProfile")
    Observable<BaseResponse<UserFollowBean>> getUserProfile(@Body RequestBody body);

    @POST("getUserRoomStatus")
    Observable<BaseResponse<Object>> getUserRoomStatus(@Body RequestBody body);

    @POST("getVolumeRank")
    Observable<BaseResponse<VolumeRankCompactBean>> getVolumeRank(@Body RequestBody body);

    @POST("getWaitRedPacketInfo")
    Observable<BaseResponse<WaitReceiveRedpInfoBean>> getWaitRedPacketInfo(@Body RequestBody body);

    @POST("heartbeat")
    Observable<BaseResponse<MessageVoiceNumberBean>> heartbeat(@Body RequestBody body);

    @POST("Id")
    Observable<BaseResponse<GameShareBean>> Id(@Body RequestBody body);

    /**
     * Parses CRMicLoveResultBean, the love-value type of getLoveValue.
     */
    @POST("inviteCustomers")
    Observable<BaseResponse<CRMicLoveResultBean>> inviteCustomers(@Body RequestBody body);

    @POST("inviteGuest")
    Observable<BaseResponse<Object>> inviteGuest(@Body RequestBody body);

    /**
     * Parses PartyPKInviteRet, like applyCrossPkInvite, sendPartyPkInvite and invitePk.
     */
    @POST("inviteToRoom")
    Observable<BaseResponse<PartyPKInviteRet>> inviteToRoom(@Body RequestBody body);

    @POST("jb")
    Observable<BaseResponse<Object>> jb(@Body RequestBody body);

    /**
     * joinMic, joinMicInLinkMode and joinMicSeat parse MicUpdateAfterBean like the mic operate
     * calls on live/chat, while joinMicSeatInLinkMode below parses Object.
     */
    @POST("joinMic")
    Observable<BaseResponse<MicUpdateAfterBean>> joinMic(@Body RequestBody body);

    @POST("joinMicInLinkMode")
    Observable<BaseResponse<MicUpdateAfterBean>> joinMicInLinkMode(@Body RequestBody body);

    @POST("joinMicSeat")
    Observable<BaseResponse<com.cybetra.yami.ui.chatroom.model.MicUpdateAfterBean>> joinMicSeat(@Body RequestBody body);

    @POST("joinMicSeatInLinkMode")
    Observable<BaseResponse<Object>> joinMicSeatInLinkMode(@Body RequestBody body);

    @POST("joinPk")
    Observable<BaseResponse<List<UserCardInfoBean>>> joinPk(@Body RequestBody body);

    @POST("joinRoom")
    Observable<BaseResponse<String>> joinRoom(@Body RequestBody body);

    @POST("kickOffMic")
    Observable<BaseResponse<Object>> kickOffMic(@Body RequestBody body);

    @POST("la")
    Observable<BaseResponse<BaseResponse>> la(@Body RequestBody body);

    /**
     * Parses LiveGameLaunchBean, as launchRoomGame does on live/room/game/launch.
     */
    @POST("launchGame")
    Observable<BaseResponse<LiveGameLaunchBean>> launchGame(@Body RequestBody body);

    @POST("ld")
    Observable<BaseResponse<BaseResponse>> ld(@Body RequestBody body);

    @POST("likeContent")
    Observable<BaseResponse<String>> likeContent(@Body RequestBody body);

    /**
     * The reply is a list of LiveRankPhotosBean, named in full, the rank type of
     * getLiveHomeCourseRank.
     */
    @POST("muteUser")
    Observable<BaseResponse<List<com.cybetra.yami.ui.live.model.LiveRankPhotosBean>>> muteUser(@Body RequestBody body);

    @POST("Ob")
    Observable<BaseResponse<DinamicCommentBean<SubCommentBean>>> Ob(@Body RequestBody body);

    @POST("openMicSeat")
    Observable<BaseResponse<Object>> openMicSeat(@Body RequestBody body);

    /**
     * Parses MicHeartBean, as choosePalMicHeart does.
     */
    @POST("operateMicHeart")
    Observable<BaseResponse<MicHeartBean>> operateMicHeart(@Body RequestBody body);

    @POST("operatePartyPk")
    Observable<BaseResponse<Object>> operatePartyPk(@Body RequestBody body);

    /**
     * Parses PkOperateBean, as operatePk does on live/pk/operate.
     */
    @POST("operatePkInvite")
    Observable<BaseResponse<PkOperateBean>> operatePkInvite(@Body RequestBody body);

    @POST("pb")
    Observable<BaseResponse<ArrayList<DynamicItemModel>>> pb(@Body RequestBody body);

    @POST("postContentAction")
    Observable<BaseResponse<String>> postContentAction(@Body RequestBody body);

    @POST("postDynamicUser")
    Observable<BaseResponse<Object>> postDynamicUser(@Body RequestBody body);

    /**
     * Parses CustomerHourRank, the type of getCustomerHourRank.
     */
    @POST("postRoomUser")
    Observable<BaseResponse<CustomerHourRank>> postRoomUser(@Body RequestBody body);

    @POST("postUserAction")
    Observable<BaseResponse<String>> postUserAction(@Body RequestBody body);

    @POST("publishDynamic")
    Observable<BaseResponse<DynamicItemModel>> publishDynamic(@Body RequestBody body);

    @POST("Qa")
    Observable<BaseResponse<String>> Qa(@Body RequestBody body);

    @POST("qa")
    Observable<BaseResponse<String>> qa(@Body RequestBody body);

    @POST("queryAttentionAndFans")
    Observable<BaseResponse<List<AttentionAndFansBean>>> queryAttentionAndFans(@Body RequestBody body);

    @POST("queryChooseCount")
    Observable<BaseResponse<Integer>> queryChooseCount(@Body RequestBody body);

    @POST("queryCustomerInfo")
    Observable<BaseResponse<NobleWearInfo>> queryCustomerInfo(@Body RequestBody body);

    @POST("queryCustomerStatus")
    Observable<BaseResponse<List<DynamicComment>>> queryCustomerStatus(@Body RequestBody body);

    @POST("queryGameRooms")
    Observable<BaseResponse<List<GameRoomBean>>> queryGameRooms(@Body RequestBody body);

    @POST("queryLastGame")
    Observable<BaseResponse<GameLastBean>> queryLastGame(@Body RequestBody body);

    @POST("queryLoginRoomState")
    Observable<BaseResponse<Object>> queryLoginRoomState(@Body RequestBody body);

    @POST("queryMatchGameInfo")
    Observable<BaseResponse<MatchGameInfoBean>> queryMatchGameInfo(@Body RequestBody body);

    @POST("queryOnlineGames")
    Observable<BaseResponse<List<GameOnlineInfoBean>>> queryOnlineGames();

    @POST("queryPkUsers")
    Observable<BaseResponse<PkUserBean>> queryPkUsers(@Body RequestBody body);

    /**
     * Parses PartyDetailBean, the room detail type of the RequestBody overload of getRoomDetail.
     */
    @POST("queryRoomCustomer")
    Observable<BaseResponse<PartyDetailBean>> queryRoomCustomer(@Body RequestBody body);

    @POST("queryRoomData")
    Observable<BaseResponse<Object>> queryRoomData(@Body RequestBody body);

    @POST("queryRoomInfo")
    Observable<BaseResponse<Object>> queryRoomInfo(@Body RequestBody body);

    @POST("queryRoomMember")
    Observable<BaseResponse<Object>> queryRoomMember(@Body RequestBody body);

    @POST("queryRoomRanking")
    Observable<BaseResponse<UserRankingDTO>> queryRoomRanking(@Body RequestBody body);

    @POST("queryRoomStatus")
    Observable<BaseResponse<Object>> queryRoomStatus(@Body RequestBody body);

    /**
     * roomId goes into the query string of a POST with an empty body, and the reply is parsed into
     * WaitReceiveRedpInfoBean, named in full.
     */
    @POST("queryRoomStatus2")
    Observable<BaseResponse<com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean>> queryRoomStatus2(@Query("roomId") String roomId);

    /**
     * Reading the room switch and updateRoomSwitch both parse a boxed Boolean.
     */
    @POST("queryRoomSwitch")
    Observable<BaseResponse<Boolean>> queryRoomSwitch(@Body RequestBody body);

    @POST("queryUserCard")
    Observable<BaseResponse<NobleWearInfo>> queryUserCard(@Body RequestBody body);

    @POST("queryUserFollow")
    Observable<BaseResponse<UserFollowBean>> queryUserFollow(@Body RequestBody body);

    @POST("queryUserRanking")
    Observable<BaseResponse<UserRankingDTO>> queryUserRanking(@Body RequestBody body);

    /**
     * This call, receiveRedPacket and refreshBanState parse the same types as receiveTreasure,
     * receiveEnvelope and refreshBan respectively.
     */
    @POST("receiveOutTreasure")
    Observable<BaseResponse<ReceiveOutTreasureBean>> receiveOutTreasure(@Body RequestBody body);

    @POST("receiveRedPacket")
    Observable<BaseResponse<ReceiveRedpInfoForIMBean>> receiveRedPacket(@Body RequestBody body);

    @POST("refreshBanState")
    Observable<BaseResponse<RefreshBanBean>> refreshBanState(@Body RequestBody body);

    /**
     * Parses CRMicWaitBean, the mic wait-list type of getWaitList.
     */
    @POST("refreshRoom")
    Observable<BaseResponse<CRMicWaitBean>> refreshRoom(@Body RequestBody body);

    @POST("refreshUserCard")
    Observable<BaseResponse<Object>> refreshUserCard(@Body RequestBody body);

    /**
     * The payload is itself a raw BaseResponse, so callers unwrap two envelopes and the inner one
     * has no payload type. submitKeyword, searchKeyword, setRoomImage and updateIntimacyHint
     * declare the same nesting.
     */
    @POST("removeComment")
    Observable<BaseResponse<BaseResponse>> removeComment(@Body RequestBody body);

    @POST("removeMember")
    Observable<BaseResponse<List<UserCardInfoBean>>> removeMember(@Body RequestBody body);

    @POST("removeRoomOperator")
    Observable<BaseResponse<ChatRoomPkConfigBean>> removeRoomOperator(@Body RequestBody body);

    /**
     * This call and sendSecondLevelComment parse DinamicCommentBean<SubCommentBean>, like
     * addSubComment.
     */
    @POST("replyComment")
    Observable<BaseResponse<DinamicCommentBean<SubCommentBean>>> replyComment(@Body RequestBody body);

    @POST("replyGameLaunch")
    Observable<BaseResponse<Object>> replyGameLaunch(@Body RequestBody body);

    @POST("reportAction")
    Observable<BaseResponse<String>> reportAction(@Body RequestBody body);

    /**
     * Parses DailyTaskResultBean, as getDailyTask on vcmedal/medal/daily-task does.
     */
    @POST("reportDailyTask")
    Observable<BaseResponse<DailyTaskResultBean>> reportDailyTask(@Body RequestBody body);

    @POST("reportDynamic")
    Observable<BaseResponse<GameShareBean>> reportDynamic(@Body RequestBody body);

    @POST("reportGifts")
    Observable<BaseResponse<Object>> reportGifts(@Body RequestBody body);

    @POST("reportNewbieClick")
    Observable<BaseResponse<Object>> reportNewbieClick(@Body RequestBody body);

    @POST("reportSpecialRoomGifts")
    Observable<BaseResponse<Object>> reportSpecialRoomGifts(@Body RequestBody body);

    @POST("roomStatus")
    Observable<BaseResponse<MessageVoiceNumberBean>> roomStatus(@Body RequestBody body);

    @POST("sa")
    Observable<BaseResponse<Object>> sa(@Body RequestBody body);

    @POST("saveBubbleSetting")
    Observable<BaseResponse<Object>> saveBubbleSetting(@Body RequestBody body);

    @POST("scheduleLive")
    Observable<BaseResponse<Object>> scheduleLive(@Body RequestBody body);

    @POST("searchKeyword")
    Observable<BaseResponse<BaseResponse>> searchKeyword(@Body RequestBody body);

    @POST("sendBatchGift")
    Observable<BaseResponse<Object>> sendBatchGift(@Body RequestBody body);

    /**
     * Returns a single RoomBoxGiftBean, as sendRoomBoxGift does; sendSpecialRoomBoxGift below
     * returns a list.
     */
    @POST("sendBoxGift")
    Observable<BaseResponse<com.cybetra.yami.ui.live.model.RoomBoxGiftBean>> sendBoxGift(@Body RequestBody body);

    /**
     * Parses PkEndBean, the PK end type, so callers of this path can read only fields that bean
     * declares.
     */
    @POST("sendChatMessage")
    Observable<BaseResponse<PkEndBean>> sendChatMessage(@Body RequestBody body);

    /**
     * Parses StopLiveInfo, the type of stopLive.
     */
    @POST("sendFeedback")
    Observable<BaseResponse<StopLiveInfo>> sendFeedback(@Body RequestBody body);

    @POST("sendFirstLevelComment")
    Observable<BaseResponse<DinamicCommentBean<DynamicComment>>> sendFirstLevelComment(@Body RequestBody body);

    @POST("sendGift")
    Observable<BaseResponse<Object>> sendGift(@Body RequestBody body);

    @POST("sendGiftBatch")
    Observable<BaseResponse<Object>> sendGiftBatch(@Body RequestBody body);

    @POST("sendGiftList")
    Observable<BaseResponse<Object>> sendGiftList(@Body RequestBody body);

    @POST("sendGiftToReceivers")
    Observable<BaseResponse<Object>> sendGiftToReceivers(@Body RequestBody body);

    /**
     * The only gift send among the short-path calls with a typed result, GiftSendBean named in
     * full.
     */
    @POST("sendGiftToUsers")
    Observable<BaseResponse<com.cybetra.yami.ui.live.model.GiftSendBean>> sendGiftToUsers(@Body RequestBody body);

    @POST("sendPartyPkInvite")
    Observable<BaseResponse<PartyPKInviteRet>> sendPartyPkInvite(@Body RequestBody body);

    @POST("sendRedPacket")
    Observable<BaseResponse<LiveSendRedPBean>> sendRedPacket(@Body RequestBody body);

    @POST("sendRoomNotice")
    Observable<BaseResponse<BackgroundBean>> sendRoomNotice(@Body RequestBody body);

    @POST("sendSecondLevelComment")
    Observable<BaseResponse<DinamicCommentBean<SubCommentBean>>> sendSecondLevelComment(@Body RequestBody body);

    @POST("sendSpecialRoomBoxGift")
    Observable<BaseResponse<List<com.cybetra.yami.ui.live.model.RoomBoxGiftBean>>> sendSpecialRoomBoxGift(@Body RequestBody body);

    /**
     * Special-room gift sends parse ChatRoomGiftSendBean, named in full, as sendProps does.
     */
    @POST("sendSpecialRoomGift")
    Observable<BaseResponse<com.cybetra.yami.ui.live.model.ChatRoomGiftSendBean>> sendSpecialRoomGift(@Body RequestBody body);

    @POST("sendSpecialRoomGiftToReceivers")
    Observable<BaseResponse<com.cybetra.yami.ui.live.model.ChatRoomGiftSendBean>> sendSpecialRoomGiftToReceivers(@Body RequestBody body);

    /**
     * Wedding gift sends also parse ChatRoomGiftSendBean, so the same reader serves room, chat,
     * game and wedding sends.
     */
    @POST("sendWeddingGift")
    Observable<BaseResponse<ChatRoomGiftSendBean>> sendWeddingGift(@Body RequestBody body);

    /**
     * A boxed Integer payload, unlike the String reply of setRoomManager on live/room/manager.
     */
    @POST("setAdminUser")
    Observable<BaseResponse<Integer>> setAdminUser(@Body RequestBody body);

    @POST("setLoveValueSwitch")
    Observable<BaseResponse<LoveInfoBean>> setLoveValueSwitch(@Body RequestBody body);

    /**
     * Parses LiveUserCardBean, the user card type of getUserCard and getLiveUserCard.
     */
    @POST("setMemberManager")
    Observable<BaseResponse<LiveUserCardBean>> setMemberManager(@Body RequestBody body);

    @POST("setMicOpenState")
    Observable<BaseResponse<Object>> setMicOpenState(@Body RequestBody body);

    /**
     * A boxed Long payload, the same type as getCountdown.
     */
    @POST("setMicTime")
    Observable<BaseResponse<Long>> setMicTime(@Body RequestBody body);

    @POST("setPersonalTop")
    Observable<BaseResponse<String>> setPersonalTop(@Body RequestBody body);

    @POST("setPhase")
    Observable<BaseResponse<Object>> setPhase(@Body RequestBody body);

    @POST("setRoomBackground")
    Observable<BaseResponse<Object>> setRoomBackground(@Body RequestBody body);

    @POST("setRoomImage")
    Observable<BaseResponse<BaseResponse>> setRoomImage(@Body RequestBody body);

    @POST("setRoomOnOff")
    Observable<BaseResponse<Object>> setRoomOnOff(@Body RequestBody body);

    @POST("setRoomOperator")
    Observable<BaseResponse<ChatRoomPkConfigBean>> setRoomOperator(@Body RequestBody body);

    @POST("setRoomState")
    Observable<BaseResponse<Object>> setRoomState(@Body RequestBody body);

    @POST("setWeddingState")
    Observable<BaseResponse<Object>> setWeddingState(@Body RequestBody body);

    @POST("shutupUser")
    Observable<BaseResponse<Object>> shutupUser(@Body RequestBody body);

    /**
     * Parses LiveStateBean, the type of getLiveState.
     */
    @POST("signIn")
    Observable<BaseResponse<LiveStateBean>> signIn(@Body RequestBody body);

    /**
     * Parses StartToLiveShowBean, as getLivePrepare does.
     */
    @POST("startLive")
    Observable<BaseResponse<StartToLiveShowBean>> startLive(@Body RequestBody body);

    @POST("submitKeyword")
    Observable<BaseResponse<BaseResponse>> submitKeyword(@Body RequestBody body);

    @POST("ub")
    Observable<BaseResponse<HasFansBean>> ub(@Body RequestBody body);

    @POST("unshutupUser")
    Observable<BaseResponse<Object>> unshutupUser(@Body RequestBody body);

    /**
     * A boxed Integer reply like getGameSwitch, on a different path from setGameSwitch.
     */
    @POST("updateGameSwitch")
    Observable<BaseResponse<Integer>> updateGameSwitch(@Body RequestBody body);

    @POST("updateIntimacyHint")
    Observable<BaseResponse<BaseResponse>> updateIntimacyHint(@Body RequestBody body);

    @POST("updateLike")
    Observable<BaseResponse<String>> updateLike(@Body RequestBody body);

    @POST("updateLiveCover")
    Observable<BaseResponse<Object>> updateLiveCover(@Body RequestBody body);

    @POST("updateMemberState")
    Observable<BaseResponse<Object>> updateMemberState(@Body RequestBody body);

    @POST("updateMemberStateWithLevel")
    Observable<BaseResponse<Object>> updateMemberStateWithLevel(@Body RequestBody body);

    @POST("updateMicState")
    Observable<BaseResponse<Object>> updateMicState(@Body RequestBody body);

    @POST("updateMicSwitch")
    Observable<BaseResponse<Object>> updateMicSwitch(@Body RequestBody body);

    @POST("updateMuteState")
    Observable<BaseResponse<Object>> updateMuteState(@Body RequestBody body);

    @POST("updatePkState")
    Observable<BaseResponse<Object>> updatePkState(@Body RequestBody body);

    /**
     * Parses a list of AudioInfoBean, the audio type of queryAudios.
     */
    @POST("updateRoomName")
    Observable<BaseResponse<List<AudioInfoBean>>> updateRoomName(@Body RequestBody body);

    @POST("updateRoomSettings")
    Observable<BaseResponse<Object>> updateRoomSettings(@Body RequestBody body);

    @POST("updateRoomSwitch")
    Observable<BaseResponse<Boolean>> updateRoomSwitch(@Body RequestBody body);

    @POST("updateRoomTopic")
    Observable<BaseResponse<Object>> updateRoomTopic(@Body RequestBody body);

    @POST("updateViewerState")
    Observable<BaseResponse<Object>> updateViewerState(@Body RequestBody body);

    /**
     * type goes into the query string of a POST with an empty body, and the reply parses
     * FlowerSwitchBean.
     */
    @POST("userLeave")
    Observable<BaseResponse<FlowerSwitchBean>> userLeave(@Query("type") String type);

    @POST("V")
    Observable<BaseResponse<com.cybetra.yami.ui.live.model.GiftSendBean>> V(@Body RequestBody body);

    @POST("verifyRoomPassword")
    Observable<BaseResponse<CheckStatusBean>> verifyRoomPassword(@Body RequestBody body);

    @POST("w")
    Observable<BaseResponse<GuidanceMedalGiftBean>> w();

    @POST("cancelWaitUser")
    Observable<BaseResponse<Object>> cancelWaitUser(@Body RequestBody body);

    @POST("deleteUnionPkRecord")
    Observable<BaseResponse<Object>> deleteUnionPkRecord(@Body RequestBody body);

    @POST("getAvatarType")
    Observable<BaseResponse<Object>> getAvatarType(@Query("arg1") String arg1);

    @POST("getCpRankList")
    Observable<BaseResponse<Object>> getCpRankList(@Body RequestBody body);

    /**
     * Danmu earnings and danmu prices (next) parse their own bean lists; setDanmuPrice below
     * replies with Object.
     */
    @POST("getDanmuList")
    Observable<BaseResponse<List<DanmuEarnBean>>> getDanmuList(@Body RequestBody body);

    @POST("getDanmuPriceList")
    Observable<BaseResponse<List<DanmuPriceBean>>> getDanmuPriceList(@Body RequestBody body);

    @POST("getGameDispatch")
    Observable<BaseResponse<Object>> getGameDispatch(@Body RequestBody body);

    @POST("getGiftEarnings")
    Observable<BaseResponse<List<LiveEarningsBean>>> getGiftEarnings(@Body RequestBody body);

    /**
     * Takes no arguments, so it posts an empty body, and parses Object.
     */
    @POST("getHeadLineInfo")
    Observable<BaseResponse<Object>> getHeadLineInfo();

    @POST("getMicStatus")
    Observable<BaseResponse<Object>> getMicStatus(@Body RequestBody body);

    @POST("getMyUnion")
    Observable<BaseResponse<Object>> getMyUnion(@Body RequestBody body);

    @POST("getOtherRoomData")
    Observable<BaseResponse<String>> getOtherRoomData(@Body RequestBody body);

    /**
     * The int is written into the query string as decimal text: getReasonList(2) posts to
     * getReasonList?type=2. A primitive cannot be null, so the parameter is always present.
     */
    @POST("getReasonList")
    Observable<BaseResponse<List<KickOutReasonBean>>> getReasonList(@Query("type") int type);

    @POST("getRicheRankInfo")
    Observable<BaseResponse<Object>> getRicheRankInfo();

    @POST("getRoomData")
    Observable<BaseResponse<String>> getRoomData(@Body RequestBody body);

    /**
     * Parses TotalEarnBean, unlike the LiveEarningsBean lists of the other earning calls.
     */
    @POST("getRoomEarnings")
    Observable<BaseResponse<TotalEarnBean>> getRoomEarnings(@Body RequestBody body);

    @POST("getSellSetting")
    Observable<BaseResponse<Object>> getSellSetting(@Body RequestBody body);

    @POST("getUnionPkList")
    Observable<BaseResponse<Object>> getUnionPkList(@Body RequestBody body);

    @POST("kickWaitUser")
    Observable<BaseResponse<Object>> kickWaitUser(@Body RequestBody body);

    @POST("openRedPacket")
    Observable<BaseResponse<Object>> openRedPacket(@Body RequestBody body);

    @POST("operateMic")
    Observable<BaseResponse<Object>> operateMic(@Body RequestBody body);

    @POST("quitUnion")
    Observable<BaseResponse<Object>> quitUnion(@Body RequestBody body);

    @POST("reportRoomAction")
    Observable<BaseResponse<Object>> reportRoomAction(@Body RequestBody body);

    @POST("saveSellSetting")
    Observable<BaseResponse<Object>> saveSellSetting(@Body RequestBody body);

    @POST("searchUnion")
    Observable<BaseResponse<Object>> searchUnion(@Body RequestBody body);

    @POST("setDanmuPrice")
    Observable<BaseResponse<Object>> setDanmuPrice(@Body RequestBody body);

    /**
     * Each map entry becomes a query parameter on a POST with an empty body, in the map's
     * iteration order: a map of roomId 9 and customerId 3 posts warnMember?roomId=9&customerId=3.
     * Retrofit rejects a null map, key or value with an IllegalArgumentException.
     */
    @POST("warnMember")
    Observable<BaseResponse<Object>> warnMember(@QueryMap Map<String, String> requestParams);

    /**
     * Parses CanvasSeatInfoVo, the seat type of takeSeat and leaveSeat.
     */
    @POST("changeSeat")
    Observable<BaseResponse<CanvasSeatInfoVo>> changeSeat(@Body RequestBody body);

    @POST("changeSeatType")
    Observable<BaseResponse<Object>> changeSeatType(@Body RequestBody body);

    @POST("confirmRound")
    Observable<BaseResponse<Object>> confirmRound(@Body RequestBody body);

    /**
     * roomId goes into the query string, and the reply parses Object.
     */
    @POST("exitRoom")
    Observable<BaseResponse<Object>> exitRoom(@Query("roomId") String roomId);

    @POST("getEggUsers")
    Observable<BaseResponse<List<EggUserBean>>> getEggUsers(@Body RequestBody body);

    @POST("getFirstChargeInfo")
    Observable<BaseResponse<Object>> getFirstChargeInfo();

    /**
     * getGiftRank and refreshGiftRank both parse a boxed Boolean, not a rank list.
     */
    @POST("getGiftRank")
    Observable<BaseResponse<Boolean>> getGiftRank(@Body RequestBody body);

    @POST("getGiftRankRule")
    Observable<BaseResponse<GiftRankRule>> getGiftRankRule();

    /**
     * customerId goes into the query string, and the reply parses ChatRoomPkConfigBean, like
     * getCrossPkConfigDetail, which sends roomId instead.
     */
    @POST("getPkConfig")
    Observable<BaseResponse<ChatRoomPkConfigBean>> getPkConfig(@Query("customerId") String customerId);

    /**
     * roomId goes into the query string; the list type matches getRoomRole, which puts the id in
     * the path.
     */
    @POST("getRoomManagerList")
    Observable<BaseResponse<List<GameRoomUserManagerBean>>> getRoomManagerList(@Query("roomId") String roomId);

    @POST("getShareInfo")
    Observable<BaseResponse<GameShareBean>> getShareInfo(@Body RequestBody body);

    @POST("getUserCardDetail")
    Observable<BaseResponse<Object>> getUserCardDetail(@Body RequestBody body);

    @POST("getUserCardInfo")
    Observable<BaseResponse<Object>> getUserCardInfo(@Body RequestBody body);

    @POST("getVoteList")
    Observable<BaseResponse<List<VoteListBean>>> getVoteList(@Query("roundId") String roundId);

    @POST("invitePk")
    Observable<BaseResponse<PartyPKInviteRet>> invitePk(@Body RequestBody body);

    /**
     * Parses WolfRoomVo, the type of joinWolfRoom.
     */
    @POST("joinGame")
    Observable<BaseResponse<WolfRoomVo>> joinGame(@Body RequestBody body);

    @POST("kickSeat")
    Observable<BaseResponse<Object>> kickSeat(@Body RequestBody body);

    /**
     * roomId goes into the query string, and the reply is a list of BombCatSeatUserVO, the type of
     * getBombCatSeats5.
     */
    @POST("leaveRoomById")
    Observable<BaseResponse<List<BombCatSeatUserVO>>> leaveRoomById(@Query("roomId") String roomId);

    @POST("operateUser")
    Observable<BaseResponse<com.cybetra.yami.ui.game.bean.GameShareBean>> operateUser(@Body RequestBody body);

    @POST("operateViewer")
    Observable<BaseResponse<Object>> operateViewer(@Body RequestBody body);

    /**
     * The converter serializes the bean, and the reply nests BaseResult<Boolean> inside
     * BaseResponse, so callers unwrap two wrappers to reach the Boolean.
     */
    @POST("postTalentSkills")
    Observable<BaseResponse<BaseResult<Boolean>>> postTalentSkills(@Body ParamTalentSkillsBean previewBean);

    @POST("queryNobleWearInfo")
    Observable<BaseResponse<Object>> queryNobleWearInfo(@Body RequestBody body);

    @POST("querySeatInfo")
    Observable<BaseResponse<Object>> querySeatInfo(@Query("roomId") String roomId);

    @POST("recordRoundResult")
    Observable<BaseResponse<Object>> recordRoundResult(@Body RequestBody body);

    @POST("refreshGiftRank")
    Observable<BaseResponse<Boolean>> refreshGiftRank(@Body RequestBody body);

    /**
     * Parses MessageGiftBalloonBean, the balloon type of sendFreeGift.
     */
    @POST("reportPercentage")
    Observable<BaseResponse<MessageGiftBalloonBean>> reportPercentage(@Body RequestBody body);

    /**
     * A Map body serialized by the converter, like getTalentEvent, with an untyped Object reply;
     * sendRoomEvent below does the same.
     */
    @POST("reportRoom")
    Observable<BaseResponse<Object>> reportRoom(@Body Map<String, String> map);

    @POST("reportRoomView")
    Observable<BaseResponse<Object>> reportRoomView(@Body RequestBody body);

    @POST("reportRound")
    Observable<BaseResponse<GameShareBean>> reportRound(@Body RequestBody body);

    @POST("reportRoundResult")
    Observable<BaseResponse<GameShareBean>> reportRoundResult(@Body RequestBody body);

    @POST("reportViewCustomer")
    Observable<BaseResponse<Object>> reportViewCustomer(@Body RequestBody body);

    @POST("reportViewRoom")
    Observable<BaseResponse<Object>> reportViewRoom(@Body RequestBody body);

    @POST("requestSeatRound")
    Observable<BaseResponse<Object>> requestSeatRound(@Body RequestBody body);

    /**
     * Parses UserCardBean, a different type from the LiveUserCardBean used by getUserCard.
     */
    @POST("requestUserCard")
    Observable<BaseResponse<UserCardBean>> requestUserCard(@Body RequestBody body);

    /**
     * resetSeat, resetSeatState, standUp and standUpFromSeat all parse one CanvasSeatInfoVo.
     */
    @POST("resetSeat")
    Observable<BaseResponse<CanvasSeatInfoVo>> resetSeat(@Body RequestBody body);

    @POST("resetSeatState")
    Observable<BaseResponse<CanvasSeatInfoVo>> resetSeatState(@Body RequestBody body);

    @POST("searchPkRooms")
    Observable<BaseResponse<List<PartyPKCollectRoomInfo>>> searchPkRooms(@Body RequestBody body);

    @POST("selectGameSeat")
    Observable<BaseResponse<Object>> selectGameSeat(@Body RequestBody body);

    @POST("selectSeat")
    Observable<BaseResponse<Object>> selectSeat(@Query("roomId") String roomId);

    @POST("sendOperateCommand")
    Observable<BaseResponse<Object>> sendOperateCommand(@Body RequestBody body);

    @POST("sendRoomEvent")
    Observable<BaseResponse<Object>> sendRoomEvent(@Body Map<String, String> parms);

    @POST("setCustomerState")
    Observable<BaseResponse<Boolean>> setCustomerState(@Body RequestBody body);

    @POST("setRoundInfo")
    Observable<BaseResponse<Object>> setRoundInfo(@Body RequestBody body);

    @POST("setSeatType")
    Observable<BaseResponse<Object>> setSeatType(@Body RequestBody body);

    @POST("setViewerOperation")
    Observable<BaseResponse<Object>> setViewerOperation(@Body RequestBody body);

    @POST("shareRoom")
    Observable<BaseResponse<GameShareBean>> shareRoom(@Body RequestBody body);

    @POST("standUp")
    Observable<BaseResponse<CanvasSeatInfoVo>> standUp(@Body RequestBody body);

    @POST("standUpFromSeat")
    Observable<BaseResponse<CanvasSeatInfoVo>> standUpFromSeat(@Body RequestBody body);

    @POST("startGame")
    Observable<BaseResponse<Object>> startGame(@Body RequestBody body);

    @POST("submitAnswer")
    Observable<BaseResponse<Object>> submitAnswer(@Body RequestBody body);

    @POST("submitBid")
    Observable<BaseResponse<Object>> submitBid(@Body RequestBody body);

    @POST("submitRoundResult")
    Observable<BaseResponse<Object>> submitRoundResult(@Body RequestBody body);

    @POST("updateMemberNum")
    Observable<BaseResponse<Object>> updateMemberNum(@Body RequestBody body);

    @POST("updateRoomState")
    Observable<BaseResponse<Object>> updateRoomState(@Body RequestBody body);

    @POST("updateSeatState")
    Observable<BaseResponse<Boolean>> updateSeatState(@Body RequestBody body);

    @POST("updateSeatType")
    Observable<BaseResponse<Object>> updateSeatType(@Body RequestBody body);

    // chatroom: the wish angel (promise) dialogs
    @POST("live/wishAngel/history")
    Observable<BaseResponse<List<com.cybetra.yami.ui.home.bean.WishAngelHistoryBean>>> queryWishAngelHistory();

    /**
     * Sends no body, and the whole rule arrives as one String payload.
     */
    @POST("live/wishAngel/rule")
    Observable<BaseResponse<String>> getWishAngelRule();

    /**
     * Posts an empty body; the progress type is named in full.
     */
    @POST("live/wishAngel/info")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.WishProgressVOBean>> queryWishAngelInfo();

    /**
     * The wish goes in the caller's JSON body, and the reply is an untyped Object.
     */
    @POST("live/wishAngel/wish")
    Observable<BaseResponse<Object>> wishAngelWish(@Body RequestBody body);

    // chatroom: the cat paw exchange dialog
    @POST("live/catPaw/convert")
    Observable<BaseResponse<com.cybetra.yami.ui.payorder.bean.ExchangeBean>> catPawConvert();

    // chatroom: the exchange mall's record dialog
    @POST("live/awardExchange/record")
    Observable<BaseResponse<List<com.cybetra.yami.ui.home.bean.ExchangeRecord>>> queryAwardExchangeRecord(@Body RequestBody body);

    /**
     * The list and the detail (next) parse AwardExchangeBean, and the exchange call below returns
     * that same bean type.
     */
    @POST("live/awardExchange/list")
    Observable<BaseResponse<List<com.cybetra.yami.ui.home.bean.AwardExchangeBean>>> queryAwardExchangeList(@Body RequestBody body);

    @POST("live/awardExchange/detail")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.AwardExchangeBean>> queryAwardExchangeDetail(@Body RequestBody body);

    @POST("live/awardExchange/exchange")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.AwardExchangeBean>> awardExchange(@Body RequestBody body);

    @POST("loadRecordList")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.RecordBean>> loadRecordList(@Body RequestBody body);

    @POST("sendDanmu")
    Observable<BaseResponse<Object>> sendDanmu(@Body RequestBody body);

    @POST("updateActivityState")
    Observable<BaseResponse<Object>> updateActivityState(@Body RequestBody body);

    /**
     * Parses CanvasRoomVo, the room type of createCanvasRoom and joinCanvasRoom.
     */
    @POST("requestCanvasRoomInfo")
    Observable<BaseResponse<CanvasRoomVo>> requestCanvasRoomInfo(@Body RequestBody body);

    /** The hot-chat square's hot topic (HotChatRoomPresenter.loadHotTopic). */
    @POST("loadHotTopic")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.SquareHotTopicBean>> loadHotTopic();

    /** A game entry page's last month and week winners (SingRankPresenter.getLastRankList). */
    @POST("getLastRankList")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.LastRankBean>> getLastRankList(@Body RequestBody body);

    /** The second home's room entries, three of them (HomeSecondPresenter.requestRoomInfo). */
    @POST("requestRoomInfo")
    Observable<BaseResponse<List<com.cybetra.yami.ui.home.bean.HomeInfoBean>>> requestRoomInfo();

    /** The second home's online count (HomeSecondPresenter.requestOnlineUserNum). */
    @POST("requestOnlineUserNum")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.OnlineUserNumBean>> requestOnlineUserNum();

    /** The second home's hot chat lines (HomeSecondPresenter.requestHotChatList). */
    @POST("requestHotChatList")
    Observable<BaseResponse<List<com.cybetra.yami.ui.user.bean.HotChat3ListBean>>> requestHotChatList();

    /** Whether the second home's recommendations are for a new user (HomeSecondPresenter.requestRecommendPop). */
    @POST("requestRecommendPop")
    Observable<BaseResponse<Boolean>> requestRecommendPop();

    /** The chat room's game in progress (ChatRoomModePresenter.queryGameProgress). */
    @POST("queryGameProgress")
    Observable<BaseResponse<com.cybetra.yami.ui.chatroom.model.ChatRoomGameProgressBean>> queryGameProgress(@Body RequestBody body);

    /** The seats of the chat room's game of this type, on the game rooms' seat-list path (ChatRoomModePresenter). */
    @GET("live/game/draw/seat/list/{gameType}/{roomId}")
    Observable<BaseResponse<List<CanvasSeatInfoVo>>> getGameSeats(@Path("gameType") String gameType, @Path("roomId") String roomId);

    /** The skills an order of a dispatch type can be dispatched for (chatroom: OrderSubmitPresenter.queryOrderConfig). */
    @POST("queryOrderConfig")
    Observable<BaseResponse<com.cybetra.yami.ui.chatroom.model.OrderDispatchConfig>> queryOrderConfig(@Body RequestBody body);

    /** The room's order dispatch (chatroom: OrderSubmitPresenter.sendOrder). */
    @POST("sendOrder")
    Observable<BaseResponse<com.cybetra.yami.ui.chatroom.model.OrderDispatchBean>> sendOrder(@Body RequestBody body);

    /** A page of the home page's meet list (home: HomeNearUserListPresenter.queryHomeNearUserList). */
    @POST("queryHomeNearUserList")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.HomeNearUserRespone>> queryHomeNearUserList(@Body RequestBody body);

    /** Today's wishes of a room (home: WishPresenter.loadTodayWish, the anchor's wish editor). */
    @POST("loadTodayWish")
    Observable<BaseResponse<com.cybetra.yami.ui.live.model.ToadyWishBean>> loadTodayWish(@Body RequestBody body);

    /** The wishes the anchor publishes (home: WishPresenter.publishWish). */
    @POST("publishWish")
    Observable<BaseResponse<com.cybetra.yami.ui.live.model.PublishWishBean>> publishWish(@Body RequestBody body);

    /** The dresses the user holds, offered as wish awards (live: GiftPresenter.loadDressList, the wish reward panel). */
    @POST("loadDressList")
    Observable<BaseResponse<List<com.cybetra.yami.ui.user.bean.DressBean>>> loadDressList(@Body RequestBody body);

    /** Which of the given users of a room have wishes (home: UserWishPresenter.getWishAnchors, the user's wish list). */
    @POST("getWishAnchors")
    Observable<BaseResponse<List<String>>> getWishAnchors(@Body RequestBody body);

    /** The crystal draws on offer, one tab each (home: CrystalLotteryDialogFragment through live's CrystalLotteryPresenter). */
    @POST("loadLotteryList")
    Observable<BaseResponse<List<com.cybetra.yami.ui.community.bean.CrystalLotteryBean>>> loadLotteryList(@Body RequestBody body);

    /** The crystal draws' banner of recent wins (home: CrystalLotteryDialogFragment). */
    @POST("loadBanner")
    Observable<BaseResponse<com.cybetra.yami.ui.community.bean.CrystalBannerBean>> loadBanner(@Body RequestBody body);

    /** The gifts of one crystal draw, opened ones with their places (home: CrystalLotteryFragment through home's CrystalLotteryPresenter). */
    @POST("requestGifts")
    Observable<BaseResponse<com.cybetra.yami.ui.community.bean.CrystalGiftBean>> requestGifts(@Body RequestBody body);

    /** A new batch of a crystal draw's gifts, at its page-turning price (home: CrystalLotteryFragment's change button). */
    @POST("changeGifts")
    Observable<BaseResponse<Object>> changeGifts(@Body RequestBody body);

    /** One crystal of a draw opened at random, at its opening price (home: CrystalLotteryFragment's random button). */
    @POST("randomOpen")
    Observable<BaseResponse<com.cybetra.yami.ui.community.bean.CrystalGiftListBean>> randomOpen(@Body RequestBody body);

    /** The tapped crystal of a draw opened, at its opening price (home: CrystalLotteryFragment's crystals). */
    @POST("openCrystal")
    Observable<BaseResponse<com.cybetra.yami.ui.community.bean.CrystalGiftListBean>> openCrystal(@Body RequestBody body);
}
