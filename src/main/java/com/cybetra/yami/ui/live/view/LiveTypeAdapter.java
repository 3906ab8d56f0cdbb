/*
 * Binds live categories as equal-sized bordered text cells and handles picking one. A tap on a
 * cell that has an id marks as selected every entry with that id in the owning
 * LiveCategoryDialog's adapter. It then reports the choice to the dialog's listener if one is set,
 * redraws and closes the dialog. Selected cells get orange text and border; the others get dark
 * text and a grey border.
 */
package com.cybetra.yami.ui.live.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.widget.radius.RadiusDelegate;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.LiveShowTypeBean;

import java.util.List;

class LiveTypeAdapter extends BaseQuickAdapter<LiveShowTypeBean, BaseViewHolder> {

  final LiveCategoryDialog dialog;
  final int itemWidth;
  final int itemHeight;
  final int itemMargin;

  LiveTypeAdapter(LiveCategoryDialog liveCategoryDialog,
      int layoutResId, int width, int height, int margin) {
    // The adapter starts without data.
    super(layoutResId);
    this.dialog = liveCategoryDialog;
    this.itemWidth = width;
    this.itemHeight = height;
    this.itemMargin = margin;
  }

  @Override
  protected void convert(BaseViewHolder helper,
      final LiveShowTypeBean item) {
    RadiusTextView tvItem = helper.getView(R.id.category_tv);
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvItem
        .getLayoutParams();
    layoutParams.width = this.itemWidth;
    layoutParams.height = this.itemHeight;
    layoutParams.topMargin = this.itemMargin;
    // Layout positions not divisible by 4 get the right margin; e.g. positions 1, 2 and 3 get
    // itemMargin, positions 0 and 4 get 0.
    if (helper.getLayoutPosition() % 4 != 0) {
      layoutParams.rightMargin = this.itemMargin;
    } else {
      layoutParams.rightMargin = 0;
    }
    tvItem.setLayoutParams(layoutParams);
    tvItem.setText(item.liveTypeName);
    int textColor = item.isSelect ? Color.parseColor("#FFff5d00") : Color.parseColor("#FF262626");
    int borderColor = item.isSelect ? Color.parseColor("#FFff5d00") : Color.parseColor("#FFD9DADD");
    RadiusDelegate delegate = tvItem.getDelegate();
    delegate.setTextColor(textColor);
    delegate.setStrokeColor(borderColor);
    // A new listener is attached on every bind, capturing the bean shown at that moment.
    tvItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A category with an empty id is ignored entirely: no selection change, no callback, and
        // the dialog stays open.
        if (!TextUtils.isEmpty(item.liveTypeId)) {
          for (LiveShowTypeBean bean : (List<LiveShowTypeBean>)
              LiveTypeAdapter.this.dialog.adapter
                  .getData()) {
            // Every entry is rewritten, so the previous selection is cleared; entries sharing the
            // tapped id all become selected.
            bean.isSelect = TextUtils.equals(
                bean.liveTypeId,
                item.liveTypeId);
          }
          if (LiveTypeAdapter.this.dialog.listener != null) {
            LiveTypeAdapter.this.dialog.listener.onCategorySelected(item);
          }
          // Redrawing reapplies the text and border colors from the updated isSelect flags.
          LiveTypeAdapter.this.notifyDataSetChanged();
          LiveTypeAdapter.this.dialog.dismiss();
        }
      }
    });
  }
}
