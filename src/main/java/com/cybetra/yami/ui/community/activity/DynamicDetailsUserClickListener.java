/*
 * Handles clicks on users from the mention listener by opening that user's personal home page.
 * Clicks that supply a null user model are ignored.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;
import com.quatatec.plus.statistic.mention.UserClickListener;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

class DynamicDetailsUserClickListener implements UserClickListener {
    final DynamicDetailsFromVideoActivity activity;

    DynamicDetailsUserClickListener(DynamicDetailsFromVideoActivity dynamicDetailsFromVideoActivity) {
        this.activity = dynamicDetailsFromVideoActivity;
    }

    @Override
    public void onUserClick(View view, UserModel userModel) {
        if (userModel != null) {
            // The user id comes from the clicked model, not from dynamicItem's author.
            PersonalHomePageActivity.start(activity.context, userModel.getUser_id(), 13);
        }
    }
}
