/*
 * Guards the square's compose button: on a debounced click it runs its checks in a fixed order,
 * and only when all of them pass does it open EditSpeechActivity from the fragment and record the
 * click. The first failed check stops the rest and gives its own response.
 */
package com.cybetra.yami.ui.community.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.AppPrefs;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.activity.EditSpeechActivity;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;

public class SquareEditClickListener extends DebouncedClickListener {
    final Fragment fragment;

    public SquareEditClickListener(Fragment homeDynamicFragment) {
        this.fragment = homeDynamicFragment;
    }

    @Override
    protected void onSafeClick(View view) {
        // Phone binding is checked before login, so a user with no bound phone sees the bind
        // dialog even when not logged in.
        if (!AuthSession.isPhoneBound()) {
            DialogUtils.showBindPhoneDialog(this.fragment.getActivity());
            return;
        }
        if (!AuthSession.hasCustomerId()) {
            LoginActivity.launchLoginIfNeeded(this.fragment.getContext());
        } else if (AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")) {
            ToastUtils.showToast("你已被全平台禁言~");
        } else if (LiveActivity.isLiveRunning) {
            ToastUtils.showToast("直播中不能发布动态哟~");
        } else {
            Fragment homeDynamicFragment = this.fragment;
            // The intent is built from the fragment's activity, and tracking is recorded only
            // after the start call.
            homeDynamicFragment.startActivity(new Intent(homeDynamicFragment.getActivity(), EditSpeechActivity.class));
            TrackingHelper.trackClickEvent("home_square_edit_click", "点击广场页面的编辑", "home_page", "home_square_page");
        }
    }
}
