/*
 * Shows a horizontal strip of home-page rooms as a single vlayout item whose view hosts a nested
 * RecyclerView. setData stores the list, restores the item and flags a rebuild. onBindViewHolder
 * then creates a fresh HomeRoomListAdapter whose click handler opens each room's routeUrl.
 * hideItems removes the item without clearing the list.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.home.bean.HomeInfoBean;

import java.util.List;

/**
 * 首页-房间列表
 */
public class HomeRoomAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    private static final int viewType = 888859;

    private List<HomeInfoBean> roomList;
    private boolean notifyOnce;
    /**
     * Either 1 or 0, independent of roomList's size, so a null or empty list still yields one item
     * whose bind does nothing.
     */
    private int itemCount = 1;
    private Context context;

    public HomeRoomAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<HomeInfoBean> list) {
        itemCount = 1;
        this.roomList = list;
        notifyOnce = true;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void hideItems() {
        // notifyOnce is not raised here; a later setData restores the count and requests the
        // rebuild.
        itemCount = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.viewType == viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_home_room, parent, false);
            return new BaseVLayoutViewHolder(inflate);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position) {
        if (roomList != null && roomList.size() > 0) {
            // The inner list is set up once per setData, and again for a holder not yet set up.
            RecyclerView recyclerView = holder.itemView.findViewById(com.huancai.shuangyu.R.id.recyclerView);
            // A holder whose inner list already has an adapter is skipped unless setData has run
            // since the last rebuild.
            if (!notifyOnce && recyclerView.getAdapter() != null) {
                return;
            }
            notifyOnce = false;
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            HomeRoomListAdapter adapter = new HomeRoomListAdapter(R.layout.adapter_home_room_item);
            adapter.setOnItemClickListener((adapter1, view, position1) -> {
                // Repeated taps within the ClickUtils fast-click window are ignored.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                HomeInfoBean item = adapter.getItem(position1);
                // Items with an empty routeUrl do nothing on click.
                if (!TextUtils.isEmpty(item.routeUrl)) {
                    UrlJumpUtils.jump(context, item.routeUrl);
                }
            });
            recyclerView.setAdapter(adapter);
            // Added only once per RecyclerView, since decorations stack and each rebuild would
            // otherwise add more spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new RoomItemDecoration(this));
            }
            adapter.setNewData(roomList);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }
}
