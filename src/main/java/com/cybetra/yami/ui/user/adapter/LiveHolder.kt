/*
 * Holds the child views of one live-room list row, looking each one up once when the holder is
 * built so an adapter can fill them without searching the row again.
 */
package com.cybetra.yami.ui.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrolia.pick.im.emoji.EmoticonTextView
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.home.widget.LabelViewSwitcher

/**
 * 直播ViewHolder
 */
class LiveHolder(view: View) : RecyclerView.ViewHolder(view) {

    var mCoverIv = view.findViewById<ImageView>(R.id.cover_iv) //房间图片

    var mIvHotFire = view.findViewById<ImageView>(R.id.iv_hot_fire)

    var mHotValueTv = view.findViewById<TextView>(R.id.hot_value_tv) // 热门值

    /**
     * Unlike the platform-typed properties, this has a non-null declared type, so a layout without
     * title_tv makes construction throw.
     */
    var mTitleTv: EmoticonTextView = view.findViewById(R.id.title_tv)

    var mNickNameTv = view.findViewById<TextView>(R.id.nick_name_tv) //主播昵称

    var mIvPkState = view.findViewById<ImageView>(R.id.iv_pk_state)

    var mLabelViewSwitcher = view.findViewById<LabelViewSwitcher>(R.id.label_view_switcher) //标签切换

    /**
     * mGameBg, mGameIcon and mGameName belong to the 1v1 game block of the row.
     */
    var mGameBg = view.findViewById<View>(R.id.ll_1v1_gamebg)

    var mGameIcon = view.findViewById<DynamicImageView>(R.id.iv_1v1_gameicon)

    var mGameName = view.findViewById<TextView>(R.id.tv_1v1_gamename)

}
