package com.cybetra.yami.ui.user.utils;

import com.cybetra.yami.ui.user.bean.LevelTablesBean;

import java.util.Collections;
import java.util.Map;

/**
 * The level tables of the god-level page (MyLevelFragment and its adapters). They come from the
 * server (user/getLevelTables, loaded by UserLevelPresenter); until then every table is empty.
 */
public class LevelUtils {
    private static LevelTablesBean tables;

    public static void setTables(LevelTablesBean levelTables) {
        tables = levelTables;
    }

    public static boolean hasTables() {
        return tables != null;
    }

    /** The experience each user level starts at, by level. */
    public static Map<Integer, Long> levelExpMap() {
        return tables == null || tables.levelExp == null ? Collections.emptyMap() : tables.levelExp;
    }

    /** The lowest user level of each god level, by god level. */
    public static Map<Integer, Integer> lowCustomerLevelMap() {
        return tables == null || tables.godLevelStart == null ? Collections.emptyMap() : tables.godLevelStart;
    }

    /** The highest god level whose lowest user level the given level has reached; 0 for none. */
    public static int godLevelOf(int customerLevel) {
        int godLevel = 0;
        for (Map.Entry<Integer, Integer> entry : lowCustomerLevelMap().entrySet()) {
            if (entry.getValue() != null && entry.getValue() <= customerLevel && entry.getKey() > godLevel) {
                godLevel = entry.getKey();
            }
        }
        return godLevel;
    }

    /** How many privileges the god level unlocks. */
    public static int privilegePercent(int godLevel) {
        Integer count = tables == null || tables.privilegeCount == null ? null : tables.privilegeCount.get(godLevel);
        return count == null ? 0 : count;
    }

    /** The name a level is shown by; the number itself when the table has none. */
    public static String getLevelName(int level) {
        String name = tables == null || tables.levelNames == null ? null : tables.levelNames.get(level);
        return name == null ? String.valueOf(level) : name;
    }

    public static String getLevelText(int level) {
        return getLevelName(level);
    }
}
