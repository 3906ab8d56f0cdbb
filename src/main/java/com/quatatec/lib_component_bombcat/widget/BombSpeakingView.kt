package com.quatatec.lib_component_bombcat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The bomb-cat room's speaking mark: shown while the local user holds the speak button.
 */
class BombSpeakingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    fun setSpeaking(speaking: Boolean) {
        visibility = if (speaking) View.VISIBLE else View.GONE
    }
}
