/*
 * Shows a prompt where another player asks this player for a card. The view inflates its own
 * layout, which holds a hand animation, a give button and a hint text. showHand puts the asker's
 * nickname into the hint and decodes an SVGA file from the game resource path, handing the result
 * to a HandSvgaCallback built around this view. addCard places a CardLayout at a given top margin,
 * clears its selected card and moves the give button 80dp above it. Clicks on the give button go
 * to CardSelectClickListener, and the hand animation stops when the view is detached.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.quatatec.lib_component_bombcat.R
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.GameResPaths

import java.io.File
import java.io.FileNotFoundException

class BeDemandView(context: Context) : FrameLayout(context) {
    var ivHand: SVGAImageView? = null
    var ivGive: ImageView? = null
    var tvHint: TextView? = null
    private var svgaParser: SVGAParser? = null

    init {
        svgaParser = SVGAParser(context)
        // Lets child views draw outside this frame's bounds.
        clipChildren = false
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layut_be_demand_view, this, true)
        ivHand = view?.findViewById(R.id.ivHand)
        ivGive = view?.findViewById(R.id.ivGive)
        tvHint = view?.findViewById(R.id.tvHint)
        ivGive?.setOnClickListener(CardSelectClickListener(this))
    }
    /**
     * If the file is missing, opening it throws, the stack trace is printed and no animation is
     * decoded.
     */
    private fun decodeFile(file: File) {
        try {
            svgaParser?.apply {
                decodeFromInputStream(file.inputStream(), file.name, callback, true)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }
    /**
     * The getter builds a new HandSvgaCallback on each read.
     */
    private val callback: SVGAParser.ParseCompletion
        get() {
            return HandSvgaCallback(this)
        }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ivHand?.stopAnimation()
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onGive: (Int) -> Unit

    fun addCard(view: CardLayout, topMargin: Int) {
        // Only the first selected card found is cleared.
        view.cardInfoList.find { it.select }?.select = false
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(context, 100f)
        )
        layoutParams.topMargin = topMargin
        addView(view, layoutParams)
        ivGive?.apply {
            val layoutParams = this.layoutParams
            layoutParams?.apply {
                // The margin changes only under ConstraintLayout params. For example, a topMargin
                // of 300px at density 2 gives 300 - 160 = 140px.
                if(this is ConstraintLayout.LayoutParams){
                    val mTopMargin =
                        topMargin - DensityUtils.dp2px(context, 80f)
                    this.topMargin = mTopMargin
                }
            }
            // Reassigning layoutParams requests a layout pass, so the new margin takes effect.
            this.layoutParams = layoutParams
        }
    }

    fun showHand(nickName: String?) {
        // If nickName is null, the template writes the text "null" into the hint.
        tvHint?.text = "${nickName}向你索要，请选一张牌"
        decodeFile(File(GameResPaths.getSvgaPath("svga_cat_be_demand")))
    }
}
