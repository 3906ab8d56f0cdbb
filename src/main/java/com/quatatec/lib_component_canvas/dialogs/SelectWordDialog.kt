/*
 * Shows a centered, non-cancellable dialog that offers four words from the given list, reports a
 * tapped word through selectWordListener, and dismisses itself 14 seconds after onCreate. Each
 * slot reads words[wordOffset + slot index], so the refresh button moves all four slots from the
 * first four words to the next four in one step. selectWordListener is lateinit and must be set
 * before any word is tapped. The pending dismiss message is cleared when the window detaches.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Display
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.quatatec.lib_component_canvas.R
import com.quatatec.lib_component_canvas.messages.vo.CanvasWordVo
import com.quatatec.plus.statistic.gift2.setClickListener

class SelectWordDialog(
    context: Context?,
    val words: List<CanvasWordVo>
) : AppCompatDialog(context!!, R.style.canvas_custom_dialog) {

    init {
        setContentView(R.layout.dialog_select_word)

        findViewById<TextView>(R.id.tvRefresh)!!.setClickListener {
            // Refresh works only once: after the first tap wordOffset is 4, so later taps return
            // here.
            if (wordOffset > 0) return@setClickListener
            val tvRefresh = findViewById<TextView>(R.id.tvRefresh)!!
            tvRefresh.alpha = 0.5f
            // With offset 4 the slots show words 4 to 7.
            wordOffset = 4
            showWords(wordOffset)
        }
    }

    /**
     * Message 1 is the auto-dismiss timer posted in onCreate; returning false leaves the message
     * to the Handler's default handling.
     */
    val handler = Handler(Handler.Callback { msg ->
        when(msg.what){
            1 -> {
                dismiss()
                false
            }
            else -> false
        }
    })

    var wordOffset: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val d: Display? = window?.windowManager?.defaultDisplay // 获取屏幕宽、高用
        val p: WindowManager.LayoutParams? = window?.attributes // 获取对话框当前的参数值
        // Example: a 1080-pixel-wide display gives a dialog width of 918.
        p?.width = ((d?.width ?: 0) * 0.85).toInt() // 宽度设置为屏幕的0.85
        window?.attributes = p // 设置生效


        findViewById<TextView>(R.id.word1)?.setClickListener {
            // getOrNull makes a tap on an empty slot do nothing; with offset 4 and six words,
            // word3 (index 6) has no word.
            words.getOrNull(wordOffset+0)?.let { selectWordListener.invoke(it) }
        }
        findViewById<TextView>(R.id.word2)?.setClickListener {
            words.getOrNull(wordOffset+1)?.let { selectWordListener.invoke(it) }
        }
        findViewById<TextView>(R.id.word3)?.setClickListener {
            words.getOrNull(wordOffset+2)?.let { selectWordListener.invoke(it) }
        }
        findViewById<TextView>(R.id.word4)?.setClickListener {
            words.getOrNull(wordOffset+3)?.let { selectWordListener.invoke(it) }
        }

        showWords(wordOffset)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Posts message 1 so the handler dismisses the dialog 14 seconds from now.
        handler.sendEmptyMessageDelayed(1, 14000L)
    }

    override fun onDetachedFromWindow() {
        // Drops the pending dismiss message so it is not delivered after the window is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    private fun showWords(offset: Int) {
        try {
            // If there are fewer than offset+4 words, the slots without a word are left blank.
            findViewById<TextView>(R.id.word1)?.text = words.getOrNull(offset+0)?.answer ?: ""
            findViewById<TextView>(R.id.word2)?.text = words.getOrNull(offset+1)?.answer ?: ""
            findViewById<TextView>(R.id.word3)?.text = words.getOrNull(offset+2)?.answer ?: ""
            findViewById<TextView>(R.id.word4)?.text = words.getOrNull(offset+3)?.answer ?: ""
        }catch (e: Exception){

        }

    }
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var selectWordListener : (CanvasWordVo)->Unit

}
