/*
 * A draggable adapter over AudioInfoBean items for LiveEffectPopupView. Each row shows audioName
 * as text, and the popup's loadIcon loads the row icon from redIconUrl, so icon loading is handled
 * by the popup and not by the adapter.
 */
package com.cybetra.yami.ui.live.view;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.AudioInfoBean;

import java.util.List;

class LiveEffectListAdapter extends BaseItemDraggableAdapter<AudioInfoBean, BaseViewHolder> {
  final LiveEffectPopupView popupView;

  LiveEffectListAdapter(LiveEffectPopupView popupView, int layoutResId, List<AudioInfoBean> data) {
    super(layoutResId, data);
    this.popupView = popupView;
  }

  /**
   * convert runs on every bind of a possibly reused row, so it sets both the name and the icon
   * each time to replace what the row showed for its previous item.
   */
  @Override
  protected void convert(BaseViewHolder helper, AudioInfoBean item) {
    ImageView ivIcon = helper.getView(R.id.iv_icon);
    helper.setText(R.id.tv_name, item.audioName);
    popupView.loadIcon(item.redIconUrl, ivIcon);
  }
}
