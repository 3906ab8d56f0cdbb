/*
 * Panel view that keeps no state of its own. getState and setState pass through to a parent
 * HoverViewContainer, which positions the panel; outside such a parent it reports CLOSE and
 * ignores setState. It stores two ratios of the container's height, read from XML attributes,
 * which ViewState turns into the panel's top for FILL and HOVER.
 */
package com.cybetra.yami.ui.community.widget.hover_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cybetra.yami.R;

public class HoverView extends LinearLayout implements HoverStateful {
    public static final float DEFAULT_SCALE = 1.0f;
    private Context context;
    private final String TAG = HoverView.class.getSimpleName();
    /**
     * Top ratios for FILL and HOVER, as fractions of the container's measured height; with a
     * 1000px container the defaults put the top at 0 and 600.
     */
    private float topFill = 0.0f;
    private float topHover = 0.6f;

    public HoverView(Context context) {
        super(context);
        storeContext(context);
        readStyledAttributes(context, null);
    }

    private void storeContext(Context context) {
        this.context = context;
    }

    public HoverViewContainer getContainer() {
        // Null whenever the parent is anything other than a HoverViewContainer, including when the
        // view is detached.
        return getParent() instanceof HoverViewContainer ? (HoverViewContainer) getParent() : null;
    }

    @Override
    public ViewState getState() {
        if (getContainer() != null) {
            return getContainer().getState();
        }
        return ViewState.CLOSE;
    }

    public float getTopFill() {
        return this.topFill;
    }

    public float getTopHover() {
        return this.topHover;
    }

    public void setTopFill(float topFill) {
        this.topFill = topFill;
    }

    public void setTopHover(float topHover) {
        this.topHover = topHover;
    }

    protected void readStyledAttributes(Context context, AttributeSet attributeSet) {
        // Indices 0 and 1 follow the HoverView styleable order, and an attribute with no value
        // keeps the current field default. The TypedArray is recycled once both reads are done.
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.HoverView);
        this.topFill = a.getFloat(0, this.topFill);
        this.topHover = a.getFloat(1, this.topHover);
        a.recycle();
    }

    public HoverView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        storeContext(context);
        readStyledAttributes(context, attributeSet);
    }

    @Override
    public void setState(ViewState viewState) {
        setState(viewState, true);
    }

    @Override
    public void setState(ViewState viewState, boolean smoothScroll) {
        if (getContainer() != null) {
            getContainer().setState(viewState, smoothScroll);
        }
    }

    public HoverView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        storeContext(context);
        readStyledAttributes(context, attributeSet);
    }
}
