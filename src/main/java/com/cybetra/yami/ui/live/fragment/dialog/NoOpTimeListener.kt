/*
 * Gives empty bodies for all three tab callbacks, for callers that must pass a tab select listener
 * but need no response.
 */
package com.cybetra.yami.ui.live.fragment.dialog

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener

/**
 * @Desc: 实现接口占位，填充默认实现
 */
class NoOpTimeListener : OnTabSelectListener {
    override fun onTabSelected(position: Int) {

    }

    override fun onTabUnselected(position: Int) {

    }

    override fun onTabReselected(position: Int) {

    }
}
