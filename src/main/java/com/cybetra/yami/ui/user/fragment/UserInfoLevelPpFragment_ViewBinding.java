/*
 * Connects UserInfoLevelPpFragment's annotated fields to the views inside an inflated layout and
 * later releases them. The constructor looks up each view by ID in source and stores it in the
 * fragment. unbind clears every one of those fields and drops the reference to the fragment, so
 * unbind can succeed only once per binding.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.common.widget.others.CanListenerScrollView;

/**
 * Holds the fragment from construction until unbind, and is null afterwards.
 */
public class UserInfoLevelPpFragment_ViewBinding implements Unbinder {
    private UserInfoLevelPpFragment target;

    /**
     * Each lookup uses findRequiredViewAsType, which throws an exception naming the quoted field
     * if the ID is absent from source or the view is not of the given class. A layout missing any
     * of these views therefore cannot be bound.
     */
    @UiThread
    public UserInfoLevelPpFragment_ViewBinding(UserInfoLevelPpFragment target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
        target.progressExp = Utils.findRequiredViewAsType(source, R.id.progress_exp, "field 'progressExp'", ProgressBar.class);
        target.tvLevel1 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_level_1, "field 'tvLevel1'", TextView.class);
        target.tvLevel2 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_level_2, "field 'tvLevel2'", TextView.class);
        target.llLevel = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.ll_level, "field 'llLevel'", LinearLayout.class);
        target.userIconIv = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'userIconIv'", DynamicImageView.class);
        target.llPrivilege = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.ll_privilege, "field 'llPrivilege'", LinearLayout.class);
        target.tvExp2 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_exp_2, "field 'tvExp2'", TextView.class);
        target.relExp2 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rel_exp_2, "field 'relExp2'", RelativeLayout.class);
        target.tvExp3 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_exp_3, "field 'tvExp3'", TextView.class);
        target.imgProgressPoint = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_progress_point, "field 'imgProgressPoint'", ImageView.class);
        target.rlProgress = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
        target.bigVStatusIv = Utils.findRequiredViewAsType(source, R.id.big_v_status_iv, "field 'bigVStatusIv'", CircleImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.scrollView, "field 'scrollView'", CanListenerScrollView.class);
        target.ivLeveldes = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.iv_leveldes, "field 'ivLeveldes'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views are released.
        // A second call finds it null and throws IllegalStateException.
        UserInfoLevelPpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the fragment keeps no
        // reference to the old view tree. A field added to one list must also be added to the
        // other.
        target.tvName = null;
        target.tvExp = null;
        target.progressExp = null;
        target.tvLevel1 = null;
        target.tvLevel2 = null;
        target.llLevel = null;
        target.userIconIv = null;
        target.llPrivilege = null;
        target.tvExp2 = null;
        target.relExp2 = null;
        target.tvExp3 = null;
        target.imgProgressPoint = null;
        target.rlProgress = null;
        target.bigVStatusIv = null;
        target.scrollView = null;
        target.ivLeveldes = null;
    }
}
