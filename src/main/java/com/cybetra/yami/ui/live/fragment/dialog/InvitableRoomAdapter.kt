/*
 * Binds each room row of the PK invite list: avatar, title and room ID, plus an action button
 * whose look and click behaviour depend on the room. Rows marked invitable get an active button
 * wired to InviteFriendClickListener, which reaches back through this adapter's dialog to send the
 * invite. Other rows get a disabled style and a label chosen from the room's state. The dialog
 * also supplies the resources used for the button colours.
 */
package com.cybetra.yami.ui.live.fragment.dialog

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils

/**
 * @Desc: 可邀请的房间Adapter
 */
class InvitableRoomAdapter(val dialog: PartyPkInviteDialog,layoutResId: Int) : BaseQuickAdapter<PartyPKCollectRoomInfo,BaseViewHolder>(layoutResId) {
    /**
     * Rows are recycled, so every branch sets the button's text, colour, background and click
     * listener. Leaving one out would let a reused row keep the look or behaviour of the room it
     * showed before.
     */
    override fun convert(helper: BaseViewHolder?, item: PartyPKCollectRoomInfo?) {
        helper?.run {
            ImageLoader.loadImage(getView<ImageView>(R.id.iv_head), item?.imgUrl, R.drawable.icon_default_head, R.drawable.icon_default_head, DensityUtils.dpToPx(57))
            setText(R.id.tv_name, item?.title.toString())
            setText(com.huancai.shuangyu.R.id.tv_id, "ID:" + item?.roomAppId)

            // A null item takes the disabled branch, as does any room whose invitable flag is
            // false.
            if (item!= null && item.invitable){
                // 可邀请
                setText(R.id.tv_opera,"邀请")
                setTextColor(R.id.tv_opera,dialog.resources.getColor(R.color.color_262626))
                setBackgroundRes(R.id.tv_opera,R.drawable.shape_party_pk_invite_item_valid)
                getView<TextView>(R.id.tv_opera).setOnClickListener(InviteFriendClickListener(this@InvitableRoomAdapter,item))
            }else{
                // Clearing the listener stops a recycled row from still inviting the room it
                // showed earlier.
                getView<TextView>(R.id.tv_opera).setOnClickListener(null)
                // 不可邀请
                when(item?.state){
                    // States 1 to 4 each have their own disabled label, and all of them share the
                    // same grey colour and invalid background.
                    1 -> {

                        setText(R.id.tv_opera,"主持离线")
                        setTextColor(R.id.tv_opera,dialog.resources.getColor(R.color.color_AEB0B3))
                        setBackgroundRes(R.id.tv_opera,R.drawable.shape_party_pk_invite_item_invalid)
                    }
                    2 -> {
                        setText(R.id.tv_opera,"厅战中")
                        setTextColor(R.id.tv_opera,dialog.resources.getColor(R.color.color_AEB0B3))
                        setBackgroundRes(R.id.tv_opera,R.drawable.shape_party_pk_invite_item_invalid)
                    }
                    3 -> {
                        setText(R.id.tv_opera,"匹配中")
                        setTextColor(R.id.tv_opera,dialog.resources.getColor(R.color.color_AEB0B3))
                        setBackgroundRes(R.id.tv_opera,R.drawable.shape_party_pk_invite_item_invalid)
                    }
                    4 -> {
                        setText(R.id.tv_opera,"加密中")
                        setTextColor(R.id.tv_opera,dialog.resources.getColor(R.color.color_AEB0B3))
                        setBackgroundRes(R.id.tv_opera,R.drawable.shape_party_pk_invite_item_invalid)
                    }
                    else -> {
                        // Any other state, or a null item, leaves the button blank but still
                        // styled as disabled.
                        setText(R.id.tv_opera,"")
                        setTextColor(R.id.tv_opera,dialog.resources.getColor(R.color.color_AEB0B3))
                        setBackgroundRes(R.id.tv_opera,R.drawable.shape_party_pk_invite_item_invalid)
                    }
                }
            }
        }
    }

}
