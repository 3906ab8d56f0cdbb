package com.garrolia.pick.im.emoji;

/** One emoji of the game rooms' emoji panels: its text (a unicode emoji). */
public class Emojicon {
    private String emoji;

    public String getEmoji() {
        return emoji;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }
}
