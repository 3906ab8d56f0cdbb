/*
 * Holds the display settings of a card message as public fields: animation and image URLs, show
 * flags, timing values, a sender id and scrolling text, plus a list of ShowResultsBean entries.
 */
package com.quatatec.lib_component_common.im;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 星时代卡片mq
 */
public class MessageCardImgBean extends BaseBean {

    public int duration; //持续时间
    public String dynamicUrl; //动画url
    public int headPortraitShow;
    public String headPortraitHoverUrl; //头像边框
    public String headPortraitShowUrl;
    public String msgAreaShowUrl; //气泡图url
    public int playMethod;
    public int messageAreaShow;
    public String senderId; //发送者id
    public int messageAreaShowType; //消息区的显示类型
    public int rollEveryTime; //多久滚动一下，时间单位：秒
    public String showText; //消息区滚动文本
    public List<ShowResultsBean> showResults;

    /**
     * Has only the four-argument constructor, so each entry gets its roll, text and both image
     * URLs at once; it implements Serializable itself because a nested class does not take that
     * from its outer class.
     */
    public static class ShowResultsBean implements Serializable {

        public int roll;
        public String showText; //滚动文本
        public String headPortraitShowUrl; //头像
        public String msgAreaShowUrl; //气泡图URL

        public ShowResultsBean(int roll, String showText, String headPortraitShowUrl, String msgAreaShowUrl) {
            this.roll = roll;
            this.showText = showText;
            this.headPortraitShowUrl = headPortraitShowUrl;
            this.msgAreaShowUrl = msgAreaShowUrl;
        }
    }


}
