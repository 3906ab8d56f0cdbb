/*
 * Shows two mic waiting queues as a left and a right tab, lets the viewer pick an entry or join or
 * leave a queue, and gives managers a clear button and swipe-to-remove. Callers pass in fresh
 * state through updateWaitState, which fills mic data into the two CRMicWaitBean objects and hands
 * them to bindWaitBeans. bindWaitBeans sets tab visibility and the current tab, then refresh runs
 * updateTabStyle, updateTabTitles, updateOperateState and updateEmptyView in that order. The two
 * beans and currentTab are the state that every update reads. Item clicks and sendMicAction report
 * back as Message objects posted to the Handler given at construction.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.util.NobleResUtils;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.CRMicWaitBean;
import com.cybetra.yami.ui.chatroom.model.WaitListBean;
import com.cybetra.yami.ui.chatroom.view.view.ChatRoomBottomView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MultipleTypeUpMicManagePopupView extends BasePopupWindow {
    private SwipeMenuRecyclerView recyclerView;
    private TextView clearView, operateText;
    private LinearLayout tabOneLayout, tabTwoLayout;
    private TextView leftTabText, rightTabText;
    /**
     * One listener instance for swipe-menu taps, built with a reference to this popup and
     * registered on the list in the constructor.
     */
    SwipeMenuItemClickListener swipeItemClickListener = new WaitListMenuItemClickListener(this);
    /**
     * True unless SharedPreferences holds a value other than 1 under SP_ORDER_OPEN_SWITCH. It
     * chooses between the two label sets used for mode 6, both on the operate button and in the
     * tab names.
     */
    private boolean orderOpenSwitch;

    /**
     * Queue snapshots: the left one feeds tab 0 and the right one feeds tab 1. Either may be null,
     * and the readers here check for that. removeFromQueue edits the lists inside them in place.
     */
    CRMicWaitBean leftWaitBean, rightWaitBean;


    BaseQuickAdapter adapter;

    /**
     * 0 selects the left tab and 1 the right. updateTabVisibility can force it to 1, and
     * bindWaitBeans may overwrite it after that.
     */
    int currentTab;
    Context context;
    Handler handler;
    /**
     * Copied from CRBean in updateWaitState. It lets callers who are not managers see the left tab
     * in modes 100 and 13.
     */
    boolean upMicPrivilege;

    /**
     * The layout is inflated by the time super returns, so the views can be looked up here. The
     * adapter must exist before bindListeners attaches its item listener. No beans are bound yet,
     * so updateEmptyView shows the empty state and mode 0 matches no branch in
     * updateTabVisibility. updateTabTitles then reaches updateOperateState, which returns at once
     * on the null bean.
     */
    public MultipleTypeUpMicManagePopupView(@NonNull Context context, Handler handler, int loginManageLevel) {
        super(context);

        this.context = context;
        this.handler = handler;
        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.list);
        clearView = (TextView) findViewById(R.id.tv_clear);
        tabOneLayout = (LinearLayout) findViewById(R.id.ll_tab_one);
        tabTwoLayout = (LinearLayout) findViewById(R.id.ll_tab_two);
        leftTabText = (TextView) findViewById(R.id.tv_tab_left1);
        rightTabText = (TextView) findViewById(R.id.tv_tab_right1);
        operateText = (TextView) findViewById(R.id.tv_operate);
        operateText.setVisibility(View.VISIBLE);
        orderOpenSwitch = SpUtils.getInt(context, "SP_ORDER_OPEN_SWITCH", 1) == 1;
        adapter = new UpMicWaitListAdapter(this, R.layout.item_chat_room_upmic, handler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setSwipeMenuCreator(new WaitListSwipeMenuCreator(this));
        recyclerView.setSwipeMenuItemClickListener(swipeItemClickListener);
        recyclerView.setAdapter(adapter);
        updateEmptyView();
        bindListeners();
        updateTabVisibility(loginManageLevel, 0);
        updateTabTitles();
    }

    private void bindListeners() {
        tabOneLayout.setOnClickListener(new LeftTabClickListener(this));
        tabTwoLayout.setOnClickListener(new RightTabClickListener(this));

        clearView.setOnClickListener(new ClearQueueClickListener(this));


        // Tapping an entry posts message 1001 with the entry's uid and its customerId as a string,
        // then closes the popup. An out-of-range position skips the message but still dismisses. A
        // null entry returns without dismissing. Any exception, such as a failed cast to
        // WaitListBean, is swallowed.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (MultipleTypeUpMicManagePopupView.this.handler == null) {
                return;
            }
            try {
                if (position < adapter.getData().size()) {
                    WaitListBean userinfo = (WaitListBean) adapter.getData().get(position);
                    if (userinfo == null) return;
                    Message m = Message.obtain();
                    m.what = 1001;
                    Bundle b = new Bundle();
                    b.putString("extra_user_id", userinfo.uid);
                    b.putString("extra_customer_id", userinfo.customerId + "");
                    m.setData(b);
                    MultipleTypeUpMicManagePopupView.this.handler.sendMessage(m);
                }
                dismiss();
            } catch (Exception e) {
            }
        });

        operateText.setOnClickListener(new OperateClickListener(this));
    }

    /**
     * Re-renders for currentTab. updateTabStyle swaps the adapter data and leads into
     * updateTabTitles and updateOperateState. The empty view is set last so that it reflects the
     * list just bound.
     */
    void refresh() {
        updateTabStyle(context, currentTab);
        updateEmptyView();
    }


    /**
     * Sets the operate button's text and look from the current tab's bean, then the clear button
     * and the swipe menu. number is the mic count copied in updateWaitState: 0 leads to the queue
     * checks, and any other value shows the stop button. Queue positions are shown one-based, so
     * index 2 reads 排位3. In modes 7, 8, 100 and 13 both beans are checked, so someone queued on
     * the other tab sees that tab's hint instead of a join button.
     */
    private void updateOperateState() {
        CRMicWaitBean bean;
        if (currentTab == 0) {
            bean = leftWaitBean;
        } else {
            bean = rightWaitBean;
        }

        if (bean == null) {
            return;
        }

        if (operateText == null) {
            return;
        }

        if (bean.number == 0) {
            //没有连麦，检查是否在队列
            if (bean.inQueue == 1) {
                // The user is already queued in this tab's bean, so the hint uses this bean's
                // index. A mode that no branch here matches leaves the button text as it was.
                if (bean.linkMicMode == 6 || bean.linkMicMode == 100 || bean.linkMicMode == 13 || bean.linkMicMode == 8) {
                    showRedOperateHint("暂时不排了（当前排位" + (bean.index + 1) + "）");
                } else if (bean.linkMicMode == 7) {
                    if (currentTab == 0) {
                        showRedOperateHint("暂时不排了（当前红队排位" + (bean.index + 1) + "）");
                    } else {
                        showRedOperateHint("暂时不排了（当前蓝队排位" + (bean.index + 1) + "）");
                    }
                }
            } else {
                //没有连麦，没有排麦，显示排麦按钮
                if (bean.linkMicMode == 6) {
                    if (currentTab == 0) {
                        // Mode 6 labels differ per tab and change with orderOpenSwitch, matching
                        // the tab names from getQueueName.
                        showGradientOperateText(orderOpenSwitch ? "我要展示" : "我要接单");
                    } else {
                        showGradientOperateText(orderOpenSwitch ? "我要互动" : "我要点单");
                    }
                } else if (bean.linkMicMode == 7) {
                    // The left bean is checked first, so if both beans report inQueue the red-team
                    // hint is shown.
                    if (leftWaitBean != null && leftWaitBean.inQueue == 1) {
                        showRedOperateHint("暂时不排了（当前红队排位" + (leftWaitBean.index + 1) + "）");
                    } else if (rightWaitBean != null && rightWaitBean.inQueue == 1) {
                        showRedOperateHint("暂时不排了（当前蓝队排位" + (rightWaitBean.index + 1) + "）");
                    } else {
                        if (currentTab == 0) {
                            showGradientOperateText("加入红队");
                        } else {
                            showGradientOperateText("加入蓝队");
                        }
                    }
                } else if (bean.linkMicMode == 8 || bean.linkMicMode == 100 || bean.linkMicMode == 13) {
                    if (leftWaitBean != null && leftWaitBean.inQueue == 1) {
                        showRedOperateHint("暂时不排了（当前排位" + (leftWaitBean.index + 1) + "）");
                    } else if (rightWaitBean != null && rightWaitBean.inQueue == 1) {
                        showRedOperateHint("暂时不排了（当前排位" + (rightWaitBean.index + 1) + "）");
                    } else {
                        showGradientOperateText("我要连麦");
                    }
                }
            }
        } else {
            //已经连麦，显示停止连麦按钮
            showRedOperateText("停止连麦");
        }

        //更新清空按钮
        if (bean.linkMicMode == 6) {
            // In mode 6 the clear button and swipe delete appear only on the left tab, and only
            // for loginManageLevel 1 or 5. In the other four listed modes those levels get them on
            // either tab. Any other mode leaves both controls as they were.
            if (clearView != null && (bean.loginManageLevel == 1 || bean.loginManageLevel == 5) && currentTab == 0) {
                recyclerView.setSwipeItemMenuEnabled(true);
                clearView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setSwipeItemMenuEnabled(false);
                clearView.setVisibility(View.GONE);
            }
        } else if (bean.linkMicMode == 7 || bean.linkMicMode == 8 || bean.linkMicMode == 100|| bean.linkMicMode == 13) {
            if (clearView != null && (bean.loginManageLevel == 1 || bean.loginManageLevel == 5)) {
                recyclerView.setSwipeItemMenuEnabled(true);
                clearView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setSwipeItemMenuEnabled(false);
                clearView.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Configures the shared empty-state view and shows it when the current tab's list is null or
     * empty. The title wording depends only on the right bean, whichever tab is open. The empty
     * view and its title are looked up through a different R class than the list views.
     */
    private void updateEmptyView() {
        View emptyView = findViewById(com.huancai.shuangyu.R.id.cl_root);
        ImageView imageView = emptyView.findViewById(R.id.img_empty);
        TextView title = emptyView.findViewById(com.huancai.shuangyu.R.id.tv_title);
        title.setTextColor(Color.parseColor("#99625488"));
        TextView retryButton = (RadiusTextView) emptyView.findViewById(R.id.btn_retry);
        if (rightWaitBean != null && rightWaitBean.number == 1 && rightWaitBean.linkMicMode == 1) {
            title.setText("没人排队");
        } else {
            title.setText("暂时没人排队，快上麦吧");
        }
        imageView.setImageResource(R.mipmap.img_holder_common_no_data_up_mic);
        retryButton.setVisibility(View.GONE);


        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // A bias of 0.5 centres the image vertically between its constraints.
        layoutParams.verticalBias = 0.5f;
        imageView.setLayoutParams(layoutParams);

        if (currentTab == 0) {
            if (leftWaitBean == null || leftWaitBean.getWaitList() == null || leftWaitBean.getWaitList().size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            if (rightWaitBean == null || rightWaitBean.getWaitList() == null || rightWaitBean.getWaitList().size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Writes each tab's name from getQueueName and, for a non-empty list, appends the queue size
     * in a second colour. For example, a left list of 3 in mode 7 shows 左侧红队 followed by 3. The
     * clear button's colour follows whether the left list has entries, not the current tab. The
     * method ends by refreshing the operate button, so every title update also updates the button.
     */
    private void updateTabTitles() {
        if (leftWaitBean != null && leftTabText != null) {
            if (leftWaitBean.getWaitList() != null && leftWaitBean.getWaitList().size() > 0) {
                String prefix = getQueueName(leftWaitBean.linkMicMode, true);
                leftTabText.setText(Html.fromHtml("<font color=\"#331B28\">" + prefix + "</font><font color=\"#9E8FF0\">" + leftWaitBean.getWaitList().size() + "</font>"));
                clearView.setTextColor(getContext().getResources().getColor(R.color.color_FF396D));
            } else {
                String prefix = getQueueName(leftWaitBean.linkMicMode, true);
                leftTabText.setText(prefix);
                clearView.setTextColor(getContext().getResources().getColor(R.color.color_AEB0B3));
            }
        }

        if (rightWaitBean != null && rightTabText != null) {
            if (rightWaitBean.getWaitList() != null && rightWaitBean.getWaitList().size() > 0) {

                String prefix = getQueueName(rightWaitBean.linkMicMode, false);
                rightTabText.setText(Html.fromHtml("<font color=\"#331B28\">" + prefix + "</font><font color=\"#9E8FF0\">" + rightWaitBean.getWaitList().size() + "</font>"));
            } else {
                String prefix = getQueueName(rightWaitBean.linkMicMode, false);
                rightTabText.setText(prefix);
            }
        }

        updateOperateState();
    }


    /**
     * Shows or hides the left tab from the room mode and the caller's rights. In modes 6, 100 and
     * 13, a caller without rights gets the left tab hidden and currentTab forced to 1, so the
     * right list is the only one they can reach. Mode 6 checks UserUtils.isPrivilegedUser, while
     * modes 100 and 13 check upMicPrivilege. Modes 7 and 8 show the left tab, and any other mode,
     * including 0 from the constructor, changes nothing.
     */
    private void updateTabVisibility(int loginManageLevel, int linkMicMode) {

        if (linkMicMode == 6) {
            boolean boss = loginManageLevel == 1 || loginManageLevel == 5 || UserUtils.isPrivilegedUser();

            if (boss) {
                if (tabOneLayout != null) {
                    tabOneLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (tabOneLayout != null) {
                    tabOneLayout.setVisibility(View.GONE);
                }
                currentTab = 1;
            }
        } else if (linkMicMode == 100 || linkMicMode == 13) {

            boolean needSingle = loginManageLevel == 1 || loginManageLevel == 5 || upMicPrivilege;
            if (needSingle) {
                if (tabOneLayout != null) {
                    tabOneLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (tabOneLayout != null) {
                    tabOneLayout.setVisibility(View.GONE);
                }
                currentTab = 1;
            }
        } else if (linkMicMode == 7) {
            if (tabOneLayout != null) {
                tabOneLayout.setVisibility(View.VISIBLE);
            }
            if (tabOneLayout != null) {
                tabOneLayout.setVisibility(View.VISIBLE);
            }
        } else if (linkMicMode == 8) {
            if (tabOneLayout != null) {
                tabOneLayout.setVisibility(View.VISIBLE);
            }
            if (tabOneLayout != null) {
                tabOneLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Posts message 2001 to the popup's Handler, with arg1 set to 0 and the mic position in arg2.
     * The message comes from Message.obtain's pool, so it must not be reused after sending.
     */
    void sendMicAction(int micPosition) {
        Message message = Message.obtain();
        message.what = 2001;
        message.arg1 = 0;
        message.arg2 = micPosition;
        handler.sendMessage(message);
    }


    /**
     * The popup base class inflates this layout, and the constructor's view lookups depend on it.
     */
    @Override
    public View onCreateContentView() {

        return createPopupById(R.layout.dialog_fragment_chat_room_up_mic_manage_multiple_type);
    }

    /**
     * Exposes the adapter, whose data list is the one that removeFromQueue and removeSelectedItem
     * edit.
     */
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }


    //红色框+字
    private void showRedOperateText(String text) {
        // Outline style used for the stop action. It returns quietly when there is no context or
        // the button view is missing.
        if (getContext() == null) return;
        if (operateText == null) return;

        operateText.setText(text);
        operateText.setTextColor(Color.parseColor("#9E8FF0"));
        operateText.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.shape_btn_line_red_20_new));
    }

    /**
     * Used for the queue-position hints, with the same text colour and background as
     * showRedOperateText.
     */
    private void showRedOperateHint(String text) {
        if (getContext() == null) return;
        if (operateText == null) return;

        operateText.setText(text);
        operateText.setTextColor(Color.parseColor("#9E8FF0"));
        operateText.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.shape_btn_line_red_20_new));
    }


    //渐变色背景+白色字
    private void showGradientOperateText(String text) {
        // Filled style for join and queue actions: white text on the gradient background.
        if (getContext() == null) return;
        if (operateText == null) return;

        operateText.setText(text);
        operateText.setTextColor(getContext().getResources().getColor(R.color.white));
        operateText.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.red_btn_gradient_bg_new));
    }

    /**
     * This class only reads this field; removeSelectedItem drops it from the adapter data.
     */
    WaitListBean selectedBean;

    /**
     * Removes selectedBean from the adapter list only. Unlike removeFromQueue, it leaves the bean
     * lists, counts, titles and empty view untouched. If no element equals selectedBean, the list
     * stays as it is but the adapter is still notified.
     */
    public void removeSelectedItem() {
        if (adapter != null) {
            adapter.getData().remove(selectedBean);
            adapter.notifyDataSetChanged();
        }
    }

    // Removes the user with the given customerId from the current tab's queue, or clears that queue when rootItem is true
    void removeFromQueue(boolean rootItem, long customerId) {
        // The adapter's own data list for the current tab.
        List<WaitListBean> waitList = adapter.getData();

        // Only the first entry whose customerId matches is removed. The break also stops the
        // for-each from going on over a list it has just changed, which can throw
        // ConcurrentModificationException.
        if (!rootItem) {
            for (WaitListBean bean : waitList) {
                if (bean.customerId == customerId) {
                    if (currentTab == 0) {
                        if (leftWaitBean != null && leftWaitBean.getWaitList() != null) {
                            leftWaitBean.getWaitList().remove(bean);
                            // inQueue is reset only when the removed customer is the signed-in
                            // user. The ids are compared as strings, so customerId 42 matches
                            // "42".
                            if (TextUtils.equals(UserUtils.getCustomerId(), customerId + "")) {
                                leftWaitBean.inQueue = 0;
                            }
                            // Keeps count at 0 or above, so a count that is already 0 is not taken
                            // negative.
                            if (leftWaitBean.count > 0) {
                                leftWaitBean.count -= 1;
                            }
                        }
                    } else {
                        if (rightWaitBean != null && rightWaitBean.getWaitList() != null) {
                            rightWaitBean.getWaitList().remove(bean);
                            if (TextUtils.equals(UserUtils.getCustomerId(), customerId + "")) {
                                rightWaitBean.inQueue = 0;
                            }
                            if (rightWaitBean.count > 0) {
                                rightWaitBean.count -= 1;
                            }
                        }
                    }

                    waitList.remove(bean);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            // Clearing resets the bean's list, inQueue and count for tab 0 or 1. For any other
            // currentTab only the adapter list is cleared.
            if (currentTab == 0) {
                if (leftWaitBean != null && leftWaitBean.getWaitList() != null) {
                    leftWaitBean.getWaitList().clear();
                    leftWaitBean.inQueue = 0;
                    leftWaitBean.count = 0;
                }
            } else if (currentTab == 1) {
                if (rightWaitBean != null && rightWaitBean.getWaitList() != null) {
                    rightWaitBean.getWaitList().clear();
                    rightWaitBean.inQueue = 0;
                    rightWaitBean.count = 0;
                }
            }
            waitList.clear();
            adapter.notifyDataSetChanged();
        }
        // Greys the clear button once the adapter holds nothing. updateTabTitles then sets that
        // colour again from the left list.
        if (adapter.getData().size() == 0) {
            clearView.setTextColor(getContext().getResources().getColor(R.color.color_AEB0B3));
        }
        updateTabTitles();
        updateEmptyView();

    }


    /**
     * Highlights the selected tab at 16sp bold and dims the other to 14sp normal, then points the
     * adapter at that tab's list. A missing bean or list gives the adapter a new empty ArrayList
     * rather than null. The method finishes through updateTabTitles.
     */
    private void updateTabStyle(Context context, int pos) {
        if (pos == 0) {
            leftTabText.setTextColor(context.getResources().getColor(R.color.color_331B28));
            leftTabText.setTextSize(16);
            leftTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rightTabText.setTextColor(context.getResources().getColor(R.color.color_3992A6));
            rightTabText.setTextSize(14);
            rightTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (leftWaitBean == null || leftWaitBean.getWaitList() == null) {
                adapter.setNewData(new ArrayList<>());
            } else {
                adapter.setNewData(leftWaitBean.getWaitList());
            }
        } else {
            leftTabText.setTextColor(context.getResources().getColor(R.color.color_3992A6));
            leftTabText.setTextSize(14);
            leftTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rightTabText.setTextColor(context.getResources().getColor(R.color.color_331B28));
            rightTabText.setTextSize(16);
            rightTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (rightWaitBean == null || rightWaitBean.getWaitList() == null) {
                adapter.setNewData(new ArrayList<>());
            } else {
                adapter.setNewData(rightWaitBean.getWaitList());
            }
        }

        updateTabTitles();
    }

    /**
     * Right comes before left in the parameters. The mode used for tab visibility comes from the
     * left bean, else the right bean, else 0. A non-negative showTabPosition overrides whatever
     * updateTabVisibility set currentTab to, while a negative value keeps that choice. Returns
     * this for chaining.
     */
    public MultipleTypeUpMicManagePopupView bindWaitBeans(CRMicWaitBean right, CRMicWaitBean left, int loginManageLevel, int showTabPosition) {
        this.leftWaitBean = left;
        this.rightWaitBean = right;
        int linkMicMode = 0;
        if (this.leftWaitBean != null) {
            linkMicMode = this.leftWaitBean.linkMicMode;
        } else {
            if (this.rightWaitBean != null) {
                linkMicMode = this.rightWaitBean.linkMicMode;
            }
        }
        updateTabVisibility(loginManageLevel, linkMicMode);
        if (showTabPosition >= 0) {
            currentTab = showTabPosition;
        }
        refresh();

        return this;
    }


    /**
     * Gives the tab label for a mode: isLeft picks the left or right name, and mode 6 also follows
     * orderOpenSwitch. An unknown mode gives an empty string, which leaves the tab without a
     * label.
     */
    private String getQueueName(int linkMicMode, boolean isLeft) {
        if (linkMicMode == 6) {
            return isLeft ? (orderOpenSwitch ? "达人队列" : "接单队列") : (orderOpenSwitch ? "嘉宾队列" : "点单队列");
        } else if (linkMicMode == 7) {
            return isLeft ? "左侧红队" : "右侧蓝队";
        } else if (linkMicMode == 8) {
            return isLeft ? "拍卖座位" : "嘉宾席位";
        } else if (linkMicMode == 100 || linkMicMode == 13) {
            return isLeft ? "主持位" : "普通麦位";
        } else {
            return "";
        }
    }


    /**
     * Main entry for fresh room state. It copies the manage level, mic count and mode from
     * chatRoomBean into both beans and works out micFree for each bean from the mic list. It sums
     * a wait count, writes it to chatRoomBean.waitQueueNum and the bottom bar, and then calls
     * bindWaitBeans to redraw. The left count is added whenever the left bean exists. The right
     * count is added in modes 7 and 8, and in modes 6, 100 and 13 only for level 1 or 5 or the
     * matching privilege. With left 3 and right 2, mode 7 gives "5", and mode 6 for an
     * unprivileged level 0 user gives "3".
     */
    public void updateWaitState(CRMicWaitBean leftWaitBean, CRMicWaitBean rightWaitBean, CRBean chatRoomBean, int micCount, List<CRMicListBean> micListBeanList, ChatRoomBottomView chatRoomBottomView, int currentTab) {
        // Must be set before the bindWaitBeans call at the end, because updateTabVisibility reads
        // it for modes 100 and 13.
        upMicPrivilege = chatRoomBean.upMicPrivilege;
        int waitCount = 0;
        if (leftWaitBean != null) {
            leftWaitBean.loginManageLevel = chatRoomBean.loginManageLevel;
            leftWaitBean.number = micCount;
            leftWaitBean.linkMicMode = chatRoomBean.linkMicMode;
            if (chatRoomBean.linkMicMode == 6) {
                // Mode 6 calls NobleResUtils.findMic with the list size, and a null result marks
                // the left side as free. The other modes pass two fixed bounds to hasFreeMic, as
                // written.
                leftWaitBean.micFree = NobleResUtils.findMic(micListBeanList, micListBeanList.size()) == null ? 1 : 0;
            } else if (chatRoomBean.linkMicMode == 7) {  //红蓝pk
                leftWaitBean.micFree = NobleResUtils.hasFreeMic(micListBeanList, 6, 9) ? 1 : 0;
            } else if (chatRoomBean.linkMicMode == 8) {  //拍卖模式
                // 判断是否有空麦位
                leftWaitBean.micFree = NobleResUtils.hasFreeMic(micListBeanList, 1, 5) ? 1 : 0;
            } else if (chatRoomBean.linkMicMode == 100) {
                leftWaitBean.micFree = NobleResUtils.hasFreeMic(micListBeanList, 2, 3) ? 1 : 0;
            } else if (chatRoomBean.linkMicMode == 13) {
                leftWaitBean.micFree = NobleResUtils.hasFreeMic(micListBeanList, 2, 5) ? 1 : 0;
            }

            waitCount += leftWaitBean.count;
        }

        if (rightWaitBean != null) {
            rightWaitBean.loginManageLevel = chatRoomBean.loginManageLevel;
            rightWaitBean.number = micCount;
            rightWaitBean.linkMicMode = chatRoomBean.linkMicMode;
            if (chatRoomBean.linkMicMode == 6) {  //达人模式
                // Scans every entry except the last, and any entry with micState 0 sets micFree to
                // 1; nothing here sets it back to 0. An empty list makes the bound -1, so the loop
                // does not run.
                for (int i = 0; i < micListBeanList.size() - 1; i++) {
                    if (micListBeanList.get(i).micState == 0) {
                        rightWaitBean.micFree = 1;
                    }
                }
                boolean needAppendRightCount = UserUtils.isPrivilegedUser() || chatRoomBean.loginManageLevel == 1 || chatRoomBean.loginManageLevel == 5;
                if (needAppendRightCount) {
                    waitCount += rightWaitBean.count;
                }
            } else if (chatRoomBean.linkMicMode == 7) {  //红蓝pk
                rightWaitBean.micFree = NobleResUtils.hasFreeMic(micListBeanList, 2, 5) ? 1 : 0;

                waitCount += rightWaitBean.count;
            } else if (chatRoomBean.linkMicMode == 8) {  //拍卖模式
                // 判断是否有空麦位
                rightWaitBean.micFree = NobleResUtils.hasFreeMic(micListBeanList, 6, 6) ? 1 : 0;
                waitCount += rightWaitBean.count;
            } else if (chatRoomBean.linkMicMode == 100) {
                boolean hasHost = NobleResUtils.hasFreeMic(micListBeanList, 1, 1);
                // With doubleHost 1 a second position is also checked (4 in mode 100, 6 in mode
                // 13), and either one being free sets micFree.
                if (chatRoomBean.doubleHost == 1) {
                    boolean hasKing = NobleResUtils.hasFreeMic(micListBeanList, 4, 4);
                    rightWaitBean.micFree = hasHost || hasKing ? 1 : 0;
                } else {
                    rightWaitBean.micFree = hasHost ? 1 : 0;
                }
                boolean needAppendRightCount = chatRoomBean.loginManageLevel == 1 || chatRoomBean.loginManageLevel == 5 || chatRoomBean.upMicPrivilege;
                if (needAppendRightCount) {
                    waitCount += rightWaitBean.count;
                }
            } else if (chatRoomBean.linkMicMode == 13) {
                boolean hasHost = NobleResUtils.hasFreeMic(micListBeanList, 1, 1);
                if (chatRoomBean.doubleHost == 1) {
                    boolean hasKing = NobleResUtils.hasFreeMic(micListBeanList, 6, 6);
                    rightWaitBean.micFree = hasHost || hasKing ? 1 : 0;
                } else {
                    rightWaitBean.micFree = hasHost ? 1 : 0;
                }
                boolean needAppendRightCount = chatRoomBean.loginManageLevel == 1 || chatRoomBean.loginManageLevel == 5 || chatRoomBean.upMicPrivilege;
                if (needAppendRightCount) {
                    waitCount += rightWaitBean.count;
                }
            }
        }
        // Modes other than 6, 7, 8, 100 and 13 leave waitQueueNum and the bottom bar untouched.
        if (chatRoomBean.linkMicMode == 6) {
            chatRoomBean.waitQueueNum = waitCount + "";
            chatRoomBottomView.setWaitMiclistCount(chatRoomBean.waitQueueNum);
        } else if (chatRoomBean.linkMicMode == 7 || chatRoomBean.linkMicMode == 8) { // 红蓝 拍卖
            chatRoomBean.waitQueueNum = waitCount + "";
            chatRoomBottomView.setWaitMiclistCount(chatRoomBean.waitQueueNum);
        }else if (chatRoomBean.linkMicMode == 100|| chatRoomBean.linkMicMode == 13) {
            chatRoomBean.waitQueueNum = waitCount + "";
            chatRoomBottomView.setWaitMiclistCount(chatRoomBean.waitQueueNum);
        }

        // Passes the beans back in right-then-left order, as bindWaitBeans expects, together with
        // the caller's tab.
        bindWaitBeans(rightWaitBean, leftWaitBean, chatRoomBean.loginManageLevel, currentTab);

    }
}
