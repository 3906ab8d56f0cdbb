/*
 * Empty click listener; setting it makes a view clickable, so it swallows taps.
 */
package com.quatatec.lib_component_bombcat.widget

import android.view.View

internal object NoOpClickListenerF : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
