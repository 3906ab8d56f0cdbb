package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 首页个人中心
 */
public class CustomerCenterBean extends BaseBean {
    public long customerId;
    public String customerAppId;
    public String nickName;
    public String headPortraitUrl;
    public String signName;
    public String headFrameUrl;//头像框url
    public int enterRoomAuthOn;//是否有进入直播间权限 0无，1有，默认有权限
    public int isPp;//是否黑名单，0不是黑名单，1是黑名单
    public int dressRedPoint;//我的装扮红点，1显示
    /**
     * age starts at 0 and sex at 1; every other int here starts at 0.
     */
    public int age = 0;//年龄
    public int sex = 1;//性别
    public int identityStatus;//实名认证状态 0未开启认证，1已通过，2未通过，3提交资料，待审核
    public int vStatus;//激活状态 0 未激活（无星钻），1已激活（有星钻）
    public int state;  //0  正常    1  账号已注销
    public int applyBigvStatus;    //0  未申请   1  已申请   2 已通过现已取消  3   已拒绝   4 已通过 ,还允许在申请
    public int taskNum;//未领取的任务个数
    public int isOverTime;//是否超时,1已超时，0则未超时
    public int anchorStatus;//是否主播,0否，1是
    public int couponStatus;//优惠券使用状态 0：可使用，1：使用过
    public int rechargeStatus;//是否充值过 0：未充值，1：已充值
    public int couponNum;//优惠券数量
    public int customerLevel;//0未认证，1初级用户，2中级用户，3高级用户

    /**
     * viewNum is a String, while the other counters below are ints.
     */
    public String viewNum;//浏览量
    public int invisible;//是否隐身 0 正常 1隱身
    public int invisibleSetting;//人气榜隐身 1：隐身 0：正常
    public int fansNum;//粉丝数
    public int attentionNum;//关注数
    public int visitNum;//到访数
    public int uvNum;//访问数
    public int footmarkNum;//足迹数
    public int anchorLevel;//主播等级
    /**
     * Amounts are strings starting at "0", so parse them before doing arithmetic.
     */
    public String rechargeAmounts = "0";//总充值金额
    public String withdrawAmounts = "0";//累计美币收益
    public int anchorWhite = 1;//是否白名单
    public String decibelAmounts = "0";//分贝
}
