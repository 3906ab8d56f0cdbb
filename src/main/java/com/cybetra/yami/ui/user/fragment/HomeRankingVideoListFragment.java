/*
 * Shows one ranking board. During view setup it reads its arguments and installs a list adapter
 * seeded with a placeholder header and an empty footer, and initData then asks the presenter for
 * the board by uid, title code and type. onRankingLoaded refreshes the optional "my rank" card and
 * rebuilds the list, folding the first three entries into a single header row. Tapping an entry
 * posts two EventBus events, and the second carries a bundle describing the user card to open.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garrolia.pick.core.image.ImageLoader2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.ranking.contract.RankingContract2;
import com.cybetra.yami.ui.ranking.presenter.RankingPresenter;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.events.BaseEvent2;
import com.cybetra.yami.common.events.OpenUserCardEvent;
import com.cybetra.yami.common.events.SimpleBundleEvent;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.ui.live.model.CustomerHourRank;
import com.cybetra.yami.ui.user.adapter.HomeUserRankingListAdapter;
import com.cybetra.yami.ui.user.adapter.HomeUserRankingVideoListAdapter;
import com.cybetra.yami.ui.user.bean.UserRankListBean;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.widget.GenderLevelView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @Description 排行榜列表
 */
public class HomeRankingVideoListFragment extends BaseFragment<RankingPresenter> implements RankingContract2.View2 {

    /**
     * These view fields are filled by HomeRankingVideoListFragment_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(com.huancai.shuangyu.R.id.content_my_rank)
    CardView mContentMyRank;
    @BindView(com.huancai.shuangyu.R.id.txt_rank_previous_number)
    TextView mTxtRankPrevious;
    @BindView(com.huancai.shuangyu.R.id.img_avatar_user)
    CircleImageView mImgAvatar;
    @BindView(R.id.myCapacity)
    TextView myCapacity;
    @BindView(R.id.txt_current_rank)
    TextView mTxtCurrentRank;
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(com.huancai.shuangyu.R.id.base_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.gender_level_view_4)
    GenderLevelView levelView;
    @BindView(R.id.txt_nickName)
    TextView txt_nickName;
    /**
     * 排行榜类型
     */
    private int rankingType;
    /**
     * 排行榜标题
     */
    private int rankingTitle;
    /**
     * Created in onInitilizeView and cleared and refilled by onRankingLoaded on each result.
     */
    private HomeUserRankingVideoListAdapter adapter;
    /**
     * Captured in onInitilizeView and used by updateMyRank for color lookups, so updateMyRank must
     * not run before view setup.
     */
    private Context context10;
    /**
     * Falls back to "1" when no level argument was passed. It is parsed with Integer.parseInt on
     * each item click, so it has to hold a whole-number string.
     */
    private String loginLevel;
    /**
     * Overwritten from the "params_live_room_id" argument in onInitilizeView and forwarded as
     * "room_id" in the user card bundle.
     */
    private String roomId = "";  //房间Id
    public HomeUserRankingListAdapter.ViewHolderHead headHolder;


    /**
     * Only the second vararg is stored, as the login level. With zero or one extra argument the
     * key is absent and onInitilizeView uses "1". For example, newInstance(1, 2, "a", "3") stores
     * title 1, type 2 and level "3".
     */
    public static HomeRankingVideoListFragment newInstance(int title, int rankingType, String... param) {
        Bundle args = new Bundle();
        HomeRankingVideoListFragment fragment = new HomeRankingVideoListFragment();
        args.putInt("params_user_ranking_title", title);
        args.putInt("ranking_type", rankingType);
        if (param.length > 1) {
            args.putString("paramrs_login_level", param[1]);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 更新“我的排名”
     *
     * @param rankingList
     */
    private void updateMyRank(UserRankingDTO rankingList) {
        //仅当标题类型为1时展示“我的排名”
        if (rankingTitle != 1) {
            return;
        }
        //判断，若未登录则不展示“我的排名”
        if (!UserUtils.isLogin() || rankingList == null || rankingList.myRank == -1
                || TextUtils.isEmpty(rankingList.myCapacity)
                || TextUtils.equals(rankingList.myCapacity, "0")) {
            // The card is hidden when logged out, when there is no result, when myRank is -1, or
            // when myCapacity is empty or exactly "0".
            mContentMyRank.setVisibility(View.GONE);
        } else {
            mContentMyRank.setVisibility(View.VISIBLE);
            // myRank is zero-based, so myRank 0 shows as 1 and myRank 4 shows as 5.
            int currentRank = rankingList.myRank + 1;
            mTxtCurrentRank.setText(String.valueOf(currentRank));
            // Color and size are reset on every call because the above-100 branch below overrides
            // them and the same views are reused across reloads.
            mTxtCurrentRank.setTextColor(context10.getResources().getColor(R.color.color_FF5D00));
            mTxtCurrentRank.setTextSize(15);


            myCapacity.setText(NumberFormatUtils.format(rankingList.myCapacity));

            // There are three text cases keyed on the shown rank. Rank 1 gets msg_rank_more alone.
            // Ranks 2 to 100 format capacity into msg_rank_before. Above 100 (for example myRank
            // 150, shown as 151), capacity goes into msg_up_rank and the number is replaced by
            // msg_rank_no in smaller grey text.
            if (currentRank == 1) {
                mTxtRankPrevious.setText(getString(R.string.msg_rank_more));
            } else if (currentRank <= 100) {
                mTxtRankPrevious.setText(String.format(getString(R.string.msg_rank_before), NumberFormatUtils.format(String.valueOf(rankingList.capacity))));
            } else {
                mTxtRankPrevious.setText(String.format(getString(R.string.msg_up_rank), NumberFormatUtils.format(String.valueOf(rankingList.capacity))));
                mTxtCurrentRank.setText(getString(R.string.msg_rank_no));
                mTxtCurrentRank.setTextSize(10f);
                mTxtCurrentRank.setTextColor(context10.getResources().getColor(R.color.color_3d3d3d));
            }
            // sex 0 picks the woman placeholder, and any other value picks the man placeholder.
            ImageLoader2.load(mImgAvatar, rankingList.headPortraitUrl,
                    rankingList.sex == 0 ? R.mipmap.icon_woman_nopadding
                            : R.mipmap.icon_man_nopadding);


            // A short-lived bean carries sex, age and anchorLevel (as grade) into GenderLevelView,
            // with hideRoomType set to true for this card.
            UserRankListBean userInfo = new UserRankListBean();
            userInfo.sex = rankingList.sex;
            userInfo.age = rankingList.age;
            userInfo.grade = rankingList.anchorLevel;
            userInfo.hideRoomType = true;
            levelView.setData(rankingTitle, userInfo);

            txt_nickName.setText(rankingList.nickName);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_ranking_list_all_second;
    }

    @Override
    public void initViews() {
        mPresenter.attachView(this);
    }

    public void initSavedState(Bundle savedInstanceState) {
    }

    @Override
    public void countTime(long nowTime) {
        super.countTime(nowTime);
    }


    public void onViewInitialized() {

    }


    /**
     * 调用接口
     */
    @Override
    public void initData() {
        // The request uses the title code and type read from the arguments, so onInitilizeView
        // must have run first.
        String uId = UserUtils.getUid();
        mPresenter.getRankingList(uId, rankingTitle, rankingType);
    }

    @Override
    public void onRequestFinished() {
        // mRefreshLayout is null once the binding's unbind has run, so it is checked before
        // finishing load-more.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onHourRankLoaded(CustomerHourRank customerHourRank) {

    }

    @Override
    public void onInitilizeViewListener() {
        super.onInitilizeViewListener();
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        //item列表点击事件
        adapter.setOnRankClickListener(itemData -> {
                    // adapter is created in onInitilizeView and must exist before this listener is
                    // set. SimpleBundleEvent is always posted before the user card event.
                    EventBus.getDefault().post(new SimpleBundleEvent());

                    String userUid = itemData.uid;
                    String customerId = String.valueOf(itemData.customerId);
                    // The default "1" parses to 1, and a non-numeric level would make
                    // Integer.parseInt throw NumberFormatException inside the click.
                    int loginLevelInt = Integer.parseInt(loginLevel);
                    Bundle bundle = new Bundle();
                    bundle.putString("view_user_uid", userUid);
                    bundle.putString("view_customer_id", customerId);
                    bundle.putString("room_id", roomId);
                    bundle.putInt("login_manage_level", loginLevelInt);
                    BaseEvent2 baseEvent2 = new OpenUserCardEvent();
                    baseEvent2.setBundle(bundle);
                    EventBus.getDefault().post(baseEvent2);
                }
        );
    }


    @Override
    public void onInitilizeView() {
        super.onInitilizeView();
        //修改字体
        ViewUtils.setTypeface(mTxtCurrentRank);
        //头部控件
        headHolder = new HomeUserRankingListAdapter.ViewHolderHead(mView);
        // getArguments must be non-null, which newInstance ensures. Missing int keys read as 0.
        Bundle bundle = getArguments();
        rankingTitle = bundle.getInt("params_user_ranking_title");
        rankingType = bundle.getInt("ranking_type");
        roomId = bundle.getString("params_live_room_id");
        loginLevel = bundle.getString("paramrs_login_level", "1");

        // Title 1 starts with the card GONE until updateMyRank decides. Other titles keep it
        // INVISIBLE, still taking its space, because updateMyRank returns early for them.
        if (rankingTitle == 1) {
            mContentMyRank.setVisibility(View.GONE);
        } else {
            mContentMyRank.setVisibility(View.INVISIBLE);
        }

        context10 = getContext();
        adapter = new HomeUserRankingVideoListAdapter(context10, rankingTitle, rankingType, 3);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context10);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        //初始化的时候就给出一个默认的Item项,若接口刷新数据则更新
        adapter.appendList(buildRankingList(null));
        onViewInitialized();
    }

    /**
     * A null result gives the placeholder pair: an itemType 0 header and an itemType 3 footer.
     * Otherwise the first three entries go into the header's topHeadsRanking, later entries follow
     * as their own rows, and the footer is itemType 2 above three entries and itemType 3
     * otherwise. For example, five entries give a header holding three, two rows and a type 2
     * footer, while two entries give a header holding two and a type 3 footer.
     */
    private List<UserRankListBean> buildRankingList(UserRankingDTO rankingDTO) {
        if (rankingDTO == null) {
            List<UserRankListBean> rankList = new ArrayList<>();
            UserRankListBean rankListBean = new UserRankListBean();
            rankListBean.itemType = 0;

            rankList.add(rankListBean);
            UserRankListBean userEmpty = new UserRankListBean();
            userEmpty.itemType = 3;
            rankList.add(userEmpty);

            return rankList;
        }

        List<UserRankListBean> listDataTemp = new ArrayList<>();
        List<UserRankListBean> rankingList = rankingDTO.rankingList;
        List<UserRankListBean> mTopHeadsRanking = new ArrayList<>();

        //没有排行榜数据的话，则给一个空数组
        if (rankingList == null) {
            // A null list is treated as empty, which gives a header with no top entries followed
            // directly by a type 3 footer.
            rankingList = new ArrayList<>();
        }
        List<UserRankListBean> mRestRanking = new ArrayList<>();
        for (int i = 0; i < rankingList.size(); i++) {
            UserRankListBean bean = rankingList.get(i);
            //将前3名的排行数据放在“mTopHeadsRanking”里面；其他的添加到“mRestRanking”里面
            if (i < 3) {
                mTopHeadsRanking.add(bean);
            } else {
                mRestRanking.add(bean);
            }
        }
        //添加排行榜的头部
        UserRankListBean headBean = new UserRankListBean();
        headBean.itemType = 0;
        // The header row also carries the result's endDate, nowDate and hisStr.
        headBean.endDate = rankingDTO.endDate;
        headBean.nowDate = rankingDTO.nowDate;
        headBean.hisStr = rankingDTO.hisStr;
        headBean.topHeadsRanking.addAll(mTopHeadsRanking);
        listDataTemp.add(headBean);

        listDataTemp.addAll(mRestRanking);

        //根据条数添加不同类型的尾部
        if (rankingList.size() > 3) {
            UserRankListBean footerView = new UserRankListBean();
            footerView.itemType = 2;
            listDataTemp.add(footerView);
        } else if (rankingList.size() >= 0 && rankingList.size() <= 3) {
            UserRankListBean footerView = new UserRankListBean();
            footerView.itemType = 3;
            listDataTemp.add(footerView);
        }
        return listDataTemp;
    }

    /**
     * A null result hides the card for title 1 and refills the list with the placeholder header
     * and footer from buildRankingList.
     */
    @Override
    public void onRankingLoaded(UserRankingDTO rankingDTO) {
        //刷新我的排名
        updateMyRank(rankingDTO);
        //刷新列表，清理原来数据
        adapter.clearList();
        // The list was cleared just above, so the rebuilt rows replace the old ones instead of
        // being added after them.
        mRefreshLayout.finishLoadMore();
        //填充排行数据
        adapter.appendList(buildRankingList(rankingDTO));
        hideLoadingPage();
    }

    // 重新加载数据
    @Override
    protected void onLoadingPageLayout(Context context) {
        super.onLoadingPageLayout(context);
        // This is the retry path: the loading page is hidden and the same request as initData is
        // sent again.
        hideLoadingPage();
        initData();
    }

}
