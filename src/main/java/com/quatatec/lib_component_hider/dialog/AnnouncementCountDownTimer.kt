package com.quatatec.lib_component_hider.dialog

/** Closes the popup when the countdown runs out. */
internal typealias AnnouncementCountDownTimer = com.quatatec.lib_component_bombcat.dialog.AnnouncementCountDownTimer
