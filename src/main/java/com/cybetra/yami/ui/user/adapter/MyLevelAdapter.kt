/*
 * Binds level badge items into fixed-width cells, three per screen width after a 24dp margin. Each
 * cell gets an icon chosen by the item's position (0 to 8), a name and a description line. For
 * position 8 the description comes from a value stored in shared preferences rather than from the
 * item's task level. Every bind also attaches a new click listener built from this adapter and the
 * holder.
 */
package com.cybetra.yami.ui.user.adapter

import android.app.AlertDialog
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.AccountCancelHelper
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.SpUtils
import com.cybetra.yami.ui.app.App
import com.cybetra.yami.ui.chatroom.model.MyLevelBean
import com.cybetra.yami.ui.user.utils.LevelUtils

/**
 * 描述：等级标签
 */
class MyLevelAdapter(mListData: MutableList<MyLevelBean>) :
        BaseQuickAdapter<MyLevelBean, BaseViewHolder>(mListData) {
    private val listData: MutableList<MyLevelBean>? = mListData
    private var dialog: AlertDialog? = null
    private var itemWidth = 0

    init {
        mLayoutResId = R.layout.item_my_level
        // The width is computed once per adapter and not recomputed later; e.g. a 1080px screen
        // with 24dp = 72px at 3x density gives (1080 - 72) / 3 = 336px per cell.
        itemWidth = (DensityUtils.getScreenWidth(App.getContext()) - DensityUtils.dp2px(24)) / 3
    }


    /**
     * Passes the position on only while a dialog is held; with dialog null the call does nothing.
     */
    fun refreshItem(position: Int) {
        dialog?.let {
            AccountCancelHelper.updateDialog(it, position)
        }
    }

    override fun convert(helper: BaseViewHolder?, item: MyLevelBean?) {
        if (helper != null) {
            if (item == null) return
            // Recycled holders keep their old layout params, so the width is set again on each
            // bind.
            val lp = helper.itemView.layoutParams
            lp.width = itemWidth
            helper.itemView.layoutParams = lp
            val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
            val tvName = helper.getView<TextView>(R.id.tv_label_name)
            val tvDesc = helper.getView<TextView>(R.id.tv_label_detail)

            // A null position falls back to icon 0; values outside 0..8 match no branch and leave
            // whatever icon the recycled view last showed.
            when (item.position ?: 0) {
                0 -> {
                    ivIcon.setImageResource(R.mipmap.icon_my_level_0)
                }
                1 -> {
                    ivIcon.setImageResource(R.mipmap.icon_my_level_1)
                }
                2 -> {
                    ivIcon.setImageResource(R.mipmap.icon_my_level_2)
                }
                3 -> {
                    ivIcon.setImageResource(R.mipmap.icon_my_level_3)
                }
                4 -> {
                    ivIcon.setImageResource(R.mipmap.icon_my_level_4)
                }
                5 -> {
                    ivIcon.setImageResource(R.mipmap.icon_my_level_5)
                }
                6 -> {
                    ivIcon.setImageResource(R.mipmap.icon_my_level_6)
                }
                7 -> {
                    ivIcon.setImageResource(R.mipmap.icon_my_level_7)
                }
                8 -> {
                    ivIcon.setImageResource(R.mipmap.icon_my_level_8)
                }
            }

            tvName?.text = if (!item.name.isNullOrEmpty()) item.name else ""
            if (mContext != null) {
                // Every position except 8, including null, formats its task level name (0 when
                // taskLevel is null) into the level string.
                if (item.position == null || item.position != 8) {
                    tvDesc?.text = String.format(mContext.getString(R.string.god_howe_level), LevelUtils.getLevelName(item.taskLevel ?: 0))

                } else if (tvDesc != null) {
                    // A stored value of "0", which is also the default when the key is absent,
                    // shows a fixed placeholder text; any other stored value is formatted directly
                    // into the level string.
                    if (TextUtils.equals(SpUtils.get(mContext, "SP_MY_STERY_LEVEL_LIMIT", "0"), "0")) {
                        tvDesc.text = "敬请期待"
                    } else {
                        tvDesc.text = String.format(mContext.getString(R.string.god_howe_level),
                                SpUtils.get(mContext, "SP_MY_STERY_LEVEL_LIMIT", "0"))
                    }
                }
            }

            // A new listener is created on each bind, tied to this adapter and the current holder.
            helper.itemView.setOnClickListener(RetryClickListener(this, helper))
        }
    }
}
