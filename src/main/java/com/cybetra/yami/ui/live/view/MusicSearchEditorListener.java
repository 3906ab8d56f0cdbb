/*
 * Filters the music list by the search box text when the keyboard's search action or an enter key
 * event arrives. It keeps non-null entries whose display name contains the trimmed query, stores
 * them in the activity's musicList and shows that list. Because it filters the rows now shown,
 * each search narrows the previous result.
 */
package com.cybetra.yami.ui.live.view;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.quatatec.plus.statistic.util5.ToastUtils;

class MusicSearchEditorListener implements TextView.OnEditorActionListener {

     final LocalMusicManagementActivity activity;

     MusicSearchEditorListener(LocalMusicManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A search action runs the search; an enter key (IME_NULL) runs it only with a key event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && null != event)) {
            // An empty or whitespace-only query shows a toast and leaves the list unchanged.
            if (TextUtils.isEmpty(activity.etAnchorSearchTv.getText().toString().trim())) {
                ToastUtils.showToast("搜索内容为空");
            } else {
                // The copy is needed because after a first search the adapter's data is musicList
                // itself, which the next line clears.
                List<LiveMusicCacheEntity> source = new ArrayList<>(activity.adapter.getData());
                activity.musicList.clear();
                for (LiveMusicCacheEntity data : source) {
                    if (data != null) {
                        // The match is a case-sensitive substring check: the query "ab" keeps
                        // "xaby" but not "XAB".
                        if (data.getDisplayName().contains(activity.etAnchorSearchTv.getText().toString().trim())) {
                            activity.musicList.add(data);
                        }
                    }
                }

                activity.adapter.setNewData(activity.musicList);
                activity.adapter.notifyDataSetChanged();
            }
        }
        // Returning false leaves the event unconsumed, so the editor's default action handling
        // still runs.
        return false;
    }
}
