/*
 * Toggles one music entry's selection when its row is tapped. It leaves select-all mode and then
 * re-evaluates whether submit may be enabled.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.ImageView;

import com.garrolia.pick.im.model.LiveMusicCacheEntity;

/**
 * 本地音乐管理列表
 */
class LocalMusicItemClickListener implements View.OnClickListener {
  final LocalMusicAdapter adapter;

  final LiveMusicCacheEntity entity;

  final ImageView selectIv;

  LocalMusicItemClickListener(LocalMusicAdapter adapter,
      com.garrolia.pick.im.model.LiveMusicCacheEntity entity, ImageView selectIv) {
    this.adapter = adapter;
    this.entity = entity;
    this.selectIv = selectIv;
  }

  @Override
  public void onClick(View v) {
    // -1 stops later rebinds in LocalMusicAdapter from forcing every row to the select-all state.
    adapter.activity.selectAllState = -1;
    adapter.activity.ivSelectAll.setSelected(false);
    entity.isSelect = !entity.isSelect;
    selectIv.setSelected(entity.isSelect);
    LocalMusicManagementActivity
        .access$13300(adapter.activity, entity);
    // Checked after the toggle, so submit is enabled only while hasSelection still finds a
    // selection.
    boolean t = adapter.activity.hasSelection();
    adapter.activity.submit.setEnabled(t);
  }
}
