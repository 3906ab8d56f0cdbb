/*
 * Binds home-config modules into square icon tiles that overlap their neighbours through negative
 * start margins, all sized from the screen width on every bind. convert lays out three stacked
 * views per row: the cover image, a looping animation view, and a separate animation view that is
 * passed to SecondItemClickListener with the item and holder. setKingKongIcon chooses between an
 * SVGA animation and a static image, using the shared URL-keyed map and one lazily created parser.
 * SecondFrameParseCallback or SecondIconParseCallback handles the parse results. The last-position
 * check relies on the size passed to the constructor.
 */
package com.cybetra.yami.ui.home.adapter

import android.os.Handler
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrolia.pick.core.image.ImageLoader
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.home.bean.HomeConfigModule
import java.net.URL

class HomeTopModuleSecondsAdapter(layout: Int, val size: Int) :
        BaseQuickAdapter<HomeConfigModule, BaseViewHolder>
            (layout) {

    var mParser: SVGAParser? = null
    /**
     * A separate parser used only by playSvga, so those plays do not go through mParser.
     */
    var mParser1: SVGAParser? = null
    var mSVGAHashMap: HashMap<String, SVGAVideoEntity> = HashMap()
    var mhandler: Handler = Handler()

    override fun convert(helper: BaseViewHolder?, item: HomeConfigModule?) {
        val coverHeader = helper?.getView<ImageView>(R.id.ym_game_bag)
        val iv_svga = helper?.getView<SVGAImageView>(R.id.iv_svga)
        val iv_svga_click = helper?.getView<SVGAImageView>(R.id.iv_svga_click)
        iv_svga?.loops = -1
        iv_svga?.clearFromWindow = true
        val width = DensityUtils.getScreenWidth(mContext)
        val layoutParams: RelativeLayout.LayoutParams = coverHeader?.layoutParams as RelativeLayout.LayoutParams
        // Tiles are square. On a 1080 px screen each is 216 px, the first gets marginStart 1080 /
        // 125 = 8 by integer division, and the rest get -1080 / 46.87 = -23, pulling each tile
        // over the previous one.
        layoutParams.width = width / 5
        layoutParams.height = layoutParams.width
        if (helper!!.adapterPosition == 0) {
            layoutParams.marginStart = width / 125
        } else {
            layoutParams.marginStart = (-width / 46.87).toInt()
        }
        // size comes from the constructor, so it must match the data list for the last tile to
        // drop its end margin.
        if (helper.adapterPosition == size- 1) {
            layoutParams.marginEnd = 0
        } else {
            layoutParams.marginEnd = width / 125
        }
        // This gives -8 at 1080 px, because Kotlin integer division truncates toward zero.
        layoutParams.topMargin = -width / 125
        coverHeader.layoutParams = layoutParams
        val layoutParamsSvga: RelativeLayout.LayoutParams = iv_svga?.layoutParams as RelativeLayout.LayoutParams
        layoutParamsSvga.width = width / 5
        layoutParamsSvga.height = layoutParamsSvga.width
        if (helper.adapterPosition == 0) {
            layoutParamsSvga.marginStart = width / 125
        } else {
            layoutParamsSvga.marginStart = (-width / 46.87).toInt()
        }
        if (helper.adapterPosition == size- 1) {
            layoutParamsSvga.marginEnd = 0
        } else {
            layoutParamsSvga.marginEnd = width / 125
        }
        layoutParamsSvga.topMargin = -width / 125
        iv_svga.layoutParams = layoutParamsSvga
        item?.let { setKingKongIcon(iv_svga!!, it, coverHeader) }

        val clickSvgaLayoutParams: RelativeLayout.LayoutParams = iv_svga_click?.layoutParams as RelativeLayout.LayoutParams
        clickSvgaLayoutParams.width = width / 5
        clickSvgaLayoutParams.height = clickSvgaLayoutParams.width
        if (helper.adapterPosition == 0) {
            clickSvgaLayoutParams.marginStart = width / 125
        } else {
            // The click animation uses a smaller overlap, -1080 / 53.57 = -20 at 1080 px, so on
            // non-first tiles it sits a few pixels right of the cover and looping views.
            clickSvgaLayoutParams.marginStart = (-width / 53.57).toInt()
        }
        if (helper.adapterPosition == size - 1) {
            clickSvgaLayoutParams.marginEnd = 0
        } else {
            clickSvgaLayoutParams.marginEnd = width / 125
        }
        clickSvgaLayoutParams.topMargin = -width / 125
        iv_svga_click.layoutParams = clickSvgaLayoutParams

        helper?.setText(com.huancai.shuangyu.R.id.name, item?.title)
        // The click view, item and holder are handed to a new listener on every bind, replacing
        // the one left on the recycled row.
        helper.itemView.setOnClickListener(SecondItemClickListener(this, iv_svga_click, item, helper))
    }

    private fun setKingKongIcon(svgaImageView: SVGAImageView, item: HomeConfigModule, coverHeader: ImageView) {
        if (mParser == null) {
            mParser = SVGAParser(mContext)
        }
        // The frame URL is used only when both frameUrl and coverUrl are non-empty; coverUrl
        // serves only as that gate.
        if (!TextUtils.isEmpty(item.frameUrl) && !TextUtils.isEmpty(item.coverUrl)) {
            // This is a substring match: a URL ending in .svga, or with svga anywhere in it, takes
            // the animation path.
            if (item.frameUrl.contains("svga")) {
                if (mSVGAHashMap[item.frameUrl] != null) {
                    val svgaVideoEntity = mSVGAHashMap[item.frameUrl]
                    svgaImageView.videoItem = svgaVideoEntity
                    svgaImageView.startAnimation()
                } else {
                    // On a cache miss the parse runs with a callback holding this adapter, the
                    // item and the view; this method reads the map but does not fill it.
                    mParser?.parse(URL(item.frameUrl), SecondFrameParseCallback(this, item, svgaImageView))
                }
            } else {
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
                    mParser?.parse(URL(item.iconUrl), SecondIconParseCallback(this, item, svgaImageView))
                }
            } else {
                // Stopping with clearing keeps a recycled tile from showing an old animation over
                // the newly loaded static icon.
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

    /**
     * Plays an SVGA by name on the view with the given loop count. It parses through mParser1
     * using the String overload rather than a URL and does not consult the cache map.
     */
    private fun playSvga(view: SVGAImageView, url: String, loop: Int) {
        if (mParser1 == null) {
            mParser1 = SVGAParser(mContext)
        }
        mParser1?.parse(url, SvgaPlayCallback(view, loop))

    }
}
