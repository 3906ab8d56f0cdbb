package com.quatatec.lib_component_common.utils;

import com.quatatec.lib_component_common.util.LevelResources;
import com.quatatec.lib_component_common.widget.LevelImageDrawable;

/**
 * The tycoon (god) level of a user level: its sub-level from LevelImageDrawable.LEVEL_THRESHOLD up,
 * 0 below it.
 */
public class LevelUtils {

    public static int getTycoonLevel(int level) {
        return level >= LevelImageDrawable.LEVEL_THRESHOLD ? LevelResources.getSubLevel(level) : 0;
    }
}
