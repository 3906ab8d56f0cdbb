/*
 * Binds each gift entry to one grid cell by loading its icon and setting its name and amount. The
 * icon and name IDs come from the imported R, while the value ID is taken from the app's own R
 * class.
 */
package com.cybetra.yami.ui.live.fragment

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huancai.shuangyu.R
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.cybetra.yami.ui.live.model.EggConfigBean

class EggGiftMiniAdapter(layoutResId: Int) :
    BaseQuickAdapter<EggConfigBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: EggConfigBean?) {
        helper?.run {
            val ivGiftIcon = getView<ImageView>(R.id.ivGiftIcon)
            val ivGiftName = getView<TextView>(R.id.ivGiftName)
            val ivGiftValue = getView<TextView>(com.cybetra.yami.R.id.ivGiftValue)

            ImageLoader.loadImage(
                ivGiftIcon,
                item?.getGiftIconUrl() ?: "",
                0,
                0
            )
            ivGiftName.text = item?.getGiftName()
            // Unlike the header, a null item or amount gives the text "null" here, because
            // toString() is called on the nullable result.
            ivGiftValue.text = item?.getAmount().toString()
        }

    }
}
