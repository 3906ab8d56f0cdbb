/*
 * Pairs an avatar URL with a fallback drawable resource, which is shown when the URL is empty.
 */
package com.cybetra.yami.ui.home.module.matching;

public class HeadImageInfo {
    public String avatarUrl;
    public int placeholderRes;

    public HeadImageInfo(String avatarUrl, int placeholderRes) {
        this.avatarUrl = avatarUrl;
        this.placeholderRes = placeholderRes;
    }
}
