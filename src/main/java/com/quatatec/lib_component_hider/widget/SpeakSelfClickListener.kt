/*
 * Ends the speaking turn early on tap, but only while the view's speakSelf is true.
 */
package com.quatatec.lib_component_hider.widget

import android.view.View

class SpeakSelfClickListener(private val view: HiderWordView): View.OnClickListener {
    override fun onClick(v: View?) {
        if (view.speakSelf) view.skip()
    }
}
