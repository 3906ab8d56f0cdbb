/*
 * Holds a user's full profile: identity, levels and anchor state, follow and fan counts, balances,
 * voice signature, visibility and share content, with nested friendProfile, photos, userTags and
 * skillList. Some fields start with defaults, so a bean built without them still reads as usable:
 * sex is 1, age is 0, and rechargeAmounts, withdrawAmounts and decibelAmounts are the string "0"
 * rather than null. Flags such as isPp, invisible and taskNum are ints, not booleans.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class UserInfoBean extends BaseBean {

    /**
     * 用户ID
     */
    public long customerId;
    /**
     * app唯一标识
     */
    public String customerAppId;
    /**
     * 昵称
     */
    public String nickName;
    /**
     * 个性签名
     */
    public String signName;
    /**
     * 头像
     */
    public String headPortraitUrl;
    /**
     * 头像框
     */
    public String headFrameUrl;
    /**
     * 性别
     */
    public int sex = 1;
    /**
     * 年龄
     */
    public int age = 0;
    /**
     * 位置信息
     */
    public String location;
    /**
     * 坐标信息
     */
    public String geoPoint;
    /**
     * 身份状态
     */
    public int identityStatus;
    /**
     * 是否新增支付功能
     */
    public int isPp;
    /**
     * 用户等级
     */
    public int customerLevel;
    /**
     * v认证状态
     */
    public int vStatus;
    /**
     * 成为大V审核状态
     */
    public int applyBigvStatus;
    /**
     * 主播等级
     */
    public int anchorLevel;
    /**
     * 主播状态
     */
    public int anchorStatus;
    /**
     * 关注数量
     */
    public int attentionNum;
    /**
     * 粉丝数量
     */
    public int fansNum;
    /**
     * 关注状态
     */
    public int attentionStatus;
    /**
     * 是否显示任务中心
     */
    public int taskNum;
    /**
     * 积分兑换券数量
     */
    public int couponNum;
    /**
     * 积分兑换券状态
     */
    public int couponStatus;
    /**
     * 充值状态
     */
    public int rechargeStatus;
    /**
     * 充值面额
     */
    public String rechargeAmounts = "0";
    /**
     * 可提现余额
     */
    public String withdrawAmounts = "0";
    /**
     * Starts at 1, unlike most int flags here, which start at 0.
     */
    public int anchorWhite = 1;
    // 是否是过期用户
    public int isOverTime;
    /**
     * 音量分贝
     */
    public String decibelAmounts= "0";
    /**
     * 标签集合
     */
    public List<UserInfoTagBean> userTags;

    /**
     * 语音引导
     */
    public String soundGuideCard;
    /**
     * 语音签名链接
     */
    public String voiceUrl;
    /**
     * Duration of the voice signature at voiceUrl; stays 0 when none is set.
     */
    public int voiceDuration;
    /**
     * 用户扩展信息
     */
    public UserInfoFriendBean friendProfile;
    /**
     * 我的脚印个数
     */
    public int footmarkNum;
    /**
     * 用户照片
     */
    public List<UserInfoPhotoBean> photos;
    /**
     * 查看自己的用户id表示
     */
    public String viewCustomerId;
    /**
     * Starts as an empty string, so a bean built without this value yields "" rather than null,
     * unlike viewCustomerId above.
     */
    public String viewUid = "";
    /**
     * 主播技能集合
     */
    public List<ExpertSkillBean> skillList;
    public int enterRoomAuthOn;
    /**
     * 访问人数
     */
    public int uvNum;

    /**
     * 脚印访问数量
     */
    public int visitNum;

    /**
     * 查看数量
     */
    public long viewNum;

    /**
     * 用户是否开启隐身状态
     */
    public int invisible;
    /**
     * 用户是否处于隐身设置
     */
    public int invisibleSetting;
    /**
     * 用户状态
     */
    public int state;
    /**
     * 分享标题
     */
    public String shareTitle;
    /**
     * 分享内容
     */
    public String shareContent;
    /**
     * 分享图标
     */
    public String shareIconUrl;
    /**
     * 分享链接
     */
    public String shareLinkUrl;

}
