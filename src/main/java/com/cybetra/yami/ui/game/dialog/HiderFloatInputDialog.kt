/*
 * Bottom-anchored floating text input shown as a DialogFragment, with an emoji panel that can take
 * the keyboard's place. The companion show() creates and shows it, and callers set sendListener,
 * dismissListener and optionally textContent and showEmoji on the returned instance. onViewCreated
 * reads those fields when it fills the field, wires the send button, input field, emoji panel and
 * toggle button, and schedules FocusInputTask. The helper listener and task classes reach back
 * through the public fields and setEmojiVisible. Every delayed task runs on mHandler, which
 * onDestroyView clears before reporting the final text.
 */
package com.cybetra.yami.ui.game.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrolia.pick.im.emoji.EmojiInputHelper
import com.garrolia.pick.im.emoji.Emojicon
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.gift2.setClickListener
import com.cybetra.yami.ui.live.im.contract.IEmojiInput
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.im.view.EmojiView

class HiderFloatInputDialog : DialogFragment(), IEmojiInput {
    /**
     * 输入法控制类
     */
    var mInputMethodManager: InputMethodManager? = null
    /**
     * When true at view creation, the emoji panel starts visible and FocusInputTask does not open
     * the keyboard.
     */
    var showEmoji = false
    /**
     * Both listeners are lateinit: sendListener must be set before the send button is tapped and
     * dismissListener before the view is destroyed, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sendListener: (String) -> Unit
    lateinit var dismissListener: (String) -> Unit
    /**
     * Posts the delayed focus, keyboard and emoji tasks; its queue is emptied in onDestroyView.
     */
    val mHandler = Handler()
    /**
     * 要显示的文字
     */
    var textContent: String? = ""

    private fun hideInputOutSide() {
        // Toggles the keyboard only when isSoftShowing reports it open, so the toggle closes it;
        // any exception from the input method manager is swallowed.
        if (isSoftShowing()) {
            try {
                mInputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } catch (ingored: Exception) {
            }
        }
    }

    private fun isSoftShowing(): Boolean {
        //获取当前屏幕的大小
        try {
            val screenHeight: Int = activity?.window?.decorView?.height ?: 0
            val rect = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
            // The keyboard counts as shown when the visible frame ends above two thirds of the
            // decor height. For example, a height of 1800 gives 1200, so a frame bottom of 1000
            // returns true. With no activity the height is 0, the rect stays empty and the result
            // is false.
            val keyboardHeight = (screenHeight * 2 / 3)
            return keyboardHeight > rect.bottom
        } catch (e: Exception) {
        }
        return false
    }

    private fun showOrHiddenEmojiView(isVisible: Boolean) {
        // Panel and button change together: while the panel shows, the button carries the text
        // icon, otherwise the emoji icon.
        requireView().findViewById<EmojiView>(R.id.view_emoji).visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            requireView().findViewById<AppCompatImageView>(R.id.ivEmoji).setImageResource(R.mipmap.icon_hider_text)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.ivEmoji).setImageResource(R.mipmap.icon_hider_emoji)
        }
    }
    /**
     * 清空输入栏
     */
    fun clear() {
        val text = view?.findViewById<EditText>(R.id.etInput)
        text?.setText("")
        textContent = ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mInputMethodManager = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        return  inflater.inflate(R.layout.view_hider_input, container, true)
    }

    override fun onDestroyView() {
        // Pending tasks are removed first because they call requireView, which throws once the
        // view is gone.
        mHandler.removeCallbacksAndMessages(null)
        // Reports the field's final text to dismissListener, then posts the hide event through
        // EventBusUtils before the view is torn down.
        dismissListener.invoke(view?.findViewById<AppCompatEditText>(R.id.etInput)?.text.toString())
        EventBusUtils.post("FLOAT_INPUT_DIALOG_HIDE", "hide_tag")
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window is restyled on each start: bottom gravity, transparent background, no
        // dimming, full screen width and content height, plus the back key listener.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attr: WindowManager.LayoutParams? = dialog?.window?.attributes
        attr?.dimAmount = 0.0f
        attr?.width = DensityUtils.getScreenWidth(context)
        dialog?.window?.setLayout(DensityUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog?.window?.attributes = attr
        dialog?.setOnKeyListener(BackKeyListener(this))
    }

    override fun onStop() {
        super.onStop()
        // Closes the keyboard, if it is showing, whenever the dialog stops.
        hideInputOutSide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置默认文字(文字跟着editText初始化)
        if (textContent != null) {
            requireView().findViewById<AppCompatEditText>(R.id.etInput).setText(textContent)
            requireView().findViewById<AppCompatEditText>(R.id.etInput).setSelection(textContent?.length ?: 0)
        }
        //设置发送按钮点击监听
        requireView().findViewById<AppCompatTextView>(R.id.tvSend).setClickListener {
            val s = requireView().findViewById<AppCompatEditText>(R.id.etInput).text.toString()
            sendListener.invoke(s)
        }
        requireView().findViewById<AppCompatEditText>(R.id.etInput).setOnClickListener(EmojiHideClickListener(this))
        requireView().findViewById<EmojiView>(R.id.view_emoji).setCallback(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivEmoji).setOnClickListener(HiderEmojiToggleClickListener(this))
        // Focus is requested 180 ms later through FocusInputTask, while the panel state from
        // showEmoji is applied at once.
        mHandler.postDelayed(FocusInputTask(this), 180)
        showOrHiddenEmojiView(this.showEmoji)
    }

    /**
     * Both emoji callbacks come from the EmojiView registered in onViewCreated and edit the input
     * field through EmojiInputHelper.
     */
    override fun delEmoji() {
        EmojiInputHelper.delEmoji(requireView().findViewById(R.id.etInput))
    }

    override fun addEmoji(emojicon: Emojicon?) {
        EmojiInputHelper.addEmoji(requireView().findViewById(R.id.etInput), emojicon)
    }

    companion object {

        /**
         * 显示悬浮文本框所用的方法
         * 注意！！此处封装了控件显示后自动弹出键盘的功能，如果另外使用可能会出现键盘不能弹出的情况
         * 可以在外部使用Handler设置延时操作，延时200毫秒左右调用输入法工具显示键盘
         * @param mFragmentManager 用于显示的FragmentManager管理类实例
         */
        fun show(mFragmentManager: FragmentManager): HiderFloatInputDialog {
            val transaction = mFragmentManager.beginTransaction()
            // Any dialog already under the tag "input" is removed in the same transaction, so the
            // new one replaces it.
            val prev = mFragmentManager.findFragmentByTag("input")
            if (prev != null) {
                transaction.remove(prev)
            }
            val h  = HiderFloatInputDialog()
            // If showing throws, for example because the state was already saved, the error is
            // only printed and the unshown instance is still returned.
            try { h.show(transaction, "input") } catch (e: Exception) {
                e.printStackTrace()
            }
            return h
        }

        /**
         * 供监听器类调用私有的 showOrHiddenEmojiView
         */
        fun setEmojiVisible(dialog: HiderFloatInputDialog, isVisible: Boolean) {
            dialog.showOrHiddenEmojiView(isVisible)
        }
    }


}
