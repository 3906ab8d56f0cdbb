package com.quatatec.plus.statistic.listener;

/**
 * 通用整数回调接口
 */
public interface IntCallback {

    /**
     * 选择时
     *
     * @param position 选择的位置
     */
    void onSelected(int position);
}
