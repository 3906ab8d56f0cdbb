/*
 * Shows a bottom-anchored, undimmed dialog for typing text or picking emoji, with a message list
 * above the input. The companion show replaces any fragment tagged "input" before showing a new
 * one. Callers must assign sendListener and dismissListener before the send button is tapped and
 * before the view is destroyed. They may also preset textContent, showEmoji and mDataList, which
 * onViewCreated reads once when the view is built. The emoji button swaps between the soft
 * keyboard and the EmojiView, using mHandler delays so one hides before the other appears. On view
 * destruction, the current text goes to dismissListener and a hide event is posted.
 */
package com.cybetra.yami.ui.game.dialog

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
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_guess.message.GuessConstructorMessageAdapter
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.gift2.setClickListener
import com.cybetra.yami.ui.live.im.contract.IEmojiInput
import com.garrolia.pick.im.emoji.EmojiInputHelper
import com.garrolia.pick.im.emoji.Emojicon
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.im.view.EmojiView

class BilliardsFloatInputDialog : DialogFragment(), IEmojiInput {

    /**
     * Set in onCreateView, so calls made before the view exists see null and do nothing.
     */
    var mInputMethodManager: InputMethodManager? = null
    /**
     * Read only in onViewCreated to pick the starting panel: true opens with the emoji view
     * visible, false with it hidden.
     */
    var showEmoji = false
    /**
     * Prefilled into the input in onViewCreated with the cursor at the end; clear() resets it to
     * empty.
     */
    var textContent: String? = ""
    /**
     * Holds the delayed keyboard, emoji and focus tasks; onDestroyView drops every pending one so
     * none runs against a destroyed view.
     */
    val mHandler = Handler()
    /**
     * Given to the message adapter in onViewCreated; more than three items makes the list start
     * scrolled to the last one.
     */
    var mDataList: ArrayList<BaseBean> = arrayListOf()

    companion object {
        // Removes any earlier fragment tagged "input" in the same transaction, so only one dialog
        // stays, then shows a fresh one. If show throws, for example after state is saved, the
        // error is printed and the unshown dialog is still returned.
        fun show(mFragmentManager: FragmentManager): BilliardsFloatInputDialog {
            val fragmentTransaction = mFragmentManager.beginTransaction()
            val prev = mFragmentManager.findFragmentByTag("input")
            prev?.let {
                fragmentTransaction.remove(it)
            }
            val dialog = BilliardsFloatInputDialog()

            try {
                dialog.show(fragmentTransaction, "input")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dialog
        }
    }

    lateinit var sendListener: (String) -> Unit
    lateinit var dismissListener: (String) -> Unit


    /**
     * Only acts when the keyboard looks open, because toggleSoftInput would otherwise open it.
     */
    private fun hideInputOutSide() {
        if (isSoftShowing()) {
            try {
                mInputMethodManager?.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Compares the visible frame's bottom with two thirds of the decor view height. Example: a
     * height of 1920 gives 1280, so a visible bottom of 1100 counts as keyboard showing. With no
     * activity, both values are 0 and the result is false.
     */
    private fun isSoftShowing(): Boolean {
        var isSoftShowing = false
        try {

            val screenHeight = activity?.window?.decorView?.height ?: 0
            val rect = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)

            // 获取屏幕的可见区域高度
            val visibleBottom = rect.bottom
            val temp = screenHeight * 2 / 3
            //当可见区域的高度小于总高度的2/3的时候，就会认为软键盘弹出
            if (temp > visibleBottom) {
                isSoftShowing = true
            }
        } catch (e: Exception) {
        }
        return isSoftShowing

    }

    /**
     * Changes the panel visibility and the toggle icon together, so the icon always matches the
     * panel state.
     */
    private fun showOrHiddenEmojiView(show: Boolean) {
        val emojiView: EmojiView = requireView().findViewById(R.id.view_emoji)
        emojiView.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            requireView().findViewById<AppCompatImageView>(R.id.ivEmoji).setImageResource(R.mipmap.icon_billiards_text)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.ivEmoji).setImageResource(R.mipmap.icon_billiards_emoji_btn)

        }
    }

    /**
     * Empties both the field and textContent, so a later rebuild of the view does not restore old
     * text.
     */
    fun clear() {
        val etInput = view?.findViewById<AppCompatEditText>(R.id.etInput)
        etInput?.setText("")
        textContent = ""
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mInputMethodManager = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        return inflater.inflate(R.layout.view_billiards_input, container, true)
    }

    /**
     * Cancels pending delayed tasks first. Then it reports whatever text is still in the field,
     * even when the user closed without sending.
     */
    override fun onDestroyView() {
        mHandler.removeCallbacksAndMessages(null)
        val etInput = view?.findViewById<AppCompatEditText>(R.id.etInput)
        dismissListener.invoke(etInput?.text.toString())
        EventBusUtils.post("FLOAT_INPUT_DIALOG_HIDE", "hide_tag")
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, once the dialog window exists: bottom gravity, transparent
        // background, no dim, full screen width and wrap-content height.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //去掉遮罩
        val layoutParams = dialog?.window?.attributes
        layoutParams?.dimAmount = 0f
        layoutParams?.width = DensityUtils.getScreenWidth(context)
        dialog?.window?.setLayout(
            DensityUtils.getScreenWidth(context),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.attributes = layoutParams
        // Back dismisses with state loss allowed; returning false still lets the dialog's own key
        // handling run.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                try {
                    dismissAllowingStateLoss()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            false
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard when the dialog stops, so it does not stay up after the dialog is
        // gone.
        hideInputOutSide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textContent?.let {
            view.findViewById<AppCompatEditText>(R.id.etInput).setText(it)
            view.findViewById<AppCompatEditText>(R.id.etInput).setSelection(it.length)
        }
        val close = view.findViewById<ImageView>(R.id.ivClose)
        close?.setOnClickListener { dismiss() }
        // Passes the raw text, empty included, to sendListener; the field is not cleared here, and
        // clear() does that.
        view.findViewById<AppCompatImageView>(R.id.ivSend).setClickListener {
            val content: String = view.findViewById<AppCompatEditText>(R.id.etInput).text.toString()
            sendListener.invoke(content)
        }
        // Tapping the field hides the emoji panel, so the panel and the keyboard are not shown
        // together.
        view.findViewById<AppCompatEditText>(R.id.etInput).setOnClickListener {
            showOrHiddenEmojiView(false)
        }
        view.findViewById<EmojiView>(R.id.view_emoji).setCallback(this)
        view.findViewById<AppCompatImageView>(R.id.ivEmoji).setOnClickListener {
            val emojiView: EmojiView = view.findViewById(R.id.view_emoji)
            // Emoji to keyboard: focus the field, hide the panel, then open the keyboard 200 ms
            // later.
            if (emojiView.visibility == View.VISIBLE) {
                view.findViewById<AppCompatEditText>(R.id.etInput).requestFocus()
                showOrHiddenEmojiView(false)
                mHandler.postDelayed({
                    mInputMethodManager?.showSoftInput(view.findViewById(R.id.etInput), 0)
                }, 200)
            } else {
                // Keyboard to emoji: hide the keyboard first, then show the panel 40 ms later.
                mInputMethodManager?.hideSoftInputFromWindow(view.findViewById<AppCompatEditText>(R.id.etInput).windowToken, 0)
                mHandler.postDelayed({
                    showOrHiddenEmojiView(true)
                }, 40)

            }
        }
        view.findViewById<AppCompatEditText>(R.id.etInput).addTextChangedListener(SendButtonWatcher(this))
        // Posted on mHandler so onDestroyView can cancel it if the dialog closes within 180 ms.
        mHandler.postDelayed(BilliardsFocusInputRunnable(this), 180)
        showOrHiddenEmojiView(showEmoji)
        val layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.ivMessageList).layoutManager = layoutManager

        var adapter = GuessConstructorMessageAdapter(context!!)
        adapter.mDataList = mDataList
        view.findViewById<RecyclerView>(R.id.ivMessageList).adapter = adapter
        adapter.notifyDataSetChanged()

        // Only lists longer than three start at the last item; shorter lists show from the top.
        if (mDataList.size>3){
            view.findViewById<RecyclerView>(R.id.ivMessageList).scrollToPosition(mDataList.size - 1)
        }
    }

    /**
     * This and addEmoji are the IEmojiInput callbacks from the EmojiView registered in
     * onViewCreated, and both act on the current field; when there is no view, they pass null.
     */
    override fun delEmoji() {
        EmojiInputHelper.setupEditText(view?.findViewById<AppCompatEditText>(R.id.etInput))
    }

    override fun addEmoji(emojicon: Emojicon?) {
        EmojiInputHelper.insertEmoji(view?.findViewById<AppCompatEditText>(R.id.etInput), emojicon)
    }
}
