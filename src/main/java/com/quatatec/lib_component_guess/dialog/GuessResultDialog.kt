/*
 * Shows guess-game members in a top-anchored dialog list where the user can follow members, close
 * the dialog or share. The content is set in init, and onCreate sizes the window, wires the ok and
 * share buttons and creates the list adapter. updateFollows feeds that adapter, so it only works
 * after the dialog has been created. Follow states are stored in follows and read back through
 * checkIsFollow, and followStyle styles a row's follow label.
 */
package com.quatatec.lib_component_guess.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.quatatec.lib_component_common.vo.GuessMember
import com.quatatec.lib_component_guess.R
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.guess2.GuessGameState

class GuessResultDialog(
    context: Context?, val members: List<GuessMember>
) : AppCompatDialog(context!!, R.style.canvas_custom_dialog) {

    /**
     * 标记是否展示了分享弹窗
     */
    companion object {
        /**
         * Kept in the companion, so one flag is shared by every dialog instance. The share
         * listener sets it back to false before posting its event.
         */
        var isShowShareDialog = false
    }

    var follows: List<FollowStatus>? = null
    lateinit var mAdapter: BaseQuickAdapter<GuessMember, BaseViewHolder>
    lateinit var followClickListener: ((String) -> Unit)
    /**
     * Holds the current user's bestPartner value when they are among members, otherwise 0. It is
     * recomputed on each updateFollows call.
     */
    var myBestPartenerSeanNum = 0

    init {
        setContentView(R.layout.guess_result_layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.TOP)
        val windowManager: WindowManager? = window?.windowManager
        val defaultDisplay: Display? = windowManager?.defaultDisplay
        val attributes: WindowManager.LayoutParams? = window?.attributes
        // Width is 85% of the display width, truncated, so 1080 px gives 918, and with no display
        // it falls to 0. With TOP gravity, y pushes the window 120 dp down from the top.
        attributes?.width = ((defaultDisplay?.width ?: 0) * 0.85).toInt()
        attributes?.y = DensityUtils.dp2px(context, 120)
        window?.attributes = attributes
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setOnDismissListener(DismissListener)
        findViewById<ImageView>(R.id.iv_ok).setOnClickListener(DismissClickListener(this))
        findViewById<ImageView>(R.id.iv_share).setOnClickListener(ShareClickListener(this))

        val vRecycleView = findViewById<RecyclerView>(R.id.vRecycleView)
        vRecycleView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = GuessMemberAdapter(this, R.layout.guess_result_item)
        findViewById<RecyclerView>(R.id.vRecycleView)?.adapter = mAdapter
    }

    /**
     * 更新用户关注状态
     */
    fun updateFollows(follows: List<FollowStatus>) {
        this.follows = follows
        // If the self id matches more than one member, the first match supplies the value.
        if (isPlayingGame(GuessGameState.selfCustomerId)) {
            members.filter { it.customerId == GuessGameState.selfCustomerId }
                .firstOrNull()?.let {
                    myBestPartenerSeanNum = it.bestPartner
                }
        } else {
            myBestPartenerSeanNum = 0
        }
        mAdapter.setNewData(members)
    }

    /**
     * 判断当前对象是否有关注该id用户
     */
    fun checkIsFollow(id: String?): Boolean {
        // Scans in order and answers from the first entry whose id matches, returning true only
        // when attentionStatus is 1. No match, or no follows yet, gives false. TextUtils.equals
        // counts two nulls as equal.
        follows?.let {
            for (item in it) {
                if (TextUtils.equals(item.customerId, id)) {
                    return item.attentionStatus == 1
                }
            }
            return false

        } ?: let { return false }
    }

    /**
     * 判断当前用户是否是在玩
     */
    private fun isPlayingGame(id: String?): Boolean {
        for (item in members) {
            if (TextUtils.equals(item.customerId, id)) {
                return true
            }
        }
        return false
    }

    /**
     * 更新关注UI
     */
    fun followStyle(view: TextView?, isFav: Boolean) {
        view?.visibility = View.VISIBLE
        if (isFav) {
            view?.text = "已关注"
            view?.setBackgroundResource(R.drawable.shape_ret_item_faved_bg)
        } else {
            view?.text = "关注"
            view?.setBackgroundResource(R.drawable.shape_ret_item_unfaved_bg)
        }
    }
}
