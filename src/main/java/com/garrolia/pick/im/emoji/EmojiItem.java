package com.garrolia.pick.im.emoji;

/** One emoji of the emoji panel: its text (a unicode emoji) and the picture shown in the grid. */
public class EmojiItem {
    private String code;
    private int resId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
