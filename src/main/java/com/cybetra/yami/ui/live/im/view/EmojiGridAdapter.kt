/*
 * Binds one page's emoji entries into grid cells, each showing its name and an image. The image
 * comes from Glide when imgUrl is set, and is otherwise a local or blank image. Each cell gets its
 * own EmojiItemClickListener built from this adapter. That listener reads the shared typeRef set
 * in EmojiShowDialog.bindGridPage, plus the panel's throttle time and random source.
 */
package com.cybetra.yami.ui.live.im.view

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.quatatec.plus.statistic.gift2.addClickScale
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.im.bean.EmojiCateBean
import kotlin.jvm.internal.Ref

class EmojiGridAdapter(
    internal val emojiPanel: EmojiShowDialog,
    internal val typeRef: Ref.IntRef,
    internal val layoutRes: Int,
    layoutId: Int
) : BaseQuickAdapter<EmojiCateBean, BaseViewHolder>(layoutId) {

    /**
     * Entries without imgUrl use a local icon, but only for "520" and "666". Any other name shows
     * no image.
     */
    override fun convert(holder: BaseViewHolder?, bean: EmojiCateBean?) {
        if (holder == null) {
            return
        }
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        val tvEmojiName = holder.getView<TextView>(R.id.tvEmojiName)
        if (TextUtils.isEmpty(bean?.imgUrl)) {
            if (TextUtils.equals(bean?.name, "520")) {
                ivImage?.setImageResource(R.mipmap.ic_more_finger)
            } else if (TextUtils.equals(bean?.name, "666")) {
                ivImage?.setImageResource(R.mipmap.ic_more_dice)
            } else {
                // Clearing the Glide request first stops a load started for a recycled cell's
                // earlier URL from later filling this cell.
                Glide.with(ivImage.context.applicationContext).clear(ivImage)
                ivImage?.setImageDrawable(null)
            }
        } else {
            GlideArms.with(ivImage.context.applicationContext).asBitmap().load(bean?.imgUrl).into(ivImage)
        }
        tvEmojiName?.text = bean?.name
        holder.itemView.addClickScale(0.8f)
        // A new listener per bind captures the entry now shown, so a recycled view never sends its
        // earlier entry.
        holder.itemView.setOnClickListener(EmojiItemClickListener(this, bean))
    }
}
