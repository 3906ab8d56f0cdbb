/*
 * Shows the end-of-game result, splitting members into a victory and a fail section by winState
 * and each member's identity. Each section gets a tag icon plus one WolfResultItemView per member,
 * wrapped by a ConstraintLayout Flow. Members, winState, follows and both listeners must be set
 * before the dialog is created, because onCreate builds the sections; updateFollows rebuilds them
 * later with new follow data. Back presses and outside taps don't close it; only its two buttons
 * or an 18-second timer do.
 */
package com.quatatec.lib_component_wolf.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_wolf.R
import com.quatatec.lib_component_wolf.widget.WolfResultItemView
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.wolf.WolfGameState

class WolfResultDialog(context: Context?) : AppCompatDialog(context!!, R.style.canvas_custom_dialog){
    /**
     * When null, both sections get only their tag icon and an empty Flow.
     */
    var members: ArrayList<CanvasSeatInfoVo>? = null
    var listener:View.OnClickListener? = null
    /**
     * Looked up by customerId in checkIsFollow; when null, every member shows as not followed.
     */
    var follows:List<FollowStatus>? = null
    /**
     * Only invoked inside follow-button taps, so it must be assigned before the user can tap one.
     */
    lateinit var followClickListener:((customerId: String)->Unit)
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the dialog.
     */
    internal val handler = Handler()
    /**
     * "1" puts identity-2 members in the fail section and shows the common-people result image.
     * "2" reverses the split. Any other value lists no members and shows the wolf image.
     */
    var winState = ""
    init {
        setContentView(R.layout.wolf_result_layout)
    }

    /**
     * Rebuilds the fail section from scratch, so calling it again replaces rather than duplicates
     * the cells.
     */
    private fun setFailUser() {
        findViewById<ConstraintLayout>(R.id.clFail)!!.removeAllViews()
        val tagView = getTagView(2)
        findViewById<ConstraintLayout>(R.id.clFail)!!.addView(tagView)
        val flow = Flow(context)
        // Items wrap into aligned rows 6dp apart, spread across the parent width minus 11dp on
        // each side.
        flow.setVerticalGap(DensityUtils.dp2px(flow.context, 6))
        flow.setWrapMode(Flow.WRAP_ALIGNED)
        flow.setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
        val params = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_PARENT,
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.topToTop = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
        params.leftToLeft = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
        params.rightToRight = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
        params.marginStart = DensityUtils.dp2px(context, 11)
        params.marginEnd = DensityUtils.dp2px(context, 11)
        findViewById<ConstraintLayout>(R.id.clFail)!!.addView(flow, params)
        val list = arrayListOf<CanvasSeatInfoVo>()
        // For example, with six members of which two have identity 2 and winState "1", these two
        // land here and the other four go to victory.
        members?.forEach {
            if (winState == "1" && it.identity == 2){
                list.add(it)
            }else if (winState == "2" && it.identity != 2){
                list.add(it)
            }
        }
        // Each cell gets a generated id and is added to the layout before setReferencedIds runs;
        // the Flow positions only the ids listed here.
        val referIds = IntArray(list.size)
        list.forEachIndexed { index, seat ->
            val isFollow = checkIsFollow(seat.customerId)
            val isSelf = seat.seatNum == WolfGameState.mySeatNum
            val seatView = WolfResultItemView(context, isSelf, isFollow, seat)
            seatView.setFollowListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    val customerId = seat.customerId
                    // Taps on members without a customerId do nothing.
                    if (customerId.isNullOrEmpty()) return
                    followClickListener.invoke(customerId)
                }
            })
            seatView.id = View.generateViewId()
            referIds[index] = seatView.id
            findViewById<ConstraintLayout>(R.id.clFail)!!.addView(seatView)
        }
        flow.setReferencedIds(referIds)
    }

    /**
     * Mirrors setFailUser with the opposite identity filter and the victory tag icon.
     */
    private fun setVictoryUser() {
        findViewById<ConstraintLayout>(R.id.clVictory)!!.removeAllViews()
        val tagView = getTagView(1)
        findViewById<ConstraintLayout>(R.id.clVictory)!!.addView(tagView)
        val flow = Flow(context)
        flow.setVerticalGap(DensityUtils.dp2px(flow.context, 6))
        flow.setWrapMode(Flow.WRAP_ALIGNED)
        flow.setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
        val params = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_PARENT,
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.topToTop = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
        params.leftToLeft = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
        params.rightToRight = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
        params.marginStart = DensityUtils.dp2px(context, 11)
        params.marginEnd = DensityUtils.dp2px(context, 11)
        findViewById<ConstraintLayout>(R.id.clVictory)!!.addView(flow, params)
        val list = arrayListOf<CanvasSeatInfoVo>()
        members?.forEach {
            if (winState == "1" && it.identity != 2){
                list.add(it)
            }else if (winState == "2" && it.identity == 2){
                list.add(it)
            }
        }
        val referIds = IntArray(list.size)
        list.forEachIndexed { index, seat ->
            val isFollow =checkIsFollow(seat.customerId)
            val isSelf = seat.seatNum == WolfGameState.mySeatNum
            val seatView = WolfResultItemView(context, isSelf, isFollow, seat)
            seatView.setFollowListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    val customerId = seat.customerId
                    if (customerId.isNullOrEmpty()) return
                    followClickListener.invoke(customerId)
                }
            })
            seatView.id = View.generateViewId()
            referIds[index] = seatView.id
            findViewById<ConstraintLayout>(R.id.clVictory)!!.addView(seatView)
        }
        // Must run after every cell has been added and given its id.
        flow.setReferencedIds(referIds)
    }

    /**
     * The stored listener is what the ivYes and ivShare images call after dismissing, not the
     * per-member follow buttons.
     */
    fun setFollowListener(listener: View.OnClickListener){
        this.listener = listener
    }

    /**
     * The first entry with a matching customerId decides the result. It returns true only when
     * attentionStatus is 1, and false if there is no match or no list. TextUtils.equals treats two
     * null ids as a match.
     */
    private fun checkIsFollow(customerId:String?):Boolean{
        follows?.forEach {
            if (TextUtils.equals(it.customerId, customerId)) return it.attentionStatus == 1
        }
        return false
    }

    /**
     * Both buttons dismiss first and then forward the clicked view to the same listener, so the
     * listener tells them apart by view.
     */
    private fun showCommonInfo() {
        findViewById<ImageView>(R.id.iv_result)!!.setImageResource(if (winState == "1") R.mipmap.wolf_result_victory_common_people else R.mipmap.wolf_result_victory_wolf)
        findViewById<ImageView>(R.id.ivYes)!!.setOnClickListener {
            dismiss()
            listener?.onClick(it)
        }
        findViewById<ImageView>(R.id.ivShare)!!.setOnClickListener {
            dismiss()
            listener?.onClick(it)
        }
        setVictoryUser()
        setFailUser()
    }

    /**
     * Replaces the follow data and redraws both sections so every cell picks up its new follow
     * state.
     */
    fun updateFollows(follows:List<FollowStatus>){
        this.follows = follows
        setVictoryUser()
        setFailUser()
    }

    /**
     * Sizes the window to 85% of the display width; for example, a 1080 px display gives 918 px.
     * The window uses full height and top gravity, then the content is built and the auto-close
     * timer starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.TOP)
        val display = window?.windowManager?.defaultDisplay
        val params = window?.attributes
        params?.width = ((display?.width ?: 0) * 0.85).toInt()
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Clears the pending auto-close post so it can't fire after an early dismiss.
        setOnDismissListener {
            handler.removeCallbacksAndMessages(null)
        }
        showCommonInfo()
        // closes the result dialog automatically after 18 seconds, unless its activity has gone
        handler.postDelayed({
            // When no owner activity was set, only isShowing is checked before dismissing.
            val activity = ownerActivity
            if (isShowing && (activity == null || (!activity.isFinishing && !activity.isDestroyed))) {
                dismiss()
            }
        }, 18000)
    }

    /**
     * Builds the section's corner badge, pinned to the bottom-right of its parent; type 1 gives
     * the victory icon, and any other value gives the fail icon.
     */
    private fun getTagView(type:Int):ImageView{
        val imgView = ImageView(context)
        val params =
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
                androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.WRAP_CONTENT
                , androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        params.bottomToBottom = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
        params.rightToRight = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
        imgView.setImageResource(if (type == 1) R.mipmap.icon_wolf_result_victory else R.mipmap.icon_wolf_result_fail)
        imgView.layoutParams = params
        return imgView
    }
}
