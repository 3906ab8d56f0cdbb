/*
 * Shows a recommendation popup for a game room built from a RecommendRoomBean. initView binds the
 * host's avatar, the game name and the recommendation text and wires the buttons: accept routes to
 * a room screen chosen by room id, while refuse and close only dismiss. A tap on the voice
 * background, or the inherited task's listener, plays the payload's audio through the shared
 * PlayerManager, and an optional countdown writes the remaining seconds into tvCountTime. Before
 * dismissal the animation, timer and playback are all stopped, so nothing keeps touching the views
 * after the popup is gone.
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
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity
import com.cybetra.yami.ui.home.bean.RecommendRoomBean
import com.cybetra.yami.ui.live.view.activity.AudienceActivity

class RecommendGamePopup(context: Activity, t: RecommendRoomBean) : RecommendPopup<RecommendRoomBean>(context, t) {


    private lateinit var ivPlay: ImageView
    private lateinit var tvCountTime: TextView

    private lateinit var lavVoiceAnim: LottieAnimationView
    /**
     * Holds the running countdown. It is set to null on cancel, so a second cancel does nothing.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initView(contentView: View, t: RecommendRoomBean) {
        var ivHeader = contentView.findViewById<CircleImageView>(R.id.civ_header)
        val ivBg = contentView.findViewById<ImageView>(R.id.iv_bg_voice)
        ivPlay = contentView.findViewById<ImageView>(R.id.iv_play)
        lavVoiceAnim = contentView.findViewById(R.id.lav_voice_anim)
        var tvGameName = contentView.findViewById<TextView>(com.huancai.shuangyu.R.id.tv_name)
        var tvDesc = contentView.findViewById<TextView>(R.id.tv_desc)
        tvCountTime = contentView.findViewById(R.id.tv_voice_second)
        var mvAccept = contentView.findViewById<TextView>(R.id.mv_accept)
        var mvRefuse = contentView.findViewById<TextView>(R.id.mv_refuse)
        var ivClose = contentView.findViewById<ImageView>(com.huancai.shuangyu.R.id.iv_close)

        ImageLoader.load(ivHeader, t.headPortraitUrl, 0, 0, DensityUtils.dp2px(70))
        tvGameName.text = t.gameName
        tvDesc.text = t.recText
        ivBg.setOnClickListener {
            this.startPlayVoice()
        }
        mvAccept.setOnClickListener {
            this.intoRoom()
            this.dismiss()
        }
        mvRefuse.setOnClickListener {
            this.dismiss()
        }
        ivClose.setOnClickListener {
            this.dismiss()
        }
        lavVoiceAnim.loop(true)
        // When the inherited task notifies its listener, the voice starts without a tap.
        task.addListener {
            startPlayVoice()
        }

    }

    override fun intoRoom() {
        try {
            // A null payload or roomId throws NullPointerException here, and the catch below turns
            // that into no navigation.
            val roomId: String = payload?.roomId!!
            // Ids below 10000000000 open the live audience screen, so "12345" goes to
            // AudienceActivity, while "10000000001" goes to ChatRoomCheckActivity with the
            // "home_page" source.
            if (roomId.toLong() < 10000000000L) { //直播间房间号小于10000000000
                AudienceActivity.start(context, null, payload?.roomId, "9")
            } else {
                ChatRoomCheckActivity.start(context, "" + payload?.roomId, "home_page") //聊天室房间号不小于10000000000
            }
        } catch (e: NullPointerException) {
        }
    }

    /**
     * Stops the animation, the countdown and playback before letting the base class decide whether
     * dismissal proceeds.
     */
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
        countDownTimer?.run {
            this.cancel()
            countDownTimer = null
        }
        // Runs for countTimeSecond seconds with one-second ticks. Each tick shows the whole
        // seconds left, truncated, so 14600 ms shows 14, and finishing puts the starting value
        // back in tvCountTime.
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
        // The second callback shows the play icon again and stops the countdown.
        PlayerManager.getInstance().play(payload?.audioUrl, {}, {
            ivPlay.visibility = View.VISIBLE
            cancelCountTimer()
        })
    }

    private fun stopPlay() {
        // Stops the shared PlayerManager only while it reports playing, whichever audio it holds.
        if (PlayerManager.getInstance().isPlaying) {
            PlayerManager.getInstance().stop()
        }
    }

    private fun cancelAnim() {
        if (lavVoiceAnim.isAnimating()) {
            lavVoiceAnim.pauseAnimation()
        }
    }

    override fun setContentViewLayoutId(): Int = R.layout.popup_recommend_into_game_room
}
