package com.garrolia.pick.im.emoji;

/** One emoji of the private-chat emoji panel: its text (a unicode emoji) and its picture. */
public class Emoji {
    private String code;
    private int iconRes;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
