package com.cybetra.yami.ui.user.service;

/**
 * The push link opener under the name the notification entry uses; it is LinkJumper.
 */
public class ItemClickListener2 extends LinkJumper {
}
