package com.quatatec.plus.statistic.reactive;

/**
 * @desc 一个订阅者,接收{@link Publisher}发出的数据
 */
public interface Subscriber2<T> {
    /**
     * @desc 当{@link Publisher#subscribe(Subscriber2)}调用后进行初始化
     */
    void onSubscribe(Subscription2 s);
    /**
     * @desc 数据通知
     */
    void onNext(T t);
    /**
     * @desc 无法恢复的错误出现后调用此方法
     */
    void onError(Throwable t);
    /**
     * @desc 当上游 {@link Publisher}发出所有的值（数据流）结束后调用此方法.
     */
    void onComplete();
}
