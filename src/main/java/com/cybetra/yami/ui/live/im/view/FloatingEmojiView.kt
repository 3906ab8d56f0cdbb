/*
 * Shows a dialog fixed to the bottom of the screen where the user picks an emoji category from a
 * horizontal strip and then pages through that category's emojis in a grid. loadData fills the
 * strip from UserCache or the presenter. Picking a category, which happens to the first one
 * automatically, runs rqEmojiDetailsList; it uses cached emojis or asks the presenter, and the
 * presenter's callbacks store emojiData and rebuild the pager. Page count and page slicing both
 * come from selectEmojiCate's playType and type plus the size of emojiData, so both must be set
 * before setPagerAdapter runs. An IFloatingInput is told when the view is created and when it is
 * destroyed.
 */
package com.cybetra.yami.ui.live.im.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.libalum.shortvideo.utils.DpUtils
import com.quatatec.lib_component_common.util.getThumbUrl
import com.quatatec.lib_component_common.util.setClickAlpha
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.UserCache
import com.cybetra.yami.ui.chatroom.view.view.DensityUtils
import com.cybetra.yami.ui.community.utils.GradientUtils
import com.cybetra.yami.ui.live.contract.FloatEmojiContract
import com.cybetra.yami.ui.live.contract.FloatEmojiPresenter
import com.cybetra.yami.ui.live.im.bean.EmojiCateBean
import com.cybetra.yami.ui.live.im.contract.IFloatingInput
import com.cybetra.yami.ui.live.model.BaseSwitchBean
import java.lang.ref.SoftReference
import java.util.Random

class FloatingEmojiView : BaseDialogFragment<FloatEmojiPresenter>(), FloatEmojiContract.View {

    /**
     * The SoftReference lets the collector reclaim the input under memory pressure, so get() may
     * return null; every use here goes through get()?.
     */
    private var mIFloatingInput: SoftReference<IFloatingInput>? = null
    private var indicator: LinearLayout? = null      //指示栏
    private var pagerIndexAdapter: BaseQuickAdapter<EmojiCateBean, BaseViewHolder>? = null
    private var pagerIndex: RecyclerView? = null    //指示栏
    private var pager: ViewPager? = null      //底下显示表情部分
    /**
     * Emojis of the selected category, replaced whole by the presenter callbacks; each pager page
     * shows a slice of this list.
     */
    private var emojiData: List<EmojiCateBean>? = null
    private var selectEmojiCate: EmojiCateBean? = null  //选中的表情分类

    //互动类游戏玩法配置
    var config: BaseSwitchBean? = null
    private var mFromPageType = 0       //来源页
    private var mType = 0
    private var lastClickTime: Long = 0
    private var mAdapter: PagerAdapter? = null
    /**
     * Index 0 is the dot for an unselected page and index 1 the dot for the current page, as read
     * by updateIndicator.
     */
    private val mIndicatorRes = intArrayOf(R.drawable.point_normal, R.drawable.point_selected)
    var mRandom = Random()

    private var mRoomId: String? = ""

    override fun setLayoutId(): Int {
        return R.layout.view_live_emoji_show
    }

    /**
     * The pager is built before any emojis arrive: with emojiData null, getPageCount counts one
     * item, so ceil(1/12) gives a single empty page and one indicator dot.
     */
    override fun initializeView(view: View?) {
        pager = view?.findViewById(R.id.pager)
        pagerIndex = view?.findViewById(R.id.pagerIndex)
        indicator = view?.findViewById(R.id.indicator)

        pagerIndex?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        pagerIndexAdapter = getPageIndexAdapter()
        pagerIndex?.adapter = pagerIndexAdapter

        setPagerAdapter(pager)

        mIFloatingInput?.get()?.updateState(0, true, false)
    }

    private fun getPageIndexAdapter(): BaseQuickAdapter<EmojiCateBean, BaseViewHolder> {
        return object : BaseQuickAdapter<EmojiCateBean, BaseViewHolder>(R.layout.item_float_emoji_index) {
            override fun convert(helper: BaseViewHolder?, item: EmojiCateBean?) {
                helper ?: return
                val iv = helper.getView<ImageView>(R.id.ivImage)
                val flBg = helper.getView<FrameLayout>(R.id.flBg)

                //高亮显示
                if (selectEmojiCate?.id ?: 0 == item?.id) {
                    flBg.background = GradientUtils.createRoundedBackground("#D914151E", DensityUtils.dp2px(4, mContext))
                } else {
                    flBg.background = null
                }
                GlideArms.with(iv.context.applicationContext).asBitmap().load(getThumbUrl(item?.imgUrl ?: "", 100)).into(iv)

                //点击
                setClickAlpha(iv, 0.7f)
                // A tap makes this category the selection, requests its emojis, and redraws the
                // whole strip so the highlight moves to it.
                iv.setOnClickListener { _ ->
                    selectEmojiCate = item
                    //加载选中分类的表情列表
                    rqEmojiDetailsList()
                    pagerIndexAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 获取选中分类的表情列表
     */
    private fun rqEmojiDetailsList() {
        // Cached emojis are handed straight to getPlayEmojiList. Otherwise playType 1 categories
        // go through playEmoji with the two toggle flags from config, and all others through
        // loadEmojiList; those results come back through the presenter callbacks below.
        val emojiCateId = selectEmojiCate?.id ?: 0
        //先取缓存的表情列表
        val list = UserCache.get().getEmojiCateList(emojiCateId)
        if (list != null && list.isNotEmpty()) {
            getPlayEmojiList(emojiCateId, list)
        } else {
            if (selectEmojiCate?.playType == 1) {
                // 接入石头剪刀布，骰子后需要加多这个
                mPresenter.playEmoji(emojiCateId, config?.toggleConfig?.rockPaperScissors, config?.toggleConfig?.dice)
            } else {
                mPresenter.loadEmojiList(emojiCateId)
            }
        }
        TimeUtils.getNowString()
    }

    /**
     * Rebuilds the dots from scratch on each call, one per page, with the dot at position marked
     * selected. For example, 3 pages at position 1 give normal, selected, normal, each with an 8dp
     * left margin.
     */
    private fun updateIndicator(position: Int) {
        indicator?.removeAllViews()
        val totalCount = getPageCount()
        for (i in 1..totalCount) {
            // iv is null only when the indicator layout is absent, and then no dot is added.
            val iv = indicator?.run {
                ImageView(mContext)
            }
            if (position + 1 == i) {
                iv?.setImageResource(mIndicatorRes[1])
            } else {
                iv?.setImageResource(mIndicatorRes[0])
            }
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.leftMargin = DensityUtils.dp2px(8, mContext)
            iv?.layoutParams = params
            iv?.run {
                indicator?.addView(this)
            }
        }
    }

    /**
     * playType 1 is counted as type 3, so pages hold 8 items for that type, 10 for type 2 and 12
     * otherwise. For example, 25 type-2 emojis give ceil(25/10) = 3 pages. Null data counts as one
     * item, which gives one page, but an empty list gives 0 pages. Any exception falls back to 1.
     */
    private fun getPageCount(): Int {
        return try {
            //一页的数量
            val pageSize = getPageSizeForType(if (selectEmojiCate?.playType == 1) 3 else selectEmojiCate?.type ?: 1)
            //页数
            Math.ceil((emojiData?.size ?: 1).toDouble() / pageSize).toInt()
        } catch (e: Exception) {
            1
        }
    }

    /**
     * Each size is two rows of the matching span count in setEmojiListAdapter: 4×2, 5×2 and 6×2.
     */
    private fun getPageSizeForType(type: Int) = when (type) {
        3 -> 8
        2 -> 10
        else -> 12
    }

    /**
     * Each call installs a new adapter, so the ViewPager builds its pages again from the current
     * emojiData. The indicator is reset to the first page, and old page listeners are cleared so
     * only one stays attached.
     */
    private fun setPagerAdapter(pager: ViewPager?) {
        mAdapter = object : PagerAdapter() {

            var currentView: RecyclerView? = null

            // Pages are not kept; every page view is removed here and built again by
            // instantiateItem.
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            override fun getCount(): Int {
                return getPageCount()
            }

            // Each page is a fresh RecyclerView with 6dp padding, filled with the slice for its
            // position.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val recyclerView = RecyclerView(mContext)
                val pad6 = DensityUtils.dp2px(6, mContext)
                recyclerView.setPadding(pad6, pad6, pad6, pad6)
                setEmojiListAdapter(recyclerView, position)
                container.addView(recyclerView)
                return recyclerView
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
                super.setPrimaryItem(container, position, obj)
                currentView = obj as RecyclerView
            }

            // The page object returned by instantiateItem is the view itself, so identity is
            // enough.
            override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
                return arg0 === arg1
            }
        }

        pager?.adapter = mAdapter
        updateIndicator(0)
        pager?.clearOnPageChangeListeners()
        pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateIndicator(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * emojiType selects the item layout, the span count and the page size together. playType 1
     * forces type 3 so that all three match the rock-paper-scissors and dice layout.
     */
    private fun setEmojiListAdapter(recyclerView: RecyclerView, position: Int) {
        var emojiType = selectEmojiCate?.type ?: 1  //1:小图/2:大图
        //石头剪刀布
        if (selectEmojiCate?.playType == 1) {
            emojiType = 3
        }
        //根据方格图片比例选布局
        val layoutRes = when (emojiType) {
            3 -> R.layout.item_float_emoji_large_random
            2 -> R.layout.item_float_emoji_large
            else -> R.layout.item_float_emoji
        }

        val adapter = object : BaseQuickAdapter<EmojiCateBean, BaseViewHolder>(layoutRes) {
            override fun convert(helper: BaseViewHolder?, item: EmojiCateBean?) {
                helper ?: return
                val iv = helper.getView<ImageView>(R.id.ivImage)
                val tvEmojiName = helper.getView<TextView>(R.id.tvEmojiName)

                //单独的比如Emoji数据配的图库CDN为空, 单独特殊处理
                if (TextUtils.isEmpty(item?.imgUrl)) {
                    // Items with no image URL get a bundled icon chosen by name. Other names show
                    // no image.
                    when {

                        //特殊处理猜拳的
                        TextUtils.equals(item?.name, "520") -> {
                            iv?.setImageResource(R.mipmap.ic_more_finger)
                        }
                        TextUtils.equals(item?.name, "666") -> {
                            iv?.setImageResource(R.mipmap.ic_more_dice)
                        }
                        else -> {
                            Glide.with(iv.context.applicationContext).clear(iv)
                            iv?.setImageDrawable(null)
                        }
                    }
                } else {
                    // Items that have an image URL load a 100px thumbnail through GlideArms.
                    GlideArms.with(iv.context.applicationContext).asBitmap().load(getThumbUrl(item?.imgUrl ?: "", 100)).into(iv)
                }
                tvEmojiName?.text = item?.name
                //点击
                setClickAlpha(helper.itemView, 0.8f)
                // A tap only records the time in lastClickTime.
                helper.itemView.setOnClickListener { _ ->
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }

        // These column counts times two rows equal the page sizes in getPageSizeForType.
        val spanCount = when (emojiType) {
            3 -> 4
            2 -> 5
            else -> 6
        }
        // The grid is set up before data is attached, so setNewData below lays out straight into
        // it.
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        recyclerView.adapter = adapter

        // Each page covers [position × pageSize, (position + 1) × pageSize), and the last page
        // ends at the list size. For example, with 25 items and pageSize 10 there are 3 pages, and
        // position 2 fails 3 > 3, so it gets subList(20, 25). A single page shows the whole list.
        if (emojiData != null) {
            // 等于1，只有一页
            val pageSize = getPageSizeForType(emojiType)
            if (getPageCount() == 1) {
                adapter.setNewData(emojiData)
            } else {
                if (getPageCount() > position + 1) {
                    adapter.setNewData(emojiData!!.subList(position * pageSize, (position + 1) * pageSize))
                } else {
                    adapter.setNewData(emojiData!!.subList(position * pageSize, emojiData?.size ?: 0))
                }
            }
        }
    }

    /**
     * A null list is ignored. Otherwise the list replaces emojiData and the pager is rebuilt; id
     * is not used.
     */
    override fun getPlayEmojiList(id: Int, list: List<EmojiCateBean>?) {
        if (list != null) {
            this.emojiData = list
            setPagerAdapter(pager)
        }
    }

    /**
     * Same handling as getPlayEmojiList, for categories loaded through loadEmojiList.
     */
    override fun getEmojiListSuccess(id: Int, list: List<EmojiCateBean>?) {
        if (list != null) {
            this.emojiData = list
            setPagerAdapter(pager)
        }
    }

    /**
     * The first category becomes the selection and its emojis are requested. An empty list makes
     * category[0] throw; the catch absorbs it, leaving the strip empty and nothing selected.
     */
    override fun getEmojiCateSuccess(category: List<EmojiCateBean>?) {
        category ?: return
        try {
            pagerIndexAdapter?.setNewData(category)
            this.selectEmojiCate = category[0]
            rqEmojiDetailsList()
        } catch (e: Exception) {
        }
    }

    /**
     * The presenter must hold this view before loadData can receive its callbacks.
     */
    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * Cached categories are used if non-empty; otherwise the presenter loads them and calls back
     * getEmojiCateSuccess.
     */
    override fun loadData() {
        //加载表情分类
        val category = UserCache.get().getEmojiCateCache()
        if (category != null && category.isNotEmpty()) {
            getEmojiCateSuccess(category)
        } else {
            mPresenter.loadEmojiCateList()
        }
    }

    fun setFromType(type: Int) {
        mFromPageType = type
    }

    fun setTypeAndRoomId(type: Int, roomId: String?) {
        mType = type
        mRoomId = roomId
    }

    /**
     * Needs to be called before the view is created for the opening updateState call in
     * initializeView to reach the input.
     */
    fun setIFloatingInput(contract: IFloatingInput) {
        mIFloatingInput = SoftReference(contract)
    }

    /**
     * The input is told the panel has closed before the reference is cleared and dropped, and both
     * happen before the base class tears the view down.
     */
    override fun onDestroyView() {
        mIFloatingInput?.run {
            get()?.updateState(0, false, false)
        }
        mIFloatingInput?.clear()
        mIFloatingInput = null
        super.onDestroyView()
    }

    /**
     * A fixed 250dp converted to pixels.
     */
    fun getHeight(): Int {
        return DpUtils.dpToPx(context, 250)
    }

    /**
     * The dialog window exists by onStart, so its settings are applied here: no dimming, anchored
     * to the bottom, transparent background, full width with wrap-content height.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        var params = window?.attributes
        params?.dimAmount = 0f
        window?.apply {
            attributes = params
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        //Dialog上添加监听 - 点击返回按钮时
        dialog?.setOnKeyListener(FloatingEmojiKeyListener(this))
    }
}
