/*
 * Builds and shows a centered prompt dialog with an optional title, a message and up to three text
 * buttons, and exposes the wrapped Dialog through DialogInterface methods. Builder collects text,
 * resource ids, flags and listeners, many of them under alias names. build() passes the builder to
 * the private constructor, which creates the Dialog from dialog_prompt_layout and applies each
 * setting in a fixed order. Buttons appear only when they have text, and they are wired to click
 * listeners that read the button listeners and autoDismiss from the same builder at tap time. A
 * final window block resets gravity, animation, width and height regardless of the builder's
 * values.
 */
package com.cybetra.yami.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.blankj.utilcode.util.ScreenUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TextViewUtils;

public class PromptDialog implements DialogInterface {
    /**
     * Package-private so the button click listeners can reach the real Dialog. It is assigned in
     * the constructor and used by the delegating methods through getDialog.
     */
    Dialog dialog;

    /**
     * hide hides the window without dismissing it, so dismiss listeners do not fire and show can
     * bring it back.
     */
    public void hide() {
        getDialog().hide();
    }

    /**
     * Reports not showing when getDialog() is null. The other delegating methods call through
     * without such a check.
     */
    public boolean isShowing() {
        return getDialog() != null ? getDialog().isShowing() : false;
    }

    /**
     * Dialog.cancel runs the builder's cancel listener and then dismisses, so a dismiss listener
     * fires as well.
     */
    @Override
    public void cancel() {
        getDialog().cancel();
    }

    public void show() {
        getDialog().show();
    }

    /**
     * Aliases that forward to show() and isShowing().
     */
    public void showPrompt() { show(); }
    public void showDialog() { show(); }
    public boolean isDialogShowing() { return isShowing(); }

    /**
     * Dismissing fires the builder's dismiss listener but not its cancel listener.
     */
    @Override
    public void dismiss() {
        getDialog().dismiss();
    }

    /**
     * Reads the builder once for layout and styling. Only the three button listeners and
     * autoDismiss are read again later, by the click listeners.
     */
    private PromptDialog(final Builder builder) {
        // A theme id of 0, the default when setTheme is never called, selects BaseDialogTheme.
        dialog = new Dialog(builder.context, builder.theme == 0 ? R.style.BaseDialogTheme : builder.theme);
        // The content view has to be set before any of the findViewById calls below, otherwise
        // those lookups find nothing.
        dialog.setContentView(R.layout.dialog_prompt_layout);
        // Both flags default to false. Without setCancelable(true) the back key does not cancel,
        // and without setCanceledOnTouchOutside(true) taps outside are ignored.
        dialog.setCancelable(builder.cancelable == true);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside == true);
        // title color is always fixed
        if (builder != null)
            builder.titleColorRes = R.color.color_262626;
        // getAttributes returns the window's live parameter object. It is the same object that the
        // final block edits and passes to setAttributes.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // A width of 0 or less, the default, falls back to 85% of the screen width. For example,
        // (int)(1080 * 0.85f) = 918 px.
        if (builder.width > 0)
            lp.width = builder.width;
        else {
            final int screen_width = DensityUtils.getScreenWidth(builder.context);
            lp.width = (int) (screen_width * 0.85f);
        }
        // Height is left alone for values of 0 or less.
        if (builder.height > 0)
            lp.height = builder.height;
        // A value of 0 keeps the theme's window animations.
        if (builder.windowAnimations != 0)
            dialog.getWindow().setWindowAnimations(builder.windowAnimations);
        // The default of -1 skips this step. A value of 0 is applied and means no dimming, while 1
        // is fully dark.
        if (builder.dimAmount >= 0)
            dialog.getWindow().setDimAmount(builder.dimAmount);
        // Gravity 0 means none was set, so the window is centered.
        if (builder.gravity != 0)
            dialog.getWindow().setGravity(builder.gravity);
        else
            dialog.getWindow().setGravity(Gravity.CENTER);
        ((LinearLayout) dialog.findViewById(R.id.title_ly)).setVisibility(builder.titleHidden == true ? View.GONE : View.VISIBLE);

        // title
        TextView promptTitleTv = (TextView) dialog.findViewById(R.id.tv_prompt_title);
        // A null title leaves the text view empty. The title row stays visible unless
        // setTitleHidden(true) or setTitleVisible(false) was used.
        promptTitleTv.setText(builder.title);
        // titleColorRes was replaced just above, so this applies the fixed color rather than any
        // color passed to setTitleStyle.
        if (builder.titleColorRes != 0)
            promptTitleTv.setTextColor(builder.getContext().getResources().getColorStateList(builder.titleColorRes));
        // getDimensionPixelSize turns the dimen into whole pixels, and COMPLEX_UNIT_PX stops
        // setTextSize from scaling it again. For example, 16dp at density 3.0 becomes 48 px.
        if (builder.titleSizeRes != 0)
            promptTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.getContext().getResources().getDimensionPixelSize(builder.titleSizeRes));

        // message
        TextView promptMessageTv = (TextView) dialog.findViewById(R.id.tv_prompt_message);
        // Hiding only changes visibility. The message text and style are still applied below.
        if (builder.messageHidden)
            promptMessageTv.setVisibility(View.GONE);
        // messageIsText defaults to false, so plain setText is used only after
        // setMessageIsText(true). Otherwise TextViewUtils.setText receives the message with true.
        if (builder.messageIsText)
            promptMessageTv.setText(builder.message);
        else
            TextViewUtils.setText(promptMessageTv, builder.message, true);

        // Color resources go through getColorStateList, which accepts either a plain color or a
        // selector.
        if (builder.messageColorRes != 0)
            promptMessageTv.setTextColor(builder.getContext().getResources().getColorStateList(builder.messageColorRes));
        if (builder.messageSizeRes != 0)
            promptMessageTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.getContext().getResources().getDimensionPixelSize(builder.messageSizeRes));
        // A textGravity of 0 centers the message text.
        if (builder.textGravity != 0)
            promptMessageTv.setGravity(builder.textGravity);
        else
            promptMessageTv.setGravity(Gravity.CENTER);
        // Padding is applied only when all four dimen ids are non-zero. If any one is left at 0,
        // none are applied and the layout's padding stays. getDimension returns float pixels that
        // the casts truncate, so 10.5 becomes 10.
        if (builder.paddingBottom != 0 && builder.paddingLeft != 0 && builder.paddingRight != 0 && builder.paddingTop != 0) {

            promptMessageTv.setPadding((int) builder.getContext().getResources().getDimension(builder.paddingLeft), (int) builder.getContext().getResources().getDimension(builder.paddingTop), (int) builder.getContext().getResources().getDimension(builder.paddingRight), (int) builder.getContext().getResources().getDimension(builder.paddingBottom));
        }
        // positive btn
        TextView positiveBtn = (TextView) dialog.findViewById(R.id.btn_positive);
        // Empty or null text skips this whole block. The button then keeps the visibility the
        // layout gives it and gets no click listener.
        if (!TextUtils.isEmpty(builder.positiveText)) {
            positiveBtn.setVisibility(View.VISIBLE);
            positiveBtn.setText(builder.positiveText);
            // A null positive listener is allowed. The tap then only dismisses, and only when
            // autoDismiss is true.
            positiveBtn.setOnClickListener(new PositiveClickListener(this, builder));
            // A style id of 0 keeps the layout's own size, color or background.
            if (builder.positiveTextSize != 0)
                positiveBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.getContext().getResources().getDimensionPixelSize(builder.positiveTextSize));
            if (builder.positiveTextColor != 0)
                positiveBtn.setTextColor(builder.getContext().getResources().getColorStateList(builder.positiveTextColor));
            if (builder.positiveBackground != 0)
                positiveBtn.setBackgroundResource(builder.positiveBackground);
        }

        // neutral btn
        TextView neutralBtn = (TextView) dialog.findViewById(R.id.btn_neutral);
        // singleButton blocks this button and the negative one even when their text is set.
        if (!TextUtils.isEmpty(builder.neutralText) && !builder.singleButton) {
            neutralBtn.setVisibility(View.VISIBLE);
            neutralBtn.setText(builder.neutralText);
            neutralBtn.setOnClickListener(new NeutralClickListener(this, builder));
            if (builder.neutralTextSize != 0)
                neutralBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.getContext().getResources().getDimensionPixelSize(builder.neutralTextSize));
            if (builder.neutralTextColor != 0)
                neutralBtn.setTextColor(builder.getContext().getResources().getColorStateList(builder.neutralTextColor));
            if (builder.neutralBackground != 0)
                neutralBtn.setBackgroundResource(builder.neutralBackground);
        }

        // negative btn
        TextView negativeBtn = (TextView) dialog.findViewById(R.id.btn_negative);
        if (!TextUtils.isEmpty(builder.negativeText) && !builder.singleButton) {
            negativeBtn.setVisibility(View.VISIBLE);
            negativeBtn.setText(builder.negativeText);
            // Fake bold thickens the strokes drawn by the existing paint instead of switching to a
            // bold typeface.
            if (builder.negativeBold) {
                TextPaint textPaint = negativeBtn.getPaint();
                if (textPaint != null) {
                    textPaint.setFakeBoldText(true);
                }
            }
            negativeBtn.setOnClickListener(new NegativeClickListener(this, builder));
            if (builder.negativeTextSize != 0)
                negativeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.getContext().getResources().getDimensionPixelSize(builder.negativeTextSize));
            if (builder.negativeTextColor != 0)
                negativeBtn.setTextColor(builder.getContext().getResources().getColorStateList(builder.negativeTextColor));
            if (builder.negativeBackground != 0)
                negativeBtn.setBackgroundResource(builder.negativeBackground);
        }

        // These are attached to the inner Dialog, so they fire for back-key, outside-touch and
        // programmatic cancel or dismiss alike.
        if (builder.cancelListener != null)
            dialog.setOnCancelListener(builder.cancelListener);
        if (builder.dismissListener != null)
            dialog.setOnDismissListener(builder.dismissListener);
        if (builder.showListener != null)
            dialog.setOnShowListener(builder.showListener);
        // orientation defaults to 0, which is LinearLayout.HORIZONTAL and places the buttons side
        // by side. setOrientation(LinearLayout.VERTICAL) stacks them.
        LinearLayout action_btn_container = (LinearLayout) dialog.findViewById(R.id.ly_action_btn_container);
        action_btn_container.setOrientation(builder.orientation);

        // SHOW_DIVIDER_MIDDLE draws the divider only between children, never before the first or
        // after the last.
        if (builder.dividerRes != 0) {
            action_btn_container.setDividerDrawable(builder.getContext().getResources().getDrawable(builder.dividerRes));
            action_btn_container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        // These window settings run last, so they override the gravity, window animation and width
        // chosen from the builder above: the width becomes 0.773 times the screen width and the height
        // WRAP_CONTENT even if setHeight was used.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.picker_view_scale_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        // The (int) cast truncates: 1080 * 0.773 = 834.84 becomes 834 px.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.773);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Pushes all the parameter changes to the window, including those made earlier through lp.
        window.setAttributes(params);
    }

    /**
     * with, builder, newBuilder and create are interchangeable entry points, and each returns a
     * new Builder for the context.
     */
    public static Builder with(Context context) {
        return builder(context);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static Builder newBuilder(Context context) {
        return builder(context);
    }

    public static Builder create(Context context) {
        return builder(context);
    }

    /**
     * Exposes the wrapped Dialog for calls that DialogInterface does not cover.
     */
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Every field starts at 0, false or null, which the constructor treats as unset. dimAmount
     * starts at -1 instead, because 0 is a valid dim amount.
     */
    public final static class Builder {
        /**
         * CharSequence fields keep any spans that come from getText or from caller-built text.
         */
        private CharSequence title, message, positiveText, neutralText, negativeText;
        private boolean messageIsText;
        @ColorRes
        private int titleColorRes;
        @DimenRes
        private int titleSizeRes;
        @ColorRes
        private int messageColorRes;
        /**
         * These are dimen resource ids, not pixel values. They are resolved in the constructor.
         */
        @DimenRes
        private int messageSizeRes, paddingLeft, paddingRight, paddingTop, paddingBottom, positiveTextSize, negativeTextSize, neutralTextSize;
        @ColorRes
        private int positiveTextColor, negativeTextColor, neutralTextColor;
        @DrawableRes
        private int positiveBackground, neutralBackground, negativeBackground;
        /**
         * All default to false. A new dialog therefore cannot be cancelled with the back key,
         * shows its title and message, and allows up to three buttons.
         */
        private boolean cancelable, canceledOnTouchOutside,titleHidden,negativeBold,messageHidden,singleButton;
        private final Context context;
        /**
         * Package-private because the click listener classes read them when a button is tapped.
         */
        DialogInterface.OnClickListener positiveListener, neutralListener, negativeListener;
        private DialogInterface.OnCancelListener cancelListener;
        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnShowListener showListener;
        /**
         * width and height are raw pixels. theme, windowAnimations and dividerRes are resource
         * ids, gravity and textGravity are Gravity flags, and orientation is a LinearLayout
         * orientation.
         */
        private int orientation, width, height, dividerRes, theme, gravity, windowAnimations, textGravity;
        private float dimAmount = -1;

        /**
         * Defaults to false, so a button tap leaves the dialog open unless its listener dismisses
         * it or setAutoDismiss(true) was called.
         */
        boolean autoDismiss;

        /**
         * The context supplies every resource lookup, and the Dialog is created with it.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        /**
         * Pixels, used only when greater than 0.
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * getText keeps any styling spans from the string resource.
         */
        public Builder setMessage(@StringRes int messageId) {
            this.message = getContext().getText(messageId);
            return this;
        }

        /**
         * true sends the message through plain TextView.setText instead of TextViewUtils.setText.
         */
        public Builder setMessageIsText(boolean messageIsText) {
            this.messageIsText = messageIsText;
            return this;
        }

        public Builder setDividerRes(@DrawableRes int dividerRes) {
            this.dividerRes = dividerRes;
            return this;
        }

        /**
         * A value of 0 selects BaseDialogTheme.
         */
        public Builder setTheme(@StyleRes int themeId) {
            this.theme = themeId;
            return this;
        }

        public Builder setTitle(@StringRes int titleId) {
            this.title = getContext().getText(titleId);
            return this;
        }

        /**
         * Pixels, used only when greater than 0; otherwise the constructor uses 85% of the screen
         * width.
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setWindowAnimations(@StyleRes int windowAnimations) {
            this.windowAnimations = windowAnimations;
            return this;
        }

        /**
         * Values below 0 are ignored; the default is -1.
         */
        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Null or empty text keeps the button out of the setup even when a listener is given.
         */
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
            this.positiveText = text;
            this.positiveListener = onClickListener;
            return this;
        }

        /**
         * Pass 0 for any part that should keep the layout's default.
         */
        public Builder setPositiveButtonStyle(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) {
            this.positiveTextSize = textSize;
            this.positiveTextColor = textColor;
            this.positiveBackground = background;
            return this;
        }
        /**
         * Unlike the other title setters, this one uses getString, so styling spans in the
         * resource are dropped.
         */
        public Builder setTitleStyle(@StringRes int titleId, @ColorRes int titleColor, @DimenRes int titleSize) {
            this.title = getContext().getString(titleId);
            this.titleColorRes = titleColor;
            this.titleSizeRes = titleSize;
            return this;
        }
        public Builder setTitleStyle(@StringRes int titleId, @ColorRes int titleColor) {
            this.title = getContext().getText(titleId);
            this.titleColorRes = titleColor;
            return this;
        }

        public Builder setTitle(CharSequence head) {
            this.title = head;
            return this;
        }

        public Builder setTitleStyle(CharSequence title, @ColorRes int titleColor) {
            this.title = title;
            this.titleColorRes = titleColor;
            return this;
        }

        public Builder setTitleStyle(CharSequence title, @ColorRes int titleColor, @DimenRes int titleSize) {
            this.title = title;
            this.titleColorRes = titleColor;
            this.titleSizeRes = titleSize;
            return this;
        }

        public Builder setPositiveButton(@StringRes int textId, DialogInterface.OnClickListener onClickListener) {
            this.positiveText = getContext().getText(textId);
            this.positiveListener = onClickListener;
            return this;
        }

        public Builder setMessage(CharSequence content) {
            this.message = content;
            return this;
        }

        public Builder setTitleHidden(boolean titleHidden) {
            this.titleHidden = titleHidden;
            return this;
        }

        /**
         * Gravity flags for the message text; 0 means centered.
         */
        public Builder setTextGravity(int textGravity) {
            this.textGravity = textGravity;
            return this;
        }

        /**
         * Sets the message together with its color and leaves the size as set elsewhere.
         */
        public Builder setMessage(CharSequence message, @ColorRes int messageColor) {
            this.message = message;
            this.messageColorRes = messageColor;
            return this;
        }

        public Builder setMessageStyle(CharSequence message, @ColorRes int messageColor, @DimenRes int messageSize) {
            this.message = message;
            this.messageColorRes = messageColor;
            this.messageSizeRes = messageSize;
            return this;
        }

        public Builder setNeutralButtonStyle(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) {
            this.neutralTextSize = textSize;
            this.neutralTextColor = textColor;
            this.neutralBackground = background;
            return this;
        }

        public Builder setNegativeButtonStyle(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) {
            this.negativeTextSize = textSize;
            this.negativeTextColor = textColor;
            this.negativeBackground = background;
            return this;
        }

        /**
         * true also makes the dialog cancelable, as Dialog.setCanceledOnTouchOutside does,
         * whatever setCancelable was given.
         */
        public Builder setCanceledOnTouchOutside(boolean ifCancel) {
            this.canceledOnTouchOutside = ifCancel;
            return this;
        }

        /**
         * Builds a new PromptDialog on each call, so calling show twice opens two separate
         * dialogs.
         */
        public PromptDialog show() {
            PromptDialog dialog = build();
            dialog.show();
            return dialog;
        }

        /**
         * Resources.getText keeps spans just as Context.getText does.
         */
        public Builder setMessageStyle(@StringRes int messageId, @ColorRes int messageColor, @DimenRes int messageSize) {
            this.message = context.getResources().getText(messageId);
            this.messageColorRes = messageColor;
            this.messageSizeRes = messageSize;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
            this.neutralText = text;
            this.neutralListener = onClickListener;
            return this;
        }

        /**
         * All four ids must be non-zero for the constructor to apply any of them.
         */
        public Builder setPadding(@DimenRes int paddingLeft, @DimenRes int paddingTop, @DimenRes int paddingRight, @DimenRes int paddingBottom) {
            this.paddingLeft = paddingLeft;
            this.paddingTop = paddingTop;
            this.paddingRight = paddingRight;
            this.paddingBottom = paddingBottom;
            return this;
        }

        public Builder setNeutralButton(@StringRes int textId, DialogInterface.OnClickListener onClickListener) {
            this.neutralText = getContext().getText(textId);
            this.neutralListener = onClickListener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
            this.negativeText = text;
            this.negativeListener = onClickListener;
            return this;
        }

        /**
         * negativeBold is a boxed Boolean, so passing null throws NullPointerException when it is
         * unboxed here.
         */
        public Builder setNegativeButton(Boolean negativeBold, CharSequence text, DialogInterface.OnClickListener onClickListener) {
            this.negativeBold = negativeBold;
            this.negativeText = text;
            this.negativeListener = onClickListener;
            return this;
        }

        public Builder setNegativeButton(@StringRes int textId, DialogInterface.OnClickListener onClickListener) {
            this.negativeText = getContext().getText(textId);
            this.negativeListener = onClickListener;
            return this;
        }

        /**
         * Takes LinearLayout.HORIZONTAL (0, the default) or LinearLayout.VERTICAL.
         */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.cancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.dismissListener = onDismissListener;
            return this;
        }

        public Builder setOnShowListener(DialogInterface.OnShowListener onShowListener) {
            this.showListener = onShowListener;
            return this;
        }

        /**
         * Read by the button click listeners at tap time, so a change made after build still
         * applies to an open dialog.
         */
        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        // Names the callers use for the members above.
        public Builder setTitle(CharSequence title, @ColorRes int titleColor, @DimenRes int titleSize) { return setTitleStyle(title, titleColor, titleSize); }
        public Builder title(CharSequence title, @ColorRes int titleColor, @DimenRes int titleSize) { return setTitleStyle(title, titleColor, titleSize); }
        public Builder setMessage(CharSequence message, @ColorRes int messageColor, @DimenRes int messageSize) { return setMessageStyle(message, messageColor, messageSize); }
        public Builder setContent(CharSequence message, @ColorRes int messageColor, @DimenRes int messageSize) { return setMessageStyle(message, messageColor, messageSize); }
        public Builder content(CharSequence message, @ColorRes int messageColor, @DimenRes int messageSize) { return setMessageStyle(message, messageColor, messageSize); }
        public Builder setMessagePadding(@DimenRes int left, @DimenRes int top, @DimenRes int right, @DimenRes int bottom) { return setPadding(left, top, right, bottom); }
        public Builder setContentPadding(@DimenRes int left, @DimenRes int top, @DimenRes int right, @DimenRes int bottom) { return setPadding(left, top, right, bottom); }
        /**
         * contentMargin and setContentMargins set the message padding, not margins.
         */
        public Builder contentMargin(@DimenRes int left, @DimenRes int top, @DimenRes int right, @DimenRes int bottom) { return setPadding(left, top, right, bottom); }
        public Builder setMessageGravity(int textGravity) { return setTextGravity(textGravity); }
        public Builder setContentGravity(int textGravity) { return setTextGravity(textGravity); }
        public Builder contentGravity(int textGravity) { return setTextGravity(textGravity); }
        public Builder cancelable(boolean cancelable) { return setCancelable(cancelable); }
        /**
         * visible true maps to titleHidden false.
         */
        public Builder setTitleVisible(boolean visible) { return setTitleHidden(!visible); }
        public Builder setPositiveStyle(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) { return setPositiveButtonStyle(textSize, textColor, background); }
        public Builder positiveStyle(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) { return setPositiveButtonStyle(textSize, textColor, background); }
        /**
         * setButtonStyle and setConfirmStyle style only the positive button.
         */
        public Builder setButtonStyle(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) { return setPositiveButtonStyle(textSize, textColor, background); }
        public Builder setConfirmStyle(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) { return setPositiveButtonStyle(textSize, textColor, background); }
        public Builder setNegativeStyle(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) { return setNegativeButtonStyle(textSize, textColor, background); }
        public Builder negativeStyle(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) { return setNegativeButtonStyle(textSize, textColor, background); }
        public Builder setCancelStyle(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) { return setNegativeButtonStyle(textSize, textColor, background); }
        public Builder positiveButton(CharSequence text, DialogInterface.OnClickListener listener) { return setPositiveButton(text, listener); }
        public Builder setButton(CharSequence text, DialogInterface.OnClickListener listener) { return setPositiveButton(text, listener); }
        public Builder setConfirmButton(CharSequence text, DialogInterface.OnClickListener listener) { return setPositiveButton(text, listener); }
        public Builder negativeButton(CharSequence text, DialogInterface.OnClickListener listener) { return setNegativeButton(text, listener); }
        public Builder setCancelButton(CharSequence text, DialogInterface.OnClickListener listener) { return setNegativeButton(text, listener); }
        /**
         * Builds a new PromptDialog on every call rather than returning a stored one.
         */
        public PromptDialog getDialog() { return build(); }
        public Builder title(CharSequence title) { return setTitle(title); }
        public Builder titleStyled(CharSequence title, @ColorRes int titleColor, @DimenRes int titleSize) { return setTitleStyle(title, titleColor, titleSize); }
        public Builder contentStyled(CharSequence message, @ColorRes int messageColor, @DimenRes int messageSize) { return setMessageStyle(message, messageColor, messageSize); }
        public Builder contentPadding(@DimenRes int left, @DimenRes int top, @DimenRes int right, @DimenRes int bottom) { return setPadding(left, top, right, bottom); }
        public Builder setContentMargins(@DimenRes int left, @DimenRes int top, @DimenRes int right, @DimenRes int bottom) { return setPadding(left, top, right, bottom); }
        /**
         * Despite its name, this styles the positive button, not the message.
         */
        public Builder setContentStyle(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) { return setPositiveButtonStyle(textSize, textColor, background); }
        public Builder setConfirmButtonStyle(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) { return setPositiveButtonStyle(textSize, textColor, background); }
        public Builder setRightButtonStyle(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) { return setPositiveButtonStyle(textSize, textColor, background); }
        public Builder setCancelButtonStyle(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) { return setNegativeButtonStyle(textSize, textColor, background); }
        public Builder setLeftButtonStyle(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) { return setNegativeButtonStyle(textSize, textColor, background); }
        public Builder setRightButton(CharSequence text, DialogInterface.OnClickListener listener) { return setPositiveButton(text, listener); }
        /**
         * Replaces the positive button's text and listener; it does not add another button.
         */
        public Builder addButton(CharSequence text, DialogInterface.OnClickListener listener) { return setPositiveButton(text, listener); }
        public Builder setLeftButton(CharSequence text, DialogInterface.OnClickListener listener) { return setNegativeButton(text, listener); }
        public Builder setTouchOutsideDismiss(boolean ifCancel) { return setCanceledOnTouchOutside(ifCancel); }
        public Builder setOutsideCancelable(boolean ifCancel) { return setCanceledOnTouchOutside(ifCancel); }
        /**
         * false hides the message view, but its text is still set.
         */
        public Builder setContentVisible(boolean visible) { this.messageHidden = !visible; return this; }
        /** A single-button dialog shows only the positive button. */
        public Builder setSingleButton(boolean singleButton) { this.singleButton = singleButton; return this; }
        public PromptDialog create() { return build(); }
        /**
         * These three-int overloads set button styles, not text. They differ from
         * setPositiveButton(int, listener) by argument count.
         */
        public Builder setPositiveButton(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) { return setPositiveButtonStyle(textSize, textColor, background); }
        public Builder setNegativeButton(@DimenRes int textSize, @ColorRes int textColor, @DrawableRes int background) { return setNegativeButtonStyle(textSize, textColor, background); }
        public Builder setPositive(CharSequence text, DialogInterface.OnClickListener listener) { return setPositiveButton(text, listener); }
        public Builder setNegative(CharSequence text, DialogInterface.OnClickListener listener) { return setNegativeButton(text, listener); }

        /**
         * Each call creates a new Dialog from the builder's current state. The constructor also
         * replaces titleColorRes on this builder.
         */
        public PromptDialog build() {
            return new PromptDialog(this);
        }
    }
}
