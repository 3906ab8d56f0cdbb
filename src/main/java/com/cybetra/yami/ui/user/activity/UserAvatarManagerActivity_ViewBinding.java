/*
 * Finds the list, refresh layout, avatar, pendant, count, empty view and save button of
 * UserAvatarManagerActivity in a root view and stores them in its fields. The save text, the
 * cancel text and the edit layout each get a click listener built with this binding and the
 * target. unbind nulls those fields and detaches the three listeners, and may run only once.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;

import pl.droidsonroids.gif.GifImageView;

public class UserAvatarManagerActivity_ViewBinding implements Unbinder {
    private UserAvatarManagerActivity target;
    /**
     * The clicked views are kept so unbind can detach their listeners; cancel and edit have no
     * field on the activity.
     */
    private View saveView;
    private View cancelView;
    private View editView;

    @UiThread
    public UserAvatarManagerActivity_ViewBinding(UserAvatarManagerActivity target) {
        // The decor view covers the whole window, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAvatarManagerActivity_ViewBinding(UserAvatarManagerActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerViewAvatar = Utils.findRequiredViewAsType(source, R.id.recycler_view_avatar, "field 'mRecyclerViewAvatar'", RecyclerView.class);
        // refreshLayout and layout_empty_view are resolved through com.huancai.shuangyu.R, not
        // com.cybetra.yami.R, so those ids must come from that package.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", DynamicImageView.class);
        target.mTxtAvatarNumber = Utils.findRequiredViewAsType(source, R.id.txt_avatar_number, "field 'mTxtAvatarNumber'", TextView.class);
        target.mImgMyPendant = Utils.findRequiredViewAsType(source, R.id.img_avatar_pendant, "field 'mImgMyPendant'", GifImageView.class);
        target.mLayoutEmptyView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.layout_empty_view, "field 'mLayoutEmptyView'", ConstraintLayout.class);
        // Looked up once and cast, so mTxtSave and the click listener share one instance.
        view = Utils.findRequiredView(source, R.id.txt_save, "field 'mTxtSave' and method 'onViewClick'");
        target.mTxtSave = Utils.castView(view, R.id.txt_save, "field 'mTxtSave'", TextView.class);
        saveView = view;
        view.setOnClickListener(new UserAvatarManagerClickListener3(this,target));
        view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onViewClick'");
        cancelView = view;
        // Cancel and edit each get a separate instance of the same listener class, while save uses
        // a different class.
        view.setOnClickListener(new UserAvatarManagerClickListener2(this,target));
        view = Utils.findRequiredView(source, R.id.constraint_layout_edit, "method 'onViewClick'");
        editView = view;
        view.setOnClickListener(new UserAvatarManagerClickListener2(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAvatarManagerActivity target = this.target;
        // A second unbind throws here rather than nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewAvatar = null;
        target.mSmartRefreshLayout = null;
        target.mImgAvatar = null;
        target.mTxtAvatarNumber = null;
        target.mImgMyPendant = null;
        target.mLayoutEmptyView = null;
        target.mTxtSave = null;

        // Listeners are detached and references dropped for all three clickable views.
        saveView.setOnClickListener(null);
        saveView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        editView.setOnClickListener(null);
        editView = null;
    }
}
