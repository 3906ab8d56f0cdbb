/*
 * Shows one room's user cards as a paged list with pull-to-refresh and load-more, filled through
 * the presenter. initListeners asks the presenter for page `page` of size pageSize for the
 * signed-in customer and room. The reply lands in onUserCardListLoaded, which writes into
 * userList, the list handed to the adapter in initViews. A page shorter than pageSize gets an
 * itemType -1 marker row and turns load-more off. onUserActionSuccess shows a toast and then drops
 * selectedUser from the adapter data through createLoadingPage.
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
import com.quatatec.plus.statistic.contract.BombCatContract;
import com.quatatec.plus.statistic.presenter3.RoomUserPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.adater.ManageUserAdapter;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单列表fragment
 */
public class ChatRoomDefriendsFragment extends BaseFragment<RoomUserPresenter> implements BombCatContract.BombCatView {

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    private ManageUserAdapter adapter;
    String roomId;
    /**
     * Backing list given to the adapter; a page 0 result replaces its contents and later pages are
     * appended to it.
     */
    List<UserCardInfoBean> userList = new ArrayList<>();
    /**
     * Row that createLoadingPage removes after a user action succeeds.
     */
    UserCardInfoBean selectedUser;
    int page = 0;

    /**
     * Page size sent with each load; a reply with fewer rows than this is treated as the last
     * page.
     */
    private int pageSize = 20;

    /**
     * Builds the placeholder shown when the adapter has no rows: fixed image and title, with the
     * retry button hidden.
     */
    @NonNull
    private View createEmptyView(){
        View emptyView = View.inflate(getContext(), R.layout.base_empty_view, null);
        TextView tvTitle = emptyView.findViewById(com.huancai.shuangyu.R.id.tv_title);
        TextView btnRetry = (RadiusTextView) emptyView.findViewById(R.id.btn_retry);
        ImageView imgEmpty = emptyView.findViewById(R.id.img_empty);
        imgEmpty.setImageResource(R.drawable.ic_empty_no_fans);
        tvTitle.setText("暂时还没有拉黑用户哦~");
        btnRetry.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)imgEmpty.getLayoutParams();
        // Bias 0.7 sets the image below the vertical centre, where 0.5 would centre it; the cast
        // above requires the image's parent to be a ConstraintLayout.
        lp.verticalBias = (float)0.7;
        return emptyView;
    }

    /**
     * The room id travels under "room_id", and initArguments reads it back with "" as the default.
     */
    public static ChatRoomDefriendsFragment newInstance(String roomId){
        ChatRoomDefriendsFragment fragment = new ChatRoomDefriendsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("room_id",roomId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onUserActionSuccess() {
        ToastUtils.showToast("解禁成功");
        createLoadingPage();
    }

    @Override
    public void initViews() {
        super.initViews();
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ManageUserAdapter(getContext(),userList);
        mList.setAdapter(adapter);
        adapter.setListener(new ChatRoomDefriendsCardListener(this));
        View emptyView = createEmptyView();
        adapter.setEmptyView(emptyView);
        if(mList != null){
            mList.getAdapter().notifyDataSetChanged();
        }
        mRefreshLayout.setOnRefreshLoadMoreListener(new ChatRoomDefriendsRefreshListener(this));
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        // The first load uses page 0 from the field initialiser and a page size of 20.
        presenter.loadUserCardList(AuthSession.getCustomerId(), roomId, page, pageSize);
    }

    public void createLoadingPage() {
        if(adapter != null){
            adapter.getData().remove(selectedUser);
            // When only the itemType -1 row is left after the removal, userList is cleared so
            // nothing stays on screen.
            if(adapter.getData().size() == 1 && userList.get(0).itemType == -1){
                userList.clear();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUserCardListLoaded(List<UserCardInfoBean> users) {

        // Page 0 counts as a refresh, so old rows are dropped before the new ones are added.
        if(page==0){
            userList.clear();
        }

        // Example: 7 users with a page size of 20 get a marker row (8 entries) and load-more is
        // turned off, while exactly 20 get no marker. An empty result adds nothing. The marker is
        // appended to the caller's own list.
        if (users.size() > 0) {
            if (users.size() < pageSize) {
                UserCardInfoBean userCardInfoBean = new UserCardInfoBean();
                userCardInfoBean.itemType = -1;
                users.add(userCardInfoBean);
                if (mRefreshLayout != null) {
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }
        }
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

}
