/*
 * Lists users who can be invited to a one-to-one game in a room, and sends an invitation for the
 * user who is tapped. The room id travels in the fragment arguments and is read in initArguments.
 * initData attaches this fragment as the LiveRoomPresenter2 view; initListeners calls
 * sendGameMessages on the presenter, and pull-to-refresh runs it again. showGameUsers fills the
 * adapter, and a tap on a row calls requestGameStart. showGameLaunchInfo posts the returned bean
 * on the event bus and closes the dialog.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract2.LiveGameUserContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.liveroom.LiveRoomPresenter2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.adapter.LiveGameInviteUserAdapter;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;
import com.cybetra.yami.ui.live.model.LiveUserBean;

import java.util.List;

/**
 * 选择邀请参与游戏的用户列表弹框
 */
public class LiveGameInviteUserDialogFragment extends BaseDialogFragment<LiveRoomPresenter2>
        implements LiveGameUserContract.LiveGameUserView {
    @BindView(R.id.fl_root)
    FrameLayout mFlRoot;
    @BindView(R.id.base_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Argument key for the room id; newInstance writes it and initArguments reads it.
     */
    public static final String ROOM_ID_KEY = "params_room_Id";
    private String roomId;
    private LiveGameInviteUserAdapter adapter;
    private androidx.fragment.app.FragmentManager mFragmentManager;

    public void setFragmentManager(androidx.fragment.app.FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }

    public static LiveGameInviteUserDialogFragment newInstance(String roomId) {
        LiveGameInviteUserDialogFragment fragment = new LiveGameInviteUserDialogFragment();
        Bundle args = new Bundle();
        args.putString(ROOM_ID_KEY, roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // The room id defaults to an empty string when the argument is absent.
        roomId = arguments.getString(ROOM_ID_KEY,"");
    }

    @Override
    protected void initView(View view) {
        adapter = new LiveGameInviteUserAdapter(context);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // Pull-to-refresh runs initListeners again, which repeats the presenter request;
        // showGameUsers or onGameStart stops the spinner.
        mSmartRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            initListeners();
        });

        adapter.setOnItemClickListener(liveUserBean -> {
            // Invites the tapped user by customerId, passed as a string, and logs the click.
            presenter.requestGameStart(roomId,1,String.valueOf(liveUserBean.customerId));
            TrackingHelper.trackClick("invite_button_click", "邀请按钮点击", "game_invite_user_list_pop_page", "game_invite_user_list_pop_page");
        });
        // A tap on the root frame closes the dialog.
        mFlRoot.setOnClickListener(v -> {
            dismiss();
        });

    }

    @Override
    protected void initListeners() {
        presenter.sendGameMessages(roomId,"1");
    }

    @Override
    protected void initData() {
       presenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_liv_game_invite_user_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.flower_dialog_style);
    }

    @Override
    public void onPause() {
        super.onPause();
        TrackingHelper.trackPageEnd("game_invite_user_list_pop_page_view_page", "游戏邀请好友列表弹窗页面浏览",
                "game_invite_user_list_pop_page", "game_invite_user_list_pop_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.trackPageStart("game_invite_user_list_pop_page_view_page", "游戏邀请好友列表弹窗页面浏览",
                "game_invite_user_list_pop_page");
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The window sits at the bottom with a full-screen layout.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void showGameUsers(List<LiveUserBean> userBeanList) {
        // An empty result stops the refresh and calls onGameReady without clearing the adapter, so
        // earlier rows stay in place.
        if (userBeanList.size() == 0) {
            mSmartRefreshLayout.finishRefresh();
            onGameReady();
        } else {
            mSmartRefreshLayout.finishRefresh();
            // A non-empty result replaces the earlier rows.
            adapter.clearUsers();
           // When exactly 50 users arrive, one extra item with itemType 2 is appended to the same
           // list before the adapter gets it; for 49 or 51 users nothing is added.
           if (userBeanList.size() == 50) {
               LiveUserBean liveUserBean = new LiveUserBean();
               liveUserBean.itemType = 2;
               userBeanList.add(liveUserBean);
           }
           adapter.addUsers(userBeanList);
        }
    }

    @Override
    public void showGameLaunchInfo(LiveGameLaunchBean bean) {
        // Flags the bean as coming from the API, posts it under RECEIVE_LIVE_GAME_INVITE_MESSAGE,
        // then closes this list.
        bean.setFromApi(true);
        EventBusUtils.post("RECEIVE_LIVE_GAME_INVITE_MESSAGE", bean);
        dismiss();
    }

    @Override
    public void onGameStart() {
        // The null check keeps a late callback from failing after unbind has nulled the view
        // fields.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }

    }

    @Override
    public void onGameReady() {

    }
}
