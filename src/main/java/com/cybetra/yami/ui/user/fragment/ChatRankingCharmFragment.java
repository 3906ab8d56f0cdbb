/*
 * One ranking tab for a room. The ranking type and room details arrive through the arguments,
 * initListeners asks RankingPresenter for the list, and showRankingListItem receives the result.
 * The server rows are regrouped into a header row holding the top three, then the remaining rows,
 * then one trailing marker row. For ranking type 1 the caller's own rank is shown above the list.
 * Tapping a row posts a SimpleBundleEvent and then a DefaultBundleEvent carrying the viewed user,
 * room, login level and room type; a retry from the loading page runs the request again.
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
import com.quatatec.plus.statistic.contract3.UserRankingListContract;
import com.quatatec.plus.statistic.presenter4.RankingPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.events.DefaultBundleEvent;
import com.cybetra.yami.common.events.SimpleBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.ui.user.adapter.UserRankAdapter;
import com.cybetra.yami.ui.user.adapter.UserRankAdapter2;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.bean.UserRankListBean;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @description 排行榜
 */
public class ChatRankingCharmFragment extends BaseFragment<RankingPresenter> implements UserRankingListContract.UserRankingListView{

    private String mRoomId = "";//房间ID
    private int mRankingType;//排名类型
    private int mRankingTitle;
    /**
     * Kept as a string and parsed to an int only when a row is tapped; it defaults to "1" when the
     * argument is absent.
     */
    private String mLoginLevel;//当前登录贤者管理等级
    private UserRankAdapter mAdapter;
    private Context mContext;
    private String mRoomType;//直播间类型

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

    /**
     * roomId is a positional list: [0] room id, [1] login level, [2] room type. A later entry is
     * stored only when every earlier one is given. For example, two values set the room id and
     * login level and leave the room type to its "1" default in initViews.
     */
    public static ChatRankingCharmFragment newInstance(int title, int rankingType, String... roomId) {
        Bundle bundle = new Bundle();
        ChatRankingCharmFragment rankingFragment = new ChatRankingCharmFragment();
        bundle.putInt("params_user_ranking_title", title);
        bundle.putInt("ranking_type", rankingType);
        if (roomId.length > 0)
            bundle.putString("params_room_id", roomId[0]);
        if (roomId.length > 1) {
            bundle.putString("params_room_id", roomId[0]);
            bundle.putString(ChatRankingCharmListFragment.LOGIN_LEVEL_KEY, roomId[1]);
        }
        if (roomId.length > 2) {
            bundle.putString("params_room_id", roomId[0]);
            bundle.putString(ChatRankingCharmListFragment.LOGIN_LEVEL_KEY, roomId[1]);
            bundle.putString("params_room_type", roomId[2]);
        }
        rankingFragment.setArguments(bundle);
        return rankingFragment;
    }

    /**
     * Only ranking type 1, with a current user who has a customer id, shows the own-rank strip;
     * other types leave the strip untouched. myRank is zero-based and is -1 when the user is
     * unranked.
     */
    private void updateMyRank(UserRankingDTO bean) {
        User user = AuthSession.getCurrentUser();
        if (mRankingType == 1 && user != null) {
            if (AuthSession.hasCustomerId()) {
                if (bean.myRank != -1) {
                    mContentMyRank.setVisibility(View.VISIBLE);
                    // For example, myRank 0 gives ranking 1 and the crown image, while myRank 4
                    // gives 5 with the previous-capacity and current-number texts. A ranking of
                    // exactly 100, or above 100 with capacity at most 10000, matches neither
                    // branch and keeps whatever those views last showed.
                    int ranking = bean.myRank + 1;
                    if (ranking == 1) {//第一
                        mTxtRankPrevious.setVisibility(View.GONE);
                        mImgRankKemp.setVisibility(View.VISIBLE);
                        mTxtCurrentRank.setText(getString(R.string.msg_rank_current_first));
                    } else if (ranking < 100 || (ranking > 100 && bean.capacity > 10000)) {
                        mImgRankKemp.setVisibility(View.GONE);
                        mTxtRankPrevious.setVisibility(View.VISIBLE);
                        mTxtRankPrevious.setText(String.format(getString(R.string.msg_rank_before), String.valueOf(bean.capacity)));
                        mTxtCurrentRank.setText(String.format(getString(R.string.msg_rank_current_number), String.valueOf(ranking)));
                    }
                    //头像
                    String avatar = AuthSession.getHeadPortraitUrl();
                    int gender = user.sex;
                    // The placeholder follows the user's sex: 0 gives the woman icon, any other
                    // value the man icon.
                    ImageLoader2.load(mImgAvatar, avatar, (gender == 0 ? R.mipmap.icon_woman : R.mipmap.icon_man));
                } else {
                    mContentMyRank.setVisibility(View.GONE);
                }
            } else {//未登录状态--我的排名隐藏
                mContentMyRank.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        mRefreshLayout.setOnRefreshListener(new ChatRankingCharmRefreshListener(this));
        // Posts a SimpleBundleEvent first, then a DefaultBundleEvent holding the tapped user's uid
        // and customer id, the room id, the login level as an int and the room type.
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
            bundle.putString("params_room_type", mRoomType);
            DefaultBundleEvent event = new DefaultBundleEvent();
            event.setBundle(bundle);
            EventBus.getDefault().post(event);
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        TextViewUtils.applyStyle(mTxtCurrentRank);
        mHeaderHolder = new UserRankAdapter2.RankHeadViewHolder(mView);
        Bundle arguments = getArguments();
        mRankingTitle = arguments.getInt("params_user_ranking_title");
        mRankingType = arguments.getInt("ranking_type");
        // The room id has no default and is null when newInstance got no roomId; mRoomType
        // defaults to "1".
        mRoomId = arguments.getString("params_room_id");
        mLoginLevel = arguments.getString(ChatRankingCharmListFragment.LOGIN_LEVEL_KEY, "1");
        mRoomType = arguments.getString("params_room_type", "1");
        mContext = getContext();
        mAdapter = new UserRankAdapter(mContext, 3, 3, 2, mRankingType, null);
        LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mlinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Shows the empty page if the new adapter has no rows yet; showRankingListItem hides it
        // once data arrives.
        showEmptyIfNeeded();
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        AuthSession.getCustomerId();//获取customerId
        // onLoadingPageCreated also runs this request as the retry path.
        presenter.requestRankingList(mRoomId, mRankingType, mRankingTitle);
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
    }

    @Override
    public void countTime(long endMs) {
        super.countTime(endMs);
    }

    @Override
    public void onRankingListEnd() {
        // The null check covers the callback arriving after unbind has cleared the views.
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh();
    }

    public void showEmptyIfNeeded() {
        // Acts only when the adapter has zero rows; a non-empty list leaves the page as it is.
        if (mAdapter.getItemCount() == 0) {
            showLoadingPage(com.huancai.shuangyu.R.id.ll_content);
            setLoadingPageMessage(getString(R.string.msg_rank_empty), "", R.mipmap.img_holder_common_no_data_up_mic, false);
        }
    }

    //重新布局数据
    private List<UserRankListBean> buildRankingList(UserRankingDTO bean) {
        // Example: 5 server rows give a header (type 0, rows 1-3), then rows 4 and 5, then a type
        // 2 row. 2 rows give a header with rows 1-2 and a type 3 row, no rows give the header
        // alone, and a null bean gives an empty list.
        List<UserRankListBean> data = new ArrayList<>();
        if (null == bean) {
            return data;
        }
        List<UserRankListBean> serverDAta = bean.rankingList;
        List<UserRankListBean> top3Header = new ArrayList<>(); //前三名
        List<UserRankListBean> realData = new ArrayList<>(); //其他数据
        for (int i = 0; i < serverDAta.size(); i++) {
            UserRankListBean realBean = serverDAta.get(i);
            if (i < 3) {
                top3Header.add(realBean);
            } else {
                realData.add(realBean);
            }
        }

        // The header row carries the period end, current time and history string alongside the top
        // three entries.
        UserRankListBean headBean = new UserRankListBean();
        headBean.itemType = 0;
        headBean.endDate = bean.endDate;
        headBean.nowDate = bean.nowDate;
        headBean.hisStr = bean.hisStr;
        headBean.topHeadsRanking.addAll(top3Header);

        data.add(headBean);
        data.addAll(realData);
        if (serverDAta.size() > 3) {
            UserRankListBean subPage = new UserRankListBean();
            subPage.itemType = 2;
            data.add(subPage);
        } else if (serverDAta.size() > 0 && serverDAta.size() <= 3) {
            UserRankListBean buttomEnd = new UserRankListBean();
            buttomEnd.itemType = 3;
            data.add(buttomEnd);
        }
        return data;
    }

    //网络获取数据
    @Override
    public void showRankingListItem(UserRankingDTO listItems) {
        // An empty result clears the rows and shows the empty page.
        if (listItems.rankingList.size() == 0) {
            mAdapter.clearData();
            mAdapter.notifyDataSetChanged();
            showEmptyIfNeeded();
            return;
        }
        // Rows are cleared before appending, so a repeated response replaces the list instead of
        // adding to it; the refresh animation is closed here only on the non-empty path.
        mAdapter.clearData();
        mRefreshLayout.finishRefresh();
        List<UserRankListBean> realData = buildRankingList(listItems);
        mAdapter.appendData(realData);
        updateMyRank(listItems);
        hideLoadingPage();
    }

    /**
     * 点击重试
     */
    @Override
    protected void onLoadingPageCreated(Context context) {
        super.onLoadingPageCreated(context);
        hideLoadingPage();
        initListeners();
    }

    @Override
    public void shareRoom(String data, String desc) {
        super.shareRoom(data, desc);
        // With no connection the page shows the no-network texts with a true button flag;
        // otherwise data becomes the message with no button.
        showLoadingPage(com.huancai.shuangyu.R.id.ll_content);
        if (!NetworkUtils2.isConnected(mContext)) {
            setLoadingPageMessage(getString(R.string.hint_not_network),
                    getString(R.string.hint_plz_check_network), R.drawable.icon_network_none, true);
        } else {
            setLoadingPageMessage(data, "",
                    R.drawable.icon_network_none, false);
        }
    }

    @Override
    public int isUserVisible() {
        return R.layout.activity_user_ranking_list_all;
    }

    /**
     * Header view holder built over the root view mView in initViews.
     */
    public UserRankAdapter2.RankHeadViewHolder mHeaderHolder;

}
