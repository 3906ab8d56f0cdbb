/*
 * Inflates the exchange-success layout, keeps its image and two text views, and fills them from
 * setFishSuccessView with the gift picture, a name-and-count line and a backpack hint.
 */
package com.cybetra.yami.ui.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatatec.lib_component_common.util.ImageLoader
import com.cybetra.yami.R

class ExchangeFishGiftView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var giftImage: ImageView? = null
    private var giftNumberView: TextView? = null
    private var giftNameView: TextView? = null

    init {
        init(context)
    }

    fun init(context: Context?) {
        val view = LayoutInflater.from(context).inflate(R.layout.exchange_fish_success_view, this)
        giftImage = view.findViewById(R.id.gift_url)
        giftNumberView = view.findViewById(R.id.gift_number)
        giftNameView = view.findViewById(R.id.gift_name)
    }

    /**
     * 设置兑换鱼成功后的礼物view数据
     */
    fun setFishSuccessView(url: String, giftType: String, size: String, giftName: String) {
        ImageLoader.loadImage(giftImage, url, 0, 0)
        // Name and count share this view with a literal "x" between them, so giftName "Rose" and
        // size "3" give "Rosex3".
        giftNumberView?.text = giftName + "x" + size
        // Only giftType "1" and "2" pick their own hints; every other value gets the flower hint.
        giftNameView?.text = when (giftType) {
            "1" -> "背包快去开启魔法书吧！"
            "2" -> "背包快去开启你的补给站吧！"
            else -> "背包快去开启养花吧！"
        }
    }

}
