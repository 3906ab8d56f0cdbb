package com.quatatec.plus.statistic.listener;

/**
 * 各种需要的空回调使用的通用接口
 */

public interface VoidCallback {
    /**
     * 回调函数
     */
    void onAction();
}
