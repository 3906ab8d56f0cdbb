/*
 * Builds a title bar view with a title and optional left and right actions, each shown as an image
 * and a text. Construction first reads styled attributes into fields, then inflates the layout and
 * finds the child views. It then pushes the stored values through the public setters, so those
 * setters only work once the views exist. Later setter calls change the views directly, and the
 * fields keep only the values read at construction. Tapping the left image finishes the hosting
 * Activity.
 */
package com.cybetra.yami.common.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;

/**
 * Serves as its own click listener, but only the left image is registered with it.
 */
public class TitleBar extends RelativeLayout implements View.OnClickListener {

    /**
     * Child views are looked up in initView and stay null before that, so no setter may run
     * earlier.
     */
    private TextView titleView;
    private RelativeLayout titleRoot;
    private ImageView leftImageView;
    private TextView leftTextView;
    private ImageView rightImageView;
    private TextView rightTextView;

    /**
     * These are filled by parseAttributes; attributes with no value leave the Java defaults of
     * null or 0.
     */
    private String title;
    private int titleColor;
    /**
     * Text sizes and paddings are held in pixels, as the TypedArray dimension getters return them.
     */
    private int titleSize;
    private int titleTextStyle;

    private int leftTextPaddingStart;
    private int leftTextPaddingEnd;
    private int rightTextPaddingStart;
    private int rightTextPaddingEnd;

    private Drawable leftActionDrawable;
    private String leftActionText;

    private int leftActionTextColor;
    private int leftActionTextSize;
    private int leftTextStyle;

    private Drawable rightActionDrawable;
    private String rightActionText;

    private int rightActionTextColor;
    private int rightActionTextSize;
    private int rightTextStyle;

    public TitleBar(Context context) {
        // Passing null attrs still gives the default style's values, because parseAttributes falls
        // back to TitleBarDefaultStyle.
        this(context,null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so that getContext and its theme are ready for attribute parsing and
        // inflation.
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Must run before the setters below, since they read the fields it fills.
        parseAttributes(attrs, R.style.TitleBarDefaultStyle);
        // Attaches the inflated layout under this view, so the lookups below search it.
        LayoutInflater.from(getContext()).inflate(R.layout.title_bar_layout, this);
        titleView = (TextView) findViewById(com.huancai.shuangyu.R.id.tv_title);
        titleRoot = (RelativeLayout) findViewById(R.id.rl_root);
        leftImageView = (ImageView) findViewById(R.id.iv_left_action_img);
        leftTextView = (TextView) findViewById(R.id.tv_left_action_text);
        rightImageView = (ImageView) findViewById(R.id.iv_right_action_img);
        rightTextView = (TextView) findViewById(R.id.tv_right_action_text);

        // Only the left image gets a click handler here. Taps on the right image or either text
        // need listeners added through the getters.
        leftImageView.setOnClickListener(this);

        //字体样式
        titleView.setTypeface(titleView.getTypeface(),titleTextStyle);
        leftTextView.setTypeface(leftTextView.getTypeface(),leftTextStyle);
        rightTextView.setTypeface(rightTextView.getTypeface(),rightTextStyle);

        //标题
        setTitle(title);
        setTitleColor(titleColor);
        // Sizes were read in pixels, but setTitleSize(int) passes its value to
        // TextView.setTextSize, which reads sp. They are therefore converted back first: on a
        // screen with a scaled density of 3, setTextSize(16) draws 48 pixels.
        setTitleSize(DensityUtils.px2sp(getContext(), titleSize));

        //左上角
        setLeftActionDrawable(leftActionDrawable);
        setLeftActionText(leftActionText);
        setLeftActionTextColor(leftActionTextColor);
        setLeftActionTextSize(DensityUtils.px2sp(getContext(), leftActionTextSize));
        // Padding stays in pixels, matching View.setPadding.
        setLeftTextPadding(leftTextPaddingStart,leftTextPaddingEnd);

        //右上角
        setRightActionDrawable(rightActionDrawable);
        setRightActionText(rightActionText);
        setRightActionTextColor(rightActionTextColor);
        setRightActionTextSize(DensityUtils.px2sp(getContext(), rightActionTextSize));
        setRightTextPadding(rightTextPaddingStart,rightTextPaddingEnd);
    }

    /**
     * Exposes the child views so callers can change them beyond what the setters cover.
     */
    public ImageView getLeftImageView(){
        return leftImageView;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public TextView getTitleTextView(){
        return  titleView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_action_img:
                // finish runs only when the view's own context is an Activity. A wrapping context,
                // such as a theme wrapper, fails this check, and the tap does nothing.
                Context context = getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
        }
    }

    /**
     * 左上角文字动作填充
     *
     * @param start 间距
     * @param end   间距
     */
    public void setLeftTextPadding(int start, int end){
        // Top and bottom padding are forced to 0, replacing any vertical padding the layout gave
        // this text.
        leftTextView.setPadding(start,0,end,0);
    }

    /**
     * 左上角图标动作 Drawable
     *
     * @param drawable
     */
    public void setLeftActionDrawable(Drawable drawable) {
        // A null drawable hides the image with GONE so it takes no space; the earlier drawable
        // stays on the view while hidden.
        if (drawable != null) {
            leftImageView.setImageDrawable(drawable);
            leftImageView.setVisibility(View.VISIBLE);
        } else {
            leftImageView.setVisibility(View.GONE);
        }
    }

    /**
     * 左上角图标动作 Drawable res
     *
     * @param drawableRes
     */
    public void setLeftActionDrawable(@DrawableRes int drawableRes) {
        // The id is resolved with this view's resources; an id that does not exist makes
        // getDrawable throw Resources.NotFoundException.
        setLeftActionDrawable(getResources().getDrawable(drawableRes));
    }

    /**
     * 左上角文本动作 string
     *
     * @param text
     */
    public void setLeftActionText(String text) {
        // Null and empty text both hide the view, and its previous text is left in place.
        if (!TextUtils.isEmpty(text)) {
            leftTextView.setText(text);
            leftTextView.setVisibility(View.VISIBLE);
        } else {
            leftTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 左上角文本动作 string res
     *
     * @param textRes
     */
    public void setLeftActionText(@StringRes int textRes) {
        // toString drops any styling spans from the string resource before the text is shown.
        setLeftActionText(getResources().getText(textRes).toString());
    }

    /**
     * 左上角文本 字体颜色
     *
     * @param color
     */
    public void setLeftActionTextColor(@ColorInt int color) {
        leftTextView.setTextColor(color);
    }

    /**
     * 左上角文本 字体颜色
     *
     * @param colorRes
     */
    public void setLeftActionTextColorRes(@ColorRes int colorRes) {
        leftTextView.setTextColor(getResources().getColor(colorRes));
    }

    /**
     * 左上角文本 字体大小 sp
     *
     * @param size
     */
    public void setLeftActionTextSize(int size) {
        // TextView.setTextSize(float) treats the value as sp.
        leftTextView.setTextSize(size);
    }

    /**
     * 左上角文本 字体大小
     *
     * @param unit
     * @param size
     */
    public void setLeftActionTextSize(int unit, int size) {
        // unit is a TypedValue COMPLEX_UNIT constant, for example COMPLEX_UNIT_PX to pass pixels
        // unchanged.
        leftTextView.setTextSize(unit, size);
    }

    /**
     * 右上角文字动作填充
     *
     * @param start 间距
     * @param end 间距
     */
    public void setRightTextPadding(int start, int end){
        rightTextView.setPadding(start,0,end,0);
    }

    /**
     * 右上角图标动作 Drawable
     *
     * @param drawable
     */
    public void setRightActionDrawable(Drawable drawable) {
        // Mirrors the left side: null hides the right image with GONE.
        if (drawable != null) {
            rightImageView.setImageDrawable(drawable);
            rightImageView.setVisibility(View.VISIBLE);
        } else {
            rightImageView.setVisibility(View.GONE);
        }
    }

    /**
     * 右上角图标动作 Drawable res
     *
     * @param drawableRes
     */
    public void setRightActionDrawable(@DrawableRes int drawableRes) {
        setRightActionDrawable(getResources().getDrawable(drawableRes));
    }

    /**
     * 右上角文本动作 string
     *
     * @param text
     */
    public void setRightActionText(String text) {
        // Follows the same rule as the left text: null or empty hides the right text.
        if (!TextUtils.isEmpty(text)) {
            rightTextView.setText(text);
            rightTextView.setVisibility(View.VISIBLE);
        } else {
            rightTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 右上角文本动作 string res
     *
     * @param textRes
     */
    public void setRightActionText(@StringRes int textRes) {
        setRightActionText(getResources().getText(textRes).toString());
    }

    /**
     * 右上角文本 字体颜色
     *
     * @param color
     */
    public void setRightActionTextColor(@ColorInt int color) {
        rightTextView.setTextColor(color);
    }

    /**
     * 右上角文本 字体颜色
     *
     * @param colorRes
     */
    public void setRightActionTextColorRes(@ColorRes int colorRes) {
        rightTextView.setTextColor(getResources().getColor(colorRes));
    }

    /**
     * 右上角文本 字体大小 sp
     *
     * @param size
     */
    public void setRightActionTextSize(int size) {
        rightTextView.setTextSize(size);
    }

    /**
     * 右上角文本 字体大小
     *
     * @param unit
     * @param size
     */
    public void setRightActionTextSize(int unit, int size) {
        rightTextView.setTextSize(unit, size);
    }

    /**
     * 标题 string
     *
     * @param title
     */
    public void setTitle(String title) {
        // Unlike the action texts, the title is never hidden; null or empty just clears it.
        titleView.setText(title);
    }

    public void setTitle(@StringRes int title) {
        setTitle(getResources().getText(title).toString());
    }

    /**
     * 标题 颜色
     *
     * @param color
     */
    public void setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    /**
     * 标题 颜色
     *
     * @param colorRes
     */
    public void setTitleColorRes(@ColorRes int colorRes) {
        titleView.setTextColor(getResources().getColor(colorRes));
    }

    /**
     * 标题 大小
     *
     * @param size sp
     */
    public void setTitleSize(int size) {
        titleView.setTextSize(size);
    }

    /**
     * 标题 大小
     *
     * @param unit
     * @param size
     */
    public void setTitleSize(int unit, int size) {
        titleView.setTextSize(unit, size);
    }

    /**
     * 标题 背景颜色
     *
     * @param background
     */
    public void setTitleBackground(int background) {
        // Colours the inflated root layout, not this TitleBar itself, and takes a colour int
        // rather than a resource id.
        titleRoot.setBackgroundColor(background);
    }

    private void parseAttributes(AttributeSet attrs, int defStyleRes) {
        // With defStyleAttr 0, values come from the XML attributes first and then from
        // defStyleRes. TitleBarDefaultStyle therefore fills in whatever the layout leaves out.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.TitleBar,
                0, defStyleRes);
        // indices into R.styleable.TitleBar
        for (int i = 0, indexCount = a.getIndexCount(); i < indexCount; i++) {
            // getIndex only returns attributes that have a value, so any attribute unset
            // everywhere keeps its field default. An unset colour, for example, stays 0, which is
            // fully transparent.
            int attr = a.getIndex(i);
            // These literal indices must match the order of R.styleable.TitleBar. Changing the
            // declared attributes can shift them and send values into the wrong fields.
            if (attr == 14) {
                title = a.getString(attr);
            } else if (attr == 15) {
                titleColor = a.getColor(attr, Color.BLACK);
            } else if (attr == 16) {
                // getDimensionPixelSize rounds and keeps a non-zero size at least one pixel, while
                // getDimensionPixelOffset truncates. A 10.6px value gives 11 here but 10 at the
                // offset calls.
                titleSize = a.getDimensionPixelSize(attr, 0);
            } else if (attr == 17) {
                titleTextStyle = a.getInt(attr, Typeface.NORMAL);
            } else if (attr == 0) {
                leftActionDrawable = a.getDrawable(attr);
            } else if (attr == 1) {
                leftActionText = a.getString(attr);
            } else if (attr == 2) {
                leftActionTextColor = a.getColor(attr, Color.BLACK);
            } else if (attr == 5) {
                leftActionTextSize = a.getDimensionPixelOffset(attr, 0);
            } else if (attr == 6) {
                leftTextStyle = a.getInt(attr, Typeface.NORMAL);
            } else if (attr == 7) {
                rightActionDrawable = a.getDrawable(attr);
            } else if (attr == 8) {
                rightActionText = a.getString(attr);
            } else if (attr == 9) {
                rightActionTextColor = a.getColor(attr, Color.BLACK);
            } else if (attr == 12) {
                rightActionTextSize = a.getDimensionPixelSize(attr, 0);
            } else if (attr == 13) {
                rightTextStyle = a.getInt(attr, Typeface.NORMAL);
            } else if (attr == 3) {
                leftTextPaddingStart = a.getDimensionPixelOffset(attr, 0);
            } else if (attr == 4) {
                leftTextPaddingEnd = a.getDimensionPixelOffset(attr, 0);
            } else if (attr == 10) {
                rightTextPaddingStart = a.getDimensionPixelOffset(attr, 0);
            } else if (attr == 11) {
                rightTextPaddingEnd = a.getDimensionPixelOffset(attr, 0);
            }
        }
        // Returns the TypedArray for reuse; it must not be read after this.
        a.recycle();
    }
}
