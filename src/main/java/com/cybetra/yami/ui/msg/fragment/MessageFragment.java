/*
 * Runs the message tab: a pull-to-refresh list of IM conversations under a header that holds a
 * notification prompt, a flipper with headline and rank banners, up to four icon banners and a
 * horizontal strip of recommended users. initData attaches the presenter, creates the SVGA parser
 * and then calls initList and begin, in that order. initList builds the refresh layout, list,
 * adapter and header and starts the presenter loads, and begin wires the row clicks. The presenter
 * answers through the MessageContract view methods, such as onConversationsLoaded, showBanners,
 * showHeadLine, showRicheRank and removeItem. EventBus subscribers, registered in onCreate and
 * unregistered in onDestroy, pass IM messages and headline pushes to the presenter or straight to
 * the header views.
 */
package com.cybetra.yami.ui.msg.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.im.model.UserEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cybetra.yami.R;
import com.cybetra.yami.core.im.CallInviteSender;
import com.cybetra.yami.core.im.ChatNavigator;
import com.cybetra.yami.core.im.contract.MessageContract;
import com.cybetra.yami.core.im.presenter.MessagePresenter;
import com.cybetra.yami.common.emq.model.HotChatCloseMQBean;
import com.cybetra.yami.common.emq.model.HotChatNewMsgMQBean;
import com.cybetra.yami.common.emq.model.HotChatRemoveMQBean;
import com.cybetra.yami.common.emq.model.RicheHeadLineMQMessage;
import com.cybetra.yami.common.extra.base.LoadMoreFooterView;
import com.cybetra.yami.common.extra.base.EmptyView;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.quatatec.plus.statistic.avatar.NotificationPermissionUtils;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.home.widget.tabbar.MainBaseTabFragment;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.msg.activity.ChatUpListActivity;
import com.cybetra.yami.ui.msg.adapter.MsgAdapter;
import com.cybetra.yami.ui.msg.fragment.dialog.RecommendUserDialog;
import com.cybetra.yami.ui.msg.widget.HotChatBannerItemView;
import com.cybetra.yami.ui.msg.widget.RicheRankBannerItemView;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the MessageContract view for MessagePresenter, and the presenter field it calls is
 * inherited from MainBaseTabFragment.
 */
public class MessageFragment extends MainBaseTabFragment<MessagePresenter> implements MessageContract.MessageView {
    /**
     * Visible only while system notifications are off and the user has not dismissed the prompt,
     * as decided in updateNotifyVisibility.
     */
    LinearLayout notifyLayout;

    /**
     * Holds at most the hot chat view and the rich rank view, and rotates only while both are
     * present (see updateFlipper).
     */
    ViewFlipper viewFlipper;

    private HotChatBannerItemView hotChatBannerView;

    private RicheRankBannerItemView richeRankBannerView;

    RelativeLayout headLineLayout;
    private RecyclerView recommendRecycler;
    private BaseQuickAdapter recommendAdapter;

    /**
     * The last headline from the presenter, kept so that removal pushes can be matched against its
     * hid.
     */
    private MessageHeadLineBean headLineBean;
    /**
     * The last hot chat content pushed over EventBus, also matched by hid when a removal push
     * arrives.
     */
    private HotChatNewMsgMQBean.ContentBean hotChatContent;

    private SVGAParser svgaParser;

    /**
     * Keyed by banner image URL, loadBannerImage plays a cached entity at once instead of decoding
     * the same URL again.
     */
    HashMap<String, SVGAVideoEntity> svgaCache = new HashMap<>();
    /**
     * 消息页头部的banner列表
     */
    List<FloorBannerBean.BannerBean> banners;

    ParserSvga parserSvga;
    /**
     * Null until initList assigns it, so methods that can run earlier check it first.
     */
    protected MsgAdapter msgAdapter;

    private LinearLayout bannerListLayout;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView baseRecyclerView;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_list_recyclerview;
    }

    /**
     * 创建头部view
     */
    private View createHeadView() {
        // Inflated with no parent because the view is attached later as the adapter's header, not
        // to a container here.
        View headView = View.inflate(context, R.layout.head_view_message, null);

        initTopViews(headView);

        notifyLayout = (LinearLayout) headView.findViewById(R.id.fl_notify);
        // Runs as soon as notifyLayout is found, so the prompt starts in the right state before
        // the header is shown.
        updateNotifyVisibility();
        recommendRecycler = headView.findViewById(com.huancai.shuangyu.R.id.rv_recommend);
        LinearLayoutManager linearLayManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recommendRecycler.setLayoutManager(linearLayManager);
        // The horizontal strip sits inside the vertical list's header, so it is kept out of nested
        // scrolling and over-scroll effects.
        recommendRecycler.setNestedScrollingEnabled(false);
        recommendRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);

        headView.findViewById(R.id.ivCloseNotify).setOnClickListener(v -> {
            // The flag is persisted, so updateNotifyVisibility keeps the prompt hidden on every
            // later resume, not only in this view instance.
            SpUtils.putBoolean(context, "HIDE_MESSAGE_NOTIFY", true);
            notifyLayout.setVisibility(View.GONE);
        });
        notifyLayout.setOnClickListener(v -> {
            // 打开通知权限
            NotificationPermissionUtils.openNotificationSettings(getActivity());
            EventTracker.trackClick("open_notice_click", "开启通知点击", "message_page", "message_page");
        });

        bannerListLayout = (LinearLayout) headView.findViewById(R.id.llBannerList);

        // The adapter is created empty, and showRecommendUserList fills it and shows the strip
        // once the presenter returns users.
        recommendAdapter = new RecommendUserAdapter(this, R.layout.item_recommend_user_layout);
        recommendRecycler.setAdapter(recommendAdapter);
        return headView;
    }

    @Override
    public void begin() {
        // This runs from initData after initList, which is where msgAdapter gets
        // assigned.
        setLoadingVisible(false);

        // Dispatches taps by child view id, where i is the adapter position of the tapped row.
        msgAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.delete:
                    // Captured at tap time, because the list may reload while the dialog is open
                    // and the position i could then point at another row.
                    Conversation chosen = msgAdapter.getItem(i);
                    PromptDialog.builder(getContext())
                            .setTitle("提示", R.color.color_111111, R.dimen.dimen_18sp)
                            .setMessage("确认要删除这个会话吗？", R.color.color_262626, R.dimen.dimen_15sp)
                            .setMessagePadding(R.dimen.dimen_20dp, R.dimen.dimen_8dp, R.dimen.dimen_20dp, R.dimen.dimen_20dp)
                            .setMessageGravity(Gravity.CENTER)
                            .setPositiveStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                            .setPositiveButton("确定", (dialog, which) -> {
                                // The item is looked up at the moment of confirming, by the target
                                // id captured when the delete button was tapped.
                                int pos = chosen == null ? -1 : indexOfConversation(chosen.getTargetId());
                                // Example: if a refresh moved the tapped conversation from
                                // position 2 to 3, the lookup by target id yields 3, and if the
                                // row is gone pos is -1 and nothing is removed.
                                Conversation item = pos < 0 ? null : msgAdapter.getItem(pos);

                                if (item != null) {
                                    // The presenter receives both the current position and the
                                    // target id of the conversation to remove.
                                    presenter.removeConversation(pos, item.getTargetId());
                                    dialog.dismiss();
                                }
                                dialog.dismiss();
                            })
                            .setNegativeStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                            .setNegativeButton("取消", (dialog, which) -> {
                                dialog.dismiss();
                            }).build().show();
                    break;
                case R.id.set_top:
                    Conversation item = msgAdapter.getItem(i);
                    if (item == null) {
                        return;
                    }
                    // Sends the toggled pin state to the presenter, then flips the local flag and
                    // re-sorts so the row moves without waiting for a reload.
                    presenter.setConversationTop(item.getTargetId(),
                            !item.isTop());

                    // UI 上直接反转状态，刷新
                    msgAdapter.getData().get(i).setTop(!item.isTop());
                    msgAdapter.sortConversations();
                    break;

                case R.id.swipe_content:
                    Conversation item1 = msgAdapter.getItem(i);

                    if (item1 != null) {
                        String targetId = item1.getTargetId();

                        // Falls back to the sender id when the conversation has no target id.
                        if (TextUtils.isEmpty(targetId)) {
                            targetId = item1.getSenderUserId();
                        }

                        // This id opens ChatUpListActivity instead of a chat and skips both
                        // tracking and the chat launch below.
                        if (ObjectsCompat.equals(targetId, "000001")) {
                            openActivity(ChatUpListActivity.class);
                            return;
                        }

                        // May be null, in which case the chat opens with the name "未知用户" and an
                        // empty portrait.
                        UserEntity userEntity = CallInviteSender.getUserEntity(targetId);

                        // A few fixed ids get their own click event or none at all, and every
                        // other id is tracked as a voice actor click carrying its id and nickname.
                        if (TextUtils.equals(targetId, "1810201521499459795")) {
                            EventTracker.trackClick("system_message_click", "系统消息点击", "message_page", "message_page");

                        } else if (TextUtils.equals(targetId, "1810231738121684156") || TextUtils.equals(targetId, "1809282012067564328")) {

                        } else if (TextUtils.equals(targetId, "1810231739254693242")) {
                            EventTracker.trackClick("order_message_click", "订单消息点击", "message_page", "message_page");

                        } else if (TextUtils.equals(targetId, "1809282012067564327") || TextUtils.equals(targetId, "2103231139474581370")) {

                        } else {
                            // 埋点事件
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("voice_actor_id", targetId);
                                jsonObject.put("voice_actor_nickname", userEntity != null ? userEntity.getName() : "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            EventTracker.trackClickWithProperties("chat_voice_actor_click", "聊天消息点击", "message_page", "message_page", jsonObject);
                        }

                        // Every branch that reaches this point opens the chat; only the "000001"
                        // branch returns earlier.
                        ChatNavigator.startChat(getContext(),
                                userEntity == null ? "未知用户" : userEntity.getName(),
                                targetId,
                                userEntity == null ? "" : userEntity.getPortrait());
                    }
                    break;
            }
        });

        // Set here because the empty view needs msgAdapter, which exists only after initList.
        initEmptyView();
    }

    @Override
    public void onTabRefreshRequested(int res) {

    }

    @Override
    public void onTabShown(int type) {

    }

    @Override
    public void countTime(long texperienceTick) {
        super.countTime(texperienceTick);
    }

    /**
     * A linear scan that returns the first row whose target id matches, skipping null rows, or -1
     * when none matches.
     */
    private int indexOfConversation(String targetId) {
        List<Conversation> data = msgAdapter.getData();
        for (int k = 0; k < data.size(); k++) {
            if (data.get(k) != null && TextUtils.equals(data.get(k).getTargetId(), targetId)) {
                return k;
            }
        }
        return -1;
    }

    public void initEmptyView() {
        // 默认的emptyView。
        EmptyView emptyView = new EmptyView(context);
        emptyView.setImageRes(R.drawable.ic_empty_no_data_new)
                .setTitle("暂时没有消息");
        msgAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onTabReselected(int userSettingSex) {
        // Returns early when called before initList has run or when there is no
        // presenter.
        if (refreshLayout == null || presenter == null) {
            return;
        }
        // Skips the call while a refresh is already running, so a repeated tab tap does not
        // restart it, and the 0 argument starts the refresh with no delay.
        if (refreshLayout.getState() != RefreshState.Refreshing) {
            refreshLayout.autoRefresh(0);
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Must come before initList, whose presenter loads report back through this view.
        presenter.attachView(this);
        // Kept across repeated initData calls, so only one parser is created per fragment.
        if (svgaParser == null) {
            svgaParser = new SVGAParser(context);
        }
        // A quarter of the screen width, for example 270.0 on a 1080 px wide screen.
        bannerWidth = DensityUtils.getScreenWidth(App.getInstance()) / 4.0F;
        initList();
        begin();
    }

    @Override
    public MsgAdapter getAdapter() {
        return msgAdapter;
    }

    @Override
    public void removeItem(int adapterPosition) {
        // Ignores positions at or past the conversation count, for example position 5 when there
        // are 5 conversations.
        if (adapterPosition < msgAdapter.getConversationCount()) {
            msgAdapter.remove(adapterPosition);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscriptions last from onCreate to onDestroy, so the tagged events reach this fragment
        // for that whole span.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventTracker.trackPageEnd("message_view_page", "浏览消息页面", "message_page", "message_page");
    }


    @Subscriber(tag = "rc_connect_success")
    public void onRCConnectSuccess(String targetId) {
        presenter.onImConnected(targetId);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.trackPageStart("message_view_page", "浏览消息页面", "message_page");
        // Reloads on each resume, but only when a presenter exists and a user is logged in.
        if (presenter != null && UserUtils.isLoggedIn()) {
            presenter.refreshOnResume();
        }
        // Checked again because the user may have changed the permission in the system settings
        // that the prompt opens.
        updateNotifyVisibility();
    }

    @Subscriber(tag = "EVENT_LOGIN_OUT")
    public void onUserLoginOut(Bundle bundle) {
        // Logging out empties the conversation list.
        getAdapter().clearData();
    }

    /**
     * Factory for the list adapter, called once from initList.
     */
    public MsgAdapter createAdapter() {
        return new MsgAdapter();
    }

    @Subscriber(tag = "EVENT_RECEIVE_CHAT_UP_MESSAGE")
    public void receiveChatUpMessage(Message message) {
        presenter.onReceiveMessage(message);
    }

    @Subscriber(tag = "im_receive_message")
    public void receiveMessage(Message message) {
        presenter.onReceiveMessage(message);
    }

    @Subscriber(tag = "refresh_msg")
    public void refreshMsg(String msg) {
        // Starts the refresh listener set in initList, which reloads every section of the page.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showRecommendUserList(List<AttentionAndFansBean> userInfoBeanList) {
        if (recommendRecycler == null) {
            return;
        }
        // A null or empty result hides the strip instead of showing an empty row.
        if (userInfoBeanList == null || userInfoBeanList.size() <= 0) {
            recommendRecycler.setVisibility(View.GONE);
            return;
        }
        recommendRecycler.setVisibility(View.VISIBLE);
        recommendAdapter.setNewData(userInfoBeanList);
    }

    @Override
    public void showRecommendUsers(List<AttentionAndFansBean> userInfoBeanList) {
        // No dialog is shown when there are no users to recommend.
        if (userInfoBeanList == null || userInfoBeanList.size() <= 0) {
            return;
        }
        new RecommendUserDialog(userInfoBeanList).show(getChildFragmentManager(), "RecommendUserDialog");
    }

    @Override
    public void showBanners(List<FloorBannerBean> list) {
        if (bannerListLayout == null) {
            return;
        }

        // Only the first floor's banners are used, and a null or empty list hides the banner row.
        if (list == null || list.size() <= 0) {
            bannerListLayout.setVisibility(View.GONE);
            return;
        }

        bannerListLayout.setVisibility(View.VISIBLE);

        FloorBannerBean floorBannerBean = list.get(0);
        if (floorBannerBean == null) {
            return;
        }

        // Stored so that updateBanners can render from the field.
        this.banners = floorBannerBean.getBanners();

        updateBanners();
    }

    @Override
    public void notifyAdapterChanged() {
        if (msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pairs page start and end events with tab visibility, in addition to the ones sent from
        // onResume and onPause.
        if (isVisibleToUser) {//选中
            EventTracker.trackPageStart("message_view_page", "浏览消息页面", "message_page");
        } else {//未选中
            EventTracker.trackPageEnd("message_view_page", "浏览消息页面", "message_page", "message_page");
        }
    }

    float bannerWidth;

    /**
     * 添加四个banners
     */
    private void updateBanners() {
        // With no banners, or no layout yet, the row is hidden if it exists and nothing is
        // rendered.
        if (banners == null || banners.size() == 0 || bannerListLayout == null) {
            if (bannerListLayout != null) {
                bannerListLayout.setVisibility(View.GONE);
            }
            return;
        }
        renderBanners(banners);

    }

    private void updateNotifyVisibility() {
        if (notifyLayout != null) {
            boolean hideNotify = SpUtils.getBoolean(context, "HIDE_MESSAGE_NOTIFY", false);
            boolean enableNotification = NotificationPermissionUtils.isNotificationEnabled((Context) getActivity());

            // Shown only when notifications are off and the prompt was not dismissed; if either is
            // true the prompt is gone.
            notifyLayout.setVisibility(enableNotification || hideNotify ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public ViewGroup getRecyclerContainer() {
        // Returns the recycler's grandparent, the container two levels above the list.
        return (ViewGroup) baseRecyclerView.getParent().getParent();
    }

    void initList() {
        // Pull-to-refresh reloads the whole page, and loadConversations(0, true) asks for the
        // first page as a refresh, whose results arrive in onConversationsLoaded.
        refreshLayout = rootView.findViewById(com.huancai.shuangyu.R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout1 -> {
            presenter.loadData();
            presenter.loadConversations(0, true);
            presenter.loadBanners();
            presenter.loadRicheRank();
            presenter.loadHeadLine();
        });
        // Loading more is handled by MessageLoadMoreListener, which is given this fragment.
        refreshLayout.setOnLoadMoreListener(new MessageLoadMoreListener(this));
        // Inside a vertical LinearLayout, a weight of 1 lets the refresh layout fill the remaining
        // height.
        if (refreshLayout.getParent() instanceof LinearLayout) {
            ((LinearLayout.LayoutParams) refreshLayout.getLayoutParams()).weight = 1;
        }
        baseRecyclerView = rootView.findViewById(com.huancai.shuangyu.R.id.base_recycler_view);
        baseRecyclerView.setOnTouchListener(new RecyclerTouchListener(this));
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(getActivity());
        baseRecyclerView.setLayoutManager(linearlayoutManager);
        // The adapter is created and assigned here, which is why begin and initEmptyView must run
        // after this method.
        baseRecyclerView.setAdapter(msgAdapter = createAdapter());
        msgAdapter.setLoadMoreView(new LoadMoreFooterView());
        presenter.loadData();
        // Keeps the header visible together with the empty view when there are no conversations.
        msgAdapter.setHeaderAndEmpty(true);
        // The header views are created here, and the banner, rank, recommendation and headline
        // loads after this line fill them.
        msgAdapter.addHeaderView(createHeadView());
        presenter.loadBanners();
        presenter.loadRicheRank();
        presenter.loadRecommendUsers();
        presenter.loadHeadLine();
    }

    @Subscriber(tag = "EVENT_RICHE_RANK_HIDER_PERMISSION_CHANGE")
    public void MessageGiftRankTopBean(boolean isOpen) {
        if (presenter != null) {
            presenter.loadRicheRank();
        }
    }

    @Subscriber(tag = "MessageGiftRankTopBean")
    public void MessageGiftRankTopBean(RicheHeadLineMQMessage messageBean) {
        // The pushed content goes straight to showRicheRank, where null content removes the rank
        // view from the flipper.
        showRicheRank(messageBean.getContent());
    }

    @Subscriber(tag = "MessageHeadLineBean")
    public void MessageHeadLineBean(HotChatNewMsgMQBean.ContentBean messageBean) {
        if (messageBean != null) {
            // Remembered so that a later removal push with the same hid can clear it.
            hotChatContent = messageBean;
            hotChatBannerView.setMQData(hotChatContent);
        }
    }

    @Subscriber(tag = "MessageHeadLineRemoveBean")
    public void MessageHeadLineRemoveBean(HotChatRemoveMQBean.ContentBean messageBean) {
        if (messageBean != null) {
            // Clears the hot chat banner when the removed id matches either the presenter
            // headline's hid or the last pushed content's hid.
            if ((headLineBean != null && headLineBean.getHid() == messageBean.getId())
                    || (hotChatContent != null && hotChatContent.getHid() == messageBean.getId())) {
                hotChatBannerView.setMQData(null);
            }
        }
    }

    @Subscriber(tag = "MessageHotRoomCloseBean")
    public void MessageHotRoomCloseBean(HotChatCloseMQBean.ContentBean closeBean) {
        if (headLineLayout != null) {
            // Closing the hot room hides the whole headline area, including the rank view.
            headLineLayout.setVisibility(View.GONE);
        }
    }

    private void renderBanners(List<FloorBannerBean.BannerBean> banners) {
        // All four slots are hidden first, so slots beyond the banner count stay hidden; for
        // example, with 2 banners slots 0 and 1 show and slots 2 and 3 stay invisible, still
        // taking up their space.
        for (int i = 0; i < 4; i++) {
            ((ViewGroup) bannerListLayout.getChildAt(i)).setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < Math.min(banners.size(), 4); i++) {
            ViewGroup child = (ViewGroup) bannerListLayout.getChildAt(i);
            child.setVisibility(View.VISIBLE);
            final SVGAImageView iv = (SVGAImageView) child.getChildAt(0);

            // -1 makes the animation loop indefinitely.
            iv.setLoops(-1);
            iv.setClearFromWindow(true);
            TextView textView = (TextView) child.getChildAt(1);
            final FloorBannerBean.BannerBean bannerBean = banners.get(i);
            textView.setText(bannerBean.getTitle());
            try {
                // A malformed URL is caught here, so that slot keeps its title but gets no image,
                // and the remaining slots still render.
                loadBannerImage(bannerBean.getImageUrl(), iv);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            child.setOnClickListener(view -> {
                // Taps on a banner with an empty URL do nothing, not even the tracking event.
                if (!TextUtils.isEmpty(bannerBean.getUrl())) {
                    EventTracker.trackClickWithProperties("icon_click", "icon点击", "message_page", "message_page", NSMap.create().put("url", bannerBean.getUrl()).get());
                    UrlJumpUtils.jump(getActivity(), bannerBean.getUrl());
                }
            });
        }
    }

    private void initTopViews(View headView) {
        headLineLayout = (RelativeLayout) headView.findViewById(R.id.rl_toutiao);
        viewFlipper = (ViewFlipper) headView.findViewById(R.id.view_flipper);
        viewFlipper.stopFlipping();
        viewFlipper.removeAllViews();
        hotChatBannerView = new HotChatBannerItemView(getActivity());
        richeRankBannerView = new RicheRankBannerItemView(getActivity());

        hotChatBannerView.setOnClickListener(new HotChatBannerClickListener(this));
        richeRankBannerView.setOnClickListener(new RicheRankClickListener(this));
    }

    @Override
    public void showHeadLine(MessageHeadLineBean data) {
        if (data != null) {
            headLineBean = data;
            // hcSwitch 1 shows the headline and 0 hides it, while any other value leaves the
            // layout as it was.
            if (data.getHcSwitch() == 1) {
                headLineLayout.setVisibility(View.VISIBLE);
                // The view is added only once, so repeated headlines update it in place.
                if (viewFlipper.indexOfChild(hotChatBannerView) < 0) {
                    viewFlipper.addView(hotChatBannerView);
                }
                updateFlipper();
                hotChatBannerView.setData(data);
            } else if (data.getHcSwitch() == 0) {
                headLineLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showRicheRank(RicheHeadLineBean data) {
        if (viewFlipper != null && richeRankBannerView != null) {
            // Null data removes the rank view, and updateFlipper then stops rotation if only one
            // child is left.
            if (data == null) {
                viewFlipper.removeView(richeRankBannerView);
                updateFlipper();
            } else {
                if (viewFlipper.indexOfChild(richeRankBannerView) < 0) {
                    viewFlipper.addView(richeRankBannerView);
                }
                updateFlipper();
                richeRankBannerView.setData(data);
            }
        }
    }

    private void updateFlipper() {
        // Rotates every 5 seconds (5 * 1000 ms) only when there are two or more children, and a
        // single view stays still.
        if (viewFlipper.getChildCount() > 1) {
            viewFlipper.setFlipInterval(5 * 1000);
            viewFlipper.startFlipping();
        } else {
            viewFlipper.stopFlipping();
        }
    }

    private void loadBannerImage(String url, SVGAImageView imageview) throws MalformedURLException {
        // The extension check ignores case, so "A.SVGA" is treated as SVGA; a cache hit plays at
        // once, and a miss is decoded asynchronously by SvgaParseCallback.
        if (url.toLowerCase().endsWith("svga")) {
            SVGAVideoEntity videoItem = svgaCache.get(url);
            if (videoItem != null) {
                imageview.setVideoItem(videoItem);
                imageview.startAnimation();
            } else {
                // new URL can throw MalformedURLException, which propagates to renderBanners.
                svgaParser.decodeFromURL(new URL(url), new SvgaParseCallback(this, url, imageview));
            }
        } else {
            // Any running animation is stopped before the slot shows a static image.
            imageview.stopAnimation();
            ImageLoader.load(imageview, url, 0, 0);
        }
    }

    @Override
    public void onConversationsLoaded(List<Conversation> conversations, boolean isRefresh, boolean hasMore) {
        if (msgAdapter != null) {
            updateConversations(isRefresh, conversations, hasMore);
        }
    }

    public void updateConversations(boolean isRefresh, List<Conversation> conversations, boolean hasMore) {
        // Both finish calls are made because either a refresh or a load-more may have led to this
        // result.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        int size = conversations == null ? 0 : conversations.size();
        // Empty data clears the list only on a refresh and leaves it untouched on load-more, while
        // non-empty data replaces the list on refresh and is appended otherwise.
        if (conversations == null || size <= 0) {
            if (isRefresh) {
                msgAdapter.clearData();
            }
        } else if (isRefresh) {
            msgAdapter.setNewData(conversations);
        } else {
            msgAdapter.addData(conversations);
        }
        // When hasMore is false, further load-more is disabled until a later result turns it back
        // on.
        refreshLayout.setEnableLoadMore(hasMore);
    }
}
