/*
 * Marks a newly uploaded cover as under review: it shows the status text with a fixed label,
 * stores the new image address as coverUrl, refreshes the save button and loads the image with a
 * placeholder. Because it touches views, it must run on the UI thread.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.View;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;

class ReviewStatusUpdateTask implements Runnable {
  final ChatRoomSettingActivity activity;

  final String code;

  ReviewStatusUpdateTask(ChatRoomSettingActivity activity, String code) {
    this.activity = activity;
    this.code = code;
  }

  @Override
  public void run() {
    activity.mCheckStatusTv.setVisibility(View.VISIBLE);
    activity.mCheckStatusTv.setText("\u5ba1\u6838\u4e2d");
    activity.coverUrl = code;
    // coverUrl is assigned before this call, so isSettingChanged runs with the new cover already
    // stored.
    activity.mSaveContentTv.setEnabled(activity.isSettingChanged());
    ImageLoader.loadWithPlaceholder(activity.mCoverIv, code, R.drawable.person_home_header);
  }
}
