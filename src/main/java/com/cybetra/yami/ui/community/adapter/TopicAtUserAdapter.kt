/*
 * Shows a list of users as rows with avatar, name, online dot, room-status icon, gender badge and
 * age, and lets the user tick up to five of them. The ticked set lives in mCheckMap: convert reads
 * it to draw each check icon, onClick changes it and redraws the list, and selectUserList copies
 * the ticked users out.
 */
package com.cybetra.yami.ui.community.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrolia.pick.core.image.ImageLoader2
import com.cybetra.yami.R
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean

import java.util.HashMap

class TopicAtUserAdapter : BaseQuickAdapter<AttentionAndFansBean, BaseViewHolder>(R.layout.item_dy_topic_at_user), View.OnClickListener {
     /**
      * Keyed by customerId, so each id takes one slot even if it shows up in several rows. The
      * ticks outlive rebinding because the adapter holds this map.
      */
     var mCheckMap :HashMap<String,AttentionAndFansBean>? = hashMapOf()

    /** The picked users, in no particular order. */
    fun selectUserList(): ArrayList<AttentionAndFansBean> = ArrayList(mCheckMap?.values ?: emptyList())

    /**
     * Rows are reused, so each bind sets every view state again, including the status icon, which
     * the else branch clears.
     */
    override fun convert(holder: BaseViewHolder?, item: AttentionAndFansBean) {
        holder?.itemView?.apply {
            val ivHead: ImageView = findViewById(R.id.iv_head)
            val tvName: TextView = findViewById(R.id.tv_name)

            val genderLy: LinearLayout = findViewById(R.id.gender_ly)
            val saleLabelIv: ImageView = findViewById(R.id.sale_label_iv)

            val ageTv: TextView = findViewById(R.id.tv_age)
            val ivStatus: ImageView = findViewById(R.id.iv_status)
            val ivCheck: ImageView = findViewById(R.id.iv_check)
            val ivOnline: ImageView = findViewById(R.id.ivOnline)

            ivOnline.visibility = if (item.onlineState == 1) View.VISIBLE else View.GONE
            ImageLoader2.loadImage(
                ivHead,
                item.headPortraitUrl,
                R.mipmap.icon_man
            )
            tvName.text = item.nickName

            // 1 = live room, 2 = party room, 3 = draw game room
            when (item.roomType) {
                1 -> {
                    ivStatus.setImageResource(R.drawable.icon_user_status_live)
                }
                2 -> {
                    ivStatus.setImageResource(R.drawable.icon_user_status_party)
                }
                3 -> {
                    ivStatus.setImageResource(R.drawable.icon_user_status_draw_game)
                }
                else -> {
                    // For example, a roomType of 0 or null clears an icon left over from a reused
                    // row.
                    ivStatus.setImageDrawable(null)
                }
            }
            // Only sex "1" counts as male. Any other value, including null, gets the female badge.
            val isMan = TextUtils.equals("1", item.sex)
            genderLy.setBackgroundResource(if (isMan) R.drawable.man_label_bg else R.drawable.weman_label_bg)
            saleLabelIv.setImageResource(if (isMan) R.drawable.man_icon else R.drawable.iv_woman_icon)
            // An empty or null age shows as "0".
            if (TextUtils.isEmpty(item.age)) {
                ageTv.text = "0"
            } else {
                ageTv.text = item.age
            }

            ivCheck.isSelected = mCheckMap?.containsKey(item.customerId) == true
            // The listener and tag are set on each bind, so a reused check icon always refers to
            // its current item.
            ivCheck.setOnClickListener(this@TopicAtUserAdapter)
            ivCheck.setTag(R.id.tags, item)
        }
    }

    /**
     * Unticking always works. Ticking is refused with a toast once five users are held, so the map
     * never goes past five.
     */
    override fun onClick(v: View) {
        val item =
            v.getTag(R.id.tags) as? AttentionAndFansBean

        item?.apply {
            if (mCheckMap?.containsKey(customerId) == true){
                mCheckMap?.remove(customerId)
            }else {
                if ((mCheckMap?.size ?:0) >= 5) {
                    ToastUtils.showShort("最多选择5名用户哦~")
                } else {
                    mCheckMap?.let {
                        it.put(customerId, item)
                    }
                }
            }
            notifyDataSetChanged()
        }
    }
}
