/*
 * Binds LaunchPkFragment's views from an inflated layout and later releases them. The constructor
 * looks up each required view by id and stores it in the fragment's field. For the seven clickable
 * views it also installs a DebouncingOnClickListener that forwards to the fragment's single
 * onClick, which tells buttons apart by the view it receives. References to those seven views are
 * kept here so that unbind can detach their listeners. unbind may run only once, and afterwards
 * all of the fragment's bound view fields are null.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.circleimageview.CircleImageView;

public class LaunchPkFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private LaunchPkFragment target;
    /**
     * Clickable views held only so that unbind can remove their listeners; three of them have no
     * matching field on the fragment.
     */
    private View liveIdView;
    private View launchPkView;
    private View changeUserView;
    private View selectTimeView;
    private View knownView;
    private View pkIdView;
    private View randomMatchView;

    @UiThread
    public LaunchPkFragment_ViewBinding(LaunchPkFragment target, View source) {
        this.target = target;

        // Reused for each clickable view. Each view is found first and cast separately, so the
        // same object can be stored on the fragment, kept here and given a listener.
        View view;
        target.mRlNoZg = Utils.findRequiredViewAsType(source, R.id.rl_no_zg, "field 'mRlNoZg'", RelativeLayout.class);
        target.mRlLaunch = Utils.findRequiredViewAsType(source, R.id.rl_launch, "field 'mRlLaunch'", RelativeLayout.class);
        target.mTvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_pk_empty_tip, "field 'mTvEmptyTip'", TextView.class);
        target.mTvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'mTvTimes'", TextView.class);
        target.mLlPkWithId = Utils.findRequiredViewAsType(source, R.id.ll_pk_with_id, "field 'mLlPkWithId'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.et_live_id, "field 'mEtAppId' and method 'onClick'");
        target.mEtAppId = Utils.castView(view, R.id.et_live_id, "field 'mEtAppId'", TextView.class);
        liveIdView = view;
        // Each anonymous listener captures target and keeps calling the fragment's onClick until
        // unbind replaces it with null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvAvatar = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
        target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
        target.mLlPkLength = Utils.findRequiredViewAsType(source, R.id.ll_pk_length, "field 'mLlPkLength'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_launck_pk, "field 'mTvLaunchPk' and method 'onClick'");
        target.mTvLaunchPk = Utils.castView(view, R.id.tv_launck_pk, "field 'mTvLaunchPk'", TextView.class);
        this.launchPkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_user, "field 'mTvChangeUser' and method 'onClick'");
        target.mTvChangeUser = Utils.castView(view, R.id.tv_change_user, "field 'mTvChangeUser'", TextView.class);
        this.changeUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlLiveId = Utils.findRequiredViewAsType(source, R.id.ll_live_id, "field 'mLlLiveId'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'mTvLength' and method 'onClick'");
        target.mTvLength = Utils.castView(view, R.id.tv_select_time, "field 'mTvLength'", TextView.class);
        this.selectTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLineView = Utils.findRequiredView(source, R.id.line_view, "field 'mLineView'");
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        // Bound only for its click; the fragment has no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_known, "method 'onClick'");
        knownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pk_id, "method 'onClick'");
        pkIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_random_match, "method 'onClick'");
        randomMatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Reverses the constructor. The target reference is cleared first, every view field on the
     * fragment is nulled, and each stored clickable view loses its listener.
     */
    @Override
    @CallSuper
    public void unbind() {
        LaunchPkFragment target = this.target;
        // A second call fails here because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlNoZg = null;
        target.mRlLaunch = null;
        target.mTvEmptyTip = null;
        target.mTvTimes = null;
        target.mLlPkWithId = null;
        target.mEtAppId = null;
        target.mIvAvatar = null;
        target.mTvNick = null;
        target.mLlPkLength = null;
        target.mTvLaunchPk = null;
        target.mTvChangeUser = null;
        target.mLlLiveId = null;
        target.mTvLength = null;
        target.mLineView = null;
        target.mTvTips = null;

        // Clearing the listeners drops the anonymous classes that capture target, so these views
        // no longer reach the fragment.
        liveIdView.setOnClickListener(null);
        liveIdView = null;
        launchPkView.setOnClickListener(null);
        launchPkView = null;
        changeUserView.setOnClickListener(null);
        changeUserView = null;
        selectTimeView.setOnClickListener(null);
        selectTimeView = null;
        knownView.setOnClickListener(null);
        knownView = null;
        pkIdView.setOnClickListener(null);
        pkIdView = null;
        randomMatchView.setOnClickListener(null);
        randomMatchView = null;
    }
}
