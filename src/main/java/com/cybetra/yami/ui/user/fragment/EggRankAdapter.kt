/*
 * Binds one ranking row per EggUserBean: a medal image or position number, a shortened name, an
 * avatar and up to three gift icons with counts. Medal images and count text come from the owning
 * EggRankFragment, which also decides through isEgg whether EggUserClickListener opens the user's
 * page. Each bound row gets a new click listener for its own item.
 */
package com.cybetra.yami.ui.user.fragment

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.plus.statistic.util5.ImageLoader
import com.quatatec.plus.statistic.util5.StringUtils
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.model.EggBean
import com.cybetra.yami.ui.live.model.EggUserBean

class EggRankAdapter(
    val fragment: EggRankFragment,
    layoutResId: Int
) : BaseQuickAdapter<EggUserBean, BaseViewHolder>(layoutResId) {

    /** Context the items are inflated with; used by the item click listener. */
    val adapterContext: Context
        get() = mContext

    override fun convert(helper: BaseViewHolder?, item: EggUserBean) {
        if (helper != null) {
            // Positions 0 to 2 show a medal image from rankImageOf. Later positions show their
            // 1-based number, so position 3 shows "4".
            if(helper.getLayoutPosition()>2){
                helper.setVisible(R.id.tvRankText,true).setVisible(R.id.ivRankImage,false)
                helper.setText(R.id.tvRankText,(helper.getLayoutPosition()+1).toString())
            }else{
                helper.setVisible(R.id.tvRankText,false).setVisible(R.id.ivRankImage,true)
                helper.setImageResource(R.id.ivRankImage, fragment.rankImageOf(helper.getLayoutPosition()))
            }
            // The name is passed with width 6 to StringUtils.truncateByWidth before it is shown.
            helper.setText(R.id.ivNickText, StringUtils.truncateByWidth(item.userName, 6))
            val imgAvatar = helper.getView<DynamicImageView>(R.id.img_avatar)
            imgAvatar.loadImage(item.headUrl, R.mipmap.icon_man, R.mipmap.icon_man)
            // In this adapter library, setGone(id, false) hides a view and true shows it. All
            // three slots are hidden first because view holders are recycled. Otherwise a row with
            // one gift could keep the second and third slots of an earlier row.
            helper.setGone(R.id.fl_gift_01, false)
            helper.setGone(R.id.fl_gift_02, false)
            helper.setGone(R.id.fl_gift_03, false)
            val users: List<EggBean>? = item.outPutUserInfoList
            // outPutUserInfoList is expected to be non-null. An empty list leaves all three slots
            // hidden. Entries after index 2 match no branch and are not shown.
            for (i in users!!.indices) {
                val eggBean = users[i]
                when (i) {
                    0 -> {
                        helper.setGone(R.id.fl_gift_01, true)
                        ImageLoader.load(
                            helper.getView<ImageView>(R.id.img_gift_01),
                            eggBean.giftIconUrl
                        )
                        // Counts go through formatCount, so 1500 shows as "999+".
                        helper.setText(R.id.gift_count_01, fragment.formatCount(eggBean.num))
                    }
                    1 -> {
                        helper.setGone(R.id.fl_gift_02, true)
                        ImageLoader.load(
                            helper.getView<ImageView>(R.id.img_gift_02),
                            eggBean.giftIconUrl
                        )
                        helper.setText(R.id.gift_count_02, fragment.formatCount(eggBean.num))
                    }
                    2 -> {
                        helper.setGone(R.id.fl_gift_03, true)
                        ImageLoader.load(
                            helper.getView<ImageView>(R.id.img_gift_03),
                            eggBean.giftIconUrl
                        )
                        helper.setText(R.id.gift_count_03, fragment.formatCount(eggBean.num))
                    }
                }
            }
            // A new listener replaces the old one on every bind, so a recycled row opens the item
            // it now shows.
            helper.itemView.setOnClickListener(EggUserClickListener(this, item))
        }
    }
}
