package com.garrolia.pick.im.model;

public enum MessageType {
    TYPE_TIME(-1), // 时间
    TYPE_HEAD(0), // 头部（大部分为系统消息）
    TYPE_TEXT(1), // 文字
    TYPE_PIC(2), // 图片
    TYPE_VOICE(3), // 语音
    TYPE_VIDEO(4), // 视频
    TYPE_GIFT(5), // 送礼
    TYPE_CALL_GIFT(6), // 视频通话送礼
    TYPE_RECHARGE(7), // 充值引导
    TYPE_PULL_BLACK(8), // 拉黑通知
    TYPE_CALL_CAMERA_SWITCH(9), // 通话摄像头切换
    TYPE_SUBSCRIBE(20), // 订阅
    TYPE_NOTIFY(-100),// 通知
    TYPE_NOTIFY_EVALUATE(26), // 通知评价
    TYPE_ORDER_STATUS(21), // 支付完成,通知对方
    TYPE_ORDER_SERVICE(22), // 正在服务
    TYPE_ORDER_STATE(23),// 对方是否同意现在服务
    TYPE_MATCH_CHARGE(27), // 配对扣费失败推送弹窗
    TYPE_FIRST_TIP(28), // 第一次弹窗提示
    TYPE_FIRST_CHAT_TIP_ONE(29), // 第一次提示信息1
    TYPE_FIRST_CHAT_TIP_TWO(30), // 第一次提示信息2
    TYPE_AUCTION_CALL(31); // 拍卖通话 (its number is not in the tree; no sender here makes this type)

    /**
     * The initializer is always overwritten by the constructor, so every constant carries the
     * number passed to it.
     */
    private int value = 1;

    private MessageType(int value) {
        this.value = value;
    }

    /**
     * Linear scan in declaration order; any value with no matching constant, including an unknown
     * server type, falls back to TYPE_TEXT instead of returning null.
     */
    public static MessageType getMessageType(int value) {
        for (MessageType mt : MessageType.values()) {
            if (mt.getValue() == value) {
                return mt;
            }
        }
        return MessageType.TYPE_TEXT;
    }

    public int getValue() {
        return value;
    }
}
