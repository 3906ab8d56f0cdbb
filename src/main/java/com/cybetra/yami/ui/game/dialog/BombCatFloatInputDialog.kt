/*
 * Bottom-anchored text input dialog that pairs an edit field with a toggleable emoji panel, a send
 * button and a list of earlier messages. Callers create it through the companion show, then set
 * sendListener and dismissListener, which fire on the send click and on view destruction. The view
 * is wired in onViewCreated from the preset textContent, showEmoji and mDataList, and the keyboard
 * request is posted to mHandler. Separate listener classes drive emoji toggling and dismissal.
 * When the dialog stops, the keyboard is hidden.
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
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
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

class BombCatFloatInputDialog : DialogFragment(), IEmojiInput {
    companion object {
        /**
         * Removes any fragment already tagged "input" in the same transaction that shows the new
         * dialog, so the old one is replaced. If show throws, the exception is printed and the
         * unshown dialog is still returned.
         */
        fun show(mFragmentManager: FragmentManager): BombCatFloatInputDialog {
            val transaction = mFragmentManager.beginTransaction()
            mFragmentManager.findFragmentByTag("input")?.let {
                transaction.remove(it)
            }

            val dialog = BombCatFloatInputDialog()
            try {
                dialog.show(transaction, "input")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return dialog
        }

        /**
         * Exposes the private panel toggle to other classes, such as ToggleEmojiClickListener.
         */
        fun toggleEmojiView(dialog: BombCatFloatInputDialog, visible: Boolean) {
            dialog.showOrHiddenEmojiView(visible)
        }
    }

    var mInputMethodManager: InputMethodManager? = null
    var showEmoji = false
    /**
     * Both listeners are lateinit, so invoking one before it is assigned throws
     * UninitializedPropertyAccessException; dismissListener is always invoked in onDestroyView.
     */
    lateinit var sendListener: (String) -> Unit
    lateinit var dismissListener: (String) -> Unit

    /**
     * Must be filled before the view is created; the adapter receives this same list reference.
     */
    var mDataList = ArrayList<BaseBean>()
    var textContent: String? = ""

    val mHandler = Handler()

    /**
     * Needs a created view, because requireView throws otherwise. The icon shows the opposite
     * mode: input while the panel is visible, emoji while it is hidden. The showEmoji field is not
     * updated here.
     */
    private fun showOrHiddenEmojiView(isVisible: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.view_emoji).visibility =
            if (isVisible) View.VISIBLE else View.GONE

        if (isVisible) {
            requireView()
                .findViewById<AppCompatImageView>(R.id.ivEmoji)
                .setImageResource(R.drawable.icon_bombcat_mode_input)
        } else {
            requireView()
                .findViewById<AppCompatImageView>(R.id.ivEmoji)
                .setImageResource(R.drawable.icon_bombcat_mode_emoji)
        }
    }

    fun clear() {
        // Safe calls make this a no-op on the view before creation or after destruction, but
        // textContent is still reset.
        view?.findViewById<EditText>(R.id.etInput)?.setText("")
        textContent = ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If activity is null, casting the null result to the non-null type throws.
        mInputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        return inflater.inflate(R.layout.view_bombcat_input, container, true)
    }


    override fun onDestroyView() {
        // Drops the pending keyboard runnable so it cannot call requireView after the view is
        // gone.
        mHandler.removeCallbacksAndMessages(null)
        // Reports the unsent text on teardown; if the field were not found, Kotlin's nullable
        // toString would pass the text "null".
        this@BombCatFloatInputDialog.dismissListener(view?.findViewById<AppCompatEditText>(R.id.etInput)?.text.toString())
        EventBusUtils.post("FLOAT_INPUT_DIALOG_HIDE", "hide_tag")
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window

        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A zero dimAmount keeps the screen behind the dialog undimmed; the attributes are written
        // back below so the change applies.
        val attributes = dialog?.window?.attributes

        if (attributes != null) {
            attributes.dimAmount = 0f
            attributes.width = DensityUtils.getScreenWidth(context)
        }

        dialog?.window
            ?.setLayout(DensityUtils.getScreenWidth(context), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.attributes = attributes

        // Re-registered on every start; the listener dismisses the dialog on the back key.
        dialog?.setOnKeyListener(BombCatBackKeyListener(this@BombCatFloatInputDialog))
    }

    override fun onStop() {
        super.onStop()
        hideInputOutSide()
    }

    private fun hideInputOutSide() {
        // toggleSoftInput flips the keyboard state, so it is only called when the keyboard is
        // judged visible; otherwise it would open it.
        if (isSoftShowing()) {
            try {
                mInputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 判断软键盘是否现实
     */
    private fun isSoftShowing(): Boolean {
        // 获取当前屏幕内容的高度
        // 获取View可见区域的bottom
        return try {
            val screenHeight = activity?.window?.decorView?.height ?: 0
            val rect = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
            // With a decor height of 1800, the threshold is 1200: a visible bottom of 1000 means
            // the keyboard is shown, and a bottom of 1800 means it is not. With no activity, both
            // values are 0, which gives false.
            screenHeight * 2 / 3 > rect.bottom
        } catch (e: Exception) {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (textContent != null) {
            requireView().findViewById<AppCompatEditText>(R.id.etInput).setText(textContent)
            // Places the cursor at the end of the restored text.
            requireView().findViewById<AppCompatEditText>(R.id.etInput).setSelection(textContent?.length ?: 0)
        }

        requireView().findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(BombCatDismissClickListener(this))

        // Sends the raw text, even when empty, and leaves the field unchanged; callers can call
        // clear afterwards.
        requireView().findViewById<AppCompatImageView>(R.id.ivSend).setClickListener {
            val editText = requireView().findViewById<AppCompatEditText>(R.id.etInput)
            val currentEditText = editText.text.toString()

            sendListener(currentEditText)
        }

        requireView().findViewById<AppCompatEditText>(R.id.etInput).setOnClickListener(ToggleEmojiClickListener(this))

        // EmojiView reports picks and deletions back through addEmoji and delEmoji.
        requireView().findViewById<EmojiView>(R.id.view_emoji).setCallback(this)

        requireView().findViewById<AppCompatImageView>(R.id.ivEmoji).setOnClickListener(InputEmojiToggleListener(this))

        requireView().findViewById<AppCompatEditText>(R.id.etInput).addTextChangedListener(InputTextWatcher(this))

        // The keyboard is requested after 180 ms; onDestroyView cancels the request if it is still
        // pending.
        mHandler.postDelayed(InputShowKeyboardRunnable(this), 180L)
        showOrHiddenEmojiView(showEmoji)

        val layoutManager = LinearLayoutManager(context)

        requireView().findViewById<RecyclerView>(R.id.ivMessageList).layoutManager = layoutManager

        // The !! throws if the fragment is not attached to a context.
        val adapter = GuessConstructorMessageAdapter(context!!)

        adapter.mDataList = mDataList
        requireView().findViewById<RecyclerView>(R.id.ivMessageList).adapter = adapter
        adapter.notifyDataSetChanged()

        // Jumps to the newest message only when there are more than three; with five messages, it
        // scrolls to position 4.
        if (mDataList.size > 3) {
            requireView().findViewById<RecyclerView>(R.id.ivMessageList).scrollToPosition(mDataList.size - 1)
        }
    }

    override fun delEmoji() {
        EmojiInputHelper.delEmoji(requireView().findViewById<AppCompatEditText>(R.id.etInput))
    }

    override fun addEmoji(emojicon: Emojicon?) {
        EmojiInputHelper.addEmoji(requireView().findViewById<AppCompatEditText>(R.id.etInput), emojicon)
    }

}
