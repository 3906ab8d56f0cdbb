/*
 * A result-list row for one seat member, built entirely in its constructor. It inflates either the
 * self layout or the normal layout, then fills the avatar, the seat number with role name, age,
 * nickname and sex badge from the CanvasSeatInfoVo. Identity values 1 to 5 each map to their own
 * fill colour in a 7dp rounded rectangle, and any other value reuses the colour of 1. tvFollow is
 * looked up before followStyle applies the initial state. Callers can restyle the button with
 * followStyle and attach clicks through setFollowListener.
 */
package com.quatatec.lib_component_wolf.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.widget.CircleImageView
import com.quatatec.lib_component_wolf.R
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.ImageLoader
import com.quatatec.plus.statistic.gift2.TextHelper

class WolfResultItemView : FrameLayout {
    constructor(context: Context, isSelf: Boolean, isFollow: Boolean, member: CanvasSeatInfoVo):super(context){
        if (isSelf){
            LayoutInflater.from(context).inflate(R.layout.layout_item_wolf_result_self, this, true)
        }else{
            LayoutInflater.from(context).inflate(R.layout.layout_item_wolf_result, this, true)
        }
        val ivAvatar= findViewById<CircleImageView>(R.id.ivAvatar)
        val tvIdentity =  findViewById<TextView>(R.id.tvIdentity)
        val llSex = findViewById<LinearLayout>(R.id.ll_sex)
        val imgSex = findViewById<ImageView>(R.id.img_sex)
        val tvAge =findViewById<TextView>(R.id.tv_age)
        val tvNickName =findViewById<TextView>(R.id.tvNickName)
        // This must be assigned before followStyle below, which reads tvFollow. If the layout has
        // no such id, tvFollow stays null and all follow styling and clicks are skipped.
        tvFollow =findViewById<TextView>(R.id.tvFollow)

        followStyle(isFollow)

        ImageLoader.loadImage(ivAvatar, member.headPortraitUrl, R.mipmap.app_logo_common, R.mipmap.app_logo_common,120)
        tvIdentity?.text = "${member.seatNum} ${TextHelper.getRoleName(member.identity)}"
        // Only sex 1 counts as male; every other value, including an unknown one, gets the female
        // badge and icon.
        val isMan = member.sex==1
        tvAge?.text ="${member.age}"
        tvNickName?.text ="${member.nickName}"
        llSex.setBackgroundResource(if (isMan) R.drawable.shape_common_man_label_bg  else  R.drawable.shape_common_weman_label_bg)
        imgSex.setImageResource(if (isMan)  R.drawable.icon_common_man else R.drawable.icon_common_woman)


        tvIdentity.setBackgroundDrawable(getIdentityDrawable( member.identity))

    }

    /**
     * The 7dp radius is converted to pixels on every call through DensityUtils, so the corners
     * scale with screen density.
     */
    private fun getIdentityDrawable(identity: Int): Drawable? {
        if(identity==1){
            return  generateDrawable(Color.parseColor("#56A9FF"), DensityUtils.dp2px(context,7f).toFloat())
        }else if(identity==2){
            return  generateDrawable(Color.parseColor("#FF3B76"), DensityUtils.dp2px(context,7f).toFloat())
        }else if(identity==3){
            return  generateDrawable(Color.parseColor("#FFBF42"), DensityUtils.dp2px(context,7f).toFloat())
        }else if(identity==4){
            return  generateDrawable(Color.parseColor("#B71FDB"), DensityUtils.dp2px(context,7f).toFloat())
        }else if(identity==5){
            return  generateDrawable(Color.parseColor("#1FDB56"), DensityUtils.dp2px(context,7f).toFloat())
        }else{ //未知
            return  generateDrawable(Color.parseColor("#56A9FF"), DensityUtils.dp2px(context,7f).toFloat())
        }
    }


    /**
     * A new GradientDrawable is built on each call, so each label gets its own drawable instance.
     */
    fun generateDrawable(rgb: Int, radius: Float): Drawable? {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(rgb)
        drawable.cornerRadius = radius
        return drawable
    }


    /**
     * Its null initialiser runs before the constructor body, so the findViewById assignment made
     * there is not overwritten.
     */
    var tvFollow:TextView?=null
    fun setFollowListener(listener: View.OnClickListener) {
        tvFollow?.setOnClickListener(listener)

    }

    /**
     * Switches text, text colour and background between the followed and unfollowed looks. It can
     * be called again at any time to change the state.
     */
    fun followStyle(isFollow:Boolean){
        if (isFollow){
            tvFollow?.text ="已关注"
            tvFollow?.setTextColor(Color.parseColor("#AEB0B3"))
            tvFollow?.setBackgroundResource(R.drawable.shape_wolf_follow)
        }else{
            tvFollow?.text ="关注"
            tvFollow?.setTextColor(Color.parseColor("#FFFF5D00"))
            tvFollow?.setBackgroundResource(R.drawable.shape_wolf_un_follow)
        }
    }

}
