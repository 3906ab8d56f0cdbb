package com.cybetra.yami.common.events;

/**
 * Base of the app's bus events.
 */
public class BaseEvent {
}
