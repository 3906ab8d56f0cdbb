/*
 * Shows a top-anchored result card for the guess game that features either the current player or,
 * if they are not ranked, the first member of GuessManager's member list. onCreate sizes and
 * positions the window and attaches a layout-change listener to the root. It then picks the member
 * and its rank and passes them to showMyOrFirstMember. That method fills avatar, nickname, rank,
 * score and level, and when the player is ranked it also finds their best partner by seat number
 * through findMemberBySeat. Every lookup reads the member list from GuessManager again on each
 * call.
 */
package com.quatatec.lib_component_guess.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatatec.lib_component_common.vo.GuessEventVO
import com.quatatec.lib_component_common.vo.GuessMember
import com.quatatec.lib_component_common.widget.CircleImageView
import com.quatatec.lib_component_guess.R
import com.quatatec.plus.statistic.guess2.GuessGameState
import com.quatatec.plus.statistic.game.GuessManager
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.cybetra.yami.common.utils.LogUtils

class GuessResultDialog2(
    context: Context?,
    val guessEvent: GuessEventVO?
) : AppCompatDialog(context!!, R.style.canvas_custom_dialog) {
    //布局完成监听
    lateinit var LayouFinishLisener: (Int, Int) -> Unit

    init {
        setContentView(R.layout.guess_share_bitmap_layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.TOP)
        val windowManager = window?.windowManager
        val display = windowManager?.defaultDisplay
        val lp = window?.attributes
        // Width is 85% of the display width, e.g. 1080 px gives 918; with no display it becomes 0.
        lp?.width = ((display?.width ?: 0) * 0.85).toInt() //设置宽度

        // With TOP gravity, y is an offset downward from the top edge, here 120 dp converted to
        // pixels.
        lp?.y = DensityUtils.dp2px(context, 120)
        window?.attributes = lp

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val rootView = findViewById<ConstraintLayout>(R.id.v_root)
        val layoutListener = DialogLayoutListener(this)
        // The listener is attached before the empty-list check, so it is in place even when no
        // member data is filled.
        rootView.addOnLayoutChangeListener(layoutListener)


        if (GuessManager.getMembers() == null || GuessManager.getMembers().isEmpty()) {
            //数据空作保护
            return
        } else {
            // If the player's id is absent from the list, the first listed member is shown with
            // rank 1.
            if (hasMemberWithCustomer(GuessGameState.getMyCustomerId())) {
                //自己在榜单中，展现自己
                val member: GuessMember? = findMemberByCustomerId(GuessGameState.getMyCustomerId())
                // Rank is 1-based from list position, e.g. a player at index 2 is shown as rank 3.
                member?.let {
                    showMyOrFirstMember(
                        member,
                        GuessManager.getMembers().indexOf(member) + 1
                    )
                }
            } else {
                //展现第一
                showMyOrFirstMember(GuessManager.getMembers()[0], 1)
            }

        }
    }

    /**
     * Returns the first member whose customerId equals the given id, or null when none matches or
     * the list is null.
     */
    private fun findMemberByCustomerId(customerId: String?): GuessMember? {
        val searchMembers: List<GuessMember?>? =
            GuessManager.getMembers()?.filter { mcMember -> mcMember.customerId == customerId }
        return if (searchMembers != null && searchMembers.isNotEmpty()) searchMembers[0] else null
    }

    /**
     * True when any member's customerId matches; TextUtils.equals treats two nulls as equal, so a
     * null id matches a member whose customerId is null.
     */
    private fun hasMemberWithCustomer(customerId: String?): Boolean {
        val searchMembers: List<GuessMember> =
            GuessManager.getMembers().filter { mcMember -> TextUtils.equals(mcMember.customerId, customerId) }

        return searchMembers.isNotEmpty()
    }

    private fun showMyOrFirstMember(member: GuessMember, grade: Int) {
        LogUtils.log(
            "guess_game",
            "showViewByMeOrFirst, url = " + member.headPortraitUrl
        )
        // 设置头像
        ImageLoader.loadImage(
            findViewById<CircleImageView>(R.id.ivMyOrFirstAvatar),
            member.headPortraitUrl,
            R.mipmap.app_logo_common,
            R.mipmap.app_logo_common,
            260
        )
        findViewById<TextView>(R.id.tvMyOrFirstNickname).text =
            member.nickName

        //我的最佳搭档
        if (hasMemberWithCustomer(GuessGameState.getMyCustomerId())) {
            // bestPartner holds a seat number, and 0 means no partner, which hides the partner
            // block.
            val best = member.bestPartner
            if (best != 0) {
                findViewById<RelativeLayout>(R.id.vMyBest).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivBestFlag).visibility = View.VISIBLE
                // If no member sits in that seat, the block stays visible but its avatar and
                // nickname are left unset.
                val bestMember = findMemberBySeat(best)
                bestMember?.let {
                    // 设置头像
                    ImageLoader.loadImage(
                        findViewById<CircleImageView>(R.id.ivBesterAvatar),
                        bestMember.headPortraitUrl,
                        R.mipmap.app_logo_common,
                        R.mipmap.app_logo_common,
                        260
                    )
                    findViewById<TextView>(R.id.tvBesterNickname).text =
                        bestMember.nickName
                }
            } else {
                findViewById<RelativeLayout>(R.id.vMyBest).visibility = View.GONE
                findViewById<ImageView>(R.id.ivBestFlag).visibility = View.GONE
            }
        } else {
            // The partner block is hidden whenever the player is not in the list, so a featured
            // first member never shows one.
            findViewById<RelativeLayout>(R.id.vMyBest).visibility = View.GONE
            findViewById<ImageView>(R.id.ivBestFlag).visibility = View.GONE
        }


        //名次
        findViewById<TextView>(R.id.tvGrade).text = grade.toString()
        //游戏积分
        findViewById<TextView>(R.id.tvScore).text = member.totalScore.toString()
        //牛牛等级
        val scoreLevel = member.scoreLevel
        // Levels 1 to 6 map to the C through SSS images; any other value leaves the image as laid
        // out.
        when (scoreLevel) {
            1 -> {
                findViewById<ImageView>(R.id.ivLevel)
                    .setImageResource(R.mipmap.guess_end_level_c)
            }
            2 -> {
                findViewById<ImageView>(R.id.ivLevel)
                    .setImageResource(R.mipmap.guess_end_level_b)
            }
            3 -> {
                findViewById<ImageView>(R.id.ivLevel)
                    .setImageResource(R.mipmap.guess_end_level_a)
            }
            4 -> {
                findViewById<ImageView>(R.id.ivLevel)
                    .setImageResource(R.mipmap.guess_end_level_s)
            }
            5 -> {
                findViewById<ImageView>(R.id.ivLevel)
                    .setImageResource(R.mipmap.guess_end_level_ss)
            }
            6 -> {
                findViewById<ImageView>(R.id.ivLevel)
                    .setImageResource(R.mipmap.guess_end_level_sss)
            }
        }
    }

    /**
     * Returns the first member in the given seat, or null if none matches or the list is null.
     */
    private fun findMemberBySeat(seatNum: Int): GuessMember? {
        val searchMembers: List<GuessMember>? =
            GuessManager.getMembers()?.filter { mcMember ->
                mcMember.seatNum == seatNum
            }

        return if (searchMembers != null && searchMembers.isNotEmpty()) searchMembers[0] else null
    }

}
