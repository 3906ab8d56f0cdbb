/*
 * Binds the name and card-number inputs, the next button and two delete icons of
 * UserAuthenticationCardActivity2 from a root view into the activity's fields. Each of the three
 * clickable views gets a listener built with this binding and the target. unbind clears the fields
 * and listeners and may be called only once.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

/**
 * Binds UserAuthenticationCardActivity2's two inputs, the next button and the two delete icons.
 * Every view it keeps also gets a click listener.
 */
public class UserAuthenticationCardActivity_ViewBinding implements Unbinder {
    /**
     * The target type is UserAuthenticationCardActivity2, so that class must declare mImgNameDel
     * and mImgCardDel alongside the fields it shares with the other binding.
     */
    private UserAuthenticationCardActivity2 target;
    private View btnNextView;
    private View nameDelView;
    private View cardDelView;

    @UiThread
    public UserAuthenticationCardActivity_ViewBinding(UserAuthenticationCardActivity2 target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAuthenticationCardActivity_ViewBinding(UserAuthenticationCardActivity2 target, View source) {
        this.target = target;

        View view;
        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", EditText.class);
        target.mTxtCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_identification_card, "field 'mTxtCardNumber'", EditText.class);
        // The view is looked up once and then cast, so the field and the click listener share the
        // same instance.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new UserAuthCardClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.img_name_del, "field 'mImgNameDel' and method 'onClick'");
        target.mImgNameDel = Utils.castView(view, R.id.img_name_del, "field 'mImgNameDel'", ImageView.class);
        nameDelView = view;
        view.setOnClickListener(new UserAuthCardViewClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.img_identification_card_del, "field 'mImgCardDel' and method 'onClick'");
        target.mImgCardDel = Utils.castView(view, R.id.img_identification_card_del, "field 'mImgCardDel'", ImageView.class);
        cardDelView = view;
        view.setOnClickListener(new UserAuthenticationCardClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAuthenticationCardActivity2 target = this.target;
        // A null target means unbind already ran; a second call throws instead of nulling twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtName = null;
        target.mTxtCardNumber = null;
        target.mBtnNext = null;
        target.mImgNameDel = null;
        target.mImgCardDel = null;

        // Each listener is removed before its saved view reference is dropped.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        nameDelView.setOnClickListener(null);
        nameDelView = null;
        cardDelView.setOnClickListener(null);
        cardDelView = null;
    }
}
