/*
 * Binds home-config modules into fixed-width cards of a horizontal list, sizing each card and its
 * animation view from the screen width on every bind. convert sets both views' layout params, with
 * extra outer margins on the first and last positions, then hands the item to setKingKongIcon,
 * which either plays an SVGA animation or loads a static image into the cover. One SVGAParser and
 * one URL-keyed entity map are held per adapter and shared by all rows, and parse results go to
 * FirstFrameParseCallback or FirstIconParseCallback, which receive this adapter. A random player
 * count is drawn from topConfigBean on each bind.
 */
package com.cybetra.yami.ui.home.adapter

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gcssloop.widget.RCImageView
import com.garrolia.pick.core.image.ImageLoader
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.home.bean.HomeConfigModule
import com.cybetra.yami.ui.home.bean.TopConfigBean
import java.net.URL
import java.util.concurrent.ThreadLocalRandom

class HomeTopModuleFirstAdapter(layout: Int, val topConfigBean: TopConfigBean) :
    BaseQuickAdapter<HomeConfigModule, BaseViewHolder>
        (layout) {

    /**
     * Created lazily on the first icon bind and reused for every later row.
     */
    var mParser: SVGAParser? = null
    /**
     * Parsed SVGA entities keyed by the exact URL string; a hit skips parsing and starts playback
     * at once.
     */
    var mSVGAHashMap: HashMap<String, SVGAVideoEntity> = HashMap()

    override fun convert(helper: BaseViewHolder?, item: HomeConfigModule?) {
        val coverHeader = helper?.getView<RCImageView>(R.id.ym_game_bag)
        val width = DensityUtils.getScreenWidth(mContext)
        val svga = helper?.getView<SVGAImageView>(R.id.iv_svga)
        svga?.loops = -1
        svga?.clearFromWindow = true
        val layoutParams: ConstraintLayout.LayoutParams = coverHeader?.layoutParams as ConstraintLayout.LayoutParams
        // With a 1080 px screen, the width is 1080 / 3.94 = 274 and the height is 274 / 1.5 = 182,
        // both truncated by toInt.
        layoutParams.width = (width / 3.94).toInt()
        layoutParams.height = (layoutParams.width / 1.5).toInt()
        if (helper!!.adapterPosition == 0) {
            layoutParams.marginStart = (width / 31.25).toInt()
        } else {
            layoutParams.marginStart = (width / 41.6).toInt()
        }
        // The last-row check uses the size of topConfigBean.tops rather than the adapter's own
        // data list, so the two must stay the same length for the end margin to land on the final
        // card.
        if (helper.adapterPosition == topConfigBean.tops.size - 1) {
            layoutParams.marginEnd = (width / 41.6).toInt()
        } else {
            layoutParams.marginEnd = 0
        }
        coverHeader.layoutParams = layoutParams

        val layoutParamssvga: ConstraintLayout.LayoutParams = svga?.layoutParams as ConstraintLayout.LayoutParams
        layoutParamssvga.width = (width / 6.46).toInt()
        layoutParamssvga.height = layoutParamssvga.width
        if (helper.adapterPosition == 0) {
            layoutParamssvga.marginStart = (width / 31.25).toInt()
        } else {
            layoutParamssvga.marginStart = (width / 41.6).toInt()
        }
        if (helper.adapterPosition == topConfigBean.tops.size - 1) {
            layoutParamssvga.marginEnd = (width / 41.6).toInt()
        } else {
            layoutParamssvga.marginEnd = 0
        }
        layoutParamssvga.topMargin = (width / 46.87).toInt()
        svga.layoutParams = layoutParamssvga
        item?.let { setKingKongIcon(svga!!, it, coverHeader) }
        helper?.setText(com.huancai.shuangyu.R.id.name, item?.title)
        val baseNum = topConfigBean.amusementBaseNum
        val floatNum = topConfigBean.amusementFloatNum
        if (baseNum != null && floatNum != null) {
            // nextInt's upper bound is exclusive, so base 100 and float 20 yield 80 to 120
            // inclusive. The float value must not be negative, or the origin would not be below
            // the bound and nextInt throws. A new count is drawn on each rebind, so scrolling
            // changes the shown number.
            val amount = ThreadLocalRandom.current().nextInt(baseNum - floatNum, baseNum + floatNum + 1)
            val text = String.format("%s 人在玩", amount)
            helper.setText(R.id.amusementBaseNum, text)
        }
        helper.itemView.setOnClickListener(FirstItemClickListener(this, item, helper))
    }

    private fun setKingKongIcon(svgaImageView: SVGAImageView, item: HomeConfigModule, coverHeader: RCImageView) {
        if (mParser == null) {
            mParser = SVGAParser(mContext)
        }
        // The frame branch needs both frameUrl and coverUrl set, though only frameUrl is ever
        // loaded; otherwise iconUrl is used.
        if (!TextUtils.isEmpty(item.frameUrl) && !TextUtils.isEmpty(item.coverUrl)) {
            // Any URL containing the substring svga is treated as an animation, and all others are
            // loaded as a static image into the cover view. A malformed URL makes the URL
            // constructor throw.
            if (item.frameUrl.contains("svga")) {
                if (mSVGAHashMap[item.frameUrl] != null) {
                    val svgaVideoEntity = mSVGAHashMap[item.frameUrl]
                    svgaImageView.videoItem = svgaVideoEntity
                    svgaImageView.startAnimation()
                } else {
                    mParser?.parse(URL(item.frameUrl), FirstFrameParseCallback(this, item, svgaImageView))
                }
            } else {
                // Stops and clears the animation view so a recycled row does not keep showing a
                // previous item's animation over the static image.
                svgaImageView.stopAnimation(true)
                ImageLoader.load(
                        coverHeader,
                        item.frameUrl,
                        0,
                        0
                )
            }
        } else {
            if (item.iconUrl.contains("svga")) {
                if (mSVGAHashMap[item.iconUrl] != null) {
                    val svgaVideoEntity = mSVGAHashMap[item.iconUrl]
                    svgaImageView.videoItem = svgaVideoEntity
                    svgaImageView.startAnimation()
                } else {
                    mParser?.parse(URL(item.iconUrl), FirstIconParseCallback(this, item, svgaImageView))
                }
            } else {
                svgaImageView.stopAnimation(true)
                ImageLoader.load(
                        coverHeader,
                        item.iconUrl,
                        0,
                        0
                )
            }
        }
    }
}
