/*
 * Builds a top-anchored result dialog for a finished sing game, filled from the shared
 * SingMemberRepository member list and SingDataHolder statistics. The constructor inflates the
 * layout, and onCreate sizes the window and attaches a layout-change listener. It then picks a
 * featured member: the current user if present in the member list, otherwise the first member.
 * After that it writes the grade, rob time, success rate, score and level icon. The private
 * lookups each scan the member list linearly, so all views read the same repository state at show
 * time.
 */
package com.quatatec.lib_component_sing.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.LogUtils
import com.quatatec.lib_component_common.vo.SingEventVO
import com.quatatec.lib_component_common.vo.SingMember
import com.quatatec.lib_component_common.widget.CircleImageView
import com.quatatec.lib_component_sing.R
import com.quatatec.lib_component_sing.data.SingDataHolder
import com.quatatec.lib_component_sing.data.SingMemberRepository
import com.quatatec.lib_component_sing.util.LoveValueFormatter

class SingShareBitmapDialog(
    context: Context?,
    val mFinishInfo: SingEventVO?,
) : AppCompatDialog(context!!, R.style.canvas_custom_dialog) {

    /**
     * Must be assigned before any code invokes it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var LayouFinishLisener: (Int,Int) -> Unit

    /**
     * The content view is set in the constructor, so the findViewById calls in onCreate find their
     * views.
     */
    init {
        setContentView(R.layout.sing_share_bitmap_layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        window?.setGravity(Gravity.TOP)

        val wIndow = window?.windowManager
        val defaultDisplay = wIndow?.defaultDisplay

        val outSize = window?.attributes

        // Width is 85% of the display width, for example 1080 px gives 918 px; with no window or
        // display it falls back to 0.
        outSize?.width = (defaultDisplay?.width?.times(0.85))?.toInt() ?: 0
        // With TOP gravity, y is the offset from the top edge, here 120 dp converted to pixels.
        outSize?.y = DensityUtil.dp2px(context, 120)
        window?.attributes = outSize

        setCancelable(true)

        setCanceledOnTouchOutside(true)

        val rootView = findViewById<ConstraintLayout>(R.id.v_root)
        // The listener is attached before the empty-member check, so it is registered even when
        // the rest of setup is skipped.
        rootView.addOnLayoutChangeListener(DialogLayoutChangeListener(this))

        val members: MutableCollection<SingMember> = SingMemberRepository.getMembers()
        // With no members, the method returns here, leaving the stats texts and level icon as the
        // layout defines them.
        if (members == null || members.isEmpty()) {
            return
        }

        // When the user has a seat, their position in the list becomes a 1-based rank; for
        // example, a match at index 2 shows rank 3. If no seat is found, nothing is shown for the
        // user.
        if (isPlayingGame(SingDataHolder.getMyCustomerId())) {
            // 关联我的
            val seatInfo = pickSeatInfoByCustomerId(SingDataHolder.getMyCustomerId())
            if (seatInfo != null) {
                // 序号是从1 开始 + 1
                showViewByMeOrFirst(seatInfo, SingMemberRepository.getMembers().indexOf(seatInfo) + 1)
            }
        } else {
            // 关联第一名
            showViewByMeOrFirst(SingMemberRepository.getMembers()[0], 1)
        }

        // The formatter is applied to these views before their text is set just below.
        LoveValueFormatter.format(findViewById<View>(R.id.tvGrade) as TextView)
        LoveValueFormatter.format(findViewById<View>(R.id.tvRobTime) as TextView)
        LoveValueFormatter.format(findViewById<View>(R.id.tvSuccessRate) as TextView)

        (findViewById<View>(R.id.tvGrade) as TextView).text = SingDataHolder.getGrade().toString()
        (findViewById<View>(R.id.tvRobTime) as TextView).text = SingDataHolder.getRobTime()
        (findViewById<View>(R.id.tvSuccessRate) as TextView).text = SingDataHolder.getSuccessRate().toString() + "%"
        (findViewById<View>(R.id.tvScore) as TextView).text = "评分:" + SingDataHolder.getScore()
        // Only the letters S, A, B, C and D change the icon; any other level leaves ivScore as
        // laid out.
        when (SingDataHolder.getLevel()) {
            "S" -> findViewById<ImageView>(R.id.ivScore)?.setImageResource(R.mipmap.sing_end_level_s)
            "A" -> findViewById<ImageView>(R.id.ivScore)?.setImageResource(R.mipmap.sing_end_level_a)
            "B" -> findViewById<ImageView>(R.id.ivScore)?.setImageResource(R.mipmap.sing_end_level_b)
            "C" -> findViewById<ImageView>(R.id.ivScore)?.setImageResource(R.mipmap.sing_end_level_c)
            "D" -> findViewById<ImageView>(R.id.ivScore)?.setImageResource(R.mipmap.sing_end_level_d)
        }

    }

    /**
     * 查询到第一个座位对象，若没有返回null。
     */
    private fun pickSeatInfoByCustomerId(customerId: String): SingMember? {
        // Collects every member with this customerId, then returns the first, or null when there
        // is none.
        val seatList = SingMemberRepository.getMembers()
        val results: MutableList<SingMember> = ArrayList()
        for (singSeatInfo in seatList) {
            if (singSeatInfo.customerId == customerId) {
                results.add(singSeatInfo)
            }
        }
        if (results.isEmpty()) {
            return null
        }
        return results[0]
    }

    private fun showViewByMeOrFirst(singSeatInfo: SingMember, rank: Int) {
        LogUtils.d("guess_game","showViewByMeOrFirst, url = ${singSeatInfo.headPortraitUrl}")
        ImageLoader.loadImage(
            findViewById<View>(R.id.ivMyOrFirstAvatar) as CircleImageView,
            singSeatInfo.headPortraitUrl,
            R.mipmap.app_logo_common,
            R.mipmap.app_logo_common,
            260
        )
        (findViewById<View>(R.id.tvMyOrFirstNickname) as TextView).text = singSeatInfo.nickName

        // bestPartner holds a seat number, and 0 means no partner. When the partner's seat is
        // found, the same avatar and nickname views are refilled with the partner's data.
        if (isPlayingGame(SingDataHolder.getMyCustomerId()) && singSeatInfo.bestPartner != 0) {
            //展示最佳拍档
            val partner = pickSeatInfoByNumber(singSeatInfo.bestPartner)
            if (partner != null) {
                ImageLoader.loadImage(
                    findViewById<View>(R.id.ivMyOrFirstAvatar) as CircleImageView,
                    partner.headPortraitUrl,
                    R.mipmap.app_logo_common,
                    R.mipmap.app_logo_common,
                    260
                )
                (findViewById<View>(R.id.tvMyOrFirstNickname) as TextView).text =
                    partner.nickName
            }
        }

        (findViewById<View>(R.id.tvGrade) as TextView).text = rank.toString()
    }

    /**
     * 查询到第一个座位对象，若没有返回null。
     *
     * @param seatNum 座位号
     */
    private fun pickSeatInfoByNumber(seatNum: Int): SingMember? {
        // Same linear scan as pickSeatInfoByCustomerId, but it matches on seatNum.
        val seatList = SingMemberRepository.getMembers()
        val results: MutableList<SingMember> = ArrayList()
        for (singSeatInfo in seatList) {
            if (singSeatInfo.seatNum == seatNum) {
                results.add(singSeatInfo)
            }
        }
        if (results.isEmpty()) {
            return null
        }
        return results[0]
    }

    /**
     * 检测customId 是否正在sing玩游戏
     */
    private fun isPlayingGame(customId: String?): Boolean {
        val seatInfos = SingMemberRepository.getMembers()
        for ((i, seatInfo) in seatInfos.withIndex()) {
            // TextUtils.equals treats two nulls as equal, so a null customId matches a member
            // whose customerId is null.
            if (TextUtils.equals(seatInfo.customerId, customId)) {
                return true
            }
        }
        return false
    }

}
