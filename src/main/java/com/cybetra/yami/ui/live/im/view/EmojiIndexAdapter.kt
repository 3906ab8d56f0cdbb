/*
 * Binds the horizontal category strip. Each cell shows the category icon and gets a rounded dark
 * background only when its id matches the panel's selectedCate. Tapping an icon goes to
 * SelectEmojiClickListener, which changes the selection and reloads the grid.
 */
package com.cybetra.yami.ui.live.im.view

import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.quatatec.plus.statistic.gift2.addClickScale
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.view.view.ViewUtils
import com.cybetra.yami.ui.community.utils.DrawableUtils
import com.cybetra.yami.ui.live.im.bean.EmojiCateBean

class EmojiIndexAdapter internal constructor(internal val panel: EmojiShowDialog, layoutId: Int) : BaseQuickAdapter<EmojiCateBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder?, bean: EmojiCateBean?) {
        if (holder == null) {
            return
        }
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        val flBg = holder.getView<FrameLayout>(R.id.flBg)
        // Elvis binds tighter than ==, so this reads as (selected id, or 0 when nothing is
        // selected) == bean id. With no selection, only an entry whose id is 0 is highlighted.
        val selected = panel.selectedCate?.id ?: 0 == bean?.id
        if (selected) {
            flBg.background = DrawableUtils.createSolidRoundRectFromHex("#D914151E", ViewUtils.dp2px(4, mContext).toFloat())
        } else {
            flBg.background = null
        }
        GlideArms.with(ivImage.context.applicationContext).asBitmap().load(bean?.imgUrl).into(ivImage)
        ivImage.addClickScale(0.7f)
        // The listener is rebuilt on each bind so it always carries the entry this cell now shows.
        ivImage.setOnClickListener(SelectEmojiClickListener(this, bean))
    }
}
