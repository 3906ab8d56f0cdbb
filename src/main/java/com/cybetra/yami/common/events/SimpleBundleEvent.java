/*
 * Concrete BaseBundleEvent that adds nothing and keeps the base Bundle and priority behaviour.
 */
package com.cybetra.yami.common.events;

public class SimpleBundleEvent extends BaseBundleEvent {}
