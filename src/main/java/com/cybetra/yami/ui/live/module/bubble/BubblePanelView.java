/*
 * Shows the chat-bubble picker with four tabs: common, fans medal, noble and purchased bubbles.
 * The constructor inflates the layout, wires the tab clicks, creates a DressPresenter and reads
 * cached medal info from Hawk. refreshBubbleView then builds the six fans-medal colors, and
 * showBubble picks the starting tab. Each choice is pushed to ImUserState, and types 1, 3 and 4
 * are saved per session in Hawk; the static fansBubbleSelected flag outranks that saved type.
 * Presenter replies come back through setBubbleInfoSuccess, which updates the medal info and
 * writes it back to Hawk.
 */
package com.cybetra.yami.ui.live.module.bubble;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.contract2.BubbleContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.liveroom.DressPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

import java.util.ArrayList;
import java.util.List;

public class BubblePanelView extends RelativeLayout implements View.OnClickListener, BubbleContract.View2 {

    private TextView commonTab;
    private TextView fansTab;
    private TextView nobleTab;
    private TextView bubbleTab;
    private RecyclerView bubbleRecyclerView;
    /**
     * Package-private so CommonTipGoListener can start an activity with it.
     */
    Context context;
    private DressPresenter presenter;
    private CurrentMedalInfo medalInfo;
    private MessageBubbleAdapter bubbleAdapter;
    private List<BubbleItem> bubbleItems;
    /**
     * Six fans-medal colors; item i gets index i + 1, so bubbleColor values 1 to 6 map onto them.
     */
    private String[] bubbleColors = {"#F0BC6B", "#A8D777", "#72C4EC", "#5289FF", "#F66FB8", "#A474F3"};
    private ImageView bubbleLine;
    /**
     * Each tip dialog is built on first use and reused after that; they are package-private so the
     * go-button listeners can dismiss them.
     */
    Dialog noNobleTipDialog, noFansTipDialog, noCommonTipDialog;
    private MyBubbleAdapter myBubbleAdapter;
    /**
     * A value of 1 or 2 selects the live-room tracking names; any other value, including the
     * default 0, selects the party-room names.
     */
    int fromType;
    /**
     * Send time of the newest reply that setBubbleInfoSuccess accepted; starts at 0.
     */
    private long bubbleInfoTime;
    /**
     * Set through setNobleBubble and read by showBubbleByNobleState; the noble tab click ignores
     * it and checks only the user level.
     */
    private boolean nobleBubble;
    /**
     * This flag is static, so it is shared by every panel and outlives any one of them. It wins
     * over the saved type in showBubble, and every other tab choice clears it.
     */
    public static boolean fansBubbleSelected = false;


    public BubblePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.panel_message_bg, this);
        commonTab = view.findViewById(R.id.tv_common);
        fansTab = view.findViewById(R.id.tv_myfans);
        nobleTab = view.findViewById(R.id.tv_noble);
        bubbleTab = view.findViewById(R.id.tv_bubble);
        bubbleRecyclerView = view.findViewById(com.huancai.shuangyu.R.id.recyclerView);
        bubbleLine = view.findViewById(R.id.img_bubble_line);
        bubbleRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        commonTab.setOnClickListener(this);
        fansTab.setOnClickListener(this);
        nobleTab.setOnClickListener(this);
        bubbleTab.setOnClickListener(this);
        presenter = new DressPresenter(this);
        // Same key that saveMedalInfo writes, so a panel rebuilt in the same room and session
        // picks up the last medal state. It is null when nothing was stored, and then the fans
        // color list is not built.
        medalInfo = (CurrentMedalInfo) Hawk.get("currentRoomBubble_" + ImUserState.roomId + ImUserState.getSessionId());
        refreshBubbleView();
    }

    private int getBubbleTypeFromSp() {
        // Returns -1 when no type was saved for this session. showBubble then decides from
        // purchases, medal and noble state.
        return Hawk.get("bubble_type_" + ImUserState.getSessionId(), -1);
    }

    /**
     * Rebuilds the six items from medalInfo, so medalInfo must be non-null. Example:
     * bubbleCanUseCount 3 and bubbleColor 2 leave items 1 to 3 unlocked and item 2 selected.
     */
    private void updateBubbleItems() {
        if (bubbleItems == null) {
            bubbleItems = new ArrayList<>();
        }
        bubbleItems.clear();

        // Records whether bubbleColor matched one of the six positions.
        boolean us = false;
        for (int i = 0; i < bubbleColors.length; i++) {
            BubbleItem bi = new BubbleItem();
            bi.index = i + 1;
            bi.colorHex = bubbleColors[i];
            bi.unlocked = medalInfo.bubbleCanUseCount > i;
            bi.selected = i == medalInfo.bubbleColor - 1;
            if (i == medalInfo.bubbleColor - 1) us = true;
            bubbleItems.add(bi);
        }

        // When bubbleColor is 0 or above 6 but some color is unlocked, the last of the six items
        // is marked selected instead.
        if (!us && medalInfo.bubbleCanUseCount > 0) {
            BubbleItem bi = bubbleItems.get(bubbleItems.size() - 1);
            bi.selected = true;
        }

        // The adapter is created once; later calls reuse it and only refresh its data and fans
        // level.
        if (bubbleAdapter == null) {
            bubbleAdapter = new MessageBubbleAdapter(context, bubbleItems, presenter);
            bubbleAdapter.listener = new FansBubbleListener(this);
            bubbleRecyclerView.setAdapter(bubbleAdapter);
        }
        bubbleAdapter.setFansLevel(medalInfo.anchorMedalStatus);
        bubbleAdapter.notifyDataSetChanged();
    }

    private void refreshBubbleView() {
        if (medalInfo != null) {
            updateBubbleItems();
        }
        // Runs even with null medalInfo; showBubble checks for null itself.
        showBubble();
    }

    /**
     * Shows the noble tab only when setNobleBubble turned the flag on and the user level is above
     * 3; otherwise it falls back to the common tab with color 0.
     */
    private void showBubbleByNobleState() {
        if (nobleBubble && AuthSession.getUserLevel() > 3) {
            LogUtils.debug("zfn_bubble","showBubble(), 设置 贵族 气泡");
            selectBubbleTab(3);
            ImUserState.setBubbleType(1);
        } else {
            LogUtils.debug("zfn_bubble","showBubble(), 设置 普通 气泡");
            selectBubbleTab(1);
            ImUserState.setBubbleColor(0);
        }
    }

    /**
     * Does nothing while medalInfo is null, so a stored value is not overwritten with null.
     */
    public void saveMedalInfo() {
        if (medalInfo != null) {
            Hawk.put("currentRoomBubble_" + ImUserState.roomId + ImUserState.getSessionId(), medalInfo);
        }
    }

    /**
     * Picks the tab to show in this order: the fans flag, then the saved type, and with no saved
     * type, an in-use purchased bubble, then fans-medal eligibility, then the noble state. The
     * fans medal counts as eligible when a color is unlocked or bubbleModel is already 2. Any
     * other saved value, including 2, leaves the tabs as they are.
     */
    public void showBubble() {
        int bubbleTypeFromSp = getBubbleTypeFromSp();
        LogUtils.debug("zfn_bubble", "showBubble(), bubbleTypeFromSp = " + bubbleTypeFromSp + ", fansBubbleSelected = " + fansBubbleSelected);
        // With the flag set, an ineligible medal leaves the tabs unchanged instead of falling
        // through to the saved type.
        if (fansBubbleSelected) {
            if (medalInfo != null && (medalInfo.bubbleCanUseCount > 0 || medalInfo.bubbleModel == 2)) {
                selectBubbleTab(2);
                ImUserState.setBubbleColor(medalInfo.bubbleColor);
            }
            return;
        }

        if (bubbleTypeFromSp == -1) {

            List<MyDressListBean.MyBubbleBean> list = UserCache.getInstance().getBubbles();
            if (list != null && !list.isEmpty()) {
                boolean buy = false;
                // Only a bubble with useFlag 1 counts; owned bubbles that are not in use fall
                // through to the fans and noble checks below.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getUseFlag() == 1) {
                        buy = true;
                        break;
                    }
                }
                LogUtils.debug("zfn_bubble", "showBubble(), 有已购气泡...设置了 = " + buy);
                if (buy) {
                    selectBubbleTab(4);
                    return;
                }
                if (medalInfo != null && (medalInfo.bubbleCanUseCount > 0 || medalInfo.bubbleModel == 2)) {
                    selectBubbleTab(2);
                    ImUserState.setBubbleColor(medalInfo.bubbleColor);
                } else {
                    showBubbleByNobleState();
                }
            } else {
                LogUtils.debug("zfn_bubble", "showBubble(), 没有已购气泡...");
                if (medalInfo != null && (medalInfo.bubbleCanUseCount > 0 || medalInfo.bubbleModel == 2)) {
                    selectBubbleTab(2);
                    ImUserState.setBubbleColor(medalInfo.bubbleColor);
                } else {
                    showBubbleByNobleState();
                }
            }
        } else if (bubbleTypeFromSp == 1) {
            selectBubbleTab(1);
            ImUserState.setBubbleColor(0);
        } else if (bubbleTypeFromSp == 3) {
            // Type 3 still rechecks the noble flag and the user level, so a saved noble choice can
            // end on the common tab.
            showBubbleByNobleState();
        } else if (bubbleTypeFromSp == 4) {
            selectBubbleTab(4);
        }
    }

    /**
     * Posts ON_CLOSE_METAL before every show; FansTipGoListener posts ON_OPEN_METAL when the go
     * button is used.
     */
    public void showNoFansBubbleTip() {
        if (noFansTipDialog == null) {
            noFansTipDialog = new Dialog(context, R.style.custom_dialog);
            noFansTipDialog.setCanceledOnTouchOutside(true);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_no_fans_bubble_tip, null);
            View imgClose = view.findViewById(R.id.img_close);
            View imgGo = view.findViewById(R.id.img_go);
            imgClose.setOnClickListener(v -> noFansTipDialog.dismiss());
            imgGo.setOnClickListener(new FansTipGoListener(this));
            noFansTipDialog.setContentView(view);
        }
        EventBusUtils.post("ON_CLOSE_METAL", "close_metal");
        noFansTipDialog.show();
    }

    /**
     * Required by BubbleContract.View2; this panel reports no source page.
     */
    @Override
    public String getSourcePage() {
        return null;
    }

    /**
     * Unlike the fans tip, no close button is wired here; the dialog closes by a touch outside it
     * or through the go button.
     */
    public void showNoCommonBubbleTip() {
        if (noCommonTipDialog == null) {
            noCommonTipDialog = new Dialog(context, R.style.custom_dialog);
            noCommonTipDialog.setCanceledOnTouchOutside(true);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_no_common_bubble_tip, null);
            View imgGo = view.findViewById(R.id.img_go);
            imgGo.setOnClickListener(new CommonTipGoListener(this));
            noCommonTipDialog.setContentView(view);
        }
        EventBusUtils.post("ON_CLOSE_METAL", "close_metal");
        noCommonTipDialog.show();
    }

    /**
     * Tracks the click on every call, even when the dialog is already built.
     */
    public void showNoNobleBubbleTip() {
        if (fromType == 1 || fromType == 2) {
            TrackingHelper.trackClickEvent("check_noble_live_room_click",
                    "在直播间点击查看贵族", "live_room_page", "check_noble_live_room_page");
        } else {
            TrackingHelper.trackClickEvent("check_noble_party_room_click",
                    "查看在派对点击查看贵族", "party_room_page", "check_noble_party_room_page");
        }
        if (noNobleTipDialog == null) {
            noNobleTipDialog = new Dialog(context, R.style.custom_dialog);
            noNobleTipDialog.setCanceledOnTouchOutside(true);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_no_noble_bubble_tip, null);
            View imgGo = view.findViewById(R.id.img_go);
            imgGo.setOnClickListener(new NobleTipGoListener(this));
            noNobleTipDialog.setContentView(view);
        }
        EventBusUtils.post("ON_CLOSE_METAL", "close_metal");
        // The show and dismiss listeners are set again on each call, and they read fromType when
        // they fire.
        noNobleTipDialog.setOnShowListener(new NobleDialogShowListener(this));
        noNobleTipDialog.setOnDismissListener(new NobleDialogDismissListener(this));
        noNobleTipDialog.show();
    }

    /**
     * The common and noble branches clear fansBubbleSelected. The purchased tab clears it only
     * when bubbles exist, and a fans click with no medal info changes nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == commonTab) {
            fansBubbleSelected = false;
            EventBusUtils.post("ON_SELECT_NOBLE_BUBBLE", false);
            selectBubbleTab(1);
            // Saves type 1 so that a later showBubble restores the common tab.
            setBubbleType(1);
            ImUserState.setBubbleColor(0);
            if (fromType == 1 || fromType == 2) {
                TrackingHelper.trackClickEvent("ordinary_type_chat_live_room_click", "在直播间聊天框中点击普通"
                        , "live_room_page", "noble_type_chat_live_room_page");
            } else {
                TrackingHelper.trackClickEvent("ordinary_type_chat_party_room_click", "在派对聊天框中点击普通"
                        , "party_room_page", "noble_type_chat_party_room_page");
            }
        } else if (v == fansTab) {
            // Without medal info, the click is ignored.
            if (medalInfo == null) return;
            if (medalInfo.medalCount > 0) {
                fansBubbleSelected = true;
                EventBusUtils.post("ON_SELECT_NOBLE_BUBBLE", false);
                // Picks the highest unlocked color. With bubbleCanUseCount 3, bubbleColor becomes
                // 3 and the third item shows as selected after the refresh.
                medalInfo.bubbleColor = medalInfo.bubbleCanUseCount;
                ImUserState.setBubbleColor(medalInfo.bubbleColor);
                // Type 2 only sets bubbleModel and is not saved; the static flag keeps the fans
                // tab instead.
                setBubbleType(2);
                // The refresh runs showBubble, which sees the flag and bubbleModel 2 and so shows
                // the fans tab.
                refreshBubbleView();
                // Passes the current time as the request time; setBubbleInfoSuccess drops replies
                // whose sendTime is not newer than the last one it accepted.
                presenter.setBubbleInfo(ImUserState.getCurrentAnchorInfo().getCustomerId(), ImUserState.getSessionId(), 1, medalInfo.bubbleColor, System.currentTimeMillis());
            } else {
                fansBubbleSelected = false;
                showNoFansBubbleTip();
            }
        } else if (v == nobleTab) {
            fansBubbleSelected = false;
            EventBusUtils.post("ON_SELECT_NOBLE_BUBBLE", true);
            if (AuthSession.getUserLevel() > 3) {
                if (fromType == 1 || fromType == 2) {
                    TrackingHelper.trackClickEvent("noble_type_chat_live_room_click",
                            "在直播间聊天框中点击贵族", "live_room_page", "noble_type_chat_live_room_page");
                } else {
                    TrackingHelper.trackClickEvent("noble_type_chat_party_room_click",
                            "在派对聊天框中点击贵族", "party_room_page", "noble_type_chat_party_room_page");
                }
                setBubbleType(3);
                selectBubbleTab(3);
                ImUserState.setBubbleType(1);
            } else {
                showNoNobleBubbleTip();
            }
        } else if (v == bubbleTab) {
            selectMyBubble();
        }
    }

    /**
     * Opens the purchased tab only when UserCache has bubbles; otherwise it shows the tip whose go
     * button opens the dress-up screen.
     */
    public void selectMyBubble() {
        List<MyDressListBean.MyBubbleBean> list = UserCache.getInstance().getBubbles();
        if (list != null && !list.isEmpty()) {
            fansBubbleSelected = false;
            selectBubbleTab(4);
            setBubbleType(4);
        } else {
            showNoCommonBubbleTip();
        }
    }



    /**
     * Required by BubbleContract.View2; nothing is shown while loading.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Applies a presenter reply only when its sendTime is newer than the last accepted one.
     * Example: after a reply at 2000 is accepted, a reply at 1500 is ignored.
     */
    @Override
    public void setBubbleInfoSuccess(int bubbleColor, long sendTime, int bubbleModel) {
        if (bubbleInfoTime >= sendTime) return;
        bubbleInfoTime = sendTime;

        if (medalInfo != null) {
            medalInfo.bubbleColor = bubbleColor;
            medalInfo.setBubbleColor(medalInfo.bubbleColor);
            // Reply model 1 is stored as bubbleModel 2, and reply model 0 as 1; other values leave
            // the model unchanged. Both the field and its setter are written.
            if (bubbleModel == 1) {
                medalInfo.bubbleModel = 2;
                medalInfo.setBubbleModel(2);
            } else if (bubbleModel == 0) {
                medalInfo.bubbleModel = 1;
                medalInfo.setBubbleModel(1);
            }
        }
        // Called even when medalInfo is null; saveMedalInfo then skips the write.
        saveMedalInfo();
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /**
     * A null argument is ignored, and the previous medal info stays.
     */
    public void setMedalInfo(CurrentMedalInfo medalInfo) {
        if (medalInfo == null) return;
        this.medalInfo = medalInfo;
        saveMedalInfo();

        refreshBubbleView();
    }

    /**
     * Makes the same choice as showBubbleByNobleState after storing the flag; nothing is saved to
     * Hawk here.
     */
    public void setNobleBubble(boolean nobleBubble) {
        this.nobleBubble = nobleBubble;
        if (nobleBubble && AuthSession.getUserLevel() > 3) {
            selectBubbleTab(3);
            ImUserState.setBubbleType(1);
        } else {
            selectBubbleTab(1);
            ImUserState.setBubbleColor(0);
        }
    }

    // 1: common, 2: fans medal, 3: noble, 4: purchased bubbles
    private void selectBubbleTab(int bubbleTab) {
        // Each branch marks only its own tab as selected; values outside 1 to 4 change nothing.
        if (bubbleTab == 1) {
            commonTab.setSelected(true);
            fansTab.setSelected(false);
            nobleTab.setSelected(false);
            this.bubbleTab.setSelected(false);
            bubbleRecyclerView.setVisibility(GONE);
            bubbleLine.setVisibility(GONE);
        } else if (bubbleTab == 2) {
            commonTab.setSelected(false);
            fansTab.setSelected(true);
            nobleTab.setSelected(false);
            this.bubbleTab.setSelected(false);
            // Re-attaches the color adapter because tab 4 may have swapped in myBubbleAdapter. If
            // medalInfo has never been set, that adapter is null and the list shows nothing.
            bubbleRecyclerView.setAdapter(bubbleAdapter);
            bubbleRecyclerView.setVisibility(VISIBLE);
            bubbleLine.setVisibility(VISIBLE);
        } else if (bubbleTab == 3){
            commonTab.setSelected(false);
            fansTab.setSelected(false);
            nobleTab.setSelected(true);
            this.bubbleTab.setSelected(false);
            bubbleRecyclerView.setVisibility(GONE);
            bubbleLine.setVisibility(GONE);
        } else if (bubbleTab == 4) {
            commonTab.setSelected(false);
            fansTab.setSelected(false);
            nobleTab.setSelected(false);
            this.bubbleTab.setSelected(true);
            List<MyDressListBean.MyBubbleBean> list = UserCache.getInstance().getBubbles();
            if (list != null && !list.isEmpty()) {
                // If several bubbles have useFlag 1, the URL of the last one wins.
                for (int i = 0; i < list.size(); i++) {
                    MyDressListBean.MyBubbleBean bean = list.get(i);
                    if (bean.getUseFlag() == 1) {
                        ImUserState.setCommonBubbleUrl(bean.getImageUrl());
                    }
                }
                // Created only on the first call, so it keeps the list it was built with.
                if (myBubbleAdapter == null) {
                    myBubbleAdapter = new MyBubbleAdapter(context, list, presenter);
                }
                bubbleRecyclerView.setAdapter(myBubbleAdapter);
                bubbleRecyclerView.setVisibility(VISIBLE);
            } else {
                bubbleRecyclerView.setVisibility(GONE);
            }
            // The divider stays visible on this tab even when there are no bubbles.
            bubbleLine.setVisibility(VISIBLE);
        }
    }

    /**
     * Static, so the shared flag can be cleared without a panel instance.
     */
    public static void resetFansBubbleFlag() {
        LogUtils.debug("zfn_bubble", "resetFansbubbleFlag...");
        fansBubbleSelected = false;
    }

    public void hideFansTab() {
        if (fansTab != null) fansTab.setVisibility(GONE);
    }

    /**
     * Per-session key that getBubbleTypeFromSp reads.
     */
    public void saveBubbleType(int bubbleType) {
        Hawk.put("bubble_type_" + ImUserState.getSessionId(), bubbleType);
    }

    /**
     * Sets medalInfo.bubbleModel to the type number and saves types 1, 3 and 4. Type 2 is not
     * saved, and other values do nothing.
     */
    private void setBubbleType(int type) {
        if (type == 1) {
            if (medalInfo != null) {
                medalInfo.bubbleModel = 1;
            }
            saveBubbleType(1);
        } else if (type == 2) {
            if (medalInfo != null) {
                medalInfo.bubbleModel = 2;
            }
        } else if (type == 3) {
            if (medalInfo != null) {
                medalInfo.bubbleModel = 3;
            }
            saveBubbleType(3);
        } else if (type == 4) {
            if (medalInfo != null) {
                medalInfo.bubbleModel = 4;
            }
            saveBubbleType(4);
        }
    }

    /**
     * This and shareRoom are View2 methods that the panel leaves empty.
     */
    @Override
    public void requestCustomerService(String customerServiceId) {

    }

    @Override
    public void shareRoom(String pictureUrl, String inviteCode) {

    }

    /**
     * Calls onDestroy on the presenter; the panel keeps its reference.
     */
    public void releasePresenter() {
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
