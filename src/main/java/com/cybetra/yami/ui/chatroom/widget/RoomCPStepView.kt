/*
 * Shows a three-step CP progress bar inside a room, along with a countdown, the host nickname and
 * the avatars of the best pair. Construction inflates the layout, highlights step 1 and registers
 * with EventBus, and detaching cancels the timer and unregisters. Callers push state through
 * updatePhaseView, updateTime, cancelTime and updateBestTeamCp, while the host nickname arrives by
 * a tagged EventBus event. mTvDescribe is shared by all of these: phase 0 and cancelTime make it
 * visible, other phases hide it, and a running timer keeps rewriting its text whatever its
 * visibility.
 */
package com.cybetra.yami.ui.chatroom.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.libalum.shortvideo.utils.DpUtils
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.widget.CircleImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.chatroom.widget.micUserView.CRMicCPUserView
import com.cybetra.yami.ui.community.utils.GradientUtils
import com.cybetra.yami.ui.live.model.CPMQBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class RoomCPStepView(private val mContext: Context) : ConstraintLayout(mContext) {

    val cpPresideUser: CRMicCPUserView by lazy { findViewById<CRMicCPUserView>(R.id.cpPresideUser) }

    private val mTvCpStep1: TextView by lazy { findViewById<TextView>(R.id.tv_cp_step_1) }
    private val mTvCpStep2: TextView by lazy { findViewById<TextView>(R.id.tv_cp_step_2) }
    private val mTvCpStep3: TextView by lazy { findViewById<TextView>(R.id.tv_cp_step_3) }

    private val mTvDescribe: TextView by lazy { findViewById<TextView>(R.id.tvDescribe) }

    private val nickname: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.nickname) }
    private val tvNickLabel: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.tvNickLabel) }
    private val tvNickLabel_new: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.tvNickLabel_red) }
    private val ivBestMan: CircleImageView by lazy { findViewById<CircleImageView>(R.id.ivBestMan) }
    private val ivBestWoman: CircleImageView by lazy { findViewById<CircleImageView>(R.id.ivBestWoman) }
    private val mCpRank: FrameLayout by lazy { findViewById<FrameLayout>(R.id.fl_cp_rank) }

    private var mCountDownTimer: CountDownTimer? = null
    private var mDp15 = 0
    private var drawableWhite: Drawable? = null
    private var drawableMan: Drawable? = null

    /**
     * Holds the last phase passed to updatePhaseView.
     */
    private var mPhase = 0

    init {
        // Inflation must come first, because each lazy view field resolves by findViewById on
        // first access and updatePhaseView just below touches them.
        LayoutInflater.from(mContext).inflate(R.layout.view_cp_step, this)
        updatePhaseView(0)
        mCpRank.setOnClickListener {
        }
        mDp15 = DpUtils.dp2px(mContext, 15f)
        drawableWhite = GradientUtils.createRoundDrawable("#33FFFFFF", mDp15.toFloat())
        drawableMan = GradientUtils.createRoundDrawable("#F60059", mDp15.toFloat())
        EventBus.getDefault().register(this)
    }

    /**
     * Hides the description, then highlights one step: phase 0 selects step 1 and shows the
     * description again, phase 1 selects step 2, and phases 2, 3 and 4 all select step 3. Any
     * other value leaves the step styles as they were, with the description hidden.
     */
    fun updatePhaseView(phase: Int) {
        mPhase = phase
        mTvDescribe?.visibility = GONE
        when (phase) {
            0 -> {
                mTvDescribe?.visibility = VISIBLE
                setSelectView(mTvCpStep1, true)
                setSelectView(mTvCpStep2, false)
                setSelectView(mTvCpStep3, false)
            }
            1 -> {
                setSelectView(mTvCpStep1, false)
                setSelectView(mTvCpStep2, true)
                setSelectView(mTvCpStep3, false)

            }
            2 -> {
                setSelectView(mTvCpStep1, false)
                setSelectView(mTvCpStep2, false)
                setSelectView(mTvCpStep3, true)
            }
            3 -> {
                setSelectView(mTvCpStep1, false)
                setSelectView(mTvCpStep2, false)
                setSelectView(mTvCpStep3, true)
            }
            4 -> {
                setSelectView(mTvCpStep1, false)
                setSelectView(mTvCpStep2, false)
                setSelectView(mTvCpStep3, true)
            }

        }
    }

    /**
     * Stops the countdown and replaces the last tick text with the preparing text, making the
     * description visible whatever the current phase.
     */
    fun cancelTime() {
        mCountDownTimer?.cancel()
        mTvDescribe?.visibility = VISIBLE
        mTvDescribe.text = "CP准备中..."
    }

    /**
     * Pairs with init: the timer is cancelled so its ticks stop writing to this view, and the
     * EventBus subscription made at construction is removed.
     */
    override fun onDetachedFromWindow() {
        mCountDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * Receives the host nickname: null or empty text shows the plain label, and any other text
     * shows the red label instead.
     */
    @Subscriber(tag = "EVENT_CHAT_ROOM_CR_HOST")
    fun openCpRankDialog(msg: String?) {
        nickname.text = msg
        if (TextUtils.isEmpty(msg)) {
            tvNickLabel_new.visibility = GONE
            tvNickLabel.visibility = VISIBLE
        } else {
            tvNickLabel_new.visibility = VISIBLE
            tvNickLabel.visibility = GONE
        }
    }

    /**
     * Selected steps get white text and the on shape, others the dimmer color and the off shape;
     * each call loads a fresh drawable from resources.
     */
    private fun setSelectView(view: TextView, isSelect: Boolean = false) {
        if (isSelect) {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_cp_view_on))
        } else {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.color_99FFFFFF))
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_cp_view_off))
        }
    }

    fun updateTime(serverTime: Long, startTime: Long?, pkMinute: Int?) {
        // A null start time or minute count leaves any running timer untouched.
        if (startTime != null && pkMinute != null) {
            // Cancelling before replacing keeps two timers from writing the same text.
            mCountDownTimer?.cancel()
            // Counts down what is left of the pk minutes since the start time
            mCountDownTimer = object : CountDownTimer(pkMinute * 60 * 1000L - (serverTime - startTime), 1000L) {
                override fun onFinish() {

                }

                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000
                    // With pkMinute 10 and serverTime 125000 ms after startTime, the duration is
                    // 475000 ms, so a tick at 475000 ms gives 475 seconds, shown as 00:07:55.
                    mTvDescribe.text = String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
                }
            }
            mCountDownTimer?.start()
        }
    }

    fun updateBestTeamCp(data: CPMQBean.BestTeamCp?) {
        // Index 0 feeds the woman avatar and index 1 the man avatar; null data or a shorter list
        // yields a null URL, and both views pass the same placeholder and error image with size
        // 56.
        val bestGirlImg = data?.cpList?.getOrNull(0)?.headPortraitUrl
        val bestBoyImg = data?.cpList?.getOrNull(1)?.headPortraitUrl

        ImageLoader.loadImage(ivBestWoman, bestGirlImg, R.mipmap.icon_best_cp_left, R.mipmap.icon_best_cp_left, 56)
        ImageLoader.loadImage(ivBestMan, bestBoyImg, R.mipmap.icon_best_cp_left, R.mipmap.icon_best_cp_left, 56)
    }
}
