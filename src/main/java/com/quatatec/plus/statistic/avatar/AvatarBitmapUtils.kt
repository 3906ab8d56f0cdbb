/*
 * Turns rectangular bitmaps into circular avatars and rescales bitmaps to a requested size.
 * toCircleBitmap crops a square from the source and paints it through a circular mask onto a new
 * transparent bitmap. scaleCircleBitmap runs that first and then applies the same matrix scaling
 * that scaleBitmap uses. None of the helpers keeps state, so they can be called in any order.
 */
package com.quatatec.plus.statistic.avatar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

/**
 * 位图工具类, 用于处理一些常用的位图操作
 */
class AvatarBitmapUtils {
    companion object {

        /**
         * 把位图转换成圆形后进行缩放
         *
         * @param inBitmap     原始位图
         * @param targetWidth  缩放后的宽度
         * @param targetHeight 缩放后的高度
         * @return 新的圆形位图
         */
        fun scaleCircleBitmap(
            inBitmap: Bitmap,
            targetWidth: Int,
            targetHeight: Int
        ): Bitmap {
            // The circle is cut before scaling, so the matrix below works on the square crop
            // rather than on the original dimensions.
            val circleBitmap = toCircleBitmap(inBitmap)

            //***************下面是位图缩放的操作代码***************
            //获取原始Bitmap的宽高
            val width = circleBitmap.width
            val height = circleBitmap.height

            //定义预转换成的图片的宽高
            val newWidth = targetWidth
            val newHeight = targetHeight

            //计算缩放率，新尺寸除原始尺寸
            val scaleW = newWidth / width.toFloat()
            val scaleH = newHeight / height.toFloat()

            //创建操作图片的matrix对象
            val matrix = Matrix()
            //缩放图片
            matrix.postScale(scaleW, scaleH)

            //创建新的位图, 并返回
            return Bitmap.createBitmap(circleBitmap, 0, 0, width, height, matrix, true)
        }

        /**
         * 对位图进行缩放
         *
         * @param bitmap       原始位图
         * @param targetWidth  缩放后的宽度
         * @param targetHeight 缩放后的高度
         * @return 缩放后的位图
         */
        fun scaleBitmap(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
            //获取原始Bitmap的宽高
            val width = bitmap.width
            val height = bitmap.height

            //定义预转换成的图片的宽高
            val newWidth = targetWidth
            val newHeight = targetHeight


            //计算缩放率，新尺寸除原始尺寸
            val scaleW = newWidth / width.toFloat()
            val scaleH = newHeight / height.toFloat()

            //创建操作图片的matrix对象
            val matrix = Matrix()
            //缩放图片
            matrix.postScale(scaleW, scaleH)

            //创建新的位图, 并返回
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        }

        /**
         * 把矩形位图转换成圆的
         * @param bitmap :需要转换的bitmap
         * @return 转换过后的bitmap
         */
        fun toCircleBitmap(bitmap: Bitmap): Bitmap {
            var width = bitmap.width
            var height = bitmap.height
            // x is the shorter side, which becomes both the output side and the circle diameter.
            val x: Float = if (width <= height) {
                width.toFloat()
            } else {
                height.toFloat()
            }
            val left: Float
            val top: Float
            val right: Float
            val bottom: Float
            val dst_left: Float
            val dst_top: Float
            val dst_right: Float
            val dst_bottom: Float
            // Portrait or square input keeps its top width-by-width block, so a tall image loses
            // its bottom instead of being centred; for example, 200x300 yields the top 200x200.
            if (width <= height) {
                left = 0.toFloat()
                top = 0.toFloat()
                right = width.toFloat()
                bottom = width.toFloat()
                height = width
                dst_left = 0.toFloat()
                dst_top = 0.toFloat()
                dst_right = width.toFloat()
                dst_bottom = width.toFloat()
            } else {
                // Landscape input is centred horizontally: 300x200 gives left 50 and right 250,
                // which is a 200x200 crop.
                left = ((width - height) / 2).toFloat()
                top = 0.toFloat()
                right = (width - left)
                bottom = height.toFloat()
                width = height
                dst_left = 0.toFloat()
                dst_top = 0.toFloat()
                dst_right = height.toFloat()
                dst_bottom = height.toFloat()
            }
            val output: Bitmap
            // width and height now both equal the shorter side, and ARGB_8888 carries the alpha
            // that leaves the corners outside the circle transparent.
            output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            val paint = Paint()
            val src = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            val dst = Rect(dst_left.toInt(), dst_top.toInt(), dst_right.toInt(), dst_bottom.toInt())
            // 圆心和半径按整数边长的一半计算
            val roundPx: Float = (x.toInt() / 2).toFloat()
            val roundPy: Float = (x.toInt() / 2).toFloat()
            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)
            // Only the opaque alpha of this colour matters, because SRC_IN later keeps source
            // pixels wherever the circle was painted.
            paint.setColor(0xff424242.toInt())
            canvas.drawCircle(roundPx, roundPy, roundPx, paint)
            // This must follow drawCircle: with SRC_IN the bitmap lands only where the circle
            // already has alpha, which is what clips the corners.
            paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
            canvas.drawBitmap(bitmap, src, dst, paint)
            canvas.setDrawFilter(
                PaintFlagsDrawFilter(
                    0,
                    Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
                )
            )
            return output
        }
    }
}
