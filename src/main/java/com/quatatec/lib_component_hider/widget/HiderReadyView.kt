/*
 * Ready button overlay that inflates a layout holding an action image and an SVGA animation view.
 * Changing isReady swaps the image and either hides or plays a looping ready hint. The hint plays
 * only once a local customer id is set and the int stored under "sp_hider_ready" plus that id is
 * below 10. setActionReadyVisibility shows or hides both children but keeps the hint hidden for a
 * ready player who is already showing. One SVGAParser is created lazily and reused for every play.
 */
package com.quatatec.lib_component_hider.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quatatec.lib_component_hider.R

/**
 * 游戏状态提示视图
 */
class HiderReadyView : FrameLayout {
    /**
     * Must be set before isReady turns false, or showReadySVGA returns without playing.
     */
    var localCustomerId: String = "" //本地玩家customerId
    private var ready = false
    var mReadyTimes :Int = 0//准备次数
    /**
     * Created on the first playSvga call and reused for later decodes.
     */
    private var parser: SVGAParser? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_hider_ready_view, this, true)
    }

    var isReady: Boolean
        get() = ready
        set(value) {
            ready = value
            // If the layout lacks this view, the icon swap is skipped and the animation step below
            // still runs.
            findViewById<ImageView>(R.id.ivActionReady)?.also {
                it.setImageResource(if (ready) R.mipmap.icon_hider_action_cancel_ready
                else R.mipmap.icon_hider_action_ready)
            }
            // Runs on every assignment, even when the value is unchanged.
            if (value) {
                hideSVGA()
            } else {
                showReadySVGA()
            }
        }

    /**
     * 显示准备动画,已记录次数达到十次后不再显示
     */
    private fun showReadySVGA() {
        // Without an id there is no preference key to check, so no hint is shown.
        if (TextUtils.isEmpty(localCustomerId)) {
            return
        }
        // Reads the key "sp_hider_ready" plus the id, defaulting to 0. For example, id "42" with 9
        // stored plays the hint, but with 10 stored it stays hidden.
        if (findViewById<SVGAImageView>(R.id.svgaHiderReady) != null && SPUtils.getInstance().getInt("sp_hider_ready" + localCustomerId, 0) < 10) {
            findViewById<SVGAImageView>(R.id.svgaHiderReady)?.visibility = View.VISIBLE
            // An animation already running is not restarted, so repeated false assignments keep
            // one loop going.
            if (!findViewById<SVGAImageView>(R.id.svgaHiderReady)!!.isAnimating()) {
                // With 999 loops, the hint keeps going until hideSVGA stops it.
                playSvga(findViewById<SVGAImageView>(R.id.svgaHiderReady)!!, "svga/svga_hider_ready.svga", 999)
            }
        }
    }

    fun hideSVGA() {
        // Nothing happens unless the animation view is visible.
        if (findViewById<SVGAImageView>(R.id.svgaHiderReady)?.visibility == View.VISIBLE) {
            findViewById<SVGAImageView>(R.id.svgaHiderReady)?.visibility = View.GONE
            if (findViewById<SVGAImageView>(R.id.svgaHiderReady)?.isAnimating() == true) {
                // Passing true to stopAnimation also clears the current frame.
                findViewById<SVGAImageView>(R.id.svgaHiderReady)?.stopAnimation(true)
            }
        }
    }

    fun getActionView(): ImageView? {
        return findViewById(R.id.ivActionReady)
    }

    fun setActionReadyVisibility(visibility: Int) {
        // When the action image was GONE, both views get the new visibility without checking
        // ready.
        if (findViewById<ImageView>(R.id.ivActionReady)?.visibility == View.GONE) {
            findViewById<ImageView>(R.id.ivActionReady)?.visibility = visibility
            findViewById<SVGAImageView>(R.id.svgaHiderReady)?.visibility = visibility
        } else {
            findViewById<ImageView>(R.id.ivActionReady)?.visibility = visibility
            // Otherwise a ready player keeps the hint hidden, and only the image changes.
            if (ready) {
                hideSVGA()
            } else {
                findViewById<SVGAImageView>(R.id.svgaHiderReady)?.visibility = visibility
            }
        }

    }

    /**
     * Decodes the asset asynchronously through the shared parser and plays it on the given view
     * once parsing completes.
     */
    private fun playSvga(view: SVGAImageView, name: String, loops: Int) {
        if (parser == null) {
            parser = SVGAParser(context)
        }
        parser?.decodeFromAssets(name, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view?.let {
                    it.setVideoItem(videoItem)
                    // The loop count is set before startAnimation so it applies to this play.
                    it.loops = loops
                    it.setCallback(object : SVGACallback {
                        override fun onRepeat() {
                        }

                        // The view hides itself after the last loop ends.
                        override fun onFinished() {
                            view.visibility = View.GONE
                        }

                        override fun onPause() {
                        }

                        override fun onStep(i: Int, v: Double) {
                        }
                    })
                    view.startAnimation()
                }
            }

            // A failed decode hides the view rather than leaving an empty frame showing.
            override fun onError() {
                view.visibility = View.GONE
            }
        })
    }
}
