package com.cybetra.yami.common.events;

/**
 * 空事件
 */
public class EmptyEvent {

}
