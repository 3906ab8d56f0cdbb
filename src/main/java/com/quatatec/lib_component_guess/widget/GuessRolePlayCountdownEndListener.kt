/*
 * When the tvCurCountdown countdown finishes, this listener sets its ring colour back to
 * guess_cd_normal and its text colour back to guess_cd_text_normal. This undoes any red warning
 * colours that the tick listener set during the last seconds.
 */
package com.quatatec.lib_component_guess.widget

import com.quatatec.lib_component_guess.R

/** 倒计时结束时恢复默认颜色 */
internal class GuessRolePlayCountdownEndListener(private val rolePlayView: GuessRolePlayView) : CircleCountDownView.EndListener {
    override fun onFinish() {
        rolePlayView.findViewById<CircleCountDownView>(R.id.tvCurCountdown)
            .setRingColor(rolePlayView.resources.getColor(R.color.guess_cd_normal))
        rolePlayView.findViewById<CircleCountDownView>(R.id.tvCurCountdown)
            .setTextColor(rolePlayView.resources.getColor(R.color.guess_cd_text_normal))
    }
}
