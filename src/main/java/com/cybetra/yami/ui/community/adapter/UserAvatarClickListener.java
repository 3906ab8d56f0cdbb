/*
 * Opens the personal home page for a clicked user model, launched from the adapter's context.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;
import com.quatatec.plus.statistic.mention.UserClickListener;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

class UserAvatarClickListener implements UserClickListener {
    final DynamicAdapter adapter;

    UserAvatarClickListener(DynamicAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onUserClick(View view, UserModel userModel) {
        // A null model is skipped; otherwise the user id and the constant 13 are passed to start
        // unchanged.
        if (userModel != null) {
            PersonalHomePageActivity.start(adapter.mContext, userModel.getUser_id(), 13);
        }
    }
}
