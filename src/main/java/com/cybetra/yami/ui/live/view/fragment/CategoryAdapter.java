/*
 * BaseQuickAdapter over LiveShowTypeBean cells whose size and spacing come from the constructor
 * and whose colours follow each item's isSelect flag. Selection lives in the items themselves,
 * mirrored into fragment.selectedLiveTypeId. Each change ends in fragment.submitLiveSettings and a
 * redraw. The dialog path may also swap the list's first element, so the grid's contents are not
 * fixed after loading.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.widget.radius.RadiusDelegate;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.LiveShowTypeBean;
import com.cybetra.yami.ui.live.view.LiveCategoryDialog;

import java.util.List;

/**
 * The video live's category grid, as StartLiveActivity's row: a tapped category becomes the only
 * selected one and the settings are saved; the "更多" entry (no id) opens the full category dialog,
 * whose choice takes the first cell when it is not in the grid.
 */
class CategoryAdapter extends BaseQuickAdapter<LiveShowTypeBean, BaseViewHolder> {

    final VideoLiveStartFragment fragment;
    final int itemHeight;
    final int cornerRadius;
    final int itemMargin;

    CategoryAdapter(VideoLiveStartFragment fragment, int layoutResId, int itemHeight, int cornerRadius, int itemMargin) {
        super(layoutResId);
        this.fragment = fragment;
        this.itemHeight = itemHeight;
        this.cornerRadius = cornerRadius;
        this.itemMargin = itemMargin;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveShowTypeBean item) {
        RadiusTextView tvCategory = helper.getView(R.id.category_tv);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvCategory.getLayoutParams();
        params.height = itemHeight;
        // Half the margin on each side makes neighbouring cells add up to one full gap: itemMargin
        // 20 gives 10 + 10 between two cells. The top gets 10 as well.
        params.leftMargin = itemMargin / 2;
        params.rightMargin = itemMargin / 2;
        params.topMargin = itemMargin / 2;
        tvCategory.setLayoutParams(params);
        tvCategory.setText(item.liveTypeName);
        RadiusDelegate radiusDelegate = tvCategory.getDelegate();
        radiusDelegate.setRadius(cornerRadius);
        // A selected cell has white text and stroke. An unselected cell has dimmed text and a
        // fainter stroke.
        radiusDelegate.setTextColor(item.isSelect ? Color.parseColor("#FFFFFFFF") : Color.parseColor("#99FFFFFF"));
        radiusDelegate.setStrokeColor(item.isSelect ? Color.parseColor("#FFFFFFFF") : Color.parseColor("#26FFFFFF"));
        // The listener is set again on every bind, so a recycled view always acts on the item it
        // currently shows.
        tvCategory.setOnClickListener(v -> {
            // A null or empty id marks the "more" entry, which opens the dialog instead of
            // selecting itself.
            if (TextUtils.isEmpty(item.liveTypeId)) {
                // The dialog gets the fragment's full type list and current id, not only the
                // grid's items.
                new LiveCategoryDialog(v.getContext(), fragment.selectedLiveTypeId, fragment.liveShowBean.liveTypeList, typeBean -> {
                    List<LiveShowTypeBean> typeList = getData();
                    boolean inList = false;
                    // The loop has no break, so every cell's flag is recomputed; cells sharing the
                    // chosen id all end up selected.
                    for (LiveShowTypeBean type : typeList) {
                        if (TextUtils.equals(typeBean.liveTypeId, type.liveTypeId)) {
                            inList = true;
                        }
                        type.isSelect = TextUtils.equals(typeBean.liveTypeId, type.liveTypeId);
                    }
                    // If the choice matches no cell, it replaces position 0, whose item leaves the
                    // grid. The loop has already deselected all other cells, so the choice is the
                    // only selected one.
                    if (!inList) {
                        typeBean.isSelect = true;
                        typeList.set(0, typeBean);
                    }
                    fragment.selectedLiveTypeId = typeBean.liveTypeId;
                    // Passes the same list instance back to trigger a full rebind with the new
                    // flags and first cell.
                    setNewData(typeList);
                    fragment.submitLiveSettings();
                }).show();
            } else {
                // Every cell is updated, not only the old and new ones, because the previous
                // selection is not tracked separately.
                for (LiveShowTypeBean type : getData()) {
                    type.isSelect = TextUtils.equals(type.liveTypeId, item.liveTypeId);
                }
                fragment.selectedLiveTypeId = item.liveTypeId;
                fragment.submitLiveSettings();
                // A full refresh is needed because any cell's isSelect may have changed.
                notifyDataSetChanged();
            }
        });
    }
}
