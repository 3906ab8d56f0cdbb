/*
 * Carries the header of a message-queue payload as a serializable bean: a target string, a notify
 * flag, a bizType code and a bizDesc text, each read and written through a plain getter and
 * setter. The static string constants list the bizType codes in three prefixed groups, PM, GR and
 * RG, and no two of them share a value, so a code leads back to one constant. Being static, the
 * constants are not part of the serialized state; only the four instance fields travel with an
 * instance.
 */
package com.quatatec.lib_component_common.base;

import java.io.Serializable;

/**
 * @Description: 基础传输实体
 */
public class BaseMQBean implements Serializable {


    /**
     * 花类型的mq的bizType 进度
     */
    public static final String BASE_MQ_BIZ_TYPE_FLOWER_PROGRESS = "PM002";
    /**
     * 花类型的mq的bizType 变化
     */
    public static final String BASE_MQ_BIZ_TYPE_FLOWER_CHANGE = "PM003";
    /**
     * 花类型的mq的bizType
     */
    public static final String BASE_MQ_BIZ_TYPE_FLOWER_WIN = "PM001";

    /**
     * 赛马的mq的bizType
     */
    public static final String BASE_MQ_BIZ_TYPE_BISAI_WIN = "PM004";

    /**
     * 钻心炸弹轰天猫-对局信息
     */
    public static final String BASE_MQ_BIZ_TYPE_BOMBCAT_GAME_STATES = "GR010";

    /**
     * 钻心炸弹轰天猫-演绎信息
     */
    public static final String BASE_MQ_BIZ_TYPE_BOMBCAT_GAME_EVENTS = "GR011";

    /**
     * 斗球-对局信息
     */
    public static final String BASE_MQ_BIZ_TYPE_Billiards_GAME_STATES = "GR012";
    /**
     * 斗球-演绎信息
     */
    public static final String BASE_MQ_BIZ_TYPE_Billiards_GAME_EVENTS = "GR013";
    /**
     * 你画我猜-对局信息
     */
    public static final String BASE_MQ_BIZ_TYPE_GUESS_GAME_STATES = "GR008";

    /**
     * 你画我猜-演绎信息
     */
    public static final String BASE_MQ_BIZ_TYPE_GUESS_GAME_EVENTS = "GR009";

    /**
     * 捉迷藏-对局信息
     */
    public static final String BASE_MQ_BIZ_TYPE_HIDER_GAME_STATES = "GR004";
    /**
     * 捉迷藏-演绎信息
     */
    public static final String BASE_MQ_BIZ_TYPE_HIDER_GAME_EVENTS = "GR005";
    /**
     * 狼人-对局信息
     */
    public static final String BASE_MQ_BIZ_TYPE_WOLF_GAME_STATES = "GR006";
    /**
     * 狼人-演绎信息
     */
    public static final String BASE_MQ_BIZ_TYPE_WOLF_GAME_EVENTS = "GR007";

    /**
     * 娱乐游戏
     */
    public static final String BASE_MQ_BIZ_TYPE_GAME = "GR001";

    /**
     * 聊天室 开始画画信息
     */
    public static final String BASE_MQ_BIZ_TYPE_GAME_CANVAS = "GR002";

    /**
     * 聊天室 玩家状态信息
     */
    public static final String BASE_MQ_BIZ_TYPE_GAME_EVENT = "GR003";

    /**
     * 晚会PK信息
     */
    public static final String BASE_MQ_BIZ_TYPE_LIVE_PK = "RG001";

    /**
     * 轰趴游戏 pk特效信息
     */
    public static final String BASE_MQ_BIZ_TYPE_PARTY_PK = "RG002";

    /**
     * 晚会PK排行榜信息
     */
    public static final String BASE_MQ_BIZ_TYPE_LIVE_RANK = "RG003";
    /**
     * 轰趴PK排行榜信息
     */
    public static final String BASE_MQ_BIZ_TYPE_PARTY_RANK = "RG004";
    /**
     * 娱乐房小时pk排行榜信息
     */
    public static final String BASE_MQ_BIZ_TYPE_LIVE_HOUR_RANK_RESULT = "RG005";
    /**
     * 轰趴小时pk排行榜信息
     */
    public static final String BASE_MQ_BIZ_TYPE_PARTY_HOUR_RANK_RESULT = "RG006";

    /**
     * 娱乐组件火力值
     */
    public static final String BASE_MQ_BIZ_TYPE_YULE_HUOLI = "RG007";
    /**
     * 轰趴游戏 跑马灯
     */
    public static final String BASE_MQ_BIZ_TYPE_XTG_PMD = "RG008";
    /**
     * 轰趴星图谱 星值
     */
    public static final String BASE_MQ_BIZ_TYPE_XTG_STAR_VALUE = "RG009";


    /**
     * 热门聊天室全员消息
     */
    public static final String BASE_MQ_BIZ_TYPE_HOT_CHAT_NEW_MESSAGE = "PM005";
    /**
     * 热门聊天室删除消息
     */
    public static final String BASE_MQ_BIZ_TYPE_HOT_CHAT_REMOVE_MESSAGE = "PM006";
    /**
     * 热门聊天室关闭消息
     */
    public static final String BASE_MQ_BIZ_TYPE_HOT_CHAT_CLOSE_MESSAGE = "PM007";


    /**
     * Stored exactly as setTarget receives it, with no format checked; it stays null until set, as
     * do bizType and bizDesc.
     */
    private String target;
    /**
     * 是否通知
     */
    private boolean notify;
    /**
     * 业务类型
     */
    private String bizType;
    /**
     * 业务描述
     */
    private String bizDesc;

    public String getBizDesc() {
        return bizDesc;
    }

    /**
     * Returns null when bizType was never set; comparing as CONSTANT.equals(getBizType()) still
     * works in that case.
     */
    public String getBizType() {
        return bizType;
    }

    public String getTarget() {
        return target;
    }

    /**
     * Uses the is prefix because notify is a primitive boolean, so an instance that never calls
     * setNotify reports false.
     */
    public boolean isNotify() {
        return notify;
    }

    public void setBizDesc(String bizDesc) {
        this.bizDesc = bizDesc;
    }

    /**
     * Accepts any string, null included; nothing in the class checks the value against the codes
     * above, so matching a known code is left to the caller.
     */
    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    /**
     * Overwrites any earlier target; passing null clears it.
     */
    public void setTarget(String target) {
        this.target = target;
    }


}
