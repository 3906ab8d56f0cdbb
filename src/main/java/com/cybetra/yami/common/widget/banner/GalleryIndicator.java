/*
 * Draws a horizontal row of position markers, one per count, with the marker at the selection
 * index drawn differently. A mode attribute read at construction picks the style: mode 0 draws two
 * bitmaps whose half sizes drive both measuring and drawing, and any other mode draws circles with
 * a set radius and colors. next, previous, setSeletion and setCount move or reset the selection
 * and redraw. onMeasure sizes the view to fit the row whenever its size is not exact.
 */
package com.cybetra.yami.common.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cybetra.yami.R;

public class GalleryIndicator extends View {

    private int normalResId = R.drawable.point_normal;
    private int selectedResId = R.drawable.point_selected;

    private Bitmap normalBitmap;
    private Bitmap selectedBitmap;

    /**
     * Only loadBitmaps fills these, so they stay 0 in circle mode unless setDrawable is called.
     */
    private float normalHalfWidth;
    private float normalHalfHeight;

    private float selectedHalfWidth;
    private float selectedHalfHeight;

    // 0 draws bitmaps, 1 draws stroked circles for unselected items, other values draw filled circles
    private int mode = 0;
    private int count;
    private int selection = 0;
    private int selectedColor;
    private int normalColor;
    private float radius;

    /**
     * Gap in pixels between neighboring markers, used in both modes.
     */
    private float spacing;
    /**
     * One Paint is reused for every marker, so onDraw sets the color and style again for each
     * circle before drawing it.
     */
    private Paint paint = new Paint();

    public GalleryIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by their position in the GalleryIndicator styleable. The fallback
        // dimensions are raw pixels: 3 for radius and 8 for spacing.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GalleryIndicator);
        mode = array.getInt(5, 0);
        // Bitmaps are decoded only in bitmap mode; circle mode reads the radius and colors
        // instead.
        if (mode == 0) {
            loadBitmaps();
        } else {
            radius = array.getDimension(2, 3);
            selectedColor = array.getColor(3, 0xff000000);
            normalColor = array.getColor(1, 0xffffffff);
        }
        count = array.getInteger(0, 0);
        spacing = array.getDimension(6, 8);
        array.recycle();
    }

    private void loadBitmaps() {
        normalBitmap = BitmapFactory.decodeResource(getContext().getResources(), normalResId);
        selectedBitmap = BitmapFactory.decodeResource(getContext().getResources(), selectedResId);

        // Each half is computed by integer division before widening to float, so a bitmap 15 px
        // wide gives 7, not 7.5.
        normalHalfWidth = normalBitmap.getWidth() / 2;
        normalHalfHeight = normalBitmap.getHeight() / 2;

        selectedHalfWidth = selectedBitmap.getWidth() / 2;
        selectedHalfHeight = selectedBitmap.getHeight() / 2;

    }

    /**
     * Wraps to 0 after the last item, so with count 3, selection 2 becomes 0. With count 0 the
     * selection stays at 0.
     */
    public void next() {
        if (selection < count - 1) {
            selection++;
        } else {
            selection = 0;
        }
        invalidate();
    }

    /**
     * Wraps from 0 to the last item, so with count 3, selection 0 becomes 2. With count 0 the
     * selection becomes -1.
     */
    public void previous() {
        if (selection > 0) {
            selection--;
        } else {
            selection = count - 1;
        }
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public int getSeletion() {
        return selection;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAntiAlias(true);
        if (mode == 0) {
            // The row is one selected bitmap plus count - 1 normal bitmaps, each with its spacing,
            // centered in the view. With a selected bitmap 20 px wide, a normal one 10 px wide,
            // spacing 8, count 3 and a view 100 px wide, totalWidth is 56 and baseWidth is 22.
            float totalWidth = selectedHalfWidth * 2 + (count - 1) * (2 * normalHalfWidth + spacing);
            float baseWidth = (getWidth() - totalWidth) / 2;
            for (int i = 0; i < count; i++) {
                float y = getPaddingTop();
                // The shorter bitmap is pushed down by the difference in half heights, so both
                // kinds share a vertical center.
                if (selectedHalfHeight > normalHalfHeight) {
                    if (selection != i) {
                        y += (selectedHalfHeight - normalHalfHeight);
                    }
                } else {
                    if (selection == i) {
                        y += (normalHalfHeight - selectedHalfHeight);
                    }
                }
                float x = baseWidth + getPaddingLeft() + i * (spacing + normalHalfWidth + normalHalfWidth);
                // Items after the selection are placed past the wider selected bitmap instead of a
                // normal one. Continuing the example with selection 1, the items land at x 22, 40
                // and 68.
                if (i > selection) {
                    x = baseWidth + getPaddingLeft() + (2 * normalHalfWidth) * (i - 1) + spacing * i + selectedHalfWidth * 2;
                }
                if (i == selection) {
                    canvas.drawBitmap(selectedBitmap, x, y, paint);
                } else {
                    canvas.drawBitmap(normalBitmap, x, y, paint);
                }
            }
        } else {
            // Circle centers are one diameter plus the spacing apart, starting one radius in from
            // the left edge of the centered row.
            float totalWidth = radius * 2 * count + (count - 1) * spacing;
            float baseWidth = (getWidth() - totalWidth) / 2;
            for (int i = 0; i < count; i++) {
                if (i == selection) {
                    paint.setColor(selectedColor);
                    paint.setStyle(Paint.Style.FILL);
                } else {
                    paint.setColor(normalColor);
                    // Only mode 1 strokes the unselected circles; the selected circle is always
                    // filled.
                    if (mode == 1) {
                        paint.setStyle(Paint.Style.STROKE);
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                    }
                }
                float x = baseWidth + getPaddingLeft() + radius + i * (radius + radius + spacing);
                canvas.drawCircle(x, getHeight() / 2, radius, paint);
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);

    }

    /**
     * Resets the selection to 0 and requests a layout, because the measured width depends on
     * count.
     */
    public void setCount(int count) {
        this.count = count;
        this.selection = 0;
        requestLayout();
        invalidate();
    }

    /**
     * spacing here is in pixels. The bitmaps are reloaded even in circle mode, where onDraw
     * ignores them because mode is unchanged.
     */
    public void setDrawable(int normalResId, int selectedResId, int spacing) {
        this.normalResId = normalResId;
        this.selectedResId = selectedResId;
        this.spacing = spacing;
        loadBitmaps();
        postInvalidate();
    }

    /**
     * Clamps the value to the range 0 to count - 1, so 5 with count 3 becomes 2, and any value
     * with count 0 becomes 0.
     */
    public void setSeletion(int seletion) {
        this.selection = Math.max(Math.min(seletion, count - 1), 0);
        invalidate();
    }

    private int measureHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // When the size is not exact, the height is the padding plus the taller bitmap or one
        // circle diameter, plus 1 before truncation. AT_MOST then caps it at the offered size, and
        // UNSPECIFIED keeps it as computed.
        if (mode != MeasureSpec.EXACTLY) {
            height = (int) ((this.mode == 0 ?
                    getPaddingTop() + 2 * (normalHalfHeight > selectedHalfHeight ?
                            normalHalfHeight :
                            selectedHalfHeight)
                            + getPaddingBottom()
                    : getPaddingTop() + 2 * radius + getPaddingBottom()) + 1);
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        return height;

    }

    private int measureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            // Width follows the same pattern. With no padding, count 3, half widths of 5 and 10,
            // and spacing 8, the content width is 56, and adding 1 gives 57.
            width = (int) ((this.mode == 0 ?
                    getPaddingLeft() + getPaddingRight()
                            + 2 * (count - 1) * normalHalfWidth
                            + selectedHalfWidth * 2
                            + (count - 1) * spacing : getPaddingLeft() + getPaddingRight()
                    + 2 * count * radius
                    + (count - 1) * spacing) + 1);
            if (mode == MeasureSpec.AT_MOST) {
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
        }
        return width;
    }
}
