/*
 * Binds one guess-game result row per GuessMember into a list item, using the owning
 * GuessResultDialog for shared state. For each row, convert sets a rank icon from the row's
 * adapter position, then the avatar, sex, age, nickname and score, a best-partner badge, a level
 * badge and a follow button. The best-partner seat and the follow status both come from the
 * dialog. A tap on an unfollowed member's button hands the row to FollowClickListener.
 */
package com.quatatec.lib_component_guess.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.vo.GuessMember
import com.quatatec.lib_component_guess.R
import com.quatatec.plus.statistic.guess2.GuessGameState
import com.quatatec.plus.statistic.gift2.ImageLoader

/**
 * The dialog is held so each bind can read its best-partner seat, check follow status and apply
 * its follow-button style.
 */
class GuessMemberAdapter(
    val guessPanel: GuessResultDialog,
    layoutResId: Int
) :
    BaseQuickAdapter<GuessMember, BaseViewHolder>(layoutResId) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder?, item: GuessMember?) {
        // A null holder leaves nothing to bind, so the row is skipped entirely.
        if (holder == null) {
            return
        }
        // The rank icon follows list order, so position 0 gets the first-place image; only
        // positions 0 through 5 set an icon here.
        when (holder.adapterPosition) {
            0 -> {
                holder.getView<ImageView>(R.id.ivIndex)
                    .setImageResource(R.mipmap.guess_end_first)
            }
            1 -> {
                holder.getView<ImageView>(R.id.ivIndex)
                    .setImageResource(R.mipmap.guess_end_second)
            }
            2 -> {
                holder.getView<ImageView>(R.id.ivIndex)
                    .setImageResource(R.mipmap.guess_end_third)
            }
            3 -> {
                holder.getView<ImageView>(R.id.ivIndex)
                    .setImageResource(R.mipmap.guess_end_four)
            }
            4 -> {
                holder.getView<ImageView>(R.id.ivIndex)
                    .setImageResource(R.mipmap.guess_end_five)
            }
            5 -> {
                holder.getView<ImageView>(R.id.ivIndex)
                    .setImageResource(R.mipmap.guess_end_six)
            }
        }

        // 设置头像
        ImageLoader.loadImage(
            holder.getView<ImageView>(R.id.ivAvatar),
            item?.headPortraitUrl,
            R.mipmap.app_logo_common,
            R.mipmap.app_logo_common,
            260
        )
        //性别
        holder.getView<ImageView>(R.id.ivSex)
            .setImageResource(if (item?.sex == 1) R.mipmap.man_icon else R.mipmap.iv_woman_icon)
        holder.getView<TextView>(R.id.tvAge).text = "${item?.age}"
        holder.getView<TextView>(R.id.tvNickName).text = item?.nickName
        holder.getView<TextView>(R.id.tvScore).text = "${item?.totalScore}"


        //最佳搭档
        if (guessPanel.myBestPartenerSeanNum > 0) {
            // The badge marks the row whose seat number equals the dialog's stored seat, and never
            // the player's own row; e.g. with a stored seat of 3 the member in seat 3 shows it,
            // while a stored seat of 0 or less hides it on every row through the outer else.
            if (item?.customerId != GuessGameState.selfCustomerId && item != null && item.seatNum == guessPanel.myBestPartenerSeanNum) {
                holder.getView<ImageView>(R.id.ivBestPartener).visibility = View.VISIBLE
            } else {
                // Every other case sets GONE explicitly because recycled row views would otherwise
                // keep a badge from an earlier bind.
                holder.getView<ImageView>(R.id.ivBestPartener).visibility = View.GONE
            }
        } else {
            holder.getView<ImageView>(R.id.ivBestPartener).visibility = View.GONE
        }

        // A null item falls back to 0, which matches no branch below; levels 1 to 6 map to the C,
        // B, A, S, SS and SSS images.
        val scoreLevel: Int = item?.scoreLevel ?: 0
        when (scoreLevel) {
            1 -> {
                holder.getView<ImageView>(R.id.ivLevel)
                    .setImageResource(R.mipmap.guess_end_level_c)
            }
            2 -> {
                holder.getView<ImageView>(R.id.ivLevel)
                    .setImageResource(R.mipmap.guess_end_level_b)
            }
            3 -> {
                holder.getView<ImageView>(R.id.ivLevel)
                    .setImageResource(R.mipmap.guess_end_level_a)
            }
            4 -> {
                holder.getView<ImageView>(R.id.ivLevel)
                    .setImageResource(R.mipmap.guess_end_level_s)
            }
            5 -> {
                holder.getView<ImageView>(R.id.ivLevel)
                    .setImageResource(R.mipmap.guess_end_level_ss)
            }
            6 -> {
                holder.getView<ImageView>(R.id.ivLevel)
                    .setImageResource(R.mipmap.guess_end_level_sss)
            }
        }


        // The player's own row never shows a follow button.
        if (item?.customerId == GuessGameState.selfCustomerId) {
            holder.getView<TextView>(R.id.tvFavState)?.visibility = View.GONE
        } else {
            if (guessPanel.checkIsFollow(item?.customerId)) {
                guessPanel.followStyle(holder.getView<TextView>(R.id.tvFavState), true)
                // Clearing the listener stops a recycled view from keeping a click handler set
                // while it showed an unfollowed member.
                holder.getView<TextView>(R.id.tvFavState)?.setOnClickListener(null)
            } else {
                guessPanel.followStyle(holder.getView<TextView>(R.id.tvFavState), false)
                holder.getView<TextView>(R.id.tvFavState)?.setOnClickListener {
                    val customerId = item?.customerId
                    // A null or empty id returns here, so no follow starts without one.
                    if (TextUtils.isEmpty(customerId)) {
                        return@setOnClickListener
                    }
                    // Inside this lambda, this is the adapter, so the listener receives the
                    // adapter along with the holder and the tapped item.
                    FollowClickListener(holder, this, holder, item).onClick(it)

                }
            }
        }
    }

}
