package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;
import com.quatatec.plus.statistic.mention.UserClickListener;

/** A tapped @user in a dynamic's text opens that user's home page. */
class RichTextClickListener implements UserClickListener {
    final DynamicListAdapter adapter;

    RichTextClickListener(DynamicListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onUserClick(View view, UserModel userModel) {
        if (userModel != null) {
            PersonalHomePageActivity.start(adapter.mContext, userModel.getUser_id(), 13);
        }
    }
}
