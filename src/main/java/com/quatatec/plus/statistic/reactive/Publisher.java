package com.quatatec.plus.statistic.reactive;

/**
 * @desc 一个发布者
 */
public interface Publisher<T> {
    /**
     * @desc 请求一个数据流
     */
    void subscribe(Subscriber2<? super T> subscriber);
}
