/*
 * Each click becomes onHostPanelClick on the host's delegate. It is ignored when the delegate is
 * null.
 */
package com.quatatec.lib_component_hider.ui

import android.view.View

/**
 * 面板被点击
 */
internal class HostPanelClickListener(private val host: HiderFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        host.delegate?.onHostPanelClick()
    }
}
