/*
 * Builds a result card for one guessing-game member: the local player if they are in the member
 * list, otherwise the first member. The card shows avatar, nickname, 1-based position, total
 * score, level badge and, for the local player, their best partner. onCreate sizes and places the
 * window, attaches a layout listener that passes the root size to LayouFinishLisener, then reads
 * GuessManager.memberList and GuessGameState.selfCustomerId to choose the member and fill the
 * views. LayouFinishLisener must be assigned before the first layout pass.
 */
package com.quatatec.lib_component_guess.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.LogUtils
import com.quatatec.lib_component_common.vo.GuessEventVO
import com.quatatec.lib_component_common.vo.GuessMember
import com.quatatec.lib_component_common.widget.CircleImageView
import com.quatatec.lib_component_guess.R
import com.quatatec.plus.statistic.game.GuessManager
import com.quatatec.plus.statistic.guess2.GuessGameState

class GuessShareBitmapDialog(context: Context?, val mFinishInfo: GuessEventVO?): AppCompatDialog(context!!, R.style.canvas_custom_dialog) {

    /**
     * Receives the root view's width and height on every layout change. It is lateinit, so reading
     * it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var LayouFinishLisener: ((width: Int, height: Int) -> Unit)

    init {
        setContentView(R.layout.guess_share_bitmap_layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            window!!.setGravity(Gravity.TOP)
        }
        val defaultDisplay = window?.windowManager?.defaultDisplay
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        if (layoutParams != null) {
            // Window width is 85% of the display width; a 1080 px display gives 918. With no
            // display the width becomes 0.
            layoutParams.width = ((defaultDisplay?.width ?: 0) * 0.85).toInt()
        }
        if (layoutParams != null) {
            // With TOP gravity, y pushes the card 120 dp down from the top edge.
            layoutParams.y = DensityUtil.dip2px(context, 120)
        }
        window?.setAttributes(layoutParams)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // The listener is attached before the empty-list return, so the size is still reported
        // when no member data is filled in.
        findViewById<ConstraintLayout>(R.id.v_root)!!.addOnLayoutChangeListener(OnLayoutChangeHandler(this))

        val members = GuessManager.memberList
        // A null or empty list leaves the layout's default contents untouched.
        if(members.isNullOrEmpty()) {
            return
        }

        // The grade is the 1-based list position, so a match at index 2 shows 3. If the lookup
        // returns null, nothing is filled in.
        if(isPlayingGame(GuessGameState.selfCustomerId)) {
            findMemberByCustomerId(GuessGameState.selfCustomerId)?.let {
                showViewByMeOrFirst(it, GuessManager.memberList.indexOf(it) + 1)
            }
        } else {
            // A viewer who is not in the list sees the first member with grade 1.
            showViewByMeOrFirst(GuessManager.memberList[0], 1)
        }

    }

    private fun findMemberByCustomerId(customerId: String?): GuessMember? {
        var myMember: GuessMember? = null
        // With duplicate ids the first match wins; a null list yields null.
        val membersList = GuessManager.memberList?.filter { t -> t.customerId == customerId }
        if (!membersList.isNullOrEmpty()) {
            myMember = membersList[0]
        }
        return myMember
    }

    private fun showViewByMeOrFirst(member: GuessMember, grade: Int) {
        LogUtils.log("guess_game", "showViewByMeOrFirst, url = ${member.headPortraitUrl}")
        findViewById<CircleImageView>(R.id.ivMyOrFirstAvatar).also {
            ImageLoader.loadImage(it, member.headPortraitUrl, R.mipmap.app_logo_common, R.mipmap.app_logo_common, 260)
        }
        findViewById<TextView>(R.id.tvMyOrFirstNickname)!!.also {
            it.text = member.nickName
        }

        // Partner details appear only when the local player is in the list. bestPartner is a seat
        // number, and 0 hides the section. If no seat matches, the section stays visible with its
        // layout defaults.
        if(isPlayingGame(GuessGameState.selfCustomerId)) {
            if (member.bestPartner != 0) {
                findViewById<RelativeLayout>(R.id.vMyBest)!!.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivBestFlag)!!.visibility = View.VISIBLE
                findMemberBySeatNum(member.bestPartner)?.let { bester ->
                    findViewById<CircleImageView>(R.id.ivBesterAvatar).also {
                        ImageLoader.loadImage(it, bester.headPortraitUrl, R.mipmap.app_logo_common, R.mipmap.app_logo_common, 260)
                    }
                    findViewById<TextView>(R.id.tvBesterNickname)!!.also {
                        it.text = bester.nickName
                    }
                }
            } else {
                findViewById<RelativeLayout>(R.id.vMyBest)!!.visibility = View.GONE
                findViewById<ImageView>(R.id.ivBestFlag)!!.visibility = View.GONE
            }
        } else {
            findViewById<RelativeLayout>(R.id.vMyBest)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.ivBestFlag)!!.visibility = View.GONE
        }

        findViewById<TextView>(R.id.tvGrade)!!.also {
            it.text = grade.toString()
        }
        findViewById<TextView>(R.id.tvScore)!!.also {
            it.text = member.totalScore.toString()
        }
        // Levels 1 to 6 map to the C through SSS badges. Any other value leaves the badge image as
        // it was.
        when(member.scoreLevel) {
            1 -> {
                //C
                findViewById<ImageView>(R.id.ivLevel)!!.setImageResource(R.mipmap.guess_end_level_c)
            }
            2 -> {
                //B
                findViewById<ImageView>(R.id.ivLevel)!!.setImageResource(R.mipmap.guess_end_level_b)
            }
            3 -> {
                //A
                findViewById<ImageView>(R.id.ivLevel)!!.setImageResource(R.mipmap.guess_end_level_a)
            }
            4 -> {
                //S
                findViewById<ImageView>(R.id.ivLevel)!!.setImageResource(R.mipmap.guess_end_level_s)
            }
            5 -> {
                //SS
                findViewById<ImageView>(R.id.ivLevel)!!.setImageResource(R.mipmap.guess_end_level_ss)
            }
            6 -> {
                //SSS
                findViewById<ImageView>(R.id.ivLevel)!!.setImageResource(R.mipmap.guess_end_level_sss)
            }
            else -> {

            }
        }
    }

    /**
     * Returns the first member on the given seat, or null when the list is null or no member sits
     * there.
     */
    private fun findMemberBySeatNum(seatNum: Int): GuessMember? {
        var memberList: List<GuessMember>? = null
        GuessManager.memberList?.let {
            memberList = it.filter { member -> member.seatNum == seatNum }
        }
        var haveMember: GuessMember? = null
        if (!memberList.isNullOrEmpty()) {
            haveMember = memberList!![0]
        }
        return haveMember
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null id matches a member whose customerId
     * is null.
     */
    private fun isPlayingGame(myCustomerId: String?): Boolean {
        var found = false
        GuessManager.memberList.forEach { member ->
            if (TextUtils.equals(member.customerId, myCustomerId)){
                found = true
                // This returns only from the lambda, so the loop continues. Once found is set it
                // is never reset, so the result is unaffected.
                return@forEach
            }
        }
        return found
    }

    // Reports the measured size of the root layout once it has been laid out
    class OnLayoutChangeHandler(private val dialog: GuessShareBitmapDialog): View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // A null view reports 0 by 0.
            dialog.LayouFinishLisener(v?.width ?: 0, v?.height ?: 0)
        }

    }

}
