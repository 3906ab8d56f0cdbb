package com.cybetra.yami.common.widget.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * An alert shown as a dialog fragment; its dismiss listener is told when it closes.
 */
public class AlertFragmentDialog extends DialogFragment {

    public interface OnDialogDismissListener {
        void onDialogDismiss();
    }
}
