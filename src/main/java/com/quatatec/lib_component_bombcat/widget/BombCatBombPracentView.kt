/*
 * Text view for the bomb chance on the table. setPracent stores the value and queues
 * PracentRefreshTask on the UI thread, and updatePracent writes the label text.
 */
package com.quatatec.lib_component_bombcat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 牌桌上摸到炸弹的概率 (百分比)。currentPracet 记下最新的值, PracentRefreshTask 把它显示出来。
 */
class BombCatBombPracentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var currentPracet = 0

    init {
        gravity = Gravity.CENTER
    }

    /** 记下新的概率, 在界面线程上显示 */
    fun setPracent(pracent: Int) {
        currentPracet = pracent
        // post queues the task on the view's UI thread, so setPracent may be called from another
        // thread; currentPracet is already set when the task runs.
        post(PracentRefreshTask(this))
    }

    fun updatePracent(pracent: Int) {
        // For example, 15 shows as "炸弹概率15%".
        text = "炸弹概率${pracent}%"
    }
}
