/*
 * Shows users with a check box and keeps a multi-selection of up to five of them, keyed by
 * customerId. convert draws each row and tags its check box with the row's bean. The adapter
 * itself is the check box's click listener, reads the bean back from that tag, toggles it in
 * selectedUsers, and redraws every row.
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
import com.quatatec.plus.statistic.util5.ImageLoader2
import com.cybetra.yami.R
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean

class MultiSelectUserAdapter :
    BaseQuickAdapter<AttentionAndFansBean, BaseViewHolder>(R.layout.item_dy_topic_at_user), View.OnClickListener {

    /**
     * Maps customerId to bean. Two beans with the same customerId share one selection entry.
     */
    var selectedUsers: HashMap<String, AttentionAndFansBean>? = HashMap<String, AttentionAndFansBean>()

    /**
     * 如果有选择改变item中值的，点击改变值
     */
    override fun onClick(v: View) {
        // The tag is set in convert on the check box, which is the only view this listener is
        // attached to.
        val tag = v.getTag(R.id.tags)
        if (tag is AttentionAndFansBean) {
            // A second tap on a selected user removes them, and deselecting is never blocked by
            // the cap.
            if (selectedUsers?.containsKey(tag.customerId) == true) {
                selectedUsers?.remove(tag.customerId)
            } else {
                // The elvis operator binds before >=, so this reads (size or 0) >= 5. With five
                // already chosen, a sixth tap shows a toast and adds nothing. If the map is null,
                // size counts as 0 and put does nothing.
                if (selectedUsers?.size?: 0 >= 5) {
                    ToastUtils.showShort("最多选择5名用户哦~")
                } else {
                    selectedUsers?.put(tag.customerId, tag)
                }
            }
            // A full redraw is needed because only convert updates each check box's selected
            // state.
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder?, bean: AttentionAndFansBean) {
        if (helper != null) {
            val itemView = helper.itemView ?: return
            val ivHead = itemView.findViewById<ImageView>(R.id.iv_head)
            val tvName = itemView.findViewById<TextView>(R.id.tv_name)
            val genderLy = itemView.findViewById<LinearLayout>(R.id.gender_ly)
            val saleLabelIv = itemView.findViewById<ImageView>(R.id.sale_label_iv)
            val tvAge = itemView.findViewById<TextView>(R.id.tv_age)
            val ivStatus = itemView.findViewById<ImageView>(R.id.iv_status)
            val ivCheck = itemView.findViewById<ImageView>(R.id.iv_check)
            val ivOnline = itemView.findViewById<ImageView>(R.id.ivOnline)
            ivOnline.visibility = if (bean.onlineState == 1) View.VISIBLE else View.GONE
            ImageLoader2.loadImage(ivHead, bean.headPortraitUrl, R.mipmap.icon_man)
            tvName.text = bean.nickName
            //设置状态
            if (bean.roomType == 1) {
                ivStatus.setImageResource(R.drawable.icon_user_status_live)
            } else if (bean.roomType == 2) {
                ivStatus.setImageResource(R.drawable.icon_user_status_party)
            } else if (bean.roomType == 3) {
                ivStatus.setImageResource(R.drawable.icon_user_status_draw_game)
            } else {
                ivStatus.setImageDrawable(null)
            }
            //设置性别
            val isMan = TextUtils.equals("1", bean.sex)
            genderLy.setBackgroundResource(if (isMan) R.drawable.man_label_bg else R.drawable.weman_label_bg)
            //设置性别icon
            saleLabelIv.setImageResource(if (isMan) R.drawable.man_icon else R.drawable.iv_woman_icon)
            if (TextUtils.isEmpty(bean.age)) { //当用户年龄为空的时候
                // An empty or null age is displayed as "0".
                tvAge.text = "0"
            } else {
                tvAge.text = bean.age
            }
            //设置选中框
            ivCheck.isSelected = selectedUsers?.containsKey(bean.customerId)?: false

            ivCheck.setOnClickListener(this)
            // The tag is reset on every bind, so a recycled check box always refers to the bean it
            // currently shows.
            ivCheck.setTag(R.id.tags, bean)
        }
    }
}
