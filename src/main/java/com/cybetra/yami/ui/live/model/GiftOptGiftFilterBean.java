package com.cybetra.yami.ui.live.model;

import java.io.Serializable;

/**
 * The gift panel's filter of the gift list, kept by the hot-chat pages between openings of the
 * panel with the list itself and handed back to it; the pages read nothing of it.
 */
public class GiftOptGiftFilterBean implements Serializable {
}
