/*
 * Shows a list of HomeConfigModule entries as square icon cells in a RecyclerView, where each cell
 * has a static image view and two SVGA animation views stacked on it. onBindViewHolder maps the
 * adapter position back into the list by modulo and sizes all three views to the same 58dp square.
 * It then hands the image choice to setKingKongIcon and attaches a click listener built from the
 * adapter, the click animation view, the item and the holder. setKingKongIcon shares one lazily
 * created SVGAParser and a URL-keyed entity map across all cells. setNewData swaps the whole list
 * and redraws every cell.
 */
package com.cybetra.yami.ui.home.adapter

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garrolia.pick.core.image.ImageLoader
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils
import com.cybetra.yami.ui.home.bean.HomeConfigModule
import java.net.URL

class HomeNewTopModuleAdapter(private val context: Context, private var list: List<HomeConfigModule>) : RecyclerView.Adapter<HomeNewTopModuleAdapter.ViewHolder>()
{
    var mParser: SVGAParser? = null
    var mParser1: SVGAParser? = null
    /**
     * Keyed by the exact iconUrl or frameUrl string that setKingKongIcon reads before parsing; a
     * hit plays at once and skips the network parse.
     */
    var mSVGAHashMap = HashMap<String, SVGAVideoEntity>()
    var mhandler = Handler()
    
    // More than three modules scroll endlessly
    override fun getItemCount(): Int
    {
        // With four modules the count is Int.MAX_VALUE and onBindViewHolder wraps the position, so
        // position 10 shows list[10 % 4], which is list[2]. With three or fewer, each module
        // appears exactly once.
        return if (list.size > 3)
        {
            Int.MAX_VALUE
        }
        else
        {
            list.size
        }
        
    }
    
    fun setNewData(middles: List<HomeConfigModule>)
    {
        list = middles
        // A full refresh is needed because a new list can move the count between its exact size
        // and Int.MAX_VALUE.
        notifyDataSetChanged()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_top_seconds_module, parent, false)
        return ViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // The modulo below would throw ArithmeticException on an empty list, so binding stops here
        // first.
        if (list.isEmpty()) return
        val item = list[position % list.size]
        val gameBagIcon = holder.ym_game_bag
        val mSVGAImageView = holder.iv_svga
        val mSVGAClickImageView = holder.iv_svga_click
        mSVGAImageView.loops = -1
        mSVGAImageView.clearFromWindow = true
        DensityUtils.getScreenWidth(context)
        
        // The cast needs the layout's parent to be a RelativeLayout. The same size and margins go
        // on all three views so they overlap exactly.
        val layoutParams = gameBagIcon.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = DensityUtils.dp2px(58F)
        layoutParams.height = layoutParams.width
        layoutParams.marginStart = DensityUtils.dp2px(7.5F)
        layoutParams.marginEnd = DensityUtils.dp2px(7.5F)
        gameBagIcon.layoutParams = layoutParams
        
        val layoutParams1 = mSVGAImageView.layoutParams as RelativeLayout.LayoutParams
        layoutParams1.width = DensityUtils.dp2px(58F)
        layoutParams1.height = layoutParams1.width
        layoutParams1.marginStart = DensityUtils.dp2px(7.5F)
        layoutParams1.marginEnd = DensityUtils.dp2px(7.5F)
        mSVGAImageView.layoutParams = layoutParams1
        setKingKongIcon(mSVGAImageView, item, gameBagIcon)
        
        
        val layoutParams2 = mSVGAClickImageView.layoutParams as RelativeLayout.LayoutParams
        layoutParams2.width = DensityUtils.dp2px(58F)
        layoutParams2.height = layoutParams2.width
        layoutParams2.marginStart = DensityUtils.dp2px(7.5F)
        layoutParams2.marginEnd = DensityUtils.dp2px(7.5F)
        mSVGAClickImageView.layoutParams = layoutParams2
        
        // A fresh listener is built on every bind, so a recycled holder always carries the item
        // for its current position.
        holder.itemView.setOnClickListener(HomeTopClickListener(this, mSVGAClickImageView, item, holder))
        
    }
    
    // Shows the frame when both frame and cover are set, else the icon; SVGA files are cached by URL
    private fun setKingKongIcon(svgaImageView: SVGAImageView, item: HomeConfigModule, coverHeader: ImageView?)
    {
        if (mParser == null)
        {
            mParser = SVGAParser(context)
        }
        
        // If either URL is empty, the icon is shown. For example, a frame with no cover still
        // falls back to iconUrl. coverUrl itself is never drawn here.
        if (TextUtils.isEmpty(item!!.frameUrl) || TextUtils.isEmpty(item!!.coverUrl))
        {
            // This is a substring test, not an extension check, so any URL containing "svga"
            // anywhere goes to the parser.
            if (item!!.iconUrl.contains("svga"))
            {
                val entity = mSVGAHashMap[item!!.iconUrl]
                if (entity != null)
                {
                    svgaImageView.videoItem = entity
                    svgaImageView.startAnimation()
                }
                else
                {
                    // The URL constructor throws MalformedURLException for an unparsable string,
                    // and nothing here catches it.
                    mParser?.parse(URL(item!!.iconUrl), IconSvgaCallback(this,item, svgaImageView))
                    
                }
            }
            else
            {
                // Stopping with clear empties the SVGA view, so a recycled cell stops drawing its
                // old animation over the static image.
                svgaImageView.stopAnimation(true)
                ImageLoader.loadImage(coverHeader,item!!.iconUrl, 0, 0)
            }
        }
        else
        {
            if (item!!.frameUrl.contains("svga"))
            {
                val entity = mSVGAHashMap[item!!.frameUrl]
                if (entity != null)
                {
                    svgaImageView.videoItem = entity
                    svgaImageView.startAnimation()
                }
                else
                {
                    mParser?.parse(URL(item!!.frameUrl), RetryClickListener(this,item,svgaImageView))
                    
                }
            }
            else
            {
                svgaImageView.stopAnimation(true)
                ImageLoader.loadImage(coverHeader,item!!.frameUrl, 0, 0)
            }
        }
    }
    
    private fun playSvga(view: SVGAImageView, path: String, loops: Int)
    {
        if (mParser1 == null)
        {
            mParser1 = SVGAParser(context)
        }
        mParser1?.parse(path, PlaySvgaCallback(view, loops))
        
    }
    
    /**
     * Views are looked up once, when the layout is inflated, and then reused on every later bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        val ym_game_bag: AppCompatImageView = itemView.findViewById(R.id.ym_game_bag)
        val iv_svga: SVGAImageView = itemView.findViewById(R.id.iv_svga)
        val iv_svga_click: SVGAImageView = itemView.findViewById(R.id.iv_svga_click)
        val root_cl: ConstraintLayout = itemView.findViewById(R.id.root_cl)
    }
}
