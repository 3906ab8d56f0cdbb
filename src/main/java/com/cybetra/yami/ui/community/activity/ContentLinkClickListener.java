/*
 * Turns a tap on a mentioned user in the post text into an opening of that user's
 * PersonalHomePageActivity, launched from DynamicDetailsNewActivity.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;
import com.quatatec.plus.statistic.mention.UserClickListener;

/** A tapped @user in the dynamic's text opens that user's home page. */
class ContentLinkClickListener implements UserClickListener {
    final DynamicDetailsNewActivity activity;

    ContentLinkClickListener(DynamicDetailsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserClick(View view, UserModel userModel) {
        // A null model is ignored, so the tap opens nothing; otherwise the user id and the fixed
        // 13 are passed on as they stand.
        if (userModel != null) {
            PersonalHomePageActivity.start(activity, userModel.getUser_id(), 13);
        }
    }
}
