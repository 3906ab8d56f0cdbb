package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class User extends BaseBean {
    public String headFrameNewUrl;
    

    /**
     * Counters here are boxed Integers defaulting to 0, so they read as zero before assignment,
     * but an explicit null can still replace them.
     */
    public Integer level = 0;

    public List<String> turls;
    public List<String> sampleUrlArray;
    public String anchorWhite;
    public String loginOrRegister;
    //user表属性
    public String uid = "";
    public int sex;
    public String nickName;
    public String signName;
    public String realName;
    public String credentialsNum;
    public int credentialsType;
    public String phone;
    public String custPassword;
    public String headPortraitUrl;
    public String backPortraitUrl;
    public String frontPortraitUrl;
    public int custStatus;
    public int anchorStatus;
    public int applyBigvStatus;
    public int identityStatus;
    public String type;
    public String loginTime;
    public String remark;
    public String otherRelation;
    public String wechatOpenId;//微信开放平台号
    public String qqOpenId;//QQ开放平台号码
    public String microblogOpenId;//微博开放平台号码
    public String appleId;//苹果开放平台号码
    public String rechargeAmounts;//充值金额
    public String withdrawAmounts;//提现金额
    public String createMan;//创建人
    /**
     * createTime is a long while modifyTime is a String, so the two cannot be compared or
     * formatted the same way.
     */
    public long createTime;//创建时间
    public String modifyMan;//修改人
    public String modifyTime;//修改时间
    public String appId;
    public String customerAppId;
    public String tokenCode;
    public String deviceId;
    public int vStatus;
    public int isPp;// 是否是陪聊 0不是  1是
    public boolean newUserFloatWin;//是否邀请新用户浮窗
    public boolean newUserMark;//是否邀请新用户角标
    public int occupationId;//职业
    public String appChannelName;
    public String vVoiceUrlTmp;
    public String vVoiceTimeTmp;
    public String loginSessionId;

    public int interestId;
    public Integer age = 0;

    public String headFrameUrl;

    public String nobleIconUrl;
    public String starSign;
    public String birthday;

    /**语音认证音频地址*/
    public String voiceUrl;
    /**语音认证 1：待认证 2：待审核 3：已通过 4：未通过*/
    public int voiceStatus;
    /**客户等级*/
    public Integer customerLevel = 0;
    /**语音音频时长单位秒*/
    public String voiceTime;

    /**
     * voiceStatus and voiceIdentificationCardStatus use codes 1 to 4, so their unset default 0
     * matches none of the listed states.
     */
    public String source;
    /**客户id*/
    public String customerId;
    /**在线语音认证状态 1：待认证 2：待审核 3：已通过 4：未通过*/
    public int voiceIdentificationCardStatus;
    /**语音认证卡名称*/
    public String voiceIdentificationCard;
    public boolean bindPhone;

    /**关注数*/
    public Integer attentionNum = 0;
    /**粉丝数*/
    public Integer fansNum = 0;

    /**
     * Defaults to true, unlike the other boolean flags in this class, which start false.
     */
    public boolean simuCheck = true;

    /** 1 while the user's mystery-man privilege is on (GodHoweAdapter's switch). */
    public Integer mysteryStatus;

    /** The link waiting when the user logged in (AppConfig.pendingScheme), handed on with EVENT_LOGIN_IN. */
    public String schemeString;
}
