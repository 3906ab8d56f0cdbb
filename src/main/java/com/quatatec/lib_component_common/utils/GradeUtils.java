package com.quatatec.lib_component_common.utils;

/**
 * The index of a user grade among the god grades (above 110): 1 for the first god grade, 0 for an
 * ordinary grade.
 */
public class GradeUtils {

    public static int getGradeIndex(int grade) {
        return LevelUtils.getTycoonLevel(grade);
    }
}
