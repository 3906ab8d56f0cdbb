/*
 * Binds candidate users in a one-click greeting grid, each with an avatar, name, gender badge,
 * age, a second text line and a selection mark. itemWidth can force the cell size, and listType
 * picks what the second line shows. A tap goes to OneClickSayHiCheckListener, which flips the
 * bean's isChoose and reports through mListener. Because of that, setItemChildClickListener has to
 * run before the first tap.
 */
package com.cybetra.yami.ui.community.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.plus.statistic.util5.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.listener.StatusCallback
import com.cybetra.yami.ui.live.utils.ScreenUtils2
import com.cybetra.yami.ui.user.bean.OneClickSayHiBean

/**
 * 一键打招呼
 */
class OneClickSayHiAdapter(val itemWidth: Int, val listType: Int) : BaseQuickAdapter<OneClickSayHiBean.OneClickSayHiItemBean, BaseViewHolder>(R.layout.item_one_click_say_hi) {
    /**
     * Declared lateinit with no default, so reading it before setItemChildClickListener throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mListener: StatusCallback
    override fun convert(helper: BaseViewHolder?, item: OneClickSayHiBean.OneClickSayHiItemBean?) {
        if (helper == null || helper.itemView == null) return
        val ivAvatar = helper.itemView.findViewById<ImageView>(com.huancai.shuangyu.R.id.iv_avatar)
        val cbChoose = helper.itemView.findViewById<CheckBox>(R.id.cb_choose)
        val tvLocation = helper.itemView.findViewById<TextView>(R.id.tv_location)
        val ivLocation = helper.itemView.findViewById<ImageView>(R.id.iv_location)
        val tvName = helper.itemView.findViewById<TextView>(R.id.tv_name)
        val ivGenderBg = helper.itemView.findViewById<ImageView>(R.id.iv_gender_bg)
        val ivGenderSign = helper.itemView.findViewById<ImageView>(R.id.iv_gender_sign)
        val tvAge = helper.itemView.findViewById<TextView>(com.huancai.shuangyu.R.id.tv_age)
        // Height keeps a 131:134 width-to-height ratio using integer division, so itemWidth 262
        // gives 262 * 134 / 131 = 268. A zero or negative width keeps the inflated size.
        if (itemWidth > 0) {
            val layoutParams = helper.itemView.layoutParams
            layoutParams.width = itemWidth
            layoutParams.height = itemWidth * 134 / 131;//高比宽
            helper.itemView.layoutParams = layoutParams
        }
        ImageLoader.loadRoundedCenterCrop(mContext, ivAvatar, item?.headPortraitUrl, R.drawable.iv_yujiazai_home, ScreenUtils2.dpToPx(mContext, 8));
        tvName.text = item?.nickName ?: ""
        // Only sex 1 picks the male assets; any other value, null included, gets the female ones.
        ivGenderBg.setBackgroundResource(if (item?.sex == 1) R.drawable.man_label_bg else R.drawable.weman_label_bg)
        ivGenderSign.setImageResource(if (item?.sex == 1) R.drawable.man_icon else R.drawable.iv_woman_icon)
        tvAge.text = "${item?.age}"

        // listType is fixed per adapter, so every row takes the same branch and the icon hidden
        // here never needs restoring.
        if (listType == 1) {
            ivLocation.visibility = View.GONE
            tvLocation.text = String.format("粉丝:%s ", item?.fansNum)
        } else {
            tvLocation.text = item?.cityName ?: "同城"
        }


        // Selection is shown by the background image, not by the CheckBox's checked state.
        cbChoose.setBackgroundResource(if (item?.isChoose == true) R.mipmap.icon_choosed_pink else R.mipmap.icon_choosed_normal)

        helper.itemView.setOnClickListener(OneClickSayHiCheckListener(cbChoose, this@OneClickSayHiAdapter, item, helper))

    }

    fun setItemChildClickListener(listener: StatusCallback) {
        this.mListener = listener
    }
}
