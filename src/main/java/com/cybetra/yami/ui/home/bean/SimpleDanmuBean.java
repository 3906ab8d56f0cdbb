/*
 * Bullet-comment item with an avatar as a Drawable or url, a nickname, content, a text colour
 * string and flags. It reports one fixed TypedItem type.
 */
package com.cybetra.yami.ui.home.bean;

import android.graphics.drawable.Drawable;

import com.cybetra.yami.common.base.BaseBean;
import com.quatatec.plus.statistic.typed.TypedItem;

public class SimpleDanmuBean extends BaseBean implements TypedItem {

    public Drawable headerDrawable;
    public String headerUrl;
    /**
     * Boxed, so it stays null unless assigned.
     */
    public Integer mysteryStatus;
    public String nick;
    public String content;
    public String textColor;
    public boolean isTopLine;

    public SimpleDanmuBean() {
    }

    /**
     * Leaves headerDrawable and mysteryStatus null and isTopLine false.
     */
    public SimpleDanmuBean(String headerUrl, String nick, String content, String textColor) {
        this.headerUrl = headerUrl;
        this.nick = nick;
        this.content = content;
        this.textColor = textColor;
    }

    @Override
    public int getType() {
        // Always 0 for every instance, whatever its fields hold.
        return 0;

    }
}
