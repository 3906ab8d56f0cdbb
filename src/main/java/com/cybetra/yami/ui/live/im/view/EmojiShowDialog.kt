/*
 * Shows a bottom emoji panel with a horizontal category strip, a paged emoji grid and a row of
 * page dots. initListeners takes categories from UserCache or the presenter and passes them to
 * showEmojiCates, which selects the first category and calls loadEmojis. loadEmojis uses the
 * cached emoji list or asks the presenter. The list then reaches showChildEmojiCates or
 * showChildEmojiCatesWithBonus, which store emojiList and rebuild the pager. selectedCate,
 * emojiList, lastClickTime and random are shared with this package's adapters and listeners, so
 * they decide how pages are counted, sliced and sent.
 */
package com.cybetra.yami.ui.live.im.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.plus.statistic.contract2.FloatEmojiContract
import com.quatatec.plus.statistic.contract2.FloatEmojiPresenter
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.livecallback.InputCallback
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.UserCache
import com.cybetra.yami.ui.chatroom.model.JumpStatusBean
import com.cybetra.yami.ui.chatroom.view.view.ViewUtils
import com.cybetra.yami.ui.live.im.bean.EmojiCateBean
import java.util.Random
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

class EmojiShowDialog : BaseDialogFragment<FloatEmojiPresenter>(), FloatEmojiContract.View {
    /**
     * Must be set through setInputCallback before initView, or the opening keyboard update is not
     * delivered.
     */
    private var contract: InputCallback? = null
    private var pager: ViewPager? = null
    private var indexRecyclerView: RecyclerView? = null
    /**
     * Entries of the selected category. The list is null until the first load, and while null one
     * page is counted.
     */
    private var emojiList: List<EmojiCateBean>? = null
    private var indicatorLayout: LinearLayout? = null
    private val pointDrawables = intArrayOf(R.drawable.point_normal, R.drawable.point_selected)

    private var indexAdapter: BaseQuickAdapter<EmojiCateBean, BaseViewHolder>? = null

    /**
     * Decides the grid type, the page size and which strip icon is highlighted; it is replaced on
     * category taps.
     */
    internal var selectedCate: EmojiCateBean? = null
    var jumpStatus: JumpStatusBean? = null
    /**
     * Time of the last accepted emoji send, read and written by EmojiItemClickListener for its
     * one-second throttle.
     */
    internal var lastClickTime: Long = 0
    internal var pagerAdapter: PagerAdapter? = null

    /**
     * Rebuilds the dots from scratch, one per page. The dot at index position is marked selected,
     * and each dot gets an 8 dp left margin.
     */
    fun updateIndicator(position: Int) {
        indicatorLayout?.removeAllViews()
        val pageCount = getPageCount()
        for (i in 1..pageCount) {
            indicatorLayout?.let {
                val itemView = ImageView(mContext)
                if (position + 1 == i) {
                    itemView.setImageResource(pointDrawables[1])
                } else {
                    itemView.setImageResource(pointDrawables[0])
                }
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.leftMargin = ViewUtils.dp2px(8, mContext)
                itemView.layoutParams = lp
                it.addView(itemView)
            }
        }
    }

    /**
     * Divides the list size by the per-page count of the effective type, where playType 1 forces
     * type 3. For example, 25 entries of type 1 give ceil(25 / 12) = 3 pages, an empty list gives
     * 0 and a null list gives 1.
     */
    internal fun getPageCount(): Int {
        var count = 1
        try {
            val type = if (selectedCate?.playType == 1) 3 else selectedCate?.type ?: 1
            count = ceil((emojiList?.size?.toDouble()
                ?: 1.toDouble()) / getColumnCount(type)).toInt()
        } catch (e: Exception) {
        }
        return count
    }

    /**
     * 供分页适配器使用的宿主 Context
     */
    internal fun hostContext(): Context = mContext

    private fun createIndexAdapter(): EmojiIndexAdapter {
        return EmojiIndexAdapter(this, R.layout.item_float_emoji_index)
    }

    /**
     * Cached entries for the category are shown at once. Otherwise the presenter loads them,
     * passing jumpStatus values when playType is 1.
     */
    internal fun loadEmojis() {
        val cateId = selectedCate?.id ?: 0
        val cache = UserCache.getInstance().getEmojiCache(cateId)
        if (cache != null && cache.isNotEmpty()) {
            showChildEmojiCatesWithBonus(cateId, cache)
        } else {
            if (selectedCate?.playType == 1) {
                presenter.loadEmojiCatesWithBonus(cateId, jumpStatus?.rockPaperScissors, jumpStatus?.dice)
            } else {
                presenter.loadChildEmojiCates(cateId)
            }
        }
        TimeUtils.getNowString()
    }

    override fun showEmojiCates(list: List<EmojiCateBean>?) {
        if (list != null) {
            try {
                indexAdapter?.setNewData(list)
                // An empty list makes this index throw. The catch absorbs it, so the strip is
                // emptied but nothing is selected or loaded.
                selectedCate = list[0]
                loadEmojis()
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends the same update as initView, but with the second flag false.
        contract?.updateKeyboard(0, false, false)
    }

    /**
     * Pins the window to the bottom at full width, with no dim and a transparent background.
     */
    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.attributes
        }
        if (params != null) {
            params.dimAmount = 0f
        }
        if (window != null) {
            window.attributes = params
        }
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
        }
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog?.setOnKeyListener(DismissKeyListener(this))
    }

    override fun getLayoutId(): Int = R.layout.view_live_emoji_show

    override fun showChildEmojiCatesWithBonus(cateId: Int, list: List<EmojiCateBean>?) {
        if (list != null) {
            emojiList = list
            setupPager(pager)
        }
    }

    /**
     * 绑定表情分页
     */
    internal fun bindGridPage(view: RecyclerView, position: Int) {
        // The IntRef is shared with EmojiGridAdapter so its click listener sees the same effective
        // type. playType 1 overrides the category type with 3.
        val type = Ref.IntRef()
        type.element = selectedCate?.type ?: 1
        if (selectedCate?.playType == 1) {
            type.element = 3
        }
        val layoutRes: Int
        when (type.element) {
            2 -> layoutRes = R.layout.item_float_emoji_large
            3 -> layoutRes = R.layout.item_float_emoji_large_random
            else -> layoutRes = R.layout.item_float_emoji
        }
        val adapter: BaseQuickAdapter<EmojiCateBean, BaseViewHolder> = EmojiGridAdapter(this, type, layoutRes, layoutRes)
        // Together with getColumnCount, each type gets two rows per page: 5 columns of 10, 4 of 8,
        // or 6 of 12.
        val spanCount = if (type.element == 2) 5 else if (type.element == 3) 4 else 6
        view.layoutManager = GridLayoutManager(context, spanCount)
        view.adapter = adapter
        emojiList?.let {
            val columnCount = getColumnCount(type.element)
            // Pages before the last take a full slice and the last takes the rest. For example, 25
            // entries at 12 per page give 0..12, 12..24 and 24..25.
            if (getPageCount() == 1) {
                adapter.setNewData(it)
            } else {
                if (getPageCount() > position + 1) {
                    adapter.setNewData(it.subList(position * columnCount, (position + 1) * columnCount))
                } else {
                    adapter.setNewData(it.subList(position * columnCount, emojiList?.size ?: 0))
                }
            }
        }
    }

    override fun showChildEmojiCates(cateId: Int, list: List<EmojiCateBean>?) {
        if (list != null) {
            emojiList = list
            setupPager(pager)
        }
    }

    /**
     * A new adapter is created each time so page count and slices are recomputed from the current
     * emojiList; the dots are then reset to page 0.
     */
    private fun setupPager(pager: ViewPager?) {
        pagerAdapter = EmojiPagerAdapter(this)
        pager?.adapter = pagerAdapter
        updateIndicator(0)
        // Clearing first keeps a single listener from this method across rebuilds.
        pager?.clearOnPageChangeListeners()
        pager?.addOnPageChangeListener(PageChangeListener(this))
    }

    /**
     * 每页展示的表情数量
     */
    private fun getColumnCount(type: Int): Int {
        return if (type == 2) 10 else if (type == 3) 8 else 12
    }

    override fun initData() {
        presenter.attachView(this)
    }

    override fun initListeners() {
        val categories = UserCache.getInstance().getEmojiCategories()
        if (categories != null && !categories.isEmpty()) {
            showEmojiCates(categories)
        } else {
            presenter.loadEmojiCates()
        }
    }

    override fun initView(view: View?) {
        pager = view?.findViewById(R.id.pager)
        indexRecyclerView = view?.findViewById(R.id.pagerIndex)
        indicatorLayout = view?.findViewById(R.id.indicator)
        indexRecyclerView?.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        indexAdapter = createIndexAdapter()
        indexRecyclerView?.adapter = indexAdapter
        // Runs before any list is loaded, so the pager starts with one empty page.
        setupPager(pager)
        contract?.updateKeyboard(0, true, false)
    }

    fun getDialogHeight(): Int {
        return DensityUtils.dp2px(context, 250)
    }

    fun setInputCallback(contract: InputCallback) {
        this.contract = contract
    }

    /**
     * Shared with EmojiItemClickListener to draw the guess-game values.
     */
    var random: Random = Random()
}
