/*
 * Shows the chat conversation list under a header that holds rotating banners, a prompt to turn on
 * notifications and a horizontal row of recommended users, all driven by a ChatListPresenter
 * through the HomeContract view callbacks. initView attaches the presenter, then initList builds
 * the refresh layout, the list, the adapter and the header and starts the first loads, and then
 * begin installs the click handlers and the empty view. That order matters because begin and the
 * presenter callbacks use the adapter and the header views that initList creates. Presenter
 * results come back through showConversations, showAttentionList, showMessageHeadLine and
 * showRicheHeadLine. EventBus subscriptions, kept from onCreate to onDestroy, push live banner
 * updates, new messages and refresh requests.
 */
package com.cybetra.yami.ui.msg.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.im.model.UserEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.quatatec.plus.statistic.chat.ChatListPresenter;
import com.quatatec.plus.statistic.contract5.HomeContract;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.message.SayHiHelper;
import com.quatatec.plus.statistic.avatar.NotificationPermissionUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.emq.model.HotChatCloseMQBean;
import com.cybetra.yami.common.emq.model.HotChatNewMsgMQBean;
import com.cybetra.yami.common.emq.model.HotChatRemoveMQBean;
import com.cybetra.yami.common.emq.model.RicheHeadLineMQMessage;
import com.cybetra.yami.common.extra.base.EmptyView;
import com.cybetra.yami.common.extra.base.LoadMoreFooterView;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.activity.BombCatActivity;
import com.cybetra.yami.ui.game.activity.CanvasActivity;
import com.cybetra.yami.ui.game.activity.GuessActivity;
import com.cybetra.yami.ui.game.activity.HiderActivity;
import com.cybetra.yami.ui.game.activity.WolfActivity;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.MatchGameInfoBean;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.home.widget.tabbar.MainBaseTabFragment;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.msg.adapter.ConversationListAdapter;
import com.cybetra.yami.ui.msg.fragment.dialog.RecommendUserDialog;
import com.cybetra.yami.ui.msg.widget.HotChatBannerItemView;
import com.cybetra.yami.ui.msg.widget.RicheRankBannerItemView;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 消息列表fragment
 */

public class MessageListFragment extends MainBaseTabFragment<ChatListPresenter> implements HomeContract.HomeView {
    /**
     * A quarter of the screen width in pixels, set in initView; for example, a 1080-pixel-wide
     * screen gives 270.
     */
    float itemWidth;
    /**
     * Made by createAdapter inside initList and null before that, which is why showTopBar and
     * showConversations check it.
     */
    protected ConversationListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    LinearLayout notifyLayout;
    RelativeLayout headLineLayout;
    /**
     * Holds the hot-chat and rich-rank banners, each added only when data for it arrives, so it
     * has zero, one or two children.
     */
    ViewFlipper bannerFlipper;
    private HotChatBannerItemView hotChatBannerView;
    private RicheRankBannerItemView richeRankBannerView;
    ParserSvga svgaParser;
    List<FloorBannerBean.BannerBean> floorBanners;
    private MessageHeadLineBean headLineBean;
    /**
     * The last hot-chat payload pushed over EventBus; a removal event clears the banner when its
     * id matches this payload's hid.
     */
    private HotChatNewMsgMQBean.ContentBean hotChatContent;
    /**
     * Set to 1 on every refresh in setConversations.
     */
    int pageNumber = 0;
    /**
     * Room of the hot chat shown in the banner; set to an empty string when that hot chat is
     * removed.
     */
    String roomId = "";
    /**
     * Bound to the main looper, so its messages run on the UI thread.
     */
    Handler handler = new MessageHandler(this, Looper.getMainLooper());
    private RecyclerView recommendRecyclerView;
    private BaseQuickAdapter recommendAdapter;

    public static MessageListFragment newInstance() {
        return new MessageListFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy, so the @Subscriber methods can be called
        // whenever the fragment exists, not only while its view is built or shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the list header: banner flipper, notification prompt and horizontal recommend row.
     * The header is rebuilt only when initList runs.
     */
    private View createHeaderView() {
        // Inflated without a parent; initList attaches the result to the adapter as a list header.
        View headerView = View.inflate(context, R.layout.head_view_message, null);
        initBannerViews(headerView);

        notifyLayout = headerView.findViewById(R.id.fl_notify);
        // Must follow the assignment of notifyLayout, because refreshNotifyVisibility does nothing
        // while that field is null.
        refreshNotifyVisibility();

        headerView.findViewById(R.id.ivCloseNotify).setOnClickListener(v -> {
            // The flag is saved so that refreshNotifyVisibility keeps the prompt hidden on every
            // later resume and header rebuild.
            SpHelper.putBoolean(context, "HIDE_MESSAGE_NOTIFY", true);
            notifyLayout.setVisibility(View.GONE);
        });

        notifyLayout.setOnClickListener(v -> {
            NotificationPermissionUtils.openNotificationSettings(baseActivity);
            TrackingHelper.trackClickEvent("open_notice_click", "开启通知点击", "message_page", "message_page");
        });

        recommendRecyclerView = headerView.findViewById(R.id.rv_recommend);
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // With nested scrolling off, the horizontal row does not pass nested scroll events up to
        // the vertical list and the refresh layout around it.
        recommendRecyclerView.setNestedScrollingEnabled(false);
        recommendRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recommendAdapter = new OnlinePlaymateAdapter(this, R.layout.item_recommend_user_layout);
        recommendRecyclerView.setAdapter(recommendAdapter);
        return headerView;
    }

    /**
     * Shows the prompt only when notifications are off and the user has not closed it: disabled
     * and not closed gives VISIBLE, and either condition true gives GONE. It runs when the header
     * is built and on every onResume, so coming back from system settings with notifications
     * enabled hides it.
     */
    private void refreshNotifyVisibility() {
        if (notifyLayout != null) {
            boolean hide = SpHelper.getBoolean(context, "HIDE_MESSAGE_NOTIFY", false);
            boolean open = NotificationPermissionUtils.isNotificationEnabled((Context) baseActivity);

            notifyLayout.setVisibility(open || hide ? View.GONE : View.VISIBLE);
        }
    }


    private void updateFlipper() {
        // With zero or one child there is nothing to rotate, so flipping stops; with two children
        // each banner shows for 5000 ms in turn.
        if (bannerFlipper.getChildCount() > 1) {
            bannerFlipper.setFlipInterval(5000);
            bannerFlipper.startFlipping();
        } else {
            bannerFlipper.stopFlipping();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_list_recyclerview;
    }

    @Override
    public ViewGroup getListContainer() {
        // Walks two levels up from the recycler view, so this depends on how
        // fragment_message_list_recyclerview nests the list.
        return (ViewGroup) recyclerView.getParent().getParent();
    }

    /**
     * Rich-rank pushes reuse showRicheHeadLine, so a push with null content removes that banner
     * from the flipper.
     */
    @Subscriber(tag = "MessageGiftRankTopBean")
    public void MessageGiftRankTopBean(RicheHeadLineMQMessage message) {
        showRicheHeadLine(message.getContent());
    }

    @Subscriber(tag = "MessageHeadLineBean")
    public void MessageHeadLineBean(HotChatNewMsgMQBean.ContentBean message) {
        if (message == null) {
            return;
        }
        // Only the banner's data changes here; unlike showMessageHeadLine, this neither adds the
        // banner to the flipper nor changes the visibility of headLineLayout.
        roomId = message.getRoomId();
        hotChatContent = message;
        hotChatBannerView.setMQData(hotChatContent);
    }

    /**
     * 热聊被移除时清空横幅数据
     */
    @Subscriber(tag = "MessageHeadLineRemoveBean")
    public void MessageHeadLineRemoveBean(HotChatRemoveMQBean.ContentBean bean) {
        if (bean == null) {
            return;
        }

        // A removal can match either the headline loaded by the presenter or the last pushed hot
        // chat, compared by hid against the event id; the first match clears roomId and the banner
        // data, then returns.
        if (headLineBean != null && headLineBean.getHid() == bean.getId()) {
            roomId = "";
            hotChatBannerView.setMQData(null);
            return;
        }

        if (hotChatContent != null && hotChatContent.getHid() == bean.getId()) {
            roomId = "";
            hotChatBannerView.setMQData(null);
        }
    }

    /**
     * 热聊关闭时隐藏头条区域
     */
    @Subscriber(tag = "MessageHotRoomCloseBean")
    public void MessageHotRoomCloseBean(HotChatCloseMQBean.ContentBean bean) {
        // The null check covers a close event that arrives before createHeaderView has run.
        if (headLineLayout != null) {
            headLineLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called once from initList; a subclass can override it to supply a different conversation
     * adapter.
     */
    public ConversationListAdapter createAdapter() {
        return new ConversationListAdapter();
    }

    /**
     * Builds the list UI and starts the initial loads. The refresh layout's own load-more is
     * turned off, and the adapter gets a LoadMoreFooterView instead. A pull-to-refresh asks the
     * presenter for the first page, for conversations from offset 0, and for its other refresh and
     * load-more data.
     */
    void initList() {
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(com.huancai.shuangyu.R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            presenter.loadFirstPage();
            presenter.loadConversations(0);
            presenter.onRefresh();
            presenter.onLoadMore();
        });
        // Weight 1 makes the refresh layout fill the space left over in a LinearLayout parent; any
        // other parent keeps its layout params unchanged.
        if (refreshLayout.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) refreshLayout.getLayoutParams();
            layoutParams.weight = 1;
        }

        recyclerView = rootView.findViewById(R.id.base_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter must exist before the header is added below and before begin installs its
        // listeners.
        recyclerView.setAdapter(adapter = createAdapter());
        adapter.setLoadMoreView(new LoadMoreFooterView());

        svgaParser = new ParserSvga(baseActivity);
        presenter.loadFirstPage();
        // Keeps the header shown together with the empty view, so the banners and the recommend
        // row stay visible when there are no conversations.
        adapter.setHeaderAndEmpty(true);
        // createHeaderView also creates the flipper and the banner views that later presenter
        // callbacks and EventBus handlers update.
        adapter.addHeaderView(createHeaderView());
        presenter.onRefresh();
        presenter.onLoadMore();
        presenter.loadAttentionAndFans();
    }


    /**
     * Installed from begin; the adapter shows it only when there are no rows.
     */
    public void showEmptyView() {
        EmptyView emptyView = new EmptyView(context);
        emptyView.setImageRes(R.drawable.ic_empty_no_data_new).setTitle("暂时没有消息");
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showAttentionList(List<AttentionAndFansBean> list) {
        // A null or empty list hides the recommend row. If the header has not been built yet,
        // recommendRecyclerView is null and nothing changes.
        if (recommendRecyclerView != null && list != null && list.size() > 0) {
            recommendRecyclerView.setVisibility(View.VISIBLE);
            recommendAdapter.setNewData(list);
        } else {
            if (recommendRecyclerView != null) {
                recommendRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void begin() {
        setBadgeVisible(false);

        // Finds the chat partner from the conversation's target id, falling back to the sender id
        // when the target id is empty, records the click for tracking and then opens the chat.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Conversation conversation = this.adapter.getItem(position);
            if (conversation != null) {
                String targetId = conversation.getTargetId();
                if (TextUtils.isEmpty(targetId)) {
                    targetId = conversation.getSenderUserId();
                }

                UserEntity userEntity = ImMessageSender.getUser(targetId);

                // Five fixed target ids are handled apart from the rest: two get their own events
                // (system_message_click and order_message_click), three get no tracking, and every
                // other id is tracked as chat_voice_actor_click with the partner's id and
                // nickname.
                if (TextUtils.equals(targetId, "1810201521499459795"))
                    TrackingHelper.trackClickEvent("system_message_click", "系统消息点击", "message_page", "message_page");
                else if (TextUtils.equals(targetId, "1810231738121684156") || TextUtils.equals(targetId, "1809282012067564328"))
                    ;
                else if (TextUtils.equals(targetId, "1810231739254693242"))
                    TrackingHelper.trackClickEvent("order_message_click", "订单消息点击", "message_page", "message_page");
                else if (TextUtils.equals(targetId, "1809282012067564327"))
                    ;
                else {

                    JSONObject json = new JSONObject();
                    try {
                        json.put("voice_actor_id", targetId);
                        // The nickname falls back to an empty string when getUser returned null.
                        json.put("voice_actor_nickname", userEntity != null ? userEntity.getName() : "");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    TrackingHelper.trackClickEventWithExtra("chat_voice_actor_click", "聊天消息点击", "message_page", "message_page", json);
                }

                // The chat opens even when getUser returned null, using a placeholder name and an
                // empty portrait.
                SayHiHelper.startConversation(getContext(), userEntity == null ?
                        "未知用户" : userEntity.getName(), targetId,
                        (userEntity == null ? "" : userEntity.getPortrait()));
            }
        });

        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Captured when the long press happens; the confirm handler uses only its target id.
            Conversation chosen = this.adapter.getItem(position);
            PromptDialog.builder(getContext()).setTitle("提示", R.color.color_111111, R.dimen.dimen_18sp)
                    .setMessage("确认要删除这个会话吗？", R.color.color_262626, R.dimen.dimen_15sp)
                    .setMessagePadding(R.dimen.dimen_20dp, R.dimen.dimen_8dp, R.dimen.dimen_20dp, R.dimen.dimen_20dp)
                    .setMessageGravity(Gravity.CENTER)
                    .setPositiveStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                    .setPositiveButton("确定", (dialog, which) -> {

                        // The conversation long-pressed is looked up again by its target id at
                        // confirm time, since new messages move conversations while the dialog is
                        // open. Null means it is no longer in the list.
                        int index = -1;
                        for (int k = 0; chosen != null && k < this.adapter.getData().size(); k++) {
                            if (TextUtils.equals(this.adapter.getData().get(k).getTargetId(), chosen.getTargetId())) {
                                index = k;
                                break;
                            }
                        }
                        Conversation conversation = index < 0 ? null : this.adapter.getItem(index);
                        if (conversation != null) {
                            // Passes the index found again at confirm time, so the presenter
                            // removes the row that matches even if the list has shifted.
                            presenter.removeConversation(index, conversation.getTargetId());
                            dialog.dismiss();
                        }
                        dialog.dismiss();
                    }).setNegativeStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).getDialog().showDialog();
            // Returning true consumes the long press.
            return true;
        });
        // Installed after the listeners so the list shows a no-messages state until data arrives.
        showEmptyView();
    }


    @Override
    public void countTime(long maxOverTime) {
        super.countTime(maxOverTime);
    }

    /**
     * Applies one page of conversations. A refresh replaces the data, sets pageNumber to 1, turns
     * load-more back on and stops the refresh spinner, while a later page is appended only if it
     * is non-empty. A page with fewer than 40 rows marks the end: 40 rows keeps load-more
     * available, whereas 12 rows or null calls loadMoreEnd, passing true on a refresh so the end
     * footer stays hidden.
     */
    public void setConversations(boolean refresh, List<Conversation> result) {
        int size = result == null ? 0 : result.size();
        if (refresh) {
            pageNumber = 1;
            adapter.setNewData(result);
            adapter.setEnableLoadMore(true);
            refreshLayout.finishRefresh();
        } else if (size > 0) {
            adapter.addData(result);
        }

        if (size < 40) {
            adapter.loadMoreEnd(refresh);
        } else {
            adapter.loadMoreComplete();
        }

    }

    @Override
    public void showFansList(List<AttentionAndFansBean> list) {
        // Shows the recommended-user dialog only for a non-empty list; a null or empty list shows
        // nothing.
        if (list != null && list.size() > 0) {
            RecommendUserDialog recommendUserDialog = new RecommendUserDialog(list);
            recommendUserDialog.show(getChildFragmentManager(), "RecommendUserDialog");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The presenter is attached first because initList calls it right away.
        presenter.attachView(this);
        itemWidth = DensityUtils.getScreenWidth(App.getInstance()) / 4f;
        initList();
        begin();
    }

    @Override
    public void setBadgeCount(int position) {
        // Treats the argument as a row index and removes that row only when it is less than the
        // data size.
        if (position < adapter.getData().size()) {
            adapter.remove(position);
        }
    }

    @Override
    public void setBadgeVisible(boolean visible) {

    }

    @Override
    public void onTabShown(int position) {

    }

    @Override
    public void onPause() {
        super.onPause();

        TrackingHelper.onPageEnd("message_view_page", "浏览消息页面", "message_page", "message_page");
    }

    @Subscriber(tag = "rc_connect_success")
    public void onRCConnectSuccess(String content) {
        // After the IM connection succeeds, the event's content string is handed to the presenter,
        // which decides how to refresh.
        presenter.onRefreshRequested(content);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, but only once a presenter exists and AuthSession has a customer
        // id.
        if (presenter != null && AuthSession.hasCustomerId()) {
            presenter.refresh();
        }

        TrackingHelper.onPageStart("message_view_page", "浏览消息页面", "message_page");

        // Checked again here so the prompt reflects any change made in system settings while the
        // fragment was paused.
        refreshNotifyVisibility();
    }

    @Subscriber(tag = "EVENT_LOGIN_OUT")
    public void onUserLoginOut(Bundle data) {
        // Setting the data to null empties the list, so the empty view appears.
        getAdapter().setNewData(null);
    }

    @Subscriber(tag = "im_receive_message")
    public void receiveMessage(final Message message) {
        // Every received IM message goes to the presenter; this method does not change the list
        // itself.
        presenter.onNewMessage(message);
    }

    @Subscriber(tag = "refresh_msg")
    public void refreshMsg(String method) {
        // Plays the pull-to-refresh animation, which fires the same OnRefreshListener that
        // initList set.
        refreshLayout.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            TrackingHelper.onPageStart("message_view_page", "浏览消息页面", "message_page");
        } else {
            TrackingHelper.onPageEnd("message_view_page", "浏览消息页面", "message_page", "message_page");
        }
    }

    @Override
    public void showTopBar() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabRefreshRequested(int pagePosition) {

    }

    @Override
    public void onTabReselected(int position) {
        // Does nothing while a refresh is already running, so reselecting the tab does not restart
        // it; autoRefresh(0) starts with no delay.
        if (refreshLayout != null && presenter != null && refreshLayout.getState() != RefreshState.Refreshing) {
            refreshLayout.autoRefresh(0);
        }
    }

    /**
     * Shares its name with the rich-rank handler but listens on another tag; any change here
     * reloads through onLoadMore, whatever the flag's value.
     */
    @Subscriber(tag = "EVENT_RICHE_RANK_HIDER_PERMISSION_CHANGE")
    public void MessageGiftRankTopBean(boolean isRicher) {
        if (presenter != null) {
            presenter.onLoadMore();
        }
    }

    @Override
    public void showMessageHeadLine(MessageHeadLineBean messageHeadLineBean) {
        // hcSwitch 1 shows the headline area and adds the hot-chat banner once, guarded by
        // indexOfChild; 0 hides the area; any other value leaves visibility unchanged but still
        // stores roomId and the bean.
        if (messageHeadLineBean != null) {
            roomId = messageHeadLineBean.getRoomId();
            headLineBean = messageHeadLineBean;
            if (messageHeadLineBean.getHcSwitch() == 1) {
                headLineLayout.setVisibility(View.VISIBLE);
                if (bannerFlipper.indexOfChild(hotChatBannerView) < 0) {
                    bannerFlipper.addView(hotChatBannerView);
                }
                // Runs after the add so the child count includes the new banner.
                updateFlipper();
                hotChatBannerView.setData(messageHeadLineBean);
            } else if (messageHeadLineBean.getHcSwitch() == 0) {
                headLineLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showRicheHeadLine(RicheHeadLineBean banner) {
        if (bannerFlipper != null && richeRankBannerView != null) {
            // A null banner removes the rich-rank view and checks flipping again; for example, if
            // both banners were present, one child is left and flipping stops.
            if (banner == null) {
                bannerFlipper.removeView(richeRankBannerView);
                updateFlipper();
            } else {
                if (bannerFlipper.indexOfChild(richeRankBannerView) < 0) {
                    bannerFlipper.addView(richeRankBannerView);
                }
                updateFlipper();
                richeRankBannerView.setData(banner);
            }
        }
    }

    /**
     * Clears the flipper and creates new banner views, so each header build starts with no
     * banners, and each banner is added only when its data arrives.
     */
    private void initBannerViews(View headerView) {
        headLineLayout = headerView.findViewById(R.id.rl_toutiao);
        bannerFlipper = headerView.findViewById(R.id.view_flipper);
        bannerFlipper.stopFlipping();
        bannerFlipper.removeAllViews();
        hotChatBannerView = new HotChatBannerItemView(baseActivity);
        richeRankBannerView = new RicheRankBannerItemView(baseActivity);
        hotChatBannerView.setOnClickListener(new HotChatEntryClickListener(this));
        richeRankBannerView.setOnClickListener(new HotChatOpenClickListener(this));
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    /**
     * 加载图片或SVGA动画
     */
    private void loadMedia(String path, SVGAImageView imageView) {
        // Paths ending in svga, in any letter case, play as SVGA animations that loop
        // Integer.MAX_VALUE times; any other path stops a running animation and is loaded as an
        // image.
        if (path.toLowerCase().endsWith("svga")) {
            svgaParser.setLoops(Integer.MAX_VALUE);
            svgaParser.loadSvga(path, imageView, false);
        } else {
            imageView.stopAnimation();
            ImageLoader.loadWithPlaceholders(imageView, path, 0, 0);
        }
    }

    @Override
    public void showConversations(List<Conversation> list, boolean save) {
        if (adapter != null) {
            // The save flag becomes setConversations' refresh flag: true replaces the list and
            // false appends to it.
            setConversations(save, list);
        }
        // The spinner is stopped even when the adapter is still null.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMatchGame(MatchGameInfoBean info) {
        if (info == null || baseActivity == null) {
            return;
        }

        // gameType values "1" through "6" each open a different game activity with the room id and
        // type; any other value shows a toast saying this version does not support the game.
        switch (info.gameType) {
            case "1":
                CanvasActivity.start(baseActivity, info.roomId, info.gameType);
                break;
            case "2":
                HiderActivity.start(baseActivity, info.roomId, info.gameType);
                break;
            case "3":
                WolfActivity.startWithRoomId(baseActivity, info.roomId, info.gameType);
                break;
            case "4":
                GuessActivity.launchRoomId(baseActivity, info.roomId, info.gameType);
                break;
            case "5":
                BombCatActivity.start(baseActivity, info.roomId, info.gameType);
                break;
            case "6":
                BilliardsActivity.start(baseActivity, info.roomId, info.gameType);
                break;
            default:
                ToastUtils.show("当前版本不支持该游戏，请更新最新版本");
                break;
        }
    }
}
