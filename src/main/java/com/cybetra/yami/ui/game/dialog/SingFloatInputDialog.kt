/*
 * Shows a full-width, undimmed dialog at the bottom of the screen for typing a message, with an
 * emoji panel and a list of earlier messages above the input. The companion's showDialog removes
 * any fragment tagged "input" and shows a new instance. Callers must assign sendListener and
 * dismissListener before the view is destroyed, and should set textContent and mDataList before
 * the view is created, since they are read then. The send button passes the current text out, and
 * destroying the view passes the remaining text to dismissListener. mHandler delays the
 * emoji-panel and keyboard changes.
 */
package com.cybetra.yami.ui.game.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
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
import com.garrolia.pick.im.emoji.EmojiInputHelper
import com.garrolia.pick.im.emoji.Emojicon
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.EventBusHelper
import com.quatatec.lib_component_common.util.clickNoRepeat
import com.quatatec.lib_component_guess.message.GuessConstructorMessageAdapter
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.im.contract.IEmojiInput
import com.cybetra.yami.ui.live.im.view.EmojiView
import java.util.ArrayList

class SingFloatInputDialog : DialogFragment(), IEmojiInput {

    /**
     * Both listeners are lateinit with no default. Invoking one before it is assigned throws
     * UninitializedPropertyAccessException, and dismissListener is invoked on every onDestroyView.
     */
    lateinit var sendListener: (String) -> Unit
    lateinit var dismissListener: (String) -> Unit

    var mInputMethodManager: InputMethodManager? = null

    /**
     * Prefill for the input: copied in onViewCreated with the cursor placed at its end. A null
     * value skips the prefill.
     */
    var textContent: String? = ""

    /**
     * 是否显示表情
     */
    var showEmoji = false

    /**
     * Handed to the message adapter by reference in onViewCreated. Later changes to the list are
     * not announced to the adapter by this class.
     */
    var mDataList: ArrayList<BaseBean> = ArrayList()

    //更新emojiView状态
    private fun updateEmojiView(visible: Boolean) {
        // requireView throws once the view is gone, which is why onDestroyView clears mHandler's
        // pending toggles.
        requireView().findViewById<EmojiView>(R.id.view_emoji).visibility = if (visible) View.VISIBLE else View.GONE
        if (visible){
            requireView().findViewById<AppCompatImageView>(R.id.ivEmoji).setImageResource(R.mipmap.icon_sing_text)
        }else{
            requireView().findViewById<AppCompatImageView>(R.id.ivEmoji).setImageResource(R.mipmap.icon_guess_sing_btn)
        }
    }

    /**
     * 隐藏软键盘
     */
    private fun hideSoftInput() {
        if (isSoftInputShowing()) {
            try {
                // toggleSoftInput flips the keyboard state, so it runs only when the height check
                // reports the keyboard as showing.
                mInputMethodManager?.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0)
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * 根据可见区域底部是否低于根视图高度的2/3判断软键盘是否显示
     */
    private fun isSoftInputShowing(): Boolean {
        try {
            // 获取根视图的高度
            val screenHeight = activity?.window?.decorView?.height ?: 0
            //获取窗口的可见区域
            val rect = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
            //根据比例判断高度是否超过了1/3
            return screenHeight * 2 / 3 > rect.bottom
        } catch (e: java.lang.Exception) {
            return false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null activity, this non-null cast throws.
        mInputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return inflater.inflate(R.layout.view_sing_input, container, true)
    }

    override fun onDestroyView() {
        // Drops pending emoji and keyboard callbacks so they cannot touch a destroyed view.
        mHandler.removeCallbacksAndMessages(null)
        val inputContent = view?.findViewById<AppCompatEditText>(R.id.etInput)?.text.toString()
        dismissListener.invoke(inputContent)
        // Posted after dismissListener has received the leftover text.
        EventBusHelper.post("FLOAT_INPUT_DIALOG_HIDE", "hide_tag")
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = dialog?.window?.attributes
        // A zero dim leaves the screen behind fully visible. The width is set in both the
        // attributes and setLayout.
        layoutParams?.dimAmount = 0.0f
        layoutParams?.width = DensityUtil.getScreenWidth(context)
        dialog?.window?.setLayout(DensityUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.attributes = layoutParams
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Returning true consumes Enter, so it never reaches the input. Other keys,
                // including Back, return false and pass through.
                return keyCode == KeyEvent.KEYCODE_ENTER
            }
        })
    }

    override fun onStop() {
        super.onStop()
        hideSoftInput()
    }

    /**
     * The no-argument constructor binds this handler to the looper of the thread that creates the
     * fragment.
     */
    val mHandler: Handler = Handler()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = textContent
        if (content != null) {
            view.findViewById<AppCompatEditText>(R.id.etInput).setText(content)
            view.findViewById<AppCompatEditText>(R.id.etInput).setSelection(content.length)
        }
        view.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }
        view.findViewById<AppCompatImageView>(R.id.ivSend).clickNoRepeat {
            // Sending does not empty the input; callers use clear for that.
            var content = view.findViewById<AppCompatEditText>(R.id.etInput).text.toString()
            sendListener.invoke(content)
        }
        /** 点击 */
        view.findViewById<AppCompatEditText>(R.id.etInput).setOnClickListener {
            showEmoji = false
            updateEmojiView(false)
        }

        view.findViewById<EmojiView>(R.id.view_emoji).setCallback(this)

        view.findViewById<AppCompatImageView>(R.id.ivEmoji).setOnClickListener {
            // Opening the panel waits 100 ms, and the delayed update reads showEmoji only when it
            // runs. For example, a second tap within 100 ms sets false and hides the panel at
            // once, and the late runnable then applies false again.
            showEmoji = !showEmoji
            if (showEmoji) {
                //延迟切换emoji的显示状态
                mHandler.postDelayed({
                    updateEmojiView(showEmoji)
                }, 100L)
            } else {
                //直接切换emoji的显示状态
                updateEmojiView(showEmoji)
            }
        }

        // Every callback of this watcher is empty, so it leaves the text unchanged.
        view.findViewById<AppCompatEditText>(R.id.etInput).addTextChangedListener(DelayedStartRunnable())

        // After 180 ms, the input takes focus and the keyboard is requested with SHOW_FORCED.
        mHandler.postDelayed({
            view.findViewById<AppCompatEditText>(R.id.etInput)?.apply {
                requestFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(view.findViewById<AppCompatEditText>(R.id.etInput), InputMethodManager.SHOW_FORCED)
            }
        }, 180)

        // The panel starts hidden unless showEmoji was set before the view was created.
        updateEmojiView(showEmoji)

        val manager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.ivMessageList).layoutManager = manager
        // Throws if the fragment is detached.
        val adapter = GuessConstructorMessageAdapter(context!!)
        adapter.mDataList = mDataList

        view.findViewById<RecyclerView>(R.id.ivMessageList).adapter = adapter
        adapter.notifyDataSetChanged()

        // 消息超过3条时滚动到最后一条
        if (mDataList.size > 3)
            // With 5 messages, this scrolls to position 4. Three or fewer stay at the top.
            view.findViewById<RecyclerView>(R.id.ivMessageList).scrollToPosition(mDataList.size - 1)
    }

    //删除输入框中的表情或字符
    override fun delEmoji() {
        // Reached from EmojiView through the IEmojiInput callback registered in onViewCreated.
        EmojiInputHelper.backspace(view?.findViewById<AppCompatEditText>(R.id.etInput))
    }

    fun clear() {
        // Resets textContent too, so a view created later also starts empty.
        view?.findViewById<AppCompatEditText>(R.id.etInput)?.setText("")
        textContent = ""
    }

    override fun addEmoji(emojicon: Emojicon?) {
        EmojiInputHelper.input(view?.findViewById<AppCompatEditText>(R.id.etInput), emojicon)
    }

    private class DelayedStartRunnable : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {}
    }

    companion object {

        /**
         * The old fragment is removed in the same transaction that shows the new one, which leaves
         * a single "input" tag. A failed show is only printed, and the unshown instance is still
         * returned.
         */
        fun showDialog(mFragmentManager: FragmentManager): SingFloatInputDialog {
            // 前一个dialog
            val ft = mFragmentManager.beginTransaction()
            val prev = mFragmentManager.findFragmentByTag("input")
            if (prev != null) {
                ft.remove(prev)
            }

            // 当前dialog
            val dialog = SingFloatInputDialog()
            try {
                dialog.show(ft, "input")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dialog
        }
    }
}
