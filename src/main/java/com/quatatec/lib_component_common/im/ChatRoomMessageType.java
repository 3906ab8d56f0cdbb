package com.quatatec.lib_component_common.im;

/**
 * @Description: im消息类型
 */
public enum ChatRoomMessageType {
    /**
     * 心跳
     */
    HEAT_BEAT(-1),
    /**
     * 聊天
     */
    TEXT_TYPE(1),
    /**
     * 普通用户http活动消息:(不包含头像和角色等级信息)
     */
    ENTER_TYPE(2),
    /**
     * 关注anchor广播
     */
    ATTENTION_ANCHOR_TYPE(21),
    /**
     * 分享消息
     */
    SHARE_TYPE(22),
    /**
     * 图片
     */
    IMAGE_TYPE(23),

    /**
     * 聊天室公告
     */
    NOTICE_TYPE(24),

    /**
     * 公屏话题消息
     */
    TOPIC_TYPE(25),
    /**
     * 表情
     */
    EMOJI_IAMGE_TYPE(30),
    /**
     * 系统消息(设置管理员)
     */
    SYSTEMNOTICE_SET_MANAGEMENTE(54),
    /**
     * 系统消息(移除管理员)
     */
    SYSTEMNOTICE_CANCEL_MANAGEMENT(55),
    /**
     * 关注
     */
    ATTENTION_TYPE(60),
    /**
     * 关注成功
     */
    ATTENTION_SUCCEED_TYPE(61),
    /**
     * 送礼关注
     */
    ATTENTION_SENDGIFT_TYPE(62),
    /**
     * 系统消息
     */
    SYSTEMNOTICE_TYPE(63),
    /**
     * 话题
     */
    LOCAL_TOPIC_TYPE(64),
    /**
     * 数字小于十的送礼关注消息
     */
    LOCAL_ATTENTION_FANS(69),
    /**
     * 服务端数字头像
     */
    SERVICE_VOC_NUM(102),
    /**
     * 服务端排行榜
     */
    SERVICE_RANK_LIST(103),
    /**
     * 服务端热度
     */
    SERVICE_HOT(104),
    /**
     * 服务端广告
     */
    SERVICE_AD(1105),
    /**
     * 服务端刷屏
     */
    SERVICE_WORDS(106),
    /**
     * 服务端话题
     */
    SERVICE_TOPIC(107),

    //========================= 服务端控制实体 start==================================
    /**
     * 客户端开始直播
     */
    SERVICE_START_LIVE(108),
    /**
     * 客户端停止直播
     */
    SERVICE_CLOSE_LIVE(109),
    /**
     * 系统通知（提示公屏区域）
     */
    SERVICE_SYSTEM(110),
    /**
     * 禁言
     */
    SERVICE_SHUT_UP(111),
    /**
     * 禁言解除
     */
    SERVICE_RELIEVE(112),
    /**
     * 设置管理员
     */
    SERVICE_SET_MANAGEMENT(113),
    /**
     * 取消管理员
     */
    SERVICE_CANCEL_MANAGEMENT(114),
    /**
     * 全员禁言
     */
    SERVICE_ALL_UNABLE_SPEAK(115),
    /**
     * 全员解除禁言
     */
    SERVICE_ALL_ABLE_SPEAK(116),
    /**
     * 聊天室暂停服务
     */
    SERVICE_STOP_LIVE(118),

    /**
     * 工作室跳麦
     */
    SERVICE_MIC(119),

    SERVICE_SEND_RAD_PACKET(205),

    SERVICE_RECEIVE_RAD_PACKET(206),

    //=========================服务端控制实体 end ==================================

    /**
     * 普通用户http活动消息:(包含头像和角色等级信息等)
     */
    CHAT_ROOM_USER_ENTER(301),
    /**
     * 移除用户楼下麦
     */
    CHAT_ROOM_USER_MIC(302),
    /**
     * 移除主播麦
     */
    CHAT_ROOM_Anchor_MIC(303),
    /**
     * 直播间卡片状态
     */
    CHAT_ROOM_CARD_STATE(307),
    /**
     * 直播间小游戏
     */
    LIVE_GAME(310),

    /**
     * 星光派对婚礼飞机特效
     */
    WEDDING_PLANE(507),
    /**
     * 奖池信息
     */
    EGG(315),
    /**
     * 花类消息-花类的变化：由花池蜕变产生的普通花类变化(区分于老板送礼产生的花类变化)
     */
    FLOWER_CHANGE(316),
    /**
     * 花类消息 花类消息-花列表的奖励：荣耀榜单
     */
    FLOWER_PRIZE(406),

    DRAW_SYSTEM(501), //系统消息
    DRAW_ROOM_CHANAGE(502),//场上玩家数变化
    DRAW_HODL_USER(503),//持麦用户
    JOURNEY_GAME_PRIZE(601),//抽奖公告 (made in the client from RECEIVE_JOURNEY_GAME_PRIZE_MESSAGE)
    WISH_SERVICE_SYSTEM(602);//心愿系统公告


    /**
     * Codes are not in numeric order, for example 507 comes before 315 and 406 after 316.
     * ordinal() is not the code, so match messages by getType().
     */
    private int type;

    ChatRoomMessageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Enum constants are single shared instances. setType therefore changes this constant's code
     * for the whole process, and every later getType() call sees the new value.
     */
    public void setType(int type) {
        this.type = type;
    }

}
