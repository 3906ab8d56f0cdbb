/*
 * Hosts a horizontal RecyclerView of live rooms as a single row inside a vlayout DelegateAdapter.
 * onCreateLayoutHelper fixes the item width and spacing that the nested LivingRoomAdapter reads
 * from this owner, and onCreateViewHolder creates that nested adapter. Both must therefore run
 * before setLivingList or clearLivingList is called.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

import java.util.List;

/**
 * Description : 正在直播 - 列表
 */
public class AttentionLivingListAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {

    private static final int VIEW_TYPE_LIVING_LIST = 100002;
    /**
     * Created in onCreateViewHolder and replaced whenever the row is inflated again.
     */
    private BaseQuickAdapter livingAdapter;
    /**
     * Read by LivingRoomAdapter through its owner reference. It is 40% of the screen width, so a
     * 1080-pixel screen gives 432.
     */
    float  itemWidth;
    int itemSpacing;

    public void clearLivingList() {
        // Clearing has to go through here, because setLivingList ignores null or empty lists.
        livingAdapter.setNewData(null);
    }

    public void setLivingList(List<MyLiveCollectBean> livingList) {
        if (livingList != null && livingList.size() > 0) {
            livingAdapter.setNewData(livingList);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        itemWidth= DensityUtils.getScreenWidth(App.getInstance()) * 0.4f;
        itemSpacing= DensityUtils.dpToPx(App.getInstance(), 5.0F);
        return new DefaultLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_LIVING_LIST;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == VIEW_TYPE_LIVING_LIST) {
            View view = LayoutInflater.from(context).inflate(R.layout.attention_living_list, parent, false);
            RecyclerView recyclerViewLiving = view.findViewById(R.id.rv_living);
            recyclerViewLiving.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // Keeps the horizontal list out of nested scrolling with the outer vertical list.
            recyclerViewLiving.setNestedScrollingEnabled(false);
            recyclerViewLiving.setOverScrollMode(View.OVER_SCROLL_NEVER);//去除边缘蓝色渐变

            livingAdapter = new  LivingRoomAdapter(this,R.layout.adapter_home_new_live);
            recyclerViewLiving.setAdapter(livingAdapter);
            return new BaseViewHolder2(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {

    }


}
