/*
 * Shared string keys, count bounds, a default state and color, and a rising table of step values
 * for canvas code.
 */
package com.quatatec.plus.statistic.canvas2;

public interface CanvasConstants {
    String READY_KEY = "sp_canvas_ready";
    String DRAW_KEY = "sp_canvas_draw";
    String INPUT_KEY = "sp_canvas_input";
    int MAX_COUNT = 10;
    int MIN_COUNT = 1;
    int DEFAULT_STATE = 0;
    // 默认是黑色
    String DEFAULT_COLOR = "#000000";
    int[] LEVEL_STEPS = {1, 3, 7, 14, 25};
}
