/*
 * A drawing-canvas toolbar that inflates a layout of tool buttons, tracks which of pen, color
 * palette or eraser is active, and passes user choices to a delegate. A tool click clears all
 * highlights and flags, then sets its own flag. It then calls restoreStatus, which opens either
 * the size bar or the color group, and setSelectItem highlights the stored size. The size and
 * color indices are fields shared by the click handlers, restoreStatus and resetToolDefaults.
 * Without a delegate, clicks only change the view.
 */
package com.quatatec.lib_component_canvas.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.quatatec.lib_component_canvas.R
import com.quatatec.plus.statistic.call.CanvasToolDelegate
import com.cybetra.yami.common.utils.DensityUtils
import com.quatatec.plus.statistic.gift2.clickThrottle

class CanvasToolLayout : FrameLayout {
    /**
     * Receives every drawing, sharing, undo/redo and gift action; while null, clicks update only
     * this view.
     */
    var delegate: CanvasToolDelegate? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * 画笔标记
     */
    var toolPen = false

    /**
     * 调色板标记
     */
    var toolColorBar = false

    /**
     * 橡皮擦标记
     */
    var toolEraser = false

    /**
     * Indices into the five size-bar items, shown to the user as index + 1; toolColorNumber
     * indexes colorPalette. The eraser starts at index 1, which displays as "2", matching
     * resetToolDefaults.
     */
    var toolPenNumber = 0
    var toolColorNumber = 0
    var toolEraserNumber = 1


    /**
     * Resets all three flags together, so after any tool click exactly one of toolPen,
     * toolColorBar and toolEraser is true.
     */
    private fun clearToolBackground() {
        findViewById<ImageView>(R.id.ivToolPen).background = null
        findViewById<ImageView>(R.id.ivToolColorBar).background = null
        findViewById<ImageView>(R.id.ivToolEraser).background = null
        toolPen = false
        toolColorBar = false
        toolEraser = false
    }

    private fun initView() {
        // Attaches the inflated children to this view, which must happen before setClickListeners,
        // since every findViewById below looks them up.
        LayoutInflater.from(context).inflate(R.layout.layout_canvas_tools, this, true)
        setClickListeners()
    }

    private fun setClickListeners() {
        findViewById<ImageView>(R.id.ivToolPen).clickThrottle {
            clearToolBackground()
            findViewById<ImageView>(R.id.ivToolPen).setBackgroundResource(R.drawable.shape_canvas_tool_action_bg)
            toolPen = true
            restoreStatus()
            delegate?.setPenSize(toolPenNumber)
            // Both size and color are sent again, so switching back from the eraser restores the
            // pen's stored settings on the canvas.
            val colorString = colorPalette[toolColorNumber]
            delegate?.setPenColor(colorString)
        }
        findViewById<ImageView>(R.id.ivToolColorBar).clickThrottle {
            try {
                clearToolBackground()
                findViewById<ImageView>(R.id.ivToolColorBar).setBackgroundResource(R.drawable.shape_canvas_tool_action_bg)
                // With toolColorBar set and the other two flags false, restoreStatus opens the
                // color group instead of the size bar.
                toolColorBar = true
                restoreStatus()
                delegate?.setPenSize(toolPenNumber)
                val colorString = colorPalette[toolColorNumber]
                delegate?.setPenColor(colorString)
            }catch (e: Exception){}
        }
        findViewById<ImageView>(R.id.ivToolEraser).clickThrottle {
            clearToolBackground()
            findViewById<ImageView>(R.id.ivToolEraser).setBackgroundResource(R.drawable.shape_canvas_tool_action_bg)
            toolEraser = true
            restoreStatus()
            delegate?.setEraserSize(toolEraserNumber)
        }
        // Share
        findViewById<ImageView>(R.id.ivShare).clickThrottle {
            delegate?.onShare()
        }
        // Download
        findViewById<ImageView>(R.id.ivDownload).clickThrottle {
            delegate?.onDownload()
        }
        // gift
        findViewById<ImageView>(R.id.ivGift).clickThrottle {
            delegate?.onGift()
        }
        // Expects at least five children in llSizeSwitchBar, with the child index used as the size
        // number. For example, tapping the third item with the pen active gives i = 2, sets the
        // label to "3" and calls setPenSize(2). If neither pen nor eraser is active, the tap only
        // hides the bar.
        for (i in 0..4){
            findViewById<LinearLayout>(R.id.llSizeSwitchBar)[i].clickThrottle {
                if (toolPen){
                    toolPenNumber = i
                    findViewById<TextView>(R.id.tvPenSize).text = "${i + 1}"
                    delegate?.setPenSize(toolPenNumber)
                }else if (toolEraser) {
                    toolEraserNumber = i
                    findViewById<TextView>(R.id.tvEraserSize).text = "${i + 1}"
                    delegate?.setEraserSize(toolEraserNumber)
                }
                findViewById<LinearLayout>(R.id.llSizeSwitchBar).visibility = GONE
            }

        }
        // Only ImageView children get a listener. Their String tag is a 1-based palette position,
        // so tag "3" gives toolColorNumber 2, which is "#EDB032".
        for (i in 0 until findViewById<ConstraintLayout>(R.id.colorGroup).childCount){
            findViewById<ConstraintLayout>(R.id.colorGroup)[i].apply {
                if (this is ImageView){
                    clickThrottle {
                        if (it.tag is String){
                            toolColorNumber = it.tag.toString().toInt() - 1
                            val colorString = colorPalette[toolColorNumber]
                            // Rebuilds the preview swatch as a rounded rectangle in the chosen
                            // color, with an 8dp radius converted to pixels.
                            val drawable = generateDrawable(colorString, DensityUtils.dp2px(this@CanvasToolLayout.context, 8F).toFloat())
                            this@CanvasToolLayout.findViewById<ImageView>(R.id.ivPathColor).background = drawable
                            delegate?.setPenColor(colorString)
                        }
                        this@CanvasToolLayout.findViewById<ConstraintLayout>(R.id.colorGroup).visibility = GONE
                    }
                }
            }
        }
        // clear canvas
        findViewById<ImageView>(R.id.ivClear).clickThrottle {
            // After the canvas is cleared, the toolbar switches to the eraser. restoreStatus then
            // shows the size bar with ivClear visible.
            delegate?.onClear()
            clearToolBackground()
            findViewById<ImageView>(R.id.ivToolEraser).setBackgroundResource(R.drawable.shape_canvas_tool_action_bg)
            toolEraser = true
            restoreStatus()
        }

        findViewById<ImageView>(R.id.ivToolDownLoad).clickThrottle {
            delegate?.onDownload()
        }

        findViewById<ImageView>(R.id.ivToolUndo).clickThrottle {
            delegate?.onUndo()
        }

        findViewById<ImageView>(R.id.ivToolRedo).clickThrottle {
            delegate?.onRedo()
        }
    }

    /**
     * Highlights the size item whose index matches the active tool's number and styles each item's
     * first child as a pen or eraser dot. The else branch serves the eraser, because restoreStatus
     * calls this only when toolPen or toolEraser is set.
     */
    private fun setSelectItem(){
        for (i in 0..4){
            (findViewById<LinearLayout>(R.id.llSizeSwitchBar)[i] as ViewGroup).apply {
                if (toolPen){
                    if (i == toolPenNumber){
                        setBackgroundResource(R.drawable.shape_canvas_tool_action_bg)
                    }else{
                        background = null
                    }
                    this[0].setBackgroundResource(R.drawable.shape_canvas_pen_size)
                }else{
                    if (i == toolEraserNumber) {
                        setBackgroundResource(R.drawable.shape_canvas_tool_action_bg)
                    }else{
                        background = null
                    }
                    this[0].setBackgroundResource(R.drawable.shape_canvas_eraser_size)
                }
            }
        }
    }

    /**
     * Closes both panels first, so only the one matching the current flags is reopened. With no
     * flag, or only toolColorBar, it reopens the color group.
     */
    private fun restoreStatus() {
        findViewById<LinearLayout>(R.id.llSizeSwitchBar).visibility = GONE
        findViewById<ConstraintLayout>(R.id.colorGroup).visibility = GONE
        if (!toolPen && !toolEraser){
            //调色板
            findViewById<ConstraintLayout>(R.id.colorGroup).visibility = VISIBLE
            for (i in 0 until findViewById<ConstraintLayout>(R.id.colorGroup).childCount){
                findViewById<ConstraintLayout>(R.id.colorGroup)[i].apply {
                    if (this is ImageView && tag is String && toolColorNumber == tag.toString().toInt() - 1){
                        // Zeroes the old id array and then replaces it, so colorBkgLayer ends up
                        // referencing only the swatch whose tag matches toolColorNumber.
                        this@CanvasToolLayout.findViewById<Layer>(R.id.colorBkgLayer).referencedIds.fill(0, 0, this@CanvasToolLayout.findViewById<Layer>(R.id.colorBkgLayer).referencedIds.size)
                        this@CanvasToolLayout.findViewById<Layer>(R.id.colorBkgLayer).referencedIds = intArrayOf(id)
                    }
                }
            }
        }else{
            findViewById<LinearLayout>(R.id.llSizeSwitchBar).visibility = VISIBLE
            // The clear button is hidden while the pen is active and shown for the eraser, which
            // the clear action also selects.
            if (toolPen){
                findViewById<ImageView>(R.id.ivClear).visibility = GONE
            }else{
                findViewById<ImageView>(R.id.ivClear).visibility = VISIBLE
            }
            setSelectItem()
        }
    }

    /**
     * 切换canvas工具条
     */
    fun switchToCanvasBar(){
        // Also closes the size and color panels, so neither stays open after the tool bar becomes
        // visible.
        findViewById<ConstraintLayout>(R.id.colorGroup).visibility = GONE
        findViewById<LinearLayout>(R.id.llSizeSwitchBar).visibility = GONE
        findViewById<ConstraintLayout>(R.id.llGuestBar).visibility = GONE
        findViewById<LinearLayout>(R.id.llActionBar).visibility = VISIBLE
    }

    /**
     * 切换访客工具条
     */
    fun switchToGuestBar(){
        // Same panel closing as switchToCanvasBar, but the action bar is swapped for the guest
        // bar.
        findViewById<ConstraintLayout>(R.id.colorGroup).visibility = GONE
        findViewById<LinearLayout>(R.id.llSizeSwitchBar).visibility = GONE
        findViewById<LinearLayout>(R.id.llActionBar).visibility = GONE
        findViewById<ConstraintLayout>(R.id.llGuestBar).visibility = VISIBLE
    }

    /**
     * 是否可以恢复上一次的绘画
     */
    fun setPathRedo(canRedo: Boolean) {
        // Picks one of two redo icons from canRedo; the safe call skips the update if ivToolRedo
        // is absent.
        findViewById<ImageView>(R.id.ivToolRedo)?.setImageResource(
            if (canRedo) {
                R.mipmap.icon_canvas_redo_l
            } else {
                R.mipmap.icon_canvas_redo
            }
        )
    }

    /**
     * Eight colors at indices 0–7; swatch tags 1–8 map onto them by subtracting one.
     */
    val colorPalette = arrayListOf(
        "#000000", "#FFFFFF", "#EDB032", "#D63834",
        "#5894FB", "#8ABC2C", "#EA9298", "#B83CE7"
    )

    /**
     * Builds a rectangle with the given corner radius in pixels. If Color.parseColor rejects the
     * string, the exception is swallowed and the drawable keeps no fill color but still gets its
     * corners.
     */
    fun generateDrawable(color: String, corners: Float): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        try {
            drawable.setColor(Color.parseColor(color));
        }catch (e: Exception){}

        drawable.cornerRadius = corners

        return drawable
    }

    /**
     * Restores the indices to their declared starting values and the labels to index + 1 ("1" and
     * "2"). It also resets the preview swatch to palette index 0. Tool flags, highlights and the
     * delegate are left unchanged.
     */
    fun resetToolDefaults() {
        toolPenNumber = 0
        toolColorNumber = 0
        toolEraserNumber = 1
        findViewById<TextView>(R.id.tvPenSize)?.text = "1"
        findViewById<TextView>(R.id.tvEraserSize)?.text = "2"
        val colorString = colorPalette[toolColorNumber]
        val drawable = generateDrawable(colorString, DensityUtils.dp2px(context, 8F).toFloat())
        findViewById<ImageView>(R.id.ivPathColor)?.background = drawable
    }
}
