package com.quatatec.plus.statistic.reactive;

/**
 * @desc 连接Publisher和Subscriber2的连接
 */
public interface Subscription2 {
    /**
     * @desc 订阅者向Publisher获取元素流
     * @param n 请求的元素个数
     */
    void request(long n);
    /**
     * @desc 向Publisher表达取消预订，停止接受元素
     */
    void cancel();
}
