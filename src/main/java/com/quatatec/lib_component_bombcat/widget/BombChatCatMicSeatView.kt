/*
 * Draws one seat of a game room as a FrameLayout built from an inflated layout, showing it as
 * empty, locked or occupied. It also overlays a countdown ring, a mic-level image, a round badge,
 * an emoji animation and a resident gift icon. Most drawing branches on BombCatManager.phase:
 * above zero gives compact in-game styling, otherwise a larger lobby styling with head frames and
 * seat-numbered gender labels. Callers pass data through setSeatInfo, which resets scales and
 * sizes, stores the seat VO and then redraws. The update methods read that stored VO and return
 * early while it is still null.
 */
package com.quatatec.lib_component_bombcat.widget

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.ObjectsCompat
import com.opensource.svgaplayer.SVGAImageView
import com.quatatec.lib_component_bombcat.R
import com.quatatec.lib_component_bombcat.util.ViewAnimUtils
import com.quatatec.lib_component_bombcat.call.BombCatDelegate
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO
import com.quatatec.lib_component_bombcat.zadanmao.CardInfo
import com.cybetra.yami.core.image.frame.HeadFrameLoader
import com.quatatec.lib_component_common.bean.ResidentGiftBean
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.lib_component_common.widget.SvgaEmojiView

/**
 * Implements the countdown bar's finish listener, so the bar started in showCountDownView calls
 * back into onFinish when it runs out.
 */
class BombChatCatMicSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) ,
    CountDownProgressBar.OnFinishListener{

    /**
     * Built around this view; showUserSpeakingView posts delayed message 1 to it, and
     * onDetachedFromWindow clears everything still queued.
     */
    var mHandler: Handler = MicSpeakingHandler(this)
    /**
     * Last seat data given to setSeatInfo; while it is null, refreshUserSeat, the update methods
     * and showCountDownView do nothing.
     */
    var mBombCatSeatUserVO: BombCatSeatUserVO? = null
    var mDelegate: BombCatDelegate? = null
    val mIvResidentGift: ImageView
    /**
     * Assigned in init to the iv_head view, the same view getHeadView looks up.
     */
    lateinit var  iv_avatar: DynamicImageView
    var mContext: Context? = null
    /**
     * Thirteen mic-level frames indexed by showUserSpeakingView, for example a percentage of 0.5
     * gives index 6, which is seat_mic07.
     */
    val micImages = arrayOf(
            R.mipmap.seat_mic01,
            R.mipmap.seat_mic02,
            R.mipmap.seat_mic03,
            R.mipmap.seat_mic04,
            R.mipmap.seat_mic05,
            R.mipmap.seat_mic06,
            R.mipmap.seat_mic07,
            R.mipmap.seat_mic08,
            R.mipmap.seat_mic09,
            R.mipmap.seat_mic10,
            R.mipmap.seat_mic11,
            R.mipmap.seat_mic12,
            R.mipmap.seat_mic13
    )
    /**
     * Round badges indexed by roundNum - 1, so round 1 picks icon_bombcat_round_1; the array holds
     * eleven entries.
     */
    val roundNumImages = arrayOf(
            R.drawable.icon_bombcat_round_1,
            R.drawable.icon_bombcat_round_2,
            R.drawable.icon_bombcat_round_3,
            R.drawable.icon_bombcat_round_4,
            R.drawable.icon_bombcat_round_5,
            R.drawable.icon_bombcat_round_6,
            R.drawable.icon_bombcat_round_7,
            R.drawable.icon_bombcat_round_8,
            R.drawable.icon_bombcat_round_9,
            R.drawable.icon_bombcat_round_10,
            R.drawable.icon_bombcat_round_11
    )
    /**
     * 10dp converted to pixels in init and used as the side margins of the top space while phase
     * is above zero.
     */
    var mMaginSize = 0
    var residentGift: ResidentGiftBean? = null
    var defaultSeatNum = 0 //默认的座位序号
    /**
     * The getter reads the VO's seatNum when it is positive and falls back to defaultSeatNum
     * otherwise, for example a VO seatNum of 0 with a default of 3 yields 3.
     */
    var seatNum = defaultSeatNum //该视图的最后展示的座位号
        get() =if ( (mBombCatSeatUserVO?.seatNum ?:0 )  >0 ) ( mBombCatSeatUserVO?.seatNum ?:0 ) else defaultSeatNum
    var mGamingSeatViewSize = 0
    /**
     * Redraws the seat without an occupant for the empty and locked states, showing the seat
     * number on a neutral 13dp label; isLock is only passed on to updateSeatEnableView.
     */
    private fun resetSeatState(isLock:Boolean) {

        // Resets and hides any countdown left over from an earlier occupant of this view.
        findViewById<CountDownProgressBar>(R.id.pb_countdown).let { it.reset();it.visibility = View.INVISIBLE }
        findViewById<DynamicImageView>(R.id.iv_head).let { it.setImageDrawable(null) }
        findViewById<ImageView>(R.id.iv_user_headFrameUrl).apply {
            visibility = View.INVISIBLE
            setImageDrawable(null)
        }
        findViewById<SVGAImageView>(R.id.svga).apply {
            visibility = View.GONE
        }
        findViewById<SvgaEmojiView>(R.id.view_svga_emoji).let { it.visibility = View.INVISIBLE }
        findViewById<AppCompatTextView>(R.id.tv_state).let { it.visibility = View.INVISIBLE }
        findViewById<LinearLayout>(R.id.ll_user_info).let {
            it.visibility = View.VISIBLE
            it.setPadding(0, 0, 0, 0)
            it.background = null
        }
        // Restores the 10sp white name style, because refreshUserSeat may have left 9sp and a
        // colour from the in-game style.
        findViewById<AppCompatTextView>(R.id.tv_name).let { it.visibility = View.GONE;it.textSize = 10f;it.setTextColor(resources.getColor(R.color.bombcat_white)) }
        // Returns the label to 13dp, since the in-game style shrinks it to 9dp; the params are
        // changed in place, so the size takes effect on the next layout pass.
        findViewById<AppCompatTextView>(R.id.tv_seatnum_and_sex).let {
            val params = it.layoutParams
            if (params != null) {
                params.width = DensityUtil.dp2px(mContext, 13)
                params.height = DensityUtil.dp2px(mContext, 13)
            }
            it.setText(seatNum.toString()+"")
            it.setBackgroundResource(R.drawable.bg_bombcat_normal_label)
        }
        findViewById<AppCompatImageView>(R.id.iv_ready_label).let { it.visibility = View.GONE }
        findViewById<AppCompatTextView>(R.id.tv_card_num).let { it.visibility = View.GONE }


        // Seats beyond the configured count use the lock background; for example, with seatCount
        // 6, seat 7 looks locked and seat 5 looks empty.
        if (seatNum> BombCatManager.seatCount){
            updateMarkView(true,R.drawable.bg_bombcat_lock_seat)
        }else{
            updateMarkView(true,R.drawable.bg_bombcat_empty_seat)
        }
        findViewById<AppCompatImageView>(R.id.iv_round_num).visibility = View.INVISIBLE
        // These read the newly stored VO: the card count stays hidden because it needs state 1,
        // and the ready label depends only on gameState and phase.
        updateCardNumView()
        updateReadyLabelView()
        updateSeatEnableView(isLock)
    }
    private fun hideResidentGiftView() {
        mIvResidentGift.visibility = View.INVISIBLE
    }

    /**
     * Inflation must come before every findViewById call. Turning off clipChildren lets children
     * enlarged by the 1.38 countdown scale draw past this frame's bounds.
     */
    init {
        this.mContext = context
        this.clipChildren = false
        mMaginSize = DensityUtil.dp2px(mContext, 10)
        LayoutInflater.from(context).inflate(R.layout.layout_bombcat_mic_user, this, true)
        iv_avatar = findViewById(R.id.iv_head)
        mIvResidentGift = findViewById(R.id.iv_resident_gift)
        // The listener is given this view so it can reach the seat's state.
        mIvResidentGift.setOnClickListener(ResidentGiftClickListener(this))
        initSeatClickListener()

    }

    private fun initSeatClickListener() {
        findViewById<AppCompatImageView>(R.id.iv_seat_enable).setOnClickListener(SeatEnableClickListener(this))
    }

    /**
     * Sets the scales straight to 1 without animation, so an enlargement from an earlier countdown
     * does not carry over. It then sizes parts by phase: in game, 10dp top margins, a 20dp gift
     * icon and a 15dp bottom margin; otherwise 0, 30dp and 25dp. The bottom space keeps a 10dp
     * right margin in both cases.
     */
    private fun resetScaleAndLayout() {
        findViewById<DynamicImageView>(R.id.iv_head).apply {
            scaleX = 1f
            scaleY = 1f
        }
        findViewById<CountDownProgressBar>(R.id.pb_countdown).apply {
            scaleX = 1f
            scaleY = 1f
        }
        findViewById<AppCompatTextView>(R.id.tv_state).apply {
            scaleX = 1f
            scaleY = 1f
        }
        findViewById<AppCompatImageView>(R.id.iv_mic_speaking).apply {
            scaleX = 1f
            scaleY = 1f
        }
        findViewById<SvgaEmojiView>(R.id.view_svga_emoji).apply {
            scaleX = 1f
            scaleY = 1f
        }
        var space =  findViewById<Space>(R.id.space_top)
        val paramsTop = space.layoutParams as ConstraintLayout.LayoutParams
        if (BombCatManager.phase >0) {
            paramsTop.rightMargin = mMaginSize
            paramsTop.leftMargin = mMaginSize
        } else {
            paramsTop.leftMargin = 0
            paramsTop.rightMargin = 0
        }
        // Assigning layoutParams back requests a new layout, so the changed margins apply.
        space.layoutParams = paramsTop

        var residentGiftLp = findViewById<ImageView>(R.id.iv_resident_gift)
        val params = residentGiftLp.layoutParams as ConstraintLayout.LayoutParams
        if (BombCatManager.phase >0) {
            params.width = DensityUtil.dp2px(mContext, 20)
            params.height = DensityUtil.dp2px(mContext, 20)
        } else {
            params.width = DensityUtil.dp2px(mContext, 30)
            params.height = DensityUtil.dp2px(mContext, 30)
        }
        residentGiftLp.layoutParams = params

        var spaceBtm = findViewById<Space>(R.id.space)
        val paramsBtm = spaceBtm.layoutParams as ConstraintLayout.LayoutParams
        if (BombCatManager.phase >0) {
            paramsBtm.bottomMargin = (DensityUtil.dp2px(mContext, 15))
            paramsBtm.rightMargin = (DensityUtil.dp2px(mContext, 10))
        } else {
            paramsBtm.bottomMargin = (DensityUtil.dp2px(mContext, 25))
            paramsBtm.rightMargin = (DensityUtil.dp2px(mContext, 10))
        }
        spaceBtm.layoutParams = paramsBtm
    }


    /**
     * Draws an occupied seat from the stored VO in one of two styles chosen by phase, then
     * refreshes the card count, ready label and seat-enable views.
     */
    private fun refreshUserSeat() {
        val bombCatSeatInfo = mBombCatSeatUserVO ?: return
        findViewById<CountDownProgressBar>(R.id.pb_countdown).let { it.reset();it.visibility = View.INVISIBLE }
        findViewById<SvgaEmojiView>(R.id.view_svga_emoji).let { it.visibility = View.INVISIBLE }
        val isOnline = bombCatSeatInfo.online
        // Offline users get the state text shown over their seat.
        val tvState = findViewById<AppCompatTextView>(R.id.tv_state)!!
        if (isOnline) {
            tvState.visibility = View.INVISIBLE
        } else {
            tvState.visibility = View.VISIBLE
        }
        val llUserInfo = findViewById<LinearLayout>(R.id.ll_user_info)!!.apply {
            visibility = View.VISIBLE
        }

        val tvUserName = findViewById<AppCompatTextView>(R.id.tv_name).apply {
            visibility = View.VISIBLE
            text = bombCatSeatInfo.nickName
        }
        val tvSexLabel = findViewById<AppCompatTextView>(R.id.tv_seatnum_and_sex)
        // In-game style: a smaller name, a head background that reflects whether the player is
        // alive, and no head frame.
        if (BombCatManager.phase >0) {
            // A liveState of exactly 1 selects the live background; any other value selects the
            // dead one.
            updateMarkView(true, if (bombCatSeatInfo.liveState == 1) R.drawable.bg_bombcat_seat_user_live_headbg else R.drawable.bg_bombcat_seat_user_dead_headbg)
            findViewById<DynamicImageView>(R.id.iv_head).apply {
                // The last argument is true exactly when liveState is not 1.
                loadImage(bombCatSeatInfo.headPortraitUrl, R.mipmap.app_logo_common,180, bombCatSeatInfo.liveState != 1)
            }
            findViewById<ImageView>(R.id.iv_user_headFrameUrl).apply {
                visibility = View.INVISIBLE
                setImageDrawable(null)
            }
            findViewById<SVGAImageView>(R.id.svga).apply {
                visibility = View.GONE
            }
            tvUserName.textSize = 9f
            // Priority of colours: a player who is not alive gets B7B5CC, an alive player whose
            // customerId equals the local id gets FFEA14, and everyone else gets white.
            // ObjectsCompat.equals also accepts null ids.
            tvUserName.setTextColor(if (bombCatSeatInfo.liveState != 1) resources.getColor(R.color.bombcat_B7B5CC) else if (ObjectsCompat.equals(
                    bombCatSeatInfo.customerId,
                    BombCatManager.getMyCustomerId()
                )) resources.getColor(R.color.bombcat_FFEA14) else resources.getColor(R.color.bombcat_white))
            llUserInfo.setBackgroundResource(R.drawable.shape_bombcat_user_name_bg)
            llUserInfo.setPadding(DensityUtil.dp2px(mContext, 6), DensityUtil.dp2px(mContext, 4), DensityUtil.dp2px(mContext, 6), DensityUtil.dp2px(mContext, 4))

            tvSexLabel.layoutParams?.apply {
                width = DensityUtil.dp2px(mContext, 9)
                height = DensityUtil.dp2px(mContext, 9)
            }
            // A sex of 0 selects the woman icon; any other value selects the man icon.
            if (bombCatSeatInfo.sex == 0) {
                tvSexLabel.setBackgroundResource(R.drawable.icon_bomcat_woman)
            } else {
                tvSexLabel.setBackgroundResource(R.drawable.icon_bomcat_man)
            }
            // In game the gender icon replaces the seat number, so the text is cleared.
            tvSexLabel.setText(null)
        } else {

            // Lobby style always uses the live background and loads the decorated head frame.
            updateMarkView(true, R.drawable.bg_bombcat_seat_user_live_headbg)
            findViewById<DynamicImageView>(R.id.iv_head).apply {
                loadImage(bombCatSeatInfo.headPortraitUrl, R.mipmap.app_logo_common ,180,false)
            }
            findViewById<ImageView>(R.id.iv_user_headFrameUrl).apply {
                visibility = View.VISIBLE
            }
            // Both frame URLs are handed over together with the static and SVGA target views, and
            // the loader chooses what to show in them.
            HeadFrameLoader.load(getContext(), bombCatSeatInfo.headFrameUrl,bombCatSeatInfo.headFrameNewUrl,findViewById<ImageView>(R.id.iv_user_headFrameUrl),  findViewById<SVGAImageView>(R.id.svga))
            tvUserName.textSize = 10f
            tvUserName.setTextColor(resources.getColor(R.color.bombcat_white))
            llUserInfo.background = null
            llUserInfo.setPadding(0, 0, 0, 0)
            tvSexLabel.layoutParams?.apply {
                width = (DensityUtil.dp2px(mContext, 13))
                height = (DensityUtil.dp2px(mContext, 13))
            }
            if (bombCatSeatInfo.sex == 0) {
                tvSexLabel.setBackgroundResource(R.drawable.bg_bombcat_woman_label)
            } else {
                tvSexLabel.setBackgroundResource(R.drawable.bg_bombcat_man_label)
            }
            // In the lobby the gender label also carries the seat number.
            tvSexLabel.setText((seatNum.toString() + ""))
        }
        findViewById<AppCompatImageView>(R.id.iv_round_num).apply {
            visibility = View.INVISIBLE
        }
        updateCardNumView()
        updateReadyLabelView()
        updateSeatEnableView(false)
    }
    /**
     * Stores the VO before branching, because the seatNum getter and refreshUserSeat both read it.
     * A state other than 0, 1 or 2 skips the redraw and only updates the gift.
     */
    fun setSeatInfo(seatInfoVo: BombCatSeatUserVO) {
        resetScaleAndLayout()
        mBombCatSeatUserVO = seatInfoVo
        
        if (seatInfoVo.state == 0) { //无用户状态
            resetSeatState(false)

        } else if (seatInfoVo.state == 1) { //有用户状态
            refreshUserSeat()

        } else if (seatInfoVo.state == 2) { //被锁住的状态
            resetSeatState(true)
        }
        // Runs for every state, so the gift icon follows the VO even on empty or locked seats.
        setResidentGiftView(seatInfoVo.residentGift)
    }

    /**
     * The count shows only in game, on an occupied seat that is neither the local customer nor
     * BombCatManager.mySeat. The text is the card list size, or 0 when the list is null.
     */
    fun updateCardNumView() {
        val bombCatSeatInfo = mBombCatSeatUserVO ?: return
        val tvCardNum = findViewById<AppCompatTextView>(R.id.tv_card_num)!!
        if (BombCatManager.phase >0 && bombCatSeatInfo.state == 1 && !ObjectsCompat.equals(
                BombCatManager.getMyCustomerId(), bombCatSeatInfo.customerId
            ) && !ObjectsCompat.equals(BombCatManager.mySeat, bombCatSeatInfo.seatNum)) {
            tvCardNum.visibility = View.VISIBLE
            val cards: List<CardInfo>? = bombCatSeatInfo.cards
            // The background depends on liveState: 1 selects the online style, and any other value
            // the offline style.
            tvCardNum.setText((cards?.size ?: 0).toString() + "")
            if (bombCatSeatInfo.liveState == 1) {
                tvCardNum.setBackgroundResource(R.drawable.bg_bombcat_cardnum_online)
            } else {
                tvCardNum.setBackgroundResource(R.drawable.bg_bombcat_cardnum_offline)
            }
        } else {
            tvCardNum.visibility = View.GONE
        }
    }

    fun updateReadyLabelView() {
        val bombCatSeatInfo = mBombCatSeatUserVO ?: return
        val ivReadyLabel = findViewById<AppCompatImageView>(R.id.iv_ready_label)
        // The label shows only while gameState is 4 and phase is zero or below.
        if (bombCatSeatInfo.gameState == 4 && BombCatManager.phase <= 0) {
            ivReadyLabel.visibility = View.VISIBLE
        } else {
            ivReadyLabel.visibility = View.GONE
        }
    }

    fun getHeadView() = findViewById<DynamicImageView>(R.id.iv_head)

    /**
     * A null token removes every pending callback and message, so no delayed mic message reaches a
     * detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Called by the countdown bar or by showCountDownView(false). It drops the listener, hides the
     * bar, restores the live head background and animates scales back to 1 over 500ms.
     */
    override fun onFinish() {
        findViewById<CountDownProgressBar>(R.id.pb_countdown).let { it.setOnFinishListener(null) }
        findViewById<CountDownProgressBar>(R.id.pb_countdown).let { it.visibility = View.INVISIBLE }
        updateMarkView(true, R.drawable.bg_bombcat_seat_user_live_headbg)
        // The head's scale stands for all five views, since showCountDownView scales them
        // together.
        if (findViewById<DynamicImageView>(R.id.iv_head).getScaleX() != 1f) {
            ViewAnimUtils.animateScale(findViewById<DynamicImageView>(R.id.iv_head), 1f, 500)
            ViewAnimUtils.animateScale(findViewById<CountDownProgressBar>(R.id.pb_countdown), 1f, 500)
            ViewAnimUtils.animateScale(findViewById<AppCompatTextView>(R.id.tv_state), 1f, 500)
            ViewAnimUtils.animateScale(findViewById<AppCompatImageView>(R.id.iv_mic_speaking), 1f, 500)
            ViewAnimUtils.animateScale(findViewById<SvgaEmojiView>(R.id.view_svga_emoji), 1f, 500)
        }
    }

    /**
     * A non-null bean is stored and its static icon loaded. Null only hides the icon, and
     * residentGift keeps the previous bean.
     */
    fun setResidentGiftView(bean: ResidentGiftBean?) {
        if (bean != null) {
            residentGift = bean
            mIvResidentGift.visibility = View.VISIBLE
            ImageLoader.loadImage(mIvResidentGift, bean.getStaticIcon())
        } else {
            mIvResidentGift.visibility = View.INVISIBLE
        }
    }

    /**
     * Hides the enable button unless all of these hold: special level, phase zero or below, seat
     * number above 2, and the seat equals seatCount or seatCount + 1. For example, with seatCount
     * 5, seats 5 and 6 keep their current visibility. This method never sets the button visible.
     */
    fun updateSeatEnableView(isSHow: Boolean) {
        if (!BombCatManager.isSpecialLevel ||  BombCatManager.phase >0 || seatNum <= 2 ||
            seatNum != BombCatManager.seatCount &&
            seatNum != BombCatManager.seatCount + 1) {
            findViewById<AppCompatImageView>(R.id.iv_seat_enable).visibility = View.GONE
        }
    }

    /**
     * Applies the same online rule as refreshUserSeat without redrawing the rest of the seat.
     */
    fun updateOnlineStateView() {
        val bombCatSeatInfo = mBombCatSeatUserVO ?: return
        val tvState = findViewById<AppCompatTextView>(R.id.tv_state)!!
        if (bombCatSeatInfo.online) {
            tvState.visibility = View.INVISIBLE
        } else {
            tvState.visibility = View.VISIBLE
        }
    }

    /**
     * Showing starts the ring with the given seconds and starting progress, hides the mark and
     * enlarges the avatar group to 1.38 over 500ms. Hiding resets the ring and reuses onFinish to
     * undo those steps.
     */
    fun showCountDownView(isSHow: Boolean, countDown: Int, progress: Float=1f) {
        if (mBombCatSeatUserVO == null) {
            return
        }
        if (isSHow) {
            findViewById<CountDownProgressBar>(R.id.pb_countdown).let { it.visibility = View.VISIBLE }
            // Passing this as the listener makes the bar call onFinish when it completes.
            findViewById<CountDownProgressBar>(R.id.pb_countdown).startCountDown(countDown, progress, this)
            updateMarkView(false, 0)
            ViewAnimUtils.animateScale(findViewById<DynamicImageView>(R.id.iv_head), 1.38f, 500)
            ViewAnimUtils.animateScale(findViewById<CountDownProgressBar>(R.id.pb_countdown), 1.38f, 500)
            ViewAnimUtils.animateScale(findViewById<AppCompatTextView>(R.id.tv_state), 1.38f, 500)
            ViewAnimUtils.animateScale(findViewById<AppCompatImageView>(R.id.iv_mic_speaking), 1.38f, 500)
            ViewAnimUtils.animateScale(findViewById<SvgaEmojiView>(R.id.view_svga_emoji), 1.38f, 500)
        } else {
            findViewById<CountDownProgressBar>(R.id.pb_countdown).reset()
            onFinish()
        }
    }

    /**
     * When roundNum is above zero, the badge for that round is set and animated to scale 1 over
     * 1000ms. When roundNum is zero or less, the view becomes visible with whatever image it
     * already had.
     */
    fun showRoundNumView(isSHow: Boolean, roundNum: Int) {
        if (isSHow) {
            findViewById<AppCompatImageView>(R.id.iv_round_num).visibility = View.VISIBLE
            if (roundNum > 0) {
                findViewById<AppCompatImageView>(R.id.iv_round_num)
                    .setImageResource(roundNumImages[roundNum - 1])
                ViewAnimUtils.animateScale(findViewById<AppCompatImageView>(R.id.iv_round_num), 1f, 1000)
            }
        } else {
            findViewById<AppCompatImageView>(R.id.iv_round_num).visibility = View.INVISIBLE
        }
    }

    /**
     * The mark is the head background behind the avatar; hiding it leaves its last background in
     * place.
     */
    fun updateMarkView(isSHow: Boolean, resId: Int) {
        if (isSHow) {
            findViewById<View>(R.id.iv_mark).visibility = View.VISIBLE
            findViewById<View>(R.id.iv_mark).setBackgroundResource(resId)
        } else {
            findViewById<View>(R.id.iv_mark).visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the emoji view and plays dynamicUrl when playMethod is 0 or 1 and the URL is
     * non-empty. With any other playMethod, the view becomes visible without playing anything.
     */
    fun showExpression(bean: MessageCardImgBean) {
        val emojiView = findViewById<SvgaEmojiView>(R.id.view_svga_emoji)
        if (emojiView != null) {
            emojiView.visibility = View.VISIBLE
            val playMethod = bean.playMethod
            if (playMethod == 0) {
                if (!TextUtils.isEmpty(bean.dynamicUrl)) {
                    emojiView.playFromUrl(bean.dynamicUrl)
                }
            } else if (playMethod == 1) {
                if (!TextUtils.isEmpty(bean.dynamicUrl)) {
                    emojiView.playFromUrl(bean.dynamicUrl)
                }
            }
        }
    }

    fun showUserSpeakingView(percentage: Float) {
        // Maps the level onto a frame index with clamping, for example 0.5 gives 6, 1.0 gives 13
        // which clamps to 12, and a negative value gives 0.
        var index = (percentage * micImages.size).toInt()
        if (index >= micImages.size) {
            index = micImages.size - 1
        } else if (index < 0) {
            index = 0
        }
        findViewById<AppCompatImageView>(R.id.iv_mic_speaking).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.iv_mic_speaking).setImageResource(micImages[index])
        // message 1 is handled by MicHandler after the speaking indicator times out
        mHandler.removeMessages(1)
        // Because the earlier call removes any pending message, only one message 1 stays queued,
        // due 1000ms after the latest call, so steady calls keep pushing it back.
        mHandler.sendEmptyMessageDelayed(1, 1000)
    }
}
