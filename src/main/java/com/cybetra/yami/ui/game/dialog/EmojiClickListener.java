package com.cybetra.yami.ui.game.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.cybetra.yami.R;

/**
 * The emoji button of the five-in-a-row chat input switches between the emoji panel and the
 * keyboard: the keyboard comes back 200 ms after the panel closes, the panel opens 40 ms after the
 * keyboard is hidden.
 */
class EmojiClickListener implements View.OnClickListener {

    private final FivechessFloatInputDialog dialog;

    EmojiClickListener(FivechessFloatInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        View root = dialog.getView();
        if (root == null) {
            return;
        }
        View emojiView = root.findViewById(R.id.view_emoji);
        AppCompatEditText input = root.findViewById(R.id.etInput);
        if (emojiView != null && emojiView.getVisibility() == View.VISIBLE) {
            if (input != null) {
                input.requestFocus();
            }
            dialog.showOrHiddenEmojiView(false);
            dialog.getMHandler().postDelayed(() -> {
                if (dialog.getMInputMethodManager() != null && input != null) {
                    dialog.getMInputMethodManager().showSoftInput(input, 0);
                }
            }, 200);
        } else {
            if (dialog.getMInputMethodManager() != null && input != null) {
                dialog.getMInputMethodManager().hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
            dialog.getMHandler().postDelayed(() -> dialog.showOrHiddenEmojiView(true), 40);
        }
    }
}
