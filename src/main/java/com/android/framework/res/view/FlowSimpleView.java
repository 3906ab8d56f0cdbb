/*
 * Lays out text tags in wrapping rows: a vertical LinearLayout holds horizontal row layouts, with
 * spacer views between tags and between rows. setTags rebuilds everything, starting a new row when
 * the next tag plus its spacing would pass a width limit computed once from the screen width.
 * Colour, size, background and spacings come from the flowSimpleView attributes, and a tag click
 * reaches the OnSelectListener with the tag's list index.
 */
package com.android.framework.res.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.framework.res.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局 不支持直接在XML中使用，只能通过方法调用
 *
 * 逻辑处理思路：动态创建的时候处理右侧的padding值
 *
 */

public class FlowSimpleView extends LinearLayout {

    /**
     * Public so TagClickListener can read it at click time; while it is null, clicks are ignored.
     */
    public OnSelectListener selectListener;

    private Context context;
    /*流式单行最大宽度*/
    private int lineMaxWidth;

    /**
     * Copy of the last list passed to setTags; the index reported on a click refers to this list.
     */
    private List<String> tagList = new ArrayList<>();

    /*文本颜色*/
    private int textColor = Color.parseColor("");
    /*文字大小*/
    private int textSize = 14;

    /*背景资源id*/
    private int backgroundRes;

    /**
     * Spacing values are in dp and are converted with dpToPx when used; leftPadding narrows the
     * row width limit on both sides.
     */
    private int middlePadding = 12;
    private int leftPadding = 12;
    private int bottomPadding = 12;

    public FlowSimpleView(Context context) {
        this(context, null);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.flowSimpleView);
        /*初始化部分资源*/
        textColor = typedArray.getColor(R.styleable.flowSimpleView_flow_e_textColor, textColor);
        // The size is applied later in sp, and the paddings below are plain integers treated as
        // dp.
        textSize = typedArray.getInt(R.styleable.flowSimpleView_flow_f_textSize, textSize);
        // Falls back to selector_flow_layout when no background attribute is given.
        backgroundRes = typedArray.getResourceId(R.styleable.flowSimpleView_flow_a_background, R.drawable.selector_flow_layout);
        leftPadding = typedArray.getInt(R.styleable.flowSimpleView_flow_c_padding, leftPadding);
        middlePadding = typedArray.getInt(R.styleable.flowSimpleView_flow_d_spacing, middlePadding);
        bottomPadding = typedArray.getInt(R.styleable.flowSimpleView_flow_b_rowSpacing, bottomPadding);

        // Recycling returns the array to the shared pool, so it must come after the last read.
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public FlowSimpleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public FlowSimpleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(VERTICAL);
        readAttributes(context, attrs);
        // Example: a 1080px-wide screen at density 3 with leftPadding 12 gives 1080 - 2 * 36 =
        // 1008px per row; the limit is fixed here and does not follow the view's own width.
        this.lineMaxWidth = getScreenWidth(context) - dpToPx(context,leftPadding) *  2 ;
    }

    public void setTags(List<String> list) {
        // A null list keeps the current tags; an empty list clears them and leaves one empty row.
        if (list==null){
            return;
        }
        removeAllViews();
        tagList.clear();
        tagList.addAll(list);

        // Tags are always added to the newest row, which this variable points to.
        LinearLayout linearLayoutParea = new LinearLayout(context);
        linearLayoutParea.setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        linearLayoutParea.setOrientation(LinearLayout.HORIZONTAL);
        addView(linearLayoutParea);
        for (int i = 0; i < tagList.size(); i++) {
            TextView tagView = createTextView(tagList.get(i));
            View goneView = new View(context);
            // Spacer placed after each tag, middlePadding dp on each side, so the measured row
            // width includes the gaps.
            goneView.setLayoutParams(new ViewGroup.LayoutParams(dpToPx(context,middlePadding),dpToPx(context,middlePadding)));
            // Measuring with unspecified specs gives the row's natural width, counting the tags
            // and spacers already in it.
            linearLayoutParea.measure(0, 0);

            int horizontalWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int verticalWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            tagView.measure(horizontalWidthSpec, verticalWidthSpec);

            // 当前行放不下时另起一行
            if ((linearLayoutParea.getMeasuredWidth() + tagView.getMeasuredWidth() + dpToPx(context,middlePadding))>lineMaxWidth){
                View lineView = new View(context);
                // In this vertical layout the spacer's height, bottomPadding dp, sets the gap
                // between rows.
                lineView.setLayoutParams(new LinearLayoutCompat.LayoutParams(dpToPx(context,bottomPadding), dpToPx(context,bottomPadding)));
                linearLayoutParea = new LinearLayout(context);
                linearLayoutParea.setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                linearLayoutParea.setOrientation(LinearLayout.HORIZONTAL);
                this.addView(lineView);
                addView(linearLayoutParea);

            }
            final int finalI = i;
            // The index is the tag's position in tagList, fixed when the tag is created.
            tagView.setOnClickListener(new TagClickListener(this, finalI, tagView));
            linearLayoutParea.addView(tagView);
            linearLayoutParea.addView(goneView);

        }
    }

    private TextView createTextView(String text) {
        TextView tagView = new TextView(context);
        tagView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tagView.setTextColor(textColor);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tagView.setBackground(getResources().getDrawable(backgroundRes));
        tagView.setGravity(Gravity.CENTER);
        tagView.setSingleLine();
        tagView.setText(text);
        return tagView;
    }

    private int getScreenWidth(Context context) {
        int width = 0;
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // Full display width in pixels, not the width given to this view.
        width = metrics.widthPixels;
        return width;
    }

    public interface OnSelectListener {
        void onSelect(int position, TextView view);
    }

    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 5dp at density 2.75 is 13.75,
        // which becomes 14 instead of 13.
        return (int) (dpValue * scale + 0.5f);
    }
}
