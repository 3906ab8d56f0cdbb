/*
 * Shows a room's mic wait queue in a popup: it lists the waiting users, shows the queue size, and
 * lets the viewer join or leave the queue, stand up from a seat, remove queued users, or clear the
 * queue. The constructor looks up the views, starts a loading animation and requests the queue
 * from the server. Each successful load goes through bindWaitBean, which refills waitList and
 * calls refreshViews. refreshViews then sets the title, the clear button and the operate button
 * from waitList, micWaitBean and the static SeatState values. Removals either edit the local list
 * through updateWaitListAfterRemove or reload the whole queue with fetchWaitList.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huancai.shuangyu.R;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.SeatState;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicWaitBean;
import com.cybetra.yami.ui.chatroom.model.WaitListBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

public class UpMicManageForGamePopupView extends BasePopupWindow {
    private final HttpRequester httpHelper = new HttpRequester();
    private TextView titleView;
    private SwipeMenuRecyclerView recyclerView;
    private TextView clearView;
    private TextView operateView;
    private ImageView loadingView;
    private String roomId;
    /**
     * Mic mode passed in by the caller; refreshViews enables the swipe menu and the clear button
     * only for modes 1, 5 and 9.
     */
    int micMode;
    /**
     * Built over waitList, so bindWaitBean refills this list and then tells the adapter to redraw.
     */
    BaseQuickAdapter adapter;
    //下麦的等待用户
    WaitListBean selectedWaitBean;
    List<WaitListBean> waitList = new ArrayList<>();
    /**
     * Latest queue snapshot from the server. Its count, inQueue and index drive the operate
     * button, and updateWaitListAfterRemove changes count and inQueue locally.
     */
    CRMicWaitBean micWaitBean;

    public UpMicManageForGamePopupView(@NonNull Context context, int micMode,String roomId) {
        super(context);
        this.roomId = roomId;
        this.micMode = micMode;
        titleView = (TextView) findViewById(R.id.tv_title);
        recyclerView = (SwipeMenuRecyclerView) findViewById(com.cybetra.yami.R.id.list);
        clearView = (TextView) findViewById(com.cybetra.yami.R.id.tv_clear);
        titleView.setVisibility(View.VISIBLE);
        operateView = (TextView) findViewById(com.cybetra.yami.R.id.tv_operate);
        loadingView = (ImageView) findViewById(com.cybetra.yami.R.id.iv_loading);
        // The loading animation starts before any request, and only a successful fetchWaitList
        // hides it again.
        startLoadingAnimation();
        fetchWaitList();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        clearView.setOnClickListener(v -> fetchMicStatus());

        // Each row gets one right-side swipe item, 80 dp wide and as tall as the row; its click
        // goes to swipeItemClickListener.
        SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
            int width = getContext().getResources().getDimensionPixelSize(com.cybetra.yami.R.dimen.dp_80);

            swipeRightMenu.addMenuItem(new SwipeMenuItem(getContext())
                    .setBackgroundColor(getContext().getResources().getColor(com.cybetra.yami.R.color.color_AEB0B3))
                    .setText("下麦")
                    .setTextColor(getContext().getResources().getColor(com.cybetra.yami.R.color.color_232323))
                    .setTextSize(16)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
        };

        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(swipeItemClickListener);

        adapter = new BaseQuickAdapter<WaitListBean, BaseViewHolder>(com.cybetra.yami.R.layout.item_chat_room_upmic, waitList) {
            @Override
            protected void convert(BaseViewHolder helper, WaitListBean item) {
                helper.setText(com.cybetra.yami.R.id.tv_nick_name, item.nickName);
            }
        };
        recyclerView.setAdapter(adapter);
        // A tap only records the row in selectedWaitBean; removeSelectedItem later removes that
        // record.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            selectedWaitBean = (WaitListBean) adapter.getItem(position);
        });

        RecyclerView v = recyclerView;
        if (v != null) {
            v.getAdapter().notifyDataSetChanged();
        }

        operateView.setVisibility(View.VISIBLE);
        operateView.setOnClickListener(view -> {
            // A seated user, whose SeatState.seatNumber is positive, stands up. Otherwise, once a
            // snapshot is loaded, the current inQueue value is sent as the operation type, for
            // example inQueue 0 is sent as type "0".
            if (SeatState.seatNumber > 0) {
                onStandUpClick(SeatState.seatNumber);
            } else if (micWaitBean != null) {
                requestMicOperation(micWaitBean.inQueue);
            }
        });
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * 侧滑菜单：移出排麦
     */
    SwipeMenuItemClickListener swipeItemClickListener = menuBridge -> {
        menuBridge.closeMenu();
        // The bean is read by adapter position, and the null check skips a position that has no
        // item.
        WaitListBean bean = (WaitListBean) adapter.getItem(menuBridge.getAdapterPosition());
        if (bean == null) {
            return;
        }
        // The stored user id string is compared with the row's numeric id turned into text, for
        // example customerId 42 becomes "42". Removing your own entry cancels your wait; any other
        // entry is kicked.
        if (TextUtils.equals(UserUtils.getUserId(), "" + bean.customerId)) {
            cancelWaitUser(bean);
        } else {
            kickWaitUser(bean.customerId);
        }
    };

    /**
     * Drops the last tapped row from the adapter data and redraws, without touching micWaitBean,
     * the title or any server state.
     */
    public void removeSelectedItem() {
        if (adapter != null) {
            adapter.getData().remove(selectedWaitBean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * With clearAll false, this removes the first row whose customerId matches. With clearAll
     * true, it empties the list and customerId is not used. Afterwards micWaitBean is brought in
     * line with what is left, so micWaitBean must already be set.
     */
    private void updateWaitListAfterRemove(boolean clearAll, long customerId) {
        List<WaitListBean> list = adapter.getData();
        if (!clearAll) {
            for (WaitListBean waitListBean : list) {
                if (waitListBean.customerId == customerId) {
                    list.remove(waitListBean);
                    adapter.notifyDataSetChanged();
                    // The break ends the loop right after the removal, so the for-each iterator
                    // does not continue over a list that has just been changed.
                    break;
                }
            }
        } else {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }

        if (adapter.getData().size() == 0) {
            // When the list is empty, the viewer cannot still be queued, so both counters are
            // zeroed and the clear button turns grey.
            micWaitBean.count = 0;
            micWaitBean.inQueue = 0;
            clearView.setTextColor(getContext().getResources().getColor(com.cybetra.yami.R.color.color_AEB0B3));
        } else {
            // Example: three rows, and the viewer removes their own entry → two rows are left,
            // inQueue becomes 0 and count becomes 2. If another user is removed, the viewer's
            // inQueue is kept.
            if (TextUtils.equals(UserUtils.getUserId(), "" + customerId)) {
                micWaitBean.inQueue = 0;
            }
            micWaitBean.count = adapter.getData().size();
        }
        refreshViews();
        updateEmptyView();
    }

    /**
     * 设置等麦列表Bean
     *
     * @param bean 上麦Bean
     * @return 游戏上麦弹框面板
     */
    public UpMicManageForGamePopupView bindWaitBean(CRMicWaitBean bean, int seatCount) {
        // A null snapshot leaves the current list and micWaitBean unchanged.
        if (bean == null) {
            return this;
        }
        micWaitBean = bean;
        // The list is cleared first, so an empty or missing server list leaves the popup empty
        // instead of showing stale rows.
        waitList.clear();
        if (bean.getWaitList() == null || bean.getWaitList().size() == 0) {

        } else {
            waitList.addAll(bean.getWaitList());
        }
        // This guard skips the redraw and the empty view when the list view was not found, but
        // refreshViews still runs.
        if (recyclerView != null) {
            updateEmptyView();
            recyclerView.getAdapter().notifyDataSetChanged();
        }

        refreshViews();

        return this;
    }

    final void updateEmptyView() {
        View emptyView = findViewById(R.id.cl_root);
        // An empty queue shows the placeholder with its own text and image, and its retry button
        // is hidden. A queue with rows hides it with INVISIBLE, so it keeps its layout space.
        if (waitList == null || waitList.size() <= 0) {// 有人申请上麦时不显示空View

            emptyView.setVisibility(View.VISIBLE);
            ImageView imgEmpty = (ImageView) emptyView.findViewById(com.cybetra.yami.R.id.img_empty);
            TextView tvTitle = (TextView) emptyView.findViewById(R.id.tv_title);
            TextView btnRetry = (RadiusTextView) emptyView.findViewById(com.cybetra.yami.R.id.btn_retry);
            tvTitle.setText("暂时没人排队，快上麦吧");
            imgEmpty.setImageResource(com.cybetra.yami.R.mipmap.img_holder_common_no_data_up_mic);
            btnRetry.setVisibility(View.GONE);
            ((ConstraintLayout.LayoutParams) imgEmpty.getLayoutParams()).verticalBias = (float) 0.5;
        } else
            emptyView.setVisibility(View.INVISIBLE);
    }

    private void startLoadingAnimation() {
        // The resource must inflate to an AnimationDrawable; otherwise the cast on the next line
        // throws.
        loadingView.setImageResource(com.cybetra.yami.R.drawable.anim_start_loading_view);
        ((AnimationDrawable) loadingView.getDrawable()).start();
        // After 100 ms the start animation is swapped for the looping one. The swap is skipped
        // unless the popup is still showing, and any exception is swallowed so a late callback cannot crash.
        loadingView.postDelayed(() -> {
            try {
                if (!isShowing()) {
                    return;
                }

                loadingView.setImageResource(com.cybetra.yami.R.drawable.anim_loading_view);
                ((AnimationDrawable) loadingView.getDrawable()).start();
            } catch (Exception e) {
            }
        }, 100);
    }

    final void hideLoading() {
        try {
            // Clearing the drawable also drops the running animation, so any later frame swap has
            // nothing left to act on.
            loadingView.setImageDrawable(null);
            loadingView.setVisibility(View.GONE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    final void fetchWaitList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        RequestBody requestBody = ApiClient.createBody(params);
        // Only onSuccess is handled; if the request fails, the list and the loading animation stay
        // as they are.
        httpHelper.request(ApiClient.getService().getWaitList(requestBody), new HttpCallback<CRMicWaitBean>() {
            @Override
            protected void onSuccess(CRMicWaitBean data) {
                // The second argument is 0 here.
                bindWaitBean(data, 0);
                hideLoading();
            }
        });
    }

    /**
     * The clear button asks the server to clear the mic queue and, on success, empties the whole
     * local list.
     */
    final void fetchMicStatus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        RequestBody requestBody = ApiClient.createBody(params);
        httpHelper.request(ApiClient.getService().clearMicQueue(requestBody), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // The 0L id is never compared: clearing always leaves the list empty, so only the
                // empty-list branch runs.
                updateWaitListAfterRemove(true, 0L);
            }
        });
    }

    private void refreshViews() {
        if (titleView != null && waitList != null) {
            // The count comes from waitList.size(), not from micWaitBean.count, so it always
            // matches the rows shown.
            titleView.setText("排麦人数" + waitList.size() + "人");
            if (waitList.size() > 0) {
                clearView.setTextColor(getContext().getResources().getColor(com.cybetra.yami.R.color.color_262626));
            } else {
                clearView.setTextColor(getContext().getResources().getColor(com.cybetra.yami.R.color.color_AEB0B3));
            }
        }
        if (operateView != null && micWaitBean != null) {
            operateView.setVisibility(View.VISIBLE);
            //不在麦上,且不在排麦中
            if (SeatState.seatNumber <= 0 && micWaitBean.inQueue != 1) {
                if (micWaitBean.linkMicMode == 1){
                    operateView.setText("我要参加");
                }else{
                    operateView.setText("我要上麦");
                }
                if (getContext() != null) {
                    operateView.setTextColor(getContext().getResources().getColor(com.cybetra.yami.R.color.color_232323));
                    operateView.setBackgroundDrawable(getContext().getResources().getDrawable(com.cybetra.yami.R.drawable.red_btn_gradient_bg));
                }
            } else if (SeatState.seatNumber <= 0 && micWaitBean.inQueue == 1) {//取消等待上麦位置
                // Queued but not seated: the button offers to leave the queue and shows
                // micWaitBean.index as the current position.
                operateView.setText("暂时不排了（当前排位" + micWaitBean.index + "）");
                if (getContext() != null) {
                    operateView.setTextColor(getContext().getResources().getColor(com.cybetra.yami.R.color.color_232323));
                    operateView.setBackgroundDrawable(getContext().getResources().getDrawable(com.cybetra.yami.R.drawable.shape_btn_line_red_20));
                }
            } else if (SeatState.roleLevel > 0 && SeatState.seatNumber > 0) {//有角色身份且在麦上时不显示按钮
                operateView.setVisibility(View.GONE);
            } else {//在麦上，停止连麦
                operateView.setText("停止连麦");
                if (getContext() != null) {
                    operateView.setTextColor(getContext().getResources().getColor(com.cybetra.yami.R.color.color_232323));
                    operateView.setBackgroundDrawable(getContext().getResources().getDrawable(com.cybetra.yami.R.drawable.red_btn_gradient_bg));
                }
            }
            // micWaitBean is already known to be non-null inside this block, so only micMode
            // decides whether the swipe menu and the clear button are shown.
            if (micWaitBean != null && clearView != null) {
                if (micMode == 1 || micMode == 5 || micMode == 9) {
                    recyclerView.setSwipeItemMenuEnabled(true);
                    clearView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setSwipeItemMenuEnabled(false);
                    clearView.setVisibility(View.GONE);
                }
            } else {
                clearView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 下麦操作
     *
     * @param seatNum 号位
     */
    final void onStandUpClick(int seatNum) {
        // Standing up is only posted as an event, so this popup does not change SeatState itself.
        EventBusHelper.post("event_click_room_stand_up", seatNum);
        if (getContentView() != null) {
            // The views are refreshed 400 ms later, and refreshViews reads SeatState again at that
            // time rather than now.
            getContentView().postDelayed(() -> refreshViews(), 400);
        }
    }

    /**
     * The type value is sent as a decimal string next to roomId. On success, the whole queue is
     * loaded again, so the button state and index come from the server.
     */
    final void requestMicOperation(int type) {
        HashMap<String, String> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("type", "" + type);
        RequestBody requestBody = ApiClient.createBody(body);
        httpHelper.request(ApiClient.getService().operateMic(requestBody), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                fetchWaitList();
            }
        });
    }

    /**
     * After the server accepts, the viewer's own row is removed locally, with no reload.
     */
    private void cancelWaitUser(WaitListBean waitUser) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("customerId", waitUser.customerId + "");
        RequestBody requestBody = ApiClient.createBody(params);
        httpHelper.request(ApiClient.getService().cancelWaitUser(requestBody), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                updateWaitListAfterRemove(false, waitUser.customerId);
            }
        });
    }

    /**
     * Unlike cancelWaitUser, a successful kick reloads the whole queue from the server instead of
     * editing the list locally.
     */
    private void kickWaitUser(long customerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("customerId", customerId + "");
        RequestBody requestBody = ApiClient.createBody(params);
        httpHelper.request(ApiClient.getService().kickWaitUser(requestBody), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                fetchWaitList();
            }
        });
    }

    /**
     * Supplies the layout whose views the constructor finds by id.
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(com.cybetra.yami.R.layout.dialog_fragment_game_room_up_mic_manage);
    }


}
