/*
 * Binds gift-rank records into list rows. Each row shows the relative send time, a rank badge and
 * border for the first three positions, the sender and receiver avatars, the gift icon, a coloured
 * description and the gift count. refreshData either replaces the list or appends only items whose
 * id has not been seen, tracked in mFilterMap. convert tags the avatar and follow views with the
 * bound item, and the follow view also with its position. It registers the adapter as their click
 * listener, so onClick can read the tags back and pass them to mCallBack.
 */
package com.cybetra.yami.ui.home.hotchat

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.quatatec.plus.statistic.util5.StringUtils
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DateUtils

class GiftRankByRicheAdapter(data: List<GiftRankItemBean?>?) :
    BaseQuickAdapter<GiftRankItemBean?, BaseViewHolder?>(data), View.OnClickListener {
    /**
     * Receives avatar and follow clicks; while it is null, onClick does nothing.
     */
    var mCallBack: CallBack? = null
    /**
     * Ids already in the list, keyed by GiftRankItemBean.id. It is rebuilt on refresh and checked
     * on load-more, so a record repeated across pages is added once.
     */
    private val mFilterMap: MutableMap<String?, GiftRankItemBean?> = LinkedHashMap()
    /**
     * Reference time for the relative-time label; it stays 0 until setCurrentTimestamp is called,
     * so call that before rows bind.
     */
    private var mCurrentTimestamp: Long = 0

    init {
        mLayoutResId = R.layout.item_gift_rank_by_riche
    }

    interface CallBack {
        /**
         * 赠送人点击
         */
        fun onSenderClick(bean: GiftRankItemBean?)

        /**
         * 接受人点击
         */
        fun onReceiverClick(bean: GiftRankItemBean?)

        /**
         * 关注点击
         */
        fun onFollowClick(followPos: Int, bean: GiftRankItemBean?)
    }

    /**
     * Dispatches by view id. The bean comes from tag_1 and the follow position from tag_2, both
     * set in convert, so a view only reports clicks after it has been bound.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_img_user_left -> {
                if (mCallBack != null) {
                    mCallBack!!.onSenderClick(v.getTag(R.id.tag_1) as GiftRankItemBean)
                }
            }

            R.id.iv_img_user_right -> {
                if (mCallBack != null) {
                    mCallBack!!.onReceiverClick(v.getTag(R.id.tag_1) as GiftRankItemBean)
                }
            }

            R.id.tv_follow -> {
                if (mCallBack != null) {
                    val followPos = v.getTag(R.id.tag_2) as Int
                    mCallBack!!.onFollowClick(followPos, v.getTag(R.id.tag_1) as GiftRankItemBean)
                }
            }

            else -> {}
        }
    }

    fun setCurrentTimestamp(currentTimestamp: Long) {
        mCurrentTimestamp = currentTimestamp
    }

    /**
     * With refresh true, rebuilds mFilterMap from items and replaces the list; otherwise appends
     * items whose id is not yet present and redraws. Example: with list ids a,b and a page of
     * b,c,c, only one c is appended, because each added id enters the map before the next check. A
     * null items argument changes nothing.
     */
    fun refreshData(refresh: Boolean, items: Collection<GiftRankItemBean>?) {
        if (items == null) return
        if (refresh) {
            mFilterMap.clear()
            for (item in items) {
                mFilterMap[item.id] = item
            }
            replaceData(items)
        } else {
            val iterator: Iterator<GiftRankItemBean> = items.iterator()
            val currDatas = data
            // 刷新数据
            if (currDatas == null) return
            while (iterator.hasNext()) {
                val nextItem = iterator.next()
                if (!mFilterMap.containsKey(nextItem.id)) {
                    currDatas.add(nextItem)
                    mFilterMap[nextItem.id] = nextItem
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder?, item: GiftRankItemBean?) {
        if (helper != null) {
            // A missing sendTime is treated as 0 and measured against mCurrentTimestamp.
            helper.setText(R.id.tv_time, DateUtils.getChineseRelativeTime(mCurrentTimestamp, item?.sendTime ?:0))
        }

        // 针对前3名 特殊处理
        val position = helper?.adapterPosition ?: -1
        // Positions 0, 1 and 2 each get their own badge and border drawable, with both views
        // shown. Every other position hides them, which also clears a badge left on a recycled
        // view from a top row.
        when (position) {
            0 -> {
                helper?.setGone(R.id.iv_label_1, true)
                helper?.setGone(R.id.view_border, true)
                helper?.setImageResource(R.id.iv_label_1, R.drawable.icon_riche_rank_1)
                helper?.setBackgroundRes(R.id.view_border, R.drawable.shape_riche_border_1)
            }
            1 -> {
                helper?.setGone(R.id.iv_label_1, true)
                helper?.setGone(R.id.view_border, true)
                helper?.setImageResource(R.id.iv_label_1, R.drawable.icon_riche_rank_2)
                helper?.setBackgroundRes(R.id.view_border, R.drawable.shape_riche_border_2)
            }
            2 -> {
                helper?.setGone(R.id.iv_label_1, true)
                helper?.setGone(R.id.view_border, true)
                helper?.setImageResource(R.id.iv_label_1, R.drawable.icon_riche_rank_3)
                helper?.setBackgroundRes(R.id.view_border, R.drawable.shape_riche_border_3)
            }
            else -> {
                helper?.setGone(R.id.iv_label_1, false)
                helper?.setGone(R.id.view_border, false)
            }
        }
        // A ghost sender gets a fixed avatar and a fixed anonymous label instead of their own
        // picture and nickname; the receiver is shown either way.
        val isGhost = item?.ghost ?: false
        // 左侧头像（赠送人）
        val senderHead: String
        if (isGhost) {
            val img: ImageView? = helper?.getView(R.id.iv_img_user_left)
            img?.setImageResource(R.drawable.icon_raggedy_man)
            senderHead = "神秘人"
        } else {
            val img: ImageView? = helper?.getView(R.id.iv_img_user_left)
            ImageLoader.loadImage(
                img,
                item?.sendHeadPortraitUrl ?:"",
                R.mipmap.common_ic_def_avatar,
                R.mipmap.common_ic_def_avatar,
                100
            )
            // The nickname is passed through truncateWithEllipsis with a limit of 6, as is the
            // receiver name in the description.
            senderHead = StringUtils.truncateWithEllipsis(item?.sendNickName ?:"", 6)
        }

        // 右侧头像（接收人）
        val img2: ImageView? = helper?.getView(R.id.iv_img_user_right)
        ImageLoader.loadImage(
            img2,
            item?.receiveHeadPortraitUrl ?:"",
            R.mipmap.common_ic_def_avatar,
            R.mipmap.common_ic_def_avatar,
            100
        )

        // 礼物图标
        val img3: ImageView? = helper?.getView(R.id.iv_img_gift)
        ImageLoader.loadImage(img3, item?.giftStaticIcon ?:"")

        // UI数据处理
        val giftDes = SpanUtils().append(senderHead).setForegroundColor(Color.parseColor("#262626"))
            .append("对").setForegroundColor(Color.parseColor("#262626")).append(StringUtils.truncateWithEllipsis(item?.receiveNickName ?:"", 6)).setForegroundColor(Color.parseColor("#262626"))
            .append(item?.decorate ?:"").append("，壕刷").setForegroundColor(Color.parseColor("#262626"))
            .create()
        // The description reads sender, 对, receiver, decorate, then ，壕刷. Each SpanUtils colour
        // applies to the segment appended just before it, so only the decorate text keeps the
        // TextView's own colour.
        if (helper != null) {
            val tv_des: TextView? = helper.getView(com.huancai.shuangyu.R.id.tv_des)
            tv_des?.setText(giftDes)
        }
        if (helper != null) {
            val view_gift: TextView? = helper.getView(R.id.tv_gift_des)
            // Joins name and count with X; for example, Rose and 3 give RoseX3.
            view_gift?.setText(item?.giftName + "X" + item?.giftNum)
        }
        if (helper != null) {
            val tv_follow: TextView? = helper.getView(R.id.tv_follow)
            if (tv_follow != null) {
                tv_follow.setTag(R.id.tag_1, item)
                // The position at bind time, passed back to onFollowClick.
                tv_follow.setTag(R.id.tag_2, helper.adapterPosition)
                // One adapter instance is the listener for every row's views; onClick tells them
                // apart by view id.
                tv_follow.setOnClickListener(this)
            }
        }

        // 监听事件
        if (helper != null) {
            val iv_img_user_left: ImageView? = helper.getView(R.id.iv_img_user_left)
            if (iv_img_user_left != null) {
                iv_img_user_left.setTag(R.id.tag_1, item)
                iv_img_user_left.setOnClickListener(this)
            }
        }
        if (helper != null) {
            val iv_img_user_right: ImageView? = helper.getView(R.id.iv_img_user_right)
            if (iv_img_user_right != null) {
                iv_img_user_right.setTag(R.id.tag_1, item)
                iv_img_user_right.setOnClickListener(this)
            }
        }
    }
}
