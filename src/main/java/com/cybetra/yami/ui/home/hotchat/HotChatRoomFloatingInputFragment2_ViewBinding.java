/*
 * Connects each view field of the floating input fragment to its view inside the inflated layout,
 * and releases them all again on unbind. The constructor runs when the fragment binds in
 * onCreateView, and unbind runs from onDestroyView; between the two calls the fields point at live
 * views. A required lookup fails when the id is missing or the view has another type, so the
 * layout must contain all ten views.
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

public class HotChatRoomFloatingInputFragment2_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already released.
     */
    private HotChatRoomFloatingInputFragment2 target;

    @UiThread
    public HotChatRoomFloatingInputFragment2_ViewBinding(HotChatRoomFloatingInputFragment2 target,
                                                        View source) {
        this.target = target;

        // The description string names the field so a failed lookup reports which one was missing.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.img_emoji, "field 'imgEmoji'", ImageView.class);
        target.rlEmoji = Utils.findRequiredViewAsType(source, R.id.rl_emoji, "field 'rlEmoji'", RelativeLayout.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.rlPopupInput = Utils.findRequiredViewAsType(source, R.id.rl_popup_input, "field 'rlPopupInput'", RelativeLayout.class);
        // This id is taken from another package's R class, unlike the others.
        target.viewEmoji = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.view_emoji, "field 'viewEmoji'", EmojiView.class);
        target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'viewRoot'", RelativeLayout.class);
        target.llQuoteContent = Utils.findRequiredViewAsType(source, R.id.llQuoteContent, "field 'llQuoteContent'", RelativeLayout.class);
        target.ivCloseQuote = Utils.findRequiredViewAsType(source, R.id.ivCloseQuote, "field 'ivCloseQuote'", ImageView.class);
        target.tvQuoteContent = Utils.findRequiredViewAsType(source, R.id.tvQuoteContent, "field 'tvQuoteContent'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        HotChatRoomFloatingInputFragment2 target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call fails fast.
        this.target = null;

        target.etInput = null;
        target.imgEmoji = null;
        target.rlEmoji = null;
        target.tvSend = null;
        target.rlPopupInput = null;
        target.viewEmoji = null;
        target.viewRoot = null;
        target.llQuoteContent = null;
        target.ivCloseQuote = null;
        target.tvQuoteContent = null;
    }
}
