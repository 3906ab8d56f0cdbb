/*
 * A single shared click listener that ignores every click.
 */
package com.quatatec.lib_component_bombcat.widget

import android.view.View

class NoOpClickListener private constructor(): View.OnClickListener {
    override fun onClick(v: View?) {
    }

    companion object {
        val instance = NoOpClickListener()
    }
}
