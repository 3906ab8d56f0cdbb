/*
 * Shows a full-screen dialog that recommends a room to a new user, fills its views from the
 * serialized NewBieGuideJumpBean passed in through newInstance, and sends the user into that room.
 * initView plays a one-shot brand animation, then after a delay starts a looping ripple animation,
 * the first track of the PlayerManager playlist and the fading self-introduction text. The user
 * enters the room by tapping the action button, or, once a caller has run startCountDownTimer,
 * when the countdown ends. onDismiss undoes the delayed work, the audio and the timer, whichever
 * way the dialog closes.
 */
package com.cybetra.yami.ui.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.EventBusHelper
import com.quatatec.lib_component_common.util.LogUtils
import com.quatatec.lib_component_common.widget.CircleImageView
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseDialogFragment
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.common.utils.player.PlayerManager
import com.cybetra.yami.common.widget.textview.FadeTextView
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity
import com.cybetra.yami.ui.home.bean.NewBieGuideJumpBean
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga
import com.cybetra.yami.ui.live.view.activity.AudienceActivity

/**
 * 新用户推荐进房弹窗
 */
class NewUserIntoRoomDialog : BaseDialogFragment<NewUserIntoRoomPresenter>(),
    RecommendRoomDialogContract.View {
    /**
     * Kept as a field because both initView and the countdown's onTick write to it.
     */
    private var tvAction: TextView? = null
    private lateinit var mSVGAPlayUtil: ParserSvga
    private var countDownTimer: CountDownTimer? = null
    /**
     * Kept as a field so onDismiss can drop the delayed post if the dialog closes within its first
     * second.
     */
    private var mHandler: Handler? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_new_user_recommend_room
    }

    override fun initPresenter() {

    }

    override fun initData() {

    }

    /**
     * Any running timer is cancelled first, so repeated calls never leave two timers driving the
     * same label; with seconds = 5 the timer runs for 5000 ms and ticks about every 1000 ms.
     */
    fun startCountDownTimer(newBie: NewBieGuideJumpBean) {
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer =
            object : CountDownTimer(1000 * newBie.jumpInfo.seconds.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops the remainder, so 4999 ms left shows as 4.
                    tvAction?.text = "开启浪漫之旅(" + (millisUntilFinished / 1000) + "S)"
                }

                override fun onFinish() {
                    jumpToRoom(newBie)
                    dismissAllowingStateLoss()
                }
            }.start()
    }

    /**
     * Opens one of two room screens chosen by roomId; a null roomId makes the !! throw
     * NullPointerException, which is caught, so nothing opens.
     */
    private fun jumpToRoom(bean: NewBieGuideJumpBean) {
        try {
            //房间号小于10000000000进直播间，否则进语音房
            if (bean.jumpInfo.roomId!!.toLong() < 10000000000L) {
                AudienceActivity.start(context, null, bean.jumpInfo.roomId, "9")
            } else {
                ChatRoomCheckActivity.start(
                    context,
                    bean.jumpInfo.roomId,
                    "home_page"
                )
            }

        } catch (ignored: NullPointerException) {

        }
    }

    override fun initView(view: View?) {
        // The cast is non-nullable, so a dialog created without the newBie argument fails here
        // rather than showing empty views.
        val newBie = arguments?.getSerializable("newBie") as NewBieGuideJumpBean
        val svgaBrand = view?.findViewById<SVGAImageView>(R.id.anim_svga_brand)
        val svgaRipple = view?.findViewById<SVGAImageView>(R.id.anim_svga_ripple)
        val svgaNote = view?.findViewById<SVGAImageView>(R.id.anim_svga_note)
        val tvSelfIntroduction = view?.findViewById<FadeTextView>(R.id.tv_self_introduction)
        val ivScoreTag = view?.findViewById<ImageView>(R.id.iv_score_tag)
        val tvScoreName = view?.findViewById<TextView>(R.id.tv_score_name)
        val ivAvatar = view?.findViewById<CircleImageView>(R.id.civ_header)
        val tvNickName = view?.findViewById<TextView>(R.id.tv_user_name)
        val tvUserId = view?.findViewById<TextView>(R.id.tv_user_id)
        val ivClose = view?.findViewById<ImageView>(R.id.iv_close)
        val rlSelfIntroductionc = view?.findViewById<RelativeLayout>(R.id.rl_self_introductio)
        tvAction = view?.findViewById<TextView>(R.id.tv_action)
        LogUtils.log("voice:start load Image")
        ImageLoader.loadImage(ivScoreTag, newBie.jumpInfo.iconUrl, 0, 0, DensityUtils.dp2px(130))
        tvScoreName?.text = newBie.jumpInfo.label
        ImageLoader.loadImage(ivAvatar, newBie.jumpInfo.headImgUrl, 0, 0, DensityUtils.dp2px(112))
        tvNickName?.text = newBie.jumpInfo.anchorName
        tvUserId?.text = "Id:" + newBie.jumpInfo.anchorAppId
        tvAction?.text = "开启浪漫之旅(" + newBie.jumpInfo.seconds + "S)"

        mSVGAPlayUtil = ParserSvga(context)
        mSVGAPlayUtil.setLoops(1)
        // The loop count is set on the shared ParserSvga before each play call, so the brand
        // animation plays once while the later ripple loops.
        mSVGAPlayUtil.playAssetLooped("Yami.svga", svgaBrand)
        // Together with stopAnimation(false) in onFinished, this leaves the brand animation on its
        // last frame instead of clearing it.
        svgaBrand?.clearsAfterStop = false;
        svgaBrand?.callback = object : SVGACallback {
            override fun onPause() {}

            override fun onFinished() {
                svgaBrand?.stopAnimation(false)
            }

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        }

        // A filePath argument takes precedence; when it is null or empty, the bean's srcUrl is
        // used as the ripple source.
        var filePath = arguments?.getString("filePath")
        if (TextUtils.isEmpty(filePath)) {
            filePath = newBie.jumpInfo?.srcUrl
        }
        //延时1秒播放波纹动画和文字介绍
        mHandler = Handler()
        mHandler?.postDelayed(
            {
                mSVGAPlayUtil.setLoops(Int.MAX_VALUE)
                mSVGAPlayUtil.palyLocalSvga(filePath, svgaRipple)
                // Plays the audioUrl of the first entry in the playlist at the player's current
                // position; onDismiss stops it.
                PlayerManager.getInstance().play(
                    PlayerManager.getInstance().getPlaylistByPos(PlayerManager.getInstance().getPos())
                        .get(0).audioUrl
                )

                rlSelfIntroductionc?.visibility = View.VISIBLE
                svgaNote?.visibility = View.VISIBLE
                tvSelfIntroduction?.visibility = View.VISIBLE
                tvSelfIntroduction?.startFadeInAnimation(
                    newBie.jumpInfo.content,
                    {},
                    200
                )

            },
            1000
        )
        ivClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        tvAction?.setOnClickListener {
            jumpToRoom(newBie)
            // The close button uses dismissAllowingStateLoss, while this path uses dismiss.
            dismiss()
        }
    }


    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen in both directions.
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }


    /**
     * Posts the dismiss event, then cancels the pending delayed block so the ripple, audio and
     * text never start after closing, then stops playback and the countdown.
     */
    override fun onDismiss(dialog: DialogInterface) {
        EventBusHelper.post("EVENT_HOME_ALL_DIALOG_DISMISS")
        mHandler?.removeCallbacksAndMessages(null)
        PlayerManager.getInstance().stop()
        countDownTimer?.cancel()
        countDownTimer = null

        super.onDismiss(dialog)
    }

    companion object {
        /**
         * filePath defaults to null, which makes initView fall back to the bean's srcUrl.
         */
        fun newInstance(
            newBieGuideJumpBean: NewBieGuideJumpBean,
            filePath: String? = null
        ): NewUserIntoRoomDialog {
            val args = Bundle()
            args.putSerializable("newBie", newBieGuideJumpBean)
            args.putString("filePath", filePath)
            val fragment = NewUserIntoRoomDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
