/*
 * Shows an end-of-round result card anchored near the top of the screen, built from a
 * HiderEventVO. It shows an image chosen by winState, the two words, and avatar views for members
 * split by identity 1 and identity 2. The content view is set in the constructor so findViewById
 * works once onCreate runs. onCreate sizes the window, fills the views, then posts a
 * DismissRunnable on the dialog's own handler to close it after 20 seconds. ResultDismissListener
 * clears that handler's queue on dismissal, so a manual dismiss leaves no pending auto-close
 * behind.
 */
package com.quatatec.lib_component_hider.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout

import com.quatatec.lib_component_common.vo.HiderEventVO
import com.quatatec.lib_component_common.vo.HiderMember
import com.quatatec.lib_component_hider.R
import com.quatatec.lib_component_hider.widget.HiderUserAvatarAndNumber
import com.cybetra.yami.common.utils.DensityUtils

class HiderResultDialog(context: Context?, val mFinishInfo: HiderEventVO) :
    AppCompatDialog(context!!, R.style.canvas_custom_dialog) {

    /**
     * Shared with ResultDismissListener, which empties its queue when the dialog is dismissed.
     */
    val handler: Handler

    init {
        setContentView(R.layout.hider_result_layout)
        // The no-argument constructor binds to the constructing thread's looper, so the delayed
        // dismiss runs on that thread.
        handler = Handler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.TOP)
        val d = window?.windowManager?.defaultDisplay
        val p = window?.attributes
        // Width is 85% of the display width, e.g. 1080 px gives 918 px; if the display is
        // unavailable the width becomes 0.
        p?.width = (d?.width?.times(0.85))?.toInt() ?: 0
        // With top gravity, this offsets the card 120 dp down from the top edge.
        p?.y = DensityUtils.dp2px(context, 120)
        window?.attributes = p
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Registered before the delayed dismiss is posted, so every dismissal path can cancel it.
        setOnDismissListener(ResultDismissListener(this))
        showResultWords()
        showPopulaceAvatars()
        showSpyAvatars()
        handler.postDelayed(DismissRunnable(this), 20 * 1000L)  // 20s自动关闭
    }

    private fun showPopulaceAvatars() {
        // Null or empty members add no avatars and leave the Flow's references untouched.
        val members = mFinishInfo.members ?: return
        if (members.isEmpty()) {
            return
        }
        // Avatars keep the members' list order, since ids is filled by index and the Flow arranges
        // referenced views in array order.
        val finalMembers = mFinishInfo.members!!.filter { it.identity == 1 }
        val ids = IntArray(finalMembers.size)
        finalMembers.forEachIndexed { index, member: HiderMember ->
            val userAvatar = HiderUserAvatarAndNumber(
                context,
                member.headPortraitUrl,
                member.sex,
                member.seatNum
            )
            userAvatar.id = View.generateViewId()
            ids[index] = userAvatar.id
            // A freshly generated id is what lets the Flow reference this avatar; common_v is its
            // parent here.
            findViewById<ConstraintLayout>(R.id.common_v).addView(userAvatar)
        }
        val hostAvatarsFlow = findViewById<Flow>(R.id.vg_common_avatars)
        hostAvatarsFlow.referencedIds = ids
    }

    private fun showResultWords() {
        val ivResult = findViewById<ImageView>(R.id.iv_result)
        // winState "1" selects the common-people image; any other value selects the hider image.
        ivResult.setImageResource(
            if (mFinishInfo.winState == "1") R.mipmap.hider_result_common_people
            else R.mipmap.hider_result_hider
        )
        val tvCommonWord = findViewById<TextView>(R.id.tv_common_word)
        tvCommonWord.text = mFinishInfo.populaceWord
        val tvHiderWord = findViewById<TextView>(R.id.tv_hider_word)
        tvHiderWord.text = mFinishInfo.spyWord
    }

    private fun showSpyAvatars() {
        val members = mFinishInfo.members ?: return
        if (members.isEmpty()) {
            return
        }
        // Members with an identity other than 1 or 2 appear on neither side.
        val finalMembers = mFinishInfo.members!!.filter { it.identity == 2 }
        val ids = IntArray(finalMembers.size)
        finalMembers.forEachIndexed { index, member: HiderMember ->
            val userAvatar = HiderUserAvatarAndNumber(
                context,
                member.headPortraitUrl,
                member.sex,
                member.seatNum
            )
            userAvatar.id = View.generateViewId()
            ids[index] = userAvatar.id
            // Unlike the identity-1 side, which uses common_v, these avatars are added to v_root.
            findViewById<ConstraintLayout>(R.id.v_root).addView(userAvatar)
        }
        val hostAvatarsFlow = findViewById<Flow>(R.id.vg_hider_avatars)
        hostAvatarsFlow.referencedIds = ids
    }
}
