/*
 * Shows a recommendation popup for a live room. initView fills in the host's avatar, nickname and
 * recommendation text; the into button opens the audience screen for payload.roomId and dismisses,
 * and close only dismisses. Voice playback goes through the shared PlayerManager and starts from a
 * tap on the voice background or from the inherited task's listener. A countdown, once started,
 * updates tvCountTime each second, and onBeforeDismiss pauses the animation, cancels the timer and
 * stops playback before deferring to the base class.
 */
package com.cybetra.yami.ui.app

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.widget.CircleImageView
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.player.PlayerManager
import com.cybetra.yami.ui.home.bean.RecommendRoomBean
import com.cybetra.yami.ui.live.view.activity.AudienceActivity

class RecommendLivePopup(context: Activity, t: RecommendRoomBean) : RecommendPopup<RecommendRoomBean>(context, t) {

    private lateinit var ivPlay: ImageView
    private lateinit var tvCountTime: TextView
    private lateinit var lavVoiceAnim: LottieAnimationView
    /**
     * Null when no timer is held. cancelCountTimer resets it, so a restart never leaves two timers
     * writing to tvCountTime.
     */
    private var countDownTimer: CountDownTimer? = null


    override fun initView(contentView: View, t: RecommendRoomBean) {
        var ivHeader = contentView.findViewById<CircleImageView>(R.id.civ_header)
        val ivBg = contentView.findViewById<ImageView>(R.id.iv_bg_voice)
        lavVoiceAnim = contentView.findViewById(R.id.lav_voice_anim)
        ivPlay = contentView.findViewById<ImageView>(R.id.iv_play)
        var tvGameName = contentView.findViewById<TextView>(com.huancai.shuangyu.R.id.tv_name)
        var tvDesc = contentView.findViewById<TextView>(R.id.tv_desc)
        tvCountTime = contentView.findViewById(R.id.tv_voice_second)
        var mvInto = contentView.findViewById<TextView>(R.id.mv_into)
        var ivClose = contentView.findViewById<ImageView>(com.huancai.shuangyu.R.id.iv_close)

        ImageLoader.load(ivHeader, t.headPortraitUrl, 0, 0, DensityUtils.dp2px(70))
        tvGameName.text = t.nickName
        tvDesc.text = t.recText
        ivBg.setOnClickListener {
            this.startPlayVoice()
        }
        mvInto.setOnClickListener {
            this.intoRoom()
            this.dismiss()
        }
        ivClose.setOnClickListener {
            this.dismiss()
        }
        lavVoiceAnim.loop(true)
        // Lets the inherited task start playback without the user tapping.
        task.addListener {
            startPlayVoice()
        }

    }

    override fun intoRoom() {
        // Every recommendation here goes to AudienceActivity, whatever the size of the room id.
        AudienceActivity.start(context, null, payload.roomId, "9")
    }

    override fun onBeforeDismiss(): Boolean {
        cancelAnim()
        cancelCountTimer()
        stopPlay()
        return super.onBeforeDismiss()
    }

    override fun onShowing() {


        super.onShowing()
    }

    /**
     * 开始计时器，每次开始都先cancel一下
     * @param countTimeSecond Int 剩余时间，单位秒
     */
    fun startCountDownTimer(countTimeSecond: Int) {
        // Cancels any earlier timer first, so only the new one updates the text.
        cancelCountTimer()
        // With countTimeSecond 10 it runs for 10000 ms, ticking every 1000 ms. Each tick shows
        // millisUntilFinished divided by 1000, and onFinish restores 10.
        countDownTimer = object : CountDownTimer(countTimeSecond * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvCountTime.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                tvCountTime.text = countTimeSecond.toString()
            }
        }
        countDownTimer?.start()
    }

    private fun cancelCountTimer() {
        countDownTimer?.run {
            this.cancel()
            countDownTimer = null
        }
    }

    private fun startPlayVoice() {
        // The second callback restores the play icon and pauses the Lottie animation; here the
        // animation is stopped, not the countdown.
        PlayerManager.getInstance().play(payload?.audioUrl, {}, {
            ivPlay.visibility = View.VISIBLE
            cancelAnim()
        })
    }

    private fun stopPlay() {
        if (PlayerManager.getInstance().isPlaying) {
            PlayerManager.getInstance().stop()
        }
    }

    private fun cancelAnim() {
        // Pauses only while animating, which keeps the current frame rather than resetting it.
        if (lavVoiceAnim.isAnimating()) {
            lavVoiceAnim.pauseAnimation()
        }
    }

    override fun setContentViewLayoutId(): Int = R.layout.popup_recommend_into_live_room
}
