package com.quatatec.lib_component_common.util;

import com.cybetra.yami.R;
import com.quatatec.lib_component_common.widget.LevelImageDrawable;

/**
 * The art of the user level badge (LevelImageDrawable, LevelNumberView). Levels from
 * LevelImageDrawable.LEVEL_THRESHOLD up are god levels, counted from 1 as sub-levels. The badge and
 * digit art is missing here, so every resource is the placeholder of LevelHelper.
 */
public class LevelResources {

    public static int getSubLevel(int level) {
        return level - LevelImageDrawable.LEVEL_THRESHOLD + 1;
    }

    public static int getLevelResource(int level) {
        return LevelHelper.getGodLevelResId(level);
    }

    public static int getNumberResource(int subLevel) {
        return LevelHelper.getGodLevelResId(subLevel);
    }

    public static int getCharResource(char c) {
        return R.drawable.bg_god_level;
    }
}
