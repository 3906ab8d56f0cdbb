/*
 * Shows a ranking list with a top-three header, a list of the remaining entries and a card for the
 * current user's own rank, with pull to refresh. newInstance stores the title, type and view type
 * in arguments, and initViews reads them and builds the adapter. initListeners requests the
 * ranking and reports the room. showUserRanking splits the result between the header holder and
 * the adapter, while showHourRank fills the own-rank card. onRankingStart puts placeholder content
 * in place while the adapter is empty, and setRoomCallback lets the host react to item clicks.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quatatec.plus.statistic.contract3.UserRankingContract;
import com.quatatec.plus.statistic.presenter4.RankPresenter;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.ui.live.fragment.OnResultListener;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.CustomerHourRank;
import com.cybetra.yami.ui.user.adapter.UserRankAdapter3;
import com.cybetra.yami.ui.user.bean.UserRankListBean;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.util.ArrayList;
import java.util.List;

public class UserRankingListForDialogFragment extends BaseFragment<RankPresenter> implements UserRankingContract.UserRankingView {

    @BindView(R.id.content_my_rank)
    CardView mContentMyRank;
    @BindView(R.id.img_avatar_user)
    CircleImageView mImgAvatar;
    @BindView(R.id.txt_current_rank_nick)
    TextView txtCurrentRankNick;
    @BindView(R.id.tv_current_rank_number)
    TextView tvCurrentRankNumber;
    @BindView(R.id.txt_current_value)
    TextView tvCurrentValue;
    @BindView(R.id.txt_current_value_hint)
    TextView tvCurrentValueHint;
    @BindView(R.id.ll_current_sex)
    LinearLayout ll_current_sex;
    @BindView(R.id.img_current_sex)
    ImageView img_current_sex;
    @BindView(R.id.tv_current_age)
    TextView tv_current_age;
    @BindView(R.id.ll_current_level)
    LinearLayout ll_current_level;
    @BindView(R.id.txt_current_level)
    TextView txt_current_level;
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.base_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.content_head)
    View contentHead;
    private Context mContext;
    /**
     * These come from the arguments and are passed both to the adapter and to the ranking request.
     */
    private int rankingTitle;
    private int rankingType;
    private int rankingViewType;
    private UserRankAdapter3 rankingAdapter;
    /**
     * Stays empty from newInstance, so initListeners replaces it with ImUserState.roomId.
     */
    private String liveRoomId = "";
    /**
     * Wraps the contentHead view, which is outside the RecyclerView. The top three entries are
     * bound here and are not added as adapter rows.
     */
    public UserRankAdapter3.TopThreeHolder headerHolder;
    /**
     * Optional. Item clicks are ignored while it is null.
     */
    OnResultListener roomCallback;
    /**
     * newInstance never puts this key, so it is "1" unless other code sets the arguments.
     */
    private String loginLevel;


    /**
     * @param rankingTitle    排行子项标题
     * @param rankingType     排行榜类型
     * @param rankingViewType 排行榜视图类型
     */
    public static UserRankingListForDialogFragment newInstance(int rankingTitle, int rankingType, int
            rankingViewType) {
        // An empty room id is stored so that initListeners falls back to the room in ImUserState.
        Bundle bundle = new Bundle();
        UserRankingListForDialogFragment fragment = new UserRankingListForDialogFragment();
        bundle.putInt("params_user_ranking_title", rankingTitle);
        bundle.putInt("ranking_type", rankingType);
        bundle.putInt("ranking_view_type", rankingViewType);
        bundle.putString("params_live_room_id", "");
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void initData() {
        super.initData();
        // Uses rankingAdapter, which initViews creates, so this must run after initViews.
        mRefreshLayout.setOnRefreshListener(new UserRankingListForDialogRefreshListener(this));

        rankingAdapter.setItemClickListener(bean -> {
            if (null != roomCallback) {
                // Passes the clicked entry's state, its customer id as a string, and its room id
                // to the host.
                roomCallback.onResult(bean.state, "" + bean.customerId, bean.roomId);
            }
        });

    }

    @Override
    public void initViews() {
        super.initViews();
        TextViewUtils.applyNumberStyle(tvCurrentRankNumber);
        // The header holder must exist before onRankingStart, which binds a placeholder into it.
        headerHolder = new UserRankAdapter3.TopThreeHolder(contentHead);
        Bundle bundle = getArguments();
        rankingTitle = bundle.getInt("params_user_ranking_title");
        rankingType = bundle.getInt("ranking_type");
        rankingViewType = bundle.getInt("ranking_view_type");
        liveRoomId = bundle.getString("params_live_room_id");
        loginLevel = bundle.getString("paramrs_login_level", "1");
        mContext = getContext();
        // The fourth argument is a fixed 3, which matches the count of entries that
        // buildRankingList moves into the header.
        rankingAdapter = new UserRankAdapter3(mContext, rankingTitle, rankingType, 3, rankingViewType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(rankingAdapter);
        // Shows the placeholder until the first ranking response arrives.
        onRankingStart();
    }


    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        // The ranking is requested for the signed-in customer, and the room report uses the
        // current anchor's id.
        String customerId = AuthSession.getCustomerId();
        String anchorId = ImUserState.getCurrentAnchorInfo().getCustomerId();
        if (TextUtils.isEmpty(liveRoomId)) {
            liveRoomId = ImUserState.roomId;
        }
        // The empty first argument is passed as-is on every request.
        presenter.requestRanking("", customerId, rankingTitle, rankingType);
        // Exceptions from the room report are swallowed, so a failed report never stops the
        // ranking request that has already been sent.
        try {
            presenter.reportRoomUser(liveRoomId, anchorId);
        } catch (Exception ignored) {
            // do nothing
        }


    }

    @Override
    public int isUserVisible() {
        return R.layout.activity_user_ranking_list_h;
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
    }

    @Override
    public void countTime(long minute) {
        super.countTime(minute);
    }

    /**
     * The refresh layout is null-checked because this can be called after the views are unbound.
     */
    @Override
    public void onRankingEnd() {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
        }

    }

    /**
     * Runs only on an empty adapter. It binds an empty header, with no top entries, and appends a
     * single type-3 row, so the list never shows blank.
     */
    @Override
    public void onRankingStart() {
        if (rankingAdapter.getItemCount() == 0) {
            rankingAdapter.clearRankList();
            UserRankListBean headerBean = new UserRankListBean();
            headerBean.itemType = 0;
            rankingAdapter.bindTopItem(headerHolder, headerBean);
            List<UserRankListBean> listBeanList = new ArrayList<>();
            UserRankListBean userRankListBean2 = new UserRankListBean();
            userRankListBean2.itemType = 3;

            listBeanList.add(userRankListBean2);
            rankingAdapter.appendRankList(listBeanList);


        }

    }

    public void setRoomCallback(OnResultListener roomCallback) {
        this.roomCallback = roomCallback;
    }


    /**
     * 显示排行榜
     *
     * @param userRanking 排行榜信息
     */
    @Override
    public void showUserRanking(UserRankingDTO userRanking) {
        // An empty list clears the adapter and falls back to the placeholder instead of an empty
        // header.
        List<UserRankListBean> userRankList = userRanking.rankingList;
        mRefreshLayout.finishRefresh();
        if (userRankList.size() == 0) {
            rankingAdapter.clearRankList();
            onRankingStart();
            return;
        }
        rankingAdapter.clearRankList();
        // Clearing first, then appending, replaces the whole list on each response or refresh, so
        // nothing is duplicated.
        List<UserRankListBean> list = buildRankingList(userRanking);
        rankingAdapter.appendRankList(list);
        isParentHidden();
    }


    /**
     * A null rank hides the card with INVISIBLE, which keeps its space so the layout does not
     * jump.
     */
    private void bindMyRank(CustomerHourRank userRankListBean) {
        if (userRankListBean != null) {
            ImageLoader.loadResized(mImgAvatar, userRankListBean.headPortraitUrl, 0, 0, 100);
            tvCurrentRankNumber.setText("" + userRankListBean.rank);
            tvCurrentValue.setText("" + userRankListBean.score);
            txtCurrentRankNick.setText("" + userRankListBean.nickName);
            // Rank 1 has no one above it to chase, so it shows a keep-first message instead of the
            // gap in pursueScore.
            if (userRankListBean.rank == 1) {
                tvCurrentValueHint.setText("当前小时榜,保持在第一名");
            } else {
                tvCurrentValueHint.setText("距离上一名还差" + userRankListBean.pursueScore + "音量");
            }

            // Sex 1 gets the male label and icon; any other value gets the female ones.
            ll_current_sex.setBackgroundResource(userRankListBean.sex == 1 ? R.drawable.man_label_bg :
                    R.drawable.weman_label_bg);
            img_current_sex.setImageResource(userRankListBean.sex == 1 ? R.drawable.man_icon : R.drawable
                    .iv_woman_icon);
            tv_current_age.setText(String.valueOf(userRankListBean.age));
            ll_current_level.setBackground(UserViewUtils.getAnchorLevelBackground(userRankListBean.anchorLevel));
            txt_current_level.setText("" + userRankListBean.anchorLevel);

            if (null != mContentMyRank) {
                mContentMyRank.setVisibility(View.VISIBLE);
            }

        } else {
            if (null != mContentMyRank) {
                mContentMyRank.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showHourRank(CustomerHourRank userRanking) {
        bindMyRank(userRanking);
    }

    /**
     * The ranking and room report are requested again whenever the loading page is created, in
     * addition to any earlier requests.
     */
    @Override
    protected void onLoadingPageCreated(Context context) {
        super.onLoadingPageCreated(context);
        isParentHidden();
        initListeners();
    }

    /**
     * Puts the placeholder back if the adapter is empty at this point.
     */
    @Override
    public void shareRoom(String roomId, String ownerId) {
        super.shareRoom(roomId, ownerId);
        onRankingStart();
    }

    /**
     * Binds the header as a side effect and returns only the rows for the adapter. For example,
     * with 5 entries the header gets entries 0 to 2, and the result is entries 3 and 4 plus a
     * type-2 footer. With 2 entries the header gets both, and the result is just a type-3 row.
     */
    private List<UserRankListBean> buildRankingList(UserRankingDTO userRanking) {

        if (userRanking == null) {
            // 默认视图
            return new ArrayList<>();
        }
        List<UserRankListBean> result = new ArrayList<>();
        List<UserRankListBean> topHeadsRanking = userRanking.rankingList;
        List<UserRankListBean> topThreeList = new ArrayList<>();
        List<UserRankListBean> normalList = new ArrayList<>();
        for (int i = 0; i < topHeadsRanking.size(); i++) {
            UserRankListBean item = topHeadsRanking.get(i);
            if (i < 3) {
                topThreeList.add(item);
            } else {
                normalList.add(item);
            }
        }

        /////////////// 头部前3名视图 ////////////
        UserRankListBean headerBean = new UserRankListBean();
        // Type 0 marks the header. It also carries the DTO's dates and hisStr for the header
        // display.
        headerBean.itemType = 0;
        headerBean.endDate = userRanking.endDate;
        headerBean.nowDate = userRanking.nowDate;
        headerBean.hisStr = userRanking.hisStr;
        headerBean.topHeadsRanking.addAll(topThreeList);
        rankingAdapter.bindTopItem(headerHolder, headerBean);

        ///// 后续排行榜列表///////////////////
        result.addAll(normalList);

        // An empty list adds no footer, so the result is empty; showUserRanking handles that case
        // before calling this.
        if (topHeadsRanking.size() > 3) {
            // 底部视图
            UserRankListBean footerBean = new UserRankListBean();
            footerBean.itemType = 2;
            result.add(footerBean);
        } else if (topHeadsRanking.size() > 0 && topHeadsRanking.size() <= 3) {
            //显示无数据视图
            UserRankListBean footerBean = new UserRankListBean();
            footerBean.itemType = 3;
            result.add(footerBean);
        }

        return result;
    }
}
