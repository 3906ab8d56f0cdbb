/*
 * Relationship list tab. The presenter loads pages of RelationShipDownModel into relationList,
 * which RelationShipAdapter shows under a pull-to-refresh layout. Row buttons ask the presenter to
 * wear or remove a relationship or to invite a call, or they open a profile; presenter callbacks
 * then update the list and the adapter. A call invitation starts a ten-second countdown that
 * redraws the rows once a second. saveCallList writes the rows not yet called, plus a timestamp,
 * to Hawk on refresh and on view teardown, and a reload within ten seconds restores their start
 * times and restarts the countdown. pageIndex carries the paging state between onRefresh,
 * onLoadMore and onRelationsLoaded.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.huancai.shuangyu.R;
import com.garrolia.pick.core.util.MessageToast;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenbevio.ui.UnityGameActivity;
import com.quatatec.lib_component_common.util.ToastUtils2;
import com.cybetra.yami.core.base.listener.RoomJumpListener;
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher;
import com.cybetra.yami.core.im.CallInviteSender;
import com.cybetra.yami.common.base.BaseFragment;
import com.quatatec.plus.statistic.voice.SchedulerTransformer;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.chatroom.model.RelationShipDownModel;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.adapter.RelationShipAdapter;
import com.cybetra.yami.ui.home.bean.UserFollowBean;
import com.cybetra.yami.ui.home.presenter.RelationShipContract;
import com.cybetra.yami.ui.home.presenter.RelationShipPresenter;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;


import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class ShipFragment extends BaseFragment<RelationShipPresenter> implements RelationShipContract.RelationShipView, OnRefreshLoadMoreListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Starts as an empty list in onInitilizeView and is replaced by the loaded list whenever
     * pageIndex is 1.
     */
    private List<RelationShipDownModel> relationList;
    private RelationShipAdapter adapter;

    private final int pageSize = 20;
    /**
     * Page numbers start at 1; onRefresh resets the value and onLoadMore increments it.
     */
    private int pageIndex = 1;

    //距上次关闭不足该时长则恢复倒计时
    public static final Long DISMISS_WINDOW_MS = 10 * 1000L;
    private RoomJumpListener roomJumpListener;
    /**
     * Kept so that a new countdown can dispose the old one and onDestroyView can stop it.
     */
    private Disposable countdownSubscription;

    /** 将列表中 isCall 为 false 的项及关闭时间存入 Hawk
     */
    private void saveCallList(){
        List<RelationShipDownModel> list = new ArrayList<>();
        // When there is no list, an empty list is saved, so a later restore finds nothing.
        if (relationList != null && relationList.size() > 0){
            for (RelationShipDownModel item : relationList){
                if (!item.isCall()){
                    list.add(item);
                }
            }
        }
        Hawk.put("call",list);
        // restoreCallListIfRecent and restoreStartTimes both measure the 10-second window from
        // this timestamp.
        Hawk.put("dismissTime",System.currentTimeMillis());
    }
    /** Hawk 时间判断
     * 关闭不足10秒时重启倒计时
     * */
    private void restoreCallListIfRecent() {
        List<RelationShipDownModel> list = Hawk.get("call");
        if (list != null && list.size() > 0) {
            Long dismissTime = Hawk.get("dismissTime");
            // A missing time counts as 0, which makes the elapsed time huge, so nothing is
            // restored.
            if (dismissTime == null) dismissTime = 0L;

            // For example, a list saved at t and reloaded at t + 4000 ms gives 4000 < 10000, so
            // the countdown restarts; at t + 12000 it does not.
            boolean shouldRestore = (System.currentTimeMillis() - dismissTime) < DISMISS_WINDOW_MS;

            if (shouldRestore) {
                //如果在10s内，重启倒计时
                startCountdown();
            }
        }
    }
    /** 从 Hawk 保存的列表恢复 startTime
     * 保证倒计时进度与原始列表start时间一致
     */
    private void restoreStartTimes() {
        if(relationList == null || relationList.isEmpty()) return;
        List<RelationShipDownModel> restoredList = Hawk.get("call");
        if(restoredList == null || restoredList.isEmpty()) return;
        Long dismissTime = Hawk.get("dismissTime");
        // Uses the same 10-second window as restoreCallListIfRecent; outside it, the freshly
        // loaded start times are kept.
        if (dismissTime == null || System.currentTimeMillis() - dismissTime >= DISMISS_WINDOW_MS) return;

        // Each loaded row is compared with each saved row, and a row with a matching id takes the
        // saved start time.
        for (RelationShipDownModel item : relationList) {
            for (RelationShipDownModel restoredItem : restoredList) {
                // id 一致则恢复 startTime
                if (item.getId() == restoredItem.getId()) {
                    item.setStartTime(restoredItem.getStartTime());
                }
            }
        }
    }
    private void startCountdown() {
        // 防止重复启动
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }

        // interval(0, 1 s) with take(11) emits ticks 0 to 10, which are mapped to 11 down to 1.
        // The subscriber ignores the value and only redraws all rows on each tick, then redraws
        // once more on completion.
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(11)
                .map(seconds -> 11 - seconds)
                .compose(new SchedulerTransformer<>())
                .subscribe(seconds -> {
                    // 刷新 UI
                    adapter.notifyDataSetChanged();
                }, error -> {
                    // 忽略错误
                }, () -> {
                    // 倒计时结束，最后刷新一次 UI
                    adapter.notifyDataSetChanged();
                });
    }

    public static ShipFragment newInstance() {
        Bundle args = new Bundle();
        ShipFragment fragment = new ShipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_ralation_ship;
    }

    @Override
    public void initViews() {
        // Lets the presenter report back through this fragment's RelationShipView callbacks.
        presenter.attachView(this);
    }

    public void setRoomJumpListener(RoomJumpListener roomJumpListener){
        this.roomJumpListener = roomJumpListener;
    }


    @Override
    public void initData() {
        // Requests page pageIndex with 20 rows; the result arrives in onRelationsLoaded.
        presenter.getRelationShipList(pageIndex, pageSize);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saving here lets rows still waiting on a call survive a reopen within ten seconds. The
        // countdown is then stopped so it no longer redraws the adapter.
        saveCallList();
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
    }

    @Override
    public void onInitilizeView() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        recyclerView.setAdapter(adapter = new RelationShipAdapter(com.cybetra.yami.R.layout.recycler_item_ship));
        adapter.onAttachedToRecyclerView(recyclerView);
        View emptyView = LayoutInflater.from(baseActivity).inflate(com.cybetra.yami.R.layout.main_live_empty, null);
        emptyView.findViewById(R.id.layout_empty_view).setVisibility(View.VISIBLE);
        // Shown by the adapter whenever it has no data.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {

            RelationShipDownModel item = (RelationShipDownModel) adapter1.getItem(position);
            if (view.getId() == com.cybetra.yami.R.id.tv_wear) {
                //是否有已佩戴
                RelationShipDownModel wearBean = null;
                // Finds the first row that is already worn, if any.
                for (RelationShipDownModel relationNewBean : relationList) {
                    if (relationNewBean.getAdorned() == 1) {
                        wearBean = relationNewBean;
                        break;
                    }
                }
                if (wearBean != null) {
                    // A different row is already worn, so the user must confirm the swap first;
                    // tapping the worn row itself removes it with status 2.
                    if (relationList.indexOf(wearBean) != position) {
                        //弹窗提示
                        showAdornConfirm(item, position);
                    } else {
                        //取消
                        presenter.updateAdorn(item.getId(), wearBean.isBidAngle(), 2, false, position);
                    }
                } else {
                    // No row is worn yet. Wearing it (status 1) requires the row to be adornable,
                    // and the false argument means onAdornResult shows no success toast.
                    if (item.isAdornable()) {
                        //佩戴
                        presenter.updateAdorn(item.getId(), item.isBidAngle(), 1, false, position);
                    } else {
                        ToastUtils2.show("此关系暂不支持佩戴");
                    }
                }
            } else if (view.getId() == com.cybetra.yami.R.id.tv_call) {
                presenter.inviteCall(item);
            } else if (view.getId() == com.cybetra.yami.R.id.civ_header) {

                // Jumps to a profile are blocked while the current activity is the Unity game
                // screen.
                if(App.getInstance().getAppComponent().getAppManager().getCurrentActivity() instanceof UnityGameActivity){
                    ToastUtils2.show("娱乐模式下暂不支持跳转");
                    return;
                }

                String UserId = item.getCustomerId();
                PersonalHomePageActivity.start(baseActivity, UserId, 20);
            }
        });
        // Assigned last, so until the first load the click handler and saveCallList see an empty
        // list rather than null.
        relationList = new ArrayList<>();
    }


    @Override
    public void onRelationsLoaded(List<RelationShipDownModel> relationList) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A pageIndex of 1 means a first load or a refresh: the list is replaced and start times
        // are restored before the adapter receives it.
        if (pageIndex == 1){
            //刷新
            this.relationList = relationList;
            restoreStartTimes();
            adapter.setNewData(this.relationList);
            // 刷新后检查是否需要恢复倒计时
            restoreCallListIfRecent();
        }else {
            //加载更多
            this.relationList.addAll(relationList);
            // Restoring again after appending lets rows on later pages get back their saved start
            // times too.
            restoreStartTimes();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Because pageIndex is now above 1, onRelationsLoaded appends the next page instead of
        // replacing the list.
        pageIndex++;
        initData();
    }

    private void showAdornConfirm(RelationShipDownModel item, int position) {
        QuickPopupBuilder.with(this)
                .contentView(com.cybetra.yami.R.layout.dialog_confirm_layout2)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(com.cybetra.yami.R.id.tvLeft, view -> {
                        }, true)
                        .withClick(com.cybetra.yami.R.id.tvRight, view -> {
                            // The status flips on the tapped row's own flag: 2 removes it if it is
                            // worn, otherwise 1 wears it. The true argument asks onAdornResult to
                            // show the success toast.
                            int status = item.getAdorned() == 1 ? 2 : 1;
                            presenter.updateAdorn(item.getId(),
                                    item.isBidAngle(), status, true, position);
                        }, true)
                )
                .show();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Saving before the reload lets restoreStartTimes put back the countdown start of pending
        // rows on the new first page.
        saveCallList();
        pageIndex = 1;
        initData();
    }

    @Override
    public void onCallInvited(Boolean noticeUser, RelationShipDownModel item) {
        ToastUtils.showShort("已通知对方，请稍后");
        // The row's position is looked up so that only this row is redrawn with its new start
        // time.
        int position = adapter.getData().indexOf(item);
        item.setStartTime(System.currentTimeMillis());
        adapter.notifyItemChanged(position);
        // Restarts the shared countdown, disposing any previous one.
        startCountdown();
        if (noticeUser) {
            // The invite message is sent only when the presenter says the other user should be
            // notified.
            CallInviteSender.send(item.getCustomerId(), item.getResIcon(), 1, new CallInviteCallback(this));
        }
    }

    @Deprecated
    @Override
    public void openRoomByState(String uid, UserFollowBean userFollowBean) {
        if (getActivity() == null) return;
        if (userFollowBean == null){
            return;
        }
        // State 1 opens the audience screen and 2 the chat room check. States 3 to 10 launch a
        // game room whose type is state − 2, so state 5 launches type "3". Anything above 10 asks
        // the user to update, and anything else (0 or below) reports that the user left.
        switch (userFollowBean.state) {
            case 1:
                AudienceActivity.start(getActivity(), null, userFollowBean.roomId.toString(), "12");
                if (roomJumpListener != null){
                    roomJumpListener.onClick();
                }
                break;
            case 2:
                ChatRoomCheckActivity.start(getActivity(), userFollowBean.roomId.toString(), "home_page");
                if (roomJumpListener != null){
                    roomJumpListener.onClick();
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                //游戏
                GameRoomLauncher.launch(getActivity(), String.valueOf(userFollowBean.state - 2), userFollowBean.roomId.toString(), "", "");
                if (roomJumpListener != null){
                    roomJumpListener.onClick();
                }
                break;
            default:
                if (userFollowBean.state > 10) {
                    ToastUtils2.show("当前版本不支持该游戏，请更新最新版本");
                } else {
                    MessageToast.show("Ta刚刚离开了房间");
                }
                break;
        }
    }

    @Override
    public void onAdornResult(@Nullable Boolean result, int position, boolean doubleConfirmLose) {
        // A null or false result changes nothing.
        if (Boolean.TRUE.equals(result)) {
            if (doubleConfirmLose) {
                ToastUtils2.show("更改成功");
            }
            // Toggles the row at position and clears every other row, so at most one row is worn
            // afterwards; for example, rows [1,0,0] with position 2 become [0,0,1].
            for (int i = 0; i < relationList.size(); i++) {
                RelationShipDownModel bean = relationList.get(i);
                if (i == position) {
                    if (bean.getAdorned() == 1) {
                        bean.setAdorned(0);
                    } else {
                        bean.setAdorned(1);
                    }
                } else {
                    if (bean.getAdorned() == 1) {
                        bean.setAdorned(0);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            // The presenter is then asked to refresh the worn state.
            presenter.refreshAdornState();
        }
    }
}
