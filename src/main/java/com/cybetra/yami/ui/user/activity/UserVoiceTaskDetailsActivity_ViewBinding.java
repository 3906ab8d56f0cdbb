/*
 * Butter Knife view binding for UserVoiceTaskDetailsActivity. The two-argument constructor finds
 * each required view in the layout, stores it in the activity's fields and attaches click
 * listeners to three of them; unbind undoes all of this. The binding keeps the target and the
 * three clickable views so that unbind can clear the activity's fields and detach the listeners.
 * Create it once the layout exists and call unbind at most once.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.R;

public class UserVoiceTaskDetailsActivity_ViewBinding implements Unbinder {
    /**
     * This is set to null by unbind, and a later unbind call checks it to detect that the bindings
     * were already cleared.
     */
    private UserVoiceTaskDetailsActivity target;

    /**
     * These three views are kept only so that unbind can remove their click listeners.
     */
    private View viewReloadAvatar;
    private View viewSkillApply;
    private View viewLeftAction;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    @UiThread
    public UserVoiceTaskDetailsActivity_ViewBinding(UserVoiceTaskDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        UserVoiceTaskDetailsActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing these references stops the binding and its listeners from holding on to the
            // activity and its views after unbind.
            this.target = null;
            target.mBtnLoadAvatar = null;
            target.mBtnSkillAppley = null;
            target.mImgTagTaskAvatar = null;
            target.mImgTagTaskSkill = null;
            target.mTxtTagTaskAvatar = null;
            target.mTxtTagTaskSkill = null;
            target.mImgTaskStatusAvatar = null;
            target.mImgTaskStatusSkill = null;
            target.mViewProgressAvatar = null;
            target.mViewProgressSkill = null;
            target.mSmartRefreshLayout = null;
            viewReloadAvatar.setOnClickListener(null);
            this.viewReloadAvatar = null;
            viewSkillApply.setOnClickListener(null);
            this.viewSkillApply = null;
            viewLeftAction.setOnClickListener(null);
            this.viewLeftAction = null;
        }
    }

    @UiThread
    public UserVoiceTaskDetailsActivity_ViewBinding(final UserVoiceTaskDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the description string
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.txt_reload_avatar, "field 'mBtnLoadAvatar' and method 'onClick'");
        target.mBtnLoadAvatar = Utils.castView(view, R.id.txt_reload_avatar, "field 'mBtnLoadAvatar'", TextView.class);
        viewReloadAvatar = view;
        // Each clickable view gets its own new listener instance, built from this binding and the
        // target.
        view.setOnClickListener(new VoiceTaskDetailsActionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.txt_skill_apply, "field 'mBtnSkillAppley' and method 'onClick'");
        target.mBtnSkillAppley = Utils.castView(view, R.id.txt_skill_apply, "field 'mBtnSkillAppley'", TextView.class);
        viewSkillApply = view;
        view.setOnClickListener(new VoiceTaskDetailsClickListener(this, target));
        // The remaining views need no listeners, so each is found and cast to its type in a single
        // call.
        target.mImgTagTaskAvatar = Utils.findRequiredViewAsType(source, R.id.img_task1, "field 'mImgTagTaskAvatar'", ImageView.class);
        target.mImgTagTaskSkill = Utils.findRequiredViewAsType(source, R.id.img_task2, "field 'mImgTagTaskSkill'", ImageView.class);
        target.mTxtTagTaskAvatar = Utils.findRequiredViewAsType(source, R.id.txt_tag_task1, "field 'mTxtTagTaskAvatar'", TextView.class);
        target.mTxtTagTaskSkill = Utils.findRequiredViewAsType(source, R.id.txt_tag_task2, "field 'mTxtTagTaskSkill'", TextView.class);
        target.mImgTaskStatusAvatar = Utils.findRequiredViewAsType(source, R.id.img_task_avatar_check_status, "field 'mImgTaskStatusAvatar'", ImageView.class);
        target.mImgTaskStatusSkill = Utils.findRequiredViewAsType(source, R.id.img_task_skill_apply_check_status, "field 'mImgTaskStatusSkill'", ImageView.class);
        target.mViewProgressAvatar = Utils.findRequiredView(source, R.id.view_line_task1, "field 'mViewProgressAvatar'");
        target.mViewProgressSkill = Utils.findRequiredView(source, R.id.view_line_task2, "field 'mViewProgressSkill'");
        // This id is taken from another package's R class, so the layout must contain that
        // refreshLayout view.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // This view is looked up only to attach a click listener, and no field of the activity
        // stores it.
        view = Utils.findRequiredView(source, R.id.iv_left_action_img, "method 'onClick'");
        viewLeftAction = view;
        view.setOnClickListener(new VoiceTaskDetailsTapClickListener(this, target));
    }
}
