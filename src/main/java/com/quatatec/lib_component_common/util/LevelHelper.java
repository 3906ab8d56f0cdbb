/*
 * Level badge text is the number as written, and every level maps to the same god-level
 * background.
 */
package com.quatatec.lib_component_common.util;

import com.cybetra.yami.R;

/**
 * 等级徽章的文字和背景 (LevelView)。
 */
public class LevelHelper {

    public static String formatLevelText(int level) {
        return String.valueOf(level);
    }

    public static int getGodLevelResId(int level) {
        return R.drawable.bg_god_level;
    }
}
