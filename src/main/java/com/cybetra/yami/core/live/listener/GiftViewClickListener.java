package com.cybetra.yami.core.live.listener;

/**
 * The listener a host hands to the wish gift panels (setOnViewClickListener). The panels keep it
 * and call nothing on it, so it has no methods.
 */
public interface GiftViewClickListener {
}
