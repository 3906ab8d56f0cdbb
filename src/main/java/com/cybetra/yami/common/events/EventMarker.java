/*
 * Empty class with no fields or methods, identified only by its type.
 */
package com.cybetra.yami.common.events;

public class EventMarker {

}
