/*
 * Shows one customer's posts as a paged list and auto-plays video posts on Wi-Fi. initPresenter
 * builds a single EmptyControlVideo player, the RecyclerView and its DynamicAdapter, attaches the
 * item, attach and scroll listeners, and starts the first load. loadData sends
 * presenter2.requestShare, and the presenter answers through showHomeShare, which formats the
 * items, replaces or appends rows, sets the footers and stores loadTime as the cursor for the next
 * page. The loading flag blocks overlapping requests until showHomeShare clears it. EventBus
 * handlers, registered in onCreate and removed in onDestroy, trigger reloads and removals and
 * report outcomes with "DYNAMIC_HOME_PAGE_SUCCESS".
 */
package com.cybetra.yami.ui.community.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.quatatec.plus.statistic.community.ShareContract;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.dynamic.DynamicPresenter;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.utils.UserCache;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.widget.nine.bean.ImageViewInfo;
import com.cybetra.yami.common.widget.others.FixLinearLayoutManager;
import com.cybetra.yami.ui.community.activity.DynamicDetailsFromVideoActivity;
import com.cybetra.yami.ui.community.adapter.DynamicAdapter;
import com.cybetra.yami.ui.community.model.CmrResourceItemModel;
import com.cybetra.yami.ui.community.model.DynamicHomeOutModel;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;
import com.cybetra.yami.ui.community.widget.EmptyControlVideo;
import com.cybetra.yami.ui.game.bean.GameShareBean;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;
import com.cybetra.yami.ui.home.bean.PersonalHomeRefreshPageBean;
import com.cybetra.yami.ui.user.bean.User;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PersonalHomeDynamicFragment extends BaseLazyFragment<DynamicPresenter> implements ShareContract.View2 {

    /**
     * Bundle key for the profile owner's id; newInstance writes it and initPresenter reads it
     * back.
     */
    private static final String EXTRA_CUSTOMER_ID = "extra_customer_id";

    /**
     * Feed type code shared by the request, the adapter and dispatchVisibleVideo.
     */
    public static final String DYNAMIC_TYPE = "4";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created in initPresenter; autoPlayVideo uses it to find the row view at an adapter position.
     */
    FixLinearLayoutManager layoutManager;

    /**
     * Set to 1 on each refresh and incremented after every response, so after the first response
     * it is 2 and the next load-more asks for page 2.
     */
    private int pageNo = 0;

    DynamicAdapter adapter;

    /**
     * Package-private and not assigned in this class; onShareSuccess does nothing while it is
     * null.
     */
    Long shareId;

    /**
     * True from the moment loadData sends a request until showHomeShare handles the response.
     */
    private boolean loading;

    /**
     * Paging cursor from the last response that carried a list; while it is empty, load-more shows
     * the end footer instead of sending a request.
     */
    private String loadTime;

    /**
     * One player instance reused for every row: autoPlayVideo adds it to the chosen row's
     * videoContent.
     */
    private EmptyControlVideo videoPlayer;

    private ImageView thumbImageView;

    int videoViewId;

    private String customerId;

    /**
     * Adapter position that autoplay last handled; -1 means none, so the next autoPlayVideo call
     * for any position goes ahead.
     */
    double lastPlayedPosition = -1;

    private final String title = "个人主页";
    private final String type = DYNAMIC_TYPE;

    CustomerHomeBean customerHomeBean;


    /**
     * Check order matters: an in-flight request wins, then a load-more with no cursor, and only
     * then is a request sent. Each early exit still posts a count of 0, so a listener waiting on
     * "DYNAMIC_HOME_PAGE_SUCCESS" is notified even when no request is made.
     */
    private void loadData(boolean refresh) {
        if (loading) {
            notifyHomePageSuccess(0);
            return;
        }
        if (!refresh && TextUtils.isEmpty(loadTime)) {
            notifyHomePageSuccess(0);
            // Old footers are cleared first so repeated load-more attempts leave just one end
            // footer.
            adapter.removeAllFooterView();
            adapter.addFooterView(createFooterView());
            return;
        }
        // The loading page covers only an empty list, so a refresh over existing rows keeps them
        // on screen.
        if (adapter.getData().size() == 0) {
            showLoadingPage(R.id.loading_page_ly);
        }
        loading = true;
        if (refresh) {
            pageNo = 1;
        }
        // The type sent is DYNAMIC_TYPE and the page is scoped to customerId.
        presenter2.requestShare(refresh, pageNo, loadTime, DYNAMIC_TYPE, customerId);
    }

    /**
     * Scratch rectangle handed to dispatchVisibleVideo whenever the page becomes visible.
     */
    final Rect visibleRect = new Rect();


    /**
     * The id travels in the fragment arguments, so it is restored with the fragment and read in
     * initPresenter.
     */
    private static PersonalHomeDynamicFragment newInstance(String customerId) {

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CUSTOMER_ID, customerId);
        PersonalHomeDynamicFragment homeDynamicFragment = new PersonalHomeDynamicFragment();
        homeDynamicFragment.setArguments(bundle);
        return homeDynamicFragment;
    }

    /**
     * Posts the number of items received; the handlers further down post -1 instead.
     */
    private void notifyHomePageSuccess(int size) {
        EventBusUtils.post("DYNAMIC_HOME_PAGE_SUCCESS", size);
    }

    //处理数据
    private void prepareItems(List<DynamicItemModel> list) {
        // Each resource adds one ImageViewInfo, while imgProportion, thumbnailUrl, voiceTime and
        // url are overwritten on every pass. With resources A then B, the item gets two image
        // infos and keeps B's url and thumbnail.
        for (DynamicItemModel itemModel : list) {
            long date = itemModel.createTime;
            itemModel.dateLabel = CommunityDynamicUtils.formatDate(date);
            List<CmrResourceItemModel> imgList = itemModel.resourceList;
            if (imgList != null && imgList.size() > 0) {
                for (CmrResourceItemModel cmrResourceItemModel : itemModel.resourceList) {
                    ImageViewInfo imageViewInfo = new ImageViewInfo();
                    imageViewInfo.url = cmrResourceItemModel.url;
                    itemModel.imageViewInfoList.add(imageViewInfo);
                    itemModel.imgProportion = cmrResourceItemModel.imgProportion;
                    itemModel.thumbnailUrl = cmrResourceItemModel.thumbnailUrl;
                    itemModel.voiceTime = cmrResourceItemModel.voiceTime;
                    itemModel.url = cmrResourceItemModel.url;
                }
            }
        }
    }
    /**
     * The title depends on whether the page belongs to the logged-in customer; the retry button is
     * hidden, and a vertical bias of 0.7 moves the image below centre.
     */
    @NonNull
    private View createEmptyView() {
        View errorView = View.inflate(context, R.layout.base_empty_view, null);
        TextView tvTitle = errorView.findViewById(com.huancai.shuangyu.R.id.tv_title);
        RadiusTextView btnEmpty = errorView.findViewById(R.id.btn_retry);
        ImageView emptyImg = errorView.findViewById(R.id.img_empty);
        emptyImg.setImageResource(R.drawable.ic_empty_no_data_new);
        if (TextUtils.equals(customerId, AuthSession.getCustomerId())) {
            tvTitle.setText("还没有发布动态哦~");
        } else {
            tvTitle.setText("TA还没有发布动态哦~");
        }
        btnEmpty.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) emptyImg.getLayoutParams();
        params.verticalBias = 0.7f;
        return errorView;
    }

    /**
     * End-of-list footer, added by loadData and showHomeShare.
     */
    private View createFooterView() {
        return View.inflate(context, R.layout.home_recycle_footer, null);
    }

    private void refreshData() {
        loadData(true);
    }

    public static PersonalHomeDynamicFragment createInstance(String customId) {
        return newInstance(customId);
    }

    /**
     * Moves the shared player into the row at position and starts muted playback. It acts only on
     * Wi-Fi, and only for a position other than lastPlayedPosition. The previous row's cover is
     * restored before the new row is looked up, so that happens even if the lookup fails. A
     * non-video row (dyType other than 3) is recorded as handled, but the player is not attached
     * to it.
     */
    public void autoPlayVideo(int position) {
        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
        if (type != NetworkUtils.NetworkType.NETWORK_WIFI) {
            return;
        }
        if (lastPlayedPosition == position) {
            return;
        }
        CommunityDynamicUtils.restoreVideoCover(videoPlayer);
        View holder = layoutManager.findViewByPosition(position);
        if (holder == null) {
            return;
        }
        ConstraintLayout videoContent = holder.findViewById(R.id.videoContent);
        if (videoContent == null) {
            return;
        }
        ImageView mImageView = holder.findViewById(R.id.ivCv);
        if (mImageView == null) {
            return;
        }
        if (position >= adapter.getData().size()) {
            return;
        }
        DynamicItemModel model = adapter.getData().get(position);// 进行播放
        if (model.dyType != 3) {
            // 记录当前播放的位置
            lastPlayedPosition = position;
            return;
        }
        videoContent.addView(videoPlayer);
        // Height 0 combined with dimensionRatio makes ConstraintLayout derive the height from the
        // width.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DensityUtils.dp2px(context, 140), 0);
        params.leftToLeft = 0;
        params.topToTop = 0;
        double imgProportion = model.imgProportion;
        // imgProportion works as height over width: above 1 (portrait) or unknown (0) gives a
        // 140dp width, otherwise 232dp.
        if (imgProportion > 1) {
            //竖
            params.width = DensityUtils.dp2px(context, 140);
        } else if (imgProportion == 0) {
            params.width = DensityUtils.dp2px(context, 140);
        } else {
            //横
            params.width = DensityUtils.dp2px(context, 232);
        }
        if (model.imgProportion != 0) {
            // Ratio width:height is 100:100p; for p = 1.5 this gives "100:150.0", so a 140dp-wide
            // player is 210dp tall.
            params.dimensionRatio = "100:" + 100.0 * model.imgProportion;
        } else {
            params.dimensionRatio = "1:1";
        }
        videoPlayer.setLayoutParams(params);
        ImageLoader.loadImage(thumbImageView, model.thumbnailUrl, 0, 0, 280);
        videoPlayer.setUp(model.url, true, "");
        videoPlayer.setData(model);
        // Mute is set on the shared GSYVideoManager instance, not on this player alone.
        GSYVideoManager.instance().setNeedMute(true);
        videoPlayer.startPlayLogic();

        Log.d("TAG", "autoPlayVideo: " + model.url + " position " + position);
        // 记录当前播放的位置
        lastPlayedPosition = position;
    }

    /**
     * Order matters: the presenter view is attached before any request, and customerId, the layout
     * manager and the adapter are set before refreshData, because loadData reads them. The player
     * and its id are created only once; a later call reuses them.
     */
    @Override
    public void initPresenter() {
        presenter2.attachView(this);


        if (videoPlayer == null) {
            videoPlayer = new EmptyControlVideo(context);
            videoViewId = View.generateViewId();
            videoPlayer.setId(videoViewId);
        }

        // Opens the video detail screen for the item the player currently holds, but only when the
        // adapter has an action listener.
        videoPlayer.setOnNewClickListener(view -> {
            if (adapter.getActionListener() != null) {
                DynamicDetailsFromVideoActivity.start(context, videoPlayer.getItem().id + "", true, -1,videoPlayer.getItem().imgProportion);
            }

        });

        thumbImageView = new ImageView(context);
        videoPlayer.setThumbImageView(thumbImageView);
        videoPlayer.setLooping(true);

        customerId = getArguments().getString(EXTRA_CUSTOMER_ID);
        layoutManager = new FixLinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);

        // Turning off change animations stops rows from cross-fading when an item is updated.
        if (mRecyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        adapter = new DynamicAdapter(DYNAMIC_TYPE);
        adapter.setSource("voice_actor_details_page");
        mRecyclerView.setAdapter(adapter);
        adapter.setShowDateLabel(true);
        adapter.setOnClickListener(new PersonalHomeDynamicListener(this));
        mRecyclerView.addOnChildAttachStateChangeListener(new DynamicItemViewListener(this));
        mRecyclerView.addOnScrollListener(new PersonalHomeScrollListener(this));

        // First load; pageNo becomes 1.
        refreshData();
    }


    /**
     * Pauses audio and video and resets lastPlayedPosition, so the same row can auto-play again
     * when the page returns.
     */
    @Override
    protected void onInvisible2() {
        super.onInvisible2();
        MediaPlayerManager.getInstance().pause();
        videoPlayer.onVideoPause();
        lastPlayedPosition = -1;
    }

    @Override
    protected void onVisible2() {
        super.onVisible2();
        MediaPlayerManager.getInstance().pause();
        videoPlayer.onVideoResume();
        lastPlayedPosition = -1;
        // After resuming, CommunityDynamicUtils looks through the laid-out rows using visibleRect
        // and reports back through LayoutCompleteCallback.
        CommunityDynamicUtils.dispatchVisibleVideo(DYNAMIC_TYPE, adapter.getData(), 0, layoutManager, visibleRect, new LayoutCompleteCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the @Subscriber methods below; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        UserCache.getInstance().setMode(8);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The cover is restored before the player is released.
        CommunityDynamicUtils.restoreVideoCover(videoPlayer);
        videoPlayer.release();
    }

    @Subscriber(tag = "ON_DY_SEND_SUCCESS")
    public void onDySendSuccess(DynamicItemModel model) {
        EventBusUtils.post("DYNAMIC_HOME_PAGE_SUCCESS", -1);
    }

    @Subscriber(tag = "ON_DY_REMOVE_SUCCESS")
    public void onEventRemove(DynamicItemModel itemModel) {
        // A failed removal is caught and logged so the error stays inside this handler.
        try {
            removeDynamic(itemModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "PERSONAL_HOMEPAGE_REFRESH")
    public void onRefreshData(PersonalHomeRefreshPageBean refreshPageBean) {
        // Only events with position 1 are handled; isRefresh chooses first page over next page.
        if (refreshPageBean.getPosition() == 1) {
            if (refreshPageBean.isRefresh()) {
                refreshData();
            } else {
                loadData(false);
            }
        }

    }

    @Subscriber(tag = "ON_SHARE_SUCCESS")
    public void onShareSuccess(int data) {
        // Room info is reloaded only while this fragment is visible and a share id is set.
        if (shareId != null && isVisible()) {
            presenter2.loadRoomInfo(shareId + "");
        }
    }

    @Override
    public void dismissShare() {
        EventBusUtils.post("DYNAMIC_HOME_PAGE_SUCCESS", -1);
    }

    /**
     * 登录成功
     *
     * @param userBean 用户实体
     */
    @Subscriber(tag = "EVENT_LOGIN_IN")
    public void userLogin(User userBean) {
        EventBusUtils.post("DYNAMIC_HOME_PAGE_SUCCESS", -1);
    }

    /**
     * Returns without change when no rows are attached, even if data exists. Ids are compared as
     * strings, and the last match wins: ids 5, 7, 5 with target 5 remove position 2 only.
     */
    public void removeDynamic(DynamicItemModel itemModel) {
        if (mRecyclerView == null) {
            return;
        }
        if (mRecyclerView.getChildCount() <= 0) {
            return;
        }
        if (itemModel == null) {
            return;
        }
        List<DynamicItemModel> itemModelList = adapter.getData();
        if (itemModelList == null) {
            return;
        }
        int position = -1;
        for (int i = 0; i < itemModelList.size(); i++) {
            DynamicItemModel model = itemModelList.get(i);
            if (model != null && model.id != null && itemModel.id != null && TextUtils.equals(model.id + "", itemModel.id + "")) {
                position = i;
            }
        }
        if (position >= 0) {
            adapter.remove(position);
        }
    }

    /**
     * On confirm, the row is removed locally before cancelShare is sent, so it disappears whatever
     * the server returns. position is the one passed in when the dialog was built.
     */
    final void showDeleteDialog(DynamicItemModel item, int position) {
        PromptDialog.builder(context)
                .setTitle("", R.color.color_262626, R.dimen.dimen_18sp).setCancelable(true)
                .setContent("确定要删除这条动态吗", R.color.color_262626, R.dimen.dimen_16sp).setContentPadding(R.dimen.dimen_16dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_16dp)
                .setContentGravity(Gravity.CENTER).setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white).setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            adapter.remove(position);
            presenter2.cancelShare(String.valueOf(item.id), item.customerId + "");
        }).setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_AEB0B3, R.color.color_FFFFFF).setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        }).create().showDialog();
    }

    void showMoreDialog(DynamicItemModel itemModel, int position) {
        // Flags passed: the post is the viewer's own, its author is followed, and it is pinned on
        // the profile.
        DynamicMoreDialogFragment dialogFragment = DynamicMoreDialogFragment.newInstance(TextUtils.equals(AuthSession.getCustomerId(), itemModel.customerId + ""), itemModel.isAttention == 1, TextUtils.equals(itemModel.isPersonalTop, "1"), true);
        dialogFragment.setOnItemClickListener(new MoreDialogItemClickListener(this, dialogFragment, itemModel, position));
        dialogFragment.show(getChildFragmentManager(), "");
        TrackingHelper.onPageStart("more_dynamic_view_page", "浏览动态更多", "more_dynamic_page");
    }

    /**
     * Returns the layout resource used for this fragment's view.
     */
    @Override
    public int isUserVisible() {
        return R.layout.fragment_personal_dynamic_list;
    }

    public void setCustomerHomeBean(CustomerHomeBean bean) {
        this.customerHomeBean = bean;
    }

    /**
     * Handles every response to requestShare. pageNo is incremented and the empty view reset even
     * when the list is null, and all footers are removed before new ones are chosen.
     */
    @Override
    public void showHomeShare(boolean refresh, DynamicHomeOutModel outModel) {
        notifyHomePageSuccess(outModel != null && outModel.list != null ? outModel.list.size() : 0);
        pageNo++;
        View emptyView = LayoutInflater.from(context).inflate(R.layout.dynamic_empty_view, null, false);
        TextView emptyTv = emptyView.findViewById(R.id.empty_title_tv);
        emptyTv.setText(getString(R.string.txt_dynamic_list_empty2));
        adapter.setEmptyView(emptyView);
        adapter.removeAllFooterView();
        if (outModel != null) {
            if (outModel.list != null) {
                prepareItems(outModel.list);
                if (refresh) {
                    adapter.setNewData(outModel.list);
                } else {
                    adapter.addData(outModel.list);
                }

                // Fewer than 20 items means the last page. The end footer is shown only when the
                // list then has more than 4 rows: a refresh with 12 items gets one, a refresh with
                // 3 does not.
                boolean hasMore = outModel.list.size() >= 20;
                if (!hasMore) {
                    if (adapter.getData().size() > 4) {
                        adapter.addFooterView(createFooterView());
                    }
                }
                // The cursor advances only when the response carried a list.
                loadTime = outModel.loadTime;
            } else if (adapter.getData().size() > 4) {
                adapter.addFooterView(createFooterView());
            }
            // The count is posted as a string, "0" when the server sent none.
            EventBusUtils.post("personal_dynamic_count", TextUtils.isEmpty(outModel.count) ? "0" : outModel.count);
        }

        // Footers are cleared again here only when the response had no items, and the empty view
        // is then the only footer left.
        try {
            if (outModel.list == null || outModel.list.size() == 0) {
                adapter.removeAllFooterView();
                adapter.addFooterView(createEmptyView());
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Cleared whatever the response held, so the next loadData can send again.
        loading = false;
        hideLoadingPage();
        if (mRecyclerView != null) {
            // A new GlobalLayoutListener is registered on each response to react to the next
            // layout pass.
            mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        }

    }

    @Override
    public void showGameShareCard(GameShareBean gameShareBean, DynamicItemModel dynamicItemModel) {
        // The share link is copied onto the item only when both objects are present; the share
        // call below runs in either case.
        if (dynamicItemModel != null && gameShareBean != null) {
            dynamicItemModel.shareLinkUrl = gameShareBean.shareLinkUrl;
        }

        CommunityDynamicUtils.shareDynamicWithPermission(activity, dynamicItemModel);
    }
}
