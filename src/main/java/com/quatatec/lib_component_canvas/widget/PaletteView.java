/*
 * Freehand drawing surface that paints strokes into an offscreen ARGB bitmap and shows that bitmap
 * in onDraw. Local touches run through onTouchEvent: down starts a path and a fresh point list,
 * move extends the path and stores points as 0..1 fractions of the canvas size, and up or cancel
 * commits copies of the path and paint and sends the points to the entity listener. touchDown,
 * touchMove and endPath replay strokes given as fractions, without reporting them. Undo and redo
 * move actions between two lists, then rebuild the bitmap by replaying the committed strokes in
 * order.
 */
package com.quatatec.lib_component_canvas.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.quatatec.lib_component_canvas.messages.vo.MessageCanvasEntity;
import com.quatatec.lib_component_common.vo.CanvasInfoBean;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.LogUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PaletteView extends View {

    /**
     * Replayable history entry; each holds its own Paint copy, so later pen changes do not alter a
     * stroke already recorded.
     */
    private abstract static class PaintedAction {
        Paint paint;

        abstract void draw(Canvas canvas);
    }

    //路径
    private static class PathStroke extends PaintedAction {
        Path path;

        void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Once paths holds this many actions, commitPath drops the oldest before adding a new one.
     */
    private static final int maxHistory = 20;

    public interface StartListener {
        void onStrokeStart();
    }

    public enum Mode {
        DRAW,
        ERASER
    }

    /**
     * Receives one MessageCanvasEntity for each finished local stroke, from reportStroke.
     */
    interface EntityListener {
        void onEntity(MessageCanvasEntity entity);
    }

    // the views bitmap to draw into
    private Bitmap bufferBitmap;
    //  for modifying the bitmap
    private Canvas bufferCanvas;

    /**
     * Committed strokes, replayed in order by redraw; null until the first commit.
     */
    private List<PaintedAction> paths;
    /**
     * Strokes taken off by undo; the last element is the next one redo restores. Created on the
     * first undo.
     */
    private List<PaintedAction> undonePaths;

    private float drawWidth;
    private float eraserWidth;

    /**
     * Set once a stroke has been committed since the last clear or full undo. While it is false,
     * ERASER mode neither draws nor commits, since erasing an empty bitmap changes nothing.
     */
    private boolean dirty;

    /**
     * Stroke in progress; extendPath paints it straight into bufferCanvas, and commitPath stores a
     * copy of it.
     */
    private Path path;
    private Paint paint;
    private Xfermode eraserXfermode;

    private float lastX;
    private float lastY;
    private StartListener callback;
    private Mode mode = Mode.DRAW;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setDrawingCacheEnabled(true);
        initPaint();
    }

    public PaletteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setDrawingCacheEnabled(true);
        initPaint();
    }

    /**
     * Caches the first nonzero measured height; until the view is measured it returns 0 and asks
     * again next time. The cached value is kept even if the view is resized later.
     */
    private int getCanvasHeight() {
        if (canvasHeight != 0) return canvasHeight;
        canvasHeight = getMeasuredHeight();
        return canvasHeight;
    }

    private int getCanvasWidth() {
        if (canvasWidth != 0) return canvasWidth;
        canvasWidth = getMeasuredWidth();
        return canvasWidth;
    }

    int canvasWidth;


    int canvasHeight;

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        drawWidth = DensityUtils.dpToPx(getContext(), 1);
        eraserWidth = DensityUtils.dpToPx(getContext(), 1);

        paint.setStrokeWidth(drawWidth);
        paint.setColor(Color.BLACK);
        // CLEAR sets covered pixels to transparent, which is how eraser strokes remove ink from
        // the buffer.
        eraserXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    }

    private void initBuffer() {
        // Sized from getWidth and getHeight at the first extendPath call, so the view must be laid
        // out by then; Bitmap.createBitmap throws for a zero width or height.
        bufferBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bufferCanvas = new Canvas(bufferBitmap);
        // Sets the anti-alias and bitmap-filter flags on every paint drawn into the buffer.
        bufferCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bufferBitmap != null) {
            canvas.drawBitmap(bufferBitmap, 0, 0, null);
        }
    }

    private void redraw() {
        if (paths != null) {
            // Wipes the bitmap and replays the kept strokes in order, so each eraser stroke clears
            // only what was drawn before it. The image then shows only strokes still in paths.
            bufferBitmap.eraseColor(Color.TRANSPARENT);

            for (PaintedAction action : paths) {
                action.draw(bufferCanvas);
            }

            invalidate();
        }
    }

    private void commitPath() {
        if (paths == null) {
            paths = new ArrayList<>(maxHistory);
        } else if (paths.size() == maxHistory) {
            paths.remove(0);
        }

        // Copies are needed because path and paint are reused for the next stroke.
        Path newPath = new Path(path);
        Paint newPaint = new Paint(paint);

        PathStroke action = new PathStroke();
        action.path = newPath;
        action.paint = newPaint;

        paths.add(action);
        dirty = true;
    }

    private void onStrokeEnd() {
        reportStroke();
    }

    /**
     * Normalized points of the current local stroke; addStartPoint replaces the list on each
     * ACTION_DOWN.
     */
    List<Float[]> points = new ArrayList<>();
    /**
     * Set by startPath; reportStroke sends the milliseconds elapsed since then as actionTime.
     */
    long actionStartTime = 0;
    int actionCount;

    private void reportStroke() {
        // Incremented before use, so the first reported stroke has actionId 1.
        actionCount++;
        CanvasInfoBean canvasInfoBean = new CanvasInfoBean();
        canvasInfoBean.actionType = 1;

        canvasInfoBean.location = points;
        canvasInfoBean.actionId = actionCount;
        canvasInfoBean.actionTime = System.currentTimeMillis() - actionStartTime;

        MessageCanvasEntity messageCanvasEntity = new MessageCanvasEntity();
        messageCanvasEntity.setContent(canvasInfoBean);
        if (entityListener != null) {
            entityListener.onEntity(messageCanvasEntity);
        }
        points.clear();
    }

    EntityListener entityListener = null;

    /**
     * Takes fractions of the canvas size, e.g. 0.5, 0.25 on an 800x600 view starts at 400, 150. No
     * points are recorded, so replayed strokes are not reported back.
     */
    public void touchDown(float downX, float downY) {
        LogUtils.log("ACTION down x " + downX + " y " + downY + " CanvasWidth " + getCanvasWidth() + " CanvasHeight " + getCanvasHeight());
        startPath(downX * getCanvasWidth(), downY * getCanvasHeight());
    }

    public Bitmap exportBitmap() {
        // Copies the drawing cache, which the constructors enable, then frees the cache so the
        // next export rebuilds it.
        Bitmap bitmap = Bitmap.createBitmap(getDrawingCache());
        destroyDrawingCache();
        return bitmap;
    }

    public boolean canRedo() {
        return undonePaths != null && undonePaths.size() > 0;
    }

    public boolean canUndo() {
        return paths != null && paths.size() > 0;
    }

    public void clear() {
        if (bufferBitmap != null) {
            if (paths != null) {
                paths.clear();
            }

            if (undonePaths != null) {
                undonePaths.clear();
            }

            // Cleared so ERASER mode stays inert until something new is drawn.
            dirty = false;

            bufferBitmap.eraseColor(Color.TRANSPARENT);
            invalidate();
        }
    }

    public void redo() {
        int count = undonePaths == null ? 0 : undonePaths.size();
        if (count > 0) {
            PaintedAction action = undonePaths.remove(count - 1);
            paths.add(action);
            dirty = true;
            redraw();
        }
    }

    public void resetPen() {
        if (paint != null && getContext() != null) {
            drawWidth = DensityUtils.dpToPx(getContext(), 1);
            eraserWidth = DensityUtils.dpToPx(getContext(), 1);
            paint.setStrokeWidth(drawWidth);
            paint.setColor(Color.BLACK);
            setMode(PaletteView.Mode.DRAW);

            // These fields are set on the class rather than on an instance.
            MessageCanvasEntity.lineWidth = 0;
            MessageCanvasEntity.color = "#000000";
        }
    }

    @Nullable
    public Bitmap getBufferBitmap() {
        return bufferBitmap;
    }

    public Mode getMode() {
        return mode;
    }

    public int getPathCount() {
        return paths == null ? 0 : paths.size();
    }

    public void undo() {
        int count = paths == null ? 0 : paths.size();
        if (count > 0) {
            PaintedAction action = paths.remove(count - 1);

            if (undonePaths == null) {
                undonePaths = new ArrayList<>(maxHistory);
            }

            // Removing the only action leaves history empty, so the eraser goes inert again.
            if (count == 1) {
                dirty = false;
            }

            undonePaths.add(action);
            redraw();
        }
    }

    boolean touchEnabled;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!touchEnabled) {
            // Still consumes the event, so views beneath never receive touches while drawing is
            // disabled.
            return true;
        }


        // The mask strips the pointer index, so ACTION_POINTER_DOWN and ACTION_POINTER_UP fall to
        // default and only the primary stroke is drawn.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;

        float touchX = event.getX();
        float touchY = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (callback != null) {
                    callback.onStrokeStart();
                }
                lastX = touchX;
                lastY = touchY;

                startPath(touchX, touchY);
                addStartPoint(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the event's latest sample is used; batched historical samples are ignored.
                extendPath(lastX, lastY, touchX, touchY);
                addMovePoint(lastX, lastY, touchX, touchY);
                lastX = touchX;
                lastY = touchY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endPath();
                onStrokeEnd();
                break;
            default:
                LogUtils.log("ACTION default");
                break;
        }

        return true;
    }

    private void addStartPoint(float pointX, float pointY) {
        // Normalizes and rounds to four decimals, e.g. x 123 on a 400 px width gives 0.3075.
        float x = Float.parseFloat(decimalFormat.format(pointX / getCanvasWidth()));
        float y = Float.parseFloat(decimalFormat.format(pointY / getCanvasHeight()));
        // A new list per stroke, so a list already handed out in reportStroke is not refilled.
        points = new ArrayList<>();
        points.add(new Float[]{x, y});
    }

    public void setCallback(StartListener callback) {
        this.callback = callback;
    }

    /**
     * Extends the path using coordinates relative to the canvas size.
     */
    public void touchMove(float x1, float y1, float x2, float y2) {
        extendPath(x1 * getCanvasWidth(), y1 * getCanvasHeight(), x2 * getCanvasWidth(), y2 * getCanvasHeight());
    }

    private void startPath(float x, float y) {
        if (path == null) {
            path = new Path();
        }
        path.reset();
        path.moveTo(x, y);

        // Adds a zero-length segment at the start point and draws into the buffer at once;
        // extendPath ignores its first two arguments.
        extendPath(0, 0, x, y);
        actionStartTime = System.currentTimeMillis();
    }

    public void endPath() {
        // Requires a prior startPath, since path is otherwise null; eraser strokes are committed
        // only when dirty.
        if (mode == Mode.DRAW || dirty) {
            commitPath();
        }
        path.reset();
    }

    /**
     * Locale.ROOT keeps '.' as the decimal separator, so Float.parseFloat can read the formatted
     * text back.
     */
    DecimalFormat decimalFormat = new DecimalFormat(".0000", DecimalFormatSymbols.getInstance(Locale.ROOT));

    private void addMovePoint(float x1, float y1, float x2, float y2) {
        float x = Float.parseFloat(decimalFormat.format(x2 / getCanvasWidth()));
        float y = Float.parseFloat(decimalFormat.format(y2 / getCanvasHeight()));
        points.add(new Float[]{x, y});
    }

    private void extendPath(float x1, float y1, float x2, float y2) {
        if (path == null) {
            path = new Path();
        }
        // Each call paints the whole path so far, not just the new segment; the buffer is created
        // lazily on the first call.
        path.lineTo(x2, y2);
        if (bufferBitmap == null) {
            initBuffer();
        }
        if (mode == Mode.ERASER && !dirty) return;

        bufferCanvas.drawPath(path, paint);
        invalidate();
    }

    public void setEnabledTouch(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /**
     * The new width takes effect at once only in ERASER mode; in DRAW mode it is applied by a
     * later setMode.
     */
    public void setEraserSize(int size) {
        eraserWidth = size;
        if (mode == Mode.DRAW) {
            paint.setStrokeWidth(drawWidth);
        } else {
            paint.setStrokeWidth(eraserWidth);
        }
    }

    public void setMode(Mode mode) {
        // Swapping the xfermode and width on the shared paint switches between ink and erase, and
        // commitPath's copies keep each stroke's own choice.
        if (mode != this.mode) {
            this.mode = mode;
            if (this.mode == Mode.DRAW) {
                paint.setXfermode(null);
                paint.setStrokeWidth(drawWidth);
            } else {
                paint.setXfermode(eraserXfermode);
                paint.setStrokeWidth(eraserWidth);
            }
        }
    }

    public void setPenAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    /**
     * Mirrors setEraserSize: the new width applies immediately only in DRAW mode.
     */
    public void setPenRawSize(int penSize) {
        drawWidth = penSize;
        if (mode == Mode.DRAW) {
            paint.setStrokeWidth(drawWidth);
        } else {
            paint.setStrokeWidth(eraserWidth);
        }
    }
}
