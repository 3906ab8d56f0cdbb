/*
 * Connects UserEditActivity's layout to its fields and click handling. The constructor looks up
 * each required view by id and casts it into the matching activity field. For each of the six
 * clickable views it also keeps the view and sets a listener built from this binding and the
 * activity. unbind reverses these steps: it nulls the fields, detaches the listeners and drops the
 * kept views, and a second call throws.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.widget.ClearEditText;

public class UserEditActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private UserEditActivity target;
    /**
     * Each clickable view is kept so that unbind can remove its listener. img_boy and img_girl are
     * kept only for this, since the activity has no field for them.
     */
    private View et_user_nickView;
    private View tv_saveView;
    private View rl_birthdayView;
    private View iv_avatarView;
    private View img_boyView;
    private View img_girlView;

    @UiThread
    public UserEditActivity_ViewBinding(UserEditActivity target) {
        // Uses the window's decor view as the root of the id search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserEditActivity_ViewBinding(UserEditActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.et_user_nick, "field 'etUserNick' and method 'onViewClicked'");
        target.etUserNick = Utils.castView(view, R.id.et_user_nick, "field 'etUserNick'", ClearEditText.class);
        this.et_user_nickView = view;
        view.setOnClickListener(new UserEditClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", ImageView.class);
        this.tv_saveView = view;
        view.setOnClickListener(new UserEditClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'mRlBirthday' and method 'onViewClicked'");
        target.mRlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'mRlBirthday'", RelativeLayout.class);
        this.rl_birthdayView = view;
        view.setOnClickListener(new UserEditClickListener2(this, target));
        // tv_birthday and ll_sex are bound as fields only, with no listener.
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
        target.mIvAvatar = Utils.castView(view, com.huancai.shuangyu.R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
        this.iv_avatarView = view;
        view.setOnClickListener(new UserEditClickListener1(this, target));
        target.mLlSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'mLlSex'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_boy, "method 'onViewClicked'");
        this.img_boyView = view;
        view.setOnClickListener(new UserEditClickListener22(this, target));
        view = Utils.findRequiredView(source, R.id.img_girl, "method 'onViewClicked'");
        this.img_girlView = view;
        view.setOnClickListener(new UserEditClickListener3(this, target));
    }
    @Override
    @CallSuper
    public void unbind() {
        UserEditActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.etUserNick = null;
        target.tvSave = null;
        target.mRlBirthday = null;
        target.mTvBirthday = null;
        target.mIvAvatar = null;
        target.mLlSex = null;
        this.et_user_nickView.setOnClickListener(null);
        this.et_user_nickView = null;
        this.tv_saveView.setOnClickListener(null);
        this.tv_saveView = null;
        this.rl_birthdayView.setOnClickListener(null);
        this.rl_birthdayView = null;
        this.iv_avatarView.setOnClickListener(null);
        this.iv_avatarView = null;
        this.img_boyView.setOnClickListener(null);
        this.img_boyView = null;
        this.img_girlView.setOnClickListener(null);
        this.img_girlView = null;
    }

}
