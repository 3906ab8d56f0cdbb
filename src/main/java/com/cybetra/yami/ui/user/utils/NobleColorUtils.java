package com.cybetra.yami.ui.user.utils;

/**
 * The chat colour and level helpers under the name some screens use; they stand in UserViewUtils.
 */
public class NobleColorUtils extends UserViewUtils {
}
