/*
 * Wires MatchUserCardDialogFragment's layout into the fragment: the constructor looks up each
 * required view in the given root, stores it in the matching fragment field, and puts debounced
 * click listeners on the report, close and like views. The binding keeps the fragment and those
 * three clicked views so unbind can null every field it filled and detach the listeners.
 */
package com.cybetra.yami.ui.msg.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;

import pl.droidsonroids.gif.GifImageView;

public class MatchUserCardDialogFragment_ViewBinding implements Unbinder {
    private MatchUserCardDialogFragment target;

    private View reportView;
    private View closeView;
    private View likeView;

    /**
     * Lookups fail fast: ButterKnife's findRequiredView throws IllegalStateException naming the
     * field when an id is absent from source, so a layout missing any of these ids fails at bind
     * time instead of leaving a field null.
     */
    @UiThread
    public MatchUserCardDialogFragment_ViewBinding(final MatchUserCardDialogFragment target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message; the raw view is fetched first
        // because it is both cast into the field and given a listener.
        view = Utils.findRequiredView(source, R.id.txt_report, "field 'txtReport' and method 'onViewClicked'");
        target.txtReport = Utils.castView(view, R.id.txt_report, "field 'txtReport'", TextView.class);
        // Kept so unbind can clear this view's listener after the fragment field has been nulled.
        reportView = view;
        view.setOnClickListener(new ReportClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
        target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
        closeView = view;
        view.setOnClickListener(new CloseClickListener(this, target));
        // Display-only views are fetched and cast in one call and get no listener, so unbind only
        // nulls their fields.
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
        target.img_dv = Utils.findRequiredViewAsType(source, R.id.img_dv, "field 'img_dv'", ImageView.class);
        target.mImgAnchor = Utils.findRequiredViewAsType(source, R.id.img_anchor, "field 'mImgAnchor'", ImageView.class);
        target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nickName, "field 'txtNickName'", TextView.class);
        target.mImgSex = Utils.findRequiredViewAsType(source, R.id.imgSex, "field 'mImgSex'", ImageView.class);
        target.mTxtAge = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_age, "field 'mTxtAge'", TextView.class);
        target.llGender = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
        target.mTxtLevel = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'mTxtLevel'", TextView.class);
        target.mLLLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'mLLLevel'", LinearLayout.class);
        target.mTxtId = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'mTxtId'", TextView.class);
        target.mTxtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'mTxtDescription'", TextView.class);
        target.mAttentionNumber = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'mAttentionNumber'", TextView.class);
        target.attentionLy = Utils.findRequiredViewAsType(source, R.id.attention_ly, "field 'attentionLy'", LinearLayout.class);
        target.mFansNumber = Utils.findRequiredViewAsType(source, R.id.fans_tv, "field 'mFansNumber'", TextView.class);
        target.fansLy = Utils.findRequiredViewAsType(source, R.id.fans_ly, "field 'fansLy'", LinearLayout.class);
        target.mImgAvatarPendant = Utils.findRequiredViewAsType(source, R.id.img_avatar_pendant, "field 'mImgAvatarPendant'", GifImageView.class);
        view = Utils.findRequiredView(source, R.id.txt_like, "field 'mTxtLike' and method 'onViewClicked'");
        target.mTxtLike = Utils.castView(view, R.id.txt_like, "field 'mTxtLike'", TextView.class);
        likeView = view;
        view.setOnClickListener(new LikeClickListener(this, target));
    }

    /**
     * Nulls the fragment's view fields and removes the three click listeners so the views no
     * longer reach the fragment through them.
     */
    @Override
    @CallSuper
    public void unbind() {
        MatchUserCardDialogFragment target = this.target;
        // A null target means unbind already ran; a second call throws instead of touching
        // already-null views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.txtReport = null;
        target.llClose = null;
        target.imgAvatar = null;
        target.img_dv = null;
        target.mImgAnchor = null;
        target.txtNickName = null;
        target.mImgSex = null;
        target.mTxtAge = null;
        target.llGender = null;
        target.mTxtLevel = null;
        target.mLLLevel = null;
        target.mTxtId = null;
        target.mTxtDescription = null;
        target.mAttentionNumber = null;
        target.attentionLy = null;
        target.mFansNumber = null;
        target.fansLy = null;
        target.mImgAvatarPendant = null;
        target.mTxtLike = null;

        // Listeners are removed through the stored views because the fragment's copies of these
        // views were just set to null.
        reportView.setOnClickListener(null);
        reportView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        likeView.setOnClickListener(null);
        likeView = null;
    }
}
