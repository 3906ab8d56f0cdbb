package com.quatatec.plus.statistic.inject;

/**
 * 类的成员注入接口
 *
 */
public interface MembersInjector<T> {

    /**
     * 需注入的对象
     *
     * @param injectedObject 需注入对象
     */
    void injectMembers(T injectedObject);
}
