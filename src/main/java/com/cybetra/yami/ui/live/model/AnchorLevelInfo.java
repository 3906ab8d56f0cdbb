/*
 * Anchor level data that fills the LevelItem card. The card's front shows the level, the level
 * icon and the background. Its back shows the exp still needed for the next level, with a fixed
 * upgrade label and a fixed type name. It never reports a god-level state and never shows level
 * images.
 */
package com.cybetra.yami.ui.live.model;

import android.text.TextUtils;

import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.user.widget.LevelItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

public class AnchorLevelInfo implements LevelItem, Serializable {
    // 下级经验值
    public String nextLevelNeedExp;
    // 等级
    public String level;
    // 等级图标
    public String iconUrl;
    // 等级背景图标
    public String iconBgUrl;

    @NotNull
    @Override
    public Object getBackBackGround() {
        // The back and the front both use the same background URL.
        return iconBgUrl;
    }

    @Nullable
    @Override
    public String getBackExperience() {
        // The raw exp string is formatted by NicknameStyler first, and the result is then compared
        // with "0".
        String ret = NicknameStyler.format(nextLevelNeedExp);
        // A formatted value of "0" means no exp is left to gain, so the text for the full level is
        // shown instead of a zero.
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
        // Fixed label that sits next to the exp value on the back of the card.
        return "升级还需魅力值";
    }

    @Nullable
    @Override
    public String getFrontLevelTypeName() {
        return "主播等级";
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
