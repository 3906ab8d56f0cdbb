/*
 * Puts the whole hot room list into a single outer row that hosts a nested RecyclerView, so the
 * cards are laid out by an inner vlayout grid. setRooms copies the list, sets dataChanged and
 * refreshes. onBindViewHolder then sizes the nested list to fit every grid row. It attaches a new
 * VirtualLayoutManager, DelegateAdapter and HotChatRoomSecondAdapter fed with the same rooms.
 */
package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HotChatRoomSecondAdapter2 extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    private static final int VIEW_TYPE_RECYCLER = 666664;

    private List<LiveRoomBean> rooms = new ArrayList<>();
    private Context context;
    /**
     * Set by setRooms and cleared by the next bind. It is one flag for the whole adapter, not one
     * per holder.
     */
    private boolean dataChanged;

    public HotChatRoomSecondAdapter2(Context context) {
        this.context = context;
    }

    public void setRooms(List<LiveRoomBean> list) {
        if (list != null) {
            rooms.clear();
            rooms.addAll(list);
            dataChanged = true;
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Zero rows for an empty list; otherwise a single row holds all rooms.
        return rooms == null || rooms.size() == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View root;
        Context context = parent.getContext();

        if (viewType == VIEW_TYPE_RECYCLER) {
            root = LayoutInflater.from(context).inflate(R.layout.item_home_hot_second_chatromm_recyview, parent, false);
        } else {
            return null;
        }

        return new BaseVLayoutViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.receive);

        // The nested list is rebuilt after setRooms, or when this holder has none yet. Later binds
        // return early and leave it unchanged.
        if (!dataChanged && recyclerView.getAdapter() != null) return;
        dataChanged = false;
        // Two cards per grid row, rounded up, so 5 rooms give 3 rows.
        int size = (int) Math.ceil(rooms.size() / 2.0);//计算行
        RelativeLayout.LayoutParams recyclerViewParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Each row is (screen width - 21dp) / 2.48, truncated, plus 12dp. With a 1080px screen at
        // 3px per dp, (1080 - 63) / 2.48 gives 410, plus 36 gives 446px, so 3 rows make 1338px and
        // every card fits.
        recyclerViewParams.height = size * ((int) ((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(21F)) / 2.48) + DensityUtils.dp2px(12F));
        recyclerView.setLayoutParams(recyclerViewParams);

        recyclerView.setNestedScrollingEnabled(false);

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Each rebuild makes a new pool, layout manager and inner adapter, so the inner adapter's
        // SVGA cache starts empty every time.
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);

        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

        HotChatRoomSecondAdapter adapter = new HotChatRoomSecondAdapter(context);
        adapters.add(adapter);
        delegateAdapter.setAdapters(adapters);
        // The inner adapter copies these rooms into its own list.
        adapter.setRooms(rooms);
    }


    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_RECYCLER;
    }
}
