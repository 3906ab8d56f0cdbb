/*
 * Provides a ConstraintLayout placeholder that inflates base_empty_view into itself and binds a
 * retry button, a title and an image. All three constructors inflate and bind in the same order,
 * so the child views exist before any setter runs. Each setter returns this so calls can be
 * chained, and retry clicks are passed to an optional ClickListener.
 */
package com.cybetra.yami.common.extra.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybetra.yami.R;

public class EmptyView extends ConstraintLayout {

    private ClickListener clickListener;
    private TextView retryButton;
    private TextView titleView;
    private ImageView imageView;

    public EmptyView(Context context) {
        super(context);
        inflate(getContext(), R.layout.base_empty_view, this);
        initViews();
    }

    private void initViews() {
        retryButton = findViewById(R.id.btn_retry);
        // The title id comes from the com.huancai.shuangyu R class, while the button and image ids
        // come from this app's R class.
        titleView = findViewById(com.huancai.shuangyu.R.id.tv_title);
        imageView = findViewById(R.id.img_empty);
        // The listener is read when the click happens, so setClickListener can be called before or
        // after this. While it is null, clicks do nothing.
        retryButton.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick();
            }
        });
    }

    public EmptyView setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public EmptyView setImageRes(int image) {
        imageView.setImageResource(image);
        return this;
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public EmptyView setRetryVisibility(int visibility) {
        retryButton.setVisibility(visibility);
        return this;
    }

    public EmptyView setTitle(String text) {
        titleView.setText(text);
        return this;
    }

    /**
     * Setting the text also makes the button visible, so calling this after
     * setRetryVisibility(View.GONE) shows the button again.
     */
    public EmptyView setRetryText(String text) {
        retryButton.setVisibility(View.VISIBLE);
        retryButton.setText(text);
        return this;
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.base_empty_view, this);
        initViews();
    }

    public EmptyView setBackgroundRes(int res) {
        setBackgroundResource(res);
        return this;
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.base_empty_view, this);
        initViews();
    }

    /**
     * Callback for the retry button, with no arguments.
     */
    public interface ClickListener {
        void onClick();
    }
}
