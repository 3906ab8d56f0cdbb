/*
 * Shows the muted users of one chat room in a RecyclerView with a pull-to-refresh layout.
 * newInstance puts the room id in the arguments, initArguments reads it back, and initListeners
 * asks the presenter to load user cards for that room. The presenter answers through
 * showUserCards, which refills the users list the adapter was built over. After a successful
 * unmute or a mic refresh, createLoadingPage drops selectedUser from the adapter data and redraws
 * the list.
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
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.contract.RoomUserContract;
import com.quatatec.plus.statistic.presenter3.RoomUserPresenter2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomSilentLisFragment extends BaseFragment<RoomUserPresenter2> implements RoomUserContract.RoomUserView {

    @BindView(R.id.list)
    RecyclerView mList;
    /**
     * Backing list handed to the adapter in initViews; showUserCards clears and refills this same
     * instance instead of replacing it, so the adapter keeps seeing the current rows.
     */
    List<UserCardInfoBean> users = new ArrayList<>();
    private BaseQuickAdapter adapter;
    String roomId;
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout mRefreshLayout;

    UserCardInfoBean selectedUser;

    /**
     * 创建空布局
     */
    @NonNull
    private View createEmptyView() {
        View emptyStateLay = View.inflate(getContext(), R.layout.base_empty_view, null);
        TextView tvTitle = emptyStateLay.findViewById(com.huancai.shuangyu.R.id.tv_title);
        RadiusTextView tvBtnRetry = emptyStateLay.findViewById(R.id.btn_retry);
        ImageView imgEmpty = emptyStateLay.findViewById(R.id.img_empty);
        imgEmpty.setImageResource(R.drawable.ic_empty_no_fans);
        tvTitle.setText("暂时还没有禁言用户哦～");
        tvBtnRetry.setVisibility(View.GONE);
        // The cast assumes the image sits in a ConstraintLayout; a bias of 0.7 places it below
        // centre (0.5 would centre it), and the params are changed in place before the view is
        // first laid out.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imgEmpty.getLayoutParams();
        layoutParams.verticalBias = 0.7f;
        return emptyStateLay;
    }

    public static ChatRoomSilentLisFragment newInstance(String roomId) {
        ChatRoomSilentLisFragment fragment = new ChatRoomSilentLisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("room_id", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onShutupSuccess() {
        createLoadingPage();
    }

    @Override
    public void onMicRefreshed() {
        createLoadingPage();
    }

    @Override
    public void initViews() {
        super.initViews();
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SilentListAdapter(this, R.layout.item_live_room_manage, users);
        mList.setAdapter(adapter);
        View emptyView = createEmptyView();
        adapter.setEmptyView(emptyView);
        if (mList != null){
            mList.getAdapter().notifyDataSetChanged();
        }
        mRefreshLayout.setOnRefreshListener(new SilentListRefreshListener(this));
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        presenter.loadUserCards(roomId);
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Falls back to an empty string when room_id is missing or mapped to null.
        this.roomId = bundle.getString("room_id", "");
    }

    @Override
    public int isUserVisible() {
        return R.layout.activity_chat_room_list_manage;
    }

    /**
     * Bound to the Looper of the thread that constructs the fragment; the callback object holds a
     * reference to this fragment.
     */
    Handler handler = new Handler(new SilentListMessageCallback(this));


    //解禁成功之后的刷新数据
    public void createLoadingPage() {
        if (adapter != null) {
            // List.remove(Object) leaves the data unchanged when selectedUser is null or no longer
            // present, but the list is still redrawn.
            adapter.getData().remove(selectedUser);
            adapter.notifyDataSetChanged();
        }
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showUserCards(List<UserCardInfoBean> users) {
        this.users.clear();
        this.users.addAll(users);
        if (mList != null){
            mList.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Loads the user's head portrait URL into the image view, with icon_man given for both
     * fallback drawables.
     */
    void loadAvatar(UserCardInfoBean item, final DynamicImageView imgHead) {
        imgHead.loadImage(item.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
    }
}
