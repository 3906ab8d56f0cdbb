/*
 * Shows a ranking in which the first three entries are packed into one header item and the rest
 * follow as rows, closed by an end item, with an optional panel for the signed-in user's own
 * position. initViews reads the arguments and attaches the adapter. onLoadingPageCreated starts a
 * request through initListeners, and showUserRanking rebuilds the list from the reply. Row clicks
 * are broadcast on the EventBus instead of being handled here.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quatatec.plus.statistic.contract3.UserRankingContract;
import com.quatatec.plus.statistic.presenter4.RankPresenter;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.events.BaseBundleEvent;
import com.cybetra.yami.common.events.DefaultBundleEvent;
import com.cybetra.yami.common.events.SimpleBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.ui.live.model.CustomerHourRank;
import com.cybetra.yami.ui.user.adapter.RankListAdapter;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.bean.UserRankListBean;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @description 排行榜
 */
public class HomeRankingListFragment extends BaseFragment<RankPresenter> implements UserRankingContract.UserRankingView {

    @BindView(R.id.content_my_rank)
    ConstraintLayout mContentMyRank;
    @BindView(R.id.txt_rank_previous_number)
    TextView mTxtRankPrevious;
    @BindView(R.id.img_avatar_user)
    CircleImageView mImgAvatar;
    @BindView(R.id.img_rank_kemp)
    ImageView mImgRankKemp;
    @BindView(R.id.txt_current_rank)
    TextView mTxtCurrentRank;
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.base_recycler_view)
    RecyclerView mRecyclerView;
    private Context mContext;
    private RankListAdapter rankAdapter;
    /**
     * A value of 1 enables the my-rank panel; with any other value the panel stays invisible.
     */
    private int rankTitle;
    private int rankingType;

    /**
     * Built in initViews from the whole fragment root view, not from a list item view.
     */
    public RankListAdapter.TopRankViewHolder headerHolder;
    /**
     * initViews overwrites this from params_live_room_id, which newInstance never stores, so
     * through the factory it becomes null.
     */
    private String roomId = "";
    private String loginLevel;

    /**
     * Of the extras, only the second is kept, as the login level, and only when at least two are
     * passed. Example: newInstance(1, 2, "a", "3") stores level "3"; newInstance(1, 2, "a") stores
     * none, and initViews falls back to "1".
     */
    public static HomeRankingListFragment newInstance(int showTitle, int rankingType, String... extras) {
        Bundle arguments = new Bundle();
        HomeRankingListFragment fragment = new HomeRankingListFragment();
        arguments.putInt("params_user_ranking_title", showTitle);
        arguments.putInt("ranking_type", rankingType);
        if (extras.length > 1)
            arguments.putString("paramrs_login_level", extras[1]);
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * Runs only for rankTitle 1 with a signed-in user; a missing customer id, a null bean or
     * myRank -1 hides the panel. myRank is shifted by one into a position. Example: myRank 0 gives
     * position 1 and the crown, and myRank 4 gives position 5 with the before and current texts.
     * Position 150 shows only while capacity is at most 10000; otherwise the panel hides.
     */
    private void updateMyRank(UserRankingDTO rankBean) {
        User currentUser = AuthSession.getCurrentUser();
        if (rankTitle == 1 && currentUser != null) {
            if (!AuthSession.hasCustomerId() || rankBean == null || rankBean.myRank == -1) {
                mContentMyRank.setVisibility(View.GONE);
                return;
            }
            mContentMyRank.setVisibility(View.VISIBLE);
            int rankPosition = rankBean.myRank + 1;
            if (rankPosition == 1) {
                mContentMyRank.setVisibility(View.VISIBLE);
                mTxtRankPrevious.setVisibility(View.GONE);
                mImgRankKemp.setVisibility(View.VISIBLE);
                mTxtCurrentRank.setText(getString(R.string.msg_rank_current_first));

            } else if (rankPosition <= 100) {
                mContentMyRank.setVisibility(View.VISIBLE);
                mImgRankKemp.setVisibility(View.GONE);
                mTxtRankPrevious.setVisibility(View.VISIBLE);
                mTxtRankPrevious.setText(String.format(getString(R.string.msg_rank_before), String.valueOf(rankBean.capacity)));
                mTxtCurrentRank.setText(String.format(getString(R.string.msg_rank_current_number), String.valueOf(rankPosition)));
            } else if (rankPosition > 100 && rankBean.capacity <= 10000) {
                mContentMyRank.setVisibility(View.VISIBLE);
                mImgRankKemp.setVisibility(View.GONE);
                mTxtRankPrevious.setVisibility(View.VISIBLE);
                mTxtRankPrevious.setText(String.format(getString(R.string.msg_up_rank), String.valueOf(rankBean.capacity)));
                mTxtCurrentRank.setText(String.format(getString(R.string.msg_rank_current_number), String.valueOf(rankPosition)));
            } else {
                mContentMyRank.setVisibility(View.GONE);
            }
            // The avatar loads even when the last branch hid the panel; sex 0 picks the woman
            // placeholder, and any other value the man one.
            int avatar = currentUser.sex==0 ? R.mipmap.icon_woman : R.mipmap.icon_man;
            String currentUserAddress = AuthSession.getHeadPortraitUrl();
            ImageLoader2.loadImage(mImgAvatar, currentUserAddress, avatar);
        }
    }

    @Override
    public void countTime(long msSeconds) {
        super.countTime(msSeconds);
    }

    @Override
    public void initViews() {
        super.initViews();
        TextViewUtils.applyTypeface(mTxtCurrentRank);

        headerHolder = new RankListAdapter.TopRankViewHolder(mView);

        Bundle arguments = getArguments();
        rankTitle = arguments.getInt("params_user_ranking_title");
        rankingType = arguments.getInt("ranking_type");
        roomId = arguments.getString("params_live_room_id");
        // A missing level defaults to "1", which the click handler later parses as an int; a
        // non-numeric value would make that parse throw.
        loginLevel = arguments.getString("paramrs_login_level", "1");

        // For title 1 the panel starts gone until updateMyRank decides. Otherwise it is invisible
        // but keeps its space, and updateMyRank never changes it.
        if (rankTitle == 1) {
            mContentMyRank.setVisibility(View.GONE);
        } else {
            mContentMyRank.setVisibility(View.INVISIBLE);
        }

        mContext = getContext();
        int seatListener = 3;
        rankAdapter = new RankListAdapter(mContext, rankTitle,rankingType, seatListener);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(rankAdapter);

        onRankingStart();
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        super.initData();
        mRefreshLayout.setOnRefreshListener(new HomeRankingListRefreshListener(this));
        // A click first posts an empty SimpleBundleEvent, then a DefaultBundleEvent carrying the
        // row's uid, its customer id as text, the room id and the parsed login level.
        rankAdapter.setClickListener(listBean -> {
            EventBus.getDefault().post(new SimpleBundleEvent());
            String viewUid = listBean.uid;
            String viewCustomerId = String.valueOf(listBean.customerId);
            String liveRoomId = roomId;
            int loginMemberLevel = Integer.parseInt(loginLevel);
            Bundle bundle = new Bundle();
            bundle.putString("view_user_uid", viewUid);
            bundle.putString("view_customer_id", viewCustomerId);
            bundle.putString("room_id", liveRoomId);
            bundle.putInt("login_manage_level", loginMemberLevel);
            BaseBundleEvent event = new DefaultBundleEvent();
            event.setBundle(bundle);
            EventBus.getDefault().post(event);
        });
    }

    @Override
    public void initListeners() {
        // The customer id is read again on every request, so a change of signed-in user is picked
        // up.
        String customerId = AuthSession.getCustomerId();
        presenter.requestRanking(roomId, customerId, rankTitle, rankingType);
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
    }

    @Override
    public int isUserVisible() {
        return R.layout.activity_user_ranking_list_all;
    }



    @Override
    public void onRankingStart() {
    }

    @Override
    public void onRankingEnd() {
        // The null check covers calls that come after the views were unbound.
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh();

    }

    /**
     * Example: 5 entries give a header holding entries 0 to 2, rows for entries 3 and 4, and a
     * type-2 end item. Three or fewer entries give the header plus a type-3 end item. A null bean
     * gives an empty list, so the screen ends up cleared.
     */
    private List<UserRankListBean> buildRankingList(UserRankingDTO rankBean){
        if (rankBean==null){
            return new ArrayList<>();
        }
        List<UserRankListBean> finalList = new ArrayList<>();

        List<UserRankListBean> remoteList = rankBean.rankingList;
        List<UserRankListBean> tempA = new ArrayList<>();
        if (remoteList == null)
            remoteList = new ArrayList<>();

        List<UserRankListBean> tempB = new ArrayList<>();//除去前三名

        for (int i = 0; i < remoteList.size(); i++) {
            UserRankListBean listBean = remoteList.get(i);
            if (i < 3) {
                tempA.add(listBean);
            } else {
                tempB.add(listBean);
            }
        }
        // itemType 0 marks the header, which also carries the bean's endDate, nowDate and hisStr.
        UserRankListBean holder = new UserRankListBean();
        holder.itemType = 0;
        holder.endDate = rankBean.endDate;
        holder.nowDate = rankBean.nowDate;
        holder.hisStr = rankBean.hisStr;
        holder.topHeadsRanking.addAll(tempA);
        finalList.add(holder);
        finalList.addAll(tempB);
        if (remoteList.size() > 3) {
            UserRankListBean footer = new UserRankListBean();
            footer.itemType = 2;
            finalList.add(footer);
        } else if (remoteList.size() >= 0 && remoteList.size() <= 3) {
            UserRankListBean footer = new UserRankListBean();
            footer.itemType = 3;
            finalList.add(footer);
        }
        return finalList;
    }

    @Override
    public void showUserRanking(UserRankingDTO rankBean) {
        // Skips replies that arrive after the views were unbound.
        if (mRefreshLayout == null)
            return;

        updateMyRank(rankBean);

        // Clearing before adding makes each reply replace the list instead of appending to it.
        rankAdapter.clearRankList();
        mRefreshLayout.finishRefresh();

        List<UserRankListBean> rankingList = buildRankingList(rankBean);
        rankAdapter.addRankList(rankingList);
        isParentHidden();

    }

    @Override
    protected void onLoadingPageCreated(Context context) {
        // Starts the first ranking request once the loading page is ready.
        super.onLoadingPageCreated(context);
        isParentHidden();
        initListeners();
    }

    @Override
    public void showHourRank(CustomerHourRank rankBean) {
    }
}
