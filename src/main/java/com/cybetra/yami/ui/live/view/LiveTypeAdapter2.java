/*
 * Lays out the live category chips of StartLiveActivity and handles their selection. Each chip
 * gets a fixed width and height, and the last chip drops its right margin so the row ends flush.
 * Tapping a chip with a liveTypeId selects every entry with that id, clears the rest, stores the
 * id on the activity and submits. Tapping a chip with an empty liveTypeId opens a
 * LiveCategoryDialog over the full type list; the chosen type replaces the first chip unless it is
 * already present.
 */
package com.cybetra.yami.ui.live.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.widget.radius.RadiusDelegate;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.LiveShowTypeBean;

import java.util.List;

class LiveTypeAdapter2 extends BaseQuickAdapter<LiveShowTypeBean, BaseViewHolder> {

    final int itemWidth;
    final int itemHeight;
    final int itemMargin;
    final StartLiveActivity activity;

     LiveTypeAdapter2(StartLiveActivity startLiveActivity, int layoutResId, int itemWidth, int itemHeight, int itemMargin) {
        super(layoutResId);
        this.activity = startLiveActivity;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.itemMargin = itemMargin;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveShowTypeBean item) {
        RadiusTextView tvCategory = helper.getView(R.id.category_tv);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvCategory.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        // The last chip is found by the size of activity.categoryAdapter's data. With 5 chips,
        // position 4 gets margin 0 and positions 0 to 3 get itemMargin.
        if (helper.getLayoutPosition() != activity.categoryAdapter.getData().size() - 1) {
            params.rightMargin = itemMargin;
        } else {
            params.rightMargin = 0;
        }
        tvCategory.setLayoutParams(params);
        tvCategory.setText(item.liveTypeName);
        boolean isSelect = item.isSelect;
        RadiusDelegate radiusDelegate = tvCategory.getDelegate();
        // Selected chips get opaque white text and stroke. Unselected chips get translucent white,
        // with alpha 0x99 for the text and 0x26 for the stroke.
        radiusDelegate.setTextColor(isSelect ? Color.parseColor("#FFFFFFFF") :Color.parseColor("#99FFFFFF"));
        radiusDelegate.setStrokeColor(isSelect ? Color.parseColor("#FFFFFFFF") :Color.parseColor("#26FFFFFF"));
        // The listener is set in convert, so it is replaced on each rebind and always sees the
        // item now bound to this row.
        tvCategory.setOnClickListener(v -> {
            // In this adapter, a chip with an empty liveTypeId opens the full category picker
            // instead of selecting itself.
            if (TextUtils.isEmpty(item.liveTypeId)) {
                new LiveCategoryDialog(v.getContext(),  activity.liveTypeId, activity.liveInfo.liveTypeList, typeBean -> {
                    List<LiveShowTypeBean> typeList = activity.categoryAdapter.getData();
                    boolean hasSelect = false;
                    for (LiveShowTypeBean typeBean1 : typeList) {
                        if (TextUtils.equals(typeBean.liveTypeId, typeBean1.liveTypeId)) {
                            hasSelect = true;
                            break;
                        }
                    }
                    if (!hasSelect) {
                        // A picked type that is not already a chip replaces the chip at index 0.
                        // If it is already present, the list is left as it is.
                        typeList.set(0, typeBean);
                    }
                    // The activity's liveTypeId is set whether or not the chip list changed.
                    activity.liveTypeId =  typeBean.liveTypeId;
                    activity.categoryAdapter.setNewData(typeList);
                    activity.submitPrepareLive();
                }).show();
            } else {
                for (LiveShowTypeBean type : (List<LiveShowTypeBean>) activity.categoryAdapter.getData()) {
                    // Selection is exclusive by id: each entry is compared with the tapped id, so
                    // earlier selections are cleared in the same loop.
                    type.isSelect = TextUtils.equals(type.liveTypeId, item.liveTypeId);
                    if (type.isSelect) {
                        activity.liveTypeId = type.liveTypeId;
                    }
                }
                activity.submitPrepareLive();
                // All chips are redrawn because the selection state of the other chips may have
                // changed.
                notifyDataSetChanged();
            }
        });
    }
}
