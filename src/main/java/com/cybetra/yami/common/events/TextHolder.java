/*
 * Holds one private string, initialised to the text "null" rather than a null reference.
 */
package com.cybetra.yami.common.events;

public class TextHolder {
    private String value = "null";
}
