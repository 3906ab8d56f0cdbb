/*
 * Binds new-user gift package items to item_new_user_gift_package, showing an icon, a
 * width-limited name and an optional count. The layout id is set in init because the constructor
 * used here passes only the list to BaseQuickAdapter. A null holder or item binds nothing.
 */
package com.cybetra.yami.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.quatatec.plus.statistic.gift2.TextHelper
import com.cybetra.yami.R
import com.cybetra.yami.ui.home.bean.NewUserGiftPackageBean

class NewUserGiftAdapter(
    list: List<NewUserGiftPackageBean.GiftBean>?
) : BaseQuickAdapter<NewUserGiftPackageBean.GiftBean, BaseViewHolder>(list) {

    init {
        mLayoutResId = R.layout.item_new_user_gift_package
    }

    override fun convert(helper: BaseViewHolder?, item: NewUserGiftPackageBean.GiftBean?) {
        if (helper != null && item != null) {
            ImageLoader.loadImage2(helper.getView<ImageView>(R.id.iv_gift), item.iconUrl, 0, 0)
            helper.setText(R.id.tv_gift_name, TextHelper.truncateByWidth(item.name, 5))
            // A positive num shows the count label, e.g. 3 as "x3"; zero or a negative value hides
            // it.
            if (item.num>0){
                helper.setGone(R.id.tv_gift_num,true)
                helper.setText(R.id.tv_gift_num,"x${item.num}")
            }else{
                helper.setGone(R.id.tv_gift_num,false)
            }

        }
    }
}
