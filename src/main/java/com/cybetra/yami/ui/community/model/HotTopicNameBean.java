/*
 * Holds a topic's id, name, counters, image, jump url, creation time and attention flag as public
 * fields, and prints them all through toString.
 */
package com.cybetra.yami.ui.community.model;

import org.jetbrains.annotations.NotNull;
import com.cybetra.yami.common.base.BaseBean;

public class HotTopicNameBean extends BaseBean {
    public String id;
    public String topicName;
    public int articleNum;
    public int viewNum;
    public String topicImage;
    public String jumpUrl;
    public String createTime;
    public String isAttention;

    @NotNull
    @Override
    public String toString() {
        // String fields are printed in quotes and counters are printed bare. An unset field prints
        // as null, so printing a partly filled bean does not throw.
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
