/*
 * Binds one room cell in the horizontal home room strip: it fixes the cell width, loads the avatar
 * and fills in the title and rank label from each HomeInfoBean. Each step checks the holder and
 * the item for null before reading them.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.bean.HomeInfoBean;

import org.jetbrains.annotations.Nullable;

public final class HomeRoomListAdapter extends BaseQuickAdapter<HomeInfoBean, BaseViewHolder> {
  private final int mItemWidth;

  public HomeRoomListAdapter(int layout) {
    super(layout);

    // Computed once per adapter as a third of the screen width after 28dp is taken off. For
    // example, a 1080 px screen at density 3 gives (1080 - 84) / 3 = 332 px per cell.
    mItemWidth = (DensityUtils.getScreenWidth(App.getAppContext()) - DensityUtils.dp2px(28)) / 3;
  }

  @Override
  protected void convert(@Nullable BaseViewHolder holder, @Nullable HomeInfoBean p1) {
    View itemView;
    ViewGroup.LayoutParams layoutParams;
    layoutParams = (holder != null && (itemView = holder.itemView) != null) ? itemView.getLayoutParams() : null;
    if (layoutParams != null) {
      layoutParams.width = mItemWidth;
    }
    View view;
    if (holder != null && (view = holder.itemView) != null) {
      view.setLayoutParams(layoutParams);
    }
    HomeInfoBean.DataBean dataBean;
    ImageLoader.loadImage(holder != null ? (ImageView) holder.getView(R.id.avatar) : null, p1 != null && (dataBean = p1.data) != null ? dataBean.headPortraitUrl : null, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home);
    TextView titleView = holder != null ? (TextView) holder.getView(cn.udesk.R.id.title) : null;
    if (titleView != null) {
      titleView.setText(p1 != null ? p1.title : null);
    }
    TextView roomTypeView = holder != null ? (TextView) holder.getView(R.id.roomType) : null;
    if (roomTypeView != null) {
      // The label is "0", then the 1-based adapter position, then the item's roomType; position 0
      // gives "01" followed by the room type.
      roomTypeView.setText((new StringBuilder()).append("0").append(holder != null ? Integer.valueOf(holder.getAdapterPosition() + 1) : null).append(p1 != null && (dataBean = p1.data) != null ? dataBean.roomType : null).toString());
    }
    SVGAImageView svga = holder != null ? (SVGAImageView) holder.getView(com.huancai.shuangyu.R.id.svga) : null;
    if (svga != null) {
      svga.setClearFromWindow(true);
    }
  }
}
