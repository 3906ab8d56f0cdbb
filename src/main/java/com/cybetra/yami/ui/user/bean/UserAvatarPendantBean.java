/*
 * Describes one avatar frame: its image, name, description, kind code and expiry data, plus an
 * isSelected flag for picking it in a list.
 */
package com.cybetra.yami.ui.user.bean;

import java.io.Serializable;

public class UserAvatarPendantBean implements Serializable {

    public String headFrameUrl;
    // 1：Vip赠送头像框 2：付费头像框 3：普通头像框
    public int invalidType;
    public String headFrameName;
    public String headFrameDesc;

    // 已购买头像框才有
    public long customerHeadFrameId;
    /**
     * The expiry string, timestamp and day count are set separately; nothing in this class derives
     * one from another or keeps them consistent.
     */
    public String invalidDateStr;
    public long invalidDate;
    public long invalidDays;
    public boolean isSelected;
}
