/*
 * Declares the HTTP calls the app makes for user accounts and everything hung on them: login,
 * registration and device checks, SMS and risk-control codes, profile edits, follows and fans,
 * footprints, blacklists, decorations such as cars, bubbles and tail lights, certification,
 * dictionary-backed config, and many calls that post straight to a one-word path. Retrofit builds
 * the implementation, and with an RxJava call adapter the request is made when the returned
 * Observable is subscribed, once per subscription. Arguments travel in three ways: form fields
 * under @FormUrlEncoded, a caller-built RequestBody passed through unchanged, or @Query values
 * appended to the URL even on a POST. The interface keeps no state and does not order calls. Some
 * paths back several methods with different result types, so the request decides what the server
 * returns and the chosen method decides how it is decoded.
 */
package com.quatatec.plus.statistic.api;

import com.quatatec.lib_component_canvas.messages.vo.FollowStatus;
import com.quatatec.plus.statistic.annotations2.AuthRequired;
import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;
import com.cybetra.yami.ui.chatroom.model.WeddingWordsBean;
import com.cybetra.yami.ui.home.activity.MatchConfig;
import com.cybetra.yami.ui.home.bean.AppVersion;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;
import com.cybetra.yami.ui.home.bean.FocusBean;
import com.cybetra.yami.ui.home.bean.JuBaoBean;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.bean.NewUserGiftPackageBean;
import com.cybetra.yami.ui.home.bean.SearchRecommendBean;
import com.cybetra.yami.ui.home.bean.SearchUserListBean;
import com.cybetra.yami.ui.home.bean.SearchWordsBean;
import com.cybetra.yami.ui.home.bean.SkillParamInfoBean;
import com.cybetra.yami.ui.home.bean.SystemMessagePopupBean;
import com.cybetra.yami.ui.home.bean.TongLianRule;
import com.cybetra.yami.ui.home.bean.UserCardBean;
import com.cybetra.yami.ui.home.bean.UserInfoBean;
import com.cybetra.yami.ui.home.bean.WordMatchResultBean;
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean;
import com.cybetra.yami.ui.live.model.TailLightVO;
import com.cybetra.yami.ui.msg.bean.AttentionStatus;
import com.cybetra.yami.ui.msg.bean.BespokeMsgBean;
import com.cybetra.yami.ui.msg.bean.BlackListBean;
import com.cybetra.yami.ui.msg.bean.RelationBean;
import com.cybetra.yami.ui.msg.bean.SysMessage;
import com.cybetra.yami.ui.payorder.bean.DictionaryNewBean;
import com.cybetra.yami.ui.payorder.bean.GameConfigBean;
import com.cybetra.yami.ui.payorder.bean.GameResConfigBean;
import com.cybetra.yami.ui.payorder.bean.PaySwitchBean;
import com.cybetra.yami.ui.payorder.bean.RefundReasonBean;
import com.cybetra.yami.ui.user.bean.AppTabBean;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;
import com.cybetra.yami.ui.user.bean.CarDetailBean;
import com.cybetra.yami.ui.user.bean.ChatLimitBean;
import com.cybetra.yami.ui.user.bean.ChatMatchDualBean;
import com.cybetra.yami.ui.user.bean.CustomerLevelBean;
import com.cybetra.yami.ui.user.bean.HiderPermissionConfigBean;
import com.cybetra.yami.ui.user.bean.HobbyTag;
import com.cybetra.yami.ui.user.bean.LoginDeviceProbing;
import com.cybetra.yami.ui.user.bean.MakeFriendBean;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBaseBean;
import com.cybetra.yami.ui.user.bean.MySkillInfoBean;
import com.cybetra.yami.ui.user.bean.NewUsercheckSessionBean;
import com.cybetra.yami.ui.user.bean.OneClickSayHiBean;
import com.cybetra.yami.ui.user.bean.PhoneBean;
import com.cybetra.yami.ui.user.bean.SkillAvatarAndSampleAvatarBean;
import com.cybetra.yami.ui.user.bean.TagLevelBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.model.SpaceBaseInfoBean;
import com.cybetra.yami.common.http.BaseResult;
import com.cybetra.yami.ui.user.bean.UserAvatarPendantBean;
import com.cybetra.yami.ui.user.bean.UserEditInfo;
import com.cybetra.yami.ui.user.bean.UserIdBean;
import com.cybetra.yami.ui.user.bean.UserRCheckResultBean;
import com.cybetra.yami.ui.user.bean.UserSkillInfoBean;
import com.cybetra.yami.ui.user.bean.UserSkillMessageInfoBean;
import com.cybetra.yami.ui.user.bean.UserSpecialTagBean;
import com.cybetra.yami.ui.user.bean.UserVcarBean;
import com.cybetra.yami.ui.user.bean.UserVoiceTask;
import com.cybetra.yami.ui.user.bean.VoiceBean;
import com.cybetra.yami.ui.user.dto.MyTrackDTO;
import com.cybetra.yami.ui.user.dto.UserAccessAttrDTO;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;
import com.cybetra.yami.ui.live.model.StopLiveInfo;
import retrofit2.http.QueryMap;

/**
 * API 接口
 */
public interface UserApiService {

    // ------------------- 登录注册 -------------------
    /** 登录 */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseResponse<User>> login(
            @Field("passWord") String pwd,
            @Field("wechatOpenId") String wechatOpenId,
            @Field("qqOpenId") String qqOpenId,
            @Field("microblogOpenId") String microblogOpenId,
            @Field("verifyCode") String verifyCode,
            @Field("codeType") String codeType,//'不传：密码登陆、1：微信、2：QQ、3：手机号验证码
            @Field("gtClientId") String gtClientId,
            @Field("scource") String scource,
            @Field("systemDevice") String systemDevice,//0：android，1:ios
            @Field("loginDeviceId") String loginDeviceId,
            @Field("deviceNo") String deviceNo,
            @Field("loginAppVersion") String loginAppVersion,
            @Field("appVersion") String appVersion);

    /** 快速登录或注册 */
    @FormUrlEncoded
    @POST("user/quickRegisterOrLogin")
    Observable<BaseResponse<User>> quickRegisterOrLogin(@Field("appId") String appId,
                                                        @Field("scource") String scource,
                                                        @Field("systemDevice") String systemDevice,
                                                        @Field("loginDeviceId") String loginDeviceId,
                                                        @Field("deviceNo") String deviceNo,
                                                        @Field("loginAppVersion") String loginAppVersion,
                                                        @Field("appVersion") String appVersion,
                                                        @Field("phoneType") String phoneType,
                                                        @Field("appChannelName") String appChannelName,
                                                        @Field("ip") String ip,
                                                        @Field("loginAppChannelName") String loginAppChannelName,
                                                        @Field("loginIp") String loginIp,
                                                        @Field("loginPhoneType") String loginPhoneType,
                                                        @Field("tel") String tel,
                                                        @Field("wechatOpenId") String wechatOpenId,
                                                        @Field("qqOpenId") String qqOpenId,
                                                        @Field("microblogOpenId") String microblogOpenId,
                                                        @Field("verifyCode") String verifyCode,
                                                        @Field("codeType") String codeType,
                                                        @Field("heardUrl") String heardUrl,
                                                        @Field("nickName") String nickName,
                                                        @Field("deviceId") String deviceId,
                                                        @Field("gtClientId") String gtClientId,
                                                        @Field("loginSessionId") String loginSessionId,
                                                        @Field("bindFlag") String bindFlag,
                                                        @Field("customerId") String customerId,
                                                        @Field("imei") String imei,
                                                        @Field("androidId") String androidId,
                                                        @Field("installtionId") String installtionId,
                                                        @Field("oaid") String oaid,
                                                        @Field("check") String check,
                                                        @Field("appKey") String appKey,
                                                        @Field("token") String token);

    /** 设置用户密码 */
    @FormUrlEncoded
    @POST("user/setPwd")
    Observable<BaseResponse<BaseBean>> setPassword(@Field("tel") String tel,
                                                   @Field("passWord") String pwd,
                                                   @Field("verifyCode") String verifyCode,
                                                   @Field("codeType") String codeType,//'不传：密码登陆、1：微信、2：QQ、3：手机号验证码
                                                   @Field("customerId") String customerId,
                                                   @Field("deviceNo") String deviceNo,
                                                   @Field("phoneType") String phoneType);

    /** 登录检测设备 */
    @FormUrlEncoded
    @POST("user/loginDeviceProbing")
    Observable<BaseResponse<LoginDeviceProbing>> probeLoginDevice(
            @Field("tel") String tel,
            @Field("qqOpenId") String qqOpenId,
            @Field("wechatOpenId") String wechatOpenId,
            @Field("passWord") String passWord,
            @Field("loginDeviceId") String loginDeviceId,
            @Field("scource") String scource);

    /** 新的会话校验 */
    @FormUrlEncoded
    @POST("user/checkSessionV2")
    Observable<BaseResponse<NewUsercheckSessionBean>> checkSession(
            @Field("loginSessionId") String loginSessionId);

    /** 注册检测用户是否存在 */
    @FormUrlEncoded
    @POST("user/regUserExist")
    Observable<BaseResponse<String>> checkUserExist(@Field("tel") String tel,
                                                    @Field("wechatOpenId") String wechatOpenId,
                                                    @Field("qqOpenId") String qqOpenId,
                                                    @Field("microblogOpenId") String microblogOpenId,
                                                    @Field("nickName") String nickName,
                                                    @Field("scource") int scource);

    /** 登录设备短信验证码验证 */
    @FormUrlEncoded
    @POST("user/deviceCheckVeryCode")
    Observable<BaseResponse> checkDeviceVerifyCode(@Field("tel") String tel,
                                                   @Field("loginDeviceId") String loginDeviceId,
                                                   @Field("phoneType") String phoneType,
                                                   @Field("deviceType") String deviceType,
                                                   @Field("systemDevice") String systemDevice,
                                                   @Field("customerId") String customerId,
                                                   @Field("verifyCode") String verifyCode,
                                                   @Field("codeType") String codeType);

    /** 手机号登录绑定:微信、QQ、手机号绑定功能（用于绑定手机号码和第三方授权登录信息） */
    @FormUrlEncoded
    @POST("user/bindPhone")
    Observable<BaseResponse> bindPhone(@Field("tel") String tel,
                                       @Field("qqOpenId") String qqOpenId,
                                       @Field("wechatOpenId") String wechatOpenId,
                                       @Field("verifyCode") String verifyCode,
                                       @Field("codeType") String codeType);

    /** 已有账号绑定:微信、QQ已有账号绑定，同一个平台点击不同的绑定选项，请求参数类型和参数值类型必须一致（一经绑定不可更改） */
    @FormUrlEncoded
    @POST("user/bindVXorQQ")
    Observable<BaseResponse> bindWechatQq(@Field("customerId") String customerId,
                                          @Field("qqOpenId") String qqOpenId,
                                          @Field("wechatOpenId") String wechatOpenId,
                                          @Field("wechatUnionId") String wechatUnionId,
                                          @Field("scource") String scource);

    /** 已有账号绑定:手机号已有账号时需绑定，提供单独一个接口用于绑定手机号码。解决微信和QQ绑定的 */
    @POST("user/phone/bind")
    Observable<BaseResponse> bindPhoneByBody(@Body RequestBody info);

    /**
     * 手机号验证码校验
     *
     * @param codeType 验证码类型：0：忘记密码，1：旧手机号码验证，2：绑定新手机号码
     */
    @FormUrlEncoded
    @POST("user/checkVerifyCode")
    Observable<BaseResponse> checkVerifyCode(@Field("tel") String tel,
                                             @Field("verifyCode") String verifyCode,
                                             @Field("codeType") String codeType);

    /** 重置密码 */
    @FormUrlEncoded
    @POST("user/setPwd")
    Observable<BaseResponse<BaseBean>> resetPassword(@Field("tel") String tel,
                                                     @Field("passWord") String password,
                                                     @Field("customerId") String customerId,
                                                     @Field("deviceNo") String deviceNo,
                                                     @Field("phoneType") String phoneType);

    /** 获取sdk上的手机号码(Android必须接口） */
    @FormUrlEncoded
    @POST("user/shanyan/v2/phone")
    Observable<BaseResponse<PhoneBean>> getShanyanPhone(@Field("appId") String appId,
                                                        @Field("appKey") String appKey,
                                                        @Field("token") String token);

    /** 修复账号资料 */
    @FormUrlEncoded
    @POST("user/repairCode")
    Observable<BaseResponse> repairCode(@Field("photo") String photo,
                                        @Field("nickName") String nickName,
                                        @Field("customerId") String customerId);

    // ------------------- 短信验证码 -------------------

    /** 发送通用验证码 */
    @POST("account/get-verify-code")
    Observable<BaseResponse<Boolean>> getVerifyCode(@Body RequestBody info);

    /** 发送短信验证码 */
    @FormUrlEncoded
    @POST("user/getSmsCode")
    Observable<BaseResponse> getSmsCode(@Field("tel") String tel,
                                        @Field("codeType") String codeType);

    // ------------------- 数美风控 -------------------

    /** 数美设备激活上报 */
    @POST("shumei/active")
    Observable<BaseResponse<String>> activateShumei(@Body RequestBody info);

    /** 数美风控过滤 */
    @FormUrlEncoded
    @POST("shumei/filter")
    Observable<BaseResponse<String>> shumeiFilter(@Field("eventId") String eventId,
                                                  @Field("phone") String phone,
                                                  @Field("tokenId") String tokenId);

    /** 数美验证码校验 */
    @FormUrlEncoded
    @POST("user/checkShumeiCaptcha")
    Observable<BaseResponse<String>> checkShumeiCaptcha(@Field("rid") String rid,
                                                        @Field("tokenId") String tokenId,
                                                        @Field("deviceId") String deviceId);

    // ------------------- 个人信息 -------------------

    /** 用户基础信息： 已登录用户传递 customerId，未登录只取默认头像头像 */
    @FormUrlEncoded
    @POST("pisces/user/profile/base")
    Observable<BaseResponse<UserEditInfo>> getProfileBase(@Field("customerId") String customerId);

    /** 个人中心：资料获取、技能信息获取、首页相册获取、主播信息获取 */
    @FormUrlEncoded
    @POST("pisces/user/profile/center")
    Observable<BaseResponse<CustomerCenterBean>> getProfileCenter(@Field("customerId") Long customerId);

    /** 获取个人信息 */
    @FormUrlEncoded
    @POST("user/customerHome")
    Observable<BaseResponse<CustomerHomeBean>> getCustomerHome(@Field("viewCustomerId") String viewCustomerId,
                                                               @Field("loginCustomerId") String loginCustomerId,
                                                               @Field("shareType") int shareType);

    /** 获取用户名片 */
    @FormUrlEncoded
    @POST("user/usercard")
    Observable<BaseResponse<UserCardBean>> getUserCard(@Field("viewCustomerId") String viewCustomerId,
                                                       @Field("loginCustomerId") String loginCustomerId);

    /** 查询用户信息 */
    @POST("user/queryUserInfo")
    Observable<BaseResponse<User>> queryUserInfo(@Body RequestBody info);

    /** 批量新增粉丝 接口 */
    @POST("account/info/batchAddFans")
    Observable<BaseResponse<Object>> batchAddFans(@Body RequestBody info);

    // ------------------- 喜欢标签 -------------------

    /**
     * 喜欢标签列表查询
     */
    @AuthRequired
    @POST("pisces/user/tag/list")
    Observable<BaseResponse<List<TagLevelBean>>> listUserTags(@Body RequestBody info);

    /**
     * 喜欢标签已勾选查询 接口
     *
     */
    @AuthRequired
    @POST("pisces/user/tag/checked")
    Observable<BaseResponse<List<TagLevelBean>>> getCheckedTags(@Body RequestBody info);

    /**
     * Sends the caller-built body unchanged under the same pisces/user/tag prefix as the list and
     * checked queries above. It declares the raw BaseResponse, so no typed payload is decoded and
     * a caller can act only on the envelope.
     */
    @AuthRequired
    @POST("pisces/user/tag/save")
    Observable<BaseResponse> saveUserTags(@Body RequestBody info);

    /**
     * 隐私设置-配置-拉取
     */
    @AuthRequired
    @POST("pisces/user/profile/private")
    Observable<BaseResponse<ChatMatchDualBean>> getPrivateProfile(@Body RequestBody info);

    /**
     * 喜欢特殊标签页面 查询 接口
     */
    @AuthRequired
    @POST("pisces/user/profile/tag")
    Observable<BaseResponse<UserSpecialTagBean>> getUserSpecialTags(@Body RequestBody info);

    /** 查询兴趣列表 */
    @FormUrlEncoded
    @POST("personalCenter/queryInterestList")
    Observable<BaseResponse<List<HobbyTag>>> queryInterestList(@Field("customerId") String customerId);

    /** 保存兴趣 */
    @FormUrlEncoded
    @POST("account/info/saveInterest")
    Observable<BaseResponse> saveInterest(@Field("customerId") String customerId,
                                          @Field("interestId") String interestId);

    /**
     * 查询发布作品能力
     */
    @POST("personInfo/queryArtPublishAbility")
    Observable<BaseResponse<String>> queryArtPublishAbility(@Body RequestBody info);

    /**
     * 获取我的皮肤
     */
    @POST("personalCenter/myDress")
    Observable<BaseResponse<MyDressListBean>> getMyDress(@Body RequestBody info);

    /**
     * 获取当前登录用户的 TA接口
     */
    @AuthRequired
    @POST("pisces/user/profile/friend")
    Observable<BaseResponse<MakeFriendBean>> getFriendProfile();

    // ------------------- 编辑资料 -------------------

    /** 编辑个人资料 */
    @AuthRequired
    @POST("pisces/user/profile/save")
    Observable<BaseResponse> saveUserProfile(@Body RequestBody info);

    /**
     * 头像保存
     */
    @FormUrlEncoded
    @POST("personalCenter/updateHeadPortrait")
    Observable<BaseResponse<User>> updateHeadPortrait(@Field("customerId") String customerId,
                                                      @Field("headPortraitUrl") String headPortraitUrl);

    /** 头像框列表 */
    @AuthRequired
    @POST("personalCenter/headFrameList")
    Observable<BaseResponse<List<UserAvatarPendantBean>>> getHeadFrameList(@Body RequestBody info);

    /** 更新头像框 */
    @AuthRequired
    @POST("personalCenter/headFrameUpdate")
    Observable<BaseResponse<String>> updateHeadFrame(@Body RequestBody info);

    /**
     * 昵称保存
     */
    @FormUrlEncoded
    @POST("personalCenter/updateNickName")
    Observable<BaseResponse<User>> updateNickName(@Field("customerId") String customerId,
                                                  @Field("nickName") String nickName);

    /**
     * 更新格言
     */
    @FormUrlEncoded
    @POST("personalCenter/updateSignName")
    Observable<BaseResponse> updateSignName(@Field("customerId") String customerId,
                                            @Field("signName") String signName);

    /**
     * 设置性别
     */
    @FormUrlEncoded
    @POST("personalCenter/updateGender")
    Observable<BaseResponse> updateGender(@Field("customerId") String customerId,
                                          @Field("gender") String gender);

    /** 外形类型 键值对 */
    @FormUrlEncoded
    @POST("personalCenter/updateAppearance")
    Observable<BaseResponse<String>> updateAppearance(@Field("customerId") String customerId,
                                                      @Field("appearance") String appearance,
                                                      @Field("imgType") String imgType,// 图片类型：1：顶图，2：形象图，3：声音图片
                                                      @Field("imgProportion") String imgProportion);

    /**
     * 声音识别卡保存
     */
    @FormUrlEncoded
    @POST("personalCenter/updateVoiceIdentificationCard")
    Observable<BaseResponse> updateVoiceCard(@Field("customerId") String customerId,
                                             @Field("voiceIdentificationCard") String voiceIdentificationCard);

    /**
     * 星座保存
     */
    @FormUrlEncoded
    @POST("personalCenter/updateStarSign")
    Observable<BaseResponse> updateStarSign(@Field("customerId") String customerId,
                                            @Field("starSign") String starSign);

    /**
     * 生日保存
     */
    @FormUrlEncoded
    @POST("personalCenter/updateBirthday")
    Observable<BaseResponse> updateBirthday(@Field("customerId") String customerId,
                                            @Field("birthday") String birthday);

    /** 删除头像相框 */
    @FormUrlEncoded
    @POST("personalCenter/removeAppearance")
    Observable<BaseResponse> removeAppearance(@Field("id") String id);

    /** 删除声音识别相框 */
    @FormUrlEncoded
    @POST("personalCenter/removeVoiceIdentificationCard")
    Observable<BaseResponse> removeVoiceCard(@Field("id") String id);

    /** 判断是否实名认证 */
    @AuthRequired
    @POST("personInfo/judgeCreNum")
    Observable<BaseResponse<String>> judgeCreateNum(@Body RequestBody info);

    /** 查询是否禁止登录 */
    @AuthRequired
    @POST("personInfo/banLogin")
    Observable<BaseResponse<String>> banLogin(@Body RequestBody info);

    // ------------------- 主播 -------------------

    /**
     * 获取用户信息
     */
    @POST("user/userIntel")
    Observable<BaseResponse<User>> getUserIntel(@Body RequestBody info);

    /** 尊享主播等级：获取欲升级主播等级 */
    @FormUrlEncoded
    @POST("user/customerLevel")
    Observable<BaseResponse<CustomerLevelBean>> getCustomerLevel(@Field("customerId") String customerId);

    /**
     * Shares the user/customerLevel path with the form-encoded overload above, and Java picks
     * between them by argument type. A String goes out as the customerId form field; a RequestBody
     * is sent as-is, with whatever content type it was created with. Both decode the reply into
     * CustomerLevelBean.
     */
    @POST("user/customerLevel")
    Observable<BaseResponse<CustomerLevelBean>> getCustomerLevel(@Body RequestBody body);

    /** 尊享主播等级：获取下个等级的主播等级 */
    @AuthRequired
    @POST("user/anchorLevel")
    Observable<BaseResponse<CustomerLevelBean>> getAnchorLevel(@Body RequestBody info);

    /** 查询用户入口uid */
    @POST("user/entrance/uid")
    Observable<BaseResponse<UserIdBean>> getUserId(@Body RequestBody info);

    /** 新手指导 */
    @FormUrlEncoded
    @POST("user/guidanceRecord")
    Observable<BaseResponse<Boolean>> recordGuidance(@Field("customerId") String customerId,
                                                     @Field("scene") String scene,
                                                     @Field("businessType") int businessType);

    /** 申请大V */
    @FormUrlEncoded
    @POST("user/submitApplyBigv")
    Observable<BaseResponse> submitApplyBigV(@Field("customerId") String customerId);

    /** 获取技能头像及示例头像 */
    @POST("/qyuserwar/skill/skillPhoto")
    Observable<BaseResponse<SkillAvatarAndSampleAvatarBean>> getSkillPhotos();

    /**
     * 主播设置技能声音-声音添加
     */
    @AuthRequired
    @POST("pisces/user/voice/save")
    Observable<BaseResponse> saveVoice(@Body RequestBody info);

    // ------------------- 大V相关 -------------------

    /**
     * 大v列表信息
     */
    @FormUrlEncoded
    @POST("daVList/getDaVListByType")
    Observable<BaseResponse<List<DavListInfoBean>>> getDavListByType(@Field("pageSize") String pageSize,
                                                                     @Field("skillItemId") String skillItemId,
                                                                     @Field("pageIndex") String pageIndex,
                                                                     @Field("type") String type);

    /**
     * 返回对应技能及价格列表
     */
    @FormUrlEncoded
    @POST("daVList/getSkillDetailList")
    Observable<BaseResponse<List<DavListInfoBean>>> getSkillDetailList(@Field("customerId") String customerId,
                                                                       @Field("skillItemId") String skillItemId);

    /**
     * 指定技能 技能列表
     */
    @FormUrlEncoded
    @POST("daVList/getSkillDetailById")
    Observable<BaseResponse<List<DavListInfoBean>>> getSkillDetailById(@Field("customerId") String customerId,
                                                                       @Field("skillItemId") String skillItemId);

    // ------------------- 我的尊享 -------------------

    /**
     * 座驾详情查询
     */
    @GET("vcar/info")
    Observable<BaseResponse<CarDetailBean>> getVcarInfo(@Query("carId") String carId);

    /**
     * 查询用户的一键使用座驾信息
     *
     */
    @POST("vcar/queryVcar")
    Observable<BaseResponse<UserVcarBean>> queryVcar(@Body RequestBody info);

    /** 获取我的座驾列表 （查询确定一键使用接口） */
    @POST("vcar/customer/carlist")
    Observable<BaseResponse<ArrayList<UserVcarBean>>> listCustomerVcars(@Body RequestBody info);

    /**
     * 设置我的常驻座驾：设置一键使用
     */
    @POST("vcar/customer/wear")
    Observable<BaseResponse<Boolean>> wearVcar(@Body RequestBody info);

    /** 取消我的常驻座驾 */
    @POST("vcar/customer/unwear")
    Observable<BaseResponse<Boolean>> unwearVcar(@Body RequestBody info);

    /**
     * 获取我的气泡列表（查询确定一键使用接口）
     */
    @AuthRequired
    @POST("bubble/customer/list")
    Observable<BaseResponse<List<MyDressListBean.MyBubbleBean>>> listCustomerBubbles(@Body RequestBody info);

    /** 设置我的常驻气泡：设置/取消一键使用 */
    @POST("bubble/customer/wear")
    Observable<BaseResponse<Object>> wearBubble(@Body RequestBody info);

    /**
     * Counterpart of wearBubble, on its own unwear path. Both take a caller-built body and declare
     * Object data, so no typed result is available and callers rely on the envelope alone.
     */
    @POST("bubble/customer/unwear")
    Observable<BaseResponse<Object>> unwearBubble(@Body RequestBody info);

    /**
     * 尾灯牌列表
     */
    @POST("taillight/customer/query")
    Observable<BaseResponse<List<TailLightVO>>> queryTailLights(@Body RequestBody info);

    /**
     * 设置使用尾灯牌
     */
    @POST("taillight/wearing/operator")
    Observable<BaseResponse<String>> operateTailLight(@Body RequestBody info);

    // ------------------- app金丝雀校验 -------------------

    /**
     * 获取设备白名单列表
     *
     * @param loginId Long 否 用户id
     * @param type    Int 否 类型【必须】：1初始化校验黑名单，2 维护登录白名单，可选值：
     */
    @FormUrlEncoded
    @POST("device/whitelist/queryDeviceWhitelist")
    Observable<BaseResponse> queryDeviceWhitelist(@Field("loginId") String loginId,
                                                  @Field("type") String type);

    /**
     * 保存设备白名单
     *
     * @param customerId 用户id
     * @param deviceId   设备id
     */
    @FormUrlEncoded
    @POST("device/whitelist/saveDeviceWhitelist")
    Observable<BaseResponse> saveDeviceWhitelist(@Field("customerId") String customerId,
                                                 @Field("deviceId") String deviceId);

    /**
     * 影魂匹配 拉取头像
     */
    @AuthRequired
    @POST("pisces/match/matched-user")
    Observable<BaseResponse<WordMatchResultBean>> getMatchedUser(@Body RequestBody info);

    // ------------------- 我的喜欢 -------------------

    /**
     * 获取隐身状态
     */
    @POST("invisible/status")
    Observable<BaseResponse<Boolean>> getInvisibleStatus();

    /**
     * Takes no arguments, so Retrofit sends the POST with an empty body and no customer id of its
     * own. The String data is handed back untyped, next to the status query and the operator call
     * of the same invisible group.
     */
    @POST("invisible/buy")
    Observable<BaseResponse<String>> buyInvisible();

    /** 隐身操作 */
    @POST("invisible/operator")
    Observable<BaseResponse<Integer>> operateInvisible(@Body RequestBody info);

    /**
     * 获取隐身配置
     */
    @GET("invisible/config")
    Observable<BaseResponse<HiderPermissionConfigBean>> getInvisibleConfig();

    // ------------------- 关注 -------------------

    /**
     * 搜索接口
     */
    @AuthRequired
    @POST("account/info/searchColligate")
    Observable<BaseResponse<SearchUserListBean>> searchUsers(@Body RequestBody info);

    /**
     * 搜索传入id 拉取页面
     */
    @AuthRequired
    @POST("account/info/searchRecommendPage")
    Observable<BaseResponse<SearchRecommendBean>> searchRecommendPage(@Body RequestBody info);

    /**
     * 获取默认搜索词
     */
    @AuthRequired
    @POST("account/info/searchDefaultWord")
    Observable<BaseResponse<SearchWordsBean>> getDefaultSearchWord(@Body RequestBody info);

    /**
     * 生成文件地址
     */
    @AuthRequired
    @POST("common/file/generateFileUrl")
    Observable<BaseResponse<List<String>>> generateFileUrls(@Body RequestBody info);

    /** 上传文件 */
    @POST("file/uploadFiles")
    Observable<BaseResponse<List<String>>> uploadFiles(@Body MultipartBody body);

    /**
     * 查询我主动关注的列表
     *
     * @param info pageIndex : 页码
     *             pageSize : 每页条数
     *             attendedId : 用户customerid
     */
    @POST("account/info/attention/friends")
    Observable<BaseResponse<List<AttentionAndFansBean>>> listAttentionFriends(@Body RequestBody info);

    /**
     * 获取一键喊话数据
     *
     */
    @AuthRequired
    @POST("pisces/interact/list/chat")
    Observable<BaseResponse<OneClickSayHiBean>> listChatSayHi(@Body RequestBody info);

    /**
     * 获取一键传音数据
     *
     */
    @AuthRequired
    @POST("pisces/interact/list/attention")
    Observable<BaseResponse<List<OneClickSayHiBean.OneClickSayHiItemBean>>> listAttentionSayHi(@Body RequestBody info);

    /** 添加/取消关注粉丝 */
    @FormUrlEncoded
    @POST("account/info/addOrCancelFans")
    Observable<BaseResponse<FocusBean>> addOrCancelFan(@Field("type") String type,
                                                       @Field("fansId") String fansId,
                                                       @Field("attendedId") String attendedId);

    /** 查询粉丝/关注列表 */
    @FormUrlEncoded
    @POST("account/info/queryAttentionFansList")
    Observable<BaseResponse<List<AttentionAndFansBean>>> queryAttentionFans(@Field("customerId") String customerId,
                                                                            @Field("type") String type,
                                                                            @Field("page") int page,
                                                                            @Field("pageSize") int pageSize);

    /**
     * 查询我的关注列表 主播动态
     */
    @FormUrlEncoded
    @POST("account/info/queryAttentionFansList")
    Observable<BaseResponse<List<AttentionAndFansBean>>> queryFansByApp(@Field("customerId") String customerId,
                                                                        @Field("type") String type,
                                                                        @Field("fansAppId") String fansAppId);
    /**
     * 查询我关注的主播
     *
     * @param info customerId : 请求人的 customerid
     */
    @POST("/qyuserwar/account/info/myFollow")
    Observable<BaseResponse<List<FollowStatus>>> getMyFollow(@Body RequestBody info);

    /**
     * 互相关注检测
     *
     * @param fansId     请求人
     * @param attendedId 关注人
     */
    @FormUrlEncoded
    @POST("account/info/checkEachAttention")
    Observable<BaseResponse<AttentionStatus>> checkEachAttention(@Field("fansId") String fansId,
                                                                 @Field("attendedId") String attendedId);

    /**
     * 查询我的关注动态列表
     *
     * @param info customerId : 请求人的 customerid
     */
    @POST("account/info/myAttentionNoLive")
    Observable<BaseResponse<MyLiveCollectBaseBean>> getMyAttentionNoLive(@Body RequestBody info);

    /**
     * 查询我的关注直播列表
     *
     * @param info customerId : 请求人的 customerid
     */
    @POST("account/info/myAttentionLive")
    Observable<BaseResponse<MyLiveCollectBaseBean>> getMyAttentionLive(@Body RequestBody info);

    // ------------------- 最近访客 -------------------

    /**
     * 新增主动足迹接口
     *
     */
    @AuthRequired
    @POST("account/info/saveFootmark")
    Observable<BaseResponse<String>> saveFootmark(@Body RequestBody info);

    /** 新增主动访问记录 */
    @FormUrlEncoded
    @POST("account/info/insertVisit")
    Observable<BaseResponse> insertVisit(@Field("visitorId") String visitorId,
                                         @Field("intervieweeId") String intervieweeId);

    /**
     * 查询我的足迹列表
     *
     */
    @AuthRequired
    @POST("account/info/queryMyFootmark")
    Observable<BaseResponse<MyTrackDTO>> queryMyFootmarks(@Body RequestBody info);

    /** 查询访问列表 */
    @FormUrlEncoded
    @POST("account/info/recentVisit")
    Observable<BaseResponse<UserAccessAttrDTO>> getRecentVisits(@Field("customerId") long customerId,
                                                                @Field("pageIndex") int pageIndex,
                                                                @Field("pageSize") int pageSize,
                                                                @Field("time") long time);

    /**
     * 查看过我的人 公用足迹删除接口
     *
     */
    @AuthRequired
    @POST("account/info/deleteFootmark")
    Observable<BaseResponse<String>> deleteFootmark(@Body RequestBody info);

    /**
     * 判断是否可以发表作品
     *
     */
    @AuthRequired
    @POST("personInfo/ArtRealNameAuth")
    Observable<BaseResponse<String>> artRealNameAuth(@Body RequestBody info);

    // ------------------- 黑名单 -------------------

    /**
     * 查询黑名单列表
     *
     * @param info customerId(String)
     */
    @AuthRequired
    @POST("blacklist/query")
    Observable<BaseResponse<BlackListBean>> queryBlacklist(@Body RequestBody info);

    /**
     * 加入黑名单
     *
     * @param info customerId(String) -- 操作者 userId , blackCustomerId(String) -- 被加入黑名单id
     */
    @AuthRequired
    @POST("blacklist/add")
    Observable<BaseResponse> addToBlacklist(@Body RequestBody info);

    /**
     * 移出黑名单
     */
    @AuthRequired
    @POST("blacklist/remove")
    Observable<BaseResponse> removeFromBlacklist(@Body RequestBody info);

    /**
     * 判断是否在黑名单中
     *
     */
    @AuthRequired
    @POST("blacklist/isBlack")
    Observable<BaseResponse<String>> isBlack(@Body RequestBody info);

    // ------------------- 消息-我的-消息列表 -------------------

    /** 查询系统消息 */
    @FormUrlEncoded
    @POST("internal/messages")
    Observable<BaseResponse<List<SysMessage>>> getSysMessages(@Field("customerId") String
                                                                      customerId,
                                                              @Field("messageType") String messageType,
                                                              @Field("page") int page,
                                                              @Field("pageSize") int pageSize);

    /**
     * 检测用户关系
     *
     * @param info customerId：登录者id receiverId：用户id
     */
    @AuthRequired
    @POST("user/checkRelation")
    Observable<BaseResponse<RelationBean>> checkRelation(@Body RequestBody info);

    // ------------------- 我的-技能入榜 -------------------

    /** 获取我的技能列表 */
    @FormUrlEncoded
    @POST("account/info/mySkillList")
    Observable<BaseResponse<MySkillInfoBean>> getMySkillList(@Field("customerId") String customerId);

    /**
     * 查询用户技能详情
     */
    @POST("skill/info")
    Observable<BaseResponse<UserSkillInfoBean>> getSkillInfo(@Body RequestBody info);

    /**
     * 技能认证
     */
    @POST("certification/skillAudit")
    Observable<BaseResponse> submitSkillAudit(@Body RequestBody info);

    /**
     * 人工认证
     */
    @AuthRequired
    @POST("certify/manualCertify")
    Observable<BaseResponse<String>> manualCertify(@Body RequestBody info);

    /**
     * 初始化请求实名认证签名并获取认证状态
     *
     */
    @AuthRequired
    @POST("certify/aliCertify")
    Observable<BaseResponse<String>> aliCertify(@Body RequestBody info);

    /**
     * 实名认证结果查询接口
     *
     */
    @AuthRequired
    @POST("certify/queryCertify")
    Observable<BaseResponse<UserRCheckResultBean>> queryCertify(@Body RequestBody info);

    /** 查询语音技能接参信息 */
    @POST("skill/param/info")
    Observable<BaseResponse<SkillParamInfoBean>> getSkillParamInfo(@Body RequestBody info);

    /** 更新语音技能接参信息 */
    @POST("skill/param/update")
    Observable<BaseResponse<String>> updateSkillParam(@Body RequestBody info);

    /** 查询我的技能消息 */
    @POST("skill/message/list")
    Observable<BaseResponse<UserSkillMessageInfoBean>> listSkillMessages(@Body RequestBody info);

    /** 标记我的技能消息已读 */
    @POST("skill/message/read")
    Observable<BaseResponse<UserSkillMessageInfoBean>> markSkillMessageRead(@Body RequestBody info);

    // ------------------- 预约 -------------------

    /**
     * 查询预约语消息
     *
     * @param customerId 用户ID
     */
    @FormUrlEncoded
    @POST("userMessage/getBookingMessage")
    Observable<BaseResponse<List<BespokeMsgBean>>> getBookingMessages(@Field("customerId") String customerId);

    /** 添加/编辑预约语 用户消息 */
    @FormUrlEncoded
    @POST("userMessage/saveBookingMessage")
    Observable<BaseResponse<String>> saveBookingMessage(@Field("customerId") String customerId,
                                                        @Field("receiverId") String receiverId,
                                                        @Field("title") String title,
                                                        @Field("priceUnitTimeCount") String priceUnitTimeCount,
                                                        @Field("priceUnit") String priceUnit);

    // ------------------- 举报 -------------------

    /** 获取所有举报类型 */
    @FormUrlEncoded
    @POST("delate/getAllDelate")
    Observable<BaseResponse<List<JuBaoBean>>> getAllReports(@Field("customerId") String customerId);

    /** APP字典查询接口： 游戏资源配置 */
    @AuthRequired
    @POST("dict/queryDictionaryListByCode")
    Observable<BaseResponse<GameResConfigBean>> queryGameResConfig(@Body RequestBody info);

    /** 举报接口 */
    @FormUrlEncoded
    @POST("delate/insertDelate")
    Observable<BaseResponse> insertReport(@Field("delateId") String delateId,
                                          @Field("customerId") String customerId,
                                          @Field("delateCustId") String delateCustId,
                                          @Field("otherReason") String otherReason,
                                          @Field("imgUrls") List<String> imgUrls);

    /** 营销消息弹窗接口 */
    @POST("popup/info")
    Observable<BaseResponse<SystemMessagePopupBean>> getPopupInfo();

    /** 查询欢迎信息 */
    @POST("popup/welcomeInfos")
    Observable<BaseResponse<List<String>>> getWelcomeInfos(@Body RequestBody info);

    /** 虚拟支付是否开启 */
    @AuthRequired
    @POST("dict/queryDictionaryListByCode")
    Observable<BaseResponse<PaySwitchBean>> queryPaySwitch(@Body RequestBody body);

    // ------------------- 支付-退款 -------------------

    /** APP字典查询接口： 查询退款规则 */
    @AuthRequired
    @POST("dict/queryDictionaryListByCode")
    Observable<BaseResponse<RefundReasonBean>> queryRefundReasonDict(@Body RequestBody info);

    /** APP字典查询接口： 查询退款原因 */
    @AuthRequired
    @POST("dict/queryDictionaryListByCode")
    Observable<BaseResponse<RefundReasonBean>> queryRefundReasons(@Body RequestBody info);

    // ------------------- 其他-直播间详情 -------------------

    /** 获取通联开关规则 */
    @AuthRequired
    @POST("appHome/tlAppSwtich")
    Observable<BaseResponse<TongLianRule>> getTongLianSwitch();

    /** APP字典查询接口： 新字典 */
    @AuthRequired
    @POST("dict/queryDictionaryListByCode")
    Observable<BaseResponse<DictionaryNewBean>> queryDictionaryNew(@Body RequestBody info);

    /** 获取主播引导信息 */
    @AuthRequired
    @POST("appHome/anchorGuideInfo")
    Observable<BaseResponse<List<LiveRoomBean>>> getAnchorGuideInfo(@Body RequestBody info);

    // ------------------- 首页-分类 -------------------

    /** 获取直播间分类数据 */
    @AuthRequired
    @POST("appHome/getLiveTypeInfo")
    Observable<BaseResponse<List<LiveCategoryBean>>> getLiveTypes(@Body RequestBody info);

    // ------------------- 游戏配置-匹配配置 -------------------

    /** 游戏接单开关 */
    @AuthRequired
    @POST("dict/queryDictionaryListByCode")
    Observable<BaseResponse<GameConfigBean>> queryGameConfig(@Body RequestBody info);

    /** 查询匹配配置 */
    @AuthRequired
    @POST("pisces/match/config")
    Observable<BaseResponse<MatchConfig>> getMatchConfig();

    /**
     * 取消匹配
     */
    @AuthRequired
    @POST("pisces/match/cancle")
    Observable<BaseResponse> cancelMatch(@Body RequestBody info);

    /**
     * 主动匹配
     */
    @AuthRequired
    @POST("pisces/match/soul")
    Observable<BaseResponse> matchSoul(@Body RequestBody info);

    // ------------------- 版本更新-热修复 -------------------

    /** APP 版本查询 */
    @FormUrlEncoded
    @POST("appVersion/query")
    Observable<BaseResponse<AppVersion>> queryAppVersion(@Field("appType") String appType,
                                                         @Field("versionType") String versionType);

    // ------------------- 推送 -------------------

    /**
     * 上报地理位置
     */
    @AuthRequired
    @POST("geo/location/report")
    Observable<BaseResponse<String>> reportLocation(@Body RequestBody info);

    /**
     * 获取app底部tab
     */
    @AuthRequired
    @POST("sys/app-tabs")
    Observable<BaseResponse<List<AppTabBean>>> getAppTabs(@Body RequestBody info);

    /**
     * 拉取核心配置
     */
    @POST("sys/core/config")
    Observable<BaseResponse<String>> getCoreConfig(@Body RequestBody body);

    /**
     * app获取不登陆接口开关
     */
    @POST("sys/unlogin/switch")
    Observable<BaseResponse<Boolean>> getUnloginSwitch(@Body RequestBody info);

    /**
     * 拉取用户主页信息
     */
    @AuthRequired
    @POST("pisces/user/profile/home")
    Observable<BaseResponse<UserInfoBean>> getProfileHome(@Body RequestBody info);

    // ------------------- 物品使用 -------------------

    /**
     * 获取聊天限制
     */
    @POST("toggle/acquireChatLimit")
    Observable<BaseResponse<ChatLimitBean>> acquireChatLimit(@Body RequestBody info);

    /**
     * 获取直播间命名入口开关等信息接口 (判断是否有命名卡）
     */
    @POST("user/queryByAppId")
    Observable<BaseResponse<ChatRoomNamingBean>> queryChatRoomNaming(@Body RequestBody info);

    /**
     * 查询开关状态
     */
    @GET("toggle/config")
    Observable<BaseResponse<JumpStatusBean>> getToggleConfig();

    /** 新手礼包查询 */
    @POST("newcomerPackage/query")
    Observable<BaseResponse<NewUserGiftPackageBean>> getNewcomerPackage();

    /** 新手礼包领取 */
    @POST("newcomerPackage/draw")
    Observable<BaseResponse<Object>> drawNewcomerPackage();

    // ------------------- 其他 -------------------

    /**
     * 婚礼欢迎语查询接口
     *
     * @param info id 数组
     */
    @POST("wedding/query")
    Observable<BaseResponse<List<WeddingWordsBean>>> queryWeddingWords(@Body RequestBody info);

    /** 查询手机号绑定状态 */
    @GET("certify/phone/bind/status")
    Observable<BaseResponse<Boolean>> getPhoneBindStatus();

    /**
     * Form-encoded with a primitive long, so customerId is always sent as decimal text, e.g.
     * 12345L becomes customerId=12345. The String fields elsewhere are different: Retrofit leaves
     * them out when they are null. The reply is decoded as a list of UserVoiceTask.
     */
    @FormUrlEncoded
    @POST("user/item")
    Observable<BaseResponse<List<UserVoiceTask>>> getUserItems(@Field("customerId") long customerId);

    /**
     * 获取声音
     */
    @AuthRequired
    @POST("pisces/user/voice/get")
    Observable<BaseResponse<VoiceBean>> getVoice();

    /**
     * 退出登录
     *
     * @param customerId 用户id
     */
    @FormUrlEncoded
    @POST("user/loginout")
    Observable<BaseResponse> logout(@Field("customerId") String customerId);

    /**
     * 统一注销账号
     */
    @POST("account/do-cancel")
    Observable<BaseResponse<Boolean>> cancelAccount(@Body RequestBody info);

    /**
     * 设置头像+昵称
     */
    @POST("user/setHeardUrl2")
    Observable<BaseResponse<BaseBean>> setHeadAndNickV2(@Body RequestBody info);

    /**
     * 设置头像+昵称
     *
     * @param customerId      用户id
     * @param tel             手机号码
     * @param nickName        昵称
     * @param headPortraitUrl 头像
     * @param sex             性别 0-未知1  -男 2- 女
     */
    @FormUrlEncoded
    @POST("user/setHeardUrl")
    Observable<BaseResponse<BaseBean>> setHeadAndNick(@Field("customerId") String customerId,
                                                      @Field("tel") String tel,
                                                      @Field("nickName") String nickName,
                                                      @Field("headPortraitUrl") String headPortraitUrl,
                                                      @Field("sex") int sex);

    /**
     * 意见反馈
     *
     * @param customerId      用户id
     * @param feedBackContent 反馈信息
     * @param contactWay      联系方式
     */
    @FormUrlEncoded
    @POST("feedback/insertFeedBack")
    Observable<BaseResponse> insertFeedback(@Field("customerId") String customerId,
                                            @Field("feedBackContent") String feedBackContent,
                                            @Field("contactWay") String contactWay);

    /**
     * 注销
     */
    @POST("account/per-cancel")
    Observable<BaseResponse<Boolean>> cancelPersonalAccount(@Body RequestBody body);

    // Calls the pages make that the service had no method for; each posts to the path of its name.

    @POST("activateRiskDevice")
    Observable<BaseResponse<Object>> activateRiskDevice(@Body RequestBody body);

    /**
     * Posts a caller-built body to addBlack and leaves the result untyped as Object. The
     * blacklist/add call above takes the same kind of body but declares the raw BaseResponse.
     */
    @POST("addBlack")
    Observable<BaseResponse<Object>> addBlack(@Body RequestBody body);

    /**
     * The three values go into the URL query string as arg1, arg2 and arg3 even though the method
     * is POST, so the body is empty. A null argument is left out of the query instead of being
     * sent as an empty value.
     */
    @POST("addFocus")
    Observable<BaseResponse<FocusBean>> addFocus(@Query("arg1") String arg1, @Query("arg2") String arg2, @Query("arg3") String arg3);

    /**
     * Decodes the reply as UserRCheckResultBean, the type the certification result query uses, so
     * callers read the outcome through that bean's fields.
     */
    @POST("addFriend")
    Observable<BaseResponse<UserRCheckResultBean>> addFriend(@Body RequestBody body);

    /**
     * The body is passed through unchanged. The Object data type means callers can check only
     * whether the envelope reports success.
     */
    @POST("attendAll")
    Observable<BaseResponse<Object>> attendAll(@Body RequestBody body);

    /**
     * Sends url, bizNo, customerId and roomId as query parameters. Retrofit percent-encodes each
     * value, so an & or = inside url cannot split it into extra parameters.
     */
    @POST("b")
    Observable<BaseResponse<Object>> b(@Query("url") String url, @Query("bizNo") String bizNo, @Query("customerId") String customerId, @Query("roomId") String roomId);

    /**
     * Caller-built body, untyped Object result; it sits next to batchFollow and attendAll, which
     * have the same shape.
     */
    @POST("batchAttend")
    Observable<BaseResponse<Object>> batchAttend(@Body RequestBody body);

    /**
     * Same shape as batchAttend: the RequestBody is sent unchanged and the Object data gives
     * callers nothing typed to read.
     */
    @POST("batchFollow")
    Observable<BaseResponse<Object>> batchFollow(@Body RequestBody body);

    /**
     * customerId and obj become query parameters in that order; either one is dropped from the URL
     * when passed as null.
     */
    @POST("bindCheck")
    Observable<BaseResponse<Object>> bindCheck(@Query("customerId") String customerId, @Query("obj") String obj);

    /**
     * Declares String data like updateHeadFrame above, so a caller can treat both replies the same
     * way.
     */
    @POST("bindHeadFrame")
    Observable<BaseResponse<String>> bindHeadFrame(@Body RequestBody body);

    /**
     * Overload of the form-encoded bindPhone, but on the relative path bindPhone rather than
     * user/bindPhone. A RequestBody argument selects this one, and its data decodes as Boolean.
     */
    @POST("bindPhone")
    Observable<BaseResponse<Boolean>> bindPhone(@Body RequestBody body);

    /**
     * Six positional query values whose wire names are, in order, arg1, openId2, openId, arg4,
     * secret and arg6. openId2 comes before openId, so callers must pass the arguments in that
     * order. The reply decodes as LoginDeviceProbing, as probeLoginDevice does.
     */
    @POST("bindThirdParty")
    Observable<BaseResponse<LoginDeviceProbing>> bindThirdParty(@Query("arg1") String arg1, @Query("openId2") String openId2, @Query("openId") String openId, @Query("arg4") String arg4, @Query("secret") String secret, @Query("arg6") String arg6);

    /**
     * The body is posted unchanged and the answer is read as UserRCheckResultBean.
     */
    @POST("bindUid")
    Observable<BaseResponse<UserRCheckResultBean>> bindUid(@Body RequestBody body);

    /**
     * Takes a body, while blockUser below names its two ids as query parameters; both return
     * untyped data.
     */
    @POST("blockCustomer")
    Observable<BaseResponse<Object>> blockCustomer(@Body RequestBody body);

    /**
     * loginCustomerId and blockCustomerId are appended to the URL. Swapping the two arguments
     * still compiles, because both are String.
     */
    @POST("blockUser")
    Observable<BaseResponse<Object>> blockUser(@Query("loginCustomerId") String loginCustomerId, @Query("blockCustomerId") String blockCustomerId);

    /**
     * No parameters, so the POST has an empty body. The reply decodes as NewUserGiftPackageBean,
     * like newcomerPackage/query.
     */
    @POST("cancelSignIn")
    Observable<BaseResponse<NewUserGiftPackageBean>> cancelSignIn();

    /**
     * arg1, arg2 and arg3 travel in the query string, and the result is a FocusBean, as from
     * addOrCancelFan.
     */
    @POST("changeAttention")
    Observable<BaseResponse<FocusBean>> changeAttention(@Query("arg1") String arg1, @Query("arg2") String arg2, @Query("arg3") String arg3);

    /**
     * Caller-built body; the reply is decoded as UserIdBean, as from user/entrance/uid.
     */
    @POST("checkBindAccount")
    Observable<BaseResponse<UserIdBean>> checkBindAccount(@Body RequestBody body);

    /**
     * Returns String data, as blacklist/isBlack does, so callers compare the text themselves.
     */
    @POST("checkBlack")
    Observable<BaseResponse<String>> checkBlack(@Body RequestBody body);

    /**
     * Reads the reply as RelationBean, the type checkRelation uses, from a body the caller
     * prepares.
     */
    @POST("checkCall")
    Observable<BaseResponse<RelationBean>> checkCall(@Body RequestBody body);

    /**
     * The fully qualified UserRCheckResultBean is the same class this file imports, so spelling it
     * out changes nothing in decoding.
     */
    @POST("checkIdentity")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.UserRCheckResultBean>> checkIdentity(@Body RequestBody body);

    /**
     * Body in, String out; any meaning of the text is left to the caller.
     */
    @POST("checkImageVisible")
    Observable<BaseResponse<String>> checkImageVisible(@Body RequestBody body);

    /**
     * Body in, Boolean data out.
     */
    @POST("checkPhone")
    Observable<BaseResponse<Boolean>> checkPhone(@Body RequestBody body);

    /**
     * Decodes to UserRCheckResultBean like checkIdentity, but posts to its own path.
     */
    @POST("checkRealName")
    Observable<BaseResponse<UserRCheckResultBean>> checkRealName(@Body RequestBody body);

    /**
     * arg1 and requestTag become query parameters; a null either way is left out of the URL.
     */
    @POST("checkUserEdit")
    Observable<BaseResponse<Object>> checkUserEdit(@Query("arg1") String arg1, @Query("requestTag") String requestTag);

    /**
     * The body is sent unchanged and the answer is read as BaseBean, the type setPassword uses.
     */
    @POST("confirmMatch")
    Observable<BaseResponse<BaseBean>> confirmMatch(@Body RequestBody body);

    /**
     * Declares String data like deleteFootmark, so the same handling serves either path.
     */
    @POST("deleteTracks")
    Observable<BaseResponse<String>> deleteTracks(@Body RequestBody body);

    /**
     * The single value argument is URL-encoded into the query string, and the body stays empty.
     */
    @POST("deleteUserEdit")
    Observable<BaseResponse<Object>> deleteUserEdit(@Query("value") String value);

    /**
     * Caller-built body, Object result.
     */
    @POST("equipBubble")
    Observable<BaseResponse<Object>> equipBubble(@Body RequestBody body);

    /**
     * POST with no body whose reply is JumpStatusBean, the type getToggleConfig fetches with a
     * GET.
     */
    @POST("fetchJumpStatus")
    Observable<BaseResponse<JumpStatusBean>> fetchJumpStatus();

    /**
     * Three ids go into the query string as customerId, roomId and userCustomerId, in that order.
     */
    @POST("focus")
    Observable<BaseResponse<FocusBean>> focus(@Query("customerId") String customerId, @Query("roomId") String roomId, @Query("userCustomerId") String userCustomerId);

    /**
     * Sends type, arg2 and targetCustomerId as query values, and a null one is skipped, so the
     * server sees fewer keys.
     */
    @POST("follow")
    Observable<BaseResponse<FocusBean>> follow(@Query("type") String type, @Query("arg2") String arg2, @Query("targetCustomerId") String targetCustomerId);

    /**
     * Like addFocus and changeAttention: three query values named arg1 to arg3, answer decoded as
     * FocusBean.
     */
    @POST("followUser")
    Observable<BaseResponse<FocusBean>> followUser(@Query("arg1") String arg1, @Query("arg2") String arg2, @Query("arg3") String arg3);

    /**
     * Decodes the reply as DictionaryNewBean, the type queryDictionaryNew uses for its dictionary
     * lookup.
     */
    @POST("getAdConfig")
    Observable<BaseResponse<DictionaryNewBean>> getAdConfig(@Body RequestBody body);

    /**
     * The two ints are written as decimal text; passing 2 and 20 appends arg3=2&arg4=20 after arg1
     * and str.
     */
    @POST("getAttentionList")
    Observable<BaseResponse<List<AttentionAndFansBean>>> getAttentionList(@Query("arg1") String arg1, @Query("str") String str, @Query("arg3") int arg3, @Query("arg4") int arg4);

    /**
     * arg1 and arg2 go in the URL, and the reply decodes to AttentionStatus as in
     * checkEachAttention.
     */
    @POST("getAttentionStatus")
    Observable<BaseResponse<AttentionStatus>> getAttentionStatus(@Query("arg1") String arg1, @Query("arg2") String arg2);

    /**
     * One query value, arg1; the list decodes to BespokeMsgBean items as from getBookingMessage.
     */
    @POST("getBespokeMessages")
    Observable<BaseResponse<List<BespokeMsgBean>>> getBespokeMessages(@Query("arg1") String arg1);

    /**
     * Body in, BlackListBean out, the same result type as blacklist/query.
     */
    @POST("getBlackList")
    Observable<BaseResponse<BlackListBean>> getBlackList(@Body RequestBody body);

    /**
     * Decodes to RefundReasonBean, the type the refund dictionary queries use.
     */
    @POST("getCatPartConfig")
    Observable<BaseResponse<RefundReasonBean>> getCatPartConfig(@Body RequestBody body);

    /**
     * Body in, Boolean data out.
     */
    @POST("getChannelConfig")
    Observable<BaseResponse<Boolean>> getChannelConfig(@Body RequestBody body);

    /**
     * The answer is read as ChatLimitBean, as from toggle/acquireChatLimit.
     */
    @POST("getChatRelation")
    Observable<BaseResponse<ChatLimitBean>> getChatRelation(@Body RequestBody body);

    /**
     * One of two getCustomerCenter overloads on the same path. Passing a Long object picks this
     * one, which sends customerId and drops it from the URL when null. A primitive long or an int
     * literal such as 5 picks the long overload below, because widening is preferred over boxing.
     */
    @POST("getCustomerCenter")
    Observable<BaseResponse<CustomerCenterBean>> getCustomerCenter(@Query("customerId") Long customerId);

    /**
     * Primitive overload, sent as arg1 instead of customerId. It can never be omitted, e.g. 42L
     * always yields arg1=42.
     */
    @POST("getCustomerCenter")
    Observable<BaseResponse<CustomerCenterBean>> getCustomerCenter(@Query("arg1") long arg1);

    /**
     * customerId in the query string, untyped result.
     */
    @POST("getCustomerCenterInfo")
    Observable<BaseResponse<Object>> getCustomerCenterInfo(@Query("customerId") String customerId);

    /**
     * The RequestBody overload of getCustomerDetail, decoded as NobleWearInfo. The three-argument
     * overload on the same path decodes a different type, so the argument list decides the
     * parsing.
     */
    @POST("getCustomerDetail")
    Observable<BaseResponse<NobleWearInfo>> getCustomerDetail(@Body RequestBody body);

    /**
     * Sends str3, str2 and arg3 in that order. str3 comes first, so callers must match the
     * positions; the reply is a CustomerHomeBean.
     */
    @POST("getCustomerDetail")
    Observable<BaseResponse<CustomerHomeBean>> getCustomerDetail(@Query("str3") String str3, @Query("str2") String str2, @Query("arg3") int arg3);

    /**
     * The reply is decoded as StopLiveInfo.
     */
    @POST("getCustomerInfo")
    Observable<BaseResponse<StopLiveInfo>> getCustomerInfo(@Body RequestBody body);

    /**
     * arg1, roomId and the int memberType are appended to the URL; memberType is always present.
     */
    @POST("getCustomerLevelInfo")
    Observable<BaseResponse<Object>> getCustomerLevelInfo(@Query("arg1") String arg1, @Query("roomId") String roomId, @Query("memberType") int memberType);

    /**
     * A boxed Long, so a null arg1 is left out of the query entirely; the reply is a
     * CustomerCenterBean.
     */
    @POST("getCustomerProfile")
    Observable<BaseResponse<CustomerCenterBean>> getCustomerProfile(@Query("arg1") Long arg1);

    /**
     * Body in, User out, the same type the login calls return.
     */
    @POST("getCustomerRoom")
    Observable<BaseResponse<User>> getCustomerRoom(@Body RequestBody body);

    /**
     * Primitive long arg1, always sent; decodes CustomerCenterBean as getCustomerCenter does.
     */
    @POST("getCustomerStatus")
    Observable<BaseResponse<CustomerCenterBean>> getCustomerStatus(@Query("arg1") long arg1);

    /**
     * The answer is read as ChatMatchDualBean, the type of the private-profile query.
     */
    @POST("getCustomerStatusInfo")
    Observable<BaseResponse<ChatMatchDualBean>> getCustomerStatusInfo(@Body RequestBody body);

    /**
     * Positional query values in the order str, str3, str2, str4; swapping two compiles silently
     * since all are String.
     */
    @POST("getDavList")
    Observable<BaseResponse<List<DavListInfoBean>>> getDavList(@Query("str") String str, @Query("str3") String str3, @Query("str2") String str2, @Query("str4") String str4);

    /**
     * No arguments and an empty body; decodes TongLianRule as getTongLianSwitch does.
     */
    @POST("getFirstChargeRule")
    Observable<BaseResponse<TongLianRule>> getFirstChargeRule();

    /**
     * Decodes to GameResConfigBean, the type queryGameResConfig uses.
     */
    @POST("getGameResourceConfig")
    Observable<BaseResponse<GameResConfigBean>> getGameResourceConfig(@Body RequestBody body);

    /**
     * Body in, Object out.
     */
    @POST("getGlobalBan")
    Observable<BaseResponse<Object>> getGlobalBan(@Body RequestBody body);

    /**
     * uid and customerId are Strings that may be dropped when null, while completedTaskId is an
     * int and is always sent.
     */
    @POST("getGuideLiveRoom")
    Observable<BaseResponse<Boolean>> getGuideLiveRoom(@Query("uid") String uid, @Query("customerId") String customerId, @Query("completedTaskId") int completedTaskId);

    /**
     * Single query value arg1; the reply is a list of HobbyTag, as from queryInterestList.
     */
    @POST("getHobbyTags")
    Observable<BaseResponse<List<HobbyTag>>> getHobbyTags(@Query("arg1") String arg1);

    /**
     * Decodes the reply as a list of AppTabBean, the type the app-tabs call returns.
     */
    @POST("getHomeBanner")
    Observable<BaseResponse<List<AppTabBean>>> getHomeBanner(@Body RequestBody body);

    /**
     * userId in the URL; the answer is a CustomerLevelBean.
     */
    @POST("getLevelUpdate")
    Observable<BaseResponse<CustomerLevelBean>> getLevelUpdate(@Query("userId") String userId);

    /**
     * The list decodes to LiveCategoryBean, like appHome/getLiveTypeInfo.
     */
    @POST("getLiveCategories")
    Observable<BaseResponse<List<LiveCategoryBean>>> getLiveCategories(@Body RequestBody body);

    /**
     * One of three paths here that decode MyLiveCollectBaseBean, along with getMyLiveCollect and
     * getMyLiveCollectList.
     */
    @POST("getLiveCollectList")
    Observable<BaseResponse<MyLiveCollectBaseBean>> getLiveCollectList(@Body RequestBody body);

    /**
     * A list of LiveRoomBean, as getAnchorGuideInfo yields.
     */
    @POST("getLiveRoomList")
    Observable<BaseResponse<List<LiveRoomBean>>> getLiveRoomList(@Body RequestBody body);

    /**
     * No parameters; the reply is MakeFriendBean, like pisces/user/profile/friend.
     */
    @POST("getMakeFriendInfo")
    Observable<BaseResponse<MakeFriendBean>> getMakeFriendInfo();

    /**
     * Body in; the reply is read as a list of TailLightVO.
     */
    @POST("getMicStatus")
    Observable<BaseResponse<List<TailLightVO>>> getMicStatus(@Body RequestBody body);

    /**
     * Decodes MyDressListBean, the type personalCenter/myDress returns.
     */
    @POST("getMyDressList")
    Observable<BaseResponse<MyDressListBean>> getMyDressList(@Body RequestBody body);

    /**
     * Same result type as getLiveCollectList, posted to a different path.
     */
    @POST("getMyLiveCollect")
    Observable<BaseResponse<MyLiveCollectBaseBean>> getMyLiveCollect(@Body RequestBody body);

    /**
     * A third path decoding MyLiveCollectBaseBean; the body picks what the server sends.
     */
    @POST("getMyLiveCollectList")
    Observable<BaseResponse<MyLiveCollectBaseBean>> getMyLiveCollectList(@Body RequestBody body);

    /**
     * Reply read as MyTrackDTO, as from queryMyFootmark.
     */
    @POST("getMyTracks")
    Observable<BaseResponse<MyTrackDTO>> getMyTracks(@Body RequestBody body);

    /**
     * Decodes OneClickSayHiBean, the wrapper type listChatSayHi returns.
     */
    @POST("getNearbyUsers")
    Observable<BaseResponse<OneClickSayHiBean>> getNearbyUsers(@Body RequestBody body);

    /**
     * Body in, MyLiveCollectBaseBean out.
     */
    @POST("getNewUserGift")
    Observable<BaseResponse<MyLiveCollectBaseBean>> getNewUserGift(@Body RequestBody body);

    /**
     * The answer is a NobleWearInfo.
     */
    @POST("getNobleWear")
    Observable<BaseResponse<NobleWearInfo>> getNobleWear(@Body RequestBody body);

    /**
     * A list of OneClickSayHiItemBean, the inner items of OneClickSayHiBean.
     */
    @POST("getOneClickSayHiList")
    Observable<BaseResponse<List<OneClickSayHiBean.OneClickSayHiItemBean>>> getOneClickSayHiList(@Body RequestBody body);

    /**
     * orderId is a boxed Long and is dropped from the URL when null; the reply is decoded as
     * CustomerCenterBean.
     */
    @POST("getPayResult")
    Observable<BaseResponse<CustomerCenterBean>> getPayResult(@Query("orderId") Long orderId);

    /**
     * Decodes PaySwitchBean, as queryPaySwitch does.
     */
    @POST("getPaySwitchConfig")
    Observable<BaseResponse<PaySwitchBean>> getPaySwitchConfig(@Body RequestBody body);

    /**
     * A list of UserAvatarPendantBean, as getHeadFrameList returns.
     */
    @POST("getPendantList")
    Observable<BaseResponse<List<UserAvatarPendantBean>>> getPendantList(@Body RequestBody body);

    /**
     * Body in, list of plain strings out.
     */
    @POST("getPrivilegeList")
    Observable<BaseResponse<List<String>>> getPrivilegeList(@Body RequestBody body);

    /**
     * No arguments; the reply is read as MatchConfig, the type of pisces/match/config.
     */
    @POST("getRecommendUsers")
    Observable<BaseResponse<MatchConfig>> getRecommendUsers();

    /**
     * customerId is a boxed Long and is skipped when null; the result is CustomerCenterBean.
     */
    @POST("getRedPoint")
    Observable<BaseResponse<CustomerCenterBean>> getRedPoint(@Query("customerId") Long customerId);

    /**
     * Another path decoding RefundReasonBean, next to getCatPartConfig.
     */
    @POST("getRefundReasonConfig")
    Observable<BaseResponse<RefundReasonBean>> getRefundReasonConfig(@Body RequestBody body);

    /**
     * arg1 in the query string; the list holds JuBaoBean, as from delate/getAllDelate.
     */
    @POST("getReportTypeList")
    Observable<BaseResponse<List<JuBaoBean>>> getReportTypeList(@Query("arg1") String arg1);

    /**
     * The query keys are portait, nickNaem and id exactly as annotated. Changing an annotation
     * value changes the key the server sees, not just the Java name.
     */
    @POST("getRongToken")
    Observable<BaseResponse<String>> getRongToken(@Query("portait") String portait, @Query("nickNaem") String nickNaem, @Query("id") String id);

    /**
     * Body in; the reply is a list of OneClickSayHiItemBean.
     */
    @POST("getSayHiUsers")
    Observable<BaseResponse<List<OneClickSayHiBean.OneClickSayHiItemBean>>> getSayHiUsers(@Body RequestBody body);

    /**
     * Same item type as getSayHiUsers, on a separate path.
     */
    @POST("getSayHiUsersByCity")
    Observable<BaseResponse<List<OneClickSayHiBean.OneClickSayHiItemBean>>> getSayHiUsersByCity(@Body RequestBody body);

    /**
     * Decodes SearchRecommendBean, as account/info/searchRecommendPage does.
     */
    @POST("getSearchRecommend")
    Observable<BaseResponse<SearchRecommendBean>> getSearchRecommend(@Body RequestBody body);

    /**
     * The fully qualified SearchWordsBean is the imported class, so this decodes like
     * getDefaultSearchWord.
     */
    @POST("getSearchWords")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.SearchWordsBean>> getSearchWords(@Body RequestBody body);

    /**
     * No parameters; the empty-body POST returns untyped data.
     */
    @POST("getSignInRule")
    Observable<BaseResponse<Object>> getSignInRule();

    /**
     * Body in, Object out.
     */
    @POST("getSpecialTags")
    Observable<BaseResponse<Object>> getSpecialTags(@Body RequestBody body);

    /**
     * Caller-built body, untyped result.
     */
    @POST("getStartupPage")
    Observable<BaseResponse<Object>> getStartupPage(@Body RequestBody body);

    /**
     * No body; the reply is SystemMessagePopupBean, like popup/info.
     */
    @POST("getSystemMessagePopup")
    Observable<BaseResponse<SystemMessagePopupBean>> getSystemMessagePopup();

    /**
     * Reads a list of TailLightVO; getTailLights below declares the same type.
     */
    @POST("getTailLight")
    Observable<BaseResponse<List<TailLightVO>>> getTailLight(@Body RequestBody body);

    /**
     * Same result type as getTailLight and taillight/customer/query.
     */
    @POST("getTailLights")
    Observable<BaseResponse<List<TailLightVO>>> getTailLights(@Body RequestBody body);

    /**
     * A list of strings, the shape generateFileUrls returns.
     */
    @POST("getUploadUrls")
    Observable<BaseResponse<List<String>>> getUploadUrls(@Body RequestBody body);

    /**
     * Body in; the list is of plain strings, not bubble beans.
     */
    @POST("getUserBubbles")
    Observable<BaseResponse<List<String>>> getUserBubbles(@Body RequestBody body);

    /**
     * Decodes MyBubbleBean items, as bubble/customer/list does.
     */
    @POST("getUserCommonBubbleList")
    Observable<BaseResponse<List<MyDressListBean.MyBubbleBean>>> getUserCommonBubbleList(@Body RequestBody body);

    /**
     * A primitive long arg1, always present in the URL.
     */
    @POST("getUserDetail")
    Observable<BaseResponse<Object>> getUserDetail(@Query("arg1") long arg1);

    /**
     * Despite its path, the reply is decoded as a list of TagLevelBean, the tag-list type.
     */
    @POST("getUserInfo")
    Observable<BaseResponse<List<TagLevelBean>>> getUserInfo(@Body RequestBody body);

    /**
     * The reply is decoded as a list of LiveCategoryBean.
     */
    @POST("getUserProfile")
    Observable<BaseResponse<List<LiveCategoryBean>>> getUserProfile(@Body RequestBody body);

    /**
     * Body in; the answer is read as UserVcarBean, as from vcar/queryVcar.
     */
    @POST("getUserSetting")
    Observable<BaseResponse<UserVcarBean>> getUserSetting(@Body RequestBody body);

    /**
     * A list of TagLevelBean from a caller-built body.
     */
    @POST("getUserTags")
    Observable<BaseResponse<List<TagLevelBean>>> getUserTags(@Body RequestBody body);

    /**
     * No arguments; decodes VoiceBean, as pisces/user/voice/get does.
     */
    @POST("getVoiceInfo")
    Observable<BaseResponse<VoiceBean>> getVoiceInfo();

    /**
     * voiceId is a primitive long, e.g. 7 gives voiceId=7, and the result is a list of
     * UserVoiceTask.
     */
    @POST("getVoiceTask")
    Observable<BaseResponse<List<UserVoiceTask>>> getVoiceTask(@Query("voiceId") long voiceId);

    /**
     * Declared Object, unlike wedding/query, which decodes a typed list.
     */
    @POST("getWeddingWords")
    Observable<BaseResponse<Object>> getWeddingWords(@Body RequestBody body);

    /**
     * Sends bgId and bizNo as query values and decodes the reply as FocusBean, written out with
     * its full package name.
     */
    @POST("h")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.FocusBean>> h(@Query("bgId") String bgId, @Query("bizNo") String bizNo);

    /**
     * Overload on the same path: three String arguments pick this one, which sends str, str2 and
     * str3 instead of bgId and bizNo.
     */
    @POST("h")
    Observable<BaseResponse<FocusBean>> h(@Query("str") String str, @Query("str2") String str2, @Query("str3") String str3);

    /**
     * Body in, Object out.
     */
    @POST("loadProfile")
    Observable<BaseResponse<Object>> loadProfile(@Body RequestBody body);

    /**
     * Overload of the form-encoded login, on the relative path login rather than user/login. A
     * RequestBody selects it, and it decodes UserIdBean instead of User.
     */
    @POST("login")
    Observable<BaseResponse<UserIdBean>> login(@Body RequestBody body);

    /**
     * Takes no arguments and posts an empty body; the reply decodes as HiderPermissionConfigBean,
     * the type getInvisibleConfig fetches with a GET.
     */
    @POST("m")
    Observable<BaseResponse<HiderPermissionConfigBean>> m();

    /**
     * arg1 and str travel in the URL, in that order.
     */
    @POST("modifyAccount")
    Observable<BaseResponse<Object>> modifyAccount(@Query("arg1") String arg1, @Query("str") String str);

    /**
     * Caller-built body, untyped result.
     */
    @POST("modifyMakeFriendInfo")
    Observable<BaseResponse<Object>> modifyMakeFriendInfo(@Body RequestBody body);

    /**
     * arg1 and value become query parameters; value is URL-encoded, so spaces and symbols survive.
     */
    @POST("modifyUserValue")
    Observable<BaseResponse<Object>> modifyUserValue(@Query("arg1") String arg1, @Query("value") String value);

    /**
     * Sends bgId and bizNo like the two-argument h, but declares Object data.
     */
    @POST("n")
    Observable<BaseResponse<Object>> n(@Query("bgId") String bgId, @Query("bizNo") String bizNo);

    /**
     * Three positional query values; the reply decodes as PhoneBean, as getShanyanPhone does.
     */
    @POST("oneKeyLogin")
    Observable<BaseResponse<PhoneBean>> oneKeyLogin(@Query("arg1") String arg1, @Query("arg2") String arg2, @Query("arg3") String arg3);

    /**
     * Thirteen String query values named arg1 to arg13; only their position ties each argument to
     * its key, and the reply is a User.
     */
    @POST("thirdPartyLogin")
    Observable<BaseResponse<User>> thirdPartyLogin(@Query("arg1") String arg1, @Query("arg2") String arg2, @Query("arg3") String arg3, @Query("arg4") String arg4, @Query("arg5") String arg5, @Query("arg6") String arg6, @Query("arg7") String arg7, @Query("arg8") String arg8, @Query("arg9") String arg9, @Query("arg10") String arg10, @Query("arg11") String arg11, @Query("arg12") String arg12, @Query("arg13") String arg13);

    /**
     * Thirty-three String query values, arg1 to arg33, all positional. A shifted or swapped
     * argument still compiles and silently sends a value under the wrong key.
     */
    @POST("oneKeyUserLogin")
    Observable<BaseResponse<User>> oneKeyUserLogin(@Query("arg1") String arg1, @Query("arg2") String arg2, @Query("arg3") String arg3, @Query("arg4") String arg4, @Query("arg5") String arg5, @Query("arg6") String arg6, @Query("arg7") String arg7, @Query("arg8") String arg8, @Query("arg9") String arg9, @Query("arg10") String arg10, @Query("arg11") String arg11, @Query("arg12") String arg12, @Query("arg13") String arg13, @Query("arg14") String arg14, @Query("arg15") String arg15, @Query("arg16") String arg16, @Query("arg17") String arg17, @Query("arg18") String arg18, @Query("arg19") String arg19, @Query("arg20") String arg20, @Query("arg21") String arg21, @Query("arg22") String arg22, @Query("arg23") String arg23, @Query("arg24") String arg24, @Query("arg25") String arg25, @Query("arg26") String arg26, @Query("arg27") String arg27, @Query("arg28") String arg28, @Query("arg29") String arg29, @Query("arg30") String arg30, @Query("arg31") String arg31, @Query("arg32") String arg32, @Query("arg33") String arg33);

    /**
     * customerId in the query string, untyped result.
     */
    @POST("postAccountRequest")
    Observable<BaseResponse<Object>> postAccountRequest(@Query("customerId") String customerId);

    /**
     * Body in, Object out.
     */
    @POST("postCertification")
    Observable<BaseResponse<Object>> postCertification(@Body RequestBody body);

    /**
     * content, qq and wechat go into the URL; a null contact value is skipped rather than sent
     * empty.
     */
    @POST("postFeedback")
    Observable<BaseResponse<Object>> postFeedback(@Query("content") String content, @Query("qq") String qq, @Query("wechat") String wechat);

    /**
     * arg5 is a List, so Retrofit adds one arg5 parameter per element, e.g. ["x","y"] gives
     * arg5=x&arg5=y. An empty list adds none and a null list is skipped.
     */
    @POST("postReport")
    Observable<BaseResponse<Object>> postReport(@Query("msgType") String msgType, @Query("targetCustomerId") String targetCustomerId, @Query("arg3") String arg3, @Query("message") String message, @Query("arg5") List<String> arg5);

    /**
     * Five query values, with arg5 last after targetType.
     */
    @POST("postShare")
    Observable<BaseResponse<Object>> postShare(@Query("customerId") String customerId, @Query("spData") String spData, @Query("platform") String platform, @Query("targetType") String targetType, @Query("arg5") String arg5);

    /**
     * loginCustomerId, customerId and content are appended to the URL; the reply is a FocusBean.
     */
    @POST("postUserContent")
    Observable<BaseResponse<FocusBean>> postUserContent(@Query("loginCustomerId") String loginCustomerId, @Query("customerId") String customerId, @Query("content") String content);

    /**
     * Decodes a list of AttentionAndFansBean, as queryAttentionFansList does.
     */
    @POST("queryAttentionList")
    Observable<BaseResponse<List<AttentionAndFansBean>>> queryAttentionList(@Body RequestBody body);

    /**
     * arg1 and targetId in the URL; the reply is an AttentionStatus.
     */
    @POST("queryAttentionStatus")
    Observable<BaseResponse<AttentionStatus>> queryAttentionStatus(@Query("arg1") String arg1, @Query("targetId") String targetId);

    /**
     * The only call here that decodes BannerBean items.
     */
    @POST("queryBanner")
    Observable<BaseResponse<List<BannerBean>>> queryBanner(@Body RequestBody body);

    /**
     * Body in, Object out.
     */
    @POST("queryCallDialog")
    Observable<BaseResponse<Object>> queryCallDialog(@Body RequestBody body);

    /**
     * POST with carId in the query string; it decodes CarDetailBean as the GET vcar/info does.
     */
    @POST("queryCarDetail")
    Observable<BaseResponse<CarDetailBean>> queryCarDetail(@Query("carId") String carId);

    /**
     * Reads UserInfoBean, as pisces/user/profile/home does.
     */
    @POST("queryCustomerHome")
    Observable<BaseResponse<UserInfoBean>> queryCustomerHome(@Body RequestBody body);

    /**
     * appVersion and customerId are Strings, while arg3 is an int that is always sent; the reply
     * is a CustomerHomeBean.
     */
    @POST("queryCustomerService")
    Observable<BaseResponse<CustomerHomeBean>> queryCustomerService(@Query("appVersion") String appVersion, @Query("customerId") String customerId, @Query("arg3") int arg3);

    /**
     * userId and arg2 in the query string.
     */
    @POST("queryIdentity")
    Observable<BaseResponse<Object>> queryIdentity(@Query("userId") String userId, @Query("arg2") String arg2);

    /**
     * Body in; the data is plain String.
     */
    @POST("queryLoginInfo")
    Observable<BaseResponse<String>> queryLoginInfo(@Body RequestBody body);

    /**
     * currentId, str and toId are sent in that order; the reply is a FocusBean.
     */
    @POST("queryMedal")
    Observable<BaseResponse<FocusBean>> queryMedal(@Query("currentId") String currentId, @Query("str") String str, @Query("toId") String toId);

    /**
     * arg1, key and value become query parameters; the reply is a list of AttentionAndFansBean.
     */
    @POST("queryOnlineStatus")
    Observable<BaseResponse<List<AttentionAndFansBean>>> queryOnlineStatus(@Query("arg1") String arg1, @Query("key") String key, @Query("value") String value);

    /**
     * Integer data, the type invisible/operator returns.
     */
    @POST("querySetting")
    Observable<BaseResponse<Integer>> querySetting(@Body RequestBody body);

    /**
     * No arguments; Boolean data from an empty-body POST.
     */
    @POST("querySettingStatus")
    Observable<BaseResponse<Boolean>> querySettingStatus();

    /**
     * arg1 in the URL; the reply decodes as MySkillInfoBean.
     */
    @POST("querySkillInfo")
    Observable<BaseResponse<MySkillInfoBean>> querySkillInfo(@Query("arg1") String arg1);

    /**
     * customerId2 comes before customerId1, so the first argument fills customerId2; arg3 is an
     * int and is always sent.
     */
    @POST("queryUserCard")
    Observable<BaseResponse<CustomerHomeBean>> queryUserCard(@Query("customerId2") String customerId2, @Query("customerId1") String customerId1, @Query("arg3") int arg3);

    /**
     * Overload of queryUserInfo on the relative path queryUserInfo, not user/queryUserInfo. The
     * query-value signature picks it, and it decodes String instead of User.
     */
    @POST("queryUserInfo")
    Observable<BaseResponse<String>> queryUserInfo(@Query("arg1") String arg1, @Query("openId") String openId, @Query("openId2") String openId2, @Query("arg4") String arg4, @Query("arg5") String arg5, @Query("arg6") int arg6);

    /**
     * Body in, list of TailLightVO out.
     */
    @POST("receiveGiftPackage")
    Observable<BaseResponse<List<TailLightVO>>> receiveGiftPackage(@Body RequestBody body);

    /**
     * Untyped counterpart of addBlack, on its own path.
     */
    @POST("removeBlack")
    Observable<BaseResponse<Object>> removeBlack(@Body RequestBody body);

    /**
     * value in the URL; the reply is read as UserEditInfo, as from pisces/user/profile/base.
     */
    @POST("removeUserEdit")
    Observable<BaseResponse<UserEditInfo>> removeUserEdit(@Query("value") String value);

    /**
     * id, intro and content go in the query string.
     */
    @POST("report")
    Observable<BaseResponse<Object>> report(@Query("id") String id, @Query("intro") String intro, @Query("content") String content);

    /**
     * Body in, Object out.
     */
    @POST("reportDuration")
    Observable<BaseResponse<Object>> reportDuration(@Body RequestBody body);

    /**
     * Five Strings and a trailing int arg6; the int is never omitted.
     */
    @POST("requestAccount")
    Observable<BaseResponse<Object>> requestAccount(@Query("customerId") String customerId, @Query("arg2") String arg2, @Query("arg3") String arg3, @Query("arg4") String arg4, @Query("arg5") String arg5, @Query("arg6") int arg6);

    /**
     * A single URL-encoded value query parameter.
     */
    @POST("requestUserEdit")
    Observable<BaseResponse<Object>> requestUserEdit(@Query("value") String value);

    /**
     * customerId, optype and reqToken are appended to the URL, and the reply is String.
     */
    @POST("requestUserInfo")
    Observable<BaseResponse<String>> requestUserInfo(@Query("customerId") String customerId, @Query("optype") String optype, @Query("reqToken") String reqToken);

    /**
     * All four values are primitives, so every key is always sent, e.g. loc=1&actType=2 beside the
     * two long values; the reply decodes as UserAccessAttrDTO.
     */
    @POST("saveAccessAttr")
    Observable<BaseResponse<UserAccessAttrDTO>> saveAccessAttr(@Query("attrId") long attrId, @Query("loc") int loc, @Query("actType") int actType, @Query("startTime") long startTime);

    /**
     * arg1 and str go in the query string.
     */
    @POST("saveHobbyTags")
    Observable<BaseResponse<Object>> saveHobbyTags(@Query("arg1") String arg1, @Query("str") String str);

    /**
     * jsonString is percent-encoded into the URL as one query value rather than sent as a body, so
     * its braces and quotes arrive escaped.
     */
    @POST("saveSetting")
    Observable<BaseResponse<Object>> saveSetting(@Query("jsonString") String jsonString);

    /**
     * Body in; String data, as saveFootmark returns.
     */
    @POST("saveTrack")
    Observable<BaseResponse<String>> saveTrack(@Body RequestBody body);

    /**
     * key and value become query parameters.
     */
    @POST("saveUserEdit")
    Observable<BaseResponse<Object>> saveUserEdit(@Query("key") String key, @Query("value") String value);

    /**
     * Decodes SearchUserListBean, the type searchColligate returns.
     */
    @POST("searchByKeyword")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.SearchUserListBean>> searchByKeyword(@Body RequestBody body);

    /**
     * Boolean data, as account/get-verify-code returns.
     */
    @POST("sendCode")
    Observable<BaseResponse<Boolean>> sendCode(@Body RequestBody body);

    /**
     * loginCustomerId, customerId and enterRoomTime travel in the URL; the reply is a FocusBean.
     */
    @POST("sendRoomMessage")
    Observable<BaseResponse<FocusBean>> sendRoomMessage(@Query("loginCustomerId") String loginCustomerId, @Query("customerId") String customerId, @Query("enterRoomTime") String enterRoomTime);

    /**
     * Five Strings and an int arg6 in the query string.
     */
    @POST("sendVoiceCode")
    Observable<BaseResponse<Object>> sendVoiceCode(@Query("arg1") String arg1, @Query("loginType") String loginType, @Query("verifyCode") String verifyCode, @Query("arg4") String arg4, @Query("arg5") String arg5, @Query("arg6") int arg6);

    /**
     * Body in, Object out.
     */
    @POST("setAdminState")
    Observable<BaseResponse<Object>> setAdminState(@Body RequestBody body);

    /**
     * customerId and qqOpenId are appended to the URL.
     */
    @POST("shareUser")
    Observable<BaseResponse<Object>> shareUser(@Query("customerId") String customerId, @Query("qqOpenId") String qqOpenId);

    /**
     * The only call here that decodes MakeOrderBean.
     */
    @POST("startMatching")
    Observable<BaseResponse<MakeOrderBean>> startMatching(@Body RequestBody body);

    /**
     * Untyped result; submitIdentityInfo below returns String for a similar body.
     */
    @POST("submitIdentity")
    Observable<BaseResponse<Object>> submitIdentity(@Body RequestBody body);

    /**
     * Body in, String out.
     */
    @POST("submitIdentityInfo")
    Observable<BaseResponse<String>> submitIdentityInfo(@Body RequestBody body);

    /**
     * One query value, playMode.
     */
    @POST("submitPlayMode")
    Observable<BaseResponse<Object>> submitPlayMode(@Query("playMode") String playMode);

    /**
     * type and isPopup in the URL; the reply is decoded as AppVersion, as from appVersion/query.
     */
    @POST("submitRecord")
    Observable<BaseResponse<AppVersion>> submitRecord(@Query("type") String type, @Query("isPopup") String isPopup);

    /**
     * bucket, tag, path and arg4 are Strings, and arg5 is an int that is always sent.
     */
    @POST("submitUserInfo")
    Observable<BaseResponse<Object>> submitUserInfo(@Query("bucket") String bucket, @Query("tag") String tag, @Query("path") String path, @Query("arg4") String arg4, @Query("arg5") int arg5);

    /**
     * String data, the type taillight/wearing/operator returns.
     */
    @POST("switchLight")
    Observable<BaseResponse<String>> switchLight(@Body RequestBody body);

    /**
     * Untyped, like unwearBubble.
     */
    @POST("takeOffBubble")
    Observable<BaseResponse<Object>> takeOffBubble(@Body RequestBody body);

    /**
     * Boolean data, as vcar/customer/unwear returns; cancelWearCar below returns Object instead.
     */
    @POST("takeOffCar")
    Observable<BaseResponse<Boolean>> takeOffCar(@Body RequestBody body);

    /**
     * type and value go in the query string.
     */
    @POST("updateAccountInfo")
    Observable<BaseResponse<Object>> updateAccountInfo(@Query("type") String type, @Query("value") String value);

    /**
     * customerId, customerIds and remarks are appended in that order; the reply is a FocusBean.
     */
    @POST("updateAttention")
    Observable<BaseResponse<FocusBean>> updateAttention(@Query("customerId") String customerId, @Query("customerIds") String customerIds, @Query("remarks") String remarks);

    /**
     * Body in, Object out.
     */
    @POST("updateCustomerArea")
    Observable<BaseResponse<Object>> updateCustomerArea(@Body RequestBody body);

    /**
     * Caller-built body, untyped result.
     */
    @POST("updateMemberDuration")
    Observable<BaseResponse<Object>> updateMemberDuration(@Body RequestBody body);

    /**
     * Body posted unchanged; Object data.
     */
    @POST("updateSpeakState")
    Observable<BaseResponse<Object>> updateSpeakState(@Body RequestBody body);

    /**
     * Body in, untyped reply.
     */
    @POST("updateTags")
    Observable<BaseResponse<Object>> updateTags(@Body RequestBody body);

    /**
     * value comes before type in both the signature and the URL.
     */
    @POST("updateUserEdit")
    Observable<BaseResponse<Object>> updateUserEdit(@Query("value") String value, @Query("type") String type);

    /**
     * The query keys are avater and birthDay exactly as annotated; nulls are left out.
     */
    @POST("updateUserInfo")
    Observable<BaseResponse<Object>> updateUserInfo(@Query("customerId") String customerId, @Query("sex") String sex, @Query("nickName") String nickName, @Query("avater") String avater, @Query("birthDay") String birthDay);

    /**
     * Body in, Object out.
     */
    @POST("updateUserProfile")
    Observable<BaseResponse<Object>> updateUserProfile(@Body RequestBody body);

    /**
     * Caller-built body, untyped result.
     */
    @POST("uploadChatroomGifts")
    Observable<BaseResponse<Object>> uploadChatroomGifts(@Body RequestBody body);

    /**
     * Untyped, unlike saveFootmark, which returns String.
     */
    @POST("uploadFootprint")
    Observable<BaseResponse<Object>> uploadFootprint(@Body RequestBody body);

    /**
     * String data, as geo/location/report returns.
     */
    @POST("uploadLocation")
    Observable<BaseResponse<String>> uploadLocation(@Body RequestBody body);

    /**
     * Body in, Object out.
     */
    @POST("uploadPendingStats")
    Observable<BaseResponse<Object>> uploadPendingStats(@Body RequestBody body);

    /**
     * No arguments; an empty-body POST that returns String data.
     */
    @POST("v")
    Observable<BaseResponse<String>> v();

    /**
     * Body in, String out.
     */
    @POST("verifyIdentity")
    Observable<BaseResponse<String>> verifyIdentity(@Body RequestBody body);

    /**
     * Boolean data, as vcar/customer/wear returns.
     */
    @POST("wearCar")
    Observable<BaseResponse<Boolean>> wearCar(@Body RequestBody body);

    /**
     * String data, as headFrameUpdate returns.
     */
    @POST("wearHeadFrame")
    Observable<BaseResponse<String>> wearHeadFrame(@Body RequestBody body);

    /**
     * roomId and customerId are Strings, and arg3 is an int that is always sent; the reply is a
     * CustomerHomeBean.
     */
    @POST("checkFollow")
    Observable<BaseResponse<CustomerHomeBean>> checkFollow(@Query("roomId") String roomId, @Query("customerId") String customerId, @Query("arg3") int arg3);

    /**
     * Body in, Object out.
     */
    @POST("getRelationCard")
    Observable<BaseResponse<Object>> getRelationCard(@Body RequestBody body);

    /**
     * Untyped, whereas takeOffCar decodes Boolean.
     */
    @POST("cancelWearCar")
    Observable<BaseResponse<Object>> cancelWearCar(@Body RequestBody body);

    /**
     * Caller-built body, untyped result.
     */
    @POST("followCustomers")
    Observable<BaseResponse<Object>> followCustomers(@Body RequestBody body);

    /**
     * A list of FollowStatus, the type the myFollow query returns.
     */
    @POST("getFollowStatus")
    Observable<BaseResponse<List<FollowStatus>>> getFollowStatus(@Body RequestBody body);

    /**
     * Declared Object, whereas skill/skillPhoto decodes SkillAvatarAndSampleAvatarBean.
     */
    @POST("getSkillAvatarAndSampleAvatar")
    Observable<BaseResponse<Object>> getSkillAvatarAndSampleAvatar();

    /**
     * paramMap is one String query value, URL-encoded as a whole.
     */
    @POST("getTalentEvent")
    Observable<BaseResponse<Object>> getTalentEvent(@Query("paramMap") String paramMap);

    /**
     * ArrayList of UserVcarBean, the concrete type vcar/customer/carlist also declares.
     */
    @POST("getUserCars")
    Observable<BaseResponse<ArrayList<UserVcarBean>>> getUserCars(@Body RequestBody body);

    /**
     * Body in, Object out.
     */
    @POST("inviteCustomers")
    Observable<BaseResponse<Object>> inviteCustomers(@Body RequestBody body);

    /**
     * Same shape as inviteCustomers, on its own path.
     */
    @POST("inviteUsers")
    Observable<BaseResponse<Object>> inviteUsers(@Body RequestBody body);

    /**
     * arg1, arg2 and roomId are sent in that order; the reply is a FocusBean.
     */
    @POST("queryFocus")
    Observable<BaseResponse<FocusBean>> queryFocus(@Query("arg1") String arg1, @Query("arg2") String arg2, @Query("roomId") String roomId);

    /**
     * The third query key here is face.
     */
    @POST("queryFollowStatus")
    Observable<BaseResponse<FocusBean>> queryFollowStatus(@Query("arg1") String arg1, @Query("arg2") String arg2, @Query("face") String face);

    /**
     * The third query key here is gameType.
     */
    @POST("queryGameRecord")
    Observable<BaseResponse<FocusBean>> queryGameRecord(@Query("arg1") String arg1, @Query("arg2") String arg2, @Query("gameType") String gameType);

    /**
     * Same three-value shape as queryFocus, on its own path.
     */
    @POST("queryRoomInfo")
    Observable<BaseResponse<FocusBean>> queryRoomInfo(@Query("arg1") String arg1, @Query("arg2") String arg2, @Query("roomId") String roomId);


    /**
     * paramBean is one String query value, URL-encoded as a whole.
     */
    @POST("saveTalentEvent")
    Observable<BaseResponse<Object>> saveTalentEvent(@Query("paramBean") String paramBean);

    /**
     * Body in, Object out.
     */
    @POST("submitSkill")
    Observable<BaseResponse<Object>> submitSkill(@Body RequestBody body);

    /**
     * The data is itself a BaseResult wrapping SpaceBaseInfoBean, so callers unwrap two layers
     * before reaching the bean.
     */
    @POST("getUserSkills")
    Observable<BaseResponse<BaseResult<SpaceBaseInfoBean>>> getUserSkills(@Query("userId") String userId);

    /**
     * A list of MessageSettingBean, named by its full package.
     */
    @POST("messageSetting")
    Observable<BaseResponse<List<com.cybetra.yami.ui.user.bean.MessageSettingBean>>> messageSetting(@Body RequestBody body);

    /**
     * A list of YWBean.
     */
    @POST("getYWList")
    Observable<BaseResponse<List<com.cybetra.yami.ui.user.bean.YWBean>>> getYWList(@Body RequestBody body);
    /**
     * A list of ChatupUserBean from the msg bean package.
     */
    @POST("getChatUpList")
    Observable<BaseResponse<List<com.cybetra.yami.ui.msg.bean.ChatupUserBean>>> getChatUpList(@Body RequestBody body);

    /**
     * Untyped; clearAllChatUpUnread below has the same shape.
     */
    @POST("clearChatUpUnread")
    Observable<BaseResponse<Object>> clearChatUpUnread(@Body RequestBody body);

    /**
     * Body in, Object out.
     */
    @POST("clearAllChatUpUnread")
    Observable<BaseResponse<Object>> clearAllChatUpUnread(@Body RequestBody body);

    /**
     * Caller-built body, untyped result.
     */
    @POST("delChatUpRecord")
    Observable<BaseResponse<Object>> delChatUpRecord(@Body RequestBody body);

    /**
     * The reply decodes as UserGiftRankingDTO.
     */
    @POST("getGiftRankingList")
    Observable<BaseResponse<com.cybetra.yami.ui.user.dto.UserGiftRankingDTO>> getGiftRankingList(@Body RequestBody body);

    /**
     * The reply is a GiftWallBean.
     */
    @POST("getGiftWall")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.GiftWallBean>> getGiftWall(@Body RequestBody body);

    /**
     * A list of LeisureHutsBean.
     */
    @POST("getLeisureHutsList")
    Observable<BaseResponse<List<com.cybetra.yami.ui.user.bean.LeisureHutsBean>>> getLeisureHutsList(@Body RequestBody body);

    /**
     * A single LeisureHuts1V1Bean rather than a list.
     */
    @POST("getLeisureHutsOneToOne")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.LeisureHuts1V1Bean>> getLeisureHutsOneToOne(@Body RequestBody body);

    /**
     * A list of LeisureHutsMoreBean.
     */
    @POST("getLeisureHutsMultiPlayer")
    Observable<BaseResponse<List<com.cybetra.yami.ui.user.bean.LeisureHutsMoreBean>>> getLeisureHutsMultiPlayer(@Body RequestBody body);

    /**
     * A list of GangUpCategoryBean.
     */
    @POST("getLeisureHutsSkillType")
    Observable<BaseResponse<List<com.cybetra.yami.ui.user.bean.GangUpCategoryBean>>> getLeisureHutsSkillType(@Body RequestBody body);

    /**
     * A list of PeakRankListBean.
     */
    @POST("getPeakRankList")
    Observable<BaseResponse<List<com.cybetra.yami.ui.user.bean.PeakRankListBean>>> getPeakRankList(@Body RequestBody body);

    /**
     * A single ShenHaoRankBean.
     */
    @POST("getShenHaoRank")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.ShenHaoRankBean>> getShenHaoRank(@Body RequestBody body);

    /**
     * The reply is an EdskinHallSelectConfigBean.
     */
    @POST("getEdskinHallSelectConfig")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.EdskinHallSelectConfigBean>> getEdskinHallSelectConfig(@Body RequestBody body);

    /**
     * A list of TabRankListBean.
     */
    @POST("getTabRankList")
    Observable<BaseResponse<List<com.cybetra.yami.ui.user.bean.TabRankListBean>>> getTabRankList(@Body RequestBody body);

    /**
     * The reply is a GiftWallPageInfoBean.
     */
    @POST("getGiftWallPageInfo")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.GiftWallPageInfoBean>> getGiftWallPageInfo(@Body RequestBody body);

    /**
     * The reply is a GiftWallConfigBean.
     */
    @POST("getGiftWallConfig")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.GiftWallConfigBean>> getGiftWallConfig(@Body RequestBody body);

    /**
     * A list of RelationShipDownModel from the chatroom model package.
     */
    @POST("getRelationShipList")
    Observable<BaseResponse<List<com.cybetra.yami.ui.chatroom.model.RelationShipDownModel>>> getRelationShipList(@Body RequestBody body);

    /**
     * Boolean data.
     */
    @POST("updateAdorn")
    Observable<BaseResponse<Boolean>> updateAdorn(@Body RequestBody body);

    /**
     * Body in, Boolean out.
     */
    @POST("inviteCall")
    Observable<BaseResponse<Boolean>> inviteCall(@Body RequestBody body);

    /**
     * A list of TabBean from the live model package.
     */
    @POST("getDressUpTabs")
    Observable<BaseResponse<List<com.cybetra.yami.ui.live.model.TabBean>>> getDressUpTabs(@Body RequestBody body);

    /**
     * The reply is an ExchangeFishNum.
     */
    @POST("getExchangeFishNum")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.ExchangeFishNum>> getExchangeFishNum(@Body RequestBody body);

    /**
     * The reply is an ExchangeFishGiftListBean.
     */
    @POST("getExchangeFishGiftList")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.ExchangeFishGiftListBean>> getExchangeFishGiftList(@Body RequestBody body);

    /**
     * The reply is an ExchangeFishGiftSuccessBean.
     */
    @POST("exchangeFishGift")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.ExchangeFishGiftSuccessBean>> exchangeFishGift(@Body RequestBody body);

    /**
     * AcousticListBean, the same type loadReceiveList decodes.
     */
    @POST("loadSendList")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.AcousticListBean>> loadSendList(@Body RequestBody body);

    /**
     * Same result type as loadSendList, on its own path.
     */
    @POST("loadReceiveList")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.AcousticListBean>> loadReceiveList(@Body RequestBody body);

    /**
     * Posts to sendReply, so the path and the Java name differ; look for the path, not the method
     * name, when tracing this call on the wire.
     */
    @POST("sendReply")
    Observable<BaseResponse<Object>> sendNoteReply(@Body RequestBody body);

    /**
     * The reply is a SmallNoteSendBean.
     */
    @POST("sendNote")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.SmallNoteSendBean>> sendNote(@Body RequestBody body);

    /**
     * The reply is a NoteTakeBean.
     */
    @POST("takeNote")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.NoteTakeBean>> takeNote(@Body RequestBody body);

    /**
     * BlindQryBean, the type blindNewBox and buyLock also decode.
     */
    @POST("queryBlindBox")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.BlindQryBean>> queryBlindBox(@Body RequestBody body);

    /**
     * Same result type as queryBlindBox.
     */
    @POST("blindNewBox")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.BlindQryBean>> blindNewBox(@Body RequestBody body);

    /**
     * A third path decoding BlindQryBean.
     */
    @POST("buyLock")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.BlindQryBean>> buyLock(@Body RequestBody body);

    /**
     * A list of OnlineFriendItem, the same item type loadData declares.
     */
    @POST("loadGameList")
    Observable<BaseResponse<List<com.cybetra.yami.ui.home.contract.OnlineFriendItem>>> loadGameList(@Body RequestBody body);

    /**
     * Body in, String out.
     */
    @POST("quickStart")
    Observable<BaseResponse<String>> quickStart(@Body RequestBody body);

    /** A chat-up to a user of the meet list (home: HomeNearUserListPresenter.chatUp). */
    @POST("chatUp")
    Observable<BaseResponse<Object>> chatUp(@Body RequestBody body);

    /** A page of an online-friend list of a type (home: OnlineFriendPresenter.loadData and refreshData). */
    @POST("loadData")
    Observable<BaseResponse<List<com.cybetra.yami.ui.home.contract.OnlineFriendItem>>> loadData(@Body RequestBody body);

    /** The level tables of the god-level page (user: UserLevelPresenter.getCustomerLevel, kept by LevelUtils). */
    @POST("getLevelTables")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.LevelTablesBean>> getLevelTables(@Body RequestBody body);

    /** The user's tycoon privileges (user: UserLevelPresenter.getGodPrivileges). */
    @POST("getGodPrivileges")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.GodHowePrivilegesBean>> getGodPrivileges(@Body RequestBody body);

    /** Turns a tycoon privilege's switch (user: UserLevelPresenter.setGodPrivilegesState). */
    @POST("setGodPrivilegesState")
    Observable<BaseResponse<Object>> setGodPrivilegesState(@Body RequestBody body);

    /** WeChat's user for the auth code of a WeChat login (user: LoginByOneKeyPresenter.getWxAccessToken). */
    @POST("getWxAccessToken")
    Observable<BaseResponse<com.cybetra.yami.ui.home.bean.LoginWxBean>> getWxAccessToken(@Body RequestBody body);

    /** The user's noble identities, the primary one first (user: module UserLevelPresenter.loadNobleInfo). */
    @POST("loadNobleInfo")
    Observable<BaseResponse<List<com.cybetra.yami.ui.user.bean.NobleInfoBean>>> loadNobleInfo(@Body RequestBody body);

    /** The noble tiers with their privileges (user: module UserLevelPresenter.loadNobleResources). */
    @POST("loadNobleResources")
    Observable<BaseResponse<List<com.cybetra.yami.ui.user.bean.NobleResourceBean>>> loadNobleResources(@Body RequestBody body);

    /** Wears one of the user's noble identities (user: module UserLevelPresenter.wearNoble). */
    @POST("wearNoble")
    Observable<BaseResponse<com.cybetra.yami.ui.user.bean.WearBean>> wearNoble(@Body RequestBody body);
}
