/*
 * Shows a centered rules dialog that the user cannot cancel with back or an outside touch. It
 * fills three text views, each with a bold label followed by plain rule text built with SpanUtils.
 * The layout is set in the constructor and the text is filled in onCreate. The user closes it
 * through the iv_close button, which is wired to CloseClickListener.
 */
package com.quatatec.lib_component_hider.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.blankj.utilcode.util.SpanUtils
import com.quatatec.lib_component_hider.R

class HiderRuleDialog(context: Context?) :
    AppCompatDialog(context!!, R.style.canvas_custom_dialog) {

    init {
        setContentView(R.layout.hider_rule_layout)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window?.setGravity(Gravity.CENTER)
        val d = window?.windowManager?.defaultDisplay
        val p = window?.attributes
        // Width is 85% of the display width, e.g. 1080 px gives 918 px; it is 0 if the display is
        // unavailable.
        p?.width = (d?.width?.times(0.85))?.toInt() ?: 0
        window?.attributes = p
        // With back and outside touches disabled, the close icon is the user's way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        showText1()
        showText2()
        showText3()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(
            CloseClickListener(
                this
            )
        )
    }

    private fun showText1() {
        val spanUtils = SpanUtils()
        // setBold applies only to the label appended just before it, so the rule text that follows
        // stays regular weight.
        val line2 = spanUtils.append("发词 : ")
            .setBold()
            .append("法官将词语发给所有玩家，根据游戏人数的不同，玩家中有一到两名卧底，他们的词汇和其他人不同，但是所有人事前并不知道自己的身份。")
            .create()
        findViewById<TextView>(R.id.tv_line2).text = line2
    }

    private fun showText2() {
        val spanUtils = SpanUtils()
        val line3 = spanUtils.append("描述 : ")
            .setBold()
            .append("每人有35s用语音来描述词语。")
            .create()
        findViewById<TextView>(R.id.tv_line3).text = line3
    }

    private fun showText3() {
        val spanUtils = SpanUtils()
        val line4 =
            spanUtils.append("投票 : ")
                .setBold()
                .append("描述完成后，所有玩家有20s时间投票，在投票完成之前，玩家看不到其他人的投票结果，过时未投视为弃票，票数最多的玩家会被公布身份出局。如果有两人及以上玩家票数相同，则平票玩家再进行一轮描述，接受其他玩家投票，若再次平票，则本轮无人出局，进入下一轮游戏。")
                .create()
        findViewById<TextView>(R.id.tv_line4).text = line4
    }

}
