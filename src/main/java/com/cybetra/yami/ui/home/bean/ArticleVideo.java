package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 主页列表
 */
public class ArticleVideo extends BaseBean {

    /**
     * video : 0 类型：图片
     * video : 1 类型：视频
     */

    public int video;
    /**
     * Paired with video: 0 means this url is an image, 1 means a video.
     */
    public String url;
}
