/*
 * Lays out children left to right in rows and pulls each following child back by overlap so that
 * neighbors stack. A child that would pass the width wraps to a new row, below the previous one
 * plus lineSpacing. readAttributes takes spacing, overlap and drawing order from XML. onMeasure
 * computes the widest row and the total height, and onLayout places children with a similar walk.
 * getChildDrawingOrder reverses painting so earlier children sit on top, and the
 * generateLayoutParams overrides give every child the MarginLayoutParams that both passes cast to.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.cybetra.yami.R;

public class PileView extends ViewGroup {
    protected float lineSpacing;//行间距
    protected float overlap = 0;//相邻两个item的重叠部分


    /**
     * 控件的绘制顺序：0 为倒序绘制，1 为默认顺序。
     */
    protected int drawOrder = 0;

    public PileView(Context context) {
        this(context, null, 0);
    }

    public PileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);

        // Enabling custom drawing order is what makes getChildDrawingOrder take effect; values
        // other than 0 and 1 leave the setting as it was.
        if (drawOrder == 0) {
            setChildrenDrawingOrderEnabled(true);
        } else if (drawOrder == 1) {
            setChildrenDrawingOrderEnabled(false);
        }
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PileLayout);

        // Indices 2, 1 and 0 of the PileLayout styleable feed lineSpacing, overlap and drawOrder,
        // which default to 4 dp, 10 dp and 0. The array is recycled once all three are read.
        lineSpacing = a.getDimension(2, dpToPx(4));
        overlap = a.getDimension(1, dpToPx(10));
        drawOrder = a.getInt(0, 0);
        a.recycle();
    }


    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Returning MarginLayoutParams from all three overrides lets onMeasure and onLayout cast
        // child params without checks.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }


    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        int viewLeft = getPaddingLeft();
        int viewTop = getPaddingTop();
        int viewTotalHeight = 0;
        int lastViewTop = 0;
        int index = 0;
        final int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Each slot counts the child's horizontal margins. A row wraps when the slot plus the
            // right padding would pass the view's width.
            int viewWidth = lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;

            //换行
            if (viewLeft + viewWidth + getPaddingRight() > width) {//已到行尾
                viewLeft = getPaddingLeft();

                // The new row starts below the tallest child of the previous row plus lineSpacing,
                // truncated to int.
                int topOffset = (int) (viewTop + lastViewTop + lineSpacing);
                viewTop = topOffset;

                //新的一行重新计数
                index = 0;
                lastViewTop = 0;
            }


            int leftOffset = viewLeft + lp.leftMargin;
            child.layout(leftOffset, viewTop + lp.topMargin,
                    leftOffset + child.getMeasuredWidth(),
                    viewTop + lp.topMargin + child.getMeasuredHeight());


            // Advancing by the full slot and then subtracting overlap produces the stacking. Three
            // 40 px children with overlap 10 and no padding or margins start at 0, 30 and 60. The
            // third subtracts nothing because index then equals childCount - 1.
            viewLeft += viewWidth;

            viewTotalHeight = lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;

            if (index != childCount - 1) {//最后一个item不需要非重叠部分
                // Compound assignment turns the float result back into an int, dropping any
                // fraction.
                viewLeft -= overlap;
            }

            lastViewTop = Math.max(lastViewTop, viewTotalHeight);//当前行的最大高度
            index++;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure only sets provisional dimensions; the setMeasuredDimension call below
        // replaces them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int viewLeft = 0;
        int viewTop = 0;
        int rowWidth = 0;  //保存最宽一行的宽度
        int rowViewTotalHeight = 0;//保存某一行视图的最大高度
        int rowViewCount = 0;//控制换行时，最后一个item不需要除去重叠的宽度


        final int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // A GONE last child must still close the final row, or that row's height and width
                // would be left out.
                if (i == childCount - 1) {
                    viewTop += rowViewTotalHeight;
                    rowWidth = Math.max(rowWidth, viewLeft);
                }
                continue;
            }

            // Each child is measured against the full specs with zero used space, so any child may
            // claim the whole width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int viewWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;//计算整个item的宽高
            int viewHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Every item after the first in a row subtracts overlap before the fit test against
            // the padded width. With 100 px available and 40 px items overlapping by 10, the
            // running widths are 40, 70 and 100, and a fourth item would reach 130 and wrap.
            float childViewWidth = viewLeft + viewWidth - (rowViewCount > 0 ? overlap : 0);//每行下一个item测量宽度需要减去overlap
            if (childViewWidth > widthSpecSize - getPaddingLeft() - getPaddingRight()) {//已到行尾，需要换行
                // Compound assignment truncates the float line spacing that is added to the int
                // top.
                viewTop += rowViewTotalHeight + lineSpacing;//计算到目前为止各行的view总高度
                rowWidth = Math.max(rowWidth, viewLeft);//比较求取某一行宽度的最大值

                // The wrapping child opens the new row, so its width and height seed the row
                // totals. rowViewCount becomes 1 after the increment below, so the next child
                // overlaps it.
                viewLeft = viewWidth;//新一行的宽度从当前item开始
                rowViewTotalHeight = viewHeight;

                rowViewCount = 0;//重新计算每行的view数
            } else {
                viewLeft += viewWidth;
                if (rowViewCount > 0) {//除去重叠
                    viewLeft -= overlap;
                }

                //取当前行的最大高度
                rowViewTotalHeight = Math.max(rowViewTotalHeight, viewHeight);
            }

            if (i == childCount - 1) {//最后一个item时计入最后一行的宽高
                rowWidth = Math.max(viewLeft, rowWidth);//最后一行进行确定布局宽度
                viewTop += rowViewTotalHeight;
            }

            rowViewCount++;
        }

        // EXACTLY specs are used as given. AT_MOST and UNSPECIFIED take the content size plus
        // padding, so with no children the size is just the padding.
        int w = widthSpecMode == MeasureSpec.EXACTLY ? widthSpecSize : rowWidth + getPaddingLeft() + getPaddingRight();
        int h = heightSpecMode == MeasureSpec.EXACTLY ? heightSpecSize : viewTop + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(w, h);//确定布局宽高
    }

    public float dpToPx(float dp) {
        DisplayMetrics r = getResources().getDisplayMetrics();
        // Converts dp to pixels with the current display metrics, so the default sizes scale with
        // density.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r);
        return px;
    }

    // 倒序绘制，使前面的item覆盖在后面的item之上
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Reverses the index. With 3 children, draw step 0 paints child 2 and step 2 paints child
        // 0, so child 0 is painted last and ends up on top.
        if (childCount <= 0) {
            return 0;
        }
        return childCount - i - 1;
    }
}
