/*
 * Holds one hot topic's fields as public data and renders all of them as text through toString.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

import org.jetbrains.annotations.NotNull;

/**
 * 热点话题名称列表实体
 */
public class HotTopicNameBean extends BaseBean {

    public String id;
    //话题名称
    public String topicName;
    /**
     * Kept as a String, not a boolean, so any check on it compares text.
     */
    public String isAttention;
    public int articleNum;
    //浏览量
    public int viewNum;
    public String topicImage;
    //H5跳转的地址
    public String jumpUrl;

    public String createTime;

    /**
     * Lists every field in one line; isAttention is printed last although declared third, and a
     * null string field prints as null inside the quotes.
     */
    @NotNull
    @Override
    public String toString() {
        return "HotTopicNameBean{" +
                "id='" + id + '\'' +
                ", topicName='" + topicName + '\'' +
                ", articleNum=" + articleNum +
                ", viewNum=" + viewNum +
                ", topicImage='" + topicImage + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                ", isAttention='" + isAttention + '\'' +
                '}';
    }
}
