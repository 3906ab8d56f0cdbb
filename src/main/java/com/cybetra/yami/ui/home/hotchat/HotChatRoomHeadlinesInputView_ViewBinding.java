/*
 * Fills the input dialog's ten view fields from the inflated layout and clears them again on
 * unbind. Each lookup through findRequiredViewAsType fails when the id is missing or the view has
 * another type. The message string names the field involved.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.im.view.EmojiView;

public class HotChatRoomHeadlinesInputView_ViewBinding implements Unbinder {
    private HotChatRoomHeadlinesInputView target;

    @UiThread
    public HotChatRoomHeadlinesInputView_ViewBinding(HotChatRoomHeadlinesInputView target, View source) {
        this.target = target;

        // The input dialog's onCreateView relies on every field below being set before it
        // configures listeners.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.img_emoji, "field 'imgEmoji'", ImageView.class);
        target.rlEmoji = Utils.findRequiredViewAsType(source, R.id.rl_emoji, "field 'rlEmoji'", RelativeLayout.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
        target.rlPopupInput = Utils.findRequiredViewAsType(source, R.id.rl_popup_input, "field 'rlPopupInput'", RelativeLayout.class);
        target.viewEmoji = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.view_emoji, "field 'viewEmoji'", EmojiView.class);
        target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'viewRoot'", RelativeLayout.class);
        target.tv_input_number = Utils.findRequiredViewAsType(source, R.id.tv_input_number, "field 'tv_input_number'", TextView.class);
        target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotChatRoomHeadlinesInputView target = this.target;
        // target is cleared before the fields. A second unbind finds null and throws. The dialog
        // calls unbind once, in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the dialog's fields are null, and its null checks depend on that.
        target.etInput = null;
        target.imgEmoji = null;
        target.rlEmoji = null;
        target.tvSend = null;
        target.rlSend = null;
        target.rlPopupInput = null;
        target.viewEmoji = null;
        target.viewRoot = null;
        target.tv_input_number = null;
        target.tv_close = null;
    }
}
