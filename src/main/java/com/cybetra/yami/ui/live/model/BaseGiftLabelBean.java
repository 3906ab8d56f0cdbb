/*
 * Gift label type that declares no fields or methods of its own.
 */
package com.cybetra.yami.ui.live.model;

public class BaseGiftLabelBean {
}
