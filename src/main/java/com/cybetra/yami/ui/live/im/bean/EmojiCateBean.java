/*
 * Describes an emoji or a category of emojis. The expressions field nests the same type, so a
 * category lists its emojis as child beans.
 */
package com.cybetra.yami.ui.live.im.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class EmojiCateBean extends BaseBean {

    public int id;
    public String name;
    public String imgUrl;
    public int type;
    public int playType;// 播放类型:1:动态;2:静态;

    public List<EmojiCateBean> expressions;
}
