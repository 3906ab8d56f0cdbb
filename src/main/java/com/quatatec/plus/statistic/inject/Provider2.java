package com.quatatec.plus.statistic.inject;

/**
 * 对象提供者接口
 *
 */
public interface Provider2<T> {

    /**
     * 提供一个对象
     */
    T get();
}
