package com.cybetra.yami.common.events;

/**
 * Asks the room's open dialogs to close.
 */
public class CloseDialogEvent extends BaseEvent {
}
