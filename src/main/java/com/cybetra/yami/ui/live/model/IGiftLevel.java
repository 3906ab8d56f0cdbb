/*
 * Level data for a gift: icon, progress, update text, skin count and assets, plus limit and
 * description flags.
 */
package com.cybetra.yami.ui.live.model;

public interface IGiftLevel {
    // 图标
    String giftLevelIcon();

    /**
     * Boxed Integer, so an implementation may return null for the progress.
     */
    Integer giftLevelProgress();

    String giftLevelUpdateContent();

    boolean isShowLevelDescView();

    int giftUnLockSkinCount();

    String giftLevelDynamic();

    String giftLevelStaticSkin();

    boolean isLimitGift();
}
