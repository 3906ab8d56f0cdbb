/*
 * Shows a paged list of dynamics in a RecyclerView, and the type argument picks which presenter
 * request fills it. loadDynamics sets the loading flag and asks presenter2 for a page.
 * showHomeData takes the answer: it replaces or appends adapter data, advances pageNumber, clears
 * loading, and switches the empty view, footer and load-more. For the recommend type with no topic
 * and no city, a hot-topic header item sits at index 0, so the empty checks count one extra item.
 * A single EmptyControlVideo is moved into whichever video row autoPlayVideo is given, and
 * playingPosition remembers that row.
 */
package com.cybetra.yami.ui.community.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.quatatec.plus.statistic.community.HomeContract;
import com.quatatec.plus.statistic.dynamic.DynamicPresenter3;
import com.cybetra.yami.common.utils.DisplayUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.utils.UserCache;
import com.quatatec.plus.statistic.refresh.RefreshStateListener;
import com.cybetra.yami.module.community.listener.DynamicRedListener;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.widget.nine.bean.ImageViewInfo;
import com.cybetra.yami.common.widget.others.FixLinearLayoutManager;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.community.activity.DynamicDetailsFromVideoActivity;
import com.cybetra.yami.ui.community.adapter.DynamicAdapter;
import com.cybetra.yami.ui.community.model.CmrResourceItemModel;
import com.cybetra.yami.ui.community.model.DynamicHomeOutModel;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;
import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;
import com.cybetra.yami.ui.community.widget.EmptyControlVideo;
import com.cybetra.yami.ui.game.bean.GameShareBean;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.user.bean.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * presenter2, context and activity are not declared here and come from BaseLazyFragment; item
 * clicks, child attach and scroll events go to helper listeners built with this fragment.
 */
public class DynamicListFragment extends BaseLazyFragment<DynamicPresenter3> implements HomeContract.View2 {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.dynamicEmpty)
    View dynamicEmpty;

    /**
     * These strings travel as EXTRA_TYPE; "1", "2" and "3" are also written as literals in
     * newFollowInstance, initPresenter and onPause/onResume, so a new value must change those too.
     */
    public static final String TYPE_FOLLOW = "1";
    public static final String TYPE_RECOMMEND = "2";
    public static final String TYPE_NEWEST = "3";
    public static final String TYPE_FOLLOW_USER = "5";
    public static final String TYPE_COLLECT = "6";

    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_TOPIC_ID = "extra_topic_id"; //话题ID
    private static final String EXTRA_CITY_NAME = "EXTRA_CITY_NAME"; //城市

    String type = "1";
    private String topicId = "";
    private String cityName = "";
    private String locationCity = "";
    private String cursor = "";

    /**
     * Set by loadDynamics and cleared in showHomeData, so a second load request made while one is
     * outstanding is dropped.
     */
    private boolean loading;
    private String loadTime;
    /**
     * Set to 1 by a forced load and incremented at the top of showHomeData, so right after the
     * first page answers it reads 2, which the empty-first-page branch checks.
     */
    int pageNumber = 0;
    int scrollOffset = 0;

    DynamicAdapter adapter;
    FixLinearLayoutManager layoutManager;
    private RefreshStateListener listener;
    Long shareDynamicId;

    public static DynamicListFragment newFollowInstance() {
        return newInstance("1");
    }

    public static DynamicListFragment newRecommendInstance() {
        return newInstance(DynamicListFragment.TYPE_RECOMMEND);
    }

    public static DynamicListFragment newNewestInstance() {
        return newInstance(DynamicListFragment.TYPE_NEWEST);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_list;
    }

    /**
     * 播放视频
     */
    private EmptyControlVideo videoPlayer;
    /**
     * Adapter position of the row last handled by autoPlayVideo; -1 means none and is compared
     * against int positions.
     */
    double playingPosition = -1;
    String tabName = "";
    int videoViewId;

    // 创建脚部view
    private View createFooterView() {
        return View.inflate(getContext(), R.layout.home_recycle_footer, null);
    }

    /**
     * The empty view is shown before the request when nothing real is listed; showHomeData hides
     * it again once items arrive.
     */
    private void loadDynamics(boolean isForce) {
        if (loading) {
            return;
        }
        // && binds before ||: for unfiltered recommend a list holding only the header (size 1)
        // counts as empty, for every other case size 0 does.
        if ((adapter.getData().size() == 0) && !isRecommendWithoutFilter() || (adapter.getData().size() == 1) && isRecommendWithoutFilter()) {
            dynamicEmpty.setVisibility(View.VISIBLE);
        }

        loading = true;
        if (listener != null) {
            listener.setEnableLoadMore(true);
        }

        // A non-forced call keeps the pageNumber that showHomeData advanced, which makes it the
        // next page.
        if (isForce) {
            pageNumber = 1;
        }
        if (TextUtils.equals(type, TYPE_FOLLOW_USER)) {
            presenter2.followUser(isForce, pageNumber);
        } else if (TextUtils.equals(type, TYPE_COLLECT)) {
            presenter2.collectDynamic(isForce, pageNumber);
        } else {
            boolean isList = (activity != null && activity instanceof MainActivity);

            // flag stays -1 except for recommend inside MainActivity, where it is 1 for the first
            // request after reloadDynamics and 0 for the follow-up request that showHomeData sends
            // once recommendRequested is true.
            int flag = -1;
            if (isList && TextUtils.equals(type, TYPE_RECOMMEND)) {
                if (!recommendRequested) {
                    flag = 1;
                } else {
                    flag = 0;
                }
            }

            // When flag is 0 or 1 the saved location city is sent in place of the cityName
            // argument; loadTime is the value the previous response returned.
            presenter2.publishDynamic(isForce, pageNumber, loadTime, type, cursor, topicId, isList && flag >= 0 ? locationCity : cityName, flag);
        }
    }

    private ImageView imageView;

    /**
     * The player is created only once, so calling this again reuses it along with its generated
     * id; the arguments must be read before the adapter is built, because DynamicAdapter takes
     * type.
     */
    @Override
    public void initPresenter() {
        presenter2.attachView(this);
        if (videoPlayer == null) {
            videoPlayer = new EmptyControlVideo(context);
            videoViewId = View.generateViewId();
            videoPlayer.setId(videoViewId);
        }
        // Read again on each call; used only for the MainActivity recommend request in
        // loadDynamics.
        locationCity = SpHelper.getString(context, "extra_location_city", "");
        // Tapping the playing video opens the details screen for the player's item, but only when
        // the adapter has an action listener.
        videoPlayer.setOnNewClickListener(v -> {
                    if (adapter.getActionListener() != null) {
                        DynamicDetailsFromVideoActivity.start(context, videoPlayer.getItem().id + "", true, -1, videoPlayer.getItem().imgProportion);
                    }
                }
        );
        // This ImageView is the thumbnail that autoPlayVideo loads with the row's thumbnailUrl.
        imageView = new ImageView(context);
        videoPlayer.setThumbImageView(imageView);
        videoPlayer.setLooping(true);

        if (getArguments() != null) {
            type = getArguments().getString(EXTRA_TYPE);
            topicId = getArguments().getString(EXTRA_TOPIC_ID);
            cityName = getArguments().getString(EXTRA_CITY_NAME);
        }

        layoutManager = new FixLinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new DynamicAdapter(type);
        if (getActivity() instanceof PersonalHomePageActivity) {
            adapter.setSource("voice_actor_details_page");
        } else {
            adapter.setSource("dynamic_page");
        }
        mRecyclerView.setAdapter(adapter);
        // Only the three tab types get a tabName; the others leave it "".
        if (TextUtils.equals(type, "1")) {
            tabName = "关注";
        } else if (TextUtils.equals(type, "2")) {
            tabName = "热门";
        } else if (TextUtils.equals(type, "3")) {
            tabName = "最新";
        }

        // Same test as isRecommendWithoutFilter: only the list that carries the hot-topic header
        // moves its empty view 120dp down.
        if (TextUtils.equals(type, TYPE_RECOMMEND) && TextUtils.isEmpty(topicId) && TextUtils.isEmpty(cityName)) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dynamicEmpty.getLayoutParams();
            layoutParams.setMargins(0, DisplayUtils.dp2px(context, 120), 0, 0);
            dynamicEmpty.setLayoutParams(layoutParams);
        }

        adapter.setOnClickListener(new DynamicItemClickListener(this));

        mRecyclerView.addOnChildAttachStateChangeListener(new ChildAttachListener(this));
        // The screen height is handed to the scroll listener, which also sums the offset field.
        int height = DensityUtils.getScreenHeight(context);
        mRecyclerView.addOnScrollListener(new DynamicScrollListener(this, height));
    }

    @Override
    protected void createLoadingPage() {
        // The first load goes through reloadDynamics, so recommendRequested starts out false and
        // the first recommend request uses flag 1.
        reloadDynamics();
    }

    @Override
    protected void onInvisible2() {
        super.onInvisible2();
        // Both the audio player and the video are paused when the page is hidden.
        MediaPlayerManager.getInstance().pause();
        videoPlayer.onVideoPause();
        // Resetting to -1 lets the next autoPlayVideo call play even for the same position.
        playingPosition = -1;
    }

    @Override
    protected void onVisible2() {
        super.onVisible2();
        MediaPlayerManager.getInstance().pause();
        videoPlayer.onVideoResume();
        playingPosition = -1;
        // Re-dispatches the visible video from index 0 using the shared visibleRect, now that
        // playingPosition has been cleared.
        CommunityDynamicUtils.dispatchVisibleVideo(type, adapter.getData(), 0, layoutManager, visibleRect, new ListCallback(this));
    }

    @Override
    public void showHomeData(boolean isForce, DynamicHomeOutModel data) {
        // Incremented before anything else so that the next non-forced load asks for the following
        // page.
        pageNumber += 1;
        if (listener != null) {
            listener.finishRefresh();
            listener.finishLoadMore();
        }
        // The footer is removed on every answer and added back only when the list has ended, so at
        // most one is shown.
        adapter.removeAllFooterView();
        if (data != null) {
            if (data.list != null) {
                // Runs before the pending item and the header are inserted, so only server items
                // are filled here; prependDynamic has already filled the pending one.
                fillDynamicList(data.list);
                if (isForce) {
                    // Both inserts go to index 0, the pending item first and the header after it,
                    // which gives the order header, pending item, server items.
                    boolean hotTopicsRequested = requestHotTopicsIfNeeded();
                    if (data.list != null && pendingDynamic != null) {
                        data.list.add(0, pendingDynamic);
                        pendingDynamic = null;
                    }
                    if (hotTopicsRequested && data.list != null) {
                        DynamicItemModel topic = new DynamicItemModel();
                        topic.itemType = 1;
                        topic.topicList = topicList;
                        data.list.add(0, topic);
                    }
                    adapter.setNewData(data.list);
                } else {
                    adapter.addData(data.list);
                }
                // 20 is the page size. The size check runs after the inserts, so a forced
                // unfiltered recommend page with 19 server items plus the header gives 20 and
                // leaves load-more on.
                boolean canLoadMore = data.list.size() >= 20;
                if (listener != null) {
                    listener.setEnableLoadMore(canLoadMore);
                }
                if (!canLoadMore) {
                    if (adapter.getData().size() > 4) {
                        adapter.addFooterView(createFooterView());
                    }
                }
                // Passed back into the next publishDynamic call.
                loadTime = data.loadTime;
            } else {
                // A forced load with pageNumber 2 answers the first page. The list is null in this
                // branch, so a new one is made to hold the optional header.
                if (pageNumber == 2 && isForce) { // 第一页一个数据都没有
                    boolean hotTopicsRequested = requestHotTopicsIfNeeded();
                    if (data.list == null) {
                        data.list = new ArrayList<>();
                    }
                    if (hotTopicsRequested) {
                        DynamicItemModel topic = new DynamicItemModel();
                        topic.itemType = 1;
                        topic.topicList = topicList;
                        data.list.add(0, topic);
                    }
                    adapter.setNewData(data.list);
                }
                // With no list in the answer the data has ended, so load-more is turned off in
                // both cases.
                if (listener != null) {
                    listener.setEnableLoadMore(false);
                }
                if (adapter.getData().size() > 4) {
                    adapter.addFooterView(createFooterView());
                }
            }
            // A missing count is posted as "0".
            String count = (data.count == null ? "0" : data.count);
            EventBusUtils.post("personal_dynamic_count", count);
        }
        loading = false;
        // Mirrors the test in loadDynamics: the header alone does not hide the empty view.
        if ((adapter.getData().size() > 0) && !isRecommendWithoutFilter() || (adapter.getData().size() > 1) && isRecommendWithoutFilter()) {
            dynamicEmpty.setVisibility(View.GONE);
        }
        // A follow-tab answer clears the community tab dot.
        if (TextUtils.equals("1", type)) {
            EventBusUtils.post("EVENT_COMMUNITY_TAB_DOT", false);
        }
        if (mRecyclerView != null) {
            mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new DynamicListLayoutListener(this));
        }
        // For recommend in MainActivity a short first answer sends one more request. For example,
        // flag 1 returns 8 items, recommendRequested turns true, and loadDynamics(false) asks page
        // 1 with flag 0. Its answer does not repeat this step.
        boolean isList = (activity != null && activity instanceof MainActivity);
        if (isList && TextUtils.equals(type, TYPE_RECOMMEND)) {
            if (data != null && data.list != null && data.list.size() >= 20) {
                return;
            }
            // pageNumber goes back to 1 even when no follow-up is sent, so later load-more calls
            // for this list request page 1.
            pageNumber = 1;
            if (!recommendRequested) {
                recommendRequested = true;
                loadDynamics(false);
            }
        }
    }

    @Override
    public void showGameShare(GameShareBean data, DynamicItemModel model) {
        if (model != null && data != null) {
            model.shareLinkUrl = data.shareLinkUrl;
        }
        CommunityDynamicUtils.shareDynamicWithPermission(activity, model);
    }

    private List<HotTopicNameBean> topicList;

    /**
     * Shuffles the caller's list in place and returns at most its first 4 entries as a subList
     * view; for example 6 topics give 4 random ones. Null input or an exception gives null.
     */
    private List<HotTopicNameBean> shuffleTopics(List<HotTopicNameBean> list) {
        if (list != null) {
            try {
                Collections.shuffle(list);
                if (list.size() > 4) {
                    return list.subList(0, 4);
                } else {
                    return list;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Starts presenter2.refresh as a side effect. It returns true only for unfiltered recommend,
     * and only then do callers insert a header item.
     */
    private boolean requestHotTopicsIfNeeded() {
        if (TextUtils.equals(type, TYPE_RECOMMEND) && TextUtils.isEmpty(topicId) && TextUtils.isEmpty(cityName)) {
            presenter2.refresh();
            return true;
        } else {
            return false;
        }
    }

    private boolean isRecommendWithoutFilter() {
        return TextUtils.equals(type, TYPE_RECOMMEND) && TextUtils.isEmpty(topicId) && TextUtils.isEmpty(cityName);
    }

    /**
     * False after reloadDynamics and set true just before the follow-up recommend request;
     * loadDynamics reads it to choose flag 1 or 0.
     */
    private boolean recommendRequested;

    private void reloadDynamics() {
        recommendRequested = false;
        loadDynamics(true);
    }

    public void loadMore(int index) {
        loadDynamics(false);
    }

    public void refreshDynamics(int index) {
        reloadDynamics();
    }

    /**
     * If items are already listed, item 0 is turned into the header in place, which is the item
     * showHomeData inserted; otherwise a new header is added. A null or empty result changes
     * nothing.
     */
    @Override
    public void showHotTopics(List<HotTopicNameBean> list) {
        this.topicList = shuffleTopics(list);
        if (topicList != null && topicList.size() > 0) {
            List<DynamicItemModel> dataList = adapter.getData();
            if (dataList != null && dataList.size() > 0) {
                DynamicItemModel item = dataList.get(0);
                item.itemType = 1;
                item.topicList = topicList;
            } else {
                DynamicItemModel item = new DynamicItemModel();
                item.itemType = 1;
                item.topicList = topicList;
                adapter.addData(0, item);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends one ImageViewInfo per resource to imageViewInfoList and copies each resource's
     * fields onto the model, so the last resource wins. With 3 images the model gets 3 infos and
     * the url of the third.
     */
    private void fillDateAndResources(DynamicItemModel model) {
        if (model == null) return;
        model.dateLabel = CommunityDynamicUtils.formatDate(model.createTime);
        List<CmrResourceItemModel> cmrResourceList = model.resourceList;
        if (cmrResourceList != null && cmrResourceList.size() > 0) {
            for (CmrResourceItemModel item : model.resourceList) {
                ImageViewInfo info = new ImageViewInfo();
                info.url = item.url;
                model.imageViewInfoList.add(info);

                model.imgProportion = item.imgProportion;
                model.url = item.url;
                model.voiceTime = item.voiceTime;
                model.thumbnailUrl = item.thumbnailUrl;
            }
        }
    }

    private void fillDynamicList(List<DynamicItemModel> list) {
        for (DynamicItemModel model : list) {
            fillDateAndResources(model);
        }
    }

    private DynamicItemModel pendingDynamic;

    /**
     * The item goes in after the header (index 1) when there is one, otherwise at index 0. Nothing
     * is inserted while the RecyclerView has no children, yet the item is always kept as
     * pendingDynamic, so the next forced load puts it at the top.
     */
    public void prependDynamic(DynamicItemModel model) {
        fillDateAndResources(model);
        if (mRecyclerView != null) {
            if (mRecyclerView.getChildCount() > 0) {
                List<DynamicItemModel> dataList = adapter.getData();
                if (dataList != null && dataList.size() > 0) {
                    DynamicItemModel first = dataList.get(0);
                    if (first.itemType == 1) {
                        adapter.addData(1, model);
                    } else {
                        adapter.addData(0, model);
                    }
                } else {
                    List<DynamicItemModel> newList = new ArrayList<>();
                    newList.add(model);
                    adapter.setNewData(newList);
                }
            }
        }

        pendingDynamic = model;
    }

    public static DynamicListFragment newInstance(String type) {
        return newInstance(type, "", "");
    }

    /**
     * The values go in the arguments Bundle that initPresenter reads. Blank topicId and city make
     * a recommend list count as unfiltered.
     */
    public static DynamicListFragment newInstance(String type, String topicId, String city) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type);
        bundle.putString(EXTRA_TOPIC_ID, topicId);
        bundle.putString(EXTRA_CITY_NAME, city);

        DynamicListFragment f = new DynamicListFragment();
        f.setArguments(bundle);
        return f;
    }

    public boolean needsRefresh;
    /** Net scroll distance of the list, summed by DynamicScrollListener. */
    int offset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserCache.getInstance().setMode(8);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cover is restored before the player is released.
        CommunityDynamicUtils.restoreVideoCover(videoPlayer);
        videoPlayer.release();
    }


    public void setListener(RefreshStateListener onScrollListener) {
        this.listener = onScrollListener;
    }

    /** The host that shows the square's red dot. */
    DynamicRedListener redListener;

    public void setRedListener(DynamicRedListener redListener) {
        this.redListener = redListener;
    }


    /**
     * The removal event is posted before deleteDynamic is called, so onEventRemove takes the row
     * out at once, without waiting for the request.
     */
    void showDeleteDialog(DynamicItemModel item, int position) {
        PromptDialog.newBuilder(context)
                .setTitle("", R.color.color_262626, R.dimen.dimen_18sp)
                .setCancelable(true)
                .setMessage("确定要删除这条动态吗", R.color.color_262626, R.dimen.dimen_16sp)
                .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_16dp)
                .setMessageGravity(Gravity.CENTER)
                .setPositiveStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                .setPositiveButton("确定", (di, which) -> {
                    di.dismiss();
                    EventBusUtils.post("ON_DY_REMOVE_SUCCESS", item);
                    presenter2.deleteDynamic(String.valueOf(item.id), item.customerId + "");
                })
                .setNegativeStyle(R.dimen.dimen_16sp, R.color.color_AEB0B3, R.color.color_FFFFFF)
                .setNegativeButton("取消", (di, which) -> di.dismiss())
                .create()
                .show();
    }

    /**
     * 删除动态
     *
     * @param event
     */
    @Subscriber(tag = "ON_DY_REMOVE_SUCCESS")
    public void onEventRemove(DynamicItemModel event) {
        // Rows are matched by id compared as strings, so a Long 5 matches an id of 5. If ids
        // repeat, the last match is the one removed, and nothing happens while the list has no
        // child views.
        if (mRecyclerView != null) {
            if (mRecyclerView.getChildCount() > 0) {
                if (event != null) {
                    List<DynamicItemModel> datas = adapter.getData();
                    if (datas != null) {
                        int pos = -1;
                        for (int i = 0; i < datas.size(); i++) {
                            DynamicItemModel item = datas.get(i);
                            if (item != null && item.id != null && event.id != null && TextUtils.equals(item.id + "", event.id + "")) {
                                pos = i;
                            }
                        }
                        if (pos >= 0) {
                            adapter.remove(pos);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page-tracking session that onResume opens for the same three tab types.
        if (TextUtils.equals(type, TYPE_FOLLOW)) {
            TrackingHelper.onPageEnd("follow_dynamic_view_page", "浏览动态关注详情页面", "dynamic_page", "dynamic_page");
        } else if (TextUtils.equals(type, TYPE_RECOMMEND)) {
            TrackingHelper.onPageEnd("recommend_dynamic_view_page", "浏览动态推荐详情页", "dynamic_page", "dynamic_page");
        } else if (TextUtils.equals(type, TYPE_NEWEST)) {
            TrackingHelper.onPageEnd("new_dynamic_view_page", "浏览动态最新详情页", "dynamic_page", "dynamic_page");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.equals(type, TYPE_FOLLOW)) {
            TrackingHelper.onPageStart("follow_dynamic_view_page", "浏览动态关注详情页面", "dynamic_page");
        } else if (TextUtils.equals(type, TYPE_RECOMMEND)) {
            TrackingHelper.onPageStart("recommend_dynamic_view_page", "浏览动态推荐详情页", "dynamic_page");
        } else if (TextUtils.equals(type, TYPE_NEWEST)) {
            TrackingHelper.onPageStart("new_dynamic_view_page", "浏览动态最新详情页", "dynamic_page");
        }
    }

    @Subscriber(tag = "ON_SHARE_SUCCESS")
    public void onShareSuccess(int result) {
        // Reloads through loadRoomDynamics only when a share id is set and the fragment is
        // visible.
        if (shareDynamicId != null && isVisible()) {
            presenter2.loadRoomDynamics(shareDynamicId + "");
        }
    }

    @Subscriber(tag = "EVENT_LOGIN_IN")
    public void userLogin(User user) {
        // A login reloads the list from page 1.
        reloadDynamics();
    }

    /**
     * A single Rect shared by every dispatchVisibleVideo call.
     */
    final Rect visibleRect = new Rect();

    /**
     * WiFi 下自动播放指定位置的视频
     */
    public void autoPlayVideo(int position) {
        if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI) {
            return;
        }
        // The same row is not started twice; onVisible2 and onInvisible2 reset this to -1 to allow
        // a replay.
        if (playingPosition == position) {
            return;
        }
        // 自动播放
        CommunityDynamicUtils.restoreVideoCover(videoPlayer);
        View view = layoutManager.findViewByPosition(position);
        if (view == null) {
            return;
        }
        ConstraintLayout videoContent = view.findViewById(R.id.videoContent);
        if (videoContent == null) {
            return;
        }
        ImageView ivCv = view.findViewById(R.id.ivCv);
        if (ivCv == null) {
            return;
        }

        // The view may belong to a footer past the data list, so the index is checked against the
        // data size.
        if (position >= adapter.getData().size()) {
            return;
        }

        DynamicItemModel dm = adapter.getData().get(position);
        // Rows whose dyType is not 3 play nothing but are still recorded, so repeated calls for
        // them return early.
        if (dm.dyType != 3) {
            playingPosition = position;
            return;
        }

        videoContent.addView(videoPlayer);
        // Height 0 lets dimensionRatio set the height from the width. For imgProportion 0.5 the
        // width is 232dp, the ratio is "100:50.0" and the height 116dp; for imgProportion 2 the
        // width is 140dp and the height 280dp. 0 falls back to a 140dp square.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DensityUtils.dp2px(context, 140), 0);
        params.leftToLeft = 0;
        params.topToTop = 0;
        if (dm.imgProportion > 1) {
            params.width = DensityUtils.dp2px(context, 140);
        } else if (dm.imgProportion == 0) {
            params.width = DensityUtils.dp2px(context, 140);
        } else {
            params.width = DensityUtils.dp2px(context, 232);
        }
        if (dm.imgProportion != 0) {
            params.dimensionRatio = "100:" + dm.imgProportion * 100.0;
        } else {
            params.dimensionRatio = "1:1";
        }
        videoPlayer.setLayoutParams(params);
        ImageLoader.load(imageView, dm.thumbnailUrl, 0, 0, 280);
        videoPlayer.setUp(dm.url, true, "");
        videoPlayer.setData(dm);
        // Muted before start, so autoplay is silent.
        GSYVideoManager.instance().setNeedMute(true);
        videoPlayer.startPlayLogic();

        Log.d("TAG", "autoPlayVideo: " + dm.url + " position " + position);
        playingPosition = position;
    }

    public void scrollToTop() {
        if (mRecyclerView != null) {
            if (mRecyclerView.getChildCount() > 0) {
                mRecyclerView.scrollToPosition(0);
                if (mRecyclerView != null) {
                    // The task is posted 150ms after the jump to position 0.
                    mRecyclerView.postDelayed(new RefreshStateTask(this), 150);
                }
            }
        }
    }
}
