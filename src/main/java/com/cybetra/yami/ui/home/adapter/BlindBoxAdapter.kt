/*
 * Binds blind-box cards, sizing each card from the screen width, loading the head portrait either
 * sharp or blurred, and showing profile details only when the card is unlocked. locketStat, set
 * through setLocket, is the switch. At 1 the image is clear and the gender view, voice button and
 * online tag may show; any other value blurs the image and hides them. Taps on a card's voice
 * button are reported both to the IBindBoxAdapter given to setIBindBoxAdapter and to the adapter's
 * item click listener.
 */
package com.cybetra.yami.ui.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.glide.GlideArms
import com.garrolia.pick.core.widget.radius.RadiusImageView
import com.cybetra.yami.R
import com.cybetra.yami.mvp.skill.callback.SkillPlayListener
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.community.widget.UserSkillVoicePlayView2
import com.cybetra.yami.ui.home.bean.BlindBoxItem
import com.cybetra.yami.ui.home.contract.IBindBoxAdapter
import com.cybetra.yami.ui.home.widget.BlurTransformationNew
import com.cybetra.yami.ui.user.widget.GenderView

public class BlindBoxAdapter(layoutResId: Int) : BaseQuickAdapter<BlindBoxItem, BaseViewHolder>(layoutResId) {
    public var iOn: IBindBoxAdapter? = null
    /**
     * A value of 1 means unlocked, and every other value, including the default 0, renders the
     * card locked. convert reads it at bind time, so a change affects only rows bound afterwards.
     */
    public var locketStat: Int = 0
    public var scaleRatio: Int = 5
    public var blurRadius: Int = 10

    public fun setIBindBoxAdapter(iOnCl: IBindBoxAdapter) {
        this.iOn = iOnCl
    }

    public fun setLocket(locket: Int) {
        locketStat = locket
    }

    protected override fun convert(helper: BaseViewHolder?, item: BlindBoxItem?) {
        val cardView: CardView? = helper?.getView(R.id.cardview)
        val cardViewLayoutParams = cardView?.getLayoutParams()
        // The height is screenWidth / 1.21 × 1.29, about 1.066 × the width. For example, a 1080 px
        // screen gives 892.56 × 1.29 ≈ 1151 px. Only the height is changed.
        val targetHeight1 = DensityUtils.getScreenWidth(mContext) / 1.21
        if (cardViewLayoutParams != null) {
            cardViewLayoutParams.height = (targetHeight1 * 1.29).toInt()
        }
        cardView?.setLayoutParams(cardViewLayoutParams)
        val ivImage: RadiusImageView? = helper?.getView(R.id.image)
        if (ivImage != null) {
            // Locked cards pass through BlurTransformationNew, while unlocked cards load the
            // portrait unaltered via GlideArms.
            if (locketStat == 1) {
                GlideArms.with(mContext).load(item?.headPortraitUrl).into(ivImage)
            } else {
                Glide.with(mContext).load(item?.headPortraitUrl)
                    .apply(RequestOptions.bitmapTransform(BlurTransformationNew(mContext, 25, 3)))
                    .into(ivImage)
            }
        }
        helper?.setText(R.id.accountText, item?.signName)
        helper?.setGone(R.id.accountText, locketStat == 1)
        helper?.setText(com.huancai.shuangyu.R.id.tv_name, item?.nickName)
        helper?.setGone(com.huancai.shuangyu.R.id.tv_name, locketStat == 1)
        val genderView = helper?.getView<GenderView>(com.huancai.shuangyu.R.id.gender_view)
        val topVoiceblid = helper?.getView<UserSkillVoicePlayView2>(R.id.topVoiceblid)
        val tvOnline = helper?.getView<TextView>(R.id.tv_online)
        if (genderView != null) {
            // sex and age arrive as strings. An empty sex falls back to 0, but toInt throws on
            // other non-numeric text, and the catch then retries with sex 0 and toIntOrNull for
            // age. For example, sex "m" with age "25" ends as setGenderView(0, 25).
            try {
                var sex: Int? = 0
                if (!TextUtils.isEmpty(item?.sex)) {
                    sex = item?.sex?.toInt()
                }

                val age: Int? = item?.age?.toInt()
                genderView.setGenderView(sex, age)
            } catch (e: Exception) {
                if (genderView != null) {
                    val sex: Int? = 0
                    val age: Int? = item?.age?.toIntOrNull()
                    genderView.setGenderView(sex, age)
                }
            }
        }
        // An unlocked card always shows the gender view, shows the voice button only when a
        // voiceUrl exists, and shows the online tag only for custState 2.
        if (locketStat == 1) {
            genderView?.setVisibility(View.VISIBLE)
            if (!TextUtils.isEmpty(item?.voiceUrl)) {
                topVoiceblid?.setVisibility(View.VISIBLE)
            } else {
                topVoiceblid?.setVisibility(View.GONE)
            }
            if (item?.custState == 2) {
                tvOnline?.setVisibility(View.VISIBLE)
            } else {
                tvOnline?.setVisibility(View.GONE)
            }
        } else {
            genderView?.setVisibility(View.GONE)
            topVoiceblid?.setVisibility(View.GONE)
            tvOnline?.setVisibility(View.GONE)
        }
        // The play length is set whenever voiceTime is present, even on locked cards where the
        // button stays hidden.
        var voiceTime = item?.voiceTime
        if (voiceTime != null) {
            topVoiceblid?.setPlayTime(voiceTime.toInt())
        }
        helper?.setText(R.id.accountText, item?.signName)
        helper?.setGone(R.id.accountText, locketStat == 1)
        // Each state change notifies iOn first, always passing false, and then the item click
        // listener with the row's position or -1.
        topVoiceblid?.setiUserSkillVoicePlayView2onClick(object : SkillPlayListener {
            override fun onPlayStateChanged(isPlaying: Boolean) {
                if (iOn != null) {
                    iOn?.onItemButtonClick(topVoiceblid, item, false)
                }
                // The page's item listener plays the clip of the tapped voice button.
                onItemClickListener?.onItemClick(this@BlindBoxAdapter, topVoiceblid, helper?.adapterPosition ?: -1)
            }
        })
    }
}
