package com.quatatec.plus.statistic.callback4;

/**
 * @desc 带有progress参数的callback
 */
public interface ProgressCallback {
    
    /**
     * @param current 当前位置
     * @param total 总量
     * @param param1 参数
     */
    void onProgress(int current, int total ,String param1);
}
