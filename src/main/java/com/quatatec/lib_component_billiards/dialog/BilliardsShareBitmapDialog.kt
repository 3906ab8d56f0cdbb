/*
 * Shows a dialog pinned near the top of the screen that fills two player slots (avatar, nickname,
 * sex icon, name colour) from the members in BilliardsSeatCache. onCreate sizes the window,
 * registers a layout listener on the root view and then fills the slots. Slot 1 goes to the
 * current user if present, otherwise to a member with winState 1, otherwise to the first member.
 * If the member list is null or empty, the dialog dismisses itself. Each time the root lays out at
 * a positive size, LayouFinishLisener receives its width and height, but only if a caller has
 * assigned it.
 */
package com.quatatec.lib_component_billiards.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatatec.lib_component_billiards.R
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.vo.BilliardsEventVO
import com.quatatec.lib_component_common.widget.CircleImageView
import com.quatatec.plus.statistic.billiards.BilliardsSeatCache
import com.cybetra.yami.common.utils.VoiceUtils

/**
 * The context is asserted non-null with !! before the superclass constructor runs, so passing null
 * throws a NullPointerException.
 */
class BilliardsShareBitmapDialog(
    context: Context?,
    val mFinishInfo: BilliardsEventVO?
) :
    AppCompatDialog(context!!, R.style.canvas_custom_dialog) {

    init {
        // Runs during construction, so the views exist before onCreate looks them up by id.
        setContentView(R.layout.billiards_share_bitmap_layout)
    }

    /**
     * Receives the root view's laid-out width and height in pixels. It may stay unassigned: the
     * listener checks isInitialized first. It can fire more than once, once for each layout change
     * with a positive size.
     */
    lateinit var LayouFinishLisener :(width : Int,height : Int) -> Unit

    /**
     * Reads the callback from the dialog at each layout, so a callback assigned after registration
     * is still used.
     */
    private class ShareLayoutChangeListener(private val dialog : BilliardsShareBitmapDialog) : View.OnLayoutChangeListener{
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
            val width = right - left
            val height =bottom - top
            // Skips zero-size passes. For example, left 0 and right 918 give a width of 918, but a
            // collapsed view reports 0 and is ignored.
            if (width > 0 && height > 0) {
                if (dialog::LayouFinishLisener.isInitialized) {
                    dialog.LayouFinishLisener.invoke(width ,height)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            setGravity(Gravity.TOP)
        }
        val defaultDisplay = window?.windowManager?.defaultDisplay
        val params = window?.attributes
        // Sets the width to 85% of the display, e.g. 1080 px gives 918. If the display is null,
        // the width becomes 0.
        params?.width = (((defaultDisplay?.width ?: 0) * 0.85).toInt())
        // With Gravity.TOP, this y value moves the dialog 120 dp down from the top edge.
        params?.y = DensityUtil.dp2px(context,120)
        window?.attributes = params
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Registered before the member check, so the layout that follows onCreate reports the size
        // of the slots as filled below.
        findViewById<ConstraintLayout>(R.id.v_root)!!.addOnLayoutChangeListener(
                ShareLayoutChangeListener(this)
        )

        val memberList = BilliardsSeatCache.members

        if (memberList.isNullOrEmpty()) {
            // Returns at once, leaving every slot with its layout defaults.
            dismiss()
            return
        }
        //先找自己
        val selfMember = memberList.find { it.customerId == VoiceUtils.getUserId() }
        if (selfMember != null) {
            // Every member other than the user writes to slot 2, so with more than two members the
            // last of them ends up there.
            for (memberInfo in memberList) {
                if (memberInfo?.customerId == VoiceUtils.getUserId()) {
                    ImageLoader.loadCircleImage(findViewById<CircleImageView>(R.id.ivAvatar1),memberInfo?.headPortraitUrl,R.mipmap.app_logo_common,R.mipmap.app_logo_common,260)
                    // Only sex == 1 gets the male icon and a white name; any other value, null
                    // included, gets the female icon and a yellow name.
                    findViewById<TextView>(R.id.tvName1)!!.text = memberInfo?.nickName
                    //判断性别
                    if (memberInfo?.sex == 1) {
                        findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.male)
                        findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.WHITE)
                    } else {
                        findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.female)
                        findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.parseColor("#FFF356"))
                    }
                    // Keeps the user from also being written into slot 2.
                    continue
                }
                ImageLoader.loadCircleImage(findViewById<CircleImageView>(R.id.ivAvatar2),memberInfo?.headPortraitUrl,R.mipmap.app_logo_common,R.mipmap.app_logo_common,260)
                findViewById<TextView>(R.id.tvName2)!!.text = memberInfo?.nickName
                //判断性别
                if (memberInfo?.sex == 1) {
                    findViewById<ImageView>(R.id.ivSex2)!!.setImageResource(R.mipmap.male)
                    findViewById<TextView>(R.id.tvName2)!!.setTextColor(Color.WHITE)
                } else {
                    findViewById<ImageView>(R.id.ivSex2)!!.setImageResource(R.mipmap.female)
                    findViewById<TextView>(R.id.tvName2)!!.setTextColor(Color.parseColor("#FFF356"))
                }
            }
            // Stops here so that the winner and list-order passes cannot overwrite the slots.
            return
        }
        //胜利者显示在1号位置,其他人显示在2号位置
        val winner = memberList.find { it.winState == 1 }
        // This point is reached only when no member matches the user id.
        if (winner != null) {
            for (memberInfo in memberList) {
                // If several members have winState 1, each overwrites slot 1 in turn and the last
                // one stays.
                if (memberInfo?.winState == 1) {
                    ImageLoader.loadCircleImage(findViewById<CircleImageView>(R.id.ivAvatar1),memberInfo?.headPortraitUrl,R.mipmap.app_logo_common,R.mipmap.app_logo_common,260)
                    findViewById<TextView>(R.id.tvName1)!!.text = memberInfo?.nickName
                    //判断性别
                    if (memberInfo?.sex == 1) {
                        findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.male)
                        findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.WHITE)
                    } else {
                        findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.female)
                        findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.parseColor("#FFF356"))
                    }
                    continue
                }
                ImageLoader.loadCircleImage(findViewById<CircleImageView>(R.id.ivAvatar2),memberInfo?.headPortraitUrl,R.mipmap.app_logo_common,R.mipmap.app_logo_common,260)
                findViewById<TextView>(R.id.tvName2)!!.text = memberInfo?.nickName
                //判断性别
                if (memberInfo?.sex == 1) {
                    findViewById<ImageView>(R.id.ivSex2)!!.setImageResource(R.mipmap.male)
                    findViewById<TextView>(R.id.tvName2)!!.setTextColor(Color.WHITE)
                } else {
                    findViewById<ImageView>(R.id.ivSex2)!!.setImageResource(R.mipmap.female)
                    findViewById<TextView>(R.id.tvName2)!!.setTextColor(Color.parseColor("#FFF356"))
                }
            }
            // Stops here so that the list-order pass cannot overwrite the slots.
            return
        }
        //既没有自己也没有胜利者时按列表顺序显示
        memberList.forEachIndexed { index, billiardsMember ->
            if (index == 0) {
                // Index 0 fills slot 1 and every later index overwrites slot 2. With three
                // members, the third ends in slot 2; with one member, slot 2 keeps its layout
                // defaults.
                ImageLoader.loadCircleImage(findViewById<CircleImageView>(R.id.ivAvatar1),billiardsMember?.headPortraitUrl,R.mipmap.app_logo_common,R.mipmap.app_logo_common,260)
                findViewById<TextView>(R.id.tvName1)!!.text = billiardsMember?.nickName
                //判断性别
                if (billiardsMember?.sex == 1) {
                    findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.male)
                    findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.WHITE)
                } else {
                    findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.female)
                    findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.parseColor("#FFF356"))
                }
            } else {
                ImageLoader.loadCircleImage(findViewById<CircleImageView>(R.id.ivAvatar2),billiardsMember?.headPortraitUrl,R.mipmap.app_logo_common,R.mipmap.app_logo_common,260)
                findViewById<TextView>(R.id.tvName2)!!.text = billiardsMember?.nickName
                //判断性别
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
}
