/*
 * Shows a bottom-anchored, undimmed, full-width dialog with a text field, a send button and an
 * emoji panel that alternates with the soft keyboard. The companion show replaces any fragment
 * tagged "input" and returns the new instance, so callers set sendListener and dismissListener on
 * it afterwards. Both listeners are lateinit and are checked with isInitialized before use. Emoji
 * and keyboard switching is handed to small listener and runnable classes that post work on
 * mHandler and call back through updateEmojiView. When the view is destroyed, the handler queue is
 * cleared and dismissListener receives whatever text is left in the field.
 */
package com.cybetra.yami.ui.game.dialog

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrolia.pick.im.emoji.EmojiInputHelper
import com.garrolia.pick.im.emoji.Emojicon
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.setClickListener
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.im.contract.IEmojiInput
import com.cybetra.yami.ui.live.im.view.EmojiView

class CanvasFloatInputDialog : DialogFragment(), IEmojiInput {
    /**
     * Copied into the field, with the cursor placed after it, when the view is created; clear()
     * resets it, but typing does not update it.
     */
    var textContent = ""
    /**
     * Read once in onViewCreated to decide whether the emoji panel starts visible.
     */
    var showEmoji = false
    var mInputMethodManager: InputMethodManager? = null
    /**
     * Handler() with no argument binds to the creating thread's looper; every delayed focus,
     * keyboard and emoji step is posted here.
     */
    val mHandler = Handler()
    lateinit var sendListener: (String) -> Unit
    lateinit var dismissListener: (String) -> Unit

    companion object {
        fun show(mFragmentManager: FragmentManager): CanvasFloatInputDialog {
            val ft = mFragmentManager.beginTransaction()
            // Removing the old fragment in the same transaction means a second call replaces the
            // first dialog rather than stacking another.
            mFragmentManager.findFragmentByTag("input")?.let {
                ft.remove(it)
            }
            val dialogFragment = CanvasFloatInputDialog()
            try {
                // Any exception from show is only printed, and the instance is returned whether or
                // not it was added.
                dialogFragment.show(ft, "input")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dialogFragment
        }

        fun updateEmojiView(dialog: CanvasFloatInputDialog, show: Boolean) {
            dialog.showOrHiddenEmojiView(show)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mInputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return inflater.inflate(R.layout.view_canvas_input, container, true)
    }

    override fun onDestroyView() {
        // Drops pending focus, keyboard and emoji runnables so none of them calls requireView()
        // after the view is gone.
        mHandler.removeCallbacksAndMessages(null)
        if (this::dismissListener.isInitialized) {
            val text = view?.findViewById<AppCompatEditText>(R.id.etInput)
            dismissListener.invoke(text?.text.toString())
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val layoutParams = dialog?.window?.attributes
        layoutParams?.dimAmount = 0.0f
        layoutParams?.width = DensityUtils.getScreenWidth(context)
        dialog?.window?.setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.attributes = layoutParams
        // Back key handling is set here because the Dialog object exists by onStart.
        dialog?.setOnKeyListener(CanvasBackKeyListener(this))
    }

    override fun onStop() {
        super.onStop()
        // Stopping the dialog closes the soft keyboard if it is still up.
        hideInputOutSide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatEditText>(R.id.etInput).setText(textContent)
        // Puts the cursor after any preset text instead of at position 0.
        requireView().findViewById<AppCompatEditText>(R.id.etInput).setSelection(textContent.length)
        //发送
        requireView().findViewById<AppCompatTextView>(R.id.tvSend).setClickListener {
            val text = requireView().findViewById<AppCompatEditText>(R.id.etInput).text.toString()
            if (this::sendListener.isInitialized) {
                sendListener.invoke(text)
            }
        }
        requireView().findViewById<AppCompatEditText>(R.id.etInput).setOnClickListener(
            InputClickListener(this)
        )

        requireView().findViewById<EmojiView>(R.id.view_emoji).setCallback(this)

        requireView().findViewById<AppCompatImageView>(R.id.ivEmoji).setOnClickListener(CanvasEmojiToggleListener(this))

        // CanvasFocusInputTask runs 180 ms after the view is created.
        mHandler.postDelayed(CanvasFocusInputTask(this), 180)
        // Applies the initial panel state before any toggle; the posted task runs later.
        showOrHiddenEmojiView(showEmoji)

    }

    private fun isSoftShowing(): Boolean {
        var screenHeight = 0
        try {
            screenHeight = activity?.window?.decorView?.height ?: 0
            val rect = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
            // The keyboard counts as open when the visible frame ends above two thirds of the
            // decor height, e.g. height 1920 gives 1280, so a bottom of 1100 returns true and 1900
            // returns false.
            return (screenHeight * 2 / 3) > rect.bottom
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * 隐藏输入框
     */
    private fun hideInputOutSide() {
        if (isSoftShowing()) {
            //键盘弹出时才隐藏
            try {
                // toggleSoftInput flips the keyboard state, so it is only called after
                // isSoftShowing reports the keyboard open; otherwise it could open it.
                mInputMethodManager?.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0)
            } catch (e: Exception) {
            }
        }
    }

    private fun showOrHiddenEmojiView(show: Boolean) {
        // GONE frees the panel's height; the toggle icon shows a keyboard while emojis are up and
        // the emoji icon otherwise.
        requireView().findViewById<EmojiView>(R.id.view_emoji).visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            requireView().findViewById<AppCompatImageView>(R.id.ivEmoji).setImageResource(R.mipmap.icon_chatroom_keyboard)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.ivEmoji).setImageResource(R.mipmap.icon_canvas_emoji)
        }
    }

    /**
     * Empties both the field and textContent, so a later view creation also starts blank.
     */
    fun clear() {
        val editText = view?.findViewById<EditText>(R.id.etInput)
        editText?.setText("")
        textContent = ""
    }

    override fun delEmoji() {
        // Both emoji callbacks come from the EmojiView registered in onViewCreated and edit
        // etInput through EmojiInputHelper; view? passes null once the view is gone.
        EmojiInputHelper.delEmoji(view?.findViewById<EditText>(R.id.etInput))
    }

    override fun addEmoji(emojicon: Emojicon?) {
        EmojiInputHelper.addEmoji(view?.findViewById<EditText>(R.id.etInput), emojicon)
    }
}
