package com.cybetra.yami.common.base;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Bottom dialog that keeps above the soft keyboard (the window resizes for it); otherwise a
 * {@link BaseBottomDialog}.
 */
public class BaseBottomWithKeyBoardDialog extends BaseBottomDialog {

    public BaseBottomWithKeyBoardDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
