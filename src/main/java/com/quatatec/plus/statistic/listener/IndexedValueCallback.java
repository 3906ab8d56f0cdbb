package com.quatatec.plus.statistic.listener;

/**
 * 各种选择类交互布后，回调使用的通用接口
 */
public interface IndexedValueCallback {
    /**
     * 回调函数
     * @param position  位置
     * @param item      选项
     */
    void onIndexedResult(int position, Object item);
}
