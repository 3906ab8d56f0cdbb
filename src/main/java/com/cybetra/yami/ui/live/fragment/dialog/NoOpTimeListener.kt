package com.cybetra.yami.ui.live.fragment.dialog

import com.quatatec.plus.statistic.listener.OnTabSelectedListener

/**
 * @Desc: 实现接口占位，填充默认实现
 */
class NoOpTimeListener : OnTabSelectedListener {
    /**
     * All three callbacks are empty, so tab changes have no effect.
     */
    override fun onTabSelected(position: Int) {

    }

    override fun onTabUnselected(position: Int) {

    }

    override fun onTabReselected(position: Int) {

    }
}
