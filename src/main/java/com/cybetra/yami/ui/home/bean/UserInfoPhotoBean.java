package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * imgProportion starts at 0, so check it before dividing by it.
 */
public class UserInfoPhotoBean extends BaseBean {
    /**
     * 照片链接
     */
    public String url;
    /**
     * 图片审核状态
     */
    public int checkState;
    /**
     * 图片类型
     */
    public int imgType;
    /**
     * 长宽比
     */
    public float imgProportion;
    /**
     * 照片id; an entry without one is not saved yet
     */
    public String imgId;
    /**
     * True for the list's add cell, which holds no photo
     */
    public boolean isAdd;
}
