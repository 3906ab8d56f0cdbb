/*
 * Connects a GetMedalDialogFragment to its layout. The constructor fills eight view fields and
 * attaches click listeners to the send-gift text and the close icon. It keeps those two views so
 * unbind can later remove their listeners. unbind clears all of this and throws if it runs a
 * second time.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.MedalSignView;

public class GetMedalDialogFragment_ViewBinding implements Unbinder {
    private GetMedalDialogFragment target;
    private View viewIconClose;
    private View viewTextSendGift;

    @UiThread
    public GetMedalDialogFragment_ViewBinding(final GetMedalDialogFragment target, View source) {
        this.target = target;
        // Each typed lookup throws if the id is missing or the view has a different class, so
        // binding either fills all fields or stops partway.
        target.mMedalSignView = Utils.findRequiredViewAsType(source, R.id.medal_sign_view, "field 'mMedalSignView'", MedalSignView.class);
        target.mBgLeftGray = Utils.findRequiredViewAsType(source, R.id.bg_left_gray, "field 'mBgLeftGray'", ImageView.class);
        target.mImageGift = Utils.findRequiredViewAsType(source, R.id.image_gift, "field 'mImageGift'", ImageView.class);
        target.mTextGiftNumber = Utils.findRequiredViewAsType(source, R.id.text_gift_number, "field 'mTextGiftNumber'", TextView.class);
        // The send-gift view is both a field and a click target. It is kept untyped so its
        // listener can be removed later, and the description names onViewClicked.
        View view = Utils.findRequiredView(source, R.id.text_send_gift, "field 'mTextSendGift' and method 'onViewClicked'");
        target.mTextSendGift = Utils.castView(view, R.id.text_send_gift, "field 'mTextSendGift'", TextView.class);
        this.viewTextSendGift = view;
        view.setOnClickListener(new GetMedalClickListener(this, target));
        target.mTitle = Utils.findRequiredViewAsType(source, cn.udesk.R.id.title, "field 'mTitle'", TextView.class);
        target.mTextGiftName = Utils.findRequiredViewAsType(source, R.id.text_right_sign_name, "field 'mTextGiftName'", TextView.class);
        target.mRadiusImageView = Utils.findRequiredViewAsType(source, R.id.left_logo, "field 'mRadiusImageView'", RadiusImageView.class);
        // The close icon is bound only for its click, with no fragment field. Its stored view is
        // the only way unbind can reach it.
        View view2 = Utils.findRequiredView(source, R.id.icon_close, "method 'onCloseViewClicked'");
        this.viewIconClose = view2;
        view2.setOnClickListener(new GetMedalCloseClickListener(this, target));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        GetMedalDialogFragment target = this.target;
        // A null target means unbind already ran, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mMedalSignView = null;
        target.mBgLeftGray = null;
        target.mImageGift = null;
        target.mTextGiftNumber = null;
        target.mTextSendGift = null;
        target.mTitle = null;
        target.mTextGiftName = null;
        target.mRadiusImageView = null;
        // Both stored views are non-null whenever the constructor completed, so these calls need
        // no check.
        this.viewTextSendGift.setOnClickListener(null);
        this.viewTextSendGift = null;
        this.viewIconClose.setOnClickListener(null);
        this.viewIconClose = null;
    }
}
