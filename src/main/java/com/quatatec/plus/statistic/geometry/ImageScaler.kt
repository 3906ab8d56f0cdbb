/*
 * Computes the scale and translation that place an image inside a view for each ImageView scale
 * type. Callers invoke computeScale and then read the public fields; valid calls reset those
 * fields first, so no values carry over between them.
 */
package com.quatatec.plus.statistic.geometry

import android.widget.ImageView.ScaleType

class ImageScaler {

    var translateX: Float = 0.toFloat()
    var translateY: Float = 0.toFloat()
    /**
     * True when the uniform scale came from the view-to-image width ratio rather than the height
     * ratio.
     */
    var scaledByWidth: Boolean = false

    var scaleX: Float = 1.toFloat()
    var scaleY: Float = 1.toFloat()
    var scale: Float = 1.toFloat()

    private fun reset() {
        translateX = 0.toFloat()
        translateY = 0.toFloat()
        scaleX = 1.toFloat()
        scaleY = 1.toFloat()
        scale = 1.toFloat()
        scaledByWidth = false
    }

    fun computeScale(
        viewWidth: Float,
        viewHeight: Float,
        imageWidth: Float,
        imageHeight: Float,
        scaleType: ScaleType
    ) {
        // Any zero dimension returns before the reset, so the fields keep their values from the
        // previous call.
        if (viewWidth == 0f || viewHeight == 0f || imageWidth == 0f || imageHeight == 0f) {
            return
        }

        reset()
        // These offsets centre the image at its original size and are negative when the image is
        // larger than the view.
        val dx = (viewWidth - imageWidth) / 2f
        val dy = (viewHeight - imageHeight) / 2f

        // Comparing aspect ratios decides which side limits the fit; an image wider than the view
        // in proportion has widthRatio above viewRatio.
        val widthRatio = imageWidth / imageHeight
        val viewRatio = viewWidth / viewHeight
        val heightScale = viewHeight / imageHeight
        val widthScale = viewWidth / imageWidth
        when (scaleType) {
            ScaleType.CENTER -> {
                translateX = dx
                translateY = dy
            }
            // Crop scales by the side that fills the view and centres the overflow, leaving a
            // negative offset on the other axis.
            ScaleType.CENTER_CROP -> if (widthRatio > viewRatio) {
                scale = heightScale
                scaledByWidth = false
                scaleX = heightScale
                scaleY = heightScale
                translateX = viewWidth - imageWidth * heightScale
                translateX /= 2f
            } else {
                scale = widthScale
                scaledByWidth = true
                scaleX = widthScale
                scaleY = widthScale
                translateY = viewHeight - imageHeight * widthScale
                translateY /= 2f
            }
            // An image smaller than the view on both sides is only centred, never enlarged.
            ScaleType.CENTER_INSIDE -> if (imageWidth < viewWidth && imageHeight < viewHeight) {
                translateX = dx
                translateY = dy
            } else if (widthRatio > viewRatio) {
                scale = widthScale
                scaledByWidth = true
                scaleX = widthScale
                scaleY = widthScale
                translateY = viewHeight - imageHeight * widthScale
                translateY /= 2f
            } else {
                scale = heightScale
                scaledByWidth = false
                scaleX = heightScale
                scaleY = heightScale
                translateX = viewWidth - imageWidth * heightScale
                translateX /= 2f
            }
            // Fit scales by the limiting side and centres the leftover space, e.g. a 1000x500 view
            // with a 400x400 image gives heightScale 1.25 and translateX (1000 - 500) / 2 = 250.
            ScaleType.FIT_CENTER -> if (widthRatio > viewRatio) {
                scale = widthScale
                scaledByWidth = true
                scaleX = widthScale
                scaleY = widthScale
                translateY = viewHeight - imageHeight * widthScale
                translateY /= 2f
            } else {
                scale = heightScale
                scaledByWidth = false
                scaleX = heightScale
                scaleY = heightScale
                translateX = viewWidth - imageWidth * heightScale
                translateX /= 2f
            }
            // Start alignment leaves both translations at zero, pinning the scaled image to the
            // top-left.
            ScaleType.FIT_START -> if (widthRatio > viewRatio) {
                scale = widthScale
                scaledByWidth = true
                scaleX = widthScale
                scaleY = widthScale
            } else {
                scale = heightScale
                scaledByWidth = false
                scaleX = heightScale
                scaleY = heightScale
            }
            ScaleType.FIT_END -> if (widthRatio > viewRatio) {
                scale = widthScale
                scaledByWidth = true
                scaleX = widthScale
                scaleY = widthScale
                // The full leftover space, not half of it, pushes the image to the bottom or right
                // edge.
                translateY = viewHeight - imageHeight * widthScale
            } else {
                scale = heightScale
                scaledByWidth = false
                scaleX = heightScale
                scaleY = heightScale
                translateX = viewWidth - imageWidth * heightScale
            }
            ScaleType.FIT_XY -> {
                // FIT_XY stretches each axis independently, and scale reports the larger of the
                // two factors.
                scale = Math.max(widthScale, heightScale)
                scaledByWidth = widthScale > heightScale
                scaleX = widthScale
                scaleY = heightScale
            }
            else -> {
                // Remaining types, such as MATRIX, fall back to scaling by width with no
                // translation.
                scale = widthScale
                scaledByWidth = true
                scaleX = widthScale
                scaleY = widthScale
            }
        }

    }
}
