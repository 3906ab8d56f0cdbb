/*
 * Binds each row of the interactive-message list. The row shows a message line, either a rounded
 * thumbnail loaded with Glide or the item's text, a time label and an avatar, and gets click,
 * long-click and avatar-click handlers. BaseQuickAdapter calls convert for every bound row. Each
 * branch sets both the thumbnail's and the text's visibility, so a recycled row never keeps the
 * state of its earlier item.
 */
package com.cybetra.yami.ui.community.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.community.listener.InteractiveMessageListener
import com.cybetra.yami.ui.community.bean.DynamicInteractiveListBean
import com.cybetra.yami.ui.live.utils.ScreenUtils2

/**
 * Description:     互动消息
 */
class InteractiveMessageAdapter : BaseQuickAdapter<DynamicInteractiveListBean, BaseViewHolder>(R.layout.item_dy_interactive_message) {
    private var mOnItemClickListener: InteractiveMessageListener? = null
    override fun convert(holder: BaseViewHolder?, bean: DynamicInteractiveListBean?) {
        holder?.apply {
            val tvContent = getView<TextView>(R.id.tv_msg_content)
            val tvDyContent = getView<TextView>(com.huancai.shuangyu.R.id.tv_content)
            val tvTime = getView<TextView>(com.huancai.shuangyu.R.id.tv_time)
            val ivAvatar = getView<DynamicImageView>(R.id.ivAvatar)
            val dyImage = getView<ImageView>(R.id.dyImage)
            // For types 3, 4 and 5, the event count comes before the message. For example,
            // eventNum 12 and msgContent "x" give "12x". Any other type, or a null bean, shows
            // msgContent alone.
            if (bean?.type == 3 || bean?.type == 4||bean?.type == 5) {

                tvContent.text = ("${bean.eventNum}${bean.msgContent}")
            } else {
                tvContent.text = bean?.msgContent
            }

            // Any non-null dyUrl selects image mode and hides the text view. A null dyUrl shows
            // the text content and hides the image.
            if (bean?.dyUrl != null) {
                dyImage.visibility = View.VISIBLE
                tvDyContent.visibility = View.GONE
                // The 8 dp radius is converted to pixels for the device. CenterCrop runs before
                // RoundedCorners, so the corners are cut on the cropped image.
                val options = RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(ScreenUtils2.dpToPx(mContext, 8))))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.drawable.iv_yujiazai_home)
                        .placeholder(R.drawable.iv_yujiazai_home)
                Glide.with(mContext).load(bean?.dyUrl).apply(options).into(dyImage)
            } else {
                dyImage.visibility = View.GONE
                tvDyContent.visibility = View.VISIBLE
                tvDyContent.text = bean?.content
            }
            tvTime.text = bean?.interactDurationDesc

            ivAvatar.setImageUrl(bean?.headerUrl, R.mipmap.icon_man, R.mipmap.icon_man)


            // New handler objects are made on every bind, so each one holds the current bean
            // rather than the item this row showed before.
            itemView.setOnClickListener(InteractiveMessageItemClick(this@InteractiveMessageAdapter, holder, bean))

            itemView.setOnLongClickListener(InteractiveMessageItemLongClick(this@InteractiveMessageAdapter, holder, bean))

            ivAvatar.setOnClickListener(InteractiveMessageAvatarClick(this@InteractiveMessageAdapter, holder, bean))
        }
    }

    /**
     * Only one listener is kept. A later call replaces the earlier one.
     */
    fun setOnItemClickListener(listener: InteractiveMessageListener) {
        mOnItemClickListener = listener
    }

}
