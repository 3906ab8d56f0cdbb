/*
 * Shows a full-width, bottom-anchored text input bar whose emoji panel can take the place of the
 * soft keyboard. Callers get an instance from the companion show method and may set textContent to
 * prefill the field, sendListener to receive the text on send, and dismissListener to receive the
 * text when the view is torn down. The showEmoji flag decides whether the emoji panel or the
 * keyboard is active, and showOrHiddenEmojiView keeps the panel and its toggle icon in step with
 * it. The keyboard is opened by a delayed task on mHandler, and any pending task is cleared in
 * onDestroyView.
 */
package com.cybetra.yami.ui.game.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrolia.pick.im.emoji.Emojicon
import com.garrolia.pick.im.emoji.EmojiInputHelper
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.ViewClickUtils
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.im.contract.IEmojiInput
import com.cybetra.yami.ui.live.im.view.EmojiView

class UnityFloatInputDialog : DialogFragment(), IEmojiInput {

    companion object {

        /**
         * Any fragment already tagged "input" is removed in the same transaction that adds the new
         * one. The instance is returned even if show throws, so callers can still set listeners on
         * it.
         */
        fun show(mFragmentManager: FragmentManager): UnityFloatInputDialog {
            val ft = mFragmentManager.beginTransaction()
            var prev = mFragmentManager.findFragmentByTag("input")
            if (prev != null) {
                ft.remove(prev)
            }
            val dialog = UnityFloatInputDialog()
            try {
                dialog.show(ft, "input")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dialog
        }
    }

    /**
     * Holds only the delayed focus task; onDestroyView clears it so it cannot call requireView
     * after the view is gone.
     */
    val mHandler = Handler()

    /**
     * Optional; the send click checks isInitialized before calling it.
     */
    lateinit var sendListener: (text: String) -> Unit

    /**
     * Receives the field's final text when the view is destroyed, so a caller can keep the unsent
     * draft.
     */
    lateinit var dismissListener: (textContent: String) -> Unit

    var mInputMethodManager:InputMethodManager?=null

    /**
     * Only read in onViewCreated, so it must be set before the view is created to prefill the
     * field. Typing does not write back here, and clear resets it.
     */
    var textContent:String = ""

    var showEmoji: Boolean = false


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mInputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return inflater.inflate(R.layout.view_canvas_input, container, true)
    }

    override fun onDestroyView() {
        mHandler.removeCallbacksAndMessages(null)
        if (this::dismissListener.isInitialized) {
            // Runs before super.onDestroyView while the view is still available; a missing view
            // would yield the string "null".
            dismissListener.invoke(view?.findViewById<AppCompatEditText>(R.id.etInput)?.text.toString())
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Transparent background, zero dim and screen width with wrapped height make the dialog
        // look like an input bar along the bottom edge.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val windowParams = dialog?.window?.attributes
        windowParams?.dimAmount = 0.0f //设置对话框的透明度
        windowParams?.width = DensityUtil.getScreenWidth(context)
        dialog?.window?.setLayout(DensityUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.attributes = windowParams
        // Back dismisses on key release; the press itself is not consumed here.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // dialog 停止时隐藏键盘
        hideInputOutSide()
    }

    //隐藏键盘
    @SuppressLint("ServiceCast")
    private fun hideInputOutSide() {
        // toggleSoftInput would open a closed keyboard, so it is only called when the height check
        // says the keyboard is showing.
        if (isSoftShowing()) {
            try {
                mInputMethodManager?.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0)
            } catch (e: Exception) {
            }
        }
    }

    private fun isSoftShowing(): Boolean {
        try {
            //获取当前屏幕的大小
            val screenHeight = activity?.window?.decorView?.height ?: 0
            //计算出可见屏幕的高度
            val rect = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
            // 获取屏幕的可见区域高度
            val visibleHeight = rect.bottom
            // With a decor height of 2400 the threshold is 1600; a visible bottom of 1500
            // (keyboard up) gives true and 2400 gives false. With no activity the height is 0, so
            // the result is false.
            val keyHeight = screenHeight * 2 / 3
            //如果可见区域底部低于屏幕高度的2/3,则判定键盘显示出来了
            return keyHeight > visibleHeight
        } catch (ignored: Exception) {
        }
        return false
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.requireView().findViewById<AppCompatEditText>(R.id.etInput).setText(textContent)
        this.requireView().findViewById<AppCompatEditText>(R.id.etInput).setSelection(textContent.length)
        val tvSend = this.requireView().findViewById<AppCompatTextView>(R.id.tvSend)
        // Sending neither clears nor dismisses the dialog; the caller must call clear or dismiss
        // itself.
        ViewClickUtils.setClickListener(tvSend, { _ ->
            val input = this.requireView().findViewById<AppCompatEditText>(R.id.etInput).text.toString()
            if (this::sendListener.isInitialized) {
                sendListener.invoke(input)
            }
        })
        // Tapping the field switches back to keyboard mode by hiding the panel.
        this.requireView().findViewById<AppCompatEditText>(R.id.etInput).setOnClickListener {
            showEmoji = false
            showOrHiddenEmojiView(false)
        }
        //设置添加emoji点击
        this.requireView().findViewById<EmojiView>(R.id.view_emoji).setCallback(this)
        //设置emoji入口点击
        this.requireView().findViewById<AppCompatImageView>(R.id.ivEmoji).setOnClickListener {
            val etInput = this.requireView().findViewById<AppCompatEditText>(R.id.etInput)
            // Each tap flips between panel and keyboard, and the keyboard is hidden or shown to
            // match.
            showEmoji = !showEmoji
            if (showEmoji) {
                mInputMethodManager?.hideSoftInputFromWindow(etInput.windowToken, 0)
            } else {
                mInputMethodManager?.showSoftInput(etInput, 0)
            }
            showOrHiddenEmojiView(showEmoji)
        }
        //展示软键盘
        mHandler.postDelayed({
            val etInput = this.requireView().findViewById<AppCompatEditText>(R.id.etInput)
            etInput.requestFocus()
            mInputMethodManager?.showSoftInput(etInput, 0)
        }, 180)
        // Applies the current showEmoji value to the panel's starting visibility.
        showOrHiddenEmojiView(showEmoji)
    }

    /**
     * Empties both the live field and the prefill value, so the next view also starts empty.
     */
    fun clear() {
        view?.findViewById<AppCompatEditText>(R.id.etInput)?.setText("")
        textContent = ""
    }

    /**
     * Called by EmojiView through setCallback; the view lookup is null once the view is gone.
     */
    override fun delEmoji() {
        EmojiInputHelper.delEmoji(view?.findViewById<AppCompatEditText>(R.id.etInput))
    }

    override fun addEmoji(emojicon: Emojicon?) {
        EmojiInputHelper.addEmoji(view?.findViewById<AppCompatEditText>(R.id.etInput), emojicon)
    }

    //显示或隐藏表情布局
    private fun showOrHiddenEmojiView(isShow: Boolean) {
        // While the panel is open the icon shows a keyboard, so the next tap on it returns to
        // typing.
        if (isShow) {
            requireView().findViewById<EmojiView>(R.id.view_emoji).visibility = View.VISIBLE
        } else {
            requireView().findViewById<EmojiView>(R.id.view_emoji).visibility = View.GONE
        }
        if (isShow) {
            requireView().findViewById<AppCompatImageView>(R.id.ivEmoji).setImageResource(R.mipmap.icon_chatroom_keyboard)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.ivEmoji).setImageResource(R.mipmap.icon_canvas_emoji)
        }
    }
}
