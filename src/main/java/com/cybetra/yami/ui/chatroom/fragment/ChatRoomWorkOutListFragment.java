/*
 * Shows a paged list of users kicked out of a chat room, with pull-to-refresh and load-more. The
 * room id travels from newInstance through the arguments to initArguments. initListeners requests
 * the page at pageIndex for the signed-in customer, and the presenter returns rows through
 * showUserCards, which appends them to the users list backing the KickedUserAdapter. A short page
 * gets a footer row and turns off load-more. onUserBanned shows a success toast and removes
 * selectedUser via createLoadingPage.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.quatatec.plus.statistic.contract.UserCardContract;
import com.quatatec.plus.statistic.presenter3.UserCardPresenter;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.adater.KickedUserAdapter;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomWorkOutListFragment extends BaseFragment<UserCardPresenter> implements UserCardContract.View {

    @BindView(R.id.list)
    RecyclerView mList;
    List<UserCardInfoBean> users =new ArrayList<>();
    private KickedUserAdapter adapter;
    String roomId;

    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout mRefreshLayout;

    UserCardInfoBean selectedUser;
    /**
     * Page requested by initListeners; showUserCards clears existing rows only while this is 0.
     */
    int pageIndex=0;
    /**
     * Rows per page; a reply with fewer rows than this is treated as the last page.
     */
    private int pageSize = 20;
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
        tvTitle.setText("暂时还没有踢出用户哦~");
        tvBtnRetry.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) emptyStateLay.findViewById(R.id.img_empty).getLayoutParams();
        layoutParams.verticalBias = 0.7f;
        return emptyStateLay;
    }

    public static ChatRoomWorkOutListFragment newInstance(String roomId) {
        ChatRoomWorkOutListFragment fragment = new ChatRoomWorkOutListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("room_id", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initViews() {
        super.initViews();
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new KickedUserAdapter(getContext(), users);
        mList.setAdapter(adapter);
        adapter.setListener(new WorkOutListItemListener(this));
        View emptyView = createEmptyView();
        adapter.setEmptyView(emptyView);
        if (mList != null){
            mList.getAdapter().notifyDataSetChanged();
        }

        // One listener object receives both the refresh and the load-more callbacks.
        mRefreshLayout.setOnRefreshLoadMoreListener(new WorkOutRefreshListener(this));
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onUserBanned() {
        ToastUtils.showToast("解禁成功");
        createLoadingPage();
    }

    @Override
    public void initListeners() {
        // With the initial field values this asks for page 0 with 20 rows.
        presenter.loadUserCards(AuthSession.getCustomerId(), roomId, pageIndex, pageSize);
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        this.roomId = bundle.getString("room_id", "");
    }

    @Override
    public int isUserVisible() {
        return R.layout.activity_chat_room_list_manage;
    }

    public void createLoadingPage() {
        if (adapter != null) {
            adapter.getData().remove(selectedUser);
            // When only the itemType -1 footer remains after the last user is removed, users is
            // cleared. This lets the list go fully empty.
            if (adapter.getData().size() == 1 && users.get(0).itemType == -1){
                users.clear();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUserCards(List<UserCardInfoBean> users) {
        if (pageIndex == 0) {
            this.users.clear();
        }
        // 不足一页时追加一个底部项并关闭加载更多
        if (users.size() > 0 && users.size() < pageSize) {
            UserCardInfoBean addInfo = new UserCardInfoBean();
            addInfo.itemType = -1;
            // The footer goes into the list passed in by the presenter, so the caller's list also
            // gains the extra item.
            users.add(addInfo);
            if (mRefreshLayout != null) {
                // Guarded because the refresh layout field is null whenever the views are not
                // bound.
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
        this.users.addAll(users);
        if (mList != null){
            mList.getAdapter().notifyDataSetChanged();
        }
    }

}
