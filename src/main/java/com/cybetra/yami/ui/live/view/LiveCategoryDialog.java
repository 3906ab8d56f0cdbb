/*
 * Bottom dialog where an anchor picks a live category from a four-column grid. The constructor
 * marks as selected the category whose liveTypeId equals typeIds and sizes the grid cells from the
 * screen width. It then passes this dialog and the list to LiveTypeAdapter for display.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.model.LiveShowTypeBean;

import java.util.List;

/**
 * 主播选择直播分类
 */
public class LiveCategoryDialog extends BaseBottomDialog {
    CategoryListener listener;
    private RecyclerView categoryList;
    BaseQuickAdapter adapter;

    private List<LiveShowTypeBean> categories;

    public LiveCategoryDialog(@NonNull Context context, String typeIds, List<LiveShowTypeBean> list, CategoryListener listener) {
        super(context);
        // The flags are written into the caller's beans because the list is kept by reference.
        // TextUtils.equals treats two nulls as equal, and list must not be null.
        for (LiveShowTypeBean liveShowTypeBean : list) {
            liveShowTypeBean.isSelect = TextUtils.equals(typeIds,liveShowTypeBean.liveTypeId);
        }
        this.categories = list;
        this.listener = listener;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_live_category, null);
        setContentView(contentView);
        categoryList = contentView.findViewById(R.id.select_category_rv);
        int margin10dp = DensityUtils.dp2px(context, 10);
        int total4Width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 24);
        // Four cells share the width left after subtracting 24 dp and three 10 dp gaps; for
        // example, 1080 px at 3x density gives (1080 - 72 - 90) / 4 = 229 px after integer
        // division.
        int itemWidth = (total4Width - 3 * margin10dp) / 4;
        int itemHeight = DensityUtils.dp2px(context, 32);
        adapter = new LiveTypeAdapter(this, R.layout.item_live_category, itemWidth, itemHeight, margin10dp);
        categoryList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        categoryList.setAdapter(adapter);
        adapter.setNewData(categories);
    }

    public interface CategoryListener {
        void onCategorySelected(LiveShowTypeBean category);
    }
}
