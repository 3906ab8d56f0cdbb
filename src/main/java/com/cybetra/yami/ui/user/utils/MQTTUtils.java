package com.cybetra.yami.ui.user.utils;

// SKELETON
public class MQTTUtils {
}
