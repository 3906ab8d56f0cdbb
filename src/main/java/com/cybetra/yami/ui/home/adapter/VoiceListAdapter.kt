/*
 * Binds a two-column grid of voice cards and plays one card's clip at a time, with a per-second
 * countdown on that card. A tap goes through VoicePlayClickListener, which stores the row in
 * playingPosition and calls playVoice. The player's onStart calls startCountdown, whose interval
 * stream feeds RemainingSecondsMapper and then CountdownConsumer. When the count reaches zero or
 * stopPlayback runs, playingPosition returns to -1 and notifyDataSetChanged rebinds every row, so
 * convert stops animations and restores the duration text. timerDisposable and playingPosition are
 * the state these classes share.
 */
package com.cybetra.yami.ui.home.adapter

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pili.pldroid.player.PLMediaPlayer
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.util5.ImageLoader
import com.quatatec.plus.statistic.voice.MediaPlayerManager
import com.quatatec.plus.statistic.voice.SchedulerTransformer
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DeviceUtils
import com.cybetra.yami.ui.community.utils.DrawableUtils
import com.cybetra.yami.ui.home.bean.DavListInfoBean
import com.cybetra.yami.ui.user.activity.UserSkillPageActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class VoiceListAdapter(layoutResId: Int) :
    BaseQuickAdapter<DavListInfoBean, BaseViewHolder>(layoutResId) {
    /**
     * 音频倒计时
     */
    var timerDisposable: Disposable? = null

    /**
     * 当前播放语音所在的位置
     */
    var playingPosition = -1

    /**
     * 播放或停止
     */
    var changeCallback: (Boolean) -> Unit = {}

    /**
     * 停止播放
     */
    fun stopPlayback() {
        playingPosition = -1
        timerDisposable?.apply {
            if (!isDisposed) dispose()
        }
        // Rebinding all rows is what returns cards to idle, because convert stops the animation
        // and rewrites the duration for every row whose index is not playingPosition.
        notifyDataSetChanged()
    }

    /**
     * The row index comes from data.indexOf(this), so items must be distinct under equals; a
     * duplicate would get the first match's index for its margins, playing state and click
     * listener.
     */
    override fun convert(helper: BaseViewHolder, item: DavListInfoBean?) {
        item?.run {
            // 数据的位置，GridLayout需要根据他定位
            val indexOf = data.indexOf(this)
            // Even indices are left-column cards with 12dp on the outer left and 2dp toward the
            // gap; odd indices mirror this, e.g. index 3 gets 2dp left and 12dp right.
            if (indexOf % 2 == 0) {
                // The cast requires a GridLayoutManager; any other layout manager's params would
                // throw ClassCastException.
                val params = helper.itemView.layoutParams as GridLayoutManager.LayoutParams
                params.setMargins(
                    DensityUtils.dpToPx(mContext, 12), 0, DensityUtils.dpToPx(
                        mContext, 2
                    ), 0
                )
                helper.itemView.layoutParams = params
            } else {
                val params = helper.itemView.layoutParams as GridLayoutManager.LayoutParams
                params.setMargins(
                    DensityUtils.dpToPx(mContext, 2), 0, DensityUtils.dpToPx(
                        mContext, 12
                    ), 0
                )
                helper.itemView.layoutParams = params
            }
            // Rows without customerId get margins, a placeholder cover, empty name and price,
            // and no play action.
            if (this.customerId == null) {
                helper.setImageResource(R.id.iv_live_logo, R.drawable.iv_yujiazai_home)
                helper.setText(R.id.tv_name, "")
                helper.setText(R.id.tv_price, "")
                helper.getView<View>(R.id.line_playview).setOnClickListener(null)
                return
            }
            val ivLiveLogo = helper.getView<ImageView>(R.id.iv_live_logo)
            val ivUserOnline = helper.getView<View>(R.id.ivUserOnline)
            if (onlineState == 0) {
                ivUserOnline.visibility = View.GONE
            } else {
                ivUserOnline.visibility = View.VISIBLE
            }
            // The target size is half the screen width, one grid column, and the placeholder
            // drawable is passed for both image slots.
            ImageLoader.loadResized(
                ivLiveLogo,
                this.coverUrl,
                R.drawable.iv_yujiazai_home,
                R.drawable.iv_yujiazai_home,
                DensityUtils.getScreenWidth(mContext) / 2
            )
            // A null or empty scoreTotal is shown as "0".
            helper.setText(
                R.id.tv_hot_number,
                if (TextUtils.isEmpty(this.scoreTotal)) "0" else this.scoreTotal + ""
            )
            helper.setText(R.id.tv_party_type, this.skillItemName + "")
            helper.setText(R.id.tv_name, this.nickName + "")
            helper.setText(R.id.tv_price, this.price.toInt().toString() + "音符/" + this.unitName)
            helper.setText(com.huancai.shuangyu.R.id.tv_age, this.age.toString() + "")
            // The value "0" selects the pink age color and the female icon. Any other number, or a
            // null or empty value, gets the blue color and the male icon. A non-empty value must
            // be numeric, or parseInt throws.
            if (!TextUtils.isEmpty(this.sex)) {
                if (Integer.parseInt(this.sex) == 0) {
                    helper.setTextColor(
                        com.huancai.shuangyu.R.id.tv_age,
                        mContext.resources.getColor(R.color.color_FF8095)
                    )
                    helper.setImageResource(com.huancai.shuangyu.R.id.ivSex, R.mipmap.icon_user_sex_wuman)
                } else {
                    helper.setTextColor(
                        com.huancai.shuangyu.R.id.tv_age,
                        mContext.resources.getColor(R.color.color_60B4FF)
                    )
                    helper.setImageResource(com.huancai.shuangyu.R.id.ivSex, R.mipmap.icon_user_sex_man)
                }
            } else {
                helper.setTextColor(com.huancai.shuangyu.R.id.tv_age, mContext.resources.getColor(R.color.color_60B4FF))
                helper.setImageResource(com.huancai.shuangyu.R.id.ivSex, R.mipmap.icon_user_sex_man)
            }
            val tvPartyApply = helper.getView<TextView>(R.id.tv_party_type)
            val background = DrawableUtils.createGradientDrawable(
                mContext,
                labelLeftColor,
                labelRightColor
            )
            tvPartyApply.background = background

            // 语音时长控件及播放动画
            val tvSeconds = helper.getView<TextView>(R.id.tv_seconds)
            val animationDrawable = mContext.resources.getDrawable(R.drawable.anim_voice_play)
            animationDrawable as AnimationDrawable
            tvSeconds.setCompoundDrawablesWithIntrinsicBounds(animationDrawable, null, null, null)
            // For the playing row, only the animation is started and binding stops here, so the
            // countdown text written by CountdownConsumer is not replaced by the full duration.
            if (playingPosition != -1) {
                if (playingPosition == indexOf) {
                    if (!animationDrawable.isRunning) {
                        animationDrawable.start()
                    }
                    return
                }
            }
            // Any other row goes back to idle with its animation stopped and its full duration
            // shown, e.g. voiceTime 15 as 15''.
            if (animationDrawable != null && animationDrawable.isRunning) animationDrawable.stop()
            tvSeconds.text = this.voiceTime.toInt().toString() + "''"
            // A fresh listener is attached on each bind, carrying this row's index, views and
            // item, so a tap starts playback for exactly this card.
            helper.getView<View>(R.id.line_playview)
                .setOnClickListener(
                    VoicePlayClickListener(
                        indexOf,
                        tvSeconds,
                        animationDrawable,
                        this@VoiceListAdapter,
                        this,
                        helper
                    )
                )
        }
    }

    /**
     * 正在播放或停止回调
     */
    fun setOnPlayStateChanged(block: (Boolean) -> Unit) {
        changeCallback = block
    }

    var skillPageActivity: UserSkillPageActivity? = null
    fun attachSkillPage(userSkillPageActivity: UserSkillPageActivity) {
        this.skillPageActivity = userSkillPageActivity
    }

    /**
     * 开始计时（外部不能调用此方法）
     */
    private fun startCountdown(index: Int, secondsView: TextView?) {
        // Any earlier countdown is disposed first, so an older timer stops writing to the cards.
        timerDisposable?.also {
            if (!it.isDisposed) it.dispose()
        }
        // Callers pass voiceTime through playVoice as index. take(index + 1) lets ticks 0..index
        // through, and RemainingSecondsMapper turns them into index..0. E.g. index 3 gives 3, 2,
        // 1, 0, and the 0 makes CountdownConsumer clear the playing state.
        val totalSec = index + 1
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(totalSec.toLong())
            .map(RemainingSecondsMapper(totalSeconds = index))
            .compose(SchedulerTransformer())
            .subscribe(
                CountdownConsumer(adapter = this, secondsView = secondsView),
                IgnoreErrorConsumer,
                LogCompletionAction
            )
    }

    /**
     * 播放音频
     */
    fun playVoice(url: String?, index: Int, secondsView: TextView?) {
        // During a call nothing happens: no reset, no callback and no playback.
        if (DeviceUtils.isInCall())
            return
        // An empty URL resets the row state; otherwise listeners are told playback started.
        if (TextUtils.isEmpty(url)) {
            stopPlayback()
            return
        }
        changeCallback.invoke(true)
        val playerCallback = object : MediaPlayerManager.PlayerCallback() {
            override fun onStart(mediaPlayer: PLMediaPlayer) {
                //如果下一个接着播，则还原计时
                if (timerDisposable != null && !timerDisposable!!.isDisposed) {
                    timerDisposable!!.dispose()
                }
                startCountdown(index, secondsView)
            }

            override fun onStop(mediaPlayer: PLMediaPlayer) {
                // Rows are rebound but playingPosition is not cleared here, so the card keeps its
                // playing look until the countdown hits zero or stopPlayback runs.
                notifyDataSetChanged()
            }

        }

        if (!TextUtils.isEmpty(url))
            // MediaCompletionListener only logs, so it is the countdown, not completion, that
            // resets the adapter state.
            MediaPlayerManager.getInstance().playAudioWithCallback(
                url,
                MediaCompletionListener,
                playerCallback
            )
    }

}
