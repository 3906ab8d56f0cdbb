/*
 * Binds RoomMoreBean rows for LiveMorePopupWindow. Each row gets an icon, a background chosen by
 * position, padding chosen by name, and its label. If the row layout has a badge view, the badge
 * is shown only for the item at index 4 of the popup's mainItems, and only when msgVisible is
 * true. The item at index 2 is passed to the popup's updateMicItem instead. Any exception during
 * binding is caught and ignored, so the row keeps whatever was set before it.
 */
package com.cybetra.yami.ui.live.view;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;

import java.util.List;

class LiveRoomMoreAdapter extends BaseQuickAdapter<RoomMoreBean, BaseViewHolder> {
  final LiveMorePopupWindow popup;

  LiveRoomMoreAdapter(LiveMorePopupWindow popup, int layoutResId,
      List<RoomMoreBean> data) {
    super(layoutResId, data);
    this.popup = popup;
  }

  @Override
  protected void convert(BaseViewHolder helper, RoomMoreBean item) {
    try {
      ImageView image = helper.getView(R.id.iv_image);
      TextView txt = helper.getView(R.id.tv_text);

      image.setImageResource(item.icon);
      // Layout positions 0 to 4 get the tinted background, and position 5 and later get the plain
      // one.
      if (helper.getLayoutPosition() < 5) {
        image.setBackgroundResource(R.drawable.shape_chat_room_btn_bg_w_25_cac7f2);
      } else {
        image.setBackgroundResource(R.drawable.shape_chat_room_btn_bg_w_25);
      }
      // These two named entries are drawn edge to edge with no padding; every other entry gets
      // popup.padding on all four sides.
      if (TextUtils.equals(item.name, "宝藏探险") || TextUtils.equals(item.name, "养花")) {
        image.setPadding(0, 0, 0, 0);
      } else {
        image.setPadding(popup.padding, popup.padding, popup.padding, popup.padding);
      }
      txt.setText(item.name);


      if (helper.getView(R.id.live_news_msg_view) != null) {
        // indexOf matches with equals and returns the first hit. An item missing from mainItems
        // gives -1 and falls to the last branch, which hides the badge.
        if (popup.mainItems.indexOf(item) == 2) {
          popup.updateMicItem(item, image, txt);
          helper.setVisible(R.id.live_news_msg_view, false);
        } else if (popup.mainItems.indexOf(item) == 4) {
          helper.setVisible(R.id.live_news_msg_view, popup.msgVisible);
        } else {
          helper.setVisible(R.id.live_news_msg_view, false);
        }
      }
    } catch (Exception ex) {

    }
  }


}
