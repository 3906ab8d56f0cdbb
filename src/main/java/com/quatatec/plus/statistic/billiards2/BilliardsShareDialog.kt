/*
 * Shows a share card as a dialog pinned near the top of the window, 85% of the screen wide and
 * pushed down by 120 dp. Its content view is set in the constructor, and onCreate fills two player
 * slots from the members in BilliardsSeatCache. Each slot gets an avatar, a nickname, a sex icon
 * and a name colour. Slot 1 goes to the member whose customerId equals BilliardsStore.tableId; if
 * there is none, to the member with winState 1; if there is none, to the first member. Every other
 * member is written to slot 2. The layoutFinishListener field is lateinit, so reading it before it
 * is assigned throws UninitializedPropertyAccessException.
 */
package com.quatatec.plus.statistic.billiards2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatatec.lib_component_billiards.R
import com.quatatec.lib_component_common.vo.BilliardsEventVO
import com.quatatec.lib_component_common.widget.CircleImageView
import com.quatatec.plus.statistic.billiards.BilliardsSeatCache
import com.quatatec.plus.statistic.billiards.BilliardsStore
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.ImageLoader

/**
 * The billiardsEvent constructor argument is kept as a property. The cached seat members, not this
 * event, decide what the card shows.
 */
class BilliardsShareDialog(context: Context?, val billiardsEvent: BilliardsEventVO?) :
    AppCompatDialog(context, R.style.canvas_custom_dialog) {

    /**
     * Sizes and places the window first, then binds member data. The views already exist because
     * the init block set the content view before onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.TOP)
        val display = window?.windowManager?.defaultDisplay
        val layoutParams = window?.attributes
        // The width is a fraction of the display width. For example, a 1080 px wide display gives
        // 1080 * 0.85 = 918 px.
        layoutParams?.width = ((display?.width ?: 0) * 0.85).toInt()
        // The y offset counts downward from the top, because the gravity set above is TOP.
        layoutParams?.y = DensityUtils.dpToPx(context, 120)
        window?.attributes = layoutParams
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // The listener is registered before any text or image is set, so the relayout caused by
        // the binding below also reaches it.
        findViewById<ConstraintLayout>(R.id.v_root).addOnLayoutChangeListener(
            BilliardsLayoutChangeListener(
                this
            )
        )
        val members = BilliardsSeatCache.members
        // With no cached members, the dialog closes at once and nothing is bound.
        if (members.isNullOrEmpty()) {
            dismiss()
        } else {
            // The members are scanned for one whose customerId equals BilliardsStore.tableId. That
            // match decides which of the three slot rules below applies.
            if (members.firstOrNull {
                    it.customerId == BilliardsStore.tableId
                } == null) {
                // Neither a table match nor a winner exists, so the slots are filled by list
                // position.
                if (members.firstOrNull { it.winState == 1 } == null) {
                    // Index 0 fills slot 1 and every later index writes slot 2. With three
                    // members, the third overwrites the second.
                    members.forEachIndexed { index, billiardsSeatUserVO ->
                        if (index == 0) {
                            // The app logo is passed both as the placeholder and as the error
                            // image, so a missing or failing URL still shows a logo.
                            ImageLoader.loadImage(
                                findViewById<CircleImageView>(R.id.ivAvatar1),
                                billiardsSeatUserVO?.headPortraitUrl,
                                R.mipmap.app_logo_common,
                                R.mipmap.app_logo_common,
                                260
                            )
                            findViewById<TextView>(R.id.tvName1).text = billiardsSeatUserVO.nickName
                            // Only sex == 1 gets the male icon and white text. Any other value,
                            // including null, gets the female icon and yellow text.
                            if (billiardsSeatUserVO?.sex == 1) {
                                findViewById<ImageView>(R.id.ivSex1).setImageResource(R.mipmap.male)
                                findViewById<TextView>(R.id.tvName1).setTextColor(Color.WHITE)
                            } else {
                                findViewById<ImageView>(R.id.ivSex1).setImageResource(R.mipmap.female)
                                findViewById<TextView>(R.id.tvName1).setTextColor(
                                    Color.parseColor("#FFF356")
                                )
                            }
                        } else {
                            ImageLoader.loadImage(
                                findViewById<CircleImageView>(R.id.ivAvatar2),
                                billiardsSeatUserVO?.headPortraitUrl,
                                R.mipmap.app_logo_common,
                                R.mipmap.app_logo_common,
                                260
                            )
                            findViewById<TextView>(R.id.tvName2).text = billiardsSeatUserVO.nickName
                            if (billiardsSeatUserVO?.sex == 1) {
                                findViewById<ImageView>(R.id.ivSex2).setImageResource(R.mipmap.male)
                                findViewById<TextView>(R.id.tvName2).setTextColor(Color.WHITE)
                            } else {
                                findViewById<ImageView>(R.id.ivSex2).setImageResource(R.mipmap.female)
                                findViewById<TextView>(R.id.tvName2).setTextColor(
                                    Color.parseColor("#FFF356")
                                )
                            }
                        }
                    }
                } else {
                    // Every member with winState 1 is written to slot 1 and every other member to
                    // slot 2. If several members have winState 1, the last one in the list is the
                    // one left showing.
                    members.forEach {
                        if (it.winState == 1) {
                            ImageLoader.loadImage(
                                findViewById<CircleImageView>(R.id.ivAvatar1),
                                it.headPortraitUrl,
                                R.mipmap.app_logo_common,
                                R.mipmap.app_logo_common,
                                260
                            )
                            findViewById<TextView>(R.id.tvName1).text = it.nickName
                            if (it.sex == 1) {
                                findViewById<ImageView>(R.id.ivSex1).setImageResource(R.mipmap.male)
                                findViewById<TextView>(R.id.tvName1).setTextColor(Color.WHITE)
                            } else {
                                findViewById<ImageView>(R.id.ivSex1).setImageResource(R.mipmap.female)
                                findViewById<TextView>(R.id.tvName1).setTextColor(
                                    Color.parseColor("#FFF356")
                                )
                            }
                        } else {
                            ImageLoader.loadImage(
                                findViewById<CircleImageView>(R.id.ivAvatar2),
                                it?.headPortraitUrl,
                                R.mipmap.app_logo_common,
                                R.mipmap.app_logo_common,
                                260
                            )
                            findViewById<TextView>(R.id.tvName2).text = it.nickName
                            if (it?.sex == 1) {
                                findViewById<ImageView>(R.id.ivSex2).setImageResource(R.mipmap.male)
                                findViewById<TextView>(R.id.tvName2).setTextColor(Color.WHITE)
                            } else {
                                findViewById<ImageView>(R.id.ivSex2).setImageResource(R.mipmap.female)
                                findViewById<TextView>(R.id.tvName2).setTextColor(
                                    Color.parseColor("#FFF356")
                                )
                            }
                        }
                    }
                }
            } else {
                // The member matching BilliardsStore.tableId takes slot 1 and every other member
                // is written to slot 2. Among several non-matching members, the last in the list
                // stays visible.
                members.forEach {
                    if (it.customerId == BilliardsStore.tableId) {
                        ImageLoader.loadImage(
                            findViewById<CircleImageView>(R.id.ivAvatar1),
                            it.headPortraitUrl,
                            R.mipmap.app_logo_common,
                            R.mipmap.app_logo_common,
                            260
                        )
                        findViewById<TextView>(R.id.tvName1).text = it.nickName
                        if (it.sex == 1) {
                            findViewById<ImageView>(R.id.ivSex1).setImageResource(R.mipmap.male)
                            findViewById<TextView>(R.id.tvName1).setTextColor(Color.WHITE)
                        } else {
                            findViewById<ImageView>(R.id.ivSex1).setImageResource(R.mipmap.female)
                            findViewById<TextView>(R.id.tvName1).setTextColor(
                                Color.parseColor("#FFF356")
                            )
                        }
                    } else {
                        ImageLoader.loadImage(
                            findViewById<CircleImageView>(R.id.ivAvatar2),
                            it?.headPortraitUrl,
                            R.mipmap.app_logo_common,
                            R.mipmap.app_logo_common,
                            260
                        )
                        findViewById<TextView>(R.id.tvName2).text = it.nickName
                        if (it?.sex == 1) {
                            findViewById<ImageView>(R.id.ivSex2).setImageResource(R.mipmap.male)
                            findViewById<TextView>(R.id.tvName2).setTextColor(Color.WHITE)
                        } else {
                            findViewById<ImageView>(R.id.ivSex2).setImageResource(R.mipmap.female)
                            findViewById<TextView>(R.id.tvName2).setTextColor(
                                Color.parseColor("#FFF356")
                            )
                        }
                    }
                }
            }
        }
    }

    // 布局完成回调
    lateinit var layoutFinishListener: (Int, Int) -> Unit

    /**
     * The layout is inflated during construction, before onCreate, so the findViewById calls in
     * onCreate and the root layout listener find their views.
     */
    init {
        setContentView(R.layout.billiards_share_bitmap_layout)

    }
}
