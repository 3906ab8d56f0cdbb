package com.quatatec.plus.statistic.listener;

/**
 * 简单的点击回调监听
 */
public interface ClickCallback {

    /**
     * 点击事件
     */
     void onClick();
}
