/*
 * Shows a dialog pinned near the top of the screen with two player slots, each filled with an
 * avatar, a nickname and a sex icon from the members that MemberRepository returns. The layout is
 * inflated in init, so every view lookup in onCreate finds the inflated tree. onCreate sizes and
 * places the window, then hooks the root's layout changes to LayouFinishLisener, and closes the
 * dialog when there are no members. Members are then placed into slots by UserSession's customer
 * id, then by winState, then by list position, and all three branches set the views the same way.
 */
package com.quatatec.lib_component_fivechess.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.vo.BilliardsEventVO
import com.quatatec.lib_component_common.vo.BilliardsMember
import com.quatatec.lib_component_common.widget.CircleImageView
import com.quatatec.lib_component_fivechess.R
import com.quatatec.lib_component_fivechess.data.UserSession
import com.quatatec.lib_component_fivechess.data.MemberRepository

class FivechessShareBitmapDialog(context: Context?, val mFinishInfo: BilliardsEventVO?) : AppCompatDialog(context!!, R.style.canvas_custom_dialog) {

    init {
        setContentView(R.layout.fivechess_share_bitmap_layout)
    }

    /**
     * Must be assigned before the dialog is shown and laid out, because the layout listener reads
     * it and reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var LayouFinishLisener: (width: Int, height: Int) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With top gravity, the y offset set below is measured down from the top edge of the
        // screen instead of from the centre.
        window?.setGravity(Gravity.TOP)
        val display = window?.windowManager?.defaultDisplay
        val mParams = window?.attributes?.apply {
            // The width is 85% of the display width, truncated to an integer. A 1080px display
            // gives 1080 * 0.85 = 918.0, so the width is 918px. If the display is unavailable, the
            // width falls back to 0.
            width = (display?.width?.times(0.85))?.toInt() ?: 0
            y = DensityUtil.dp2px(context, 120)
        }
        // Assigning the attributes back is what makes the window apply the new width and offset.
        window?.attributes = mParams
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)

        // The layout must contain v_root, because the !! throws a NullPointerException if it does
        // not.
        val rootLayout = findViewById<ConstraintLayout>(R.id.v_root)!!
        // This fires on every layout change, not just once, so the callback can run several times.
        // It receives the root's width and height, in that order.
        rootLayout.addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            LayouFinishLisener.invoke(right - left, bottom - top)
        }

        // The layout listener is already attached at this point, even when the dialog closes
        // below.
        val members = MemberRepository.getMembers()
        if (members == null || members.isEmpty()) {
            // A null or empty list leaves nothing to show, so the dialog closes. The return keeps
            // the slot code from running.
            dismiss()
            return
        }

        // The current user goes to the first slot; without one, the winner; without a winner, list order.
        val currentUserInfo = members.find { it.customerId == UserSession.getCustomerId() }
        if (currentUserInfo == null) {
            // winMember only chooses the branch; the loop below tests winState again on each
            // member.
            val winMember = members.find { it.winState == 1 }
            if (winMember != null) {
                // Each member with winState 1 writes slot 1 and every other member writes slot 2.
                // When several members land in the same slot, the last one in list order stays
                // shown. Example: [A(winState 0), B(winState 1)] puts B in slot 1 and A in slot 2.
                members.forEach {
                    if (it.winState == 1) {
                        // app_logo_common is passed for both fallback image arguments, so the
                        // avatar can show the logo when headPortraitUrl gives no image.
                        ImageLoader.load(
                            findViewById<CircleImageView>(R.id.ivAvatar1),
                            it?.headPortraitUrl,
                            R.mipmap.app_logo_common,
                            R.mipmap.app_logo_common,
                            260
                        )
                        findViewById<TextView>(R.id.tvName1)!!.text = it.nickName
                        // Only sex == 1 counts as male and gets white name text. Any other value
                        // gets the female icon and the #FFF356 name color, and every branch below
                        // keeps this same rule.
                        if (it?.sex == 1) {
                            findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.male)
                            findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.WHITE)
                        } else {
                            findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.female)
                            findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.parseColor("#FFF356"))
                        }
                    } else {
                        ImageLoader.load(
                            findViewById<CircleImageView>(R.id.ivAvatar2),
                            it?.headPortraitUrl,
                            R.mipmap.app_logo_common,
                            R.mipmap.app_logo_common,
                            260
                        )
                        findViewById<TextView>(R.id.tvName2)!!.text = it.nickName
                        if (it?.sex == 1) {
                            findViewById<ImageView>(R.id.ivSex2)!!.setImageResource(R.mipmap.male)
                            findViewById<TextView>(R.id.tvName2)!!.setTextColor(Color.WHITE)
                        } else {
                            findViewById<ImageView>(R.id.ivSex2)!!.setImageResource(R.mipmap.female)
                            findViewById<TextView>(R.id.tvName2)!!.setTextColor(Color.parseColor("#FFF356"))
                        }
                    }
                }
            } else {
                // With no current user and no winner, index 0 fills slot 1 and every later member
                // overwrites slot 2. So with three members, the third replaces the second.
                members.forEachIndexed { index: Int, billiardsMember: BilliardsMember ->
                    if (index == 0) {
                        ImageLoader.load(
                            findViewById<CircleImageView>(R.id.ivAvatar1),
                            billiardsMember?.headPortraitUrl,
                            R.mipmap.app_logo_common,
                            R.mipmap.app_logo_common,
                            260
                        )
                        findViewById<TextView>(R.id.tvName1)!!.text = billiardsMember.nickName
                        if (billiardsMember?.sex == 1) {
                            findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.male)
                            findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.WHITE)
                        } else {
                            findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.female)
                            findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.parseColor("#FFF356"))
                        }
                    } else {
                        ImageLoader.load(
                            findViewById<CircleImageView>(R.id.ivAvatar2),
                            billiardsMember?.headPortraitUrl,
                            R.mipmap.app_logo_common,
                            R.mipmap.app_logo_common,
                            260
                        )
                        findViewById<TextView>(R.id.tvName2)!!.text = billiardsMember.nickName
                        if (billiardsMember?.sex == 1) {
                            findViewById<ImageView>(R.id.ivSex2)!!.setImageResource(R.mipmap.male)
                            findViewById<TextView>(R.id.tvName2)!!.setTextColor(Color.WHITE)
                        } else {
                            findViewById<ImageView>(R.id.ivSex2)!!.setImageResource(R.mipmap.female)
                            findViewById<TextView>(R.id.tvName2)!!.setTextColor(Color.parseColor("#FFF356"))
                        }
                    }
                }
            }
        } else {
            members.forEach {
                // getCustomerId() is called again for each member. The matching member fills slot
                // 1, and every other member fills slot 2, where the last one in list order stays
                // shown. Example: if the current user is B in [A, B], B goes to slot 1 and A to
                // slot 2, even though A comes first.
                if (it.customerId == UserSession.getCustomerId()) {
                    ImageLoader.load(
                        findViewById<CircleImageView>(R.id.ivAvatar1),
                        it?.headPortraitUrl,
                        R.mipmap.app_logo_common,
                        R.mipmap.app_logo_common,
                        260
                    )
                    findViewById<TextView>(R.id.tvName1)!!.text = it.nickName
                    if (it?.sex == 1) {
                        findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.male)
                        findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.WHITE)
                    } else {
                        findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.female)
                        findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.parseColor("#FFF356"))
                    }
                } else {
                    ImageLoader.load(
                        findViewById<CircleImageView>(R.id.ivAvatar2),
                        it?.headPortraitUrl,
                        R.mipmap.app_logo_common,
                        R.mipmap.app_logo_common,
                        260
                    )
                    findViewById<TextView>(R.id.tvName2)!!.text = it.nickName
                    if (it?.sex == 1) {
                        findViewById<ImageView>(R.id.ivSex2)!!.setImageResource(R.mipmap.male)
                        findViewById<TextView>(R.id.tvName2)!!.setTextColor(Color.WHITE)
                    } else {
                        findViewById<ImageView>(R.id.ivSex2)!!.setImageResource(R.mipmap.female)
                        findViewById<TextView>(R.id.tvName2)!!.setTextColor(Color.parseColor("#FFF356"))
                    }
                }
            }
        }
    }

}
