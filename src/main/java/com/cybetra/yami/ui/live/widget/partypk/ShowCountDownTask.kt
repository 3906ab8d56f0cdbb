/*
 * Deferred step posted by showCountDownAnimation: stores the config, then starts decoding.
 */
package com.cybetra.yami.ui.live.widget.partypk

import android.view.ViewGroup

internal class ShowCountDownTask(
    private val view: PartyPkCountDownView,
    private val parentView: ViewGroup,
    private val config: PartyPkCountDownView.Config
) : Runnable {

    override fun run() {
        // Set first, since showUserInfoView reads mConfig later during playback.
        view.mConfig = config
        view.palySvga()

    }
}
