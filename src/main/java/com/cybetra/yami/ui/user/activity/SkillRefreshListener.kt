/*
 * On pull-to-refresh, schedules the indicator to close after 500 ms, stops the top voice player
 * and reruns the activity's initListeners.
 */
package com.cybetra.yami.ui.user.activity

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.cybetra.yami.R
import com.cybetra.yami.ui.community.widget.UserSkillVoicePlayView

/** 下拉刷新监听器：刷新列表数据并停止顶部语音播放。 */
internal class SkillRefreshListener(private val activity: UserSkillPageActivity) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        // The indicator closes after a fixed delay, independent of what initListeners does.
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(500)
        val view: UserSkillVoicePlayView? = activity.topVoice
        view?.setPlayComplete()
        activity.initListeners()
    }
}
