/*
 * Recolours the tvCurCountdown ring and text on every tick. At 5 seconds or fewer it uses the red
 * colours; above 5 it uses the normal ones. At exactly 0 it first sets red and then normal, so the
 * ring ends in the normal colours.
 */
package com.quatatec.lib_component_guess.widget

import com.quatatec.lib_component_guess.R

/** 倒计时每秒回调：剩余 5 秒内显示红色，归零或大于 5 秒时恢复默认颜色 */
internal class GuessRolePlayCountdownListener(private val rolePlayView: GuessRolePlayView) : CircleCountDownView.TickListener {
    override fun onTick(leftSecond: Int) {
        // Example: ticks of 6, 5 and 4 give normal, red and red. A negative leftSecond also enters
        // this branch and turns red.
        if (leftSecond <= 5) {
            rolePlayView.findViewById<CircleCountDownView>(R.id.tvCurCountdown)
                .setRingColor(rolePlayView.resources.getColor(R.color.guess_cd_red))
            rolePlayView.findViewById<CircleCountDownView>(R.id.tvCurCountdown)
                .setTextColor(rolePlayView.resources.getColor(R.color.guess_cd_text_red))
            // The zero case overrides the red that was just applied and matches what the end
            // listener does on finish.
            if (leftSecond == 0) {
                rolePlayView.findViewById<CircleCountDownView>(R.id.tvCurCountdown)
                    .setRingColor(rolePlayView.resources.getColor(R.color.guess_cd_normal))
                rolePlayView.findViewById<CircleCountDownView>(R.id.tvCurCountdown)
                    .setTextColor(rolePlayView.resources.getColor(R.color.guess_cd_text_normal))
            }
        } else {
            rolePlayView.findViewById<CircleCountDownView>(R.id.tvCurCountdown)
                .setRingColor(rolePlayView.resources.getColor(R.color.guess_cd_normal))
            rolePlayView.findViewById<CircleCountDownView>(R.id.tvCurCountdown)
                .setTextColor(rolePlayView.resources.getColor(R.color.guess_cd_text_normal))
        }
    }
}
