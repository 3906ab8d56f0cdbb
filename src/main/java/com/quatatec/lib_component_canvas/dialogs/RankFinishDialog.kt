/*
 * Non-cancellable end-of-game ranking list that the button closes and that queues a delayed
 * handler message in onCreate. The button and onDetachedFromWindow both clear pending messages.
 * updateFollowStatus rewrites each member's attentionStatus in place and redraws the list.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_canvas.R
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.quatatec.lib_component_canvas.messages.vo.RoomRankMemberVO
import com.quatatec.plus.statistic.gift2.setClickListener
import kotlinx.android.synthetic.main.dialog_canvas_game_rank_finish.*

class RankFinishDialog(context: Context?, var memberList: ArrayList<RoomRankMemberVO>?) : AppCompatDialog(context!!,R.style.canvas_custom_dialog) {
    var rankAdapter: BaseQuickAdapter<RoomRankMemberVO, BaseViewHolder>? = null
    val timeoutHandler: Handler
    // Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
    lateinit var followClickListener: (String) -> Unit

    init {
        setContentView(R.layout.dialog_canvas_game_rank_finish)
        userList.layoutManager = LinearLayoutManager(context)
        rankAdapter = RankAdapter(this, R.layout.item_canvas_user_rank)
        rankAdapter?.setNewData(memberList)
        userList.adapter = rankAdapter
        timeoutHandler = Handler(RankFinishDismissCallback(this))
        tvYes.setClickListener {
            // Clearing first keeps the queued timeout message from reaching its callback after a
            // manual close.
            timeoutHandler.removeCallbacksAndMessages(null)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val p = window?.windowManager?.defaultDisplay
        val lp = window?.attributes
        // 85% of the display width, e.g. 1080 px gives 918.
        lp?.width = ((p?.width?.toDouble() ?: 0.0) * 0.85).toInt()

        window?.attributes = lp

        // Back presses and outside taps cannot close it, so closing is left to tvYes or to code
        // handling the timeout message.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        timeoutHandler.removeCallbacksAndMessages(null)
        // 10秒后自动关闭
        timeoutHandler.sendEmptyMessageDelayed(1, 10000L)
    }

    override fun onDetachedFromWindow() {
        // Drops the pending message so its callback does not run once the window is gone.
        timeoutHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    fun updateFollowStatus(localUserId: String, follows: List<FollowStatus>) {
        memberList?.forEachIndexed { index, item ->
            run {
                // Members and follows are matched by index, so follows needs at least as many
                // entries as memberList or get throws.
                val di = follows.get(index)
                if (TextUtils.equals(di.customerId, localUserId)) {
                    item?.attentionStatus = -1 //"我的"状态
                } else {
                    item?.attentionStatus = di.attentionStatus
                }
            }
        }
        rankAdapter?.notifyDataSetChanged()
    }
}
