/*
 * Bottom-sheet dialog that pages through the current user's reward records, using one of two list
 * kinds chosen by the reward type. Type 1 shows bonus records and any other value shows water
 * flower records; only the matching list and adapter are created. onCreateView builds the list and
 * starts the first load. Each load-more bumps pageIndex and calls loadData again. The presenter's
 * callbacks append each page to the list and refresh the adapter. The presenter is released when
 * the view is destroyed.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.chatroomadapters.BonusRecordAdapter;
import com.quatatec.plus.statistic.chatroomadapters.WaterFlowerRecordAdapter;
import com.quatatec.plus.statistic.contract.RewardsContract;
import com.quatatec.plus.statistic.presenter3.RewardsPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.QryMyBonusBean;
import com.cybetra.yami.ui.chatroom.model.WaterFlowerRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 中奖记录fragment
 */
public class EggGameRewardsFragment extends DialogFragment implements RewardsContract.RewardsView {
    SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private int rewardType;
    private RewardsPresenter presenter;
    private List<QryMyBonusBean> bonusList;
    private BonusRecordAdapter bonusAdapter;
    private List<WaterFlowerRecord> recordList;
    private WaterFlowerRecordAdapter recordAdapter;
    /**
     * Page counter shared with the load-more listener, which increments it before each further
     * load. It starts at 1 and is never reset, so each fragment instance reads pages forward only.
     */
    int pageIndex = 1;
    /**
     * Page size sent with every request for both record kinds.
     */
    private int pageSize = 20;//默认20条每页

    /**
     * The type is kept both in the field and in the arguments bundle. The bundle copy survives
     * fragment recreation, where the field would be lost.
     */
    public static EggGameRewardsFragment newInstance(int rewardType) {
        EggGameRewardsFragment fragment = new EggGameRewardsFragment();
        fragment.setRewardType(rewardType);
        Bundle args = new Bundle();
        args.putInt("rewardType", rewardType);
        fragment.setArguments(args);
        return fragment;
    }

    private void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    /**
     * Builds the placeholder view shown by the adapter when its list is empty. The retry button is
     * hidden because this dialog has no retry path.
     */
    @NonNull
    private View createEmptyView() {
        View view = View.inflate(getContext(), R.layout.base_empty_view, null);
        TextView tvTitle = view.findViewById(com.huancai.shuangyu.R.id.tv_title);
        RadiusTextView mBtnRetry = view.findViewById(R.id.btn_retry);
        ImageView mIvEmpty = view.findViewById(R.id.img_empty);
        mIvEmpty.setImageResource(R.drawable.ic_empty_no_data_new);
        tvTitle.setText("最近暂时没用中奖记录~");
        mBtnRetry.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvEmpty.getLayoutParams();
        // A bias of 0.7 places the empty image below the vertical centre of its constraint layout.
        layoutParams.verticalBias = 0.7f;
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_egg_game_rewards_fragment, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.BOTTOM);// 设置dialog显示的位置
        getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        recyclerView = view.findViewById(com.huancai.shuangyu.R.id.recyclerView);
        refreshLayout = view.findViewById(com.huancai.shuangyu.R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new RewardsLoadMoreListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The argument wins over the field, and the field is only the fallback default. This keeps
        // the type correct after the system rebuilds the fragment.
        if (getArguments() != null) {
            rewardType = getArguments().getInt("rewardType", rewardType);
        }
        // Exactly one adapter branch runs. The other list and adapter stay null, so the matching
        // callback pair depends on the type chosen here.
        if (rewardType == 1) {
            bonusList = new ArrayList<>();
            bonusAdapter = new BonusRecordAdapter(getContext(), bonusList);
            recyclerView.setAdapter(bonusAdapter);
            bonusAdapter.setEmptyView(createEmptyView());
        } else {
            recordList = new ArrayList<>();
            recordAdapter = new WaterFlowerRecordAdapter(getContext(), recordList);
            recordAdapter.setEmptyView(createEmptyView());
            recyclerView.setAdapter(recordAdapter);
        }
        view.findViewById(R.id.img_close).setOnClickListener(view1 -> dismiss());
        // The presenter must exist before loadData, which is called right after to fetch the first
        // page.
        presenter = new RewardsPresenter(this);
        loadData();

        return view;
    }

    /**
     * The bonus request uses the 1-based page index as is. The record request subtracts one, so it
     * is 0-based. Example: on the first call, pageIndex is 1, so bonuses request page 1 while
     * records request page 0.
     */
    final void loadData() {
        if (rewardType == 1) {
            presenter.loadBonuses(AuthSession.getCustomerId(), pageIndex, pageSize);
        } else {
            presenter.loadRecords(pageIndex - 1, pageSize);
        }
    }

    /**
     * Uses the bonus list created for type 1. When items are already shown and the new page is
     * null or empty, the footer is turned on. An empty first page shows the empty view instead,
     * because the list is still empty.
     */
    @Override
    public void onBonusList(List<QryMyBonusBean> list) {
        if (bonusList.size() > 0 && (list == null || list.size() == 0)) {
            bonusAdapter.setShowFooter(true);
        }
        if (list != null) {
            bonusList.addAll(list);
        }
        // The same growing list is handed back to the adapter, so earlier pages stay visible along
        // with the new one.
        bonusAdapter.setNewData(bonusList);
    }

    @Override
    public void onRecordList(List<WaterFlowerRecord> list) {
        // Same paging rule as the bonus list: the footer appears only after at least one earlier
        // page has loaded.
        if (recordList.size() > 0 && (list == null || list.size() == 0)) {
            recordAdapter.setShowFooter(true);
        }
        if (list != null) {
            recordList.addAll(list);
        }
        recordAdapter.setNewData(recordList);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //去除遮罩
        Window window = this.getDialog().getWindow();
        // Setting the dim amount to 0 removes the darkened backdrop that a dialog normally draws
        // behind itself.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0f;
        window.setAttributes(layoutParams);

        // The dialog fills the screen width and takes half of the screen height. Example: on a
        // 2000 px tall screen it is 1000 px tall.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(getContext()) / 2);
    }

    @Override
    public String getSourcePage() {
        return null;
    }

    @Override
    public void shareRoom(String couponId, String shareRoomId) {

    }

    @Override
    public void requestCustomerService(String orderNo) {

    }
}
