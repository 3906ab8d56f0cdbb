/*
 * Shows a paged vertical list of voice actors below a header that holds a banner carousel and a
 * sex-filter dropdown, driven by a CategoryPresenter that initViews attaches to. initViews reads
 * stored switches and the fragment arguments, builds the adapter with the inflated header, then
 * requests the first list page and the banners. refresh, loadMore and applyFilter ask for more
 * pages, and each page arriving in showBannerDavList advances page and starts an online-status
 * lookup, whose answer is merged into onlineStatusMap before the list is redrawn. The shared
 * fields isRefresh, page and categoryId decide whether a result replaces or extends the list and
 * which category is requested, while PlayerManager playback is stopped on pause and released with
 * the view.
 */
package com.cybetra.yami.ui.user.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.util.ListUtils;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.contract4.HomeBannerContract;
import com.cybetra.yami.mvp.home.contract.VoicerListListener;
import com.cybetra.yami.common.base.BasePagerFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.player.PlayerManager;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.ui.home.activity.VoicerCategoryActivity;
import com.quatatec.plus.statistic.banner.BannerHolder;
import com.quatatec.plus.statistic.banner.VoiceActorBannerHolder;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.bean.CategoryBean;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;
import com.quatatec.plus.statistic.presenter.CategoryPresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

import razerdp.basepopup.BaseLazyPopupWindow;

public class VoicerListFragmentMeet extends BasePagerFragment<CategoryPresenter>
        implements HomeBannerContract.HomeBannerView {
    /**
     * Argument keys written by newInstance and read back in initViews.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_VOICE_NAME = "EXTRA_VOICE_NAME";
    public static final String EXTRA_TYPE_NAME = "extra_type_name";
    String typeName;
    String voiceName;
    String type;
    BaseQuickAdapter<DavListInfoBean, BaseViewHolder> mAdapter;
    Disposable disposable;

    @BindView(com.huancai.shuangyu.R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading_page_ly)
    FrameLayout loadingPageLy;
    @BindView(R.id.cl_empty_root)
    ConstraintLayout emptyRoot;
    @BindView(R.id.img_empty)
    ImageView mIvEmpty;
    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView tvTitle;
    private LinearLayoutManager layoutManager;

    /**
     * Read in showBannerDavList: true replaces the adapter data, false appends to it; loadMore
     * clears it, refresh and applyFilter set it.
     */
    boolean isRefresh = true;
    /**
     * Zero-based page index, sent as a string and incremented once per delivered result.
     */
    private int page;
    private final String pageSize = "20";
    private int environmentFlag;
    private boolean priceGiftSwitch;
    private String giftButtonText;
    /**
     * -1 means no category chosen yet, which lets resolveCategoryId fill it in; any other value is
     * sent as-is with every list request.
     */
    int categoryId = -1;
    private VoicerListListener listener;
    int sexFilter = -1;
    private int priceFilter = 0;
    int selectedIndex = -1;
    /**
     * Accumulates statuses across pages; putAll overwrites the value for a key that is already
     * present, and nothing here removes entries.
     */
    final HashMap<String, Integer> onlineStatusMap = new HashMap<>();
    private boolean isFirstLoad = true;
    boolean orderOpenSwitch;
    private final String pageName = "skill_page";
    long lastTime = 0L;
    /**
     * Rebuilt on every popup open, so it always holds exactly three labels.
     */
    List<String> filterSexList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_room_list_meet;
    }
    /**
     * Only one countdown runs at a time, because startCountDown cancels the previous timer before
     * creating a new one.
     */
    CountDownTimer countDownTimer;
    private View headerView;
    private MZBannerView bannerView;
    Animation mAlphaAnimIn;
    Animation mAlphaAnimOut;
    /**
     * These two flags pick the fade direction in animateArrowIn and animateArrowOut.
     */
    boolean isArrowExpanded;
    boolean isArrowCollapsed;


    @Override
    public void initData() {
    }

    /**
     * Sets bannerView, so it must run before showBanners uses it. It must also run before
     * addHeaderView in initViews.
     */
    private void initHeader() {
        headerView = View.inflate(getContext(), R.layout.head_banner_adapter_item_header, null);
        bannerView = headerView.findViewById(R.id.mz_banner_view);
        final TextView tvDropText = headerView.findViewById(R.id.tv_drop_text);
        final LinearLayout rlDropText = headerView.findViewById(R.id.rl_drop_sex);
        final ImageView ivDrop = headerView.findViewById(R.id.iv_drop);
        rlDropText.setOnClickListener(v->{
            showFilterPopup(v, tvDropText, ivDrop);
        });
    }

    /**
     * The list is cleared before the three labels are added so that opening the popup again does
     * not stack duplicates; the popup then shows them through a FilterTextAdapter on a vertical
     * RecyclerView.
     */
    private void showFilterPopup(View view, final TextView tvDropText, final ImageView ivDrop) {
        if (filterSexList != null && filterSexList.size() > 0) {
            filterSexList.clear();
        }
        if (filterSexList != null) {
            filterSexList.add("不限性别");
            filterSexList.add("只看男生");
            filterSexList.add("只看女生");
        }
        new BaseLazyPopupWindow(getActivity()) {

            @Override
            public boolean G() {
                // Turns the drop arrow from 180 to 360 degrees over 300 ms, then returns whatever
                // the superclass returns.
                ObjectAnimator animator = ObjectAnimator.ofFloat(ivDrop, "rotation", 180f, 360f);
                animator.setDuration(300);
                animator.start();
                return super.G();
            }

            @Override
            public boolean H() {
                // Turns the drop arrow from 0 to 180 degrees over 300 ms, the reverse of the
                // override above.
                ObjectAnimator animator = ObjectAnimator.ofFloat(ivDrop, "rotation", 0f, 180f);
                animator.setDuration(300);
                animator.start();
                return super.H();
            }

            @Override
            public View J() {
                return a(R.layout.popup_filter_view);
            }

            @Override
            public void b(@NonNull View contentView) {
                n(true);
                h(true);
                RecyclerView recyclerView = contentView.findViewById(R.id.tags);
                // Uses the fragment's context because this code runs inside the anonymous popup
                // class.
                recyclerView.setLayoutManager(new LinearLayoutManager(VoicerListFragmentMeet.this.context));
                FilterTextAdapter sexFilterAdapter = new FilterTextAdapter(this, R.layout.popup_filter_text, filterSexList);
                recyclerView.setAdapter(sexFilterAdapter);
            }
        }.d(view);
    }


    @Override
    public void initViews() {
        // Attaching comes first because the requests at the end of this method answer through this
        // view's callbacks.
        presenter2.attachView(this);
        // A stored 1 means on; a missing key defaults to 1, so each switch reads as on until
        // something stores another value.
        orderOpenSwitch = SpUtils.getInt(context, "SP_ORDER_OPEN_SWITCH", 1) == 1;
        environmentFlag = SpUtils.getInt(context, "sp_environment_flag", 2);
        priceGiftSwitch = SpUtils.getInt(context, "SP_ORDER_PRICE_GIFT_SWITCH", 1) == 1;
        giftButtonText = SpUtils.getString(context, "SP_ORDER_GIFT_BUTTON_CONTENT", "找TA");

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Appending "" turns a missing argument into the text "null", not a null reference,
            // before it is sent with requests.
            type = bundle.getString(EXTRA_TYPE) + "";
            typeName = bundle.getString(EXTRA_TYPE_NAME);
            voiceName = bundle.getString(EXTRA_VOICE_NAME);
        }
        // Kept hidden until showBannerDavList finds the adapter empty.
        emptyRoot.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new VoicerListAdapter(this, R.layout.item_cat_voicer4);
        mRecyclerView.setAdapter(mAdapter);

        // The header has to be inflated here, before addHeaderView, or a null view would be added.
        initHeader();
        mAdapter.addHeaderView(headerView);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mIvEmpty.setImageResource(R.drawable.ic_empty_no_data_new);
        tvTitle.setText("这里什么都没有~");
        resolveCategoryId();
        // The first page is requested with a literal "0" while page is still 0; its result moves
        // page to 1.
        presenter2.requestBannerData(pageSize, "0", type, categoryId + "");
        // The banner result comes back through showBanners.
        presenter2.loadBanners("0");
    }

    /**
     * Asks for the page after the last one loaded. page advances only in showBannerDavList, so
     * two calls before a response request the same page.
     */
    public void loadMore() {
        isRefresh = false;
        resolveCategoryId();
        presenter2.requestBannerData(pageSize, "" + page, type, categoryId + "");
    }

    /**
     * Resets paging so the next result replaces the list, and reloads the banners as well.
     */
    public void refresh() {
        page = 0;
        isRefresh = true;
        presenter2.loadBanners("0");
        resolveCategoryId();
        presenter2.requestBannerData(pageSize, "" + page, type, categoryId + "");
    }

    /**
     * Takes the category from a hosting VoicerCategoryActivity only while none is set (-1). A set
     * value, including one from applyFilter, is kept.
     */
    private void resolveCategoryId() {
        if (categoryId == -1) {
            if (getActivity() instanceof VoicerCategoryActivity) {
                VoicerCategoryActivity activity = (VoicerCategoryActivity) getActivity();
                this.categoryId = activity.createLoadingPage();
            }
        }
    }

    /**
     * The id is stored even when the presenter is missing, and resolveCategoryId keeps any value
     * other than -1. For example, applyFilter(5) requests page "0" with category "5", and later
     * loadMore calls keep sending 5.
     */
    public void applyFilter(int categoryId) {
        this.categoryId = categoryId;
        if (presenter2 == null) {
            return;
        }
        page = 0;
        isRefresh = true;
        presenter2.requestBannerData(pageSize, "0", type, categoryId + "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so the bus stops holding the
        // fragment once it is destroyed.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // bannerView stays null if initViews never ran, hence the check.
        if (bannerView != null) {
            bannerView.pause();
        }
        // Playback is stopped before the player is released.
        PlayerManager.getInstance().stop();
        PlayerManager.getInstance().release();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing only stops playback; the player is released in onDestroyView.
        PlayerManager.getInstance().stop();
    }

    @Override
    public void showBannerCategories(List<CategoryBean> categoryBeans) {
    }

    @Override
    public void showBannerDavList(List<DavListInfoBean> list) {
        // page is raised even when the list is empty. Example: refresh sets 0, its result makes it
        // 1, and the next loadMore asks for "1".
        page++;
        // Statuses are requested only for the ids in this batch.
        fetchOnlineStatus(list);
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // The empty view depends on the whole adapter data, so an empty page appended after
        // earlier rows keeps it hidden.
        if (mAdapter.getData().size() > 0) {
            emptyRoot.setVisibility(View.GONE);
        } else {
            emptyRoot.setVisibility(View.VISIBLE);
        }

        // The listener is told once per delivered page, whether or not the page held rows.
        if (listener != null) {
            listener.finish();
        }
    }

    public void putOnlineStatusMap(HashMap<String, Integer> hashMap) {
        onlineStatusMap.putAll(hashMap);
    }

    /**
     * Cancels any running fade, then fades 1 to 0.2 when isArrowCollapsed is set and 0.2 to 1
     * otherwise, over 500 ms at constant speed. The arrow stays visible while fading and is set to
     * GONE when the fade ends.
     */
    private void animateArrowOut(ImageView ivArrow) {
        if (mAlphaAnimOut != null) {
            mAlphaAnimOut.cancel();
        }
        if (isArrowCollapsed) {
            mAlphaAnimOut = new AlphaAnimation(1f, 0.2f);
        } else {
            mAlphaAnimOut = new AlphaAnimation(0.2f, 1f);
        }
        mAlphaAnimOut.setDuration(500);
        mAlphaAnimOut.setInterpolator(new LinearInterpolator());
        ivArrow.setVisibility(View.VISIBLE);
        ivArrow.setAnimation(mAlphaAnimOut);
        mAlphaAnimOut.setAnimationListener(new ArrowCollapseListener(this, ivArrow));
    }

    /**
     * Same fade set-up as animateArrowOut, with isArrowExpanded choosing the direction, but the
     * arrow stays visible after the fade ends.
     */
    private void animateArrowIn(ImageView ivArrow) {
        if (mAlphaAnimIn != null) {
            mAlphaAnimIn.cancel();
        }
        if (isArrowExpanded) {
            mAlphaAnimIn = new AlphaAnimation(0.2f, 1f);
        } else {
            mAlphaAnimIn = new AlphaAnimation(1f, 0.2f);
        }
        mAlphaAnimIn.setDuration(500);
        mAlphaAnimIn.setInterpolator(new LinearInterpolator());
        ivArrow.setVisibility(View.VISIBLE);
        ivArrow.setAnimation(mAlphaAnimIn);
        mAlphaAnimIn.setAnimationListener(new ArrowInAnimationListener(this, ivArrow));
    }


    public void setListener(VoicerListListener listener) {
        this.listener = listener;
    }


    /**
     * from goes to setSourcePage, and the banner holders read it back as sourcePage.
     */
    public static VoicerListFragmentMeet newInstance(final String type, final String title, final String from, String voiceName) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type);
        bundle.putString(EXTRA_TYPE_NAME, title);
        bundle.putString(EXTRA_VOICE_NAME, voiceName);
        VoicerListFragmentMeet fragment = new VoicerListFragmentMeet();
        fragment.setArguments(bundle);
        fragment.setSourcePage(from);
        return fragment;
    }

    /**
     * time is in seconds and is cast to whole milliseconds with the fraction dropped, e.g. 3.5
     * gives 3500 ms, with a tick every second.
     */
    void startCountDown(final double time, final int position) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer((long) (time * 1000), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 2999 ms left shows as 2; position is an adapter
                // position that counts the header.
                updateVoiceTime(position, millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Passing 0 makes updateVoiceTime show the item's full length again.
                updateVoiceTime(position, 0);
            }
        };
        countDownTimer.start();
    }

    /**
     * Does nothing unless the row is currently bound on screen. The header count is subtracted to
     * reach the data index, so with one header, position 3 reads item 2. A value of 0 shows the
     * item's voiceTime cut to an int; any other value shows the seconds left. Both are followed by
     * two apostrophes.
     */
    final void updateVoiceTime(final int position, final long secondTime) {
        if (mRecyclerView != null && mAdapter != null) {
            View  view = mAdapter.getViewByPosition(mRecyclerView, position, R.id.tv_seconds);
            if (view != null) {
                DavListInfoBean itemBean = mAdapter.getItem(position - mAdapter.getHeaderLayoutCount());
                if (itemBean != null) {
                    TextView textView = (TextView) view;
                    if (secondTime == 0) {
                        textView.setText((int) itemBean.voiceTime + "''");
                    } else {
                        textView.setText(secondTime + "''");
                    }
                }
            }
        }

    }

    @Override
    public void showBanners(String position, final List<BannerBean> bannerTopList) {
        if (!ListUtils.isEmpty(bannerTopList) && bannerTopList.size() > 0) {
            int screenWidth = ScreenUtils.getScreenWidth();
            // The inset width (screen width minus 12 dp on each side) is scaled by 72/351. For
            // example, a 1080 px screen at 3x density gives (1080 − 72) × 72 / 351 ≈ 206 px.
            int screenHeight = (int) ((screenWidth - DensityUtils.dip2px(context, 12f) * 2) * 72f / 351);
            final int m = DensityUtils.dp2px(10);
            // The width stays the full screen width; only the height uses the inset width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, screenHeight);
            params.topMargin = m;
            params.bottomMargin = m;
            bannerView.setLayoutParams(params);
            if (bannerTopList.size() == 0) {
                bannerView.setCanLoop(false);
                bannerView.setIndicatorVisible(false);
                bannerTopList.add(new BannerBean());
                bannerView.setPages(bannerTopList, BannerHolder::new);
            }
            if (!ListUtils.isEmpty(bannerTopList) && bannerTopList.size() > 0) {
                // With a single banner, looping and the page indicator are both turned off.
                if (bannerTopList.size() == 1) {
                    bannerView.setCanLoop(false);
                    bannerView.setIndicatorVisible(false);
                } else {
                    bannerView.setCanLoop(true);
                    bannerView.setIndicatorVisible(true);
                }
                bannerView.setPages(bannerTopList, () -> {
                    return new VoiceActorBannerHolder(3, sourcePage);
                });
            }
        }
    }

    /**
     * Reused across calls and cleared at the start of each fetch.
     */
    final ArrayList<String> customerIds = new ArrayList<>();

    /**
     * Null or empty pages send no status request.
     */
    private void fetchOnlineStatus(List<DavListInfoBean> list) {
        if (list != null && list.size() > 0) {
            customerIds.clear();
            for (DavListInfoBean bean : list) {
                customerIds.add(bean.customerId);
            }
            presenter2.loadOnlineStatus(customerIds);
        }
    }

    /**
     * A null bean or a null map is ignored; otherwise the statuses are merged in and every row is
     * redrawn.
     */
    @Override
    public void showBannerOnlineStatus(OnlineStatusBean onlineStatusBean) {
        if (onlineStatusBean != null && onlineStatusBean.onlineStatus != null) {
            putOnlineStatusMap(onlineStatusBean.onlineStatus);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Once the fade ends, detaches it from the arrow and sets the arrow to GONE; the fragment
     * argument is not stored.
     */
    private class ArrowCollapseListener implements Animation.AnimationListener {
        private final ImageView ivArrow;

        public ArrowCollapseListener(VoicerListFragmentMeet voicerListFragment, ImageView ivArrow) {
            this.ivArrow = ivArrow;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (ivArrow == null) {
                return;
            }
            ivArrow.setAnimation(null);
            ivArrow.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Once the fade ends, detaches it from the arrow and leaves the arrow VISIBLE.
     */
    private class ArrowInAnimationListener implements Animation.AnimationListener {
        private final ImageView ivArrow;

        public ArrowInAnimationListener(VoicerListFragmentMeet voicerListFragment, ImageView ivArrow) {
            this.ivArrow = ivArrow;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (ivArrow == null) {
                return;
            }
            ivArrow.setAnimation(null);
            ivArrow.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
