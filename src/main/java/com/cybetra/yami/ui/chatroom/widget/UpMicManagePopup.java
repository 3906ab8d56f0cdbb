/*
 * Shows a chat room's mic waiting queue in a popup, with one action button for the current user
 * and, for loginManageLevel 1 or 5, swipe removal per entry and a clear-all link. updateWaitList
 * stores the incoming CRMicWaitBean as micWaitBean and refills displayList, the list given to
 * WaitListAdapter. For roomType 3 with roomMode 1 or 5 it first splits entries into two lists by
 * micType and shows a tab bar, and switchTab copies either list into displayList.
 * refreshOperateState and refreshEmptyView derive the title, button, clear link, swipe menu and
 * placeholder from that state, and removeWaitItem edits the lists before calling both.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.model.CRMicWaitBean;
import com.cybetra.yami.ui.chatroom.model.WaitListBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class UpMicManagePopup extends BasePopupWindow {
    /**
     * Its text and colours depend on micWaitBean.number, inQueue, micType and linkMicMode, set in
     * refreshOperateState.
     */
    private final TextView operateButton;
    private TextView titleView;
    private SwipeMenuRecyclerView recyclerView;
    private TextView clearView;
    BaseQuickAdapter adapter;
    /**
     * Latest queue snapshot from updateWaitList. It is null until then, and refreshOperateState
     * leaves the button alone while it is null. removeWaitItem writes count and inQueue into it in
     * place.
     */
    CRMicWaitBean micWaitBean;
    SwipeMenuItemClickListener swipeMenuItemClickListener = new WaitListMenuClickListener(this);
    Handler handler;

    /**
     * In split mode (roomType 3, roomMode 1 or 5), entries with micType 3 or 4 go to
     * primaryWaitList and all others to secondaryWaitList. Other rooms leave both empty and use
     * displayList alone.
     */
    private List<WaitListBean> primaryWaitList = new ArrayList<>();
    private List<WaitListBean> secondaryWaitList = new ArrayList<>();
    private int roomMode;
    private int roomType;

    private LinearLayout tabLayout;
    private LinearLayout tabOneLayout;
    private LinearLayout tabTwoLayout;
    private View tabLineOne;
    private View tabLineTwo;
    private TextView tabLeftOneView;
    private TextView tabLeftTwoView;
    private TextView tabRightOneView;
    private TextView tabRightTwoView;

    /**
     * 0 selects primaryWaitList and any other value secondaryWaitList in updateWaitList,
     * refreshEmptyView and removeWaitItem. It is only read in this class.
     */
    int selectedTab;
    /**
     * Never assigned in this class; removeSelectedItem removes whatever it holds from the adapter
     * data.
     */
    WaitListBean selectedBean;
    /**
     * The list being rendered. It is rebuilt in place with clear and addAll, never reassigned, so
     * the reference handed to the adapter in the constructor stays the one being edited.
     */
    List<WaitListBean> displayList = new ArrayList<>();

    /**
     * The findViewById calls right after super(context) rely on the layout from
     * onCreateContentView already being in place.
     */
    public UpMicManagePopup(@androidx.annotation.NonNull Context context, Handler handler, int roomType, int roomMode) {
        super(context);
        this.handler = handler;
        this.roomMode = roomMode;
        this.roomType = roomType;

        titleView = (TextView) findViewById(com.huancai.shuangyu.R.id.tv_title);
        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.list);
        clearView = (TextView) findViewById(R.id.tv_clear);

        tabLayout = (LinearLayout) findViewById(R.id.ll_tab);
        tabOneLayout = (LinearLayout) findViewById(R.id.ll_tab_one);
        tabTwoLayout = (LinearLayout) findViewById(R.id.ll_tab_two);
        tabLineOne = findViewById(R.id.tab_line_one);
        tabLineTwo = findViewById(R.id.tab_line_two);
        tabLeftOneView = (TextView) findViewById(R.id.tv_tab_left1);
        tabLeftTwoView = (TextView) findViewById(R.id.tv_tab_left2);
        tabRightOneView = (TextView) findViewById(R.id.tv_tab_right1);
        tabRightTwoView = (TextView) findViewById(R.id.tv_tab_right2);
        // The tabs replace the title only for roomType 3 with roomMode 1 or 5, the same case in
        // which updateWaitList splits the queue.
        if (roomType == 3 && (roomMode == 1 || roomMode == 5)) {
            tabLayout.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.INVISIBLE);
        } else {
            tabLayout.setVisibility(View.INVISIBLE);
            titleView.setVisibility(View.VISIBLE);
        }
        tabOneLayout.setOnClickListener(new SingleModeClickListener(this,context));
        tabTwoLayout.setOnClickListener(new DoubleModeClickListener(this,context));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        clearView.setOnClickListener(new WaitQueueClearListener(this,handler));
        recyclerView.setSwipeMenuCreator(new WaitListSwipeMenuCreator(this));
        recyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);

        adapter = new WaitListAdapter(
                this, R.layout.item_chat_room_upmic, displayList, roomType, handler);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new WaitListItemClickListener(this,handler));
        // Runs before any data arrives: micWaitBean is null, so the placeholder gets the longer
        // prompt, and with empty lists it is shown.
        refreshEmptyView();
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        operateButton = (TextView) findViewById(R.id.tv_operate);
        // Room type 3 shows the button only in mode 0, and every other room type always shows it.
        if (this.roomType == 3) {
            if (roomMode == 0) {
                operateButton.setVisibility(View.VISIBLE);
            } else {
                operateButton.setVisibility(View.GONE);
            }
        } else {
            operateButton.setVisibility(View.VISIBLE);
        }

        operateButton.setOnClickListener(new MicActionClickListener(this, handler));
        // micWaitBean is still null here, so this only sets the title to a count of 0 and the
        // clear link to grey.
        refreshOperateState();
    }

    /**
     * Sets up the shared empty placeholder. Its text is the short one only when micWaitBean has
     * number 1 and linkMicMode 1, the retry button is hidden and the image is centred vertically.
     * Visibility comes from the selected tab's source list in split mode, otherwise from
     * displayList.
     */
    final void refreshEmptyView() {
        View emptyRoot = findViewById(R.id.cl_root);
        ImageView imgEmpty = emptyRoot.findViewById(R.id.img_empty);
        TextView tvTitle = emptyRoot.findViewById(com.huancai.shuangyu.R.id.tv_title);
        RadiusTextView btnRetry = emptyRoot.findViewById(R.id.btn_retry);
        if (micWaitBean != null && micWaitBean.number == 1 && micWaitBean.linkMicMode == 1) {
            tvTitle.setText("没人排队");
        } else {
            tvTitle.setText("暂时没人排队，快上麦吧");
        }

        imgEmpty.setImageResource(R.mipmap.img_holder_common_no_data_up_mic);
        btnRetry.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams vpManager = (ConstraintLayout.LayoutParams) imgEmpty.getLayoutParams();
        vpManager.verticalBias = (float) 0.5;


        if (roomType == 3 && (roomMode == 1 || roomMode == 5)) {

            // Checks the tab's source list rather than displayList; for example, selectedTab 0
            // with two micType 3 entries hides the placeholder.
            if (selectedTab == 0) {
                if (primaryWaitList == null || primaryWaitList.size() <= 0) {
                    emptyRoot.setVisibility(View.VISIBLE);
                } else {
                    emptyRoot.setVisibility(View.INVISIBLE);
                }
            } else {
                if (secondaryWaitList == null || secondaryWaitList.size() <= 0) {
                    emptyRoot.setVisibility(View.VISIBLE);
                } else {
                    emptyRoot.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (displayList != null && displayList.size() > 0) {
                emptyRoot.setVisibility(View.INVISIBLE);
            } else {
                emptyRoot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * First the title count and clear-link colour are set from displayList. Only once micWaitBean
     * exists are the action button, the swipe menu and the clear-link visibility updated.
     */
    private void refreshOperateState() {
        if (titleView != null && displayList != null) {
            titleView.setText("排麦人数" + displayList.size() + "人");
            if (displayList.size() > 0) {
                clearView.setTextColor(getContext().getResources().getColor(R.color.color_262626));
            } else {
                clearView.setTextColor(getContext().getResources().getColor(R.color.color_AEB0B3));
            }
        }
        if (operateButton != null && micWaitBean != null) {

            // With number 0 the text follows inQueue: 1 gives a cancel text, and anything else
            // gives the join text chosen by linkMicMode. Any non-zero number shows one fixed text.
            if (micWaitBean.number == 0) {

                if (micWaitBean.inQueue == 1) {
                    // A positive micType uses the cancel text for that seat; zero or negative
                    // falls back to the text showing micWaitBean.index.
                    if (micWaitBean.micType > 0) {
                        setCancelText(micWaitBean.micType);
                    } else {
                        operateButton.setText("暂时不排了（当前排位" + micWaitBean.index + "）");
                    }
                    if (getContext() != null) {
                        operateButton.setTextColor(getContext().getResources().getColor(
                                R.color.color_232323));
                        operateButton.setBackgroundDrawable(getContext().getResources().getDrawable(
                                R.drawable.shape_btn_line_red_20));
                    }
                } else {
                    if (micWaitBean.linkMicMode == 1) {
                        operateButton.setText("我要参加");
                    } else {
                        operateButton.setText("我要上麦");
                    }
                    if (getContext() != null) {
                        operateButton.setTextColor(getContext().getResources().getColor(
                                R.color.color_232323));
                        operateButton.setBackgroundDrawable(getContext().getResources().getDrawable(
                                R.drawable.red_btn_gradient_bg));
                    }

                }
            } else {
                operateButton.setText("停止连麦");
                if (getContext() != null) {
                    operateButton.setTextColor(getContext().getResources().getColor(
                            R.color.color_232323));
                    operateButton.setBackgroundDrawable(getContext().getResources().getDrawable(
                            R.drawable.red_btn_gradient_bg));
                }
            }
            // loginManageLevel 1 or 5 enables swipe removal and shows the clear link, and every
            // other level disables and hides both.
            if (micWaitBean != null && clearView != null) {
                if (micWaitBean.loginManageLevel == 1
                        || micWaitBean.loginManageLevel == 5) {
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
     * Maps micType 1 to 4 to cancel texts for each seat. There is no default branch, so other
     * values keep the button's previous text.
     */
    private void setCancelText(int type) {
        switch (type) {
            case 1:
                operateButton.setText("取消(当前等待上伴郎位)");
                break;
            case 2:
                operateButton.setText("取消(当前等待上伴娘位)");
                break;
            case 3:
                operateButton.setText("取消(当前等待上新郎位)");
                break;
            case 4:
                operateButton.setText("取消(当前等待上新娘位)");
                break;
        }
    }


    public BaseQuickAdapter getAdapter() {

        return adapter;
    }

    /**
     * Removes selectedBean from the adapter data only. The tab lists and micWaitBean keep it, so a
     * later switchTab, which refills displayList from the tab lists, shows it again.
     */
    public void removeSelectedItem() {
        if (adapter != null) {
            adapter.getData().remove(selectedBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_chat_room_up_mic_manage);
    }

    /**
     * Removes the first entry whose customerId matches, or everything when isClearAll is true. It
     * then recomputes micWaitBean.count and inQueue and refreshes the button and placeholder. For
     * roomType 3 the match also leaves the selected tab's source list, so switching tabs does not
     * restore it.
     */
    void removeWaitItem(boolean isClearAll, long customerId) {
        List<WaitListBean> data = adapter.getData();
        //如果不是全清
        if (!isClearAll) {
            for (WaitListBean waitListBean : data) {
                if (waitListBean.customerId == customerId) {
                    if (roomType == 3) {
                        if (selectedTab == 0) {
                            primaryWaitList.remove(waitListBean);
                        } else {
                            secondaryWaitList.remove(waitListBean);
                        }
                    }
                    // The break right after removing inside the for-each avoids the
                    // ConcurrentModificationException the next iteration would throw.
                    data.remove(waitListBean);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            //是全清直接清层
            primaryWaitList.clear();
            secondaryWaitList.clear();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        // An empty list zeroes count and inQueue. Otherwise count becomes the remaining size, and
        // inQueue is zeroed only when the removed id matches the logged-in user, compared as
        // strings. Example: removing customer 42 leaves 3 entries, so count is 3 and inQueue is 0
        // if AuthSession.getCustomerId() is "42".
        if (adapter.getData().size() == 0) {
            micWaitBean.count = 0;
            micWaitBean.inQueue = 0;
            clearView.setTextColor(getContext().getResources().getColor(R.color.color_AEB0B3));
        } else {
            if (TextUtils.equals(AuthSession.getCustomerId(), customerId + "")) {
                micWaitBean.inQueue = 0;
            }
            micWaitBean.count = adapter.getData().size();
        }
        refreshOperateState();
        refreshEmptyView();
    }

    /**
     * Tab 1 shows primaryWaitList with the left labels at 18sp dark and the right ones dimmed to
     * 15sp; any other value shows secondaryWaitList with the emphasis reversed. selectedTab and
     * the placeholder are not touched here.
     */
    void switchTab(Context context, int tab) {
        if (tab == 1) {
            tabLineOne.setVisibility(View.VISIBLE);
            tabLineTwo.setVisibility(View.INVISIBLE);
            tabLeftOneView.setTextColor(context.getResources().getColor(R.color.color_262626));
            tabLeftOneView.setTextSize(18);
            tabLeftTwoView.setTextColor(context.getResources().getColor(R.color.color_262626));
            tabLeftTwoView.setTextSize(18);
            tabRightOneView.setTextColor(context.getResources().getColor(R.color.color_777777));
            tabRightOneView.setTextSize(15);
            tabRightTwoView.setTextColor(context.getResources().getColor(R.color.color_777777));
            tabRightTwoView.setTextSize(15);
            displayList.clear();
            displayList.addAll(primaryWaitList);
            recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            tabLineOne.setVisibility(View.INVISIBLE);
            tabLineTwo.setVisibility(View.VISIBLE);
            tabLeftOneView.setTextColor(context.getResources().getColor(R.color.color_777777));
            tabLeftOneView.setTextSize(15);
            tabLeftTwoView.setTextColor(context.getResources().getColor(R.color.color_777777));
            tabLeftTwoView.setTextSize(15);
            tabRightOneView.setTextColor(context.getResources().getColor(R.color.color_262626));
            tabRightOneView.setTextSize(18);
            tabRightTwoView.setTextColor(context.getResources().getColor(R.color.color_262626));
            tabRightTwoView.setTextSize(18);
            displayList.clear();
            displayList.addAll(secondaryWaitList);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The same micType 1 to 4 mapping as setCancelText, but for the hold-up label. Other values
     * leave the given TextView's current text.
     */
    void setHoldUpText(TextView textView, int type) {
        switch (type) {
            case 1:
                textView.setText("抱上伴郎位");
                break;
            case 2:
                textView.setText("抱上伴娘位");
                break;
            case 3:
                textView.setText("抱上新郎位");
                break;
            case 4:
                textView.setText("抱上新娘位");
                break;
        }
    }

    /**
     * The same fallback image serves as both placeholder and error image.
     */
    private void loadAvatar(String url, ImageView imageView) {
        ImageLoader.loadImage(imageView, url, R.mipmap.icon_man, R.mipmap.icon_man);
    }

    /**
     * Replaces micWaitBean and rebuilds all three lists from it. A null argument returns after the
     * tab toggle and keeps the previous data. It returns this so calls can be chained.
     */
    public UpMicManagePopup updateWaitList(CRMicWaitBean waitList, int roomType, int roomMode) {
        // Tab visibility follows the arguments, while the split below uses the constructor's
        // roomType and roomMode with mode 1 or 5.
        if (roomType == 3 && (roomMode == 1 || roomMode == 5)) {
            tabLayout.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.INVISIBLE);
        } else {
            tabLayout.setVisibility(View.INVISIBLE);
            titleView.setVisibility(View.VISIBLE);
        }
        //数据为空
        if (waitList == null) {
            return this;
        }
        this.micWaitBean = waitList;
        displayList.clear();
        primaryWaitList.clear();
        secondaryWaitList.clear();
        // A null or empty wait list leaves every list empty but still stores the new micWaitBean,
        // so the button reflects it while the placeholder shows.
        if (waitList != null && waitList.getWaitList() != null && waitList.getWaitList().size() != 0) {
            if (this.roomType == 3 && (this.roomMode == 1 || this.roomMode == 5)) {
                for (WaitListBean listBean : waitList.getWaitList()) {
                    //新郎新娘有单独的
                    if (listBean.micType == 3 || listBean.micType == 4) {
                        primaryWaitList.add(listBean);
                    } else {
                        //其他放一起
                        secondaryWaitList.add(listBean);
                    }
                }
                // Only the selected tab's list is copied into displayList; the other one waits for
                // switchTab.
                if (selectedTab == 0) {
                    displayList.addAll(primaryWaitList);
                } else {
                    displayList.addAll(secondaryWaitList);
                }
            } else {
                displayList.addAll(waitList.getWaitList());
            }
        }
        // refreshEmptyView runs only when the list view exists, but refreshOperateState always
        // runs.
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            refreshEmptyView();
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        refreshOperateState();
        return this;
    }
}
