/*
 * Reacts to soft-keyboard show and hide events from KeyboardUtils by keeping the input component's
 * keyboard flags current. It logs a tracking event when the keyboard opens by any path other than
 * the emoji button.
 */
package com.cybetra.yami.ui.msg.plugins;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.TrackingHelper;

class KeyboardStateListener implements KeyboardUtils.OnSoftInputChangedListener {
    final MatchInputComponent component;

    KeyboardStateListener(MatchInputComponent matchInputComponent) {
        this.component = matchInputComponent;
    }

    @Override
    public void onSoftInputChanged(int i) {
        // A height of 0 means the keyboard closed: the emoji icon is reset unless the emoji button
        // is selected, and both flags are cleared.
        if (i == 0) {
            if (!(this.component.emojiButton == null || this.component.emojiButton.isSelected())) {
                this.component.emojiButton.setImageResource(R.mipmap.msg_emoji_normal);
            }
            this.component.keyboardRequested = false;
            this.component.keyboardVisible = false;
            return;
        }
        this.component.keyboardVisible = true;
        // keyboardRequested is true only when the emoji button reopened the keyboard, so only
        // other openings are tracked.
        if (!this.component.keyboardRequested) {
            TrackingHelper.trackClickEvent("input_detail_match_click", "\u70b9\u51fb\u901f\u914d\u4e2d\u8f93\u5165\u6846", this.component.isMatchPage ? "match_page" : "message_order_lobby", "detail_match_page");
        }
    }
}
