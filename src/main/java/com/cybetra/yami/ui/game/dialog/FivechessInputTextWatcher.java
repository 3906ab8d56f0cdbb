package com.cybetra.yami.ui.game.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.cybetra.yami.R;

/**
 * Keeps the send button's icon of the five-in-a-row chat input in step with the text; it only acts
 * while the dialog still has a view.
 */
class FivechessInputTextWatcher implements TextWatcher {

    private final FivechessFloatInputDialog dialog;

    FivechessInputTextWatcher(FivechessFloatInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (dialog.getView() == null) {
            return;
        }
        ImageView send = dialog.getView().findViewById(R.id.ivSend);
        if (send != null) {
            send.setImageResource(R.mipmap.icon_fivechess_input_send_empty_btn);
        }
    }
}
