/*
 * Lays out ID tags in wrapped horizontal rows inside a vertical LinearLayout. A tag is a
 * GradientTextView when its bean carries comma-separated colors, and a plain TextView otherwise.
 * The constructor fixes text, spacing and background settings from defaults and XML attributes,
 * then computes availableWidth once from the screen width. setGradientList rebuilds all rows. It
 * measures each tag against the row built so far and starts a new row, preceded by a rowSpacing
 * spacer, when the tag would pass availableWidth. Each tag's clicks go to a
 * GradientItemClickListener built from this view and that tag's bean.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.cybetra.yami.ui.community.bean.GradientBean;
import com.cybetra.yami.ui.live.widget.GradientTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带渐变色标签的流式布局
 */
public class FlowGradientView extends LinearLayout {

    /**
     * Text color for every tag created here; the constructor's default is replaced by the
     * flow_e_textColor attribute when it is set.
     */
    private int textColor;

    /**
     * Tag text size, applied in sp; it is read with getInt, so the attribute holds a plain
     * integer, not a dimension.
     */
    private int textSize;
    /**
     * Horizontal inset in dp, used only to shrink availableWidth by twice its pixel value; it is
     * never applied as view padding.
     */
    private int padding;
    /**
     * Side in dp of the square spacer added after every tag, and the extra gap counted when
     * deciding whether a tag still fits in the row.
     */
    private int spacing;
    /**
     * Side in dp of the square spacer inserted between rows.
     */
    private int rowSpacing;
    /**
     * Copy of the last list passed to setGradientList; the caller's list object is not kept.
     */
    private List<GradientBean> gradientBeans = new ArrayList<>();
    private Context context;
    /**
     * Row width limit in pixels, fixed at construction. Example: a 1080 px screen at density 3
     * with padding 12 gives 1080 - 36 * 2 = 1008.
     */
    private int availableWidth;
    /**
     * Set through setOnSelectListener; stays null until then.
     */
    public OnSelectListener selectListener;
    /**
     * Drawable resource applied as the background of both plain and gradient tags.
     */
    private int backgroundResId;
    public FlowGradientView(Context context) {
        this(context,null);
    }

    public FlowGradientView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * Defaults must be assigned before readAttributes, which passes them as fallbacks, and
     * availableWidth must come after it so that an XML padding takes effect.
     */
    public FlowGradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textColor=Color.parseColor("#727375");
        textSize=11;
        spacing=12;
        padding=12;
        rowSpacing=12;
        this.context=context;
        setOrientation(VERTICAL);
        readAttributes(context,attrs);
        availableWidth = getScreenWidth(this.context) - dpToPx(this.context, padding) * 2;//总宽-左右padding值
    }


    /**
     * Reads the flowSimpleView styleable; each lookup falls back to the current field value, and
     * recycle releases the TypedArray once every value has been copied.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.flowSimpleView);
        textColor = typedArray.getColor(R.styleable.flowSimpleView_flow_e_textColor, textColor);
        textSize = typedArray.getInt(R.styleable.flowSimpleView_flow_f_textSize, textSize);//单位默认SP，可以加入dimen转换
        backgroundResId = typedArray.getResourceId(R.styleable.flowSimpleView_flow_a_background, com.cybetra.yami.R.drawable.selector_flow_gradient_layout);
        padding = typedArray.getInt(R.styleable.flowSimpleView_flow_c_padding, padding);//单位默认DP，可以加入dimen转换
        spacing = typedArray.getInt(R.styleable.flowSimpleView_flow_d_spacing, spacing);//单位默认DP，可以加入dimen转换
        rowSpacing = typedArray.getInt(R.styleable.flowSimpleView_flow_b_rowSpacing, rowSpacing);//单位默认DP，可以加入dimen转换
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener= listener;
    }

    /**
     * A null list returns at once and leaves the current tags in place. Any other list, empty
     * included, clears every child first, so an empty list leaves one empty row.
     */
    public void setGradientList(List<GradientBean> gradientBeans) {
        if (gradientBeans == null) {
            return;
        }
        removeAllViews();
        this.gradientBeans.clear();
        this.gradientBeans.addAll(gradientBeans);
        LinearLayout linearLayout=new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(linearLayout);

        // For each tag: build the view and a trailing spacer, measure both the row and the tag,
        // wrap to a new row if needed, then add the tag and spacer to the current row.
        for (int i = 0; i < this.gradientBeans.size(); i++) {
            GradientBean beans = this.gradientBeans.get(i);
            View view =createTagView(beans.roomAppId,beans.colorCoding);
            //非独立行增加分隔符
            View pVToLeft=new View(context);
            ViewGroup.LayoutParams layoutParams =new ViewGroup.LayoutParams(dpToPx(context, spacing),dpToPx(context, spacing));
            pVToLeft.setLayoutParams(layoutParams);
            // Passing 0 as a spec means UNSPECIFIED with no limit, so this yields the row's
            // natural width, including the spacers already added.
            linearLayout.measure(0, 0);
            int itemWidth = 0;
            int width = 0;
            width = linearLayout.getMeasuredWidth();
            int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // A gradient tag gets a fixed width taken from measuring an equivalent plain TextView,
            // and that same width is used in the fit test.
            if(view instanceof GradientTextView){
                // 渐变文本的宽度用普通文本测量
                TextView tx = createTextView("真· "+beans.roomAppId);
                tx.measure(widthMeasureSpec, heightMeasureSpec);
                itemWidth = tx.getMeasuredWidth();
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(params);
            }else {
                view.measure(widthMeasureSpec, heightMeasureSpec);
                itemWidth = view.getMeasuredWidth();
            }
            // Wrap test. Example: availableWidth 1008, row width 900, tag 90 and spacing 36 px
            // give 1026 > 1008, so the tag opens a new row.
            if ((width + itemWidth + dpToPx(context, spacing)) > availableWidth) {
                //添加分隔符
                View pH = new View(this.context);
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(dpToPx(this.context, rowSpacing), dpToPx(this.context, rowSpacing));
                pH.setLayoutParams(params);

                // linearLayout now points at the new row, so this tag and all later ones go there
                // until the next wrap.
                linearLayout=new LinearLayout(context);
                linearLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                addView(pH);
                addView(linearLayout);
            }
            view.setOnClickListener(new GradientItemClickListener(this, beans));
            linearLayout.addView(view);
            linearLayout.addView(pVToLeft);
        }
    }

    /**
     * Builds a GradientTextView when content holds at least one color piece, otherwise a plain
     * TextView; id becomes the tag text in both cases.
     */
    private View createTagView(String id, String content) {
        View view;
        if (!TextUtils.isEmpty(content)) {
            String[] split = content.split(",");
            // Covers input made only of commas: ",,".split(",") returns an empty array, because
            // trailing empty strings are dropped.
            if (split.length > 0) {
                int[] colors=new int[split.length];
                GradientTextView gradient = new GradientTextView(context);
                view = gradient;
                for (int i = 0; i < split.length; i++) {
                    try {
                        // A missing "#" is prefixed, so "FF0000,00FF00" becomes #FF0000 and
                        // #00FF00. A piece that Color.parseColor rejects, such as " 00FF00" with a
                        // leading space, takes the fixed fallback color instead, so every array
                        // slot is filled.
                        String colorStr = split[i];
                        if (!colorStr.startsWith("#")) {
                            colorStr = "#" + colorStr;
                        }
                        colors[i] = Color.parseColor(colorStr);
                    } catch (Exception e) {
                        colors[i] = Color.parseColor("#FFA500");
                    }
                }
                gradient.setColors(colors);
                muteGradientView(gradient, id);
            } else {
                view  = createTextView(id);
            }
        } else {
            view  = createTextView(id);
        }
        return view;
    }


    /**
     * 分类文本
     */
    private TextView createTextView(String text) {
        // A plain tag shows "ID " plus the text, sized in sp from textSize, single-line and
        // centered on the shared background.
        TextView category = new TextView(context);
        category.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        category.setTextColor(textColor);
        category.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        category.setBackground(getResources().getDrawable(backgroundResId));
        category.setGravity(Gravity.CENTER);
        category.setSingleLine();
        category.setText(String.format("ID %s", text));
        return category;
    }

    /**
     * 渐变文本
     */
    private GradientTextView muteGradientView(GradientTextView gradient, String text) {
        // Configures an already colored GradientTextView in place and returns the same instance.
        // setTextSize with one argument also uses sp, matching plain tags.
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        gradient.setLayoutParams(params);
        gradient.setBackground(getResources().getDrawable(backgroundResId));
        gradient.setText(String.format("真·ID %s", text));
        gradient.setTextSize(textSize);
        return gradient;

    }

    /**
     * Full default-display width in pixels, not this view's width, so the row limit does not
     * depend on where the view sits.
     */
    private int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }



    /**
     * 转成像素
     */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5
        // + 0.5 = 8 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Callback that receives the bean of a chosen tag.
     */
    public interface OnSelectListener{
        void  onSelect(GradientBean gradientBean);
    }

}
