/*
 * Shows a chat-room popup that lists the users waiting for a mic seat, with a title or a two-tab
 * bar on top, a clear button and one operate button. The constructor looks up the views and wires
 * the listeners. It also binds an adapter to displayList, which is the one list the adapter draws
 * from. Because of that, displayList is only ever cleared and refilled in place. setData stores
 * the CRMicWaitBean and refills displayList, splitting entries into tabOneList and tabTwoList when
 * scene is 3 and queueType is 1 or 5. It then calls refreshEmptyView and refreshState.
 * removeWaitUser and switchTab change the same lists and then refresh the views. Until setData
 * supplies micWait, refreshState only updates the title count and the clear button's colour.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicWaitBean;
import com.cybetra.yami.ui.chatroom.model.WaitListBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 上麦管理列表 Dialog
 */
public class UpMicManagePopupView extends BasePopupWindow {
    private TextView tvTitle;
    private SwipeMenuRecyclerView recyclerView;
    private TextView tvClear;
    private final TextView tvOperate;
    /**
     * Created in the constructor over displayList. It is used for clicks, for item removal and for
     * change notifications.
     */
    BaseQuickAdapter adapter;
    Handler handler;
    /**
     * The entry that removeSelectedItem takes out of the adapter data.
     */
    WaitListBean selectedWait;
    /**
     * The adapter holds this exact list, so it is changed only with clear and addAll, followed by
     * notifyDataSetChanged. Assigning a new list here would leave the adapter showing the old one.
     */
    List<WaitListBean> displayList = new ArrayList<>();//要展示的队列
    CRMicWaitBean micWait;
    SwipeMenuItemClickListener swipeItemClickListener = new WaitMenuItemClickListener(this);

    /**
     * tab
     */
    private LinearLayout llTab, llTabOne, llTabTwo;
    private View tabLineOne, tabLineTwo;
    private TextView tvTabLeft1, tvTabLeft2, tvTabRight1, tvTabRight2;
    /**
     * Read by setData, refreshEmptyView and removeWaitUser. A value of 0 selects tabOneList and
     * any other value selects tabTwoList.
     */
    int tabIndex = 0;
    private List<WaitListBean> tabOneList = new ArrayList<>();
    private List<WaitListBean> tabTwoList = new ArrayList<>();
    /**
     * Together with queueType, this is fixed at construction. setData's tab split reads these
     * fields, not its own parameters.
     */
    private int scene;//场景
    private int queueType;
    public UpMicManagePopupView(@NonNull Context context, Handler uiHandler, int scene, int queueType) {
        super(context);
        this.handler = uiHandler;
        this.queueType = queueType;
        this.scene = scene;
        tvTitle = (TextView) findViewById(com.huancai.shuangyu.R.id.tv_title);
        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.list);
        tvClear = (TextView) findViewById(R.id.tv_clear);
        llTab = (LinearLayout) findViewById(R.id.ll_tab);
        llTabOne = (LinearLayout) findViewById(R.id.ll_tab_one);
        llTabTwo = (LinearLayout) findViewById(R.id.ll_tab_two);
        tabLineOne = findViewById(R.id.tab_line_one);
        tabLineTwo = findViewById(R.id.tab_line_two);
        tvTabLeft1 = (TextView) findViewById(R.id.tv_tab_left1);
        tvTabLeft2 = (TextView) findViewById(R.id.tv_tab_left2);
        tvTabRight1 = (TextView) findViewById(R.id.tv_tab_right1);
        tvTabRight2 = (TextView) findViewById(R.id.tv_tab_right2);
        // The tab bar replaces the title only for scene 3 with queueType 1 or 5. setData applies
        // the same rule again.
        if (scene == 3 && (queueType == 1 || queueType == 5)) {
            llTab.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            llTab.setVisibility(View.INVISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
        }
        llTabOne.setOnClickListener(new TabOneClickListener(this, context));
        llTabTwo.setOnClickListener(new TabTwoClickListener(this, context));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tvClear.setOnClickListener(new ClearClickListener(this, uiHandler));
        recyclerView.setSwipeMenuCreator(new WaitSwipeMenuCreator(this));
        // 侧滑删除：设置按钮点击监听。
        recyclerView.setSwipeMenuItemClickListener(swipeItemClickListener);
        // The adapter is handed scene and the UI handler along with displayList, which at this
        // point is still empty.
        adapter = new WaitListAdapter(this, R.layout.item_chat_room_upmic, displayList, scene, uiHandler);
        recyclerView.setAdapter(adapter);
        // 列表点击事件，抱上麦
        adapter.setOnItemClickListener(new ItemClickListener(this, uiHandler));

        // 刷新空布局
        refreshEmptyView();

        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }

        // 我要参加/停止连麦
        tvOperate = (TextView) findViewById(R.id.tv_operate);
        // In scene 3 the operate button shows only for queueType 0. In every other scene it is
        // always shown.
        if (scene == 3) {
            if (queueType == 0) {
                tvOperate.setVisibility(View.VISIBLE);
            } else {
                tvOperate.setVisibility(View.GONE);
            }
        } else {
            tvOperate.setVisibility(View.VISIBLE);
        }
        tvOperate.setOnClickListener(new OperateClickListener(this, uiHandler));
        // With micWait still null, this only sets the title to a count of 0 and greys the clear
        // button.
        refreshState();
    }

    /**
     * 刷新空布局
     */
    final void refreshEmptyView() {
        View view = findViewById(com.huancai.shuangyu.R.id.cl_root);
        ImageView imgEmpty = view.findViewById(R.id.img_empty);
        TextView tvContent = view.findViewById(com.huancai.shuangyu.R.id.tv_title);
        tvContent.setTextColor(Color.parseColor("#99625488"));
        RadiusTextView btnRetry = view.findViewById(R.id.btn_retry);
        // The short text is used only when number is 1 and linkMicMode is 1. Any other case,
        // including a null micWait, gets the longer prompt.
        if (micWait != null && micWait.number == 1 && micWait.linkMicMode == 1) {
            tvContent.setText("没人排队");
        } else {
            tvContent.setText("暂时没人排队，快上麦吧");
        }
        imgEmpty.setImageResource(R.mipmap.img_holder_common_no_data_up_mic);
        btnRetry.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imgEmpty.getLayoutParams();
        lp.verticalBias = 0.5f;

        // In tab mode, only the list of the current tab decides visibility. For example, with
        // tabIndex 0, an empty tabOneList and two entries in tabTwoList, the empty view is still
        // shown.
        if (scene == 3 && (queueType == 1 || queueType == 5)) {
            if (tabIndex == 0) {
                if (tabOneList != null && tabOneList.size() > 0) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                if (tabTwoList != null && tabTwoList.size() > 0) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (displayList != null && displayList.size() > 0) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 刷新状态
     */
    private void refreshState() {
        // The title puts the entry count in a second colour. With three waiting users, it reads
        // 互动麦序 followed by 3. The clear button turns red only while the list has entries.
        if (tvTitle != null && displayList != null) {
            tvTitle.setText(Html.fromHtml("<font color=\"#331B28\">互动麦序</font><font color=\"#9E8FF0\">" + displayList.size() + "</font>"));
            if (displayList.size() > 0) {
                tvClear.setTextColor(getContext().getResources().getColor(R.color.color_FF396D));
            } else {
                tvClear.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
            }
        }

        // The button text depends on micWait. If number is non-zero, it reads 停止连麦. If number is 0
        // and inQueue is 1, it shows cancel text. If number is 0 and the user is not queued, it
        // shows a join text chosen by linkMicMode.
        if (tvOperate != null && micWait != null) {
            if (micWait.number == 0) {
                if (micWait.inQueue == 1) {
                    if (micWait.micType > 0) {
                        setCancelText(micWait.micType);
                    } else {
                        // Used when micType is 0 or less. For example, with index 2 the button
                        // reads 当前排位第2位，取消排麦.
                        tvOperate.setText("当前排位第" + micWait.index + "位，取消排麦");
                    }
                    if (getContext() != null) {
                        tvOperate.setTextColor(Color.parseColor("#9E8FF0"));
                        tvOperate.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.shape_btn_line_red_20_new));
                    }
                } else {
                    if (micWait.linkMicMode == 1) {
                        tvOperate.setText("我要参加");
                    } else {
                        tvOperate.setText("我要展示");
                    }
                    if (getContext() != null) {
                        tvOperate.setTextColor(getContext().getResources().getColor(R.color.white));
                        tvOperate.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.red_btn_gradient_bg_new));
                    }
                }
            } else {
                tvOperate.setText("停止连麦");
                if (getContext() != null) {
                    tvOperate.setTextColor(Color.parseColor("#9E8FF0"));
                    tvOperate.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.shape_btn_line_red_20_new));
                }
            }

            // 按管理等级开放侧滑删除和清空麦序
            if (micWait != null && tvClear != null) {
                if (micWait.loginManageLevel == 1 || micWait.loginManageLevel == 5) {
                    recyclerView.setSwipeItemMenuEnabled(true);
                    tvClear.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setSwipeItemMenuEnabled(false);
                    tvClear.setVisibility(View.GONE);
                }
            } else {
                tvClear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps micType 1 to 4 to the four seat labels. Any other value leaves the button's text as it
     * was.
     */
    private void setCancelText(int micType) {
        switch (micType) {
            case 1:
                tvOperate.setText("取消(当前等待上伴郎位)");
                break;
            case 2:
                tvOperate.setText("取消(当前等待上伴娘位)");
                break;
            case 3:
                tvOperate.setText("取消(当前等待上新郎位)");
                break;
            case 4:
                tvOperate.setText("取消(当前等待上新娘位)");
                break;
        }
    }

    @Override
    public View onCreateContentView() {
        // The content layout of the popup. The view lookups in the constructor search this layout.
        return createPopupById(R.layout.dialog_fragment_chat_room_up_mic_manage);
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * Removes selectedWait from the adapter data only. Unlike removeWaitUser, it leaves the tab
     * lists, the micWait counters, the button states and the empty view untouched.
     */
    public void removeSelectedItem() {
        if (adapter != null) {
            adapter.getData().remove(selectedWait);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 移除该用户
     * 1.移除列表
     * 2.更新按钮
     *
     * @param clearAll   是否全部删除
     * @param customerId 删除用户Id
     */
    private void removeWaitUser(boolean clearAll, long customerId) {
        // A single user is removed by matching customerId. When clearAll is true, every list is
        // emptied instead.
        List list = adapter.getData();
        if (!clearAll) {
            for (Object item : list) {
                WaitListBean model = ((WaitListBean) item);
                // Only the first match is removed. The break leaves the for-each loop right after
                // list.remove, because continuing to iterate a list changed mid-loop would throw
                // ConcurrentModificationException.
                if (model.customerId == customerId) {
                    // In scene 3 the entry is also dropped from the current tab's list. Without
                    // this, a later switchTab or refreshEmptyView would still see it.
                    if (scene == 3) {
                        if (tabIndex == 0) {
                            tabOneList.remove(model);
                        } else {
                            tabTwoList.remove(model);
                        }
                    }
                    list.remove(item);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            tabOneList.clear();
            tabTwoList.clear();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }

        // When the list becomes empty, both the queue count and the in-queue flag are reset to 0.
        if (adapter.getData().size() == 0) {
            micWait.count = 0;
            micWait.inQueue = 0;
            tvClear.setTextColor(getContext().getResources().getColor(R.color.color_AEB0B3));
        } else {
            // 移除的是当前用户时，自己不再处于排队中
            if (TextUtils.equals(UserUtils.getCustomerId(), customerId + "")) {
                micWait.inQueue = 0;
            }
            // For example, removing one of three entries leaves count at 2.
            micWait.count = adapter.getData().size();
        }

        refreshState();

        // 刷新空布局
        refreshEmptyView();
    }

    /**
     * When index1 is 1, tab one is emphasized with 18sp text, tab two is dimmed to 15sp, and
     * displayList is refilled from tabOneList. Any other value does the reverse with tabTwoList.
     * index1 counts from 1 while tabIndex counts from 0, and tabIndex is not written here.
     */
    private void switchTab(Context context, int index1) {
        if (index1 == 1) {
            tabLineOne.setVisibility(View.VISIBLE);
            tabLineTwo.setVisibility(View.INVISIBLE);
            tvTabLeft1.setTextColor(context.getResources().getColor(R.color.color_262626));
            tvTabLeft1.setTextSize(18);
            tvTabLeft2.setTextColor(context.getResources().getColor(R.color.color_262626));
            tvTabLeft2.setTextSize(18);
            tvTabRight1.setTextColor(context.getResources().getColor(R.color.color_777777));
            tvTabRight1.setTextSize(15);
            tvTabRight2.setTextColor(context.getResources().getColor(R.color.color_777777));
            tvTabRight2.setTextSize(15);
            displayList.clear();
            displayList.addAll(tabOneList);
            recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            tabLineOne.setVisibility(View.INVISIBLE);
            tabLineTwo.setVisibility(View.VISIBLE);
            tvTabLeft1.setTextColor(context.getResources().getColor(R.color.color_777777));
            tvTabLeft1.setTextSize(15);
            tvTabLeft2.setTextColor(context.getResources().getColor(R.color.color_777777));
            tvTabLeft2.setTextSize(15);
            tvTabRight1.setTextColor(context.getResources().getColor(R.color.color_262626));
            tvTabRight1.setTextSize(18);
            tvTabRight2.setTextColor(context.getResources().getColor(R.color.color_262626));
            tvTabRight2.setTextSize(18);
            displayList.clear();
            displayList.addAll(tabTwoList);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Maps micType 1 to 4 to the four hold-up labels. Other values leave tvHoldUp unchanged.
     */
    private void setHoldUpText(TextView tvHoldUp, int micType) {
        switch (micType) {
            case 1:
                tvHoldUp.setText("抱上伴郎位");
                break;
            case 2:
                tvHoldUp.setText("抱上伴娘位");
                break;
            case 3:
                tvHoldUp.setText("抱上新郎位");
                break;
            case 4:
                tvHoldUp.setText("抱上新娘位");
                break;
        }
    }

    private void loadAvatar(String avatar, ImageView imgPhoto) {
        // The same default icon serves as both the placeholder and the error image.
        ImageLoader.loadImage(imgPhoto, avatar, R.mipmap.icon_man, R.mipmap.icon_man);
    }

    /**
     * Returns this so that calls can be chained. Tab and title visibility follow the given scene
     * and queueType.
     */
    public UpMicManagePopupView setData(CRMicWaitBean waitingList, int scene, int queueType) {
        if (scene == 3 && (queueType == 1 || queueType == 5)) {
            llTab.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            llTab.setVisibility(View.INVISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
        }
        // A null bean returns early. The previous micWait and lists then stay as they were.
        if (waitingList == null) {
            return this;
        }
        this.micWait = waitingList;
        // All three lists are emptied before refilling, so repeated calls never pile up duplicate
        // entries.
        displayList.clear();
        tabOneList.clear();
        tabTwoList.clear();
        if (waitingList != null && waitingList.getWaitList() != null && waitingList.getWaitList().size() != 0) {
            // The split uses the scene and queueType given to the constructor, not the parameters,
            // and runs only for queueType 1 or 5, the same cases in which the tab bar shows.
            if (this.scene == 3 && (this.queueType == 1 || this.queueType == 5)) {
                for (WaitListBean wait : waitingList.getWaitList()) {
                    // Entries with micType 3 or 4 go to tab one, and every other micType,
                    // including 0, goes to tab two. For example, micTypes [3, 1, 4, 0] give
                    // tabOneList [3, 4] and tabTwoList [1, 0]. With tabIndex 0, two rows are then
                    // shown.
                    if (wait.micType == 3 || wait.micType == 4) {//伴侣位
                        tabOneList.add(wait);
                    } else {
                        tabTwoList.add(wait);
                    }
                }
                if (tabIndex == 0) {
                    displayList.addAll(tabOneList);
                } else {
                    displayList.addAll(tabTwoList);
                }
            } else {
                displayList.addAll(waitingList.getWaitList());
            }
        }

        if (recyclerView != null) {
            // 刷新空布局
            refreshEmptyView();
            recyclerView.getAdapter().notifyDataSetChanged();
        }

        // Runs after micWait is set, so the operate button, swipe menu and clear button reflect
        // the new data.
        refreshState();

        return this;
    }
}
