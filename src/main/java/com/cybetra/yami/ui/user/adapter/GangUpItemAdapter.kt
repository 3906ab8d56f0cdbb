/*
 * Binds a list of DavListInfoBean rows into cards showing an avatar, rotating corner labels, an
 * online badge, a price or gift block and a voice clip with a play button and a per-second
 * countdown. Display flags are read from SharedPreferences once, when the adapter is built.
 * Playback state lives in each row's isPlaying flag, and onBindViewHolder turns it into the
 * adapter-wide mPlayIndex. A single CountDownTimer, shared by every row, is started, moved onto a
 * recycled view or cancelled through startTimer, resumeTimer and cancelTimer.
 */
package com.cybetra.yami.ui.user.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieCompositionFactory
import com.blankj.utilcode.util.SpanUtils
import com.libalum.shortvideo.util.DpUtils
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.SpUtils
import com.cybetra.yami.common.utils.player.PlayerManager
import com.cybetra.yami.ui.home.bean.DavListInfoBean
import kotlin.math.roundToInt

/**
 * mType picks the skill-styled layout in onBindViewHolder; the preference fields below are read
 * only at construction, so later preference changes need a new adapter.
 */
class GangUpItemAdapter(private var mContext: Context, private val mType: String = "") : RecyclerView.Adapter<GangUpItemHolder>() {
    /**
     * Exposed to Java callers as a plain field; anyone who mutates it directly must also call a
     * notify method themselves.
     */
    @JvmField
    var mGangUpList: MutableList<DavListInfoBean> = ArrayList()

    private var mPlayerManager: PlayerManager = PlayerManager.getInstance()
    /**
     * Maps customerId to an online flag; a missing entry or 0 means offline, and entries pile up
     * through putAll until clearAll.
     */
    private val mUserOnlineMap = HashMap<String, Int>()
    /**
     * Only one countdown exists for the whole list; mTimerData holds the row it belongs to,
     * compared by reference.
     */
    private var mCountDownTimer: CountDownTimer? = null
    private var mTimerData: DavListInfoBean? = null
    /**
     * Value of elapsedRealtime when the current countdown began at full length; resumeTimer
     * measures elapsed time from it.
     */
    private var mTimerStartTime = 0L
    @JvmField
    var mPlayIndex = -1
    /**
     * A stored 1, which is also the default, turns the order mode on: the numeric price is hidden
     * and the gift and price block may show instead.
     */
    private var mIsOrderSwitchOpen = SpUtils.getInt(mContext, "SP_ORDER_OPEN_SWITCH", 1) == 1
    /**
     * A flag of 4 selects the "pro" gift-image path; any other value selects "test".
     */
    private var mAppFlag = SpUtils.getInt(mContext, "sp_environment_flag", 2)
    private var mIsOrderGiftSwitch = SpUtils.getInt(mContext, "SP_ORDER_PRICE_GIFT_SWITCH", 1) == 1
    private var mOrderGiftContent = SpUtils.getString(mContext, "SP_ORDER_GIFT_BUTTON_CONTENT", "找TA")

    override fun getItemCount(): Int {
        return mGangUpList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAllNotify() {
        clearAll()
        notifyDataSetChanged()
    }

    /**
     * Does not notify the view; clearAllNotify adds that. The player is stopped only when some row
     * was recorded as playing.
     */
    fun clearAll() {
        mGangUpList.clear()
        mUserOnlineMap.clear()
        if (mCountDownTimer != null) mCountDownTimer!!.cancel()
        if (mPlayIndex != -1) {
            PlayerManager.getInstance().stop()
            mPlayIndex = -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GangUpItemHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_cat_voicer2, parent, false)
        return GangUpItemHolder(view)
    }

    /**
     * 是否在线
     */
    fun notifyUserOnline(idMap: HashMap<String, Int>) {
        // New flags merge over old ones; the whole list is redrawn only when there are rows to
        // show.
        mUserOnlineMap.putAll(idMap)
        if (mGangUpList.isNotEmpty()) notifyDataSetChanged()
    }

    fun addGangUpItems(bannerList: List<DavListInfoBean>) {
        mGangUpList.addAll(bannerList)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GangUpItemHolder, position: Int) {
        val data = mGangUpList[position]
        //间距
        val itemView = holder.itemView
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // Margins are set again on every bind, because recycled views keep whatever layout params
        // they had: 4dp on the sides and 8dp at the bottom.
        layoutParams.setMargins(DpUtils.dp2px(mContext, 4f), 0, DpUtils.dp2px(mContext, 4f), DpUtils.dp2px(mContext, 8f))
        itemView.layoutParams = layoutParams

        // Only the two listed category types get the skill background, icon, skill name and place;
        // any other type hides all four.
        if (TextUtils.equals("热门", mType) || TextUtils.equals("新秀", mType)) {
            holder.mSkillBg.setBackgroundResource(R.drawable.shape_bg_skills)
            holder.mSkillsIcon.visibility = View.VISIBLE
            holder.mPartyView.visibility = View.VISIBLE
            holder.mPlace.visibility = View.VISIBLE
            holder.mSkillsIcon.loadImage(data.icon, R.mipmap.icon_man, R.mipmap.icon_man)
        } else {
            holder.mSkillBg.background = null
            holder.mSkillsIcon.visibility = View.GONE
            holder.mPartyView.visibility = View.GONE
            holder.mPlace.visibility = View.GONE
        }

        //在线
        val integer = mUserOnlineMap[data.customerId]
        if (integer == null || integer == 0) holder.mUserOnline.visibility = View.GONE else holder.mUserOnline.visibility = View.VISIBLE

        holder.mSignature.text = if (TextUtils.isEmpty(data.signName)) "Ta很懒，什么都没有留下。" else data.signName
        holder.mRecommend.visibility = if (data.recommendedStatus == 1) View.VISIBLE else View.GONE
        //封面头像
        holder.mAvatar.loadImage(data.coverUrl, R.mipmap.icon_man, R.mipmap.icon_man, 182)

        //右上角标签轮播
        holder.mViewFlipper.flipInterval = 3000
        holder.mViewFlipper.setInAnimation(mContext, R.anim.anim_view_flipper_in_translate_300)
        holder.mViewFlipper.setOutAnimation(mContext, R.anim.anim_view_flipper_out_translate_300)
        //设置数据
        if (data.rightTopLabels != null && data.rightTopLabels.isNotEmpty()) {
            holder.mViewFlipper.visibility = View.VISIBLE
            if (holder.mViewFlipper.childCount > 0) holder.mViewFlipper.removeAllViews()
            for (beanTag in data.rightTopLabels) {
                val imageView = ImageView(mContext)
                imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.scaleType = ImageView.ScaleType.FIT_START
                if (beanTag.kind == 2) {
                    ImageLoader.loadImage(imageView, beanTag.content)
                    holder.mViewFlipper.addView(imageView)
                }
            }

            // The choice between flipping and stopping follows the label count, not the number of
            // views that were added.
            if (data.rightTopLabels.size == 1) holder.mViewFlipper.stopFlipping()
            else holder.mViewFlipper.startFlipping()
        } else {
            if (holder.mViewFlipper.childCount > 0) {
                holder.mViewFlipper.removeAllViews()
            }
            holder.mViewFlipper.visibility = View.GONE
        }


        if (mIsOrderSwitchOpen) {
            // With order mode on, the gift and price block shows only when the gift switch is off;
            // with order mode off, only the plain price block shows.
            holder.llGiftPrice.visibility = if (mIsOrderGiftSwitch) View.GONE else View.VISIBLE
            holder.llPrice.visibility = View.GONE
        } else {
            holder.llGiftPrice.visibility = View.GONE
            holder.llPrice.visibility = View.VISIBLE
        }
        //礼物
        val appTest = if (mAppFlag == 4) "pro" else "test"
        // The image name is the price truncated to an integer, so a price of 30.7 with flag 4
        // loads 30.png under the pro path.
        val gitUrl = "https://cdn.example/voice/order/price/$appTest/giftImg/${data.price.toInt()}.png"
        ImageLoader.loadImageWithPlaceholder(holder.ivGift, gitUrl, 0, 0)
        holder.tvGift.text = mOrderGiftContent

        //底部数据
        val sb = SpanUtils.with(holder.mHotNum)
        if (!TextUtils.isEmpty(data.serviceNum)) {
            val format = String.format(mContext.getString(R.string.service_number), data.serviceNum)
            sb.append(format).setForegroundColor(Color.parseColor("#b0a9c2"))
        }

        if (!TextUtils.isEmpty(data.orderTotal)) {
            // The divider is added only when the service count was written first, so a row with
            // just an order total has no leading separator.
            if (!TextUtils.isEmpty(sb.toString())) sb.append("｜").setForegroundColor(Color.parseColor("#dedede"))
            val format = String.format(mContext.getString(R.string.order_total), data.orderTotal)
            sb.append(format).setForegroundColor(Color.parseColor("#b0a9c2"))
        }
        sb.create()

        //价格
        if (mIsOrderSwitchOpen) {
            holder.mPrice.visibility = View.GONE
            holder.mPriceUnit.visibility = View.GONE
        } else {
            holder.mPrice.visibility = View.VISIBLE
            // The price is truncated, not rounded: 30.7 shows as "30".
            holder.mPrice.text = data.price.toInt().toString()
            holder.mPriceUnit.visibility = View.VISIBLE
            holder.mPriceUnit.text = "鱼翅/${data.unitName}"
        }

        holder.mPartyView.text = data.skillItemName
        holder.mName.text = data.nickName

        holder.mGenderView.setGenderView2(data.sex, data.age)

        holder.mLavVoice.loop(true)
        //lottie加载完成回调
        LottieCompositionFactory.fromAsset(mContext, "order_voice_play.json").addListener(LottieLoadedListener(holder))

        // Binding a playing row records its position and keeps its countdown going on this view.
        // Binding a non-playing row at the recorded position clears the index and stops the timer.
        // For example, a voiceTime of 12.6 shows as 13''.
        if (data.isPlaying) {
            mPlayIndex = position
            holder.mPlay.isSelected = true
            holder.mLavVoice.resumeAnimation()
            resumeTimer(data, holder.mSeconds)
        } else {
            holder.mPlay.isSelected = false
            holder.mLavVoice.pauseAnimation()
            holder.mSeconds.text = data.voiceTime.roundToInt().toString() + "''"
            if (mPlayIndex == position) {
                mPlayIndex = -1
                cancelTimer()
            }
        }

        //播放
        holder.mBgPlay.setOnClickListener(PlayClickListener(this, data, position))

        //item
        holder.itemView.setOnClickListener(ItemClickListener(this, data))
    }

    /**
     * 启动倒计时
     */
    private fun startTimer(duration: Double, textView: TextView?) {
        // Cancelling first keeps a single ticker. A duration of 12.6 gives 12600 ms, ticking every
        // 1000 ms.
        if (mCountDownTimer != null) mCountDownTimer!!.cancel()
        val countdownInterval = 1000L
        val millisInFuture = (duration * 1000).toLong()
        mCountDownTimer = PriceCountDownTimer(this, textView, duration, millisInFuture, countdownInterval).start()
        // Recorded here only, so a resumed timer still measures elapsed time from the original
        // full-length start.
        mTimerStartTime = SystemClock.elapsedRealtime()
    }

    /**
     * Keeps the running countdown of the same row going on the newly bound view.
     */
    private fun resumeTimer(data: DavListInfoBean, textView: TextView?) {
        val totalMs = (data.voiceTime * 1000).toLong()
        val elapsed = SystemClock.elapsedRealtime() - mTimerStartTime
        // The countdown restarts at full length when the row is different, no timer exists or the
        // clip time has already run out. Otherwise a new timer covers only the rest: with a
        // voiceTime of 10 and 3200 ms elapsed, it runs for 6800 ms on the new TextView.
        if (mTimerData !== data || mCountDownTimer == null || elapsed >= totalMs) {
            startTimer(data.voiceTime, textView)
            mTimerData = data
            return
        }
        mCountDownTimer!!.cancel()
        mCountDownTimer = PriceCountDownTimer(this, textView, data.voiceTime, totalMs - elapsed, 1000L).start()
    }


    /**
     * 停止倒计时
     */
    private fun cancelTimer() {
        // Clearing mTimerData makes the next resumeTimer start fresh. The finish callback runs
        // immediately after cancelling, without waiting for the countdown to end.
        mTimerData = null
        if (mCountDownTimer != null) mCountDownTimer!!.cancel()
        if (mCountDownTimer != null) mCountDownTimer!!.onFinish()
    }
}
