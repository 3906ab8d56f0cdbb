/*
 * A single-row vlayout section that holds a two-column grid of online friends with an empty-state
 * view. `setGameList` and `appendGames` update the held list and trigger a rebind.
 * `onBindViewHolder` then builds a new grid adapter whose clicks go through a listener holding
 * this adapter. The package-private helpers open a user page, an audience room, a chat room or a
 * game room from this adapter's context. `hideAll` removes the row until a list is set again.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher;
import com.cybetra.yami.ui.home.contract.OnlineFriendItem;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import java.util.ArrayList;
import java.util.List;

public class HomePlayGameAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder>  {
    private Context context;
    /**
     * `getItemViewType` always returns this value, so `onCreateViewHolder` always inflates the
     * game layout.
     */
    private static final int VIEW_TYPE = 666670;
    private List<OnlineFriendItem> gameList;

    /** 视图数量 */
    private int itemCount = 1;

    public HomePlayGameAdapter(Context context) {
       this.context = context;


    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void hideAll() {
        this.itemCount = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    /**
     * An empty or null id shows a toast instead of opening the page.
     */
    final void openUserHome(String customerId) {
        if (TextUtils.isEmpty(customerId)) {
            ToastUtils.showShort("无法找到该用户，请刷新后重试");
        } else {
            PersonalHomePageActivity.start(context, customerId, -1, new String[0]);
        }
    }

    /**
     * Keeps the caller's list itself, not a copy. A null list is ignored and leaves the row hidden
     * if it was hidden.
     */
    public void setGameList(List<OnlineFriendItem> gameList) {
        if(gameList == null){
            return ;
        }
        itemCount = 1;
        this.gameList = gameList;
        notifyDataSetChanged();
    }

    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        BaseVLayoutViewHolder holder = null;
        switch (viewType){
            case VIEW_TYPE:
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_play_game,parent, false);
                holder = new BaseVLayoutViewHolder(view);
                break;
        }
        return holder;
    }

    /**
     * Adds items to the held list when it is non-empty; otherwise the given list is held as is.
     */
    public void appendGames(List<OnlineFriendItem> gameList) {
        if(gameList == null){
            return ;
        }
        itemCount = 1;
        // When a non-empty list is already held, the new items are added into it, so the list
        // passed earlier to `setGameList` is changed in place. Otherwise the new list is held as
        // given, even if it is empty.
        if (null !=this.gameList && this.gameList.size() >0) {
            this.gameList.addAll(gameList);
        } else {
            this.gameList = gameList;
        }
        notifyDataSetChanged();
    }

    final void openAudienceRoom(String pk) {
        AudienceActivity.start(context, null, pk, "12");
    }

    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position) {
        LinearLayout layoutEmpty = holder.itemView.findViewById(com.huancai.shuangyu.R.id.layout_empty_view);
        // The empty view is shown alongside the grid whenever there are no items, including before
        // any list is set.
        if (gameList == null || gameList.isEmpty()){
            layoutEmpty.setVisibility(View.VISIBLE);
        }else{
            layoutEmpty.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = holder.itemView.findViewById(com.huancai.shuangyu.R.id.rv_online);
        // Two spans per row; how many each item takes is decided by `MainSpanSizeLookup`, which
        // receives this adapter.
        GridLayoutManager mgr = new GridLayoutManager(context, 2);
        mgr.setSpanSizeLookup(new MainSpanSizeLookup(this));
        recyclerView.setLayoutManager(mgr);

        // A new inner adapter is built on each bind, so the grid always shows the list held at
        // that moment.
        OnlineFriendsAdapter adapter = new OnlineFriendsAdapter(context);
        adapter.setOnItemClickListener(new PlayGameItemClickListener(this));
        // A null list is passed through as null; otherwise the held list is passed on.
        adapter.reFreshData(gameList==null ? null : (ArrayList) gameList);
        recyclerView.setAdapter(adapter);
    }

    final void openChatRoom(String roomId) {
        ChatRoomCheckActivity.start(context, roomId, "");
    }

    final void startRoom(int style, String customerId) {
        GameRoomLauncher.launch(context, Integer.valueOf(style), customerId, "");
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE;
    }
}
