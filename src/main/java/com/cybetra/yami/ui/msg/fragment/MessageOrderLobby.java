/*
 * Shows a list of lobby orders that can be grabbed and keeps it current by polling. The
 * presenter's onPick query runs on resume, when the loading page is created and on enabling
 * events. setEnabled starts or stops a handler loop that posts refreshTask every 1.5 seconds while
 * refreshing is true, and shows an unavailable message when disabled. Grabbing goes through
 * showStep, which either requests camera, audio and phone-state permissions before confirming or
 * shows a confirmation dialog; showMakeOrder then opens the match conversation. onPause stops the
 * rescheduling, and onDestroyView ends event delivery.
 */
package com.cybetra.yami.ui.msg.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.framework.res.view.DialogNormalView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.plus.statistic.dialog.NormalDialog;
import com.quatatec.plus.statistic.contract5.MakeOrderContract;
import com.quatatec.plus.statistic.chat.OrderPresenter;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.events.SwitchEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;
import com.cybetra.yami.ui.msg.activity.MatchConversationActivity;
import com.cybetra.yami.ui.msg.adapter.MsgLobbyAdapter;
import com.cybetra.yami.ui.msg.bean.MsgOrderLobbyBean;
import com.cybetra.yami.ui.msg.fragment.dialog.MatchSettingDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MessageOrderLobby extends BaseFragment<OrderPresenter> implements MakeOrderContract.MakeOrderView {
    private static final String logTag = "MessageOrderLobby.class";

    public static MessageOrderLobby newInstance() {
        return new MessageOrderLobby();
    }

    @BindView(com.huancai.shuangyu.R.id.recycle_view)
    RecyclerView mRecyleView;

    @BindView(R.id.ll_empty_view)
    LinearLayout mLLEmptyView;
    @BindView(R.id.txt_empty_title)
    TextView mTxtEmptyView;

    String emptyHint = "暂时还没有单子可抢哦～";
    MsgLobbyAdapter adapter;

    private CompositeDisposable disposables = new CompositeDisposable();
    private int pageState;

    /**
     * Read by showStep as the order to confirm; it starts empty.
     */
    String orderId = "";


    @Override
    public int isUserVisible() {
        return R.layout.activity_message_order_lobby;
    }

    @Override
    public void initViews() {
        super.initViews();
        adapter = new MsgLobbyAdapter(context);
        mRecyleView.setAdapter(adapter);
        adapter.setOnBtnClickListener(new MessageOrderLobbyItemClickListener(this));
        mRecyleView.addOnScrollListener(new MessageOrderLobbyScrollListener(this));

    }

    @Override
    public void initPresenter() {
        presenter.attachView(MessageOrderLobby.this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void showLobbyList(List<MsgOrderLobbyBean.Lobby> list) {
        if (mLLEmptyView != null && mLLEmptyView.getVisibility() == View.VISIBLE) {
            mLLEmptyView.setVisibility(View.GONE);
        }
        // Replaces rather than appends: previous items are cleared before the new list is added.
        adapter.clearLobbies();
        adapter.addLobbies(list);
    }


    /**
     * Queries the lobby again for the current customer; skipped when no presenter is attached.
     */
    public void removeLoadingPage() {
        if (presenter != null) {
            presenter.onPick(AuthSession.getCustomerId());

        }
    }

    @Override
    public void showEmpty() {
        MatchSettingDialog dialog = MatchSettingDialog.newInstance();
        dialog.show(getChildFragmentManager(), "");
        dialog.setListener(new CancelDialogListener(this, dialog));
    }


    @Override
    public void setEnabled(boolean enable) {
        if (enable) {
            if (mLLEmptyView != null) {
                mLLEmptyView.setVisibility(View.GONE);
            }
            if (refreshHandler == null) {
                refreshHandler = new RefreshHandler();
            }
            // Dropping any queued tick before sending a new one keeps a single polling chain;
            // repeated enable calls would otherwise start parallel loops that each reschedule
            // every 1.5 s.
            refreshHandler.removeMessages(1);
            // Must be set before the first tick, because RefreshHandler reschedules only while
            // this is true.
            refreshing = true;
            refreshHandler.sendEmptyMessage(1);
        } else {
            refreshing = false;
            if (refreshHandler != null) {
                refreshHandler.removeMessages(1);
                // Both the queued tick and an already posted refreshTask are removed, so no
                // refresh runs after disabling.
                refreshHandler.removeCallbacks(refreshTask);
            }
            if (mLLEmptyView != null) {
                if (adapter != null) {
                    // Clears only when items are shown, then notifies the adapter so the list
                    // empties on screen.
                    if (adapter.getLobbies().size() > 0) {
                        adapter.clearLobbies();
                        adapter.notifyDataSetChanged();
                    }
                }
                if (mLLEmptyView != null && mLLEmptyView.getVisibility() != View.VISIBLE) {
                    mLLEmptyView.setVisibility(View.VISIBLE);
                }
                // The empty view switches from its default hint to an unavailable message.
                mTxtEmptyView.setText("暂不能使用该功能哦～");
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initPresenter; here it is tied to the view's end rather
        // than onDestroy.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (refreshHandler == null) {
            refreshHandler = new RefreshHandler();
        }
        // Only the posted task and the flag are cleared. A tick already queued can still fire once
        // and post refreshTask, but it will not reschedule because refreshing is now false.
        refreshHandler.removeCallbacks(refreshTask);
        refreshing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling does not restart here; it resumes only when setEnabled(true) runs again.
        presenter.onPick(AuthSession.getCustomerId());
    }

    @Subscriber(tag = "message_order_lobby")
    public void onUpdateList(SwitchEvent event) {
        if (refreshHandler == null) {
            refreshHandler = new RefreshHandler();
        }
        // Enabled drops the pending tick and queries at once. Disabled stops the rescheduling and
        // drops the pending tick, while an already posted refreshTask may still run.
        if (event.enabled) {
            refreshHandler.removeMessages(1);
            presenter.onPick(AuthSession.getCustomerId());
        } else {
            refreshing = false;
            refreshHandler.removeMessages(1);
        }
    }

    @Override
    public void showMakeOrder(MakeOrderBean data) {
        // Posts the exit-room event, then opens MatchConversationActivity with the order under the
        // key match_order; type 1 is set on the bean before it is serialized.
        EventBusUtils.post("ON_USER_EXIT_ROOM", true);
        ToastUtils.showToast("抢单成功");
        data.setType(1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("match_order", data);
        openActivityWithBundle(MatchConversationActivity.class, bundle);
    }

    @Override
    public void shareRoom(String content, String action) {
        super.shareRoom(content, action);
        showLoadingPage(com.huancai.shuangyu.R.id.ll_content);
        // Offline shows the fixed no-network hint. Online shows the given content as the title
        // with an empty subtitle, and both cases use the same icon.
        if (!NetworkUtils2.isConnected(context)) {
            setLoadingPageMessage(getString(R.string.hint_not_network), getString(R.string.hint_plz_check_network), R.drawable.icon_network_none, true);
        } else {
            setLoadingPageMessage(content, "", R.drawable.icon_network_none, false);
        }
    }

     /**
      * Created once with the fragment, so every tick posts the same Runnable and removeCallbacks
      * can match it.
      */
     Runnable refreshTask = new RefreshLobbyTask(MessageOrderLobby.this);

    /**
     * A Handler built with the default constructor binds to the Looper of the creating thread.
     * Each message 1 posts refreshTask and, while refreshing, sends itself again after 1500 ms.
     * For example, enabling at t=0 gives refreshes at 0, 1.5 s, 3 s and so on until refreshing
     * turns false.
     */
    class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            post(refreshTask);
            if (refreshing) {
                sendEmptyMessageDelayed(1, 1500);
            }
        }
    }


    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showLoading5() {
        // Runs the refresh task through the empty view's message queue, so it executes on the UI
        // thread after pending view work; mLLEmptyView must be bound.
        mLLEmptyView.post(new MessageOrderLobbyRefreshTask(this));
    }

    /**
     * Shared by setEnabled, onPause, onUpdateList and RefreshHandler. The handler is created
     * lazily by whichever of these runs first.
     */
    boolean refreshing;
    RefreshHandler refreshHandler;




    @Override
    public void showStep(int step) {
        if (step == 2) {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
            // orderId is copied now, so the permission callback confirms the order that was
            // current at this call.
            String ID = orderId;
            //6.0以上需要动态申请权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(permissions)
                        .subscribe(new MicPermissionConsumer(MessageOrderLobby.this,ID));

            } else {
                // Below Android 6.0 the order is confirmed straight away, with no runtime request.
                presenter.onConfirm(ID, AuthSession.getCustomerId());
            }


        } else {
            DialogNormalView.Builder builder = new DialogNormalView.Builder();
            builder.setTitle(getString(R.string.msg_order_grab)).setTitleCancel("取消").setTitleConfirm("确定").setTitleConfirmColor(R.color.color_FF5D00);
            NormalDialog normalDialog = NormalDialog.newInstanceWithBuilder(builder);
            normalDialog.show(getChildFragmentManager(), "");
            // Every step other than 2 shows a confirmation dialog and passes the step to its
            // listener.
            normalDialog.setListener(new MessageOrderLobbyAuthListener(MessageOrderLobby.this,step));
        }
    }

    @Override
    protected void onLoadingPageCreated(Context context) {
        super.onLoadingPageCreated(context);
        // Each newly created loading page triggers a fresh lobby query.
        presenter.onPick(AuthSession.getCustomerId());
    }


}
