/*
 * Binds gift-wall entries to rows of a BaseQuickAdapter list. Each row gets a star strip rebuilt
 * from the entry's star and total counts, the gift name with an optional count suffix, the gift,
 * skin and wall icons, an optional avatar, a progress text and a rate text. One adapter-wide light
 * flag decides whether gift icons appear in colour or greyscale, so setLight affects every row
 * bound after it. Each bind also registers the avatar view for the adapter's child-click listener.
 */
package com.cybetra.yami.ui.user.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quatatec.lib_component_common.util.ImageLoader
import com.quatatec.lib_component_common.widget.DynamicImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.user.bean.GiftWallListBean

class GiftAcceptAdapter(layout: Int) :
    BaseQuickAdapter<GiftWallListBean, BaseViewHolder>(layout) {

    /**
     * A value of 1 shows gift icons in colour; any other value greys them out.
     */
    private var light = 1

    /**
     * A null item leaves the row untouched, and helper is nullable, so every view access below
     * goes through a safe call.
     */
    override fun convert(helper: BaseViewHolder?, item: GiftWallListBean?) {
        if (item!=null) {

            var mLinearView:LinearLayout? = null
            mLinearView = helper?.getView(R.id.start_lin)
            // Recycled rows still hold star views from their previous item, so without this clear
            // each bind would append more stars.
            mLinearView?.removeAllViews()
            // A total of 0 still adds one star set to INVISIBLE rather than GONE, so it keeps its
            // space in the row.
            if (item.getTotal()==0) {
                var view =mLayoutInflater.inflate(R.layout.fragment_gift_accept_item_start, null)
                var star = view.findViewById<ImageView>(R.id.imageStar)
                star.setVisibility(View.INVISIBLE)
                mLinearView?.addView(view)
            }else{
                // Adds one star per unit of total and lights the first star() of them; for
                // example, star 2 and total 5 gives two on and three off. A negative total makes
                // the range empty, so no star is added.
                for (i in 0..(item.getTotal()-1)) {
                    var view =mLayoutInflater.inflate(R.layout.fragment_gift_accept_item_start, null)
                    var star = view.findViewById<ImageView>(R.id.imageStar)
                    if (i<item.getStar()) {
                        star.setImageResource(R.drawable.icon_gift_stars_on)
                    }else{
                        star.setImageResource(R.drawable.icon_gift_stars_off)
                    }
                    mLinearView?.addView(view)
                }
            }

            if (TextUtils.isEmpty(item.getTotalNum())){
                helper?.setText(R.id.tvZan,item.getGiftName())
            }else{
                helper?.setText(R.id.tvZan,item.getGiftName()+"x"+item.getTotalNum())
            }
            val imageView = helper?.getView<ImageView>(R.id.image_gift)
            ImageLoader.loadImage(imageView,item.getStaticIcon())
            // A saturation of 0 removes all colour. In colour mode the filter is reset explicitly,
            // because a recycled image view would otherwise keep an earlier grey filter.
            val colorMatrix = ColorMatrix()
            if (light == 1) {
                imageView?.colorFilter = null
            } else {
                //饱和度 0 为灰色
                colorMatrix.setSaturation(0f)
                val colorFilter = ColorMatrixColorFilter(colorMatrix)
                imageView?.colorFilter = colorFilter
            }
            if (TextUtils.isEmpty(item.getSkinIconUrl())){
                // BaseViewHolder.setGone shows the view when its flag is true, so an empty or null
                // skin URL hides the skin icon.
                helper?.setGone(R.id.skinIconUrl,false)
            }else{
                helper?.setGone(R.id.skinIconUrl,true)
                ImageLoader.loadImage(helper?.getView<ImageView>(R.id.skinIconUrl),item.getSkinIconUrl())
            }
            ImageLoader.loadImage(helper?.getView<ImageView>(R.id.wallIconUrl),item.getWallIconUrl())

            var photo = helper?.getView<DynamicImageView>(com.huancai.shuangyu.R.id.photo)
            // The avatar shows only when a name customer with a non-null customerId exists;
            // otherwise it is GONE.
            if (item.getNameCustomer()!=null&&item.getNameCustomer()?.customerId!=null){
                photo?.setVisibility(View.VISIBLE)
                photo?.loadImage(item.getNameCustomer()?.headPortraitUrl)
            }else{
                photo?.setVisibility(View.GONE)
            }

            // Shows progress such as "3/10" only when balance and count are both non-empty and the
            // stars are not all lit. Otherwise the text is cleared so that a recycled row does not
            // keep an old value.
            if (!TextUtils.isEmpty(item.getBalance())&&!TextUtils.isEmpty(item.getCount())&&item.getStar()!=item.getTotal()){
                helper?.setText(R.id.tvBalance,item.getBalance()+"/"+item.getCount())
            }else{
                helper?.setText(R.id.tvBalance,null)
            }
            helper?.setText(R.id.rateContent,item.getRateContent())

            // This is repeated on every bind, and taps on the avatar go to the adapter's
            // item-child click listener.
            helper?.addOnClickListener(com.huancai.shuangyu.R.id.photo)
        }
    }

    /**
     * Only stores the flag. Rows already on screen keep their filter until they are bound again.
     */
    fun setLight(light: Int) {
        this.light = light
    }

}
