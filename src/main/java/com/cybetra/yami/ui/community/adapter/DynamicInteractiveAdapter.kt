/*
 * Binds interactive-message entries into recycled rows and hands taps to separate listener
 * classes. convert fills in the message text and time, then shows either a rounded dynamic image
 * or the text content, depending on dyUrl. It then attaches row click, long-click and avatar
 * listeners that capture the current item. Those listeners reach mContext through adapterContext.
 * Long presses reach a caller only once setItemClickListener has stored mOnItemClickListener.
 */
package com.cybetra.yami.ui.community.adapter

import android.content.Context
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
import com.quatatec.plus.statistic.callback.LoadMoreListener
import com.cybetra.yami.R
import com.cybetra.yami.ui.community.bean.DynamicInteractiveListBean
import com.cybetra.yami.ui.live.utils.ScreenUtils2

class DynamicInteractiveAdapter : BaseQuickAdapter<DynamicInteractiveListBean, BaseViewHolder>(R.layout.item_dy_interactive_message) {
    internal var mOnItemClickListener: LoadMoreListener? = null

    // 供条目监听器读取 mContext
    internal val adapterContext: Context
        get() = mContext

    override fun convert(helper: BaseViewHolder?, item: DynamicInteractiveListBean?) {

        helper?.run {
            val tvMsg = getView<TextView>(R.id.tv_msg_content)
            val dyContent = getView<TextView>(com.huancai.shuangyu.R.id.tv_content)
            val tvTime = getView<TextView>(R.id.tv_time)
            val dyAvatar = getView<DynamicImageView>(R.id.ivAvatar)
            val dyImage = getView<ImageView>(R.id.dyImage)

            // Types 3 to 5 put eventNum in front of msgContent with no separator, so 12 and
            // "likes" show as "12likes". A null item fails each check and takes the plain branch.
            if (item?.type == 3 || item?.type == 4 || item?.type == 5) {
                tvMsg.text = "${item?.eventNum}${item?.msgContent}"
            } else {
                tvMsg.text = item?.msgContent

            }


            // 如果图片地址不为null,显示dyImage,不显示tv_content
            if (item?.dyUrl != null) {
                // Both visibilities are set on every bind because a recycled row may still be in
                // the state left by the other branch.
                dyImage.visibility = View.VISIBLE
                dyContent.visibility = View.GONE
                // CenterCrop runs before RoundedCorners so the corners are cut from the cropped
                // bitmap, and RESOURCE caching stores that transformed result on disk.
                val options = RequestOptions()
                        .transform(MultiTransformation(CenterCrop(), RoundedCorners(ScreenUtils2.dpToPx(mContext, 8))))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.drawable.iv_yujiazai_home)
                        .placeholder(R.drawable.iv_yujiazai_home)

                Glide.with(mContext).load(item?.dyUrl).apply(options).into(dyImage)
            } else {
                dyImage.visibility = View.GONE
                dyContent.visibility = View.VISIBLE
                dyContent.text = item?.content
            }

            tvTime.text = item?.interactDurationDesc
            dyAvatar.loadImage(item?.headerUrl, R.mipmap.icon_man, R.mipmap.icon_man)
            // New listeners are made on each bind so they hold this row's item, replacing the ones
            // from the row's previous use.
            itemView.setOnClickListener(DynamicInteractiveClickListener(this@DynamicInteractiveAdapter, this, item))
            itemView.setOnLongClickListener(DynamicInteractiveLongClickListener(this@DynamicInteractiveAdapter, this, item))
            dyAvatar.setOnClickListener(DynamicInteractiveAvatarClickListener(this@DynamicInteractiveAdapter, this, item))
        }
    }


    /**
     * 设置长按回调
     */
    fun setItemClickListener(listener: LoadMoreListener) {
        this.mOnItemClickListener = listener
    }
}
