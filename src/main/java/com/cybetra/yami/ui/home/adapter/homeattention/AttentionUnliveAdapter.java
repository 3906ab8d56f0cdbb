/*
 * Shows the followed but offline anchors as one vlayout row that holds a horizontal RecyclerView
 * backed by AvatarAdapter. The inner adapter is only created in onCreateViewHolder, so updateList
 * and clearList depend on that row having been inflated. Each updateList call also reschedules a
 * delayed message on a main-looper RefreshHandler that is given this adapter.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

import java.util.List;

/**
 * 关注未直播 adapter
 */
public class AttentionUnliveAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {
    private static final int VIEW_TYPE_UNLIVE = 100004;
    BaseQuickAdapter adapter;
    float itemWidth;
    int spacing;
    Handler handler = new RefreshHandler(this, Looper.getMainLooper());

    public void updateList( List<MyLiveCollectBean> list){
        // Removing any pending message first means a burst of calls leaves a single what=1
        // message, due 1000 ms after the last call. The message is scheduled even when the list is
        // null or empty.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1,1000);

        // A null or empty list keeps the current avatars, so clearList is the only way to empty
        // the strip.
        if (list != null && list.size() > 0) {
            adapter.setNewData(list);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Both values are set only when vlayout asks for the layout helper and stay 0 before that.
        // For example, a 1080 px wide screen gives an itemWidth of 756.
        itemWidth = DensityUtils.getScreenWidth(App.getInstance()) * 0.7f;
        spacing = DensityUtils.dp2px(App.getInstance(), 15f);
        return new LinearLayoutHelper();
    }

    public void clearList(){
        adapter.setNewData(null);
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if(viewType == VIEW_TYPE_UNLIVE){
            View view = LayoutInflater.from(context).inflate(R.layout.attention_unlive_list,parent,false);
            RecyclerView recyclerView = view.findViewById(com.huancai.shuangyu.R.id.rv_unlive);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // The horizontal strip does not take part in nested scrolling with its parents and
            // shows no overscroll glow.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            adapter = new AvatarAdapter(this, R.layout.adapter_attention_unlive);
            recyclerView.setAdapter(adapter);
            return new BaseViewHolder2(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is always one, so the strip's container stays in the layout even with no
        // avatars.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_UNLIVE;
    }

}
