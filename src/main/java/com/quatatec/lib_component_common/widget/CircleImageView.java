/*
 * Draws its image as a circle cut from a center-cropped copy, with an optional ring whose width
 * and color come from civ_border_width and civ_border_color. Every image setter turns the drawable
 * into a Bitmap. setupShader then rebuilds the BitmapShader, paints, rectangles and radii from
 * that bitmap and the current view size, and updateShaderMatrix scales and centers the bitmap
 * inside the inner rectangle. onDraw paints two circles from the results. Setters may run from the
 * superclass constructor before init(), so setupShader defers through pendingSetup until init()
 * marks setup as done.
 */
package com.quatatec.lib_component_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quatatec.lib_component_common.R;

public class CircleImageView extends AppCompatImageView {

    /**
     * Side of the bitmap made for drawables with no intrinsic size; the shader's scale stretches
     * it across the circle.
     */
    private static final int PLACEHOLDER_SIZE = 2;
    private static final int DEFAULT_BORDER_WIDTH = 0;  //边框宽度
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;  //边框颜色
    private static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;

    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    private final RectF imageRect = new RectF();  //绘制图片区域
    private final RectF viewRect = new RectF();  //控件整体区域

    private final Matrix shaderMatrix = new Matrix();  //着色矩阵
    private final Paint imagePaint = new Paint();  //图片画笔
    private final Paint borderPaint = new Paint(); //边框画笔

    private int borderColor = DEFAULT_BORDER_COLOR; //边框颜色
    private int borderWidth = DEFAULT_BORDER_WIDTH; //边框宽度

    private Bitmap bitmap;
    private BitmapShader shader;
    private int bitmapWidth;
    private int bitmapHeight;

    private float circleRadius;
    private float borderRadius;

    /**
     * False until init() runs; setup requests made before then only set pendingSetup.
     */
    private boolean setupDone;

    /**
     * Has no initializer, so a request made from the superclass constructor is not reset when this
     * class's fields are initialized, and it survives until init().
     */
    private boolean pendingSetup;

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The border values are read before init() replays any deferred setup, so that setup uses
        // them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);

        //边框宽度
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, DEFAULT_BORDER_WIDTH);
        //边框颜色
        borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, DEFAULT_BORDER_COLOR);

        a.recycle();

        init();
    }

    /**
     *
     * 将Drawable转为Bitmap对象
     */
    private Bitmap createBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        // A BitmapDrawable's own bitmap is used directly, without copying. Other drawables are
        // rendered into a new ARGB_8888 bitmap.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;
            // Drawables without an intrinsic size, such as ColorDrawable, are drawn into a 2x2
            // bitmap instead.
            if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            // Bounds equal to the canvas size make the drawable fill the whole new bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     *
     * 计算半径等信息
     */
    private void setupShader() {
        // Before init() the rectangles and paints may not be assigned yet, so the request is only
        // remembered for init() to replay.
        if (!setupDone) {
            pendingSetup = true;
            return;
        }

        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        //图片画笔
        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        //边框画笔
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        //控件区域
        viewRect.set(0, 0, getWidth(), getHeight());
        // The stroke is centered on its circle, so subtracting borderWidth puts the ring's outer
        // edge at the view edge. Example: a 100x100 view with borderWidth 4 gives borderRadius 48,
        // and the stroke covers radii 46 to 50.
        borderRadius = Math.min((viewRect.height() - borderWidth) / 2, (viewRect.width() - borderWidth) / 2);

        //绘制图片区域
        imageRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height() - borderWidth);
        // Continuing the example, imageRect runs from 4 to 96, so circleRadius is 46 and the image
        // meets the inner edge of the ring. Before layout the size is 0, so onSizeChanged supplies
        // the first usable geometry.
        circleRadius = Math.min(imageRect.height() / 2, imageRect.width() / 2);

        updateShaderMatrix();
        invalidate();
    }

    /**
     *
     * 更新着色器矩阵
     */
    private void updateShaderMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        // Resetting to identity keeps earlier scales and translations from building up.
        shaderMatrix.set(null);

        // A cross-multiplied aspect test. A bitmap that is relatively wider than imageRect is
        // scaled to fill the height and centered horizontally; otherwise it fills the width and is
        // centered vertically. Example: a 200x100 bitmap in a 92x92 rect scales by 0.92 to 184x92,
        // giving dx = -46, so the sides are cropped.
        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / (float) bitmapHeight;
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = imageRect.width() / (float) bitmapWidth;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Offsets are rounded to whole pixels and shifted by borderWidth because imageRect starts
        // at the border, not at 0.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        shader.setLocalMatrix(shaderMatrix);
    }

    private void init() {
        // Goes to super because the overridden setScaleType only validates and never forwards.
        super.setScaleType(DEFAULT_SCALE_TYPE);
        setupDone = true;

        if (pendingSetup) {
            setupShader();
            pendingSetup = false;
        }
    }

    /*==========================================================获取View的必要信息===========================================*/

    /**
     *
     * 获取边框颜色
     */
    public int getBorderColor() {
        return borderColor;
    }

    /**
     *
     * 获取边框宽度
     */
    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public ImageView.ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    /**
     *
     * 自定义对Drawable进行绘制的方法, 包括画大圆和边框
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        // Both circles share the view center, and integer division puts it on a whole pixel.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, imagePaint);

        if (borderWidth != 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
        }
    }

    /**
     *
     * 当尺寸发生变化的时候
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change rebuilds the geometry, because it depends on the view size.
        setupShader();
    }

    /*======================================================== Set View的必要信息 =========================================================*/
    /**
     * 不支持开启 adjustViewBounds
     */
    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // false is accepted but not passed on to super.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // Re-reads the image drawable, not the background, and rebuilds the shader.
        bitmap = createBitmapFromDrawable(getDrawable());
        setupShader();
    }

    /**
     *
     * 设置边框颜色
     */
    public void setBorderColor(int color) {
        // Only the paint color changes, so no geometry rebuild is needed.
        if (color == borderColor) {
            return;
        }

        borderColor = color;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    /**
     *
     * 设置边框宽度
     */
    public void setBorderWidth(int borderWidth) {
        // Width changes both radii and the shader offset, so the full setupShader is needed.
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        setupShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        setupShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = createBitmapFromDrawable(drawable);
        setupShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        bitmap = createBitmapFromDrawable(getDrawable());
        setupShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        bitmap = createBitmapFromDrawable(getDrawable());
        setupShader();
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        // CENTER_CROP is accepted but not forwarded, because init() already set it on super.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    /**
     * Skips attribute reading, so the border stays at width 0 and black.
     */
    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
