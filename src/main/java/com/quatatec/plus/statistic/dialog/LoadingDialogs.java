/*
 * Keeps at most one spinner dialog in a static field. show dismisses the current one before
 * building a new ProgressBar dialog with a transparent background on the given activity. Every
 * dismiss variant funnels into dismiss, which closes the dialog and clears the field.
 */
package com.quatatec.plus.statistic.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The one loading dialog of the app: a spinner over the current screen while a request runs. A new
 * show replaces the one before.
 */
public class LoadingDialogs {
    private static Dialog dialog;

    public static void show(Context context, boolean cancelable) {
        // A non-Activity context, or an activity that is finishing or destroyed, shows nothing and
        // leaves any current dialog up.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dismiss();
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        // Even when cancelable, a touch outside does not close it; only back can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void showLoading(Context context, boolean cancelable) {
        show(context, cancelable);
    }

    public static void showLoadingDialog(Context context, boolean cancelable) {
        show(context, cancelable);
    }

    public static boolean isLoadingShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // the window of the screen is already gone
            }
            // Cleared even when dismiss threw, so the next show never tries to close a dead dialog
            // again.
            dialog = null;
        }
    }

    public static void dismiss(Context context, boolean cancelable) {
        dismiss();
    }

    public static void dismissLoading() {
        dismiss();
    }

    public static void dismissLoadingDialog() {
        dismiss();
    }
}
