/*
 * One media resource of a post, the element type of DynamicItemModel.resourceList. It keeps a url,
 * and, depending on dyType, an image width-to-height ratio, a video cover url or a duration. The
 * fields are public and also have plain getters and setters with no checks.
 */
package com.cybetra.yami.ui.community.model;

import com.cybetra.yami.common.base.BaseBean;

public class CmrResourceItemModel extends BaseBean {

    /**
     * The resource's own id, separate from dyId, which points to the post.
     */
    public String id;
    /**
     * 动态id
     */
    public String dyId;
    public String url; // 视频或图片
    /**
     * Stays 0.0 when not set. A value of 1.5 means the width is 1.5 times the height.
     */
    public double imgProportion;// 图片的宽高比
    public String thumbnailUrl;// 视频的封面图
    public int voiceTime;// 时长
    /**
     * 	1 视频 2图片 3语音
     */
    public int dyType;

    /**
     * The getters and setters only read and write the public fields, so both ways of access see
     * the same value.
     */
    public String getDyId() {
        return dyId;
    }

    public int getDyType() {
        return dyType;
    }

    public String getId() {
        return id;
    }

    public double getImgProportion() {
        return imgProportion;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setDyId(String dyId) {
        this.dyId = dyId;
    }

    public void setDyType(int dyType) {
        this.dyType = dyType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgProportion(double imgProportion) {
        this.imgProportion = imgProportion;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }
}
