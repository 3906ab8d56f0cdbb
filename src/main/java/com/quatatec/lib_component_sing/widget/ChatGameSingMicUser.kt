/*
 * A FrameLayout that draws one seat of a singing-game room: the avatar, nickname, seat-number
 * badge, love-value label, resident-gift icon, health bar, voice-wave animation and a state mask.
 * fillSeat is the main entry point. It sends a seat record to onSeatLeave, clearSeat or
 * onSeatUserJoin, then applies the game status and the resident gift. Three flags (seatUser,
 * userLost, gameOut) are shared between these paths and decide through updateMask whether the
 * "out" mask, the "lost" mask or no mask is shown. showWaveView also posts a delayed message to a
 * Handler whose callback is built with this view.
 */
package com.quatatec.lib_component_sing.widget

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.cybetra.yami.core.image.frame.HeadFrameLoader
import com.quatatec.lib_component_common.bean.ResidentGiftBean
import com.quatatec.lib_component_common.im.MessageCardImgBean
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.util.LogUtils
import com.quatatec.lib_component_common.util.StringUtils
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.quatatec.lib_component_common.widget.SvgaEmojiView
import com.quatatec.lib_component_sing.R
import com.quatatec.lib_component_sing.util.LoveValueFormatter

/**
 * Views are looked up by id on every call, so each method only works when the inflated layout
 * contains the ids it uses; the non-null lookups throw if an id is missing.
 */
class ChatGameSingMicUser @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This is the 1-based seat index, first read from the XML tag and later rewritten by
     * setSeatNumber; it picks the badge drawable.
     */
    var seatNumber = 0
    /**
     * This is true only while a user occupies the seat; updateHealth and updateMask use it to hide
     * per-user indicators on empty seats.
     */
    var seatUser: Boolean = false
    var userLost: Boolean = false
    /**
     * Every assignment re-runs updateMask, so callers that change several flags set gameOut last
     * or call updateMask again afterwards.
     */
    var gameOut:Boolean = false
        set(value) {
            field = value
            updateMask()
        }
    /**
     * This keeps the last non-null gift passed to setResidentGiftView; hiding the icon does not
     * clear it.
     */
    var residentGift: ResidentGiftBean? = null
    var iv_avatar: DynamicImageView
    val mHandler :Handler
    var mIvResidentGift: ImageView
    init {
        clipChildren = false
        // The view's tag must be an integer string such as "3"; a missing or non-numeric tag
        // throws NumberFormatException while the view is being built.
        seatNumber = Integer.parseInt(tag.toString())
        val  layout =  LayoutInflater.from(context).inflate(R.layout.layout_chat_sing_mic_user, this, true)
        iv_avatar = layout.findViewById(R.id.iv_avatar)
        mIvResidentGift = layout.findViewById(R.id.iv_resident_gift)
        mIvResidentGift.setOnClickListener(ResidentGiftClickListener(this))

        // The Handler runs on the looper of the constructing thread, which is normally the main
        // thread for a view.
        mHandler = Handler(SeatHandlerCallback(this))
    }


    /**
     * 隐藏常驻礼物
     */
    private fun hideResidentGift() {
        mIvResidentGift.visibility = View.INVISIBLE
    }

    /**
     * This puts the seat into the locked look; gameOut is reset last so the mask refresh it
     * triggers already sees seatUser false and hides the mask.
     */
    private fun clearSeat() {
        seatUser = false
        userLost = false
        gameOut = false
        findViewById<ImageView?>(R.id.ivSeatBg)?.setImageResource(R.mipmap.icon_sing_seat_locked)
    }

    /**
     * gameOut takes priority over userLost. The "lost" mask also needs seatUser, so a lost flag
     * left over on an empty seat stays hidden.
     */
    private fun updateMask() {
        if (gameOut) {
            findViewById<ImageView>(R.id.ivMask).visibility = View.VISIBLE
            findViewById<ImageView?>(R.id.ivMask)?.setImageResource(R.mipmap.icon_sing_seat_out)
            findViewById<ImageView>(R.id.ivMask).setBackgroundResource(R.drawable.shape_sing_seat_state_out)
            return
        }
        if (userLost && seatUser) {
            findViewById<ImageView?>(R.id.ivMask)?.setImageResource(R.mipmap.icon_guess_seat_lost)
            findViewById<ImageView>(R.id.ivMask).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivMask).setBackgroundResource(R.drawable.shape_sing_seat_state_bg)
        } else {
            findViewById<ImageView>(R.id.ivMask).visibility = View.GONE
        }
    }

    fun addLoveValueToUser(canvasSeatInfoVo: CanvasSeatInfoVo){
        setLoveValue(canvasSeatInfoVo)
    }


    /**
     * The state is read as 0 = empty, 2 = locked, and any other value = occupied. The game status
     * and resident gift are applied in every case, so a gift icon hidden by onSeatLeave comes back
     * if the record still carries one.
     */
    fun fillSeat(canvasSeatInfoVo: CanvasSeatInfoVo, localUserId: String) {
        if (canvasSeatInfoVo.state== 0) {
            //如果座位空了，爱心值应该清空
            canvasSeatInfoVo.loveValue = 0
            onSeatLeave()
        }else if (canvasSeatInfoVo.state== 2) {
            clearSeat()
        } else {
            onSeatUserJoin(canvasSeatInfoVo, localUserId)
        }
        updateStatus(canvasSeatInfoVo.gameState)
        setResidentGiftView(canvasSeatInfoVo.residentGift)
    }

    /**
     * A health value of 0 hides the bar. Any other value updates the bar, but it is shown only on
     * an occupied seat; for example, health 3 on an empty seat is stored but stays GONE.
     */
    fun updateHealth(health: Int) {
        if (health == 0) {
            findViewById<LifelineView>(R.id.lifelineView).visibility = View.GONE
        } else {
            findViewById<LifelineView>(R.id.lifelineView).updateHealth(health)
            if (seatUser) {
                findViewById<LifelineView>(R.id.lifelineView).visibility = View.VISIBLE

            } else {
                findViewById<LifelineView>(R.id.lifelineView).visibility = View.GONE
            }
        }
    }

    /**
     * This sets the bar's value without touching its visibility, unlike updateHealth.
     */
    fun initHealth(health: Int) {
        findViewById<LifelineView>(R.id.lifelineView).setHealth(health)
    }

    /**
     * makeCloseAble and makeOpenAble swap the lock-button icon and the seat background as a pair.
     */
    fun makeCloseAble() {
        findViewById<ImageView?>(R.id.ivMicLock)?.setImageResource(R.mipmap.icon_guess_seat_close)
        findViewById<ImageView?>(R.id.ivSeatBg)?.setImageResource(R.drawable.icon_chat_sing_seat_empty)
    }

    fun makeOpenAble() {
        findViewById<ImageView?>(R.id.ivMicLock)?.setImageResource(R.mipmap.icon_guess_seat_open)
        findViewById<ImageView?>(R.id.ivSeatBg)?.setImageResource(R.mipmap.icon_sing_seat_locked)
    }

    /**
     * Resetting gameOut here clears an "out" mask left from the previous round, through the
     * setter.
     */
    fun onGameStart() {
        findViewById<ImageView?>(R.id.ivReadyStatus)?.visibility = View.INVISIBLE
        getOperView().visibility = View.GONE
        gameOut = false
    }

    fun hideGameState() {
        findViewById<ImageView?>(R.id.ivReadyStatus)?.visibility = View.INVISIBLE
        updateMask()
    }

    /**
     * This returns the seat to the empty, unlocked look and clears the occupant's avatar, name,
     * head frame, mask and love value.
     */
    fun onSeatLeave() {

        //座位上离开了用户，常驻礼物要消失，隐藏的时候不保存
        hideResidentGift()

        seatUser = false
        userLost = false
        gameOut = false
        findViewById<ImageView?>(R.id.ivSeatBg)?.setImageResource(R.drawable.icon_chat_sing_seat_empty)
        iv_avatar.setImageDrawable(null)
        findViewById<TextView?>(R.id.tvNickName)?.text = ""
        findViewById<ImageView?>(R.id.iv_user_headFrameUrl)?.visibility = View.GONE
        findViewById<SVGAImageView?>(R.id.svgaImageView)?.visibility = View.GONE
        findViewById<ImageView?>(R.id.ivReadyStatus)?.visibility = View.INVISIBLE
        findViewById<ImageView?>(R.id.ivMask)?.visibility = View.GONE
        // Passing sex -1 selects the neutral numbered badge for an empty seat.
        setSeatNumber(seatNumber, false, -1)
        findViewById<TextView>(R.id.tv_LoveValue).visibility = View.GONE

    }

    /**
     * This returns the ivMicLock ImageView, the same control that hideOperBtn hides.
     */
    fun getOperView(): View {
        return  findViewById<ImageView>(R.id.ivMicLock)
    }

    fun getUserInfoView(): View {
        return findViewById<LinearLayout>(R.id.llUserInfo)
    }

    /**
     * The label is shown only when state is 1 and the switch is on. In every other case the label
     * is hidden and loveValue is set to 0 on the caller's object, so the record is changed as a
     * side effect.
     */
    fun setLoveValue(canvasSeatInfoVo: CanvasSeatInfoVo) {
        //坐上有人 才显示爱心值
        if (canvasSeatInfoVo.state == 1) {
            //爱心值开关开启时才显示爱心值
            if (canvasSeatInfoVo.loveValueSwitch){
                findViewById<TextView>(R.id.tv_LoveValue).visibility = View.VISIBLE
                // Zero counts as positive. For example, loveValue 0 gets the pink style and -5
                // gets the blue style.
                if (canvasSeatInfoVo.loveValue >= 0) {
                    findViewById<TextView>(R.id.tv_LoveValue).setTextColor(resources.getColor(R.color.color_FF84A5))
                    findViewById<TextView>(R.id.tv_LoveValue).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.icon_sing_room_love_value_pink_label), null,null,null)
                } else {
                    findViewById<TextView>(R.id.tv_LoveValue).setTextColor(resources.getColor(R.color.color_6BBAFF))
                    findViewById<TextView>(R.id.tv_LoveValue).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_room_sing_love_value_blue_label), null,null,null)
                }
                findViewById<TextView>(R.id.tv_LoveValue).setText(LoveValueFormatter.format(canvasSeatInfoVo.loveValue))
            }else{
                findViewById<TextView>(R.id.tv_LoveValue).visibility = View.GONE
                canvasSeatInfoVo.loveValue = 0
            }

        }else{
            findViewById<TextView>(R.id.tv_LoveValue).visibility = View.GONE
            canvasSeatInfoVo.loveValue = 0
        }
    }


    /**
     * 设置常驻礼物的展示信息
     * bean == null 隐藏常驻礼物展示
     */
    fun setResidentGiftView(bean: ResidentGiftBean?) {
        // A null bean hides the icon with INVISIBLE, so it still takes layout space.
        if (bean != null) {
            this.residentGift = bean
            mIvResidentGift.visibility = View.VISIBLE
            ImageLoader.loadImage(mIvResidentGift, bean.getStaticIcon())
        } else {
            mIvResidentGift.visibility = View.INVISIBLE
        }
    }


    /**
     * The badge drawable is found by id arithmetic, which assumes the numbered badge resources
     * have consecutive ids. For example, index 3 with sex 1 resolves to icon_sing_seat_male_01 +
     * 2. Sex -1 gives the neutral set, 1 gives the male set, and any other value gives the female
     * set.
     */
    fun setSeatNumber(index: Int, isSelf: Boolean, sex: Int) {
        this.seatNumber = index
        if (sex==-1) {
            findViewById<ImageView?>(R.id.ivSeatNumber)?.setImageResource(R.mipmap.icon_sing_seat01 + index - 1)
        }else{
            if (sex == 1) {
                findViewById<ImageView?>(R.id.ivSeatNumber)?.setImageResource(R.mipmap.icon_sing_seat_male_01 + index - 1)
            } else {
                findViewById<ImageView?>(R.id.ivSeatNumber)?.setImageResource(R.mipmap.icon_sing_seat_female_01 + index - 1)
            }
        }

    }

    fun hideHealth() {
        findViewById<LifelineView>(R.id.lifelineView).visibility = View.GONE
    }

    /**
     * Each call with true removes every pending message and then sends message 1 after 2100 ms.
     * Repeated calls while the user keeps talking therefore keep pushing that message later.
     */
    fun showWaveView(show:Boolean){
        LogUtils.log("showWaveView $show")
        if (show) {
            findViewById<SVGAImageView>(R.id.svgaVoice).visibility = View.VISIBLE
            if (!findViewById<SVGAImageView>(R.id.svgaVoice).isAnimating){
                findViewById<SVGAImageView>(R.id.svgaVoice).startAnimation()
            }
            mHandler.removeCallbacksAndMessages(null)
            mHandler.sendEmptyMessageDelayed(1,2100)
        } else {
            findViewById<SVGAImageView>(R.id.svgaVoice).stopAnimation()
            findViewById<SVGAImageView>(R.id.svgaVoice).visibility = View.GONE
        }
    }

    /**
     * 都不展示状态 传888
     */
    fun updateStatus(status:Int,content:String = ""){
        findViewById<ImageView?>(R.id.ivReadyStatus)?.visibility = View.INVISIBLE
        // The ready icon is hidden first, so only status 4 leaves it visible. Status 6 marks the
        // user lost and 7 clears that flag. 888 and any unlisted value only hide the ready icon.
        when(status){
            888 ->{
                //不做任何操作
            }
            4 ->{
                findViewById<ImageView?>(R.id.ivReadyStatus)?.visibility = View.VISIBLE
            }
            6 -> {
                userLost = true
                updateMask()

            }
            7 ->{
                userLost = false
                updateMask()
            }
        }
    }

    /**
     * If any step throws, the stack trace is printed and the remaining steps are skipped.
     */
    fun onSeatUserJoin(canvasSeatInfoVo: CanvasSeatInfoVo, localUserId: String) {
        seatUser = true
        try {
            iv_avatar.loadImage(canvasSeatInfoVo.headPortraitUrl, 0, R.mipmap.app_logo_common, 260)
            findViewById<TextView?>(R.id.tvNickName)?.text = StringUtils.formatNickName(canvasSeatInfoVo.nickName)
            LogUtils.log(" onSeatUserJoin sex " + canvasSeatInfoVo.sex)
            val self = TextUtils.equals(canvasSeatInfoVo.customerId, localUserId)
            if (self) {
                findViewById<TextView?>(R.id.tvNickName)?.setTextColor(resources.getColor(R.color.guess_FFEA14))

            } else {
                findViewById<TextView?>(R.id.tvNickName)?.setTextColor(resources.getColor(R.color.guess_white))
            }
            HeadFrameLoader.load(context, canvasSeatInfoVo.headFrameUrl,canvasSeatInfoVo.headFrameNewUrl,findViewById<ImageView>(R.id.iv_user_headFrameUrl), findViewById<SVGAImageView>(R.id.svgaImageView))
            setSeatNumber(seatNumber, self, canvasSeatInfoVo.sex)
            // A liveState of 0 marks the player as out. Because gameOut is set before userLost,
            // the setter refreshes the mask with the old userLost value. The explicit updateMask
            // below recomputes it with both new flags.
            gameOut = canvasSeatInfoVo.liveState == 0
            userLost = !canvasSeatInfoVo.online
            updateMask()
            setLoveValue(canvasSeatInfoVo)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Play methods 0 and 1 are handled the same way and need a non-empty dynamicUrl. Other
     * methods, or a layout without the emoji view, do nothing.
     */
    fun showExpression(bean: MessageCardImgBean) {
        val svgaEmojiView = findViewById<SvgaEmojiView?>(R.id.view_svga_emoji)
        svgaEmojiView?.apply {
            when (bean.playMethod) {
                0 -> {
                    if (!TextUtils.isEmpty(bean.dynamicUrl)) {
                        bindMessageCard(bean)
                    }
                }
                1 -> {
                    if (!TextUtils.isEmpty(bean.dynamicUrl)) {
                        bindMessageCard(bean)
                    }
                }
            }
        }
    }


    /**
     * This hides the lock button. isBan picks the locked background; otherwise the empty-seat
     * background is used.
     */
    fun hideOperBtn(isBan: Boolean) {
        findViewById<ImageView?>(R.id.ivMicLock)?.visibility = View.GONE
        findViewById<ImageView?>(R.id.ivSeatBg)?.setImageResource(if (isBan) R.mipmap.icon_sing_seat_locked else R.drawable.icon_chat_sing_seat_empty)
    }

}
