/*
 * Pairs a tag code, kept as a String, with an int resource id.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class FriendTagBean extends BaseBean {
    public int tagResId;//资源id
    public String tagName;//标签定义 "1"身高，"2"职业，"3"学历，"4"情感，"5"交友目标,"6"是否在读,"7"学校
}
