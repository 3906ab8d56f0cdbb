package com.quatatec.plus.statistic.listener;

/**
 * 布尔类结果分支回调接口
 * 在需要根据布尔结果进行区分处理时使用
 */
public interface BooleanCallback {
    /**
     * 回调结果
     * @param result 布尔结果
     */
    void onResult(boolean result);
}
