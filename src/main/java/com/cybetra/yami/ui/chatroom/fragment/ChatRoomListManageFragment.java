/*
 * Shows a room's manager list with pull-to-refresh, loaded in one request rather than by pages.
 * initListeners calls the presenter's loadManagers with the room id. showUsers replaces the
 * contents of userList, the list handed to ManageListAdapter in initViews. Item clicks, refresh
 * and the Handler each go to a helper object built with this fragment, and getAdapter exposes the
 * adapter. After an unmute succeeds, createLoadingPage removes selectedUser from the adapter data.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.quatatec.plus.statistic.contract.RoomManagerContract;
import com.quatatec.plus.statistic.presenter.RoomManagerPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 房管fragment
 */
public class ChatRoomListManageFragment extends BaseFragment<RoomManagerPresenter> implements RoomManagerContract.ManagerView {

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    /**
     * Typed as BaseQuickAdapter so that getAdapter can hand it out; it is built with this
     * fragment, the item layout and userList.
     */
    BaseQuickAdapter adapter;
    String roomId;
    List<UserCardInfoBean> userList = new ArrayList<>();


    /**
     * Row to drop when an unmute succeeds; List.remove leaves the data unchanged when the row is
     * not in it.
     */
    UserCardInfoBean selectedUser;
    /**
     * Handler tied to the looper of the thread that creates the fragment; ManageMessageCallback,
     * which holds this fragment, handles its messages.
     */
    Handler handler = new Handler(new ManageMessageCallback(this));

    @NonNull
    private View createEmptyView(){
        View emptyView = View.inflate(getContext(), R.layout.base_empty_view, null);
        TextView tvTitle = emptyView.findViewById(com.huancai.shuangyu.R.id.tv_title);
        ImageView imgEmpty = emptyView.findViewById(R.id.img_empty);
        TextView btnRetry = (RadiusTextView) emptyView.findViewById(R.id.btn_retry);
        tvTitle.setText("你还没有房管哦~");
        imgEmpty.setImageResource(R.drawable.ic_empty_no_fans);
        btnRetry.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)imgEmpty.getLayoutParams();
        lp.verticalBias = (float)0.7;
        return emptyView;
    }

    public static ChatRoomListManageFragment newInstance(String roomId){
        ChatRoomListManageFragment fragment = new ChatRoomListManageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("room_id",roomId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onUnmuteSuccess() {
        createLoadingPage();
    }

    @Override
    public void onUnmuteFailed() {

    }

    @Override
    public void initViews() {
        super.initViews();
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ManageListAdapter(this, R.layout.item_live_room_manage,userList);
        mList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ManageListItemClickListener(this));
        View emptyView = createEmptyView();
        adapter.setEmptyView(emptyView);
        if(mList != null){
            mList.getAdapter().notifyDataSetChanged();
        }

        // Only a refresh listener is set here, since the list is not paged.
        mRefreshLayout.setOnRefreshListener(new ManageRefreshListener(this));
    }

    public BaseQuickAdapter getAdapter(){
        return adapter;
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        presenter.loadManagers(roomId);
    }

    /**
     * Removes selectedUser and redraws; this list has no marker row to clean up.
     */
    public void createLoadingPage() {
        if(adapter != null){
            adapter.getData().remove(selectedUser);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUsers(List<UserCardInfoBean> users) {
        // Clearing and then adding keeps the same list object that was passed to the adapter, so
        // the notify below redraws the new rows.
        userList.clear();
        userList.addAll(users);
        if(mList != null){
            mList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_room_list_manage;
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        roomId = bundle.getString("room_id","");
    }

    private void loadAvatar(UserCardInfoBean userCard, final ImageView resView) {
        // Loads the head portrait into the view and passes icon_man for both resource arguments.
        ImageLoader.loadWithPlaceholderAndSize(resView, userCard.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
    }
}
