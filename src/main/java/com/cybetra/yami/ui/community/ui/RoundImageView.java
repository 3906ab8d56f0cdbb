/*
 * Draws the image clipped to rounded corners of 4 dp. onDraw opens an offscreen layer and paints a
 * rounded rectangle, then draws the drawable scaled to cover the view with SRC_IN, so only pixels
 * inside that rectangle survive. scaleDrawable picks the size, toBitmap supplies the pixels, and
 * the layer is merged back at the end. ImageView's own drawing is not called, so scaleType has no
 * effect here.
 */
package com.cybetra.yami.ui.community.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cybetra.yami.common.utils.DensityUtils;

/**
 * 圆角图片
 */
public class RoundImageView extends ImageView {
    private Paint paint;
    //画笔与图层的混合模式
    private Xfermode xfermode;
    //圆角半径
    private int cornerRadius = 10;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //将圆角的单位从dp转成px
        cornerRadius = DensityUtils.dp2px(context, 4);
        paint = new Paint();
        //抗锯齿设置
        paint.setAntiAlias(true);
        //只保留绘制部分和原来内容的交集部分。
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth() <= 0 ? getWidth() : drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight() <= 0 ? getHeight() : drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Cover scaling anchored at the top-left: a 200×100 view with a 100×100 image gives scales 2
     * and 1, takes 2 and sets bounds of 200×200, so the lower half falls outside the view.
     */
    private Drawable scaleDrawable(Drawable drawable) {
        float widthScale = getWidth() * 1.0f / drawable.getIntrinsicWidth();
        float heightScale = getHeight() * 1.0f / drawable.getIntrinsicHeight();
        //与宽度的比例大，保证顶部对齐
        float scale = Math.max(widthScale, heightScale);
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scale), (int) (drawable.getIntrinsicHeight() * scale));
        return drawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        //新建一个图层
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        //画圆角矩形作为dst,先画dst后画src
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        //先画dst后画src
        paint.setXfermode(xfermode);
        //画上内容图片
        Drawable drawable = getDrawable();
        // Bounds are copied before toBitmap, which resets them for drawables that are not
        // BitmapDrawable.
        RectF dst = new RectF(scaleDrawable(drawable).getBounds());
        Bitmap bitmap = toBitmap(drawable);
        canvas.drawBitmap(bitmap, null, dst, paint);
        //清除之前设置的Xfermode
        paint.setXfermode(null);
        // The paint is reused, so its mode must be cleared; otherwise the next frame's rounded
        // rectangle, drawn with SRC_IN into an empty layer, would leave nothing.
        canvas.restoreToCount(layer);
    }
}
