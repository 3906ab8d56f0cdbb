/*
 * Keeps direct references to the child views that a list row needs, looking each one up once when
 * the holder is built so that binding code can set text, images and visibility without searching
 * the view tree again. Property initializers and the init block run in source order inside the
 * constructor, so every lookup is done before the adapter gets the holder.
 */
package com.cybetra.yami.ui.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.huancai.shuangyu.R
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.ui.user.widget.GenderView

/**
 * The view passed in becomes itemView, and every findViewById call below searches only inside that
 * row view.
 */
class GangUpItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * These are lateinit vars because the init block assigns them instead of their declarations,
     * and code outside the class can still reassign them.
     */
    lateinit var mName: TextView
    lateinit var mPrice: TextView
    lateinit var mPriceUnit: TextView
    lateinit var mAvatar: DynamicImageView
    lateinit var mSkillsIcon: DynamicImageView
    lateinit var mUserOnline: View
    lateinit var mGenderView: GenderView
    lateinit var mSignature: TextView
    lateinit var mLavVoice: LottieAnimationView
    lateinit var mBgPlay: ImageView
    lateinit var mPlay: ImageView
    lateinit var mSkillBg: ImageView
    lateinit var mPartyView: TextView
    lateinit var mPlace: View
    lateinit var mViewFlipper: ViewFlipper
    lateinit var mRecommend: ImageView
    lateinit var mHotNum: TextView
    lateinit var mSeconds: TextView

    /**
     * Initialized at declaration, so these four lookups run before the init block, following
     * Kotlin's top-to-bottom initialization order.
     */
    val llGiftPrice: RelativeLayout = itemView.findViewById(R.id.ll_gift_price)

    /**
     * Ids come from both com.huancai.shuangyu.R and com.cybetra.yami.R, and each must name a view
     * in the layout this holder receives.
     */
    val llPrice: LinearLayout = itemView.findViewById(com.cybetra.yami.R.id.ll_price)

    val ivGift: ImageView = itemView.findViewById(R.id.iv_gift_price)
    val tvGift: TextView = itemView.findViewById(R.id.tv_gift_price)

    /**
     * An unqualified R here resolves to the imported com.huancai.shuangyu.R, so moving an id
     * between modules means changing its qualifier on the matching line.
     */
    init {
        mName = itemView.findViewById(R.id.tv_name)
        mPrice = itemView.findViewById(R.id.tv_price)
        mPriceUnit = itemView.findViewById(com.cybetra.yami.R.id.tv_price_unit)
        mAvatar = itemView.findViewById(R.id.icon_avatar)
        mSkillsIcon = itemView.findViewById(com.cybetra.yami.R.id.iv_skills_icon)
        mUserOnline = itemView.findViewById(com.cybetra.yami.R.id.tv_online)
        mGenderView = itemView.findViewById(R.id.gender_view)
        mSignature = itemView.findViewById(com.cybetra.yami.R.id.tv_signature)
        mLavVoice = itemView.findViewById(com.cybetra.yami.R.id.lav_voice)
        mBgPlay = itemView.findViewById(com.cybetra.yami.R.id.iv_bg_play)
        mPlay = itemView.findViewById(com.cybetra.yami.R.id.iv_play)
        mSkillBg = itemView.findViewById(com.cybetra.yami.R.id.iv_skills_bg)
        mPartyView = itemView.findViewById(com.cybetra.yami.R.id.tv_party_type)
        mPlace = itemView.findViewById(com.cybetra.yami.R.id.place)
        // The flipper is only captured here; which child it shows and whether it flips are left to
        // the code that binds the row.
        mViewFlipper = itemView.findViewById(com.cybetra.yami.R.id.vf_label)
        mRecommend = itemView.findViewById(com.cybetra.yami.R.id.iv_recommend)
        mHotNum = itemView.findViewById(com.cybetra.yami.R.id.tv_hot_number)
        mSeconds = itemView.findViewById(com.cybetra.yami.R.id.tv_seconds)
    }
}
