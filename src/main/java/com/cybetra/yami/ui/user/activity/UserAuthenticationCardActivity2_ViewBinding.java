/*
 * Looks up the input fields, buttons, rows and camera images of UserAuthenticationCardActivity2 in
 * a root view, stores them in the activity's fields, and gives seven clickable views their own
 * listener objects. The one-argument constructor uses the window's decor view as the root and
 * delegates to the two-argument one, which does all the lookups. unbind then nulls the activity's
 * fields and detaches every listener. The binding can be cleared only once.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.framework.res.view.roundedimageview.RoundedImageView;
import com.cybetra.yami.R;

public class UserAuthenticationCardActivity2_ViewBinding implements Unbinder {
    private UserAuthenticationCardActivity2 target;
    /**
     * Each clickable view is also kept here, apart from the activity's field, so unbind can detach
     * its listener; for the three camera rows this is the only reference the binding holds.
     */
    private View btnNextView;
    private View authManView;
    private View authAliPayView;
    private View codeGetView;
    private View camera01View;
    private View camera02View;
    private View camera03View;

    @UiThread
    public UserAuthenticationCardActivity2_ViewBinding(UserAuthenticationCardActivity2 target) {
        // The decor view is the root of the whole window, so the layout must already be set on the
        // activity, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAuthenticationCardActivity2_ViewBinding(UserAuthenticationCardActivity2 target, View source) {
        // Stored first; unbind treats a null target as bindings already cleared.
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step; the quoted description goes into the
        // error raised when the id is missing or the view has another type.
        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", EditText.class);
        target.mTxtCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_identification_card, "field 'mTxtCardNumber'", EditText.class);
        // Views that are both a field and a click target are found once, then cast, so the field
        // and the listener refer to the same View instance.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClickView'");
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
        btnNextView = view;
        // Every listener is built with this binding and the target, and each of the seven
        // clickable views gets a listener object of a different class.
        view.setOnClickListener(new AuthCard2ClickListener(this,target));
        target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'mTxtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_auth_man, "field 'mRLAuthMan' and method 'onClickView'");
        target.mRLAuthMan = Utils.castView(view, R.id.rl_auth_man, "field 'mRLAuthMan'", RelativeLayout.class);
        authManView = view;
        view.setOnClickListener(new AuthCard2ViewClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_auth_alipay, "field 'mRLAuthAliPay' and method 'onClickView'");
        target.mRLAuthAliPay = Utils.castView(view, R.id.rl_auth_alipay, "field 'mRLAuthAliPay'", RelativeLayout.class);
        authAliPayView = view;
        view.setOnClickListener(new AuthCard2ActionClickListener(this,target));
        target.mTxtMsgCode = Utils.findRequiredViewAsType(source, R.id.txt_msg_code, "field 'mTxtMsgCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txt_code_get, "field 'mTxtCodeGet' and method 'onClickView'");
        target.mTxtCodeGet = Utils.castView(view, R.id.txt_code_get, "field 'mTxtCodeGet'", TextView.class);
        codeGetView = view;
        view.setOnClickListener(new AuthCard2TapClickListener(this,target));
        target.mLLCameraContent = Utils.findRequiredViewAsType(source, R.id.ll_camera_content, "field 'mLLCameraContent'", LinearLayout.class);
        target.mTxtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint01, "field 'mTxtHint'", TextView.class);
        target.mImgCamera01 = Utils.findRequiredViewAsType(source, R.id.img_camera01, "field 'mImgCamera01'", RoundedImageView.class);
        target.mImgCamera02 = Utils.findRequiredViewAsType(source, R.id.img_camera02, "field 'mImgCamera02'", RoundedImageView.class);
        target.mImgCamera03 = Utils.findRequiredViewAsType(source, R.id.img_camera03, "field 'mImgCamera03'", RoundedImageView.class);
        target.mImgLabel01 = Utils.findRequiredViewAsType(source, R.id.img_camera_label01, "field 'mImgLabel01'", ImageView.class);
        target.mImgLabel02 = Utils.findRequiredViewAsType(source, R.id.img_camera_label02, "field 'mImgLabel02'", ImageView.class);
        target.mImgLabel03 = Utils.findRequiredViewAsType(source, R.id.img_camera_label03, "field 'mImgLabel03'", ImageView.class);
        // The camera rows get a click listener but no field on the activity, so nothing is cast
        // here.
        view = Utils.findRequiredView(source, R.id.ll_camera01, "method 'onClickView'");
        camera01View = view;
        view.setOnClickListener(new AuthCard2PressClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_camera02, "method 'onClickView'");
        camera02View = view;
        view.setOnClickListener(new AuthCard2ItemClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_camera03, "method 'onClickView'");
        camera03View = view;
        view.setOnClickListener(new AuthCard2ButtonClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAuthenticationCardActivity2 target = this.target;
        // A second call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind.
        target.mTxtName = null;
        target.mTxtCardNumber = null;
        target.mBtnNext = null;
        target.mTxtPhone = null;
        target.mRLAuthMan = null;
        target.mRLAuthAliPay = null;
        target.mTxtMsgCode = null;
        target.mTxtCodeGet = null;
        target.mLLCameraContent = null;
        target.mTxtHint = null;
        target.mImgCamera01 = null;
        target.mImgCamera02 = null;
        target.mImgCamera03 = null;
        target.mImgLabel01 = null;
        target.mImgLabel02 = null;
        target.mImgLabel03 = null;

        // Detaching removes the views' references to listener objects built with the target; the
        // saved views must be non-null here, which holds as long as the constructor completed.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        authManView.setOnClickListener(null);
        authManView = null;
        authAliPayView.setOnClickListener(null);
        authAliPayView = null;
        codeGetView.setOnClickListener(null);
        codeGetView = null;
        camera01View.setOnClickListener(null);
        camera01View = null;
        camera02View.setOnClickListener(null);
        camera02View = null;
        camera03View.setOnClickListener(null);
        camera03View = null;
    }
}
