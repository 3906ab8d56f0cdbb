/*
 * Opens a user's personal home page from the context of UserDynamicCommentLevelAdapter, taking the
 * uid as ready-made text and passing 15 as the last argument.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

class UserHomeClickListener implements View.OnClickListener {
  final UserDynamicCommentLevelAdapter adapter;
  final String uid;

  UserHomeClickListener(UserDynamicCommentLevelAdapter adapter, String uid) {
    this.adapter = adapter;
    this.uid = uid;
  }

  @Override
  public void onClick(View v) {
    PersonalHomePageActivity.start(adapter.context, uid, 15);
  }
}
