/*
 * Identifies one union by id, name and image string, each behind a plain getter and setter;
 * UnionPkInfoBean holds two of these for the left and right sides of a contest.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class UnionBean extends BaseBean {
    public String getUnionId() {
        return unionId;
    }

    public String getUnionImg() {
        return unionImg;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUnionImg(String unionImg) {
        this.unionImg = unionImg;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    private String unionId;
    private String unionImg;
    private String unionName;
}
