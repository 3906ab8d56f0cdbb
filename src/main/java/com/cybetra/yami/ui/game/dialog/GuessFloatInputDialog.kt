/*
 * A bottom-anchored input dialog for the guessing game that shows a message list above a text
 * field with a switchable emoji panel. Callers get an instance from show, then set sendListener,
 * dismissListener, mDataList and textContent. The fields are read when the view is created, and
 * show only schedules the commit, so setting them right after show still takes effect. Send taps
 * pass the field text to sendListener. When the view is destroyed, the text left in the field goes
 * to dismissListener and a hide event is posted. The keyboard gets focus 180 ms after view
 * creation and is hidden when the dialog stops.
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
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrolia.pick.im.emoji.EmojiInputHelper
import com.garrolia.pick.im.emoji.Emojicon
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_guess.message.GuessConstructorMessageAdapter
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.EventBusUtils
import com.quatatec.plus.statistic.gift2.setClickListener
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.im.contract.IEmojiInput
import com.cybetra.yami.ui.live.im.view.EmojiView

class GuessFloatInputDialog : DialogFragment(), IEmojiInput {

    /**
     * Must be assigned before the send icon is tapped, or reading this lateinit property throws.
     */
    lateinit var sendListener: (s: String) -> Unit
    /**
     * Called in every onDestroyView, so it must be assigned before the dialog's view can be
     * destroyed.
     */
    lateinit var dismissListener: (s: String) -> Unit

    /**
     * The no-argument Handler binds to the creating thread's looper, so the dialog must be built
     * on a looper thread. Pending callbacks are cleared in onDestroyView.
     */
    val mHandler = Handler()
    /**
     * Read in onViewCreated to decide whether the emoji panel starts visible.
     */
    var showEmoji = false
    /**
     * When non-null at view creation, it is copied into the field with the cursor placed at its
     * end.
     */
    var textContent: String? = ""

    /**
     * Handed by reference to the message adapter in onViewCreated, so it should be filled before
     * the view exists.
     */
    var mDataList = ArrayList<BaseBean>()

    var mInputMethodManager: InputMethodManager? = null
    /**
     * toggleSoftInput flips the keyboard state, so the isSoftShowing guard makes this call only
     * close the keyboard, never open it. Any failure is ignored.
     */
    internal fun hideInputOutSide() {
        if (isSoftShowing()) {
            try {
                mInputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 判断键盘是否弹开状态
     */
    private fun isSoftShowing(): Boolean {
        try {
            val screenHeight = activity?.window?.decorView?.height ?: 0
            val rect = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
            // Decides the keyboard is open when the visible frame ends above two-thirds of the
            // decor height. With a 1920 px decor the threshold is 1280, so a frame bottom of 1100
            // gives true and 1920 gives false. With no activity both values stay 0, which gives
            // false.
            if (screenHeight * 2 / 3 > rect.bottom) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    companion object {
        fun show(
            mFragmentManager: FragmentManager
        ): GuessFloatInputDialog {
            val ft = mFragmentManager.beginTransaction()
            //如果dialog已存在与ft 先移除 否则报异常
            val prev: Fragment? = mFragmentManager.findFragmentByTag("input")
            if (prev != null) {
                ft.remove(prev)
            }
            val floatInputDialog = GuessFloatInputDialog()
            // If show throws, the error is only printed and the instance is still returned,
            // unshown.
            try {
                floatInputDialog.show(ft, "input")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return floatInputDialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mInputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return inflater.inflate(R.layout.view_guess_input, container, true)
    }

    override fun onDestroyView() {
        // The delayed focus task is dropped first so it cannot reach the view being torn down.
        mHandler.removeCallbacksAndMessages(null)
        val inputStr = view?.findViewById<AppCompatEditText>(R.id.etInput)?.text.toString()
        dismissListener.invoke(inputStr)
        EventBusUtils.post("FLOAT_INPUT_DIALOG_HIDE", "hide_tag")
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Bottom gravity, a transparent background, no dimming and full screen width with wrapped
        // height. The edited attributes are written back after setLayout.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = dialog?.window?.attributes
        layoutParams?.dimAmount = 0.0f
        layoutParams?.width = DensityUtils.getScreenWidth(context)
        dialog?.window?.setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.attributes = layoutParams

        dialog?.setOnKeyListener(DismissOnBackKeyListener(this))

    }

    override fun onStop() {
        super.onStop()
        // Closes the keyboard whenever the dialog leaves the foreground.
        hideInputOutSide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textContent?.let {
            requireView().findViewById<AppCompatEditText>(R.id.etInput).setText(it)
            requireView().findViewById<AppCompatEditText>(R.id.etInput).setSelection(it.length)
        }
        requireView().findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(
            DismissClickListener(
                this
            )
        )
        requireView().findViewById<AppCompatImageView>(R.id.ivSend).setClickListener {
            val textEdit = requireView().findViewById<AppCompatEditText>(R.id.etInput)
            val input = textEdit.text.toString()
            sendListener.invoke(input)
        }
        requireView().findViewById<AppCompatEditText>(R.id.etInput)
            .setOnClickListener(ToggleClickListener(this))
        requireView().findViewById<EmojiView>(R.id.view_emoji).setCallback(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivEmoji)
            .setOnClickListener(EmojiToggleClickListener(this))
        requireView().findViewById<AppCompatEditText>(R.id.etInput).addTextChangedListener(
            SendIconTextWatcher(
                this
            )
        )
        // Focus is requested after 180 ms rather than at once. Any still pending when the view is
        // destroyed is removed in onDestroyView.
        mHandler.postDelayed(FocusInputRunnable(this), 180)

        showOrHiddenEmojiView(showEmoji)

        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.ivMessageList).layoutManager = layoutManager

        // The adapter shares mDataList itself rather than a copy, so later changes to the list
        // show after a notify.
        val messageAdapter = GuessConstructorMessageAdapter(context!!)
        messageAdapter.mDataList = mDataList
        requireView().findViewById<RecyclerView>(R.id.ivMessageList).adapter = messageAdapter

        messageAdapter.notifyDataSetChanged()

        //消息大于3条，凯滚动到底部
        if (mDataList.size > 3) {
            //滚动到最底部
            requireView().findViewById<RecyclerView>(R.id.ivMessageList)
                .scrollToPosition(mDataList.size - 1)

        }
    }

    /**
     * Shows or hides the panel and swaps the emoji button icon: the text icon while the panel is
     * visible and the emoji icon otherwise.
     */
    internal fun showOrHiddenEmojiView(isVisible: Boolean) {
        val emojiView = requireView().findViewById<EmojiView>(R.id.view_emoji)
        if (isVisible) {
            emojiView.visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.ivEmoji)
                .setImageResource(R.mipmap.icon_guess_text)
        } else {
            emojiView.visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.ivEmoji)
                .setImageResource(R.mipmap.icon_guess_emoji_btn)
        }
    }

    override fun delEmoji() {
        // Edits go straight to the field through EmojiInputHelper, which requires the view to
        // exist.
        EmojiInputHelper.delEmoji(requireView().findViewById(R.id.etInput))
    }

    override fun addEmoji(emojicon: Emojicon?) {
        EmojiInputHelper.addEmoji(requireView().findViewById(R.id.etInput), emojicon)
    }

    /**
     * Resets both the field, when the view exists, and textContent, so a later view creation also
     * starts empty.
     */
    fun clear() {
        view?.findViewById<AppCompatEditText>(R.id.etInput)?.setText("")
        textContent = ""
    }

}
