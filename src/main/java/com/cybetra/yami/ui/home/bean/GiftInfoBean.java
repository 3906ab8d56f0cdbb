package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 房间礼物配置信息bean
 */
public class GiftInfoBean extends BaseBean {
    public String giftBaseNo;//礼物id
    public String giftName;//礼物名
    public String staticIcon;//礼物静态图地址
    public String dynamicIcon;//礼物动态图
    /**
     * Price and counts are int, and giftBaseNo is a String id.
     */
    public int giftPrice;//礼物钻石数量
    public int remainNum;//礼物包剩余可用数量
    public int currentNum;//当前选择使用锁定的数量

}
