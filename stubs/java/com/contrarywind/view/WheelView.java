// Stand-in for Android-PickerView's wheel (com.contrarywind; not served): a vertical wheel of the adapter's items;
// dragging or flinging scrolls it, it settles on the item in the middle and tells the OnItemSelectedListener.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColorOut = 0xFFa8a8a8;
    private int textColorCenter = 0xFF2a2a2a;
    private int dividerColor = 0xFFd5d5d5;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private final int itemsVisible = 7;
    private boolean isLoop = true;
    private boolean isCenterLabel = true;
    private String label;
    private int gravity = Gravity.CENTER;
    private int initPosition;
    private int selectedItem;
    private int totalScrollY;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(20);
        paintDivider.setStrokeWidth(getResources().getDisplayMetrics().density);
        paintDivider.setColor(dividerColor);
    }

    // ---- settings ----

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        cancelFuture();
        totalScrollY = 0;
        initPosition = Math.max(0, Math.min(initPosition, getItemsCount() - 1));
        selectedItem = initPosition;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public final void setCurrentItem(int currentItem) {
        cancelFuture();
        initPosition = Math.max(0, currentItem);
        selectedItem = initPosition;
        totalScrollY = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        if (adapter == null || getItemsCount() == 0) {
            return 0;
        }
        return selectedItem;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public final void setTextSize(float size) {
        if (size > 0) {
            float px = size * getResources().getDisplayMetrics().scaledDensity;
            paintOuter.setTextSize(px);
            paintCenter.setTextSize(px);
            requestLayout();
        }
    }

    public final void setTypeface(Typeface font) {
        paintOuter.setTypeface(font);
        paintCenter.setTypeface(font);
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        paintDivider.setColor(dividerColor);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Only 0 is rejected here; the library's wheel also clamps the multiplier into the range
        // 1.0 to 4.0.
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    // ---- scrolling state ----

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public float getItemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /** The item the wheel shows in the middle for the current scroll. */
    private int itemAt(int scrollY) {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = initPosition + Math.round(scrollY / getItemHeight());
        if (isLoop) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        return index;
    }

    public void cancelFuture() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** Scrolls to the nearest item (FLING: on from the current speed already applied) and selects it. */
    public void smoothScroll(ACTION action) {
        // The action is ignored here, and every call snaps to the nearest item; the library picks
        // its offset according to the action.
        scrollTo(totalScrollY);
    }

    private void scrollTo(int targetScrollY) {
        cancelFuture();
        float itemHeight = getItemHeight();
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        int steps = Math.round(targetScrollY / itemHeight);
        if (!isLoop) {
            steps = Math.max(-initPosition, Math.min(count - 1 - initPosition, steps));
        }
        int target = (int) (steps * itemHeight);
        animator = ValueAnimator.ofInt(totalScrollY, target);
        animator.setDuration(Math.min(600, 150 + Math.abs(target - totalScrollY) / 3));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            totalScrollY = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!canceled) {
                    onItemSelected();
                }
            }
        });
        animator.start();
    }

    /** Settles the selection on the middle item and tells the listener. */
    public final void onItemSelected() {
        selectedItem = itemAt(totalScrollY);
        if (onItemSelectedListener != null) {
            final int index = selectedItem;
            // Posted at once here; the library delays the listener call by 200 ms.
            post(() -> onItemSelectedListener.onItemSelected(index));
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += (int) dy;
                if (!isLoop) {
                    float itemHeight = getItemHeight();
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = (int) Math.max(top - itemHeight, Math.min(bottom + itemHeight, totalScrollY));
                }
                invalidate();
                break;
            default:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (Math.abs(velocity) > 1000) {
                    scrollTo(totalScrollY - (int) (velocity / 4));
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && event.getEventTime() - event.getDownTime() < 120) {
                    float offset = event.getY() - getHeight() / 2f;
                    scrollTo(totalScrollY + (int) offset);
                } else {
                    smoothScroll(ACTION.DAGGLE);
                }
                break;
        }
        return true;
    }

    // ---- drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * (itemsVisible - 2));
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private String textOf(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        if (item instanceof Integer) {
            return String.format("%02d", (Integer) item);
        }
        return item.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        if (dividerColor != 0) {
            // WRAP and CIRCLE both give the same inset lines here; the library draws a circle for
            // CIRCLE.
            float left = dividerType == DividerType.FILL ? 0 : getWidth() / 4f;
            float right = dividerType == DividerType.FILL ? getWidth() : getWidth() * 3 / 4f;
            canvas.drawLine(left, top, right, top, paintDivider);
            canvas.drawLine(left, bottom, right, bottom, paintDivider);
        }
        float exact = totalScrollY / itemHeight;
        int middleSteps = (int) Math.floor(exact);
        float fraction = exact - middleSteps;
        int half = itemsVisible / 2;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baselineOffset = -(fm.ascent + fm.descent) / 2;
        for (int i = -half; i <= half + 1; i++) {
            int index = initPosition + middleSteps + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Rows lie flat at even spacing here, whereas the library bends the outer rows as on a
            // drum.
            float y = centerY + (i - fraction) * itemHeight;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = center ? paintCenter : paintOuter;
            paint.setColor(center ? textColorCenter : textColorOut);
            String text = textOf(adapter.getItem(index));
            if (label != null && (!isCenterLabel || center)) {
                text = text + label;
            }
            float textWidth = paint.measureText(text);
            float x;
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    x = getPaddingLeft();
                    break;
                case Gravity.RIGHT:
                    x = getWidth() - getPaddingRight() - textWidth;
                    break;
                default:
                    x = (getWidth() - textWidth) / 2;
            }
            canvas.drawText(text, x, y + baselineOffset, paint);
        }
    }
}
