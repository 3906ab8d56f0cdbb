/*
 * Binds the fields of CollectPartyDialog to views and releases them again, in the shape
 * ButterKnife expects of a binding class. A constructor looks up each annotated id under a root
 * view, checks it against the field's type and assigns it straight into the dialog's
 * package-private fields; unbind later nulls the same fields. The dialog's own
 * ButterKnife.bind(this, contentView) call reaches the two-argument constructor, with the inflated
 * layout as the root.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.GradientTextView;

public class CollectPartyDialog_ViewBinding implements Unbinder {
    private CollectPartyDialog target;

    @UiThread
    public CollectPartyDialog_ViewBinding(CollectPartyDialog collectPartyDialog) {
        // Searches the window's whole decor view, so getWindow() must be non-null and the content
        // view must already be set for the ids to be found.
        this(collectPartyDialog, collectPartyDialog.getWindow().getDecorView());
    }

    @UiThread
    public CollectPartyDialog_ViewBinding(CollectPartyDialog collectPartyDialog, View view) {
        // Each lookup throws an IllegalStateException naming the quoted field when the id is
        // absent from the tree or the view has another type. A layout change that drops or retypes
        // a view therefore fails here at bind time rather than later.
        this.target = collectPartyDialog;
        collectPartyDialog.ivPartyLogo = Utils.findRequiredViewAsType(view, R.id.iv_party_logo, "field 'ivPartyLogo'", DynamicImageView.class);
        collectPartyDialog.ivClose = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.ivClose, "field 'ivClose'", ImageView.class);
        collectPartyDialog.tvPartyName = Utils.findRequiredViewAsType(view, R.id.tv_party_name, "field 'tvPartyName'", TextView.class);
        collectPartyDialog.tvPartyId = Utils.findRequiredViewAsType(view, R.id.tv_party_id, "field 'tvPartyId'", TextView.class);
        collectPartyDialog.gradientPartyId = Utils.findRequiredViewAsType(view, R.id.gradient_tv_id, "field 'gradientPartyId'", GradientTextView.class);
        collectPartyDialog.follows = Utils.findRequiredViewAsType(view, R.id.follows, "field 'follows'", AppCompatImageView.class);
        collectPartyDialog.ivUserHead = Utils.findRequiredViewAsType(view, com.huancai.shuangyu.R.id.iv_user_head, "field 'ivUserHead'", DynamicImageView.class);
        collectPartyDialog.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_userName, "field 'tvUserName'", TextView.class);
        collectPartyDialog.tvUserSign = Utils.findRequiredViewAsType(view, R.id.tv_userSign, "field 'tvUserSign'", TextView.class);
        collectPartyDialog.tvPartyTitle = Utils.findRequiredViewAsType(view, R.id.tv_party_title, "field 'tvPartyTitle'", TextView.class);
        collectPartyDialog.tvPartyContent = Utils.findRequiredViewAsType(view, R.id.tv_party_content, "field 'tvPartyContent'", TextView.class);
        // The field is declared as a plain View, so no type check is needed for it.
        collectPartyDialog.userFocusView = Utils.findRequiredView(view, R.id.userFocusView, "field 'userFocusView'");
        collectPartyDialog.mImgSpecialNumber = Utils.findRequiredViewAsType(view, R.id.img_special_number, "field 'mImgSpecialNumber'", ImageView.class);
        collectPartyDialog.gradientSvgaImageView = Utils.findRequiredViewAsType(view, R.id.gradient_tv_id_svga_bg, "field 'gradientSvgaImageView'", SVGAImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        CollectPartyDialog collectPartyDialog = this.target;
        if (collectPartyDialog != null) {
            // Clearing target first makes a second unbind fall through to the exception below.
            this.target = null;
            // After these fields are nulled, bindData and refreshCollectIcon would throw
            // NullPointerException, while setSpecialNumberVisibility checks for null and does
            // nothing.
            collectPartyDialog.ivPartyLogo = null;
            collectPartyDialog.ivClose = null;
            collectPartyDialog.tvPartyName = null;
            collectPartyDialog.tvPartyId = null;
            collectPartyDialog.gradientPartyId = null;
            collectPartyDialog.follows = null;
            collectPartyDialog.ivUserHead = null;
            collectPartyDialog.tvUserName = null;
            collectPartyDialog.tvUserSign = null;
            collectPartyDialog.tvPartyTitle = null;
            collectPartyDialog.tvPartyContent = null;
            collectPartyDialog.userFocusView = null;
            collectPartyDialog.mImgSpecialNumber = null;
            collectPartyDialog.gradientSvgaImageView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
