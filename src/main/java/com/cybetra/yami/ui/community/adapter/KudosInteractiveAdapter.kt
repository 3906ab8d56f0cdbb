/*
 * Binds kudos entries for one kind of interaction shown inside
 * InteractiveMessageToMeForKindActivity, which also supplies the label strings. The constructor's
 * kind fixes the label suffix for every row. KudosItemClickListener reads the same kind again to
 * choose the destination screen. Each bind fills in the name, time and either a rounded image or
 * the text content. It then attaches avatar and row listeners that capture the current item and
 * reach mContext through adapterContext.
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
import com.cybetra.yami.ui.community.activity.InteractiveMessageToMeForKindActivity
import com.cybetra.yami.ui.community.bean.DynamicInteractiveKudosListBean
import com.cybetra.yami.ui.live.utils.ScreenUtils2

/**
 * 点赞列表Adapter
 */
class KudosInteractiveAdapter(val activity: InteractiveMessageToMeForKindActivity, val kind: Int) : BaseQuickAdapter<DynamicInteractiveKudosListBean, BaseViewHolder>(R.layout.item_dy_interactive_message) {

    // 供条目监听器读取 mContext
    internal val adapterContext: Context
        get() = mContext

    override fun convert(helper: BaseViewHolder?, item: DynamicInteractiveKudosListBean?) {
        helper?.run {
            // Kinds 3 and 4 each get their own suffix, and every other value, not only 5, gets the
            // reply text. The suffix is appended directly after nickName.
            if (kind == 3) {
                setText(R.id.tv_msg_content, item?.nickName + activity.getString(R.string.kudos_my_dynamic_talk_to_ta))
            } else if (kind == 4) {
                setText(R.id.tv_msg_content, item?.nickName + activity.getString(R.string.kudos_my_comment_talk_to_ta))
            } else {
                setText(R.id.tv_msg_content, item?.nickName + activity.getString(R.string.kudos_my_reply_talk_to_ta))
            }
            val tvTime = getView<TextView>(R.id.tv_time)
            val dyContent = getView<TextView>(com.huancai.shuangyu.R.id.tv_content)
            val dyAvatar = getView<DynamicImageView>(R.id.ivAvatar)
            val dyImage = getView<ImageView>(R.id.dyImage)
            tvTime.text = item?.durationDesc


            // 如果图片地址不为null,显示dyImage,不显示tv_content
            if (item?.dyUrl != null) {
                dyImage.visibility = View.VISIBLE
                dyContent.visibility = View.GONE
                // Corners are cut after CenterCrop so they apply to the cropped bitmap, and the
                // same drawable covers both loading and failure.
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

            dyAvatar.loadImage(item?.headerUrl, R.mipmap.icon_man)
            // New listeners per bind hold this row's item, and the row gets no long-press handler.
            dyAvatar.setOnClickListener(KudosAvatarClickListener(this@KudosInteractiveAdapter, this, item))
            itemView.setOnClickListener(KudosItemClickListener(this@KudosInteractiveAdapter, this, item))

        }
    }


    private var mOnItemClickListener: LoadMoreListener? = null

    fun setItemChildClickListener(listener: LoadMoreListener) {
        this.mOnItemClickListener = listener
    }
}
