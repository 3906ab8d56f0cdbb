package com.cybetra.yami.ui.user.bean;

import java.util.Map;

/**
 * The level tables of the god-level page, as the server sends them (user/getLevelTables): the
 * experience each user level starts at, the lowest user level of each god level, the number of
 * privileges each god level unlocks and the names levels are shown by.
 */
public class LevelTablesBean {
    public Map<Integer, Long> levelExp;
    public Map<Integer, Integer> godLevelStart;
    public Map<Integer, Integer> privilegeCount;
    public Map<Integer, String> levelNames;
}
