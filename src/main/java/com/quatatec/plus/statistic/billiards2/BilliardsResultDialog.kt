/*
 * Shows the result of a billiards match as a dialog anchored to the top of the screen, with two
 * player slots filled from the given member list. The layout is inflated at construction. onCreate
 * then sizes the window, wires the OK and share buttons to the separate listener classes, and
 * fills the slots. A member whose customerId equals BilliardsStore.tableId takes slot 1, and one
 * large image shows their win or loss. Otherwise each slot shows its own small result image, and a
 * member with winState 1 goes to slot 1. An empty list dismisses the dialog at once.
 */
package com.quatatec.plus.statistic.billiards2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.quatatec.lib_component_billiards.R
import com.quatatec.lib_component_common.vo.BilliardsMember
import com.quatatec.lib_component_common.widget.CircleImageView
import com.quatatec.plus.statistic.billiards.BilliardsStore
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.ImageLoader

/**
 * 台球对战结果弹窗
 */
class BilliardsResultDialog(context: Context?, val members: List<BilliardsMember>)
    : AppCompatDialog(context, R.style.canvas_custom_dialog) {

    /**
     * Lives in the companion object, so one value is shared by every dialog instance;
     * ShareClickListener sets it to false before posting the share event.
     */
    companion object {
        /**
         * 点击分享时置为 false 的标志
         */
        var shareDialogShown = false
    }

    init {
        // Inflating at construction lets every findViewById in onCreate find its views; each !!
        // call throws if the layout lacks that id.
        setContentView(R.layout.billiards_result_layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow: Window? = this.window
        dialogWindow?.setGravity(Gravity.TOP)

        val d: Display? = dialogWindow?.windowManager?.defaultDisplay //获取屏幕宽、高度
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        // Width is 85% of the display width, truncated to an int: a 1080 px display gives 918 px.
        // With no window or display, 0 is multiplied instead.
        lp?.width = ((d?.width ?: 0) * 0.85).toInt()
        // With TOP gravity, y moves the dialog 120 dp down from the top edge, converted to pixels
        // for the device density.
        lp?.y = DensityUtils.dp2px(context, 120)
        dialogWindow?.attributes = lp

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setOnDismissListener(DismissNoOpListener)

        findViewById<ImageView>(R.id.iv_ok)!!.setOnClickListener(DismissDialogClickListener(this))

        findViewById<ImageView>(R.id.iv_share)!!.setOnClickListener(ShareClickListener(this))
        // Both listeners are attached before this check. An empty list dismisses from inside
        // onCreate, so the dialog closes as soon as it is shown and no slot is filled.
        if (members.isEmpty()) {
            // 如果列表为空，则不显示弹框
            this.dismiss()
            return
        }
        // 列表不为空
        val myBe = members.find {
            // The current user is the member whose customerId equals BilliardsStore.tableId.
            it.customerId == BilliardsStore.tableId
        }
        // No member is the current user, so the large result image is hidden and each slot shows
        // its own win or fail marker.
        if (myBe == null) {
            // 当前用户不在列表中
            findViewById<ImageView>(R.id.iv_ret)!!.visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_ret1)!!.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_ret2)!!.visibility = View.VISIBLE
            // find returns the first member with winState 1; any other value, 0 included, counts
            // as not winning.
            val winner = members.find {
                (it.winState == 1)
            }
            if (winner == null) {
                // 没有人赢，则两个人都显示失败
                findViewById<ImageView>(R.id.iv_ret1)!!.setImageResource(R.mipmap.other_fail)
                findViewById<ImageView>(R.id.iv_ret2)!!.setImageResource(R.mipmap.other_fail)
                // i is 0 only for the first member, which fills slot 1. Every later member writes
                // slot 2, so with three members the third one's data ends up there.
                var i = 0
                for (member in members) {
                    if (i++ == 0) {
                        ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivAvatar1), member.headPortraitUrl, R.mipmap.app_logo_common, R.mipmap.app_logo_common, 260)
                        findViewById<TextView>(R.id.tvName1)!!.setText(member.nickName)
                        // sex 1 gets the male icon and a white name; any other value gets the
                        // female icon and a yellow name. The same rule repeats for every slot
                        // below.
                        if (member.sex == 1) {
                            findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.male)
                            findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.WHITE)
                        } else {
                            findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.female)
                            findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.parseColor("#FFF356"))
                        }
                    } else {
                        ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivAvatar2), member.headPortraitUrl, R.mipmap.app_logo_common, R.mipmap.app_logo_common, 260)
                        findViewById<TextView>(R.id.tvName2)!!.setText(member.nickName)
                        if (member.sex == 1) {
                            findViewById<ImageView>(R.id.ivSex2)!!.setImageResource(R.mipmap.male)
                            findViewById<TextView>(R.id.tvName2)!!.setTextColor(Color.WHITE)
                        } else {
                            findViewById<ImageView>(R.id.ivSex2)!!.setImageResource(R.mipmap.female)
                            findViewById<TextView>(R.id.tvName2)!!.setTextColor(Color.parseColor("#FFF356"))
                        }
                    }
                }
                // Returning here keeps the winner loop below from running when nobody won.
                return
            }
            // Each winner writes slot 1 and each other member writes slot 2, whatever the list
            // order. For [A loses, B wins], B lands in slot 1 and A in slot 2. With several
            // winners or losers, the last one written stays.
            for (member in members) {
                if (member.winState == 1) {
                    findViewById<ImageView>(R.id.iv_ret1)!!.setImageResource(R.mipmap.other_win)
                    ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivAvatar1), member.headPortraitUrl, R.mipmap.app_logo_common, R.mipmap.app_logo_common, 260)
                    findViewById<TextView>(R.id.tvName1)!!.setText(member.nickName)
                    if (member.sex == 1) {
                        findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.male)
                        findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.WHITE)
                    } else {
                        findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.female)
                        findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.parseColor("#FFF356"))
                    }
                } else {
                    findViewById<ImageView>(R.id.iv_ret2)!!.setImageResource(R.mipmap.other_fail)
                    ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivAvatar2), member.headPortraitUrl, R.mipmap.app_logo_common, R.mipmap.app_logo_common, 260)
                    findViewById<TextView>(R.id.tvName2)!!.setText(member.nickName)
                    if (member.sex == 1) {
                        findViewById<ImageView>(R.id.ivSex2)!!.setImageResource(R.mipmap.male)
                        findViewById<TextView>(R.id.tvName2)!!.setTextColor(Color.WHITE)
                    } else {
                        findViewById<ImageView>(R.id.ivSex2)!!.setImageResource(R.mipmap.female)
                        findViewById<TextView>(R.id.tvName2)!!.setTextColor(Color.parseColor("#FFF356"))
                    }
                }
            }
        } else {
            // 当前用户在列表中
            findViewById<ImageView>(R.id.iv_ret)!!.visibility = View.VISIBLE
            // Only the large image carries a result here, the current user's own, so GONE removes
            // the per-slot markers from the layout.
            findViewById<ImageView>(R.id.iv_ret1)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_ret2)!!.visibility = View.GONE
            for (member in members) {
                // The current user always takes slot 1, whatever their position in the list; every
                // other member writes slot 2.
                if (member.customerId == BilliardsStore.tableId) {
                    ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivAvatar1), member.headPortraitUrl, R.mipmap.app_logo_common, R.mipmap.app_logo_common, 260)
                    // winState 1 shows the win image; any other value shows the fail image.
                    if (member.winState == 1) {
                        findViewById<ImageView>(R.id.iv_ret)!!.setImageResource(R.mipmap.ret_win)
                    } else {
                        findViewById<ImageView>(R.id.iv_ret)!!.setImageResource(R.mipmap.ret_fail)
                    }
                    findViewById<TextView>(R.id.tvName1)!!.setText(member.nickName)
                    if (member.sex == 1) {
                        findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.male)
                        findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.WHITE)
                    } else {
                        findViewById<ImageView>(R.id.ivSex1)!!.setImageResource(R.mipmap.female)
                        findViewById<TextView>(R.id.tvName1)!!.setTextColor(Color.parseColor("#FFF356"))
                    }
                } else {
                    ImageLoader.loadImage(findViewById<CircleImageView>(R.id.ivAvatar2), member.headPortraitUrl, R.mipmap.app_logo_common, R.mipmap.app_logo_common, 260)
                    findViewById<TextView>(R.id.tvName2)!!.setText(member.nickName)
                    if (member.sex == 1) {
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
