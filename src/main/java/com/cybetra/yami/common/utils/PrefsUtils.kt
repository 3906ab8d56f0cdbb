package com.cybetra.yami.common.utils

/**
 * The app's settings stores: spHelper is the app's store (SpHelper), whose prefs() and userPrefs()
 * give the app's and the user's settings files.
 */
object PrefsUtils {
    val spHelper: SpHelper
        get() = SpHelper.getInstance()
}
