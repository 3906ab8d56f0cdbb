/*
 * Drawable that renders a level badge from bitmap resources chosen through LevelResources. Setting
 * userLevel decodes the background and, at or above LEVEL_THRESHOLD, also one bitmap per digit of
 * the sub level into levelImage, then invalidates. draw reads that state and picks the text path
 * or the digit-bitmap path by the same threshold. Until userLevel is assigned nothing is decoded,
 * so draw paints nothing and the intrinsic size is 0.
 */
package com.quatatec.lib_component_common.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.quatatec.lib_component_common.util.DensityUtil
import com.quatatec.lib_component_common.util.LevelResources
import java.io.IOException
import java.io.InputStream

class LevelImageDrawable(var context: Context) : Drawable() {
    var userLevel = 0
    set(value) {
        field = value
        // Levels below the threshold get their own background with the number drawn as text; from
        // the threshold up, the background comes from the sub level and the number is drawn as
        // digit bitmaps.
        if (field < LEVEL_THRESHOLD) {
            decodeResource =
                decodeBigResource(context.resources, LevelResources.getLevelResource(value))
        } else {
            val subLevel = LevelResources.getSubLevel(value)
            decodeResource =
                decodeBigResource(context.resources, LevelResources.getNumberResource(subLevel))
            generateLevelImage(subLevel.toString())
        }
        invalidateSelf()
    }


    var decodeResource: Bitmap? = null
    private val mPaint = Paint()
    val LEVEL_TEXT_COLOR: Int = Color.WHITE
    var levelImage: ArrayList<Bitmap> = ArrayList()

    init {
        val textSize = DensityUtil.dp2px(context, 10.5f)
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        mPaint.strokeCap = Paint.Cap.SQUARE
        mPaint.strokeWidth = 1f
        mPaint.textSize = textSize.toFloat()
        mPaint.color = LEVEL_TEXT_COLOR
    }

    override fun draw(canvas: Canvas?) {
        // A null bitmap means userLevel was never set or decoding failed, and then nothing is
        // drawn.
        val decodeResource = decodeResource ?: return
        if (userLevel < LEVEL_THRESHOLD) {
            drawCommView(canvas, decodeResource)
        } else {
            drawGodView(canvas, decodeResource)
        }
    }

    // Draws the background, then the digit bitmaps side by side with a small overlap
    private fun drawGodView(canvas: Canvas?, decodeResource: Bitmap) {
        val bgWidth = decodeResource.width
        canvas?.drawBitmap(decodeResource, 0f, 0f, null)
        // The first digit starts at a fraction of the background width: half for two digits, 60%
        // for any other count, so a 100 px background with two digits starts at x = 50.
        var offsetRate: Float = if (levelImage.size == 2) {
            0.5f
        } else {
            0.6f
        }
        var x = bgWidth * offsetRate
        for ((index, bitmap) in levelImage.withIndex()) {
            // Each digit sits 40% of the height gap down, so a 40 px background and a 20 px digit
            // give y = 8.
            val y = (decodeResource.height - bitmap.height) * 0.4f
            if (index == 0) {
                canvas?.drawBitmap(bitmap, x, y, null)
            } else {
                // Each later digit moves right by its own width less 6 px, so 20 px digits overlap
                // and the second lands at 50 + 14 = 64.
                x += (bitmap.width - 6).toFloat()
                canvas?.drawBitmap(bitmap, x, y, null)
            }
        }
    }

    private fun drawCommView(canvas: Canvas?, decodeResource: Bitmap) {
        canvas?.drawBitmap(decodeResource, 0f, 0f, null)
        val fontMetrics = mPaint.fontMetrics
        val fontWidth = mPaint.measureText(userLevel.toString()) / 2f
        // Distance from the vertical centre to the baseline that centres the text's full height.
        val baseLine = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        val offsetRate = 0.2f
        val offset = decodeResource.width * offsetRate

        // The text is centred and then pushed right by 20% of the width, so width 100 and text 20
        // px wide give 50 - 10 + 20 = 60.
        val textX = decodeResource.width / 2f - fontWidth + offset
        val textY = decodeResource.height / 2f + baseLine

        canvas?.drawText(userLevel.toString(), textX, textY, mPaint)
    }

    override fun getIntrinsicHeight(): Int {
        return decodeResource?.height ?: 0
    }

    override fun getIntrinsicWidth(): Int {
        return decodeResource?.width ?: 0
    }

    /**
     * Only mPaint changes, and it is used just for the text; bitmaps are drawn with no paint, so
     * alpha and the color filter never reach them.
     */
    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }


    /**
     * Decodes at full size with RGB_565 preferred and returns null when res is null or decoding
     * fails; the stream is closed after decoding, and a close failure is only logged.
     */
    fun decodeBigResource(res: Resources?, resId: Int): Bitmap? {
        if (res == null) {
            return null
        }
        val opts = BitmapFactory.Options()
        opts.inPreferredConfig = Bitmap.Config.RGB_565
        opts.inSampleSize = 1
        val ins: InputStream = res.openRawResource(resId)
        val b: Bitmap? = BitmapFactory.decodeStream(ins, null, opts)
        try {
            ins.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return b
    }

    private fun generateLevelImage(mLevelStr: String) {
        // Cleared first so a new level never keeps digits from the previous one; a character whose
        // bitmap fails to decode is skipped, so later digits shift left.
        levelImage.clear()
        for (c in mLevelStr.toCharArray()) {
            val charResource = LevelResources.getCharResource(c)
            decodeBigResource(context.resources, charResource)?.let {
                levelImage.add(it)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes the threshold to Java as a plain static field.
         */
        @JvmField
        val LEVEL_THRESHOLD = 111
    }
}
