package com.cybetra.yami.common.events;

/**
 * 默认的bundle事件对象
 */

public class DefaultBundleEvent extends BaseBundleEvent {}
