/*
 * Supplies one vlayout DelegateAdapter row that holds a horizontal RecyclerView of square live
 * cards. getItemCount returns 1 and getItemViewType returns VIEW_TYPE_LIVING, so
 * onCreateViewHolder inflates the row, sets up the horizontal list and builds the inner
 * BaseQuickAdapter that binds each bean. refreshData and clearData write to currentList and, once
 * it exists, to that inner adapter, and a new inner adapter starts from currentList.
 * onCreateLayoutHelper sets itemSize and itemGap, which the inner convert reads. Until it runs,
 * both are 0.
 */
package com.cybetra.yami.ui.home.adapter.homeattention

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrolia.pick.core.image.ImageLoader
import com.garrolia.pick.im.emoji.EmoticonTextView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseVLayoutViewHolder
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.app.App
import com.cybetra.yami.ui.community.utils.GradientUtils
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean

class AttentionFmListAdapter : DelegateAdapter.Adapter<BaseVLayoutViewHolder>() {

    /**
     * This stays null until onCreateViewHolder builds the row. Until then, refreshData only
     * keeps the list in currentList, which every new inner adapter starts with.
     */
    private var listAdapter: BaseQuickAdapter<MyLiveCollectBean, BaseViewHolder>? = null
    private var currentList: List<MyLiveCollectBean>? = null
    /**
     * Card width and height: 40% of the screen width, truncated to an int. For example, a 1080 px
     * screen gives 1080 * 0.4 = 432 px, and 1081 px gives 432.4, truncated to 432.
     */
    private var itemSize = 0
    /**
     * Right margin between cards: 5 dp converted to pixels.
     */
    private var itemGap = 0

    companion object {
        /**
         * The only view type getItemViewType returns, so the single row always takes this branch.
         */
        private const val VIEW_TYPE_LIVING = 100004
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        itemSize = (DensityUtils.getScreenWidth(App.getContext()) * 0.4f).toInt()
        itemGap = DensityUtils.dp2px(App.getContext(), 5f)
        // This helper lays out the single row in the outer vlayout list.
        return LinearLayoutHelper()
    }

    /**
     * Unlike refreshData, this works with no data at all. It drops the stored list, so a later
     * inner adapter starts empty, and it clears the current inner adapter if one exists.
     */
    fun clearData() {
        currentList = null
        listAdapter?.setNewData(null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVLayoutViewHolder {
        val context = parent.context
        return when (viewType) {
            VIEW_TYPE_LIVING -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.attention_living_list, parent, false)
                val mRvLiving: RecyclerView = view.findViewById(R.id.rv_living)
                mRvLiving.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Turning off nested scrolling keeps the horizontal list from joining nested
                // scrolling with the outer list.
                mRvLiving.isNestedScrollingEnabled = false
                mRvLiving.overScrollMode = View.OVER_SCROLL_NEVER
                // A new inner adapter is built each time this runs. listAdapter keeps only the
                // latest one, so refreshData and clearData reach only that one.
                listAdapter = object :
                    BaseQuickAdapter<MyLiveCollectBean, BaseViewHolder>(R.layout.adapter_home_new_live) {

                    // bean is nullable, and a null bean takes the else branch, which hides the
                    // overlays.
                    override fun convert(helper: BaseViewHolder, bean: MyLiveCollectBean?) {
                        (helper.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                            // height is set to the width just assigned, so each card is an
                            // itemSize square with an itemGap right margin.
                            width = itemSize
                            height = width
                            rightMargin = itemGap
                        }
                        val mCardView = helper.itemView.findViewById<ConstraintLayout>(R.id.home_new_live_card_view)
                        mCardView.outlineProvider = LivingCardOutlineProvider()
                        mCardView.clipToOutline = true
                        val mCoverIv = helper.itemView.findViewById<ImageView>(R.id.cover_iv)
                        val mBottomFrameView = helper.itemView.findViewById<View>(R.id.bottom_frame_view)
                        val mMusicIv = helper.itemView.findViewById<ImageView>(R.id.music_iv)
                        val mHotValueTv = helper.itemView.findViewById<TextView>(R.id.hot_value_tv)
                        val mLiveTypeNameTv = helper.itemView.findViewById<TextView>(R.id.live_type_tv)
                        val mTitleTv = helper.itemView.findViewById<EmoticonTextView>(R.id.title_tv)
                        val mNickNameTv = helper.itemView.findViewById<TextView>(R.id.nick_name_tv)

                        (mMusicIv.drawable as AnimationDrawable).start()
                        // A non-null bean makes the overlays visible and fills them. Setting them
                        // on every bind undoes the hiding a recycled holder may carry from a null
                        // bean.
                        if (bean != null) {
                            mBottomFrameView.visibility = View.VISIBLE
                            mHotValueTv.visibility = View.VISIBLE
                            // A null hotValue shows "0"; otherwise the value is shown after
                            // toLong.
                            mHotValueTv.text = if (bean.hotValue != null) "" + bean.hotValue!!.toLong() else "0"
                            ImageLoader.load(
                                mCoverIv,
                                bean.imgUrl,
                                R.drawable.iv_yujiazai_home,
                                R.drawable.iv_yujiazai_home,
                                280
                            )
                            mLiveTypeNameTv.visibility = View.VISIBLE
                            mLiveTypeNameTv.text = if (!TextUtils.isEmpty(bean.chatTypeName)) bean.chatTypeName else ""
                            mLiveTypeNameTv.background = GradientUtils.createGradient(
                                mLiveTypeNameTv.context,
                                bean.labelLeftColor,
                                bean.labelRightColor
                            )
                            mTitleTv.text = if (!TextUtils.isEmpty(bean.roomTitle)) bean.roomTitle else ""
                            mNickNameTv.text = if (!TextUtils.isEmpty(bean.nickName)) bean.nickName else ""
                            // Here this is the inner adapter, not AttentionFmListAdapter, so the
                            // listener gets the inner adapter and the bound bean.
                            mCoverIv.setOnClickListener(LivingCoverClickListener(
                                this,
                                bean
                            ))
                        } else {
                            // The null case hides the bottom frame, hot value and type label and
                            // blanks all the texts.
                            mBottomFrameView.visibility = View.GONE
                            mHotValueTv.visibility = View.GONE
                            mHotValueTv.text = ""
                            mLiveTypeNameTv.visibility = View.GONE
                            mLiveTypeNameTv.text = ""
                            mTitleTv.text = ""
                            mNickNameTv.text = ""
                        }
                    }
                }
                // Seeding with currentList shows data that refreshData stored before this row was
                // created. If nothing was stored, null is passed.
                listAdapter?.setNewData(currentList)
                mRvLiving.adapter = listAdapter
                BaseVLayoutViewHolder(view)
            }

            else -> {
                // Any other view type gets an empty plain View.
                BaseVLayoutViewHolder(View(parent.context))
            }
        }
    }

    /**
     * An empty list is ignored, so the shown data stays as it was. Only clearData empties the row.
     */
    fun refreshData(list: List<MyLiveCollectBean>) {
        if (list.isNotEmpty()) {
            currentList = list
            listAdapter?.setNewData(list)
        }
    }

    /**
     * Nothing is bound here, because the row's content comes from the inner adapter set up in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: BaseVLayoutViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        // The whole horizontal list counts as one item of the outer DelegateAdapter.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_LIVING
    }
}
