/*
 * Customer level data that fills the LevelItem card. A positive godLevel takes priority over
 * userLevel for the number shown, the type name and the isShenHao flag, so all three switch
 * together. The back shows the formatted exp still needed, with a fixed wealth upgrade label.
 */
package com.cybetra.yami.ui.live.model;

import android.text.TextUtils;

import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.user.widget.LevelItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

public class CustomerLevelInfo implements LevelItem, Serializable {

    public int godLevel;
    public String nextLevelNeedExp;
    public String iconBgUrl;
    public int userLevel;
    public String iconUrl;

    @NotNull
    @Override
    public Object getBackBackGround() {
        return iconBgUrl;
    }

    @Nullable
    @Override
    public String getBackExperience() {
        // Formats the raw exp string, then replaces a result of "0" with the full-level text.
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
        // Example: godLevel 0 and userLevel 12 give "12"; godLevel 3 and userLevel 12 give "3".
        // Zero and negative god levels fall back to the user level.
        return String.valueOf(godLevel <= 0 ? userLevel : godLevel);
    }

    @Nullable
    @Override
    public Object getFrontLevelIcon() {
        return iconUrl;
    }

    @Nullable
    @Override
    public String getFrontLevelTypeName() {
        // Uses the same godLevel > 0 test as getFrontLevel, so the type name always matches the
        // number that is shown.
        return godLevel > 0 ? "神豪等级" : "用户等级";
    }

    @Override
    public boolean isShenHao() {
        return godLevel > 0;
    }

    @Nullable
    @Override
    public String getBackUpgrade() {
        return "升级还需财富值";
    }

    @Override
    public boolean isShowLevelImgs() {
        return false;
    }
}
