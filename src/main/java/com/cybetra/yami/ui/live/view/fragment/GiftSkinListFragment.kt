/*
 * Shows gift bundles as a vertical list, each row holding a strip of skin cards rebuilt on every
 * bind, and lets the user switch which skin of a bundle is in use. loadData sets up the
 * RecyclerView and asks the presenter for the list; the presenter answers through
 * queryGiftSkinListSuccess, which fills the adapter. Tapping "使用" calls presenter.useSkin, and on
 * success useGiftSkinSuccess fixes the flags locally, redraws, and posts
 * EVENT_REFRESH_STATUS_OF_GIFT_SKIN. Other instances of this fragment with a different skinType
 * receive that event in refreshUseView and clear the old in-use flag for the same gift.
 */
package com.cybetra.yami.ui.live.view.fragment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrolia.pick.core.widget.radius.RadiusTextView
import com.quatatec.lib_component_common.util.EventBusHelper
import com.quatatec.lib_component_common.util.ViewClickUtils
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseBean
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.app.App
import com.cybetra.yami.ui.live.contract.GiftSkinListContract
import com.cybetra.yami.ui.live.presenter.GiftSkinListPresenter
import com.cybetra.yami.ui.live.presenter.SkinData
import com.cybetra.yami.ui.live.presenter.SkinGiftBean


import org.simple.eventbus.Subscriber

/**
 * 礼包皮肤界面
 */
class GiftSkinListFragment() : BaseFragment<GiftSkinListPresenter>(), GiftSkinListContract.View {
    /**
     * Values go into the arguments Bundle rather than fields so they survive the system recreating
     * the fragment through the no-argument constructor.
     */
    constructor(skinType: Int, giftBaseNo: String?) : this() { arguments = Bundle().apply { putInt("skinType", skinType); putString("giftBaseNo", giftBaseNo) } }
    /**
     * Re-read on every access; requireArguments() throws if the fragment was built without
     * arguments, so instances should come from this constructor or newInstance.
     */
    private val skinType: Int get() = requireArguments().getInt("skinType")
    private val mGiftBaseNo: String? get() = arguments?.getString("giftBaseNo")

    var mRecycleView: RecyclerView? = null

    var mAdapter: GiftSkinAdapter? = null

    companion object {

        /**
         * Compared with skinType to pick the child layout, the card height and whether the level
         * icon or the name is shown; any value other than TYPE_NORMAL takes the limited branch.
         */
        val TYPE_NORMAL = 1
        val TYPE_LIMITED = 2
        val SKIN_TYPE_LEVEL = 1

        fun newInstance(skinType: Int, giftNo: String?): GiftSkinListFragment {
            return GiftSkinListFragment(skinType, giftNo)
        }
    }

    override fun getLayoutId() = R.layout.view_recycle_view

    override fun initPresenter() {
        presenter?.attachView(this)
    }

    /**
     * The adapter is attached before the presenter request, so the success callback always finds
     * mAdapter set.
     */
    override fun loadData() {
        mAdapter = GiftSkinAdapter()
        mRecycleView = mView.findViewById(com.huancai.shuangyu.R.id.recycle_view)
        // Zero change duration makes notifyItemChanged redraw a row at once, without a cross-fade.
        mRecycleView?.itemAnimator?.changeDuration = 0
        mRecycleView?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        presenter?.loadData(skinType, mGiftBaseNo)
    }

    /**
     * 刷新使用状态
     *
     * 当前选中的类型不刷新
     */
    @Subscriber(tag = "EVENT_REFRESH_STATUS_OF_GIFT_SKIN")
    fun refreshUseView(skinChange: SkinChange) {
        // The posting fragment already updated its own list in useGiftSkinSuccess, so an event
        // with the same skinType is ignored.
        if (skinChange.skinType == this.skinType) {
            return
        }
        val list = mAdapter?.data ?: return
        // TextUtils.equals is null-safe, and two null gift numbers count as a match.
        val targetData = list.firstOrNull {
            TextUtils.equals(it.giftBaseNo, skinChange.giftNo)
        } ?: return
        //找到正在使用的老皮肤
        val findOldSKin = targetData.skins?.firstOrNull {
            // Only the first in-use skin is reset to 0; no skin in this list is marked as in use
            // by this handler.
            it.useFlag == 1
        } ?: return
        //转换状态
        findOldSKin.useFlag = 0
        // Only the matching row is redrawn, not the whole list.
        val index = mAdapter?.data?.indexOf(targetData) ?: return
        if (index >= 0) {
            mAdapter?.notifyItemChanged(index)
        }
    }

    inner class GiftSkinAdapter : BaseQuickAdapter<SkinGiftBean, BaseViewHolder>(R.layout.item_gift_skin) {

        /**
         * Three cards fit across the screen after 80dp of padding, e.g. a 1080px screen at density
         * 3 gives (1080 - 240) / 3 = 280px per card.
         */
        private val itemWidth = (DensityUtils.getScreenWidth(App.getInstance()) - DensityUtils.dp2px(80)) / 3

        private val normalHeight = DensityUtils.dp2px(128)

        private val limitedHeight = DensityUtils.dp2px(148)

        /**
         * Recycled holders keep their old children, so llGiftList is emptied before the cards are
         * re-added; otherwise cards would pile up on each bind.
         */
        override fun convert(helper: BaseViewHolder?, giftBean: SkinGiftBean?) {
            helper?.run {
                setText(R.id.tvGiftName, giftBean?.giftName)
                // An exception while parsing the rate text is only logged, and the row is still
                // built.
                try {
                    setText(R.id.tvGiftUpdateTimes, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(giftBean?.skinRateContent, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(giftBean?.skinRateContent))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val llGiftList = getView<LinearLayout>(R.id.llGiftList)
                llGiftList?.removeAllViews()
                giftBean?.skins?.forEach { skin ->
                    produceGifts(llGiftList, skin, giftBean)
                }
            }
        }

        private fun produceGifts(llGiftList: LinearLayout?, skin: SkinGiftBean.GiftSkin, giftBean: SkinGiftBean) {
            //进度设置
            skin.progress = if (giftBean.total - skin.total < 0) 0 else (if (giftBean.total - skin.total > skin.count) skin.count else giftBean.total - skin.total)

            val giftBaseNo = giftBean.giftBaseNo
            val mChildLayout = View.inflate(context, if (skinType == TYPE_NORMAL) R.layout.item_gift_skin_child else R.layout.item_gift_skin_child_limited, null)
            val tvGiftLevel = mChildLayout.findViewById<ImageView>(R.id.tvGiftLevel)
            tvGiftLevel?.run {
                if (skinType == TYPE_NORMAL) {
                    ImageLoader.load(tvGiftLevel, skin.icon, R.drawable.transparent, R.drawable.transparent)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            val tvGiftTag = mChildLayout.findViewById<ImageView>(R.id.tvGiftTag)
            tvGiftTag?.run {
                // Only the first label is shown as the tag image; a null or empty list, or an
                // empty first label, hides it.
                val tag = skin.listLabels?.run {
                    firstOrNull()
                }
                if (tag.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    ImageLoader.load(tvGiftTag, tag, R.drawable.transparent, R.drawable.transparent)
                }
            }
            val ivGiftIcon = mChildLayout.findViewById<ImageView>(com.huancai.shuangyu.R.id.ivGiftIcon)
            ivGiftIcon?.run {
                ImageLoader.loadWithParam(ivGiftIcon, skin.staticIcon, R.drawable.transparent, R.drawable.transparent, 100)
            }
            val tvSKinUse = mChildLayout.findViewById<TextView>(R.id.tvGiftUse)
            tvSKinUse?.run {
                val ivGiftBackGround = mChildLayout.findViewById<ImageView>(R.id.ivGiftBackGround)
                setupUseText(tvSKinUse, ivGiftBackGround, skin.state, skin.useFlag)
                // Widens the touch target of the small use button by 20dp.
                ClickUtils.expandClickArea(tvSKinUse, DensityUtils.dp2px(20))

                // A locked skin (state 0) and a skin already in use ignore the tap; only an
                // unlocked skin not in use triggers useSkin.
                setOnClickListener {
                    //待解锁
                    if (skin.state == 0) {

                    }
                    //未使用
                    else if (skin.useFlag != 1) {
                        //使用当前皮肤
                        presenter?.useSkin(giftBaseNo, skin)
                    }
                }
            }
            if (skinType == TYPE_LIMITED) {
                val tvName = mChildLayout.findViewById<TextView>(R.id.tvName)
                tvName?.run {
                    text = skin.name.toString()
                }
            }
            // Cards are itemWidth wide, 128dp tall for normal or 148dp for limited, with an 8dp
            // gap after each.
            llGiftList?.addView(mChildLayout, LinearLayout.LayoutParams(itemWidth, if (skinType == TYPE_NORMAL) normalHeight else limitedHeight).apply {
                marginEnd = DensityUtils.dp2px(8)
            })
            // Tapping the card outside the button opens the details dialog in the child fragment
            // manager.
            ViewClickUtils.onClick(mChildLayout) {
                GiftSkinDetailsDialogFragment(skin).show(childFragmentManager, "SkinDetailsDialog")
            }
        }

        /**
         * State 0 shows the locked look and 1 the unlocked look split by useFlag; any other or
         * null state leaves the freshly inflated defaults. The button's parent must be a
         * LinearLayout in both child layouts, or the casts below throw.
         */
        private fun setupUseText(tvView: TextView, ivGiftBackGround: ImageView, mState: Int?, useFlag: Int?) {
            when (mState) {
                0 -> {
                    //待解锁
                    tvView.text = "待解锁"
                    tvView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFD221))
                    val drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_gift_skin_lock)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tvView.setCompoundDrawables(drawable, null, null, null)
                    (tvView.parent as LinearLayout).setBackgroundResource(R.drawable.shape_black_17)
                    ivGiftBackGround.setBackgroundResource(R.drawable.shape_gift_skin_unlock)
                }

                1 -> {
                    //已解锁
                    ivGiftBackGround.setBackgroundResource(R.drawable.shape_gift_skin_locked)
                    // Removes the lock icon set for state 0.
                    tvView.setCompoundDrawables(null, null, null, null)
                    if (useFlag == 1) {
                        //正在使用
                        tvView.text = "使用中"
                        tvView.setTextColor(ContextCompat.getColor(mContext, R.color.color_9D9EA6))
                        (tvView.parent as LinearLayout).setBackgroundResource(R.drawable.shape_white_20_t30)
                    } else {
                        //未使用
                        tvView.text = "使用"
                        tvView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFD221))
                        (tvView.parent as LinearLayout).setBackgroundResource(R.drawable.shape_yellow_17dp)
                    }
                }
            }
        }
    }

    /**
     * Null data leaves the current list in place; the empty view is set either way and appears
     * only when the adapter has no items.
     */
    override fun queryGiftSkinListSuccess(data: SkinData?) {
        data?.run {
            mAdapter?.setNewData(list)
        }
        mAdapter?.setEmptyView(createEmptyView())
    }

    /**
     * Flags are matched by identity, so the skin passed back must be the same object held in this
     * list; otherwise every skin of that gift ends with useFlag 0.
     */
    override fun useGiftSkinSuccess(giftNo: String?, skin: SkinGiftBean.GiftSkin?) {
        // This list skips the event below, so the used skin and the one it replaces are set here.
        mAdapter?.data?.firstOrNull { TextUtils.equals(it.giftBaseNo, giftNo) }?.skins?.forEach { it.useFlag = if (it === skin) 1 else 0 }
        // A full refresh re-runs convert for every row, which also recomputes progress.
        mAdapter?.notifyDataSetChanged()
        //通知刷新数据
        EventBusHelper.post("EVENT_REFRESH_STATUS_OF_GIFT_SKIN", SkinChange(skinType, giftNo, skin))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds the empty-list view with a white title and the retry button hidden.
     */
    private fun createEmptyView(): View {

        val emptyView = View.inflate(context, R.layout.base_empty_view, null)
        val tv_title = emptyView.findViewById<TextView>(com.huancai.shuangyu.R.id.tv_title)
        val btn_retry = emptyView.findViewById<RadiusTextView>(R.id.btn_retry)
        tv_title.text = "这边什么都没有哦～"
        tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        btn_retry.visibility = View.GONE
        val imgMsgEmpty = emptyView.findViewById<ImageView>(R.id.img_empty)
        imgMsgEmpty.setImageResource(R.drawable.ic_empty_no_data_new)
        return emptyView
    }

    /**
     * 刷新修改数据
     */
    data class SkinChange(
            val skinType: Int,
            val giftNo: String?,
            val skinBean: SkinGiftBean.GiftSkin?
    ) : BaseBean()
}
