/*
 * Shows one ranking list inside a chat room. initViews reads the arguments written by newInstance
 * and builds the UserRankAdapter, and initListeners asks RankingPresenter for the list. The
 * presenter answers through showRankingListItem, which turns the flat ranking into a header row
 * with the top three, then the remaining entries, then one closing row, or shows an empty
 * placeholder. The request is repeated when the loading page is created and, for ranking type 3,
 * on a REFRESH_MONTH_RANK event. Tapping a row posts bus events carrying the viewed user's ids.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quatatec.plus.statistic.contract3.UserRankingListContract;
import com.quatatec.plus.statistic.presenter4.RankingPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.events.BaseBundleEvent;
import com.cybetra.yami.common.events.DefaultBundleEvent;
import com.cybetra.yami.common.events.SimpleBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.user.adapter.UserRankAdapter;
import com.cybetra.yami.ui.user.adapter.UserRankAdapter2;
import com.cybetra.yami.ui.user.bean.UserRankListBean;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 聊天中的榜单列表页
 */
public class ChatRankingTreasureFragment extends BaseFragment<RankingPresenter> implements UserRankingListContract.UserRankingListView {

    /**
     * Passed as the title argument of requestRankingList; ChatRankingTreasureListFragment always
     * supplies 2.
     */
    private int mRankingTitle;
    /**
     * Sent to the presenter and the adapter; only type 3 reacts to the REFRESH_MONTH_RANK event.
     */
    private int mRankingType;
    private String mRoomId = "";
    /**
     * Kept as a string and parsed to an int only when a row is tapped, so a non-numeric value
     * throws NumberFormatException at that point.
     */
    private String mLoginLevel;

    private String mRoomType;
    private String mAnchorId;

    /**
     * Built in initViews from the fragment's root view.
     */
    public UserRankAdapter2.RankHeadViewHolder mHeader;

    @BindView(R.id.img_avatar_user)
    CircleImageView mImgAvatar;
    @BindView(R.id.img_rank_kemp)
    ImageView mImgRankKemp;
    @BindView(R.id.txt_current_rank)
    TextView mTxtCurrentRank;
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.content_my_rank)
    ConstraintLayout mContentMyRank;
    @BindView(R.id.txt_rank_previous_number)
    TextView mTxtRankPrevious;
    @BindView(R.id.base_recycler_view)
    RecyclerView mRecyclerView;

    private UserRankAdapter mAdapter;
    private Context mContext;
    /**
     * Raw ranking from the latest response, before buildRankList adds header and closing rows; it
     * stays null until the first response, and checkGhostPrompt reads it.
     */
    private List<UserRankListBean> mRankList;

    /**
     * params[0] is stored as the login level and params[1] as the room type; with no extra params
     * neither key is written, and initViews then falls back to "1" for both.
     */
    public static ChatRankingTreasureFragment newInstance(int rankTitle, int rankingType, String roomId, String
            anchorId, String... params) {
        Bundle bundle = new Bundle();
        ChatRankingTreasureFragment fragment = new ChatRankingTreasureFragment();
        bundle.putInt("params_user_ranking_title", rankTitle);
        bundle.putInt("ranking_type", rankingType);
        bundle.putString("auchor_id", anchorId);
        bundle.putString("params_room_id", roomId);
        if (params.length > 0) {
            bundle.putString("paramrs_login_level", params[0]);
        }
        if (params.length > 1) {
            bundle.putString("paramrs_login_level", params[0]);
            bundle.putString("params_room_type", params[1]);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Recomputed by updateGhostState each time checkGhostPrompt runs.
     */
    private boolean mShowGhostPrompt = false;
    /**
     * Static, so once the prompt has been shown no instance in the same process shows it again.
     */
    private static boolean hasShownGhostPrompt = false;

    // 榜单隐身提示，仅显示一次
    private void checkGhostPrompt() {
        updateGhostState(mRankList);
        if (mShowGhostPrompt && !hasShownGhostPrompt) {
            hasShownGhostPrompt = true;
            PromptDialog.builder(mContext)
                    .setTitle("榜单隐身设置")
                    .setCancelable(false)
                    .setMessage("有老板对<font color='#FF5D00'>\"月榜\"</font>开启了隐身只有你可点击查看对方信息",
                            R.color.color_262626, R.dimen.dimen_16dp)
                    .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_5dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp)
                    .setMessageGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                    .setButtonStyle(R.dimen.dimen_18sp, R.color.color_FF5D00, R.color.white)
                    .addButton("我知道了", (dialog, which) -> dialog.dismiss())
                    .build()
                    .show();
        }
    }

    /**
     * Sets the flag only when a user is logged in, the anchor id equals that user's uid, the
     * adapter is in ghost mode and some entry has ghost set. An empty or null list clears it.
     * Needs mAdapter, which initViews creates.
     */
    private void updateGhostState(List<UserRankListBean> rankList) {
        if (AuthSession.hasCustomerId() && TextUtils.equals(mAnchorId, AuthSession.getCurrentUser().uid)) {
            if (mAdapter.isGhostMode()) {
                if (rankList == null || rankList.size() == 0) {
                    mShowGhostPrompt = false;
                    return;
                }
                for (UserRankListBean bean : rankList) {
                    if (bean.ghost) {
                        mShowGhostPrompt = true;
                        break;
                    }
                }
            } else {
                mShowGhostPrompt = false;
            }
        } else {
            mShowGhostPrompt = false;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Reads mRefreshLayout and mAdapter, so the bound views and the adapter must already
        // exist.
        mRefreshLayout.setOnRefreshListener(new ChatRankingTreasureRefreshListener(this));
        // Posts a SimpleBundleEvent first and then a DefaultBundleEvent holding uid, customer id
        // as a string, room id and the parsed login level.
        mAdapter.setItemClickListener(bean -> {
            EventBus.getDefault().post(new SimpleBundleEvent());
            String uid = bean.uid;
            String customerId = String.valueOf(bean.customerId);
            String roomId = mRoomId;
            int loginLevel = Integer.parseInt(mLoginLevel);
            Bundle bundle = new Bundle();
            bundle.putString("view_user_uid", uid);
            bundle.putString("view_customer_id", customerId);
            bundle.putString("room_id", roomId);
            bundle.putInt("login_manage_level", loginLevel);

            BaseBundleEvent baseBundleEvent = new DefaultBundleEvent();
            baseBundleEvent.setBundle(bundle);
            EventBus.getDefault().post(baseBundleEvent);
        });
    }

    @Override
    public void initViews() {
        super.initViews();

        TextViewUtils.applyBoldStyle(mTxtCurrentRank);

        // Wraps the whole root view, not a list row.
        mHeader = new UserRankAdapter2.RankHeadViewHolder(mView);

        Bundle arguments = getArguments();
        mRankingTitle = arguments.getInt("params_user_ranking_title");
        mRankingType = arguments.getInt("ranking_type");
        mRoomId = arguments.getString("params_room_id");
        // Defaults to "1" when newInstance got no extra params, which keeps the later parseInt
        // from receiving null.
        mLoginLevel = arguments.getString("paramrs_login_level", "1");
        mRoomType = arguments.getString("params_room_type", "1");
        mAnchorId = arguments.getString("auchor_id");
        mContext = getContext();
        // The adapter receives the ranking type and anchor id; updateGhostState and showEmptyState
        // depend on it existing.
        mAdapter = new UserRankAdapter(mContext, 3, 3, 1, mRankingType, mAnchorId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The placeholder is shown before any response if the new adapter reports zero items.
        showEmptyState();
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        // Also the re-request path used by onRefreshEvent and onLoadingPageCreated.
        presenter.requestRankingList(mRoomId, mRankingType, mRankingTitle);
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
    }

    @Override
    public void countTime(long dayTipTime) {
        super.countTime(dayTipTime);
    }

    @Override
    public void onRankingListEnd() {
        // Null-checked because the bound view may already have been cleared when the callback
        // arrives.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        checkGhostPrompt();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        checkGhostPrompt();
    }

    @Subscriber(tag = "REFRESH_MONTH_RANK")
    public void onRefreshEvent(Object event) {
        // Only the type 3 list re-requests; other tabs ignore the event.
        if(mRankingType == 3){
            initListeners();
        }
    }

    public void showEmptyState() {
        // Does nothing while the adapter holds rows, so it never covers an existing list.
        if (mAdapter.getItemCount() == 0) {
            showLoadingPage(com.huancai.shuangyu.R.id.ll_content);
            setLoadingPageMessage(getString(R.string.msg_rank_empty),
                    "",
                    R.mipmap.img_holder_common_no_data_up_mic, false);
        }
    }

    /**
     * 构建展示列表
     */
    private List<UserRankListBean> buildRankList(UserRankingDTO data) {
        // A null response yields no rows at all, not even the header.
        if (data == null) {
            return new ArrayList<>();
        }
        List<UserRankListBean> resultList = new ArrayList<>();
        List<UserRankListBean> rankList = data.rankingList;
        List<UserRankListBean> rankTopList = new ArrayList<>();
        List<UserRankListBean> rankOtherList = new ArrayList<>();
        for (int i = 0; i < rankList.size(); i++) {
            UserRankListBean rankListBean = rankList.get(i);
            // The first three entries go into the header row, and the rest follow as ordinary
            // rows.
            if (i < 3) {
                rankTopList.add(rankListBean);
            } else {
                rankOtherList.add(rankListBean);
            }
        }
        // 头部项：倒计时信息和前三名
        UserRankListBean countDownBean = new UserRankListBean();
        // itemType 0 marks the header that carries the countdown dates, hisStr and the top three
        // entries.
        countDownBean.itemType = 0;
        countDownBean.endDate = data.endDate;
        countDownBean.nowDate = data.nowDate;
        countDownBean.hisStr = data.hisStr;
        countDownBean.topHeadsRanking.addAll(rankTopList);
        resultList.add(countDownBean);
        resultList.addAll(rankOtherList);
        // Example: 5 entries give the header (entries 0 to 2), entries 3 and 4, then a type 2 row,
        // 4 rows in all; 2 entries give the header plus a type 3 row; 0 entries give the header
        // alone.
        if (rankList.size() > 3) {
            UserRankListBean itemFooterBean = new UserRankListBean();
            itemFooterBean.itemType = 2;
            resultList.add(itemFooterBean);
        } else if (rankList.size() > 0 && rankList.size() <= 3) {
            UserRankListBean itemDownBean = new UserRankListBean();
            itemDownBean.itemType = 3;
            resultList.add(itemDownBean);
        }
        return resultList;
    }

    @Override
    public void showRankingListItem(UserRankingDTO rankingDTO) {
        // An empty list clears the adapter, shows the placeholder and returns.
        mRankList = rankingDTO.rankingList;
        if (mRankList.size() == 0) {
            mAdapter.clearData();
            mAdapter.notifyDataSetChanged();
            showEmptyState();
            return;
        }
        // Existing rows are cleared before appending, so each response replaces the list rather
        // than adding to it.
        mAdapter.clearData();
        if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
        List<UserRankListBean> listBeans = buildRankList(rankingDTO);
        mAdapter.appendData(listBeans);
        isParentHidden();
        // Runs after mRankList is updated, so the ghost check sees the new entries.
        checkGhostPrompt();
    }

    @Override
    protected void onLoadingPageCreated(Context context) {
        super.onLoadingPageCreated(context);
        // Issues the ranking request as soon as the loading page exists.
        isParentHidden();
        initListeners();
    }

    @Override
    public void shareRoom(String title, String msg) {
        super.shareRoom(title, msg);
        // Shows the loading page in ll_content; when offline it shows the no-network message with
        // the last flag true, otherwise the given title with the flag false.
        showLoadingPage(com.huancai.shuangyu.R.id.ll_content);
        if (!NetworkUtils2.isNetworkAvailable(mContext)) {
            setLoadingPageMessage(getString(R.string.hint_not_network), getString(R.string.hint_plz_check_network), R.drawable.icon_network_none, true);
        } else {
            setLoadingPageMessage(title, "", R.drawable.icon_network_none, false);
        }
    }

    @Override
    public int isUserVisible() {
        // Layout inflated for this fragment.
        return R.layout.activity_user_ranking_list_all;
    }

}
