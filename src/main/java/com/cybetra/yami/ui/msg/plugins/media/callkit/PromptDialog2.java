/*
 * A confirm-or-cancel prompt dialog built on AlertDialog. Constructors and static factories only
 * store the title, message and button texts, and setters record colours, the layout and the
 * listener. The view is inflated and wired in onStart, so all configuration must be done before
 * the dialog is shown. The two buttons get PositiveClickListener and NegativeClickListener, which
 * call the DialogActionListener and then dismiss.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cybetra.yami.R;

public class PromptDialog2 extends AlertDialog {
    /**
     * Package-private so the click listeners can read it. It may stay null, in which case a click
     * only dismisses the dialog.
     */
    DialogActionListener listener;
    private Context context;
    private String title;
    private String message;
    private String okText;
    private String cancelText;
    private boolean cancelHidden;
    /**
     * A colour of 0 means keep the layout's own colour, so 0 itself cannot be applied.
     */
    private int okTextColor = 0;
    private int cancelTextColor = 0;
    /**
     * Replaceable through setLayout; any layout used must contain the four popup_dialog_* ids that
     * onStart looks up.
     */
    private int layoutId = R.layout.rc_voip_dialog_popup_prompt;

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setOkTextColor(int color) {
        okTextColor = color;
    }

    public PromptDialog2(Context context, String message) {
        // The one-argument form uses an empty title, which onStart leaves out.
        this(context, "", message);
    }

    public PromptDialog2(Context context, String title, String message) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onStart() {
        super.onStart();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated anew each time the dialog starts and set as the content view, replacing the
        // previous one.
        View view = inflater.inflate(layoutId, null);
        TextView titleText = view.findViewById(R.id.popup_dialog_title);
        TextView messageView = view.findViewById(R.id.popup_dialog_message);
        TextView okButton = view.findViewById(R.id.popup_dialog_button_ok);
        TextView cancelButton = view.findViewById(R.id.popup_dialog_button_cancel);
        if (cancelHidden) {
            cancelButton.setVisibility(View.GONE);
        }

        if (okTextColor != 0) {
            okButton.setTextColor(okTextColor);
        }

        if (cancelTextColor != 0) {
            cancelButton.setTextColor(cancelTextColor);
        }

        okButton.setOnClickListener(new PositiveClickListener(this));
        cancelButton.setOnClickListener(new NegativeClickListener(this));

        // The title view is shown only for a non-empty title; otherwise it keeps the layout's
        // default visibility.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(okText)) {
            okButton.setText(okText);
        }
        // A non-empty cancel text makes the button visible again, even after hideCancelButton was
        // called.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
            cancelButton.setVisibility(View.VISIBLE);
        }
        messageView.setText(message);
        setContentView(view);

        // Width is applied after setContentView. The dialog spans the screen minus 80 px, e.g.
        // 1000 px on a display 1080 px wide, and its height wraps the content.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = getDialogWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(lp);
    }

    public static PromptDialog2 create(Context context, String title, String message) {
        return new PromptDialog2(context, title, message);
    }

    private int getDialogWidth() {
        int width = getScreenWidth() - 80;
        return width;
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        return width;
    }

    public static PromptDialog2 createWithOkCancel(Context context, String title, String message,
                                                   String okTitle, String cancelTitle) {
        return new PromptDialog2(context, title, message, okTitle, cancelTitle);
    }

    public PromptDialog2(Context context, String title, String message, String okTitle) {
        this(context, title, message);
        this.okText = okTitle;

    }

    public void hideCancelButton() {
        cancelHidden = true;
    }

    public static PromptDialog2 createMessage(Context context, String message) {
        return new PromptDialog2(context, message);
    }

    public static PromptDialog2 createWithOk(Context context, String title, String message,
                                             String okTitle) {
        return new PromptDialog2(context, title, message, okTitle);
    }

    /**
     * Returns this so the call can be chained after a factory.
     */
    public PromptDialog2 setListener(DialogActionListener actionListener) {
        this.listener = actionListener;
        return this;
    }

    /**
     * Read in onStart, so it must be set before the dialog is shown.
     */
    public PromptDialog2 setLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * The chain runs through the four- and three-argument forms, so title, message, ok text and
     * cancel text are all stored.
     */
    public PromptDialog2(Context context, String title, String message, String okTitle,
                         String cancelTitle) {
        this(context, title, message, okTitle);
        this.cancelText = cancelTitle;
    }

    public interface DialogActionListener {

        void onConfirm();

        void onCancel();
    }

}
