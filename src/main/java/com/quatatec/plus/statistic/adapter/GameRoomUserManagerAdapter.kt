/*
 * Binds one row for each bean in the list it is given. Taps on the avatar, remove and add buttons
 * are only registered here. They reach whoever listens for the adapter's child clicks.
 */
package com.quatatec.plus.statistic.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cybetra.yami.R
import com.cybetra.yami.ui.home.bean.GameRoomUserManagerBean

/**
 * 游戏房间的房管列表：头像、昵称；房管（viewState 2）可移除，其他人可设为房管
 */
class GameRoomUserManagerAdapter(data: MutableList<GameRoomUserManagerBean>) :
    BaseQuickAdapter<GameRoomUserManagerBean, BaseViewHolder>(R.layout.item_game_room_user_manager, data) {

    override fun convert(helper: BaseViewHolder, item: GameRoomUserManagerBean) {
        helper.setText(R.id.tvNickName, item.nickName)
        Glide.with(mContext).load(item.headPortraitUrl).into(helper.getView<ImageView>(R.id.avatarView))
        // In this library version setGone's flag means visible. So viewState 2 shows btnRemove and
        // hides btnAdd, and any other value shows only btnAdd.
        helper.setGone(R.id.btnRemove, item.viewState == 2)
        helper.setGone(R.id.btnAdd, item.viewState != 2)
        helper.addOnClickListener(R.id.avatarView, R.id.btnRemove, R.id.btnAdd)
    }
}
