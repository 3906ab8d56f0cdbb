/*
 * Enables the confirm text only when the code is complete. When the typed length equals codeEdit's
 * figure count, the text turns orange and becomes clickable; otherwise it is grey and not
 * clickable.
 */
package com.cybetra.yami.ui.live.view;

import android.graphics.Color;
import android.widget.TextView;

import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditTextWatcher;

class PwTextWatcher extends VerificationCodeEditTextWatcher.SimpleWatcher {

    final SetPwDialog outer;
    final TextView textView;

     PwTextWatcher(SetPwDialog dialog, TextView textView) {
        outer = dialog;
        this.textView = textView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // With 4 figures, 3 characters keeps confirm disabled and 4 enables it.
        boolean isFinish = s.length() == outer.codeEdit.getFigures();
        textView.setTextColor(Color.parseColor(isFinish ? "#ff5d00" : "#727375"));
        textView.setClickable(isFinish);
    }
}
