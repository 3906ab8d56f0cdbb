/*
 * Lists the users in a live room in a pull-to-refresh list. initArguments reads the room id, the
 * login level and the room type. initViews creates the adapter. initData wires the refresh gesture
 * and item clicks, so it relies on initViews having run first. initListeners asks the presenter
 * for users, and the presenter replies through showUsers or refreshUsers. Tapping a user posts a
 * CloseDialogEvent and then an OpenUserCardEvent. The share button posts a close event and two
 * share events.
 */
package com.cybetra.yami.ui.live.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract2.LiveUserListContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.liveroom.RoomEnterPresenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.events.BundleEvent;
import com.cybetra.yami.common.events.CloseDialogEvent;
import com.cybetra.yami.common.events.OpenUserCardEvent;
import com.cybetra.yami.common.events.BaseEvent2;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.ui.live.adapter.LiveUserAdapter;
import com.cybetra.yami.ui.live.model.LiveUserBean;

import java.util.List;

import org.simple.eventbus.EventBus;

public class LiveUserFragment extends BaseFragment<RoomEnterPresenter> implements LiveUserListContract.LiveUserListView {
    /**
     * Same string as the literal key used in newInstance and initArguments for the room id.
     */
    public static final String ROOM_ID_KEY = "params_room_Id";
    @BindView(R.id.ll_user_empty)
    LinearLayout mLLUserEmpty;
    @BindView(R.id.base_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private LiveUserAdapter userAdapter;
    private String roomId;
    /**
     * Kept as a string and parsed to an int only when a user is tapped; defaults to "1".
     */
    private String loginLevel;
    private String roomType;

    @Override
    public int isUserVisible() {
        return R.layout.activity_live_user;
    }

    /**
     * roomType is optional and only its first element is stored; when it is omitted, initArguments
     * falls back to "1".
     */
    public static final LiveUserFragment newInstance(String roomId, String loginLevel, String... roomType) {
        Bundle bundle = new Bundle();
        bundle.putString("params_room_Id", roomId);
        bundle.putString("paramrs_login_level", loginLevel);
        if (roomType.length > 0) {
            bundle.putString("params_room_type", roomType[0]);
        }
        LiveUserFragment liveUserFragment = new LiveUserFragment();
        liveUserFragment.setArguments(bundle);
        return liveUserFragment;
    }

    @Override
    public void initData() {
        super.initData();
        // A pull-to-refresh simply repeats the user request made by initListeners.
        this.mSmartRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            initListeners();
        });
        this.userAdapter.setOnItemClickListener(liveUserBean -> {
            EventBus.getDefault().post(new CloseDialogEvent());
            String uid = liveUserBean.uid;
            String customerId = String.valueOf(liveUserBean.customerId);
            String roomId = this.roomId;
            // Integer.parseInt throws NumberFormatException if the stored level is not a plain
            // integer.
            int manageLevel = Integer.parseInt(this.loginLevel);
            Bundle bundle = new Bundle();
            bundle.putString("view_user_uid", uid);
            bundle.putString("view_customer_id", customerId);
            bundle.putString("room_id", roomId);
            bundle.putInt("login_manage_level", manageLevel);
            BaseEvent2 event = new OpenUserCardEvent();
            event.setBundle(bundle);
            EventBus.getDefault().post(event);
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        this.userAdapter = new LiveUserAdapter(this.context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        this.mRecyclerView.setLayoutManager(linearLayoutManager);
        this.mRecyclerView.setAdapter(this.userAdapter);
        // Starts with the empty layout hidden; loadUsers shows it again only when the adapter ends
        // up with no items.
        if (this.mLLUserEmpty.getVisibility() == View.VISIBLE) {
            this.mLLUserEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void initPresenter() {
        this.presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        // Called for the first load and on every refresh; the result comes back through showUsers.
        this.presenter.sendUserMessages(this.roomId, this.roomType);
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        this.roomId = bundle.getString("params_room_Id", "");
        this.loginLevel = bundle.getString("paramrs_login_level", "1");
        this.roomType = bundle.getString("params_room_type", "1");
    }

    @Override
    public void countTime(long j) {
        super.countTime(j);
    }

    @Override
    public void refreshUsers() {
        // The null check covers calls that arrive while the layout field is unset.
        SmartRefreshLayout smartRefreshLayout = this.mSmartRefreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Closes the dialog first, then posts the bottom-action event with 2 and the share event with
     * 0.
     */
    @OnClick({R.id.txt_share})
    public void onClick(View view) {
        if (view.getId() == R.id.txt_share) {
            EventBus.getDefault().post(new CloseDialogEvent());
            EventBusUtils.post("ON_AUDIENCE_BOTTOM_ACTION", Integer.valueOf(2));
            EventBusUtils.post("ON_OPEN_SHARE", Integer.valueOf(0));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void showUsers(List<LiveUserBean> list) {
        // An empty result clears the old rows and then shows the empty layout through loadUsers.
        if (list.size() == 0) {
            this.mSmartRefreshLayout.finishRefresh();
            this.userAdapter.clearUsers();
            this.userAdapter.notifyDataSetChanged();
            loadUsers();
            return;
        }
        this.mSmartRefreshLayout.finishRefresh();
        this.mLLUserEmpty.setVisibility(View.GONE);
        this.userAdapter.clearUsers();
        // A full page of 50 users gets an extra footer item
        if (list.size() == 50) {
            LiveUserBean liveUserBean = new LiveUserBean();
            liveUserBean.itemType = 2;
            // This adds to the caller's list, so a full page of 50 users becomes 51 adapter items.
            list.add(liveUserBean);
        }
        this.userAdapter.addUsers(list);
    }

    @Override
    public void loadUsers() {
        LiveUserAdapter liveUserAdapter = this.userAdapter;
        if (liveUserAdapter != null && liveUserAdapter.getItemCount() == 0) {
            LinearLayout linearLayout = this.mLLUserEmpty;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Covers ll_content with the loading page. With no network it shows the offline strings with a
     * final flag of true; otherwise it shows the given message with false.
     */
    @Override
    public void shareRoom(String str, String str2) {
        super.shareRoom(str, str2);
        showLoadingPage(com.huancai.shuangyu.R.id.ll_content);
        if (!NetworkUtils2.isNetworkAvailable(this.context)) {
            setLoadingPageMessage(getString(R.string.hint_not_network), getString(R.string.hint_plz_check_network), R.drawable.icon_network_none, true);
        } else {
            setLoadingPageMessage(str, "", R.drawable.icon_network_none, false);
        }
    }
}
