/*
 * Keys for the app's stored settings. Each key's string is spelled the same as its constant name,
 * so changing a string loses access to anything already stored under the old one.
 */
package com.cybetra.yami.config;

/**
 * Keys of the app's stored settings.
 */
public class AppPrefKeys {
    public static final String LIVE_PROTOCOL_CHECKED = "LIVE_PROTOCOL_CHECKED";
    public static final String EXCHANGE_MAGIC_BOOK_CHECKED = "EXCHANGE_MAGIC_BOOK_CHECKED";
    public static final String EXCHANGE_SUPPLY_STATION_CHECKED = "EXCHANGE_SUPPLY_STATION_CHECKED";
    public static final String EXCHANGE_FLOWER_SUNSHINE_CHECKED = "EXCHANGE_FLOWER_SUNSHINE_CHECKED";
    public static final String KEY_VIRTUAL_SOUND_CARD = "KEY_VIRTUAL_SOUND_CARD";
    public static final String KEY_GAME_RED_POINT = "KEY_GAME_RED_POINT";
    public static final String CAMERA_FLIP_MODE = "CAMERA_FLIP_MODE";
    public static final String EXCHANGE_FISH_TIP = "EXCHANGE_FISH_TIP";
    public static final String SUPPLY_BOX_TIP = "SUPPLY_BOX_TIP";
}
