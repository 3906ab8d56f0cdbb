package com.quatatec.plus.statistic.reactive;

/**
 * @desc 同时作为订阅者和发布者
 * [T]是订阅者的数据类型，[R]是发布者的数据类型。
 */
public interface Processor<T,R> extends Subscriber2<T>, Publisher<R>{

}
