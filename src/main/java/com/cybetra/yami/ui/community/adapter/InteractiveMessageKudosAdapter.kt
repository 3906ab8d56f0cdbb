/*
 * Binds rows of a kudos list, using the same row layout as the interactive-message list. The
 * heading text depends on the kind passed at construction, not on each item, so every row in one
 * adapter uses the same string. The activity supplies those strings. The rest of the binding sets
 * the time, picks a thumbnail or the item's text, sets the avatar, and attaches avatar and row
 * click handlers. There is no long-click handler here.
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
import com.cybetra.yami.ui.community.activity.InteractiveMessageToMeForKindActivity
import com.cybetra.yami.ui.community.bean.DynamicInteractiveKudosListBean
import com.cybetra.yami.ui.live.utils.ScreenUtils2

/**
 * mInteractiveKudosType is fixed for the adapter's life. A value of 3 or 4 selects its own string,
 * and any other value falls through to the reply string.
 */
class InteractiveMessageKudosAdapter(val mActivity: InteractiveMessageToMeForKindActivity,val mInteractiveKudosType: Int) : BaseQuickAdapter<DynamicInteractiveKudosListBean, BaseViewHolder>(R.layout.item_dy_interactive_message) {

    private var mOnItemClickListener: InteractiveMessageListener? = null

    override fun convert(holder: BaseViewHolder?, bean: DynamicInteractiveKudosListBean?) {
        holder?.apply {
            if(mInteractiveKudosType == 3){
                // The nickname is joined to the chosen string with a nullable plus. A null
                // nickName or null bean puts the text "null" before the string.
                setText(R.id.tv_msg_content, bean?.nickName + mActivity.getString(R.string.kudos_my_dynamic_talk_to_ta))
            }else if(mInteractiveKudosType == 4){
                setText(R.id.tv_msg_content, bean?.nickName + mActivity.getString(R.string.kudos_my_comment_talk_to_ta))
            }else{
                setText(R.id.tv_msg_content, bean?.nickName + mActivity.getString(R.string.kudos_my_reply_talk_to_ta))
            }
            val tvTime = getView<TextView>(com.huancai.shuangyu.R.id.tv_time)
            val ivAvatar = getView<DynamicImageView>(R.id.ivAvatar)
            val dyImage = getView<ImageView>(R.id.dyImage)
            val tv_content = getView<TextView>(com.huancai.shuangyu.R.id.tv_content)

            // The time comes from durationDesc, while the other adapter reads
            // interactDurationDesc.
            tvTime.text = bean?.durationDesc

            // The same rule as the message adapter: a non-null dyUrl shows the cropped, rounded
            // thumbnail, and a null one shows the content text. Both visibilities are set again on
            // every bind.
            if (bean?.dyUrl != null) {
                dyImage.visibility = View.VISIBLE
                tv_content.visibility = View.GONE
                val options = RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(ScreenUtils2.dpToPx(mContext, 8))))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.drawable.iv_yujiazai_home)
                        .placeholder(R.drawable.iv_yujiazai_home)
                Glide.with(mContext).load(bean?.dyUrl).apply(options).into(dyImage)
            } else {
                dyImage.visibility = View.GONE
                tv_content.visibility = View.VISIBLE
                tv_content.text = bean?.content
            }

            // This call passes only one fallback icon, unlike the three-argument call in the other
            // adapter.
            ivAvatar.setImageUrl(bean?.headerUrl, R.mipmap.icon_man)


            // The handlers are rebuilt on each bind, so each one holds this row's current bean.
            ivAvatar.setOnClickListener(InteractiveKudosAvatarClick(this@InteractiveMessageKudosAdapter, holder, bean))
            itemView.setOnClickListener(InteractiveKudosItemClick(this@InteractiveMessageKudosAdapter, holder, bean))
        }
    }

    /**
     * The listener is only stored in the field. A later call replaces it.
     */
    fun setOnItemClickListener(onItemChildClickListener: InteractiveMessageListener) {
        mOnItemClickListener = onItemChildClickListener
    }
}
