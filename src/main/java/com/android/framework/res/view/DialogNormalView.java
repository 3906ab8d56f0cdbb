/*
 * Dialog body with a title, a cancel button, a confirm button and a divider, inflated from
 * component_dialog_normal. A Builder collects texts and colours, and applyBuilder copies them onto
 * the views, keeping the layout defaults wherever a Builder value is empty or zero; button clicks
 * go to listeners that are set separately.
 */
package com.android.framework.res.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.framework.res.R;

import java.io.Serializable;

/**
 * 自定义基础弹框布局View
 */

public class DialogNormalView extends FrameLayout {
    private TextView titleView, cancelView, confirmView;
    private Context context;
    private View dividerView;

    public DialogNormalView(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.component_dialog_normal, this);
        titleView = (TextView) rootView.findViewById(R.id.txt_title);
        cancelView = (TextView) rootView.findViewById(R.id.txt_cancel);
        confirmView = (TextView) rootView.findViewById(R.id.txt_ok);
        // The divider is shown and hidden together with the cancel button in applyBuilder.
        dividerView = rootView.findViewById(R.id.view_line);
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        // Listeners attach straight to the button views, so they can be set before or after
        // applyBuilder.
        cancelView.setOnClickListener(listener);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        confirmView.setOnClickListener(listener);
    }


    public DialogNormalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public DialogNormalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void applyBuilder(Builder builder) {
        // A null builder leaves every view as inflated.
        if (builder == null) {
            return;
        }
        // An empty title keeps whatever title the layout already shows.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            titleView.setText(builder.getTitle());
        }

        // Zero means unset, so a colour value of 0 cannot be applied; any other value is used as a
        // packed ARGB colour, for example 0xFFFF0000 gives red.
        if (builder.getTitleColor() != 0) {
            titleView.setTextColor(builder.getTitleColor());
        }

        // Without cancel text the cancel button and divider become GONE, giving a one-button
        // dialog; with it both are made visible again, so one view can be reused with different
        // builders.
        if (!TextUtils.isEmpty(builder.getTitleCancel())) {
            cancelView.setText(builder.getTitleCancel());
            cancelView.setVisibility(VISIBLE);
            dividerView.setVisibility(VISIBLE);
        } else {
            dividerView.setVisibility(GONE);
            cancelView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(builder.getTitleConfirm())) {
            confirmView.setText(builder.getTitleConfirm());
        }
        if (builder.getConfirmColor() != 0) {
            // Unlike titleColor this value is a colour resource id looked up through the
            // resources, which throw NotFoundException for an unknown id.
            confirmView.setTextColor(context.getResources().getColor(builder.getConfirmColor()));
        }

    }


    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Serializable so it can be passed in a Bundle or Intent extra; setters return this for
     * chaining, and the string defaults of "" count as unset in applyBuilder.
     */
    public static class Builder implements Serializable{
        private String title="";
        private int titleColor;
        private String titleConfirm="";
        private String titleCancel = "";
        private int confirmColor;
        /**
         * Shows the dialog full screen over a dimmed back (dialog_normal2).
         */
        private boolean showBack;

        public boolean isShowBack() {
            return showBack;
        }

        public Builder setShowBack(boolean showBack) {
            this.showBack = showBack;
            return this;
        }

        public int getConfirmColor() {
            return confirmColor;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleCancel() {
            return titleCancel;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public String getTitleConfirm() {
            return titleConfirm;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleCancel(String titleCancel) {
            this.titleCancel = titleCancel;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setTitleConfirm(String titleConfirm) {
            this.titleConfirm = titleConfirm;
            return this;
        }

        /**
         * Takes a colour resource id, not a colour value; see applyBuilder.
         */
        public Builder setTitleConfirmColor(int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }

    }
}
