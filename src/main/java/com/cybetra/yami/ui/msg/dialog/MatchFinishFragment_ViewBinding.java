/*
 * Binds the views of MatchFinishFragment's layout to its fields and wires its four click handlers,
 * in the ButterKnife binding form. The constructor looks up each id in the inflated view and
 * assigns the target's fields. It attaches listener objects to the follow, continue, quit and
 * report views and keeps those four views so that unbind can later detach them. unbind clears
 * every field and listener and may run only once.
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

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;

public class MatchFinishFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the views are bound; unbind sets it to null and uses that to detect a second
     * call.
     */
    private MatchFinishFragment target;

    /**
     * These four views are kept only so that unbind can remove their click listeners.
     */
    private View viewTvReport;
    private View viewTextFollow;
    private View viewTextButtonContinue;
    private View viewTextQuit;

    /**
     * Must run on the UI thread with the inflated root as source. A required id that is missing
     * from the layout makes the Utils lookup fail, with the description string naming the field
     * and its handler.
     */
    @UiThread
    public MatchFinishFragment_ViewBinding(final MatchFinishFragment target, View source) {
        this.target = target;

        // One local is reused for each clickable view: the view is found, cast into its field,
        // stored, and then given its listener.
        View view;
        target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
        target.mIconAvatar = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.icon_avatar, "field 'mIconAvatar'", RadiusImageView.class);
        target.mTextNickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'mTextNickname'", TextView.class);
        // The follow view's listener is built with this binding and the target, and the
        // description string ties it to onMTextFollowClicked.
        view = Utils.findRequiredView(source, R.id.text_follow, "field 'mTextFollow' and method 'onMTextFollowClicked'");
        target.mTextFollow = Utils.castView(view, R.id.text_follow, "field 'mTextFollow'", TextView.class);
        viewTextFollow = view;
        view.setOnClickListener(new FollowClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.text_button_continue, "field 'mTextButtonContinue' and method 'onMTextButtonContinueClicked'");
        target.mTextButtonContinue = Utils.castView(view, R.id.text_button_continue, "field 'mTextButtonContinue'", TextView.class);
        viewTextButtonContinue = view;
        view.setOnClickListener(new ContinueClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.text_quit, "field 'mTextQuit' and method 'onMTextQuitClicked'");
        target.mTextQuit = Utils.castView(view, R.id.text_quit, "field 'mTextQuit'", TextView.class);
        viewTextQuit = view;
        view.setOnClickListener(new QuitClickListener(this, target));
        target.mTextProfit = Utils.findRequiredViewAsType(source, R.id.text_profit, "field 'mTextProfit'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.mTxtAge = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_age, "field 'mTxtAge'", TextView.class);
        target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
        target.mLLGender = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'mLLGender'", LinearLayout.class);
        target.mImgSex = Utils.findRequiredViewAsType(source, R.id.sale_label_iv, "field 'mImgSex'", ImageView.class);
        // The report view's listener is FinishViewClickListener, paired in the description with
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        viewTvReport = view;
        view.setOnClickListener(new FinishViewClickListener(this, target));
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MatchFinishFragment target = this.target;
        // A second unbind throws IllegalStateException, because target was set to null by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field of the fragment is null, which lets the fragment release
        // its views once onDestroyView has run.
        target.mTextTime = null;
        target.mIconAvatar = null;
        target.mTextNickname = null;
        target.mTextFollow = null;
        target.mTextButtonContinue = null;
        target.mTextQuit = null;
        target.mTextProfit = null;
        target.tvGrade = null;
        target.mTxtAge = null;
        target.llLevel = null;
        target.mLLGender = null;
        target.mImgSex = null;
        target.tvReport = null;
        target.llBottom = null;

        // Listeners are removed before the references are dropped, so the detached views no longer
        // hold the listener objects.
        viewTextFollow.setOnClickListener(null);
        viewTextFollow = null;
        viewTextButtonContinue.setOnClickListener(null);
        viewTextButtonContinue = null;
        viewTextQuit.setOnClickListener(null);
        viewTextQuit = null;
        viewTvReport.setOnClickListener(null);
        viewTvReport = null;
    }

}
