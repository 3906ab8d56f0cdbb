/*
 * Holds one message-queue payload: a business type code, its description, a notify flag and a free
 * target string, each with a plain getter and setter. The public constants are the type codes a
 * receiver can compare bizType against. RG codes cover live, party, PK, wedding and in-live game
 * events; PM codes cover public-screen messages such as flower, match, hot-chat and gift
 * broadcasts. Being Serializable, an instance can be placed in a Bundle or an Intent extra.
 */
package com.cybetra.yami.common.base;

import java.io.Serializable;

public class BaseMQBean implements Serializable {
    //秀场
    /**
     * 直播pk
     */
    public static final String BASE_MQ_BIZ_TYPE_LIVE_PK = "RG001";
    /**
     * 派对pk
     */
    public static final String BASE_MQ_BIZ_TYPE_PARTY_PK = "RG002";
    /**
     * 直播间魅力值结算 RG003
     */
    public static final String BASE_MQ_BIZ_TYPE_LIVE_RANK = "RG003";
    /**
     * 派对魅力值结算 RG004
     */
    public static final String BASE_MQ_BIZ_TYPE_PARTY_RANK = "RG004";
    /**
     * 直播间活力值结算 RG005
     */
    public static final String BASE_MQ_BIZ_TYPE_LIVE_HOUR_RANK_RESULT = "RG005";
    /**
     * 派对活力值结算 RG006
     */
    public static final String BASE_MQ_BIZ_TYPE_PARTY_HOUR_RANK_RESULT = "RG006";
    /**
     * 娱乐值变化公屏
     */
    public static final String BASE_MQ_BIZ_TYPE_YULE_HUOLI = "RG007";
    /**
     * 星推官公屏消息
     */
    public static final String BASE_MQ_BIZ_TYPE_XTG_PMD = "RG008";
    /**
     * RG009 星推官变更星推官值
     */
    public static final String BASE_MQ_BIZ_TYPE_XTG_STAR_VALUE = "RG009";

    /* === 约PK ===*/
    /**
     * RG010邀请PK选择
     */
    public static final String BASE_MQ_BIZ_TYPE_PK_INVITE_OPTION = "RG010";
    /**
     * RG011接受PK邀请
     */
    public static final String BASE_MQ_BIZ_TYPE_PK_ACCEPT_INVITE = "RG011";
    /**
     * RG012 PK值变化
     */
    public static final String BASE_MQ_BIZ_TYPE_PARTY_PK_VALUE = "RG012";

    /**
     * RG013 PK连麦操作
     */
    public static final String BASE_MQ_BIZ_TYPE_PARTY_PK_MIC_OPERA = "RG013";
    /**
     * RG014 PK操作主播
     */
    public static final String BASE_MQ_BIZ_TYPE_PARTY_PK_MUTE_HOST = "RG014";

    /* ==== 直播PK END ==== */

    /**
     * RG015 婚礼阶段变化
     */
    public static final String BASE_MQ_BIZ_TYPE_WEDDING_PHASE_CHANGE = "RG015";
    /**
     * RG016 互动中充值过门
     */
    public static final String BASE_MQ_BIZ_TYPE_WEDDING_PROCESS_DOOR = "RG016";
    /**
     * RG017 新郎的朋友给在场新人送鲜花球
     */
    public static final String BASE_MQ_BIZ_TYPE_WEDDING_SEND_FLOWER_BALL = "RG017";
    /**
     * RG021直播中的游戏开始和结束。
     */
    public static final String BASE_MQ_BIZ_TYPE_LIVE_GAME_BEGIN_OR_FINISH = "RG021";

    /**
     * RG022直播中的游戏邀请。
     */

    public static final String BASE_MQ_BIZ_TYPE_LIVE_GAME_INVITE = "RG022";

    /**
     * RG023 开关变化
     */
    public static final String BASE_MQ_BIZ_TYPE_LIVE_GAME_SWITCH_CHANGE = "RG023";


    //公共类
    /**
     * PM001公屏：中奖公屏
     */
    public static final String BASE_MQ_BIZ_TYPE_FLOWER_WIN = "PM001";
    /**
     * PM002公屏：鲜花进度满额
     */
    public static final String BASE_MQ_BIZ_TYPE_FLOWER_PROGRESS = "PM002";
    /**
     * PM003鲜花玩法总控变更公屏
     */
    public static final String BASE_MQ_BIZ_TYPE_FLOWER_CHANGE = "PM003";
    /**
     * PM004 比赛中奖公屏
     */
    public static final String BASE_MQ_BIZ_TYPE_BISAI_WIN = "PM004";
    /**
     * PM005 热聊新增位
     */
    public static final String BASE_MQ_BIZ_TYPE_HOT_CHAT_NEW_MESSAGE = "PM005";
    /**
     * PM006 热聊减少位
     */
    public static final String BASE_MQ_BIZ_TYPE_HOT_CHAT_REMOVE_MESSAGE = "PM006";
    /**
     * PM007 热聊关闭玩法集体删除
     */
    public static final String BASE_MQ_BIZ_TYPE_HOT_CHAT_CLOSE_MESSAGE = "PM007";
    /**
     * PM008 全服礼物火力值排行变更
     */
    public static final String BASE_MQ_BIZ_TYPE_GIFT_RANK_TOP_ESSAGE = "PM008";
    /**
     * PM009 全服礼物公屏
     */
    public static final String BASE_MQ_BIZ_TYPE_GLOBAL_GIFT_PMD_ESSAGE = "PM009";

    /**
     * PM010 全服婚礼礼物公屏
     */
    public static final String BASE_MQ_BIZ_TYPE_GLOBAL_WEDDING_GIFT_PMD_ESSAGE = "PM010";

    /**
     * 业务描述
     */
    private String bizDesc;

    public String getBizDesc() {
        return bizDesc;
    }

    /**
     * Compare the result with the BASE_MQ_BIZ_TYPE constants above; it is null until set, since
     * the field has no initial value.
     */
    public String getBizType() {
        return bizType;
    }

    /**
     * Null until set; the class gives the string no fixed format.
     */
    public String getTarget() {
        return target;
    }

    /**
     * False unless setNotify(true) was called; nothing in this class acts on the flag.
     */
    public boolean isNotify() {
        return notify;
    }

    public void setBizDesc(String bizDesc) {
        this.bizDesc = bizDesc;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * 业务类型
     */
    private String bizType;

    /**
     * Defaults to false, like any boolean field.
     */
    private boolean notify;
    /**
     * 扩展字段
     */
    private String target;

}
