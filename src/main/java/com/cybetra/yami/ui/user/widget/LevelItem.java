package com.cybetra.yami.ui.user.widget;

/**
 * One level card of the user card's level row: the front face shows the level, its icon and type
 * name; the back face shows the experience still needed to upgrade.
 */
public interface LevelItem {

    Object getFrontBackground();

    String getFrontLevel();

    Object getFrontLevelIcon();

    String getFrontLevelTypeName();

    Object getBackBackGround();

    String getBackExperience();

    String getBackUpgrade();

    boolean isShenHao();

    boolean isShowLevelImgs();
}
