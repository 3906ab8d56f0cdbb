/*
 * Shows a text cut to a line limit with a clickable expand label, or in full with a collapse
 * label. setCloseText measures the text with StaticLayout at the width given to setLayoutWidth and
 * cuts it at the last allowed line. It then drops characters one by one until the cut text, an
 * ellipsis and the label fit. setExpandText shows the stored full text again with the collapse
 * label. Both labels are SpannableStrings carrying a ColorClickableSpan, and LinkMovementMethod is
 * installed so taps reach them.
 */
package com.cybetra.yami.ui.community.ui;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import android.annotation.SuppressLint;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;

@SuppressLint("AppCompatCustomView")
public class ExpandTextView extends TextView {
    /**
     * The only width used for measuring; the view's own measured width is not consulted. Set it
     * before calling setCloseText or setExpandText.
     */
    private int layoutWidth = 0;
    /**
     * Line limit used below Jelly Bean, where getMaxLines is unavailable. The setMaxLines override
     * keeps it current.
     */
    int maxLines = 6; //默认最大展示行数

    private SpannableString expandSpan = null; //展开span
    private SpannableString collapseSpan = null; //关闭span

    private String expandLabel = "  展开";
    private String collapseLabel = "  收起";

    /**
     * Full text saved by setCloseText and shown again by setExpandText.
     */
    String text; //文本内容

    public ExpandTextView(Context context) {
        super(context);
        initExpandSpan();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initExpandSpan();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initExpandSpan();
    }

    public void setCloseText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        if (expandSpan == null) {
            initExpandSpan();
        }
        this.text = text.toString();

        // This local shadows the field. On Jelly Bean and later it comes from TextView, which
        // returns -1 when the height limit is not set in lines.
        int maxLines = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            maxLines = getMaxLines();
        } else {
            maxLines = this.maxLines;
        }
        boolean expand = false;
        String limitText = this.text;
        // With -1 the whole text is shown and no expand label is added.
        if (maxLines != -1) {
            StringBuilder text2Builder = new StringBuilder(this.text);
            //字符串是否超过限定的行数
            Layout layout = buildLayout(text2Builder.toString());
            // Example: with maxLines 6 and text that wraps to 9 lines, the cut keeps text up to
            // getLineEnd(5), which is the end of the sixth line.
            if (layout.getLineCount() > maxLines) {
                expand = true;
                //获取第maxLines行的内容
                limitText = this.text.substring(0, layout.getLineEnd(maxLines - 1)).trim();
                // The span is concatenated as a String, so only the label's characters are
                // measured, without its styling.
                Layout layout2 = buildLayout(this.text.substring(0, layout.getLineEnd(maxLines - 1)).trim()
                        + "..." + expandSpan);
                // Each pass removes one character and remeasures, until the text, the ellipsis and
                // the label fit in maxLines lines.
                while (layout2.getLineCount() > maxLines) {
                    int start = limitText.length() - 1;
                    // Ends the loop once no characters are left to remove.
                    if (start == -1) {
                        break;
                    }
                    limitText = limitText.substring(0, start);
                    layout2 = buildLayout(limitText + "..." + expandSpan);
                }
                // The ellipsis is part of the plain text; the label is appended separately as a
                // span.
                limitText = limitText + "...";
            }
        }
        super.setText(limitText);
        if (expand) {
            append(expandSpan);
            // Without this, the ClickableSpan would not receive taps.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Shows the text stored by the latest setCloseText, followed by the collapse label. The
     * parameter is only measured, so setCloseText has to run first.
     */
    public void setExpandText(String text) {
        if (collapseSpan == null) {
            initCollapseSpan();
        }
        Layout layout = buildLayout(text);
        // If the label would add a line, a newline first puts it on a line of its own; otherwise
        // it follows the last line of text.
        if (buildLayout(text + collapseLabel).getLineCount() > layout.getLineCount()) {
            super.setText(this.text + "\n");
        } else {
            super.setText(this.text);
        }
        append(collapseSpan);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Updates the field too, so the pre-Jelly-Bean path in setCloseText sees the same limit.
     */
    @Override
    public void setMaxLines(int maxlines) {
        this.maxLines = maxlines;
        super.setMaxLines(maxlines);
    }

    /**
     * Called from every constructor. The span covers the whole label and sends clicks to an
     * ExpandClickListener built on this view.
     */
    private void initExpandSpan() {
        expandSpan = new SpannableString(expandLabel);
        ColorClickableSpan colorClickableSpan = new ColorClickableSpan(getContext(), new ExpandClickListener(this), R.color.red);
        expandSpan.setSpan(colorClickableSpan, 0, expandLabel.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Built lazily, on the first setExpandText.
     */
    private void initCollapseSpan() {
        collapseSpan = new SpannableString(collapseLabel);
        ColorClickableSpan colorClickableSpan = new ColorClickableSpan(getContext(), new CollapseClickListener(this), R.color.red);
        collapseSpan.setSpan(colorClickableSpan, 0, collapseLabel.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void setLayoutWidth(int width) {
        this.layoutWidth = width;
    }

    /**
     * Width is layoutWidth minus the horizontal padding. Line spacing is copied from the view
     * where those getters exist, otherwise 1.0 and 0.0 are used, and includepad is false.
     */
    private Layout buildLayout(String str) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return new StaticLayout(str, this.getPaint(), this.layoutWidth - this.getPaddingLeft() - this.getPaddingRight(),
                    Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        } else {
            return new StaticLayout(str, this.getPaint(), this.layoutWidth - this.getPaddingLeft() - this.getPaddingRight(),
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        }
    }

    /**
     * Draws its range in a colour resource at 14dp with no underline, and forwards clicks only
     * when a listener is present.
     */
    class ColorClickableSpan extends ClickableSpan {
        View.OnClickListener listener;
        private int colorRes;
        private Context context;

        public ColorClickableSpan(Context context, View.OnClickListener listener) {
            // Defaults the colour to R.color.white.
            this(context, listener, R.color.white);
        }

        public ColorClickableSpan(Context context, View.OnClickListener listener, int colorRes) {
            this.listener = listener;
            this.context = context;
            this.colorRes = colorRes;
        }

        @Override
        public void onClick(View view) {
            if (this.listener != null) {
                this.listener.onClick(view);
            }
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // Sets the size as well as the colour, so the label can differ in size from the
            // surrounding text.
            textPaint.setColor(this.context.getResources().getColor(this.colorRes));
            textPaint.setTextSize(DensityUtils.dp2px(this.context, 14));
            textPaint.setUnderlineText(false);
        }
    }
}
