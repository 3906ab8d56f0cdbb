/*
 * Holds two integer constants and a marker annotation with no members.
 */
package com.cybetra.yami.ui.user.utils;

public interface MqttConstants {

    int VALUE_TWO = 2;
    int VALUE_THREE = 3;

    @interface ValueTypeAnnotation {}
}
