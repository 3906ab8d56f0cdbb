/*
 * Binds the live music popup's draggable song list. Each bind stores the row's index on the item,
 * saves the item to the music cache, and styles the row by whether it is selected and whether the
 * popup is in drag mode. In drag mode rows show delete and drag icons. Deleting drops the entry
 * from the cache and list and, if it was the playing song, resets the play button, times and
 * progress bar.
 */
package com.cybetra.yami.ui.live.widget;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.R;

import java.util.List;

class MusicListAdapter extends BaseItemDraggableAdapter<LiveMusicCacheEntity, BaseViewHolder> {
    final LiveMusicPopup popup;

    MusicListAdapter(LiveMusicPopup liveMusicPopup, int layout, List<LiveMusicCacheEntity> data) {
        super(layout, data);
        popup = liveMusicPopup;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveMusicCacheEntity item) {
        // indexOf gives the item's current position, so after a drag the saved index follows the
        // new order; the value is also captured for the delete click.
        int startPosition = getData().indexOf(item);
        item.setIndex(startPosition);
        ImMessageSender.saveMusicCache(item);
        // Numbers shown are 1-based: the first row shows "1".
        helper.setText(R.id.tv_position, getData().indexOf(item) + 1 + "");

        helper.setText(R.id.tv_bgm_name, item.getDisplayName());
        helper.setText(R.id.tv_time, popup.formatTime(item.getDuration()));
        // Selected rows hide their number; outside drag mode they show the play icon and time, and
        // in drag mode both are hidden while delete and drag icons show.
        if (item.isSelect) {
            helper.setTextColor(R.id.tv_bgm_name, mContext.getResources().getColor(R.color.color_ff5d00));
            helper.setVisible(R.id.tv_position, false);
            if (popup.dragMode) {
                helper.setVisible(R.id.iv_position_play, false);
                helper.setVisible(R.id.tv_time, false);
            } else {
                helper.setVisible(R.id.iv_position_play, true);
                helper.setVisible(R.id.tv_time, true);
            }
        } else {
            // Unselected rows show their number and never the play icon; their time is hidden only
            // in drag mode.
            helper.setTextColor(R.id.tv_bgm_name, mContext.getResources().getColor(R.color.color_333333));
            helper.setVisible(R.id.tv_position, true);
            if (popup.dragMode) {
                helper.setVisible(R.id.iv_position_play, false);
                helper.setVisible(R.id.tv_time, false);
            } else {
                helper.setVisible(R.id.iv_position_play, false);
                helper.setVisible(R.id.tv_time, true);
            }
        }

        if (popup.dragMode) {
            helper.setVisible(R.id.iv_del, true);
            helper.setVisible(R.id.iv_drag, true);
        } else {
            helper.setVisible(R.id.iv_del, false);
            helper.setVisible(R.id.iv_drag, false);
        }
        helper.getView(R.id.iv_del).setOnClickListener(v -> {
            ImMessageSender.deleteMusicCache(item);
            // The playing position is read before the removal so it is compared with startPosition
            // in the same order.
            LiveMusicCacheEntity musicCacheEntity = findByPath(popup.musicPath);
            int playingPosition = popup.getAdapter().getData().indexOf(musicCacheEntity);
            popup.getAdapter().getData().remove(item);
            // startPosition is the index from binding, so the player UI resets only when the
            // deleted row is the one playing; deleting row 2 while row 2 plays sets both times to
            // 00:00 and progress to 0.
            if (playingPosition == startPosition) {
                popup.ivMusicPlay.setSelected(false);
                MediaEngine.getInstance().getLastError();
                // Removing pending MSG_PROGRESS messages stops further progress ticks on
                // popup.handler.
                popup.handler.removeMessages(popup.MSG_PROGRESS);
                popup.mStartTime.setTextColor(popup.getContext().getResources().getColor(R.color.color_AEB0B3));
                popup.mStartTime.setText("00:00");
                popup.mEndTime.setTextColor(popup.getContext().getResources().getColor(R.color.color_AEB0B3));
                popup.mEndTime.setText("00:00");
                popup.pbProgressbar.setProgress(0);
            }
            // The full refresh rebinds every row, so the rows left get new indexes and numbers.
            popup.getAdapter().notifyDataSetChanged();
        });
        // A new listener is attached on each bind; its only effect is to turn on drag mode.
        helper.itemView.setOnLongClickListener(new ItemLongClickListener(this));
    }

    /**
     * Returns the first non-null entry whose path equals path, or null; TextUtils.equals treats
     * two nulls as equal.
     */
    private LiveMusicCacheEntity findByPath(String path) {
        for (LiveMusicCacheEntity musicCacheEntity : popup.getAdapter().getData()) {
            if (musicCacheEntity == null) {
                continue;
            }
            if (TextUtils.equals(musicCacheEntity.getPath(), path)) {
                return musicCacheEntity;
            }
        }
        return null;
    }
}
