package com.cybetra.yami.common.events;

/**
 * 事件常量接口
 */
public interface EventConstants {
    /**
     * 一个默认的code
     */
    int DEFAULT_CODE = 0;
}
