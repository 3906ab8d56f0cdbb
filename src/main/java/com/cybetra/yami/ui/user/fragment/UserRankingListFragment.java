/*
 * Shows one ranking board as a list and, for board type 1, the signed-in user's own rank row.
 * initViews reads the arguments written by newInstance and builds the adapter. Once the base class
 * reports the loading page is created, initListeners asks the presenter for the ranking. Results
 * come back through the view-contract methods showUserRanking, onRankingStart, onRankingEnd and
 * shareRoom. showUserRanking turns the flat ranking list into adapter rows, and each time the page
 * becomes visible a one-time dialog may appear when the anchor views a board with entries flagged
 * ghost.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.plus.statistic.contract3.UserRankingContract;
import com.quatatec.plus.statistic.presenter4.RankPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.events.BaseBundleEvent;
import com.cybetra.yami.common.events.DefaultBundleEvent;
import com.cybetra.yami.common.events.SimpleBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.live.model.CustomerHourRank;
import com.cybetra.yami.ui.user.adapter.UserRankAdapter2;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.bean.UserRankListBean;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Ranking page bound to a RankPresenter; the presenter is attached in initPresenter and drives
 * every data callback below.
 */
public class UserRankingListFragment extends BaseFragment<RankPresenter> implements UserRankingContract.UserRankingView {

    /**
     * Created in initViews; onRankingStart reads its item count, so it must exist before any
     * presenter callback arrives.
     */
    private UserRankAdapter2 rankingAdapter;
    private Context context;

    /**
     * 上一名的距离
     */
    @BindView(R.id.txt_rank_previous_number)
    TextView mTxtRankPrevious;
    /**
     * 头像
     */
    @BindView(R.id.img_avatar_user)
    CircleImageView mImgAvatar;
    /**
     * 当前排名
     */
    @BindView(R.id.txt_current_rank)
    TextView mTxtCurrentRank;
    /**
     * 刷新控件
     */
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    /**
     * 列表数据
     */
    @BindView(R.id.base_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * 皇冠icon
     */
    @BindView(R.id.img_rank_kemp)
    ImageView mImgRankKemp;

    /**
     * Own-rank row; initViews sets it GONE for board type 1 and INVISIBLE otherwise, and only
     * updateMyRank, which acts solely for type 1, makes it VISIBLE.
     */
    @BindView(R.id.content_my_rank)
    ConstraintLayout mContentMyRank;

    /**
     * 排行榜类型
     */
    private int rankTitle;

    /**
     * 排行榜小类型
     */
    private int rankingType;

    /**
     * 直播间id
     */
    private String roomId = "";
    /** 主播id */
    private String anchorId;

    /**
     * Kept as a string and parsed with Integer.parseInt on item click, so it must hold an integer
     * string; it defaults to "1" when the argument is absent.
     */
    private String loginLevel;

    /**
     * Header view holder built on the fragment's root view in initViews, not on an adapter row.
     */
    public UserRankAdapter2.RankHeadViewHolder headerHolder;
    /**
     * Static, so it is shared by every instance: the ghost dialog appears at most once while the
     * process lives.
     */
    private static boolean rankTipShown = false;
    /**
     * Recomputed by updateGhostState each time showGhostTip runs.
     */
    private boolean ghostFound = false;
    /**
     * Latest rankingList from showUserRanking, kept so showGhostTip can recheck it when the page
     * becomes visible again; null before the first result.
     */
    private List<UserRankListBean> rankList;

    /**
     * Supplies the layout resource id to the base fragment.
     */
    @Override
    public int isUserVisible() {
        return R.layout.activity_user_ranking_list_all;
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    /**
     * True only when rankingType is 5.
     */
    public boolean createLoadingPage() {
        return rankingType == 5;
    }

    /**
     * getArguments() must be non-null, so the fragment has to be created through newInstance; the
     * keys read below must match the ones written there.
     */
    @Override
    public void initViews() {
        super.initViews();
        TextViewUtils.applyStyle(mTxtCurrentRank);
        headerHolder = new UserRankAdapter2.RankHeadViewHolder(mView);
        Bundle arguments = getArguments();
        rankTitle = arguments.getInt("params_user_ranking_title");
        rankingType = arguments.getInt("ranking_type");
        // getString without a default returns null when newInstance got no room id, replacing the
        // initial "".
        roomId = arguments.getString("params_live_room_id");
        anchorId = arguments.getString("auchor_id");
        loginLevel = arguments.getString("paramrs_login_level","1");

        // Type 1 hides the row entirely until updateMyRank decides; other types keep its space as
        // INVISIBLE.
        if (rankTitle == 1 ){
            mContentMyRank.setVisibility(View.GONE);
        }else {
            mContentMyRank.setVisibility(View.INVISIBLE);
        }
        context = getContext();
        rankingAdapter = new UserRankAdapter2(context, rankTitle, rankingType,anchorId, 3);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(rankingAdapter);
        // The adapter is still empty here, so this always shows the empty-ranking page until data
        // arrives.
        this.onRankingStart();
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
    }


    @Override
    public void initData() {
        super.initData();
        mRefreshLayout.setOnRefreshListener(new UserRankingListRefreshListener(this));
        // Posts a SimpleBundleEvent first, then a DefaultBundleEvent whose bundle carries the
        // tapped row's uid and customer id, the room id and the login level as an int.
        rankingAdapter.setOnItemClickListener(data -> {
            EventBus.getDefault().post(new SimpleBundleEvent());

            String uid = data.uid;
            String customerId = String.valueOf(data.customerId);
            String liveRoomId = roomId;
            // A non-numeric loginLevel throws NumberFormatException here, before either bundle key
            // is set.
            int login_level = Integer.parseInt(loginLevel);

            Bundle bundle = new Bundle();
            bundle.putString("view_user_uid", uid);
            bundle.putString("view_customer_id", customerId);
            bundle.putString("room_id", liveRoomId);
            bundle.putInt("login_manage_level",login_level);

            BaseBundleEvent bundleEvent = new DefaultBundleEvent();
            bundleEvent.setBundle(bundle);
            EventBus.getDefault().post(bundleEvent);
        });
    }

    /**
     * The flag is set before the dialog is built, so later onVisible or onLazyVisible calls skip
     * it even while it is open; the dialog cannot be cancelled and closes only through its button.
     */
    private void showGhostTip() {
        updateGhostState(rankList);
        if (ghostFound && !rankTipShown) {
            rankTipShown = true;
            PromptDialog.builder(context)
                    .setTitle("榜单隐身设置")
                    .setCancelable(false)
                    .setMessage("有老板对<font color='#FF5D00'>\"月榜\"</font>开启了隐身只有你可点击查看对方信息", R.color.color_262626,R.dimen.dimen_16dp)
                    .setMessagePadding(R.dimen.dimen_16dp,R.dimen.dimen_5dp,R.dimen.dimen_16dp,R.dimen.dimen_16dp)
                    .setMessageGravity(Gravity.CENTER)
                    .setButtonStyle(R.dimen.dimen_18sp,R.color.color_FF5D00, R.color.white)
                    .setPositiveButton("我知道了",(dialog1, which) -> dialog1.dismiss())
                    .getDialog()
                    .show();
        }
    }

    /**
     * Leaves ghostFound false unless all three gates pass: a customer id exists and anchorId
     * equals the current user's uid, the adapter reports the special type, and the list is
     * non-null and non-empty. Then any one bean with ghost set is enough.
     */
    private void updateGhostState(List<UserRankListBean> list) {
        if (!AuthSession.hasCustomerId() || !TextUtils.equals(anchorId, AuthSession.getCurrentUser().uid)) {
            ghostFound = false;
            return;
        }
        if (!rankingAdapter.isSpecialType()) {
            ghostFound = false;
            return;
        }
        if (list == null || list.size() == 0) {
            ghostFound = false;
            return;
        }
        for (UserRankListBean bean : list) {
            if (bean.ghost) {
                ghostFound = true;
                break;
            }
        }
    }


    @Override
    public void showHourRank(CustomerHourRank data) {

    }

    /**
     * 显示数据
     */
    @Override
    public void showUserRanking(UserRankingDTO userRankingDTO) {
        // rankingList must be non-null. An empty list clears the rows and shows the empty page.
        this.rankList = userRankingDTO.rankingList;
        // Clearing leaves zero items, so onRankingStart then shows the empty-ranking page instead
        // of the list.
        if (rankList.size() == 0) {
            rankingAdapter.clearData();
            rankingAdapter.notifyDataSetChanged();
            onRankingStart();
            return;
        }
        // The own-rank row is updated before the rows are rebuilt, using the same DTO.
        updateMyRank(userRankingDTO);
        rankingAdapter.clearData();
        mRefreshLayout.finishRefresh();
        // Example: 5 entries become a header row holding entries 0–2, rows for entries 3 and 4,
        // then a type-2 footer, which is 4 adapter items in all.
        rankingAdapter.addRankings(buildRankList(userRankingDTO));
        isParentHidden();
        showGhostTip();
    }

    /**
     * A null DTO gives an empty list; otherwise the first three entries, in server order, go into
     * one header row.
     */
    private List<UserRankListBean> buildRankList(UserRankingDTO dto) {
        if (dto == null) {
            return new ArrayList<>();
        }
        List<UserRankListBean> rankList = new ArrayList<>();
        List<UserRankListBean> originRankList = dto.rankingList;
        List<UserRankListBean> top3Rankings = new ArrayList<>();
        List<UserRankListBean> otherRankings = new ArrayList<>();

        for (int i = 0; i < originRankList.size(); ++i) {
            UserRankListBean bean = originRankList.get(i);
            if (i < 3) {
                top3Rankings.add(bean);
            } else {
                otherRankings.add(bean);
            }
        }
        // The header row (itemType 0) also carries the board's end date, current date and hisStr
        // from the DTO.
        UserRankListBean headRanking = new UserRankListBean();
        headRanking.itemType  = 0;
        headRanking.endDate = dto.endDate;
        headRanking.nowDate = dto.nowDate;
        headRanking.hisStr = dto.hisStr;
        headRanking.topHeadsRanking.addAll(top3Rankings);
        rankList.add(headRanking);

        rankList.addAll(otherRankings);

        // The footer type depends on the size: more than 3 entries gets type 2, and 1 to 3 entries
        // get type 3. Example: 2 entries give a header holding both, then a type-3 footer.
        if (originRankList.size() > 3) {
            UserRankListBean bean = new UserRankListBean();
            bean.itemType = 2;
            rankList.add(bean);
        }else if(originRankList.size() > 0 && originRankList.size() <= 3){
            UserRankListBean bean = new UserRankListBean();
            bean.itemType = 3;
            rankList.add(bean);
        }

        return rankList;
    }

    /**
     * Rechecks the ghost dialog each time the page becomes visible; rankTipShown keeps it from
     * repeating.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        showGhostTip();
    }

    @Override
    public void onLazyVisible() {
        super.onLazyVisible();
        showGhostTip();
    }

    /**
     * Works only for board type 1 with a current user. myRank from the DTO is zero-based, so the
     * displayed rank is myRank + 1.
     */
    private void updateMyRank(UserRankingDTO userRankingDTO) {
        User mToken = AuthSession.getCurrentUser();
        if (rankTitle != 1 || mToken == null) {
            return;
        }
        //未登录或无排名时隐藏
        if (!AuthSession.hasCustomerId() || userRankingDTO == null || userRankingDTO.myRank == -1) {
            mContentMyRank.setVisibility(View.GONE);
            return;
        }
        mContentMyRank.setVisibility(View.VISIBLE);
        //判断是否为第一名  myRank = -1 代表无排名
        int myRank = userRankingDTO.myRank + 1;
        // Examples: myRank 0 shows the crown and hides the gap text. myRank 41 shows rank 42 with
        // capacity as the gap to the previous place. myRank 150 with capacity 8000 shows the
        // up-rank text, while capacity 20000 hides the row.
        if (myRank == 1) {
            mContentMyRank.setVisibility(View.VISIBLE);
            mTxtRankPrevious.setVisibility(View.GONE);
            mImgRankKemp.setVisibility(View.VISIBLE);
            mTxtCurrentRank.setText(getString(R.string.msg_rank_current_first));
        } else if (myRank <= 100) {
            mContentMyRank.setVisibility(View.VISIBLE);
            mImgRankKemp.setVisibility(View.GONE);
            mTxtRankPrevious.setVisibility(View.VISIBLE);
            mTxtRankPrevious.setText(String.format(getString(R.string.msg_rank_before), String.valueOf(userRankingDTO.capacity)));
            mTxtCurrentRank.setText(String.format(getString(R.string.msg_rank_current_number), String.valueOf(myRank)));
        } else if (myRank > 100 && userRankingDTO.capacity <= 10000) {
            mContentMyRank.setVisibility(View.VISIBLE);
            mImgRankKemp.setVisibility(View.GONE);
            mTxtRankPrevious.setVisibility(View.VISIBLE);
            mTxtRankPrevious.setText(String.format(getString(R.string.msg_up_rank), String.valueOf(userRankingDTO.capacity)));
            mTxtCurrentRank.setText(String.format(getString(R.string.msg_rank_current_number), String.valueOf(myRank)));
        } else {
            mContentMyRank.setVisibility(View.GONE);
        }
        // The avatar loads even when the branch above hid the row; a sex of 0 picks the woman
        // placeholder, any other value the man one.
        String mAvatarUrl = AuthSession.getHeadPortraitUrl();
        int defaultAvatarId = mToken.sex == 0 ? R.mipmap.icon_woman : R.mipmap.icon_man;
        ImageLoader.loadImage(mImgAvatar, mAvatarUrl, defaultAvatarId);
    }

    /**
     * The ranking request is started from here, after the base class has created the loading page.
     */
    @Override
    protected void onLoadingPageCreated(Context context) {
        super.onLoadingPageCreated(context);
        this.isParentHidden();
        this.initListeners();
    }

    /**
     * Sends the customer id as the token, together with the room id and both board types read in
     * initViews.
     */
    @Override
    public void initListeners( ) {
        String mToken = AuthSession.getCustomerId();

        presenter.requestRanking(roomId, mToken, rankTitle, rankingType);
    }

    @Override
    public void countTime(long millisUntilFinished) {
        super.countTime(millisUntilFinished);
    }

    /**
     * Shows the empty page only when the adapter holds no rows, so a refresh that returns nothing
     * leaves existing rows on screen.
     */
    @Override
    public void onRankingStart() {
        if (rankingAdapter.getItemCount() == 0) {
            showLoadingPage(com.huancai.shuangyu.R.id.ll_content);
            setLoadingPageMessage(getString(R.string.msg_rank_empty), "", R.mipmap.img_holder_common_no_data_up_mic, false);
        }
    }

    /**
     * mRefreshLayout is null after the binding is unbound, so a late callback must not touch it.
     */
    @Override
    public void onRankingEnd() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Replaces the content with the loading page: a no-network message with a retry flag set when
     * NetworkUtils2 reports no network, otherwise the given message; code is only passed to super.
     */
    @Override
    public void shareRoom(String message, String code) {
        super.shareRoom(message, code);
        showLoadingPage(com.huancai.shuangyu.R.id.ll_content);
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            setLoadingPageMessage(getString(R.string.hint_not_network), getString(R.string.hint_plz_check_network), R.drawable.icon_network_none, true);
        } else {
            setLoadingPageMessage(message, "", R.drawable.icon_network_none, false);
        }
    }

    /**
     * Optional args: args[0] is the live room id and args[1] the login level string; any further
     * values are ignored, and missing ones stay unset.
     */
    public static UserRankingListFragment newInstance(int title, int rankingType, String anchorId, String... args) {
        Bundle bundle = new Bundle();
        UserRankingListFragment fragment = new UserRankingListFragment();
        bundle.putInt("params_user_ranking_title", title);
        bundle.putInt("ranking_type", rankingType);
        bundle.putString("auchor_id", anchorId);
        if (args.length > 0) {
            bundle.putString("params_live_room_id", args[0]);
        }
        if (args.length > 1) {
            bundle.putString("paramrs_login_level", args[1]);
        }
        fragment.setArguments(bundle);
        return fragment;
    }
}
