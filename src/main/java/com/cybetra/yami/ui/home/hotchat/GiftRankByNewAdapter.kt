/*
 * Shows a feed of gift-sending events in a list, one row per event. The screen sets the reference
 * timestamp and feeds pages through refreshData. The adapter binds each row in convert and tags
 * the avatar and follow views with that row's item. Taps come back through onClick, which reads
 * those tags and passes them to the CallBack set on mCallBack.
 */
package com.cybetra.yami.ui.home.hotchat

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.quatatec.plus.statistic.util5.StringUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DateUtils

/**
 * Single view type adapter whose row layout is fixed in init rather than passed to the base
 * constructor.
 */
class GiftRankByNewAdapter(data: MutableList<GiftRankItemBean?>?) : BaseQuickAdapter<GiftRankItemBean?, BaseViewHolder?>(data), View.OnClickListener {

    interface CallBack {
        fun onSenderClick(item: GiftRankItemBean?)
        fun onReceiverClick(item: GiftRankItemBean?)
        fun onFollowClick(position: Int, item: GiftRankItemBean?)
    }
    /**
     * Base time for every row's relative time label; it stays 0 until setCurrentTimestamp is
     * called.
     */
    private var mCurrentTimestamp: Long = 0
    // Items already shown, keyed by id, so appended pages skip duplicates
    private val mFilterMap: MutableMap<String?, GiftRankItemBean?> = mutableMapOf()

    var mCallBack: CallBack? = null

    init {
        mLayoutResId = R.layout.item_gift_rank_by_new
    }

    /**
     * Reads the item from tag_1 and, for the follow view, the position from tag_2, both written in
     * convert; a view bound without these tags would fail the casts.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_img_user_left -> {
                mCallBack?.onSenderClick(v.getTag(R.id.tag_1) as GiftRankItemBean)
            }
            R.id.iv_img_user_right -> {
                mCallBack?.onReceiverClick(v.getTag(R.id.tag_1) as GiftRankItemBean)
            }
            R.id.tv_follow -> {
                mCallBack?.onFollowClick(v.getTag(R.id.tag_2) as Int, v.getTag(R.id.tag_1) as GiftRankItemBean)
            }
        }
    }

    fun setCurrentTimestamp(timestamp: Long){
        mCurrentTimestamp = timestamp
    }

    /**
     * A null list is ignored. A refresh rebuilds the id map and replaces the rows as given. An
     * append adds only ids not seen yet, and a repeat inside the same page is also skipped because
     * the map is updated in the loop.
     */
    fun refreshData(isRefresh: Boolean, newList: Collection<GiftRankItemBean>?) {
        if(newList==null){
            return
        }
        if (isRefresh) {
            mFilterMap.clear()
            newList.forEach { item ->
                mFilterMap[item.id] = item
            }
            replaceData(newList)
        }else{
            val iterator = newList.iterator()
            // If the backing list is null, nothing is appended and no redraw is triggered.
            data?.run{
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (!mFilterMap.containsKey(item.id)) {
                        add(item)
                        mFilterMap[item.id] = item
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun convert(helper: BaseViewHolder?, item: GiftRankItemBean?) {
        // A missing sendTime is treated as 0 and measured against mCurrentTimestamp.
        helper?.setText(R.id.tv_time, DateUtils.getChineseRelativeTime(mCurrentTimestamp, item?.sendTime ?: 0L))
        var senderName = ""
        // Ghost senders get a fixed placeholder icon and label instead of their avatar and
        // nickname.
        if (item?.ghost == true) {
            helper ?: return
            val leftView = helper.getView<DynamicImageView>(R.id.iv_img_user_left) ?: return
            leftView.setImageResource(R.drawable.icon_raggedy_man)
            senderName = "神秘人"
        } else {
            helper ?: return
            val leftView = helper.getView<DynamicImageView>(R.id.iv_img_user_left) ?: return
            leftView.loadImage(item?.sendHeadPortraitUrl
                    ?: "", R.mipmap.common_ic_def_avatar, R.mipmap.common_ic_def_avatar, 100)
            // Nicknames are cut to 6 characters with an ellipsis so the sentence fits.
            senderName = StringUtils.truncateWithEllipsis(item?.sendNickName ?: "", 6)
        }

        // Everything below runs only when the right avatar view exists, including the sentence,
        // the gift text and all click wiring.
        helper.getView<DynamicImageView>(R.id.iv_img_user_right)?.run {
            loadImage(item?.receiveHeadPortraitUrl
                    ?: "", R.mipmap.common_ic_def_avatar, R.mipmap.common_ic_def_avatar, 100)
            ImageLoader.loadImage(helper.getView<ImageView>(R.id.iv_img_gift), item?.giftStaticIcon ?: "")
            val ss: SpannableStringBuilder = SpanUtils().append(senderName)
                    .setForegroundColor(Color.parseColor("#262626"))
                    .append("对")
                    .setForegroundColor(Color.parseColor("#262626"))
                    .append(StringUtils.truncateWithEllipsis(item?.receiveNickName ?: "", 6))
                    .setForegroundColor(Color.parseColor("#262626"))
                    .append(item?.decorate ?: "")
                    .append("，壕刷").setForegroundColor(Color.parseColor("#262626"))
                    .create()
            helper.getView<TextView>(com.huancai.shuangyu.R.id.tv_des)?.run {
                text = ss
            }
            helper.getView<TextView>(R.id.tv_gift_des)?.run {
                text = "${item?.giftName}X${item?.giftNum}"
            }
            // Tags are rewritten on every bind because recycled views would otherwise keep a
            // previous row's item; the position is the one at bind time.
            helper.getView<TextView>(R.id.tv_follow)?.run {
                setTag(R.id.tag_1, item)
                setTag(R.id.tag_2, helper.adapterPosition)
                setOnClickListener(this@GiftRankByNewAdapter)
            }

            helper.getView<View>(R.id.iv_img_user_left)?.run {
                setTag(R.id.tag_1, item)
                setOnClickListener(this@GiftRankByNewAdapter)
            }
            helper.getView<View>(R.id.iv_img_user_right)?.run {
                setTag(R.id.tag_1, item)
                setOnClickListener(this@GiftRankByNewAdapter)
            }
        }
    }

}
