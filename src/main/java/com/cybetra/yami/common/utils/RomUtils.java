package com.cybetra.yami.common.utils;

public class RomUtils {
}
