/*
 * Shows an hourly chat-room ranking where the header holds the top three rooms and the list rows
 * start at rank 4. The int stored by newInstance picks the mode: 2 shows the previous period with
 * a fixed time title, and any other value shows the current period with a countdown and a link to
 * the previous list. initViews builds the adapter, header and empty view, and initListeners asks
 * the presenter for data. The presenter answers through showHourRank, which fills the header and
 * rows and ends any pull-to-refresh.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quatatec.plus.statistic.contract2.ChatHourRankContract;
import com.quatatec.plus.statistic.contract2.ChatHourRankPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.live.model.ChatHourRankVO;
import com.cybetra.yami.ui.live.model.HourRankVO;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the contract's View so the presenter can deliver its result through showHourRank.
 */
public class PartyChatRoomRankingListFragment extends BaseFragment<ChatHourRankPresenter> implements ChatHourRankContract.View {


    @BindView(R.id.base_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    RefreshLayout mRefreshLayout;


    /**
     * Read from the arguments in initViews: 2 means previous period and anything else means
     * current period. It chooses the header layout, the flag sent to loadHourRank and the title or
     * countdown branch in showHourRank.
     */
    private int  rankingTitle;
    Context context;
    RankingAdapter rankingAdapter;
    View headView;
    /**
     * Assigned only in the current-period branch of createHeadView, so it stays null when
     * rankingTitle is 2.
     */
    TextView  countDownView;
    /**
     * Carries the countdown runnable posted by showHourRank; onDestroy removes everything still
     * queued on it.
     */
    Handler handler = new Handler();

    /**
     * Stores type under the same key initViews reads back, so newInstance(2) builds the
     * previous-period list.
     */
    public static PartyChatRoomRankingListFragment newInstance(int type) {

        Bundle bundle = new Bundle();
        PartyChatRoomRankingListFragment fragment = new PartyChatRoomRankingListFragment();
        bundle.putInt("params_user_ranking_title", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the context field, so it must run after initViews assigns it. verticalBias 0.1 moves
     * the placeholder image near the top instead of the default centre at 0.5.
     */
    private View createEmptyView() {

        View mEmptyView = View.inflate(getContext(), com.cybetra.yami.R.layout.base_empty_view, null);
        ConstraintLayout mRootLayout = (ConstraintLayout) mEmptyView.findViewById(com.cybetra.yami.R.id.cl_root);
        TextView mTv = (TextView) mEmptyView.findViewById(com.huancai.shuangyu.R.id.tv_title);
        ImageView ivEmpty = (ImageView) mEmptyView.findViewById(com.cybetra.yami.R.id.img_empty);
        ivEmpty.setImageResource(R.mipmap.img_holder_common_no_data_up_mic);
        mTv.setText("虚位以待~");
        mRootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivEmpty.getLayoutParams();
        layoutParams.verticalBias = 0.1f;
        return mEmptyView;
    }


    /**
     * Keeps the inflated view in headView because resetHeadViews and showHourRank look up the
     * three top slots in it later.
     */
    private View createHeadView() {
        headView = View.inflate(getContext(), R.layout.item_chat_hour_ranking_head, null);

        if (rankingTitle == 2) {
            //上一时段

            LinearLayout llCountTime = (LinearLayout) headView.findViewById(R.id.ll_count_time);
            // INVISIBLE hides the countdown row but keeps the space it takes in the layout.
            llCountTime.setVisibility(View.INVISIBLE);

            TextView txtPreviousRank = (TextView) headView.findViewById(R.id.txt_previous_rank);
            txtPreviousRank.setVisibility(View.INVISIBLE);

        } else {
            LinearLayout llCountTime = (LinearLayout) headView.findViewById(R.id.ll_count_time);
            llCountTime.setVisibility(View.VISIBLE);

            //本时段
            TextView txtPreviousRank = (TextView) headView.findViewById(R.id.txt_previous_rank);
            countDownView = (TextView) headView.findViewById(R.id.countDowmView);

            // Only the current-period header gets the link that opens the previous list.
            txtPreviousRank.setOnClickListener(new PartyRankingOpenListListener(this));
        }


        return headView;
    }

    /**
     * Puts all three header slots back to placeholders and drops their click listeners, so a
     * response with fewer than three rooms leaves no old room in a slot. The i-th slot is found as
     * the first slot's id plus i, so the ids _1 to _3 must be consecutive values.
     */
    private void resetHeadViews() {
        for(int i=0;i<3;i++){
            DynamicImageView dynamicImageView = (DynamicImageView)headView.findViewById(R.id.img_avatar_1+i);
            DynamicImageView avatarTopView = (DynamicImageView)headView.findViewById(R.id.img_avatar_top_contribution_1+i);
            TextView txtNickname =  (TextView)headView.findViewById(R.id.nickName_1+i);
            TextView txtvalue = (TextView)headView.findViewById(R.id.tv_room_value_1+i);

            dynamicImageView.setImageResource(R.mipmap.icon_man);
            avatarTopView.setImageResource(R.mipmap.icon_man);
            txtNickname.setText("虚位以待");
            txtvalue.setText("");
            dynamicImageView.setOnClickListener(null);
        }

    }

    @Override
    public void initData() {
        super.initData();
        mRefreshLayout.setOnRefreshListener(new PartyRankingRefreshListener(this));

        // Dereferences rankingAdapter, so this depends on initViews having run first.
        rankingAdapter.setOnItemClickListener((adapter, view, position) -> {

            HourRankVO hourRankVO = rankingAdapter.getData().get(position);

            if (hourRankVO == null) {
                return;
            }
            // Opens the chat room of the tapped row by its room id.
            ChatRoomActivity.start(context, hourRankVO.getRoomId());

        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // getArguments() is expected to hold the key written by newInstance; a missing key reads
        // as 0, which selects the current period.
        rankingTitle = getArguments().getInt("params_user_ranking_title");

        context = getContext();
        rankingAdapter = new RankingAdapter(R.layout.item_chat_hour_rank);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(rankingAdapter);
        // The header is added before the empty view. setHeaderAndEmpty(true) keeps the header
        // visible while the empty view is shown.
        rankingAdapter.addHeaderView(createHeadView());

        rankingAdapter.setEmptyView(createEmptyView());
        rankingAdapter.setHeaderAndEmpty(true);

        showLoading();

        rankingAdapter.setOnItemChildClickListener(new PartyRankingChildClickListener(this));



    }

    @Override
    public void initPresenter() {
        // Attaches this fragment so the presenter's results reach showHourRank.
        presenter.attachView(this);
    }


    @Override
    public void initListeners() {

        // Passes true for the current period and false when rankingTitle is 2.
        presenter.loadHourRank(rankingTitle != 2);

    }

    @Override
    public void onDestroy() {
        // Removes the queued countdown step so it doesn't run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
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
    public void showHourRank(@Nullable ChatHourRankVO chatHourRankVO) {

        // A null result empties the rows and returns the header slots to placeholders. The refresh
        // is still finished below.
        if (chatHourRankVO == null) {
            rankingAdapter.setNewData(Collections.emptyList());
            if (headView != null) {
                resetHeadViews();
            }
        } else {

            //chatHourRankVO.getEndSeconds()返回的是秒
           int endSeconds = chatHourRankVO.getEndSeconds() * 1000;

            if(rankingTitle == 2){


                //        显示时间
                int last_time = chatHourRankVO.getLastTime();
                TextView txtTitle =  (TextView) headView.findViewById(R.id.txt_history_time_title);
                txtTitle.setVisibility(View.VISIBLE);

                // For example, last_time 14 gives the title "上一时段: 14点-15点".
                txtTitle.setText("上一时段: "+ last_time + "点-"+ (last_time + 1) +"点");

            }else{

                //先移除所有的handler
                handler.removeCallbacksAndMessages(null);
                // Clearing the handler first keeps a single countdown chain when data arrives
                // again, e.g. after a pull-to-refresh.
                handler.post(new CountdownTimerRunnable(this, endSeconds));

            }


//        更新列表
            List<HourRankVO> chatHourRankVOList = chatHourRankVO.getChatHourRankList();
            List<HourRankVO> firstList = new ArrayList<>();
            // Takes at most three rooms for the header. With 5 rooms, 3 go to the header and 2
            // stay in the list; with 2 rooms, both go to the header and the list is left empty.
            int listCount = Math.min(chatHourRankVOList.size(), 3);
            for (int i = 0; i < listCount; i++) {
                // remove(0) takes from the front each time, so firstList keeps server order and
                // chatHourRankVOList keeps only what follows the top three.
                HourRankVO hourRankVO = chatHourRankVOList.remove(0);
                firstList.add(hourRankVO);
            }
            // The rows get the list from getChatHourRankList; RankingAdapter numbers them from 4
            // to follow the three header slots.
            rankingAdapter.setNewData(chatHourRankVO.getChatHourRankList());

            if (headView == null) {

                return;
            }

            // Resets all three slots first, so slots beyond firstList.size() show placeholders.
            resetHeadViews();
            for(int i=0;i<firstList.size();i++){
                String headUrl = firstList.get(i).getHeadUrl();//头像
                String roomImgUrl = firstList.get(i).getRoomImgUrl();
                String roomName = firstList.get(i).getRoomName();//房间名称
                String roomGiftValue = firstList.get(i).getRoomGiftValue();
                String roomId  = firstList.get(i).getRoomId();


                DynamicImageView dynamicImageView = (DynamicImageView)headView.findViewById(R.id.img_avatar_1+i);
                DynamicImageView avatarTopView = (DynamicImageView)headView.findViewById(R.id.img_avatar_top_contribution_1+i);
                TextView txtNickname =  (TextView)headView.findViewById(R.id.nickName_1+i);
                TextView txtvalue = (TextView)headView.findViewById(R.id.tv_room_value_1+i);

                dynamicImageView.loadImage(roomImgUrl);
                avatarTopView.loadImage(headUrl);
                txtNickname.setText(roomName);
                txtvalue.setText(NumberFormatUtils.formatChineseUnitsYi(roomGiftValue));

                // Only filled slots get a click listener that opens their room.
                dynamicImageView.setOnClickListener(new RoomOpenClickListener(this,roomId));
            }

        }

        // finishRefresh runs only while a refresh is in progress; finishLoadMore runs on every
        // result.
        if (mRefreshLayout != null) {
            if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                mRefreshLayout.finishRefresh();
            }
            mRefreshLayout.finishLoadMore();
        }

        }


    /**
     * Binds the rows below the header: room image, owner avatar, room name, formatted gift value
     * and rank.
     */
    static class RankingAdapter extends BaseQuickAdapter<HourRankVO, BaseViewHolder> {

        public RankingAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, HourRankVO item) {

            String headUrl = item.getHeadUrl();//头像
           String roomImgUrl = item.getRoomImgUrl();
           String roomName = item.getRoomName();//房间名称
           String roomGiftValue = item.getRoomGiftValue();

            // The rank is the row's list index plus 4, because the top three are shown in the
            // header; index 0 shows 4. indexOf returns the first equal item's index.
            helper.setText(R.id.txt_rank, String.valueOf(getData().indexOf(item) + 4));
            helper.setText(R.id.txt_nickName, roomName);
            helper.setText(R.id.tvValue, NumberFormatUtils.formatChineseUnitsYi(roomGiftValue));
            DynamicImageView dynamicImageView = (DynamicImageView) helper.getView(R.id.img_avatar);
            DynamicImageView avatarTopView = (DynamicImageView) helper.getView(R.id.img_avatar_top_contribution);


            dynamicImageView.loadImage(roomImgUrl);
            avatarTopView.loadImage(headUrl);

        }
    }



}
