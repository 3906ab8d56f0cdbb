/*
 * Shows a bottom-anchored, full-width text input dialog with an emoji panel and a list of BaseBean
 * messages shown through GuessConstructorMessageAdapter. Callers get it from show, assign
 * sendListener and dismissListener, and may set textContent, showEmoji and mDataList before the
 * view is created, because onViewCreated reads them once. The send button passes the current text
 * to sendListener. Tearing down the view passes the text to dismissListener and posts a hide event
 * on the event bus. Every view lookup goes through findCachedViewById, whose cache is emptied in
 * onDestroyView.
 */
package com.cybetra.yami.ui.game.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrolia.pick.im.emoji.Emojicon
import com.garrolia.pick.im.emoji.EmojiInputHelper
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.EventBusHelper
import com.quatatec.lib_component_common.util.onClick
import com.quatatec.lib_component_guess.message.GuessConstructorMessageAdapter
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.im.contract.IEmojiInput
import com.cybetra.yami.ui.live.im.view.EmojiView

class FivechessFloatInputDialog : DialogFragment(), IEmojiInput {

    /**
     * Both listeners are lateinit, so they must be assigned before a send click or onDestroyView,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var sendListener: (String) -> Unit
    lateinit var dismissListener: (String) -> Unit

    /**
     * Read once in onViewCreated to choose whether the emoji panel starts open.
     */
    var showEmoji: Boolean = false
    var textContent: String? = ""

    /**
     * Handler() with no looper binds to the looper of the thread that constructs the dialog.
     */
    val mHandler = Handler()

    var mInputMethodManager: InputMethodManager? = null

    /**
     * Empties both the visible field and the stored draft, so a view recreated later does not
     * restore old text.
     */
    fun clear() {
        findCachedViewById<EditText>(R.id.etInput)?.setText("")
        textContent = ""
    }

    companion object {
        /**
         * Any earlier dialog tagged "input" is removed in the same transaction that shows the new
         * one, so at most one stays under that tag. If show throws, the error is only printed and
         * the unshown fragment is still returned.
         */
        fun show(mFragmentManager: FragmentManager): FivechessFloatInputDialog {
            val transaction = mFragmentManager.beginTransaction()
            val prevFragment = mFragmentManager.findFragmentByTag("input")
            if (prevFragment != null) {
                transaction.remove(prevFragment)
            }
            val fragment = FivechessFloatInputDialog()
            try {
                fragment.show(transaction, "input")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return fragment
        }
    }

    /**
     * The emoji button swaps between two icons so that it reflects which mode is currently shown.
     */
    fun showOrHiddenEmojiView(isVisible: Boolean) {
        val vEmoji = findCachedViewById<EmojiView>(R.id.view_emoji)
        vEmoji?.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            findCachedViewById<AppCompatImageView>(R.id.ivEmoji)?.setImageResource(R.mipmap.icon_fivechess_text)
        } else {
            findCachedViewById<AppCompatImageView>(R.id.ivEmoji)?.setImageResource(R.mipmap.icon_fivechess_emoji_btn)
        }
    }

    /**
     * Acts only when isSoftShowing reports an open keyboard, and then toggles the soft input.
     * Errors are swallowed.
     */
    private fun hideInputOutSide() {
        if (isSoftShowing()) {
            try {
                mInputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } catch (e: java.lang.Exception) {
            }

        }
    }

    private fun isSoftShowing(): Boolean {
        try {
            // 获取当前窗口的高度
            val screenHeight: Int = activity?.window?.decorView?.height ?: 0
            // 获取View可见区域的尺寸
            val rect = android.graphics.Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
            // 如果可见区域底部低于窗口高度的2/3，则软键盘被显示
            val visibleViewHeight = rect.bottom
            // For example, a decor view 1800 px tall gives a threshold of 1200, so a visible
            // bottom of 1000 counts as keyboard shown. A zero height, or a missing activity, gives
            // false.
            if (screenHeight * 2 / 3 > visibleViewHeight) {
                return true
            }
        } catch (e: java.lang.Exception) {
        }

        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mInputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return inflater.inflate(R.layout.view_fivechess_input, container, true)
    }


    override fun onDestroyView() {
        // Pending delayed runnables are dropped first, so none can run against a view that is
        // going away.
        mHandler.removeCallbacksAndMessages(null)
        // The text is read before super and before the cache is cleared, while the EditText is
        // still reachable.
        dismissListener.invoke(findCachedViewById<AppCompatEditText>(R.id.etInput)?.text.toString())
        EventBusHelper.post("FLOAT_INPUT_DIALOG_HIDE", "hide_tag")
        super.onDestroyView()
        // Cached views belong to the destroyed view, so they must not be returned to a later view.
        clearViewCache()
    }

    override fun onStart() {
        super.onStart()
        // Pins the window to the bottom with a transparent background and no dimming, at screen
        // width and content height.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val lp = dialog?.window?.attributes
        lp?.dimAmount = 0.0f //设置背景变暗程度
        lp?.width = DensityUtil.screenWidth(context)

        dialog?.window?.setLayout(DensityUtil.screenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.attributes = lp
        dialog?.setOnKeyListener(KeyDismissListener(this))
    }

    override fun onStop() {
        super.onStop()
        hideInputOutSide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the draft with the cursor at its end; for example, "abc" puts the selection at
        // 3.
        textContent?.let {
            findCachedViewById<AppCompatEditText>(R.id.etInput)?.let {
                it.setText(textContent)
                //让光标显示到文字最后面,文字长度就是光标最后位置
                it.setSelection(textContent?.length ?: 0)
            }
        }
        findCachedViewById<ImageView>(R.id.ivClose)?.setOnClickListener(CloseClickListener(this))
        findCachedViewById<AppCompatImageView>(R.id.ivSend)?.let {
            it.onClick {
                sendListener.invoke(findCachedViewById<AppCompatEditText>(R.id.etInput)?.text.toString())
            }
        }
        findCachedViewById<AppCompatEditText>(R.id.etInput)?.setOnClickListener(FivechessInputClickListener(this))
        findCachedViewById<EmojiView>(R.id.view_emoji)?.let {
            it.setCallback(this)
        }
        findCachedViewById<AppCompatImageView>(R.id.ivEmoji)?.setOnClickListener(EmojiClickListener(this))
        findCachedViewById<AppCompatEditText>(R.id.etInput)?.let {
            it.addTextChangedListener(FivechessInputTextWatcher(this))
        }
        // Runs DelayedShowRunnable after 180 ms. mHandler is cleared of it in onDestroyView.
        mHandler.postDelayed(DelayedShowRunnable(this), 180)
        showOrHiddenEmojiView(showEmoji)

        val linearLayoutManager = LinearLayoutManager(context)
        val ivMessageList = findCachedViewById<RecyclerView>(R.id.ivMessageList)!!
        ivMessageList.layoutManager = linearLayoutManager
        val messageAdapter = GuessConstructorMessageAdapter(context!!)
        messageAdapter.mDataList = mDataList
        ivMessageList.adapter = messageAdapter
        messageAdapter.notifyDataSetChanged()
        // Scrolls to the last item only when there are more than three; for example, 5 items
        // scroll to index 4.
        if (mDataList.size > 3) ivMessageList.scrollToPosition(mDataList.size - 1)
    }

    override fun delEmoji() {
        EmojiInputHelper.deleteEmoji(findCachedViewById<AppCompatEditText>(R.id.etInput))
    }

    override fun addEmoji(emojicon: Emojicon?) {
        EmojiInputHelper.addEmoji(findCachedViewById<AppCompatEditText>(R.id.etInput), emojicon)
    }

    var mDataList = ArrayList<BaseBean>()

    private var viewCache: HashMap<Int, View>? = null
    /**
     * Looks in the cache first and otherwise searches the fragment's view. Only views that are
     * found get cached, so a miss is searched again on the next call. A null view yields null.
     */
    fun <T : View> findCachedViewById(id: Int): T? {
        var cache = viewCache
        if (cache == null) {
            cache = HashMap()
            viewCache = cache
        }
        val cacheView = cache[id]
        if (cacheView != null) {
            return cacheView as T?
        }
        val view = view
        val foundView: T? = view?.findViewById(id)
        if (foundView != null) {
            cache[id] = foundView
        }
        return foundView
    }

    /**
     * Keeps the map but drops its entries, so lookups after a new view is created search afresh.
     */
    fun clearViewCache() {
        val cache = viewCache
        cache?.clear()
    }

}
