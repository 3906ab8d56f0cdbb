/*
 * Builds a stacked avatar with a number badge. A 38dp circular avatar is loaded from a URL, and a
 * 33x13dp badge image is centred under it with a negative top margin so the two overlap. The badge
 * is picked by gender and index from eight female and eight male images. Only the four-argument
 * constructor supplies url, gender and index and sets vertical orientation. The XML constructors
 * build with the field defaults: an empty url, sex 1 and index 1.
 */
package com.quatatec.lib_component_hider.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.quatatec.lib_component_common.widget.CircleImageView
import com.quatatec.lib_component_hider.R
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.ImageLoader

class HiderUserAvatarAndNumber : LinearLayout{
    private var avatarUrl:String = ""
    private var sex:Int = 1
    private var index:Int = 1
    /**
     * Filled in by initView from 38dp, and used for both width and height of the avatar.
     */
    private var avatarWidth:Int = 0

    /**
     * The fields are assigned before initView runs, because initView reads them to load the avatar
     * and pick the badge.
     */
    constructor(context: Context,avatarUrl:String,sex:Int,index:Int) : super(context) {
        this.avatarUrl = avatarUrl
        this.sex = sex
        this.index = index
        // Vertical orientation stacks the badge under the avatar.
        orientation = VERTICAL
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initView()
    }


    /**
     * Gender 0 or 2 selects the female images and gender 1 the male ones, with index 1..8 picking
     * the number. Any other index or gender falls back to player_male_1. For example, (2,3) gives
     * player_female_3, (0,9) gives player_male_1, and (5,1) gives player_male_1.
     */
    private fun getPlayerResource(gender:Int,index:Int):Int{
        when(gender){
            0,2->{
                return when (index) {
                    1 -> R.mipmap.player_female_1
                    2 -> R.mipmap.player_female_2
                    3 -> R.mipmap.player_female_3
                    4 -> R.mipmap.player_female_4
                    5 -> R.mipmap.player_female_5
                    6 -> R.mipmap.player_female_6
                    7 -> R.mipmap.player_female_7
                    8 -> R.mipmap.player_female_8
                    else -> R.mipmap.player_male_1
                }
            }
            1->{
                return when (index) {
                    1 -> R.mipmap.player_male_1
                    2 -> R.mipmap.player_male_2
                    3 -> R.mipmap.player_male_3
                    4 -> R.mipmap.player_male_4
                    5 -> R.mipmap.player_male_5
                    6 -> R.mipmap.player_male_6
                    7 -> R.mipmap.player_male_7
                    8 -> R.mipmap.player_male_8
                    else -> R.mipmap.player_male_1
                }
            }
        }
        return R.mipmap.player_male_1
    }

    private fun initView() {
        avatarWidth = DensityUtils.dp2px(context, 38)

        var ivAvatar = CircleImageView(context)
        ivAvatar.apply {
            layoutParams = LayoutParams(avatarWidth, avatarWidth)
            // From the XML constructors avatarUrl is still the empty default.
            ImageLoader.loadImage(this, avatarUrl)
        }
        addView(ivAvatar)

        var ivNumber:ImageView = ImageView(context)
        ivNumber.apply {
            setImageResource(getPlayerResource(sex,index))
            val params = LayoutParams(DensityUtils.dp2px(context, 33), DensityUtils.dp2px(context, 13))
            params.gravity = Gravity.CENTER_HORIZONTAL
            // The negative top margin pulls the badge up over the avatar's bottom edge.
            params.topMargin = -DensityUtils.dp2px(context, 8)
            layoutParams = params
        }
        addView(ivNumber)

    }

}
