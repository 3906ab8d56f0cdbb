package com.cybetra.yami.common.events;

/**
 * The object an EventContextHolder event is aimed at.
 */
public class EventTarget {
}
