/*
 * Main treasure-expedition bottom sheet: it lists available treasures in a horizontal row, shows
 * the bonus pool and total count, and hands flow entries to TreasureFlowPresenter to play in the
 * message container. initData attaches the presenter and sets up the list. initListeners gives the
 * presenter its container and starts the load, and onTreasureList applies the result. Taps open
 * the help, reward, rank and send dialogs. onReceiveOutTreasure routes each receive outcome to a
 * dialog or toast by result code, and an update_treasure_list event triggers a reload.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.treasurecontract.TreasureFlowContract;
import com.quatatec.plus.statistic.treasure.TreasureFlowPresenter;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.others.FixLinearLayoutManager;
import com.cybetra.yami.ui.chatroom.model.TreasureListModel;
import com.cybetra.yami.ui.home.adapter.TreasureAdapter;
import com.cybetra.yami.ui.home.bean.ReceiveOutTreasureBean;
import com.cybetra.yami.ui.home.bean.ReceiveTreasureBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class WealthExpeditionFragment extends BaseDialogFragment<TreasureFlowPresenter> implements TreasureFlowContract.View {

    @BindView(com.huancai.shuangyu.R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvBonus)
    TextView tvBonus;
    @BindView(R.id.ivExpeditionBg)
    ImageView ivExpeditionBg;
    @BindView(R.id.flMessageList)
    FrameLayout flMessageList;
    @BindView(R.id.flMessageListBg)
    ImageView flMessageListBg;
    @BindView(R.id.wealthList)
    RecyclerView wealthList;
    @BindView(R.id.tvDescText)
    TextView tvDescText;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.empty_data_tv)
    TextView mEmptyDataTv;
    /**
     * Built in initData; both initData and onTreasureList refresh it through setNewData.
     */
    TreasureAdapter adapter;

    /**
     * Starts empty, so the adapter and the empty-state text can be set up before the first load
     * returns. onTreasureList replaces this reference rather than filling it.
     */
    List<TreasureListModel.TreasureVO> treasureList = new ArrayList<>();

    @Override
    public void initData() {
        presenter.attachView(this);
        // Horizontal and not reversed, so treasures scroll sideways in list order.
        wealthList.setLayoutManager(new FixLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new TreasureAdapter();
        adapter.setListener(new ExpeditionSendListener(this));
        wealthList.setAdapter(adapter);
        // The adapter and the field share the empty starting list until a load swaps in a new one.
        adapter.setNewData(treasureList);

        // With the list still empty, this call shows the empty-data text and hides the row.
        updateListVisibility();
    }

    /**
     * Shows the row when treasureList holds at least one item and the empty text otherwise. It
     * runs after setup and after every load, including a load whose model is null.
     */
    private void updateListVisibility() {
        if (treasureList.size() > 0) {
            wealthList.setVisibility(View.VISIBLE);
            mEmptyDataTv.setVisibility(View.GONE);
        } else {
            wealthList.setVisibility(View.GONE);
            mEmptyDataTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListeners() {
        // The container is handed over before the load, so it is in place when onTreasureList
        // calls startFlow.
        presenter.setContainer(flMessageList);
        presenter.loadTreasureFlow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wealth_expedition;
    }

    @Override
    protected void initView(View contentView) {
        // A null return means there is no notice popup to attach the dismiss listener to.
        WealthExpeditionNoticeFragment noticePopup = WealthExpeditionNoticeFragment.showIfDue(this);
        if (noticePopup != null) {
            noticePopup.setOnItemClickListener(new NoticeDismissListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Logged before inflation; onDestroyView logs the matching page end.
        TrackingHelper.onPageStart("treasure_adventure_entrance_view_page", "进入宝藏探险首页", "treasure_adventure_entrance_page");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Flow ticking is cancelled before super tears down the view, while the container passed
        // in initListeners still exists.
        presenter.cancelFlowTick();
        // Posting update_treasure_list lets any subscriber of that tag reload its data after this
        // sheet closes.
        EventBusUtils.post("update_treasure_list");
        TrackingHelper.onPageEnd("treasure_adventure_entrance_view_page", "进入宝藏探险首页", "public_chat_detail_page", "treasure_adventure_entrance_page");
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        int height = DensityUtils.dp2px(492);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }

    @OnClick({R.id.tvDescText, com.huancai.shuangyu.R.id.ivClose, R.id.ivReward, R.id.rank_label_tv, R.id.tv_send})
    public void onViewClicked(View view) {
        // Taps that CommonUtils.isQuickTap flags are dropped, so a fast double tap cannot open a
        // dialog twice.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvDescText:
                // Type 2 loads the treasure-quest help page in WealthExpeditionDescWebFragment.
                WealthExpeditionDescWebFragment.newInstance(2).show(getChildFragmentManager(), "");
                TrackingHelper.trackClickEvent("introduce_treasure_adventure_entrance_click", "点击宝藏探险首页说明", "public_chat_detail_page", "treasure_adventure_entrance_page");
                break;
            case com.huancai.shuangyu.R.id.ivClose:
                TrackingHelper.trackClickEvent("close_treasure_adventure_entrance_click", "点击宝藏探险首页关闭", "public_chat_detail_page", "treasure_adventure_entrance_page");
                dismiss();
                break;
            case R.id.ivReward:
                // Type 1 loads the lucky-reward help page.
                WealthExpeditionDescWebFragment.newInstance(1).show(getChildFragmentManager(), "");
                TrackingHelper.trackClickEvent("bonus_introduce_treasure_adventure_entrance_click", "点击宝藏探险奖金池介绍", "public_chat_detail_page", "treasure_adventure_entrance_page");
                break;
            case R.id.rank_label_tv:
                WealthExpeditionRankFragment.showRankDialog(WealthExpeditionFragment.this);
                break;
            case R.id.tv_send:
                WealthExpeditionSendFragment.newInstance().show(getChildFragmentManager(), "");
                TrackingHelper.trackClickEvent("put_mony_treasure_adventure_entrance_click", "点击宝藏探险投放宝藏", "public_chat_detail_page", "treasure_adventure_entrance_page");
                break;
        }
    }

    @Subscriber(tag = "update_treasure_list")
    public void updateTreasureList(Bundle bundle) {
        presenter.loadTreasureFlow();
    }

    /**
     * The three openers differ only in which FragmentManager shows the dialog: a given manager, a
     * fragment's child manager or an activity's support manager.
     */
    public static void openFromManager(androidx.fragment.app.FragmentManager m) {
        WealthExpeditionFragment dialog = new WealthExpeditionFragment();
        dialog.show(m, "");
    }

    public static void openFromFragment(Fragment fragment) {
        WealthExpeditionFragment dialog = new WealthExpeditionFragment();
        dialog.show(fragment.getChildFragmentManager(), "");
    }

    public static void openFromActivity(AppCompatActivity activity) {
        WealthExpeditionFragment dialog = new WealthExpeditionFragment();
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public void onTreasureList(TreasureListModel model) {
        // A null model changes nothing but still reruns updateListVisibility.
        if (model != null) {
            // A null command list keeps the previous list and adapter data, while the bonus, count
            // and flow are still updated.
            if (model.treasureCommandList != null) {
                treasureList = model.treasureCommandList;
                adapter.setNewData(treasureList);
            }
            // bonusPoolsAmounts goes through NumberFormatUtils.formatCountWithWan before it is
            // displayed.
            tvBonus.setText(NumberFormatUtils.formatCountWithWan(model.bonusPoolsAmounts));
            tvCount.setText(model.treasureTotalNum);
            // Relies on the container that initListeners handed to the presenter before the load.
            presenter.startFlow(model.treasureFlowList);
        }
        updateListVisibility();
    }

    @Override
    public void onReceiveOutTreasure(String sendNo, ReceiveOutTreasureBean bean) {
        // 按接口返回码分别处理
        if (TextUtils.equals("200", bean.resultCode)) {
            // Result code 200 opens WealthExpeditionOperateFragment in mode 1 or 2, matching a
            // treasureResult of "1" or "2". Any other treasureResult, or a null successMsgVO,
            // shows nothing.
            ReceiveTreasureBean receiveTreasureBean = bean.successMsgVO;
            if (receiveTreasureBean != null) {
                if (TextUtils.equals("1", receiveTreasureBean.treasureResult)) {
                    WealthExpeditionOperateFragment.showResult(WealthExpeditionFragment.this, 1, bean.successMsgVO, sendNo);
                } else if (TextUtils.equals("2", receiveTreasureBean.treasureResult)) {
                    WealthExpeditionOperateFragment.showResult(WealthExpeditionFragment.this, 2, bean.successMsgVO, sendNo);
                }
            }
        } else if (TextUtils.equals("2402", bean.resultCode)) {
            // Result code 2402 opens the detail dialog for the same sendNo instead of a result
            // dialog.
            WealthExpeditionDetailFragment.openWithSendNo(WealthExpeditionFragment.this, sendNo);
        } else if (TextUtils.equals("2403", bean.resultCode)) {
            // Result code 2403 shows the balance dialog, tagged with this page's tracking name.
            BalanceNotEnoughFragment.show(WealthExpeditionFragment.this, "treasure_adventure_entrance_page");
        } else if (TextUtils.equals("2406", bean.resultCode)) {
            // Result code 2406 also opens the operate dialog, in mode 4, with successMsgVO.
            WealthExpeditionOperateFragment.showResult(WealthExpeditionFragment.this, 4, bean.successMsgVO, sendNo);
        } else if (TextUtils.equals("2407", bean.resultCode)) {
            // Result code 2407 prefers the server's message and falls back to a fixed text when
            // that message is null or empty.
            ToastUtils.show(!TextUtils.isEmpty(bean.resultMsg) ? bean.resultMsg : "已经探险的宝藏,不可以重复探险~");
        } else if (TextUtils.equals("2408", bean.resultCode)) {
            // Result code 2408 maps to mode 3; result codes that match none of these branches
            // produce no response.
            WealthExpeditionOperateFragment.showResult(WealthExpeditionFragment.this, 3, bean.successMsgVO, sendNo);
        }
    }
}
