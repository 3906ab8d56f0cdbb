/*
 * Holds a user's personal feature tag data: review state, image link and width-to-length ratio,
 * and a list of expert tags. It is read and written only through its getters and setters.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 用户详情个人特色标签数据
 */
public class UserSpecialTagBean extends BaseBean {
    /**
     * 审核状态 1：提交审核,3:审核通过,4:审核失败
     */
    private int checkState;
    /**
     * 图片宽长比
     */
    private float imgProportion;
    /**
     * 图片地址
     */
    private String url;

    /**
     * 达人标签
     */
    private List<TagLevelBean> userTags;

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public void setImgProportion(float imgProportion) {
        this.imgProportion = imgProportion;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Stores the given list itself without copying it. A caller that later changes that list also
     * changes what getUserTags returns.
     */
    public void setUserTags(List<TagLevelBean> userTags) {
        this.userTags = userTags;
    }

    public int getCheckState() {
        return checkState;
    }

    public float getImgProportion() {
        return imgProportion;
    }

    public String getUrl() {
        return url;
    }

    public List<TagLevelBean> getUserTags() {
        return userTags;
    }
}
