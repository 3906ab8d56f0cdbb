/*
 * Shows a two-column, paged list of voice actors for one type and category, with a banner header,
 * online-status data and voice-clip playback. initPresenter wires the views and sends the first
 * list and banner requests. List pages handed to showBannerDavList are either replaced or
 * appended, depending on isRefresh, and pageNum tracks which page to ask for next. The refresh and
 * load-more listeners share isRefresh, pageNum, categoryId and pageSize with this class. Each
 * page's customer ids are sent for online status, which is merged into onlineStatusMap.
 * playingPosition and timerDisposable hold the state of the clip countdown.
 */
package com.cybetra.yami.ui.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.banner.VoiceActorBannerHolder;
import com.quatatec.plus.statistic.banner.BannerHolder;
import com.quatatec.plus.statistic.contract4.HomeBannerContract;
import com.quatatec.plus.statistic.presenter.CategoryPresenter;
import com.quatatec.plus.statistic.util5.CollectionUtils;
import com.quatatec.plus.statistic.voice.SchedulerTransformer;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.ui.home.activity.VoicerCategoryActivity;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.bean.CategoryBean;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * 声优分类列表
 */
public class VoicerListFragment extends BaseLazyFragment<CategoryPresenter> implements HomeBannerContract.HomeBannerView {

    /**
     * Argument keys written by newInstance and read back in initPresenter.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_TYPE_NAME = "extra_type_name";
    /**
     * These ids come from the com.huancai.shuangyu R class, while the others use this app's R
     * class. VoicerListFragment_ViewBinding must look up each id in the same class.
     */
    @BindView(com.huancai.shuangyu.R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading_page_ly)
    FrameLayout loadingPageLy;
    @BindView(R.id.cl_empty_root)
    ConstraintLayout emptyRoot;
    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.huancai.shuangyu.R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.img_empty)
    ImageView mIvEmpty;
    /**
     * Sent with every list request. It is set once from the arguments in initPresenter.
     */
    String typeId;
    BaseQuickAdapter<DavListInfoBean, BaseViewHolder> adapter;
    String typeName;
    /**
     * When true, the next list page replaces the adapter data; when false, it is appended. The
     * refresh listener and applyFilter set it to true, and load more sets it to false.
     */
    boolean isRefresh = true;
    /**
     * Index of the next page to request. It starts at 0, rises by one for each list page shown,
     * and is reset to 0 on pull-to-refresh.
     */
    int pageNum;
    /**
     * Sent as the page size. showBannerDavList compares each page with the literal 20, so the two
     * must change together.
     */
    String pageSize = "20";
    /**
     * The current countdown subscription. startCountdown disposes the old one before it starts
     * another.
     */
    Disposable timerDisposable;
    /**
     * The adapter row whose clip is playing, or -1 for none. A play click sets it and the end of
     * the countdown clears it.
     */
    int playingPosition = -1;
    /**
     * Online status by customer id, accumulated across pages. A later response overwrites an
     * earlier value for the same id.
     */
    HashMap<String, Integer> onlineStatusMap = new HashMap<>();
    /**
     * A reused buffer that holds only the ids of the latest page.
     */
    ArrayList<String> customerIds = new ArrayList<>();
    private MZBannerView bannerView;
    private View headerView;
    private TextView headerTitle;
    /**
     * The category sent with list requests. It stays 0 until the hosting activity or applyFilter
     * supplies one.
     */
    int categoryId;

    /**
     * Despite its name, this returns a layout resource id, not a flag.
     */
    @Override
    public int isUserVisible() {
        return R.layout.fragment_chat_room_list;
    }

    @Override
    public void initListeners() {

    }

    /**
     * Inflates the banner header without a parent view. It must run before the header is added to
     * the adapter and before showBanners uses bannerView.
     */
    private void initBannerView() {
        headerView = View.inflate(getContext(), R.layout.head_banner_adapter_item, null);
        bannerView = headerView.findViewById(R.id.mz_banner_view);
    }

    /**
     * Only when the host is VoicerCategoryActivity is categoryId replaced with the value from its
     * createLoadingPage(); under any other host the previous value stays. Both list listeners call
     * this before each request.
     */
    final void syncCategoryFromActivity() {
        if (getActivity() instanceof VoicerCategoryActivity) {
            VoicerCategoryActivity activity = (VoicerCategoryActivity) getActivity();
            categoryId = activity.createLoadingPage();
        }
    }

    /**
     * Switches to category cid and asks for page 0 with isRefresh set, so the result replaces the
     * list. Before the presenter exists it sends nothing, though categoryId is still stored.
     */
    public void applyFilter(int cid) {
        categoryId = cid;
        if (null != presenter2) {
            isRefresh = true;
            presenter2.requestBannerData(pageSize, "" + 0, typeId, "" + cid);
        }
    }

    /**
     * The order matters here. The view is attached before any request, typeId is read before it is
     * sent, and the adapter with its header exists before a page or banner is shown.
     */
    @Override
    public void initPresenter() {
        presenter2.attachView(this);
        Bundle args = getArguments();
        if (null != args) {
            // Appending "" turns a missing argument into the text null rather than a null
            // reference.
            typeId = args.getString(EXTRA_TYPE) + "";
            typeName = args.getString(EXTRA_TYPE_NAME);
        }
        emptyRoot.setVisibility(View.GONE);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new VoicerListRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(new VoicerListLoadMoreListener(this));
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter is kept in a field so that showBannerDavList, the online-status update and
        // the countdown can update it.
        mRecyclerView.setAdapter(adapter = new VoicerListAdapter(this, R.layout.item_cat_voicer));

        initBannerView();
        adapter.addHeaderView(headerView);

        mIvEmpty.setImageResource(R.drawable.ic_empty_no_data_new);
        tvTitle.setText("这里什么都没有~");

        // Takes the host's category before the first request, so page 0 is already filtered by it.
        syncCategoryFromActivity();
        presenter2.requestBannerData(pageSize, "" + 0, typeId, "" + categoryId);
        presenter2.loadBanners("1");
    }

    @Override
    public void showBannerCategories(List<CategoryBean> categoryBeans) {

    }

    /**
     * A full page of 20 rows keeps load more enabled, while 7 rows or none disable it. The same
     * rule applies whether the page replaces or extends the list.
     */
    @Override
    public void showBannerDavList(List<DavListInfoBean> beans) {
        // Every page shown is counted, including a refresh, so after page 0 the next load more
        // asks for page 1.
        pageNum++;
        collectCustomerIds(beans);
        if (isRefresh) {
            adapter.setNewData(beans);
            if (beans.size() == 20) {
                mRefreshLayout.setEnableLoadMore(true);
            } else {
                mRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            adapter.addData(beans);
            if (beans.size() == 20) {
                mRefreshLayout.setEnableLoadMore(true);
            } else {
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
        // The empty state follows the adapter's data list, which does not include the banner
        // header. An empty appended page after earlier rows therefore keeps the list visible.
        if (adapter.getData().size() > 0) {
            emptyRoot.setVisibility(View.GONE);
        } else {
            emptyRoot.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the pair spans the fragment's whole
        // lifetime rather than only its view.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Stops the shared player instance before the views are torn down.
        MediaPlayerManager.getInstance().stop();
        super.onDestroyView();
    }

    /**
     * Skips a null or empty page, so no status request is sent for it. Otherwise customerIds is
     * replaced with this page's ids and the presenter is asked for their online status.
     */
    private void collectCustomerIds(List<DavListInfoBean> beans) {
        if (null == beans || beans.size() <= 0) {
            return;
        }
        customerIds.clear();
        for (DavListInfoBean bean : beans) {
            customerIds.add(bean.customerId);
        }
        presenter2.loadOnlineStatus(customerIds);
    }

    public void putOnlineStatus(HashMap<String, Integer> map) {
        onlineStatusMap.putAll(map);
    }

    /**
     * typeId and typeName are stored in the arguments, which initPresenter reads. sourcePage is
     * set through the base class setter.
     */
    public static VoicerListFragment newInstance(String typeId, String typeName, String sourcePage) {

        Bundle args = new Bundle();
        args.putString(EXTRA_TYPE, typeId);
        args.putString(EXTRA_TYPE_NAME, typeName);
        VoicerListFragment fragment = new VoicerListFragment();
        fragment.setArguments(args);
        fragment.setSourcePage(sourcePage);
        return fragment;
    }

    /**
     * Does nothing during a phone call or when url is null or empty. Otherwise it plays the clip
     * through the shared player and passes second and timeView to VoicerPlayerListener.
     */
    public void playVoice(String url, int second, TextView timeView) {
        if (DeviceUtils.isInCall()) return;
        if (!TextUtils.isEmpty(url)) {
            MediaPlayerManager.getInstance().playAudioWithCallback(url,
                    () -> Log.e("", ""),
                    new VoicerPlayerListener(this, second, timeView));
        }
    }

    /**
     * Counts down from second to 0, once per second. interval emits 0, 1, 2 and so on, take keeps
     * second + 1 ticks, and each tick is mapped to second minus the tick. For second = 3 the
     * values are 3, 2, 1, 0: the view shows 3'', 2'' and 1'', then at 0 the timer is disposed,
     * playingPosition returns to -1 and the whole list is redrawn.
     */
    void startCountdown(int second, TextView timeView) {
        // Cancels a countdown that is still running, so two timers never write to the views at
        // once.
        if (null != timerDisposable) {
            if (!timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
        }
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(second + 1L)
                .map(aLong -> (second - aLong))
                .compose(new SchedulerTransformer<>())
                .subscribe(aLong -> {
                    if (aLong <= 0) {
                        timerDisposable.dispose();
                        playingPosition = -1;
                        adapter.notifyDataSetChanged();
                    } else {
                        timeView.setText(String.valueOf(aLong) + "''");
                    }
                }, throwable -> {
                }, () -> Log.e("", ""));

    }

    /**
     * An empty or null list leaves the banner untouched. With one banner, looping and the
     * indicator are turned off; with more, both are on. Each page is built by
     * VoiceActorBannerHolder with sourcePage.
     */
    @Override
    public void showBanners(String position, List<BannerBean> bannerBeans) {
        if (!CollectionUtils.isEmpty(bannerBeans) && bannerBeans.size() > 0) {
            // 按宽 351、高 115 的比例计算轮播图高度
            int w = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(context, 12.0F) * 2;
            // Example: on a 1080 px screen where dp2px gives 36 for 12 and 15 for 5, w = 1080 - 72
            // = 1008 and h = 330 + 15 = 345.
            int h = (int) (w * 115.0F / 351.0F) + DensityUtils.dp2px(context, 5.0F);
            // The width is the full screen, not w; only the height follows the ratio.
            LinearLayout.LayoutParams mlp = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), h);
            mlp.topMargin = DensityUtils.dpToPx(15);
            bannerView.setLayoutParams(mlp);
            if (bannerBeans.size() == 0) {
                bannerView.setCanLoop(false);
                bannerView.setIndicatorVisible(false);
                bannerBeans.add(new BannerBean());
                bannerView.setPages(bannerBeans, BannerHolder::new);
            }
            if (!CollectionUtils.isEmpty(bannerBeans) && bannerBeans.size() > 0) {
                if (bannerBeans.size() == 1) {
                    bannerView.setCanLoop(false);
                    bannerView.setIndicatorVisible(false);
                } else {
                    bannerView.setCanLoop(true);
                    bannerView.setIndicatorVisible(true);
                }
                bannerView.setPages(bannerBeans,
                        () -> new VoiceActorBannerHolder(3, sourcePage));
            }
        }
    }

    /**
     * A null response or a null map is ignored. Otherwise the statuses are merged into
     * onlineStatusMap and every row is redrawn.
     */
    @Override
    public void showBannerOnlineStatus(OnlineStatusBean onlineStatus) {
        if (null != onlineStatus) {
            HashMap<String, Integer> onlineStatusMap = onlineStatus.onlineStatus;
            if (null != onlineStatusMap) {
                putOnlineStatus(onlineStatusMap);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
