/*
 * Collects seven public text fields for titles and labels, read and written directly with no
 * accessors; each is null until set.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class TabTagBean extends BaseBean {

    // 推荐title
    public String recommTitle;
    // 关注title
    public String focusTitle;
    // 约聊title
    public String meetTitle;

    // 首页约聊默认tag
    public String meetTags;


    // 私聊悬浮按钮label
    public String chatSize;
    // 私聊通话底部按钮文案
    public String liveSize;

    // 私聊通话标题
    public String liveTitle;
}
