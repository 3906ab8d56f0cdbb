/*
 * Binds a two-column grid of skill listings. Each item shows a cover image, an online dot, a
 * score, a skill label, the name, price, age, a sex icon and a voice clip button with a frame
 * animation. Only one item plays at a time: playIndex marks it, and convert keeps that item's
 * animation running while the other items show their clip length. playVoice applies a fast-click
 * guard, tells the registered listener playback is starting, and hands the URL to PlayerManager.
 * startTimer keeps its one-second timer in mSubscribe, which stopAnimation disposes before
 * rebinding every row.
 */
package com.cybetra.yami.ui.home.adapter

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.libalum.shortvideo.utils.DpUtils
import com.garrolia.pick.core.image.ImageLoader
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.ChannelUtils
import com.cybetra.yami.common.utils.SpUtils
import com.cybetra.yami.common.utils.player.PlayerManager
import com.cybetra.yami.common.utils.player.SchedulerTransformer
import com.cybetra.yami.ui.community.utils.GradientUtils
import com.cybetra.yami.ui.home.bean.DavListInfoBean
import com.cybetra.yami.ui.user.activity.UserSkillPageActivity

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class UserSkillPageAdapter(layout: Int) : BaseQuickAdapter<DavListInfoBean, BaseViewHolder>(layout) {
    /**
     * -1 means no item is playing; convert compares it against each bound position.
     */
    private var playIndex = -1
    /**
     * Read once when the adapter is created. A stored 1, which is also the default, counts as
     * open, and convert then hides the price label.
     */
    private var mIsOrderSwitchOpen: Boolean = SpUtils.getInt(mContext, "SP_ORDER_OPEN_SWITCH", 1) == 1
    /**
     * Disposed before a new timer starts and again in stopAnimation, so at most one timer from
     * this adapter runs at a time.
     */
    var mSubscribe: Disposable? = null
    /**
     * Defaults to a no-op. playVoice invokes it with true before it starts playback.
     */
    var mListener: (Boolean) -> Unit = {}
    var userSkillPageActivity:UserSkillPageActivity? = null
    fun setActivity(userSkillPageActivity: UserSkillPageActivity){
        this.userSkillPageActivity = userSkillPageActivity
    }
    /**
     * notifyDataSetChanged makes every visible item rebind, so the item that was playing stops its
     * animation and shows its duration again.
     */
    fun stopAnimation() {
        playIndex = -1
        if (mSubscribe != null && !mSubscribe!!.isDisposed) {
            mSubscribe!!.dispose()
        }
        notifyDataSetChanged()
    }

    fun setCallBack(callback: (Boolean) -> Unit) {
        mListener = callback
    }

    override fun convert(helper: BaseViewHolder, bean: DavListInfoBean?) {
        if (null != bean) {
            // indexOf returns the first element that is equal to bean, so beans that compare equal
            // share that position.
            val position = data.indexOf(bean)
            // Even positions form the left column, odd positions the right one
            if (position % 2 == 0) {
                val layoutParamsFirst = helper.itemView.layoutParams as GridLayoutManager.LayoutParams
                // Position 0 gets 12dp left and 2dp right, while position 1 gets 2dp left and 12dp
                // right. The wide margins sit on the outer edges of the grid.
                layoutParamsFirst.setMargins(DpUtils.dpToPx(mContext, 12), 0, DpUtils.dpToPx(mContext, 2), 0)
                helper.itemView.layoutParams = layoutParamsFirst
            } else {
                val layoutParamsThird = helper.itemView.layoutParams as GridLayoutManager.LayoutParams
                layoutParamsThird.setMargins(DpUtils.dpToPx(mContext, 2), 0, DpUtils.dpToPx(mContext, 12), 0)
                helper.itemView.layoutParams = layoutParamsThird
            }

            // Only the margins are applied here, so the rest of the recycled views keep whatever
            // they showed before.
            if (bean.customerId == null) {
                return
            }

            val userIcon = helper.getView<ImageView>(R.id.iv_live_logo)
            val onLine = helper.getView<View>(R.id.ivUserOnline)
            if (bean.onlineState == 0) {
                onLine.visibility = View.GONE
            } else {
                onLine.visibility = View.VISIBLE
            }
            ImageLoader.load(userIcon, bean.coverUrl,
                    R.drawable.iv_yujiazai_home,
                    R.drawable.iv_yujiazai_home, DpUtils.screenWidth(mContext) / 2)
            // A null or empty score shows "0".
            helper.setText(R.id.tv_hot_number, if (TextUtils.isEmpty(bean.scoreTotal)) "0" else bean.scoreTotal)
            helper.setText(R.id.tv_party_type, "" + bean.skillItemName)
            helper.setText(com.huancai.shuangyu.R.id.tv_name, "" + bean.nickName)
            helper.setVisible(com.huancai.shuangyu.R.id.tv_price, !mIsOrderSwitchOpen)
            // toInt truncates the price, so 9.9 is shown as 9.
            helper.setText(com.huancai.shuangyu.R.id.tv_price, "${bean.price.toInt()}鱼翅/${bean.unitName}")
            helper.setText(com.huancai.shuangyu.R.id.tv_age, "" + bean.age)

            // A sex of "0" selects the pink colour and female icon. Any other number, or an empty
            // value, gets the blue colour and male icon.
            if (!TextUtils.isEmpty(bean?.sex)) {
                val sex = bean?.sex
                if (sex?.toInt() == 0) {
                    helper.setTextColor(com.huancai.shuangyu.R.id.tv_age, mContext.resources.getColor(R.color.color_FF8095))
                    helper.setImageResource(com.huancai.shuangyu.R.id.ivSex, R.mipmap.icon_user_sex_wuman)
                } else {
                    helper.setTextColor(com.huancai.shuangyu.R.id.tv_age, mContext.resources.getColor(R.color.color_60B4FF))
                    helper.setImageResource(com.huancai.shuangyu.R.id.ivSex, R.mipmap.icon_user_sex_man)
                }
            }else{
                helper.setTextColor(com.huancai.shuangyu.R.id.tv_age, mContext.resources.getColor(R.color.color_60B4FF))
                helper.setImageResource(com.huancai.shuangyu.R.id.ivSex, R.mipmap.icon_user_sex_man)
            }

            helper.getView<TextView>(R.id.tv_party_type).background = GradientUtils.createGradient(mContext, bean.labelLeftColor, bean.labelRightColor)
            val animation = helper.getView<TextView>(R.id.tv_seconds)
            // The animation is set as the left compound drawable of the seconds label on every
            // bind.
            val drawableAnimation = mContext.resources.getDrawable(R.drawable.anim_voice_play) as AnimationDrawable
            animation.setCompoundDrawablesWithIntrinsicBounds(drawableAnimation, null, null, null)

            // Returning early leaves the label text and the existing click listener as they were.
            if (playIndex != -1 && playIndex == position) {
                // The playing item keeps its animation and gets no new click listener
                if (!drawableAnimation.isRunning) drawableAnimation.start()
                return
            } else {
                if (drawableAnimation != null && drawableAnimation.isRunning) {
                    drawableAnimation.stop()
                }
                // A voiceTime of 7.8 shows as 7''.
                animation.text = "${bean.voiceTime.toInt()}''"
            }
            helper.getView<View>(R.id.line_playview).setOnClickListener(PlayClickListener(position, animation, drawableAnimation, this, bean, helper))
        }
    }

    fun playVoice(voiceUrl: String?, voiceTimeLong: Int, ll_voice_second: TextView?) {

        // A rapid repeat tap returns without notifying the listener or starting playback.
        if (ChannelUtils.isFastClick()) {
            return
        }

        // The listener is told true even when voiceUrl is empty and nothing gets played.
        mListener.invoke(true)
        if (!TextUtils.isEmpty(voiceUrl)) {
            PlayerManager.getInstance().play(voiceUrl, PlayCallbacks.instance,
                    PlayVoiceListener(this, voiceTimeLong, ll_voice_second))
        }
    }

    private fun startTimer(second: Int, call: TextView?) {
        if (mSubscribe != null && !mSubscribe!!.isDisposed) {
            mSubscribe!!.dispose()
        }
        // interval emits 0 at once and then one value each second. take(second + 1) stops it, so
        // second = 3 emits 0, 1, 2 and 3 and completes after about three seconds.
        mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(second + 1L)
                .map(TimerMapper(second))
                .compose<Long>(SchedulerTransformer<Long>())
                .subscribe(TimerSubscriber(this, call), ErrorConsumer.instance, CompleteAction.instance)
    }

}
