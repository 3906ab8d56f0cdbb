/*
 * Runs the treasure adventure home screen as a bottom-aligned dialog showing three things: a
 * horizontal treasure list, the bonus pool amount with the total count, and a list of recent
 * results. All of these are filled from the TreasureListModel the presenter hands to
 * onTreasureListLoaded. Loading starts in initListener2 and repeats whenever an
 * "update_treasure_list" event arrives. Each non-null load rebinds both lists, restarts the poll
 * handler and refreshes the empty state. onReceiveResult turns a claim response code into the
 * matching follow-up dialog or toast. onDestroyView releases the presenter and clears the handler
 * queue.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.RealNameDialogUtils;
import com.cybetra.yami.common.widget.others.FixLinearLayoutManager;
import com.cybetra.yami.ui.chatroom.model.TreasureListModel;
import com.cybetra.yami.ui.home.adapter.WealthExpeditionOldAdapter;
import com.cybetra.yami.ui.home.adapter.WealthExpeditionOldWinAdapter;
import com.cybetra.yami.ui.home.bean.ReceiveOutTreasureBean;
import com.cybetra.yami.ui.home.hotchat.expedition.contract.ExpeditionContract;
import com.cybetra.yami.ui.home.hotchat.expedition.presenter.WealthExpeditionOldPresenter;
import com.cybetra.yami.ui.live.utils.BitmapUtils2;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class WealthExpeditionOldFragment extends BaseDialogFragment<WealthExpeditionOldPresenter> implements ExpeditionContract.View2 {

    @BindView(R.id.tvDescText)
    TextView tvDescText;
    @BindView(com.huancai.shuangyu.R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvBonus)
    TextView tvBonus;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.wealthList)
    RecyclerView wealthList;
    WealthExpeditionOldAdapter adapter;

    @BindView(R.id.flMessageList)
    FrameLayout flMessageList;

    /**
     * Starts empty so updateEmptyState can run before any data arrives; each non-null
     * treasureCommandList replaces it.
     */
    List<TreasureListModel.TreasureVO> treasureList = new ArrayList<>();
    @BindView(R.id.empty_data_tv)
    TextView mEmptyDataTv;
    @BindView(R.id.rootView)
    View rootView;//背景图
    @BindView(R.id.recymessage)
    RecyclerView recymessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Page tracking starts here and is ended in onDestroyView under the same event key.
        EventTracker.trackPageStart("treasure_adventure_entrance_view_page", "进入宝藏探险首页",
                "treasure_adventure_entrance_page");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        presenter.release();
        if (pollHandler != null) {
            // A null token removes every pending callback and message, not only the poll message.
            pollHandler.removeCallbacksAndMessages(null);//内存回收
        }
        EventBusHelper.removeStickyEvent("update_treasure_list");
        EventTracker.trackPageEnd("treasure_adventure_entrance_view_page", "进入宝藏探险首页",
                "public_chat_detail_page", "treasure_adventure_entrance_page");
        super.onDestroyView();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Both the gravity and the window animation need the dialog window, which exists by
        // onStart.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }

    @OnClick({R.id.tvDescText, com.huancai.shuangyu.R.id.ivClose, R.id.ivReward, R.id.tv_send})
    public void onViewClicked(View view) {
        // This is a further guard on top of the binding's debouncing listeners: a tap that
        // ClickUtils.isDoubleClick flags is ignored, including its tracking event.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvDescText://按钮介绍
                // The description and reward buttons open the same web fragment and differ only by
                // the argument 2 or 1.
                WealthExpeditionDescWebFragment.newInstance(2).show(getChildFragmentManager(), "");
                EventTracker.trackClick("introduce_treasure_adventure_entrance_click", "点击宝藏探险首页说明",
                        "public_chat_detail_page", "treasure_adventure_entrance_page");
                break;
            // The id comes from com.huancai.shuangyu.R, as in @BindView, @OnClick and the binding.
            // All four must use the same R class or this case stops matching.
            case com.huancai.shuangyu.R.id.ivClose:
                EventTracker.trackClick("close_treasure_adventure_entrance_click", "点击宝藏探险首页关闭",
                        "public_chat_detail_page", "treasure_adventure_entrance_page");
                dismiss();
                break;
            case R.id.ivReward: //奖励介绍
                WealthExpeditionDescWebFragment.newInstance(1).show(getChildFragmentManager(), "");
                EventTracker.trackClick("bonus_introduce_treasure_adventure_entrance_click", "点击宝藏探险奖金池介绍",
                        "public_chat_detail_page", "treasure_adventure_entrance_page");
                break;
            case R.id.tv_send://投放宝藏
                WealthExpeditionSendOldFragment.newInstance().show(getChildFragmentManager(), "");
                EventTracker.trackClick("put_mony_treasure_adventure_entrance_click", "点击宝藏探险投放宝藏",
                        "public_chat_detail_page", "treasure_adventure_entrance_page");
                break;
        }
    }

    /**
     * The three overloads differ only in the fragment manager. The Fragment variant uses the
     * parent's child manager, which ties the dialog to that fragment.
     */
    public static void showDialog(FragmentManager fm) {
        WealthExpeditionOldFragment fragment = new WealthExpeditionOldFragment();
        fragment.show(fm, "");
    }

    public static void showDialog(Fragment parentFragment) {
        WealthExpeditionOldFragment fragment = new WealthExpeditionOldFragment();
        fragment.show(parentFragment.getChildFragmentManager(), "");
    }

    public static void showDialog(AppCompatActivity activity) {
        WealthExpeditionOldFragment fragment = new WealthExpeditionOldFragment();
        fragment.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    protected void initView(View view) {
        // Passing this makes the notice a child of this dialog. The result is null when the notice
        // is silenced or was shown in the last ten minutes, so the listener is attached only to a
        // notice that was actually shown.
        WealthExpeditionNoticeOldFragment noticeFragment = WealthExpeditionNoticeOldFragment.showIfDue(this);
        if (noticeFragment != null) {
            noticeFragment.setOnItemClickListener(new ExpeditionNoticeListener(this));
        }
        //显示宝藏页面背景。
        if (rootView != null) {
            BitmapDrawable bitmapDrawable = BitmapUtils2.decodeDrawable(getResources(), R.mipmap.img_wexpedition_bg_map, 2);
            rootView.setBackground(bitmapDrawable);
        }

        recymessage.addOnItemTouchListener(new MessageListTouchListener(this));
    }

    private LinearLayoutManager layoutManager;
    private WealthExpeditionOldWinAdapter winAdapter;

    @Override
    public void initData() {
        // Registers this fragment as the presenter's view, the receiver of the
        // ExpeditionContract.View2 callbacks below.
        presenter.attachView(this);
        wealthList.setLayoutManager(new FixLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new WealthExpeditionOldAdapter();
        adapter.setListener(new TreasureItemListener(this));
        wealthList.setAdapter(adapter);
        // Binds the still-empty list and shows the empty text until a load replaces it.
        adapter.setNewData(treasureList);
        updateEmptyState();
    }

    @Override
    public void initListener2() {
        // The presenter gets the message container before the first load is requested.
        presenter.setMessageContainer(flMessageList);
        presenter.loadTreasureList();
    }


    /**
     * Any event under this tag triggers a full reload; the bundle is ignored.
     */
    @Subscriber(tag = "update_treasure_list")
    public void updateTreasureList(Bundle bundle) {
        presenter.loadTreasureList();
    }

    long lastPollTime = 0;

    /**
     * Bound to the looper of the thread that constructs the fragment; restartPolling manages its
     * message 1.
     */
    Handler pollHandler = new PollHandler(this, Looper.myLooper());

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wealth_expedition_old;
    }

    @Override
    public void onTreasureListLoaded(TreasureListModel effect) {
        // A null model changes nothing except the empty-state refresh at the end. A model with a
        // null treasureCommandList keeps the previous treasures but still updates the bonus, the
        // count and the results list.
        if (effect != null) {
            if (effect.treasureCommandList != null) {
                treasureList = effect.treasureCommandList;
                adapter.setNewData(treasureList);
            }
            tvBonus.setText(NumberFormatUtils.formatAmount(effect.bonusPoolsAmounts));
            tvCount.setText(effect.treasureTotalNum);

            // The results list's layout manager and adapter are created on the first non-null
            // model and reused by later loads.
            if (winAdapter == null) {//初始化消息列表
                layoutManager = new LinearLayoutManager(context);
                recymessage.setLayoutManager(layoutManager);
                winAdapter = new WealthExpeditionOldWinAdapter();
                recymessage.setAdapter(winAdapter);
            }
            winAdapter.setList(effect.treasureFlowList);
            restartPolling();
        }
        //更新空态
        updateEmptyState();
    }

    private void restartPolling() {
        try {
            if (winAdapter != null) {
                // Pending message 1 is removed before sending, so two loads in a row do not stack
                // two poll messages. lastPollTime is reset to 0 for the fresh start. Without a
                // results adapter, polling is only stopped, and any exception here is swallowed.
                pollHandler.removeMessages(1);
                lastPollTime = 0;
                pollHandler.sendEmptyMessage(1);
            } else {
                pollHandler.removeMessages(1);
            }
        } catch (Exception e) {
        }
    }

    private void updateEmptyState() {
        // INVISIBLE rather than GONE keeps the treasure list's space in the layout while the empty
        // text shows.
        if (treasureList.size() > 0) {
            wealthList.setVisibility(View.VISIBLE);
            mEmptyDataTv.setVisibility(View.GONE);
        } else {
            wealthList.setVisibility(View.INVISIBLE);
            mEmptyDataTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRealNameCheck(int code) {
        // Each known real-name status maps to a dialog or a toast; any other code does nothing.
        if (code == AppConfig.REAL_NAME_UNVERIFIED) {
            RealNameDialogUtils.showVerifyDialog(getActivity(), getChildFragmentManager(),
                    "根据国家相关规定，您必须进行实名认证才能进行游玩哦~");
        } else if (code == AppConfig.REAL_NAME_UNDERAGE) {
            RealNameDialogUtils.showUnderageDialog(getActivity(), getChildFragmentManager(),
                    "根据国家相关规定，未满18周岁未成年人不能进行游玩。");
        } else if (code == AppConfig.REAL_NAME_REVIEWING) {
            ToastUtils.showShort("当前实名认证审核中");
        } else if (code == AppConfig.REAL_NAME_FAILED) {
            RealNameDialogUtils.showVerifyDialog(getActivity(), getChildFragmentManager(),
                    "很抱歉，您的实名认证未通过，请您重新进行实名认证。");
        }
    }

    @Override
    public void onReceiveResult(String sendNo, ReceiveOutTreasureBean data) {//宝藏领取结果回调
        // data must be non-null. TextUtils.equals treats a null resultCode as a mismatch, so such
        // a result falls into the error branch and matches none of its codes.
        if (TextUtils.equals("200", data.resultCode)) {
            if (data.successMsgVO != null) {

                // A treasureResult of "1" or "2" opens the operate dialog in mode 1 or 2. Any
                // other value, or a null successMsgVO, shows nothing.
                if (TextUtils.equals("1", data.successMsgVO.treasureResult)) {
                    WealthExpeditionOperateOldFragment
                            .show(this, 1, data.successMsgVO, sendNo);

                } else if (TextUtils.equals("2", data.successMsgVO.treasureResult)) {
                    WealthExpeditionOperateOldFragment
                            .show(this, 2, data.successMsgVO, sendNo);
                }
            }

        } else {
            // Failure codes route this way: 2402 opens the detail for sendNo, 2403 the balance
            // sheet, 2406 and 2408 the operate dialog in modes 4 and 3, and 2407 a toast that
            // prefers the server's message. Unlisted codes are ignored.
            if (TextUtils.equals("2402", data.resultCode)) {
                WealthExpeditionDetailFragment.openWithSendNo(this, sendNo);

            } else if (TextUtils.equals("2403", data.resultCode)) {// 余额不足
                BalanceNotEnoughFragment.show(this, "treasure_adventure_entrance_page");

            } else if (TextUtils.equals("2406", data.resultCode)) {
                WealthExpeditionOperateOldFragment
                        .show(this, 4, data.successMsgVO, sendNo);

            } else if (TextUtils.equals("2407", data.resultCode)) {
                ToastUtils2.show(TextUtils.isEmpty(data.resultMsg) ? "已经探险的宝藏,不可以重复探险~" : data.resultMsg);

            } else if (TextUtils.equals("2408", data.resultCode)) {
                WealthExpeditionOperateOldFragment
                        .show(this, 3, data.successMsgVO, sendNo);
            }
        }
    }
}
