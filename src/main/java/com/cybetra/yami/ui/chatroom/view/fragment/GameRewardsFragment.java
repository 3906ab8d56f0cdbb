/*
 * Shows the current user's reward records in a bottom dialog, in one of two kinds chosen by the
 * reward type: type 1 lists bonus records and any other value lists flower records. onCreateView
 * reads the type back from the arguments, builds only the matching list and adapter, creates the
 * presenter and asks it for the first page. The presenter answers through onBonusRecordsLoaded or
 * onFlowerRecordsLoaded, which append to that list, so only the callback for the chosen type may
 * arrive. onStart then sizes the window to full width and half the screen height.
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
import com.cybetra.yami.R;
import com.cybetra.yami.mvp.chatroom.contract.GameRewardsContract;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.model.QryMyBonusBean;
import com.cybetra.yami.ui.chatroom.model.WaterFlowerRecord;
import com.cybetra.yami.ui.chatroom.presenter.GameRewardsPresenter;
import com.cybetra.yami.ui.chatroom.view.adapter.EggGameRewardsAdapter;
import com.cybetra.yami.ui.chatroom.view.adapter.GameRewardsAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameRewardsFragment extends DialogFragment implements GameRewardsContract.View2 {

    private RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private GameRewardsPresenter presenter;

    /**
     * Created only when rewardType is 1 and null otherwise, together with bonusList.
     */
    private EggGameRewardsAdapter bonusAdapter;
    private List<QryMyBonusBean> bonusList;


    /**
     * Created only when rewardType is not 1 and null otherwise, together with flowerList.
     */
    private GameRewardsAdapter flowerAdapter;
    private List<WaterFlowerRecord> flowerList;
    private int rewardType;
    /**
     * One-based page number: bonus requests send it unchanged while flower requests send pageNum -
     * 1, so the first page goes out as 1 for bonus records and 0 for flower records.
     */
    int pageNum = 1;
    private int pageSize = 20;

    /**
     * The type is also kept in the arguments, so a fragment the system re-creates keeps it.
     */
    public static GameRewardsFragment newInstance(int rewardFlag) {
        GameRewardsFragment fragment = new GameRewardsFragment();
        // The field is set directly as well, so the type is known even when no arguments are read.
        fragment.setRewardType(rewardFlag);
        Bundle args = new Bundle();
        args.putInt("rewardType", rewardFlag);
        fragment.setArguments(args);
        return fragment;
    }

    private void setRewardType(int rewardFlag) {
        this.rewardType = rewardFlag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_egg_game_rewards_fragment, container, false);
        if (getArguments() != null) {
            // The stored argument wins, and the current field value is the fallback when the key
            // is absent.
            rewardType = getArguments().getInt("rewardType", rewardType);
        }
        // The dialog already exists by onCreateView, so its window can be styled here as a bottom
        // sheet with a transparent background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        recyclerView = (RecyclerView) view.findViewById(com.huancai.shuangyu.R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) view.findViewById(com.huancai.shuangyu.R.id.refreshLayout);
        // Registers a listener object that holds a reference back to this fragment.
        refreshLayout.a(new GameRewardsRefreshListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        if (rewardType == 1) {
            bonusList = new ArrayList<>();
            bonusAdapter = new EggGameRewardsAdapter(getContext(), bonusList);
            recyclerView.setAdapter(bonusAdapter);
            // The empty view is shown by the adapter while the list has no items.
            bonusAdapter.setEmptyView(createEmptyView());
        } else {
            flowerList = new ArrayList<>();
            flowerAdapter = new GameRewardsAdapter(getContext(), flowerList);
            flowerAdapter.setEmptyView(createEmptyView());
            recyclerView.setAdapter(flowerAdapter);
        }
        view.findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // The presenter must be created before loadRecords, which calls it straight away.
        presenter = new GameRewardsPresenter(this);
        loadRecords();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Unhooks this view from the presenter once the views are gone; the null check covers
            // a view that was never created.
            presenter.detachView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A dim amount of 0 leaves the content behind the dialog undarkened.
        params.dimAmount = 0.0f;//间接控制是否变暗
        window.setAttributes(params);
        // The height is half the screen height; for example, a 2000 px screen gives a 1000 px
        // dialog.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(getContext()) / 2);
    }

    /**
     * Completion and failure callbacks are left empty, so a failed load shows no message and
     * leaves the list as it was.
     */
    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onActionFailed(String action, String message) {
    }

    @Override
    public void onLoadFailed(String message) {
    }

    @Override
    public String getSourcePage() {
        return null;
    }

    @NonNull
    private View createEmptyView() {
        // Builds the placeholder for an empty list: a no-data image and title, with the retry
        // button hidden.
        View emptyView = View.inflate(getContext(), R.layout.base_empty_view, null);
        TextView tv_title = (TextView) emptyView.findViewById(com.huancai.shuangyu.R.id.tv_title);
        TextView btn_retry = (RadiusTextView) emptyView.findViewById(R.id.btn_retry);
        ImageView img_empty = (ImageView) emptyView.findViewById(R.id.img_empty);
        img_empty.setImageResource(R.drawable.ic_empty_no_data_new);
        tv_title.setText("最近暂时没用中奖记录~");
        btn_retry.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) img_empty.getLayoutParams();
        // The layout params object is changed in place and takes effect at the next layout; a bias
        // of 0.7 places the image below the centre.
        layoutParams.verticalBias = 0.7f;
        return emptyView;
    }

    /**
     * Requests the page given by pageNum from the presenter, choosing the bonus or flower request
     * by rewardType.
     */
    final void loadRecords() {
        if (rewardType == 1) {
            presenter.loadBonusRecords(UserUtils.getUserId(), pageNum, pageSize);
        } else {
            presenter.loadFlowerRecords(pageNum - 1, pageSize);
        }
    }


    @Override
    public void onFlowerRecordsLoaded(List<WaterFlowerRecord> records) {
        // The footer is turned on only when earlier items exist and the new page is null or empty;
        // an empty first page shows the empty view instead of a footer.
        if (flowerList.size() > 0 && (records == null || records.size() == 0)) {
            flowerAdapter.setShowFooter(true);
        }
        if (records != null) {
            flowerList.addAll(records);
        }
        // The same list object is handed back so the adapter redraws with every item loaded so
        // far.
        flowerAdapter.setNewData(flowerList);
    }

    @Override
    public void onBonusRecordsLoaded(List<QryMyBonusBean> records) {
        // Same rule as the flower callback: with 20 items already shown and an empty reply, the
        // footer appears and nothing is added.
        if (bonusList.size() > 0 && (records == null || records.size() == 0)) {
            bonusAdapter.setShowFooter(true);
        }
        if (records != null) {
            bonusList.addAll(records);
        }
        bonusAdapter.setNewData(bonusList);
    }
}
