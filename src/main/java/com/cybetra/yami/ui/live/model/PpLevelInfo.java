/*
 * PP level data that fills the LevelItem card. The front shows the level, the icon and the
 * background, and the type name is chosen by sex. The back shows the formatted exp still needed,
 * with a fixed charm upgrade label. It never reports a god-level state and never shows level
 * images.
 */
package com.cybetra.yami.ui.live.model;

import android.text.TextUtils;

import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.user.widget.LevelItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

public class PpLevelInfo implements LevelItem, Serializable {

    public String nextLevelNeedExp;
    public String level;
    public String iconUrl;
    public String iconBgUrl;
    public int sex;

    @NotNull
    @Override
    public Object getBackBackGround() {
        return iconBgUrl;
    }

    @Nullable
    @Override
    public String getBackExperience() {
        // The exp is formatted first, and a formatted "0" means the top level is reached, so the
        // full-level text replaces it.
        String ret = NicknameStyler.format(nextLevelNeedExp);
        if (TextUtils.equals("0", ret)) {
            ret = "已满级";
        }
        return ret;
    }

    @Nullable
    @Override
    public Object getFrontBackground() {
        return iconBgUrl;
    }

    @Nullable
    @Override
    public String getFrontLevel() {
        return level;
    }

    @Nullable
    @Override
    public Object getFrontLevelIcon() {
        return iconUrl;
    }

    @Nullable
    @Override
    public String getBackUpgrade() {
        // Same charm upgrade label that AnchorLevelInfo uses.
        return "升级还需魅力值";
    }

    @Nullable
    @Override
    public String getFrontLevelTypeName() {
        // Only sex 0 gives the red-face name; every other value, including unknown codes, gives
        // the blue-face name.
        return sex == 0 ? "红颜等级" : "蓝颜等级";
    }

    @Override
    public boolean isShenHao() {
        return false;
    }

    @Override
    public boolean isShowLevelImgs() {
        return false;
    }
}
