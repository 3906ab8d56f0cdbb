/*
 * Builds its two children in code, a text view and a horizontal lantern row stacked in a
 * FrameLayout, and positions the row by margins relative to the text. setText fills the text and
 * the URL list, rebuilds the row through showLanterns and registers LanternLayoutListener on the
 * view tree; setEntity resets that listener's line count. The welcome button is a marker string
 * kept in the same URL list. showLanterns, the click listener and getWELCOME_BTN all recognise it
 * by that string.
 */
package com.cybetra.yami.ui.live.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cybetra.yami.R;
import com.quatatec.lib_component_common.im.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat message text followed by the sender's lanterns (tail-light pictures). Type 2 is a welcome
 * message, whose lanterns end with the welcome button while showWelcome is on. Tapping a lantern
 * is handled by {@link LanternClickListener}.
 */
public class LanternTextView extends FrameLayout {

    /**
     * A marker kept in tUrlList in place of a URL. It is never loaded; it is drawn from a drawable
     * and given three times the lantern width.
     */
    private static final String WELCOME_BTN = "lantern_welcome_btn";

    public final View rootView2;

    public final TextView mContentText;

    private final LinearLayout lanternLayout;

    public BaseBean messageEntity;

    private int type;

    private boolean showWelcome;

    /**
     * Holds only non-empty URLs and is cleared on each setText; it may also hold the welcome
     * marker.
     */
    private final List<String> tUrlList = new ArrayList<>();

    /**
     * Replaced by reference on setText, not copied; a null list becomes a new empty one.
     */
    private List<String> sampleUrlArray = new ArrayList<>();

    private final LanternLayoutListener layoutListener = new LanternLayoutListener(this);

    public LanternTextView(Context context) {
        this(context, null);
    }

    public LanternTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView2 = this;
        mContentText = new TextView(context);
        mContentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mContentText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        lanternLayout = new LinearLayout(context);
        lanternLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(lanternLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWELCOME_BTN() {
        return WELCOME_BTN;
    }

    public List<String> getTUrlList() {
        return tUrlList;
    }

    public List<String> getSampleUrlArray() {
        return sampleUrlArray;
    }

    public BaseBean getMessageEntity() {
        return messageEntity;
    }

    public void setEntity(BaseBean entity) {
        this.messageEntity = entity;
        layoutListener.setLastLineCount(0);
    }

    public void setShowWelcome(boolean showWelcome) {
        this.showWelcome = showWelcome;
        // Rebuilds the row at once. Turning showWelcome on adds the marker, but turning it off
        // here does not remove a marker already in the list.
        showLanterns();
    }

    public CharSequence getText() {
        return mContentText.getText();
    }

    public void setTextColor(int color) {
        mContentText.setTextColor(color);
    }

    public void setConstraintRootWidth(int width) {
        mContentText.setMaxWidth(width);
    }

    /**
     * Margin of the text from the right edge (right true) or from the left edge.
     */
    public void setRightContentMargin(boolean right, int margin) {
        // Assumes the text's params are this FrameLayout's LayoutParams, as set in the
        // constructor.
        LayoutParams params = (LayoutParams) mContentText.getLayoutParams();
        if (right) {
            params.rightMargin = margin;
        } else {
            params.leftMargin = margin;
        }
        mContentText.setLayoutParams(params);
    }

    public void setText(CharSequence text, List<String> turls, List<String> sampleUrls) {
        mContentText.setText(text);
        tUrlList.clear();
        if (turls != null) {
            for (String url : turls) {
                if (!TextUtils.isEmpty(url)) {
                    tUrlList.add(url);
                }
            }
        }
        sampleUrlArray = sampleUrls != null ? sampleUrls : new ArrayList<>();
        showLanterns();
        // Registered after the text and lanterns are set, so the listener sees the new content's
        // layout.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * The welcome button was tapped: it is gone from the list, so the lanterns are laid out again.
     */
    public void onWelcomeTapped() {
        // showWelcome is cleared first so showLanterns does not add the marker back.
        showWelcome = false;
        showLanterns();
    }

    /**
     * Places the lanterns after the end of the text's last line, or under it when they don't fit.
     */
    public void messageCallback(float lastLineWidth, float lineTop, float lineBottom) {
        LayoutParams params = (LayoutParams) lanternLayout.getLayoutParams();
        // Measured unconstrained so its natural width can be compared with the text's max width.
        lanternLayout.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int textLeft = ((LayoutParams) mContentText.getLayoutParams()).leftMargin;
        int maxWidth = mContentText.getMaxWidth();
        // A max width of 0 or less always keeps the row on the last line. Example: with maxWidth
        // 300 and a last line of 200, a row 80 wide goes at textLeft + 200, while a row 120 wide
        // drops below the line at textLeft.
        if (maxWidth <= 0 || lastLineWidth + lanternLayout.getMeasuredWidth() <= maxWidth) {
            params.leftMargin = textLeft + (int) lastLineWidth;
            params.topMargin = (int) lineTop;
        } else {
            params.leftMargin = textLeft;
            params.topMargin = (int) lineBottom;
        }
        lanternLayout.setLayoutParams(params);
    }

    private void showLanterns() {
        // The marker is added only once and only for type 2, at the end, after the sender's
        // lanterns.
        if (type == 2 && showWelcome && !tUrlList.contains(WELCOME_BTN)) {
            tUrlList.add(WELCOME_BTN);
        }
        lanternLayout.removeAllViews();
        // Example: at density 2, 16 dp gives 32 px, so lanterns are 32×32 and the welcome button
        // is 96×32.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        for (String url : tUrlList) {
            ImageView image = new ImageView(getContext());
            if (WELCOME_BTN.equals(url)) {
                image.setImageResource(R.drawable.ic_lantern_welcome);
            } else {
                // Glide is bound to this view, so the load follows the lifecycle of the screen
                // hosting it.
                Glide.with(this).load(url).into(image);
            }
            // Each image gets its own listener holding its URL, so a tap can tell the welcome
            // marker from a lantern.
            image.setOnClickListener(new LanternClickListener(this, url));
            lanternLayout.addView(image, new LinearLayout.LayoutParams(WELCOME_BTN.equals(url) ? size * 3 : size, size));
        }
    }
}
