/*
 * Full-height, non-cancelable dialog that lists bomb cat seat users together with their follow
 * state. onCreate sets up the window, installs a dismiss listener and fills the list through
 * showCommonInfo, then schedules an automatic close 18 seconds later on the shared handler.
 * members is read when onCreate runs. updateFollows only re-renders the rows. Dismissal sets
 * static flags on BombCatDialogFragment and may, half a second later, show a new
 * BombCatDialogFragment.
 */
package com.quatatec.lib_component_bombcat.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_bombcat.R
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus

class BombCatResultDialog(context: Context?): AppCompatDialog(context!!, R.style.canvas_custom_dialog) {
    var members: List<BombCatSeatUserVO>? = null
    var follows: List<FollowStatus>? = null
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var followClickListener: (String) -> Unit
    /**
     * Assigned in showCommonInfo during onCreate, so calling updateFollows before onCreate throws.
     */
    lateinit var mAdapter: BaseQuickAdapter<BombCatSeatUserVO, BaseViewHolder>

    init {
        setContentView(R.layout.bombcat_result_layout)
    }

    internal val handler = Handler()

    private fun showCommonInfo() {
        findViewById<ImageView>(R.id.ivYes)!!.setOnClickListener {
            // Clears the pending auto-close before dismissing; the dismiss listener still posts
            // its delayed check after this.
            handler.removeCallbacksAndMessages(null)
            dismiss()
        }
        findViewById<ImageView>(R.id.ivShare)!!.setOnClickListener {
        }

        mAdapter = SeatUserAdapter(this, R.layout.layout_item_bombcat_result)
        findViewById<RecyclerView>(R.id.rvUserList)!!.layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rvUserList)!!.adapter = this.mAdapter
        mAdapter.setNewData(members)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pins the window to the top and stretches it to match the parent's height.
        window?.setGravity(Gravity.TOP)
        window?.windowManager?.defaultDisplay
        val lp = window?.attributes
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        // Back presses and outside touches cannot close it, so it closes through ivYes, the timer
        // or a direct dismiss call.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        this.setOnDismissListener {
            BombCatDialogFragment.showBombCatResultDismiss = true
            // After 500 ms, only when no level-upgrade dialog is flagged and the game result has
            // also been dismissed, clears that flag and opens BombCatDialogFragment with 7.
            handler.postDelayed(Runnable {
                when {
                    !BombCatDialogFragment.showLevelUpgradeDialog -> {
                        BombCatDialogFragment.showLevelUpgradeDialog = false
                        if (BombCatDialogFragment.showGameResultDismiss) {
                            BombCatDialogFragment.showGameResultDismiss = false
                            // The manager is null when ownerActivity is unset or is not a
                            // FragmentActivity.
                            BombCatDialogFragment().show((ownerActivity as? FragmentActivity)?.supportFragmentManager, "BombCatDialogFragment", 7)
                        }
                    }
                }
            }, 500)
        }
        showCommonInfo()
        // Closes by itself after 18 seconds unless confirm was pressed first or its activity has
        // gone.
        handler.postDelayed(ResultDialogDismissTask(this), 18000)
    }

    fun updateFollows(follows: List<FollowStatus>) {
        this.follows = follows
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Returns whether the first entry whose customerId matches userId has attentionStatus 1, and
     * returns false when follows is null, empty or has no match. The return inside forEach leaves
     * checkIsFollow itself, so later duplicates are never read. For example, follows [(a,0),(a,1)]
     * with userId a gives false.
     */
    internal fun checkIsFollow(userId: String): Boolean {
        follows?.forEach {
            if (TextUtils.equals(it.customerId, userId)) {
                return it.attentionStatus == 1
            }
        }

        return false
    }

    /**
     * When followed, shows 已关注 on the follow background and disables the view so it cannot be
     * tapped again. Otherwise it re-enables the view with 关注 on the unfollow background. A null
     * TextView makes each call do nothing.
     */
    fun followStyle(tvFollow: TextView?, isFollow: Boolean) {
        if (isFollow) {
            tvFollow?.setText("已关注")
            tvFollow?.setTextColor(Color.WHITE)
            tvFollow?.setBackgroundResource(R.drawable.shape_bombcat_follow)
            tvFollow?.setEnabled(false)
            tvFollow?.setClickable(false)
        } else {
            tvFollow?.setEnabled(true)
            tvFollow?.setClickable(true)
            tvFollow?.setText("关注")
            tvFollow?.setTextColor(Color.WHITE)
            tvFollow?.setBackgroundResource(R.drawable.shape_bombcat_un_follow)
        }
    }
}
