/*
 * Shows recommended rooms in a RecyclerView as either chat cards or live cards, chosen once by the
 * type given at construction. Callers append beans through the update methods, which store them in
 * one of two lists and redraw. getItemCount and onCreateViewHolder both compare that type with
 * chatFlag() to pick the list and layout, and onBindViewHolder fills the matching holder from the
 * bean at that position.
 */
package com.cybetra.yami.common.widget.recommend

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrolia.pick.core.image.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.core.room.display.GradientSvgaLoader
import com.cybetra.yami.ui.community.utils.GradientUtils

/**
 * 房间推荐适配器
 */
class RoomRecommendAdapter(context: Context, type: Int, listener: RecommendListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mContext: Context = context
    private var mType: Int = type
    private var mListener: RecommendListener? = listener
    /**
     * Chat and live beans are kept apart; only the list that matches mType is counted and bound,
     * so filling the other list shows nothing.
     */
    private val mChatDataList: MutableList<ChatRecommendBean.RecommendBean> = ArrayList()
    private val mLiveDataList: MutableList<LiveRecommendBean.RecommendBean> = ArrayList()

    fun updateLiveDate(list: List<LiveRecommendBean.RecommendBean>) {
        // Appends rather than replaces, so a later page adds rows after the existing ones; call
        // clearDate first to start over.
        mLiveDataList.addAll(list)
        notifyDataSetChanged()
    }

    fun updateChatDate(list: List<ChatRecommendBean.RecommendBean>) {
        mChatDataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Empties both lists without notifying the view; the next update call's notifyDataSetChanged
     * redraws it.
     */
    fun clearDate() {
        mChatDataList.clear()
        mLiveDataList.clear()
    }

    override fun getItemCount(): Int = if (mType == chatFlag()) mChatDataList.size else mLiveDataList.size

    /**
     * Every position reports the same type, so one adapter never mixes chat and live holders.
     */
    override fun getItemViewType(position: Int) = mType

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LiveViewHolder -> {
                val liveRecommendBean = mLiveDataList[position]
                holder.mTvTitle.text = liveRecommendBean.title
                holder.mTvNickName.text = liveRecommendBean.nickName
                holder.mTvHot.text = liveRecommendBean.hotValue.toString()
                // Holders are recycled, so each optional view is set to VISIBLE or GONE on every
                // bind; otherwise a row could keep a tag or label from an earlier bean.
                if (TextUtils.isEmpty(liveRecommendBean.liveTypeName)) {
                    holder.mTvType.visibility = View.GONE
                } else {
                    holder.mTvType.visibility = View.VISIBLE
                    holder.mTvType.text = liveRecommendBean.liveTypeName
                    holder.mTvType.background = GradientUtils.createGradientDrawable(mContext, liveRecommendBean.labelLeftColor, liveRecommendBean.labelRightColor)
                }
                if (liveRecommendBean.labels != null && liveRecommendBean.labels!!.isNotEmpty()) {
                    holder.mLvsLabel.visibility = View.VISIBLE
                    // Live rows hand the whole label list to the label view.
                    holder.mLvsLabel.data = liveRecommendBean.labels
                } else {
                    holder.mLvsLabel.visibility = View.GONE
                }
                ImageLoader.loadImage(holder.mIvCover, liveRecommendBean.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home)
                holder.itemView.setOnClickListener(LiveItemClickListener(this, liveRecommendBean))
            }
            is ChatViewHolder -> {
                val chatRecommendBean = mChatDataList[position]
                holder.mTvTitle.text = chatRecommendBean.title
                if (TextUtils.isEmpty(chatRecommendBean.liveTypeName)) {
                    holder.mTvType.visibility = View.GONE
                } else {
                    holder.mTvType.visibility = View.VISIBLE
                    holder.mTvType.text = chatRecommendBean.liveTypeName
                    holder.mTvType.background = GradientUtils.createGradientDrawable(mContext, chatRecommendBean.labelLeftColor, chatRecommendBean.labelRightColor)
                }
                if (chatRecommendBean.labels != null && chatRecommendBean.labels!!.isNotEmpty()) {
                    holder.mLvsLabel.visibility = View.VISIBLE
                    // Chat rows load only the first label's content; for example, a list of three
                    // labels shows just labels[0].
                    ImageLoader.loadLabel(holder.mLvsLabel, chatRecommendBean.labels!![0].content)
                } else {
                    holder.mLvsLabel.visibility = View.GONE
                }
                ImageLoader.loadImage(holder.mIvCover, chatRecommendBean.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home)
                holder.mSvgaView.apply {
                    isClearFromWindow = true
                }
                // Passes the dazzle colour, colour coding and room app id, together with the three
                // effect views, to GradientSvgaLoader.
                GradientSvgaLoader.loadGradientSvga(chatRecommendBean.dazzleColour, chatRecommendBean.colorCoding, chatRecommendBean.roomAppId, holder.mDazzleView, holder.mColorView, holder.mSvgaView)
                // The click listener is rebuilt on each bind, so it always carries the bean
                // currently shown in this recycled row.
                holder.itemView.setOnClickListener(ChatItemClickListener(this, chatRecommendBean))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val recommendViewHolder: RecyclerView.ViewHolder
        // Any type other than chatFlag(), including unknown values, gets the live layout.
        if (viewType == chatFlag()) {
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_chat_recommend, parent, false)
            recommendViewHolder = ChatViewHolder(inflate)
        } else {
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_live_recommend, parent, false)
            recommendViewHolder = LiveViewHolder(inflate)
        }
        return recommendViewHolder
    }
}
