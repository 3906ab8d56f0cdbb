/*
 * Binds each extra-tool entry to a grid cell: its icon and rounded background, padding chosen by
 * the entry's code, and its label. When the row layout has a badge view, it also sets the badge's
 * visibility. The padding sizes, the main item list and the unread flag are read from the owning
 * LiveMorePopupWindow, and that window also sets the mute row's label.
 */
package com.cybetra.yami.ui.live.view;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;

import java.util.List;

class ExtraToolsAdapter extends BaseQuickAdapter<RoomMoreBean, BaseViewHolder> {

  final LiveMorePopupWindow popupWindow;

  ExtraToolsAdapter(LiveMorePopupWindow liveMorePopupWindow,
      int layoutResId, List<RoomMoreBean> moreList) {
    super(layoutResId, moreList);
    this.popupWindow = liveMorePopupWindow;
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder,
      RoomMoreBean bean) {
    // Binding errors are logged, though a row can still be left half bound.
    try {
      ImageView ivImage = baseViewHolder.getView(R.id.iv_image);
      TextView tvText = baseViewHolder.getView(R.id.tv_text);
      ivImage.setImageResource(bean.icon);
      ivImage.setBackgroundResource(
          R.drawable.shape_chat_room_btn_bg_w_25);
      // Codes 15 and 16 get noPadding, other codes above 10 get none, and codes 10 or below get
      // the 9dp padding; e.g. the egg game entry (14) is drawn edge to edge, while code 5 gets 9dp
      // on every side.
      if (bean.position > 10) {
        int index = bean.position;
        if (index == 15 || index == 16) {
          ivImage.setPadding(this.popupWindow.noPadding,
              this.popupWindow.noPadding,
              this.popupWindow.noPadding,
              this.popupWindow.noPadding);
        } else {
          ivImage.setPadding(0, 0, 0, 0);
        }
      } else {
        ivImage.setPadding(this.popupWindow.padding,
            this.popupWindow.padding, this.popupWindow.padding,
            this.popupWindow.padding);
      }
      tvText.setText(bean.name);
      // The badge is only touched when the inflated row contains it, so a layout without that view
      // still binds.
      if (baseViewHolder
          .getView(R.id.live_news_msg_view) != null) {
        // The index is looked up in the window's main list by equals, not in this adapter's data.
        // A bean absent from that list yields -1 and a hidden badge.
        if (this.popupWindow.mainItems.indexOf(bean) == 2) {
          this.popupWindow.updateMicItem(bean, ivImage, tvText);
          baseViewHolder.setVisible(
              R.id.live_news_msg_view, false);
        } else if (this.popupWindow.mainItems.indexOf(bean) == 4) {
          // msgVisible is written by ToolsStateListener once the unread state arrives.
          baseViewHolder.setVisible(
              R.id.live_news_msg_view,
              this.popupWindow.msgVisible);
        } else {
          baseViewHolder.setVisible(
              R.id.live_news_msg_view, false);
        }
      }
    } catch (Exception e) {
      Log.e("ExtraToolsAdapter", "Failed to bind tool row", e);
    }
  }
}
