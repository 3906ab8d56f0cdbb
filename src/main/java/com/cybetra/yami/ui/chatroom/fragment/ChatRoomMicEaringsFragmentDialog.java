/*
 * Bottom dialog listing gift income for a room in pages of 50, with pull-to-refresh and load-more.
 * initListeners asks the presenter for the current page for the signed-in customer and room.
 * Results arrive in showMicEarning, which resets the adapter on page 0 and ends the matching
 * refresh or load-more animation. It also adds an id -1 marker row to a short page and turns
 * load-more on only after a full page. The close row hides the tab layout, not the dialog.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract.MicEarningContract;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.presenter3.MicEarningPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.others.FixLinearLayoutManager;
import com.cybetra.yami.ui.chatroom.adater.ChatRoomMicEarningsAdapter;
import com.cybetra.yami.ui.chatroom.model.ChatRoomMicEarningBean;

/**
 * 房间礼物daiolog fragment
 */
public class ChatRoomMicEaringsFragmentDialog extends BaseDialogFragment<MicEarningPresenter> implements MicEarningContract.MicEarningView {

    @BindView(R.id.ll_tab)
    LinearLayout mLLTab;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLLEmptyView;
    @BindView(R.id.base_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private String roomId;
    private ChatRoomMicEarningsAdapter adapter;
    /**
     * Page index sent with each request; 0 means a refresh that clears the adapter first.
     */
    int page;

    /**
     * A page with fewer gifts than this is treated as the last one.
     */
    private int pageSize = 50;

    public static ChatRoomMicEaringsFragmentDialog newInstance(String roomId) {
        ChatRoomMicEaringsFragmentDialog dialog = new ChatRoomMicEaringsFragmentDialog();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        roomId = bundle.getString("roomId", "");
    }

    @Override
    protected void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    protected void initListeners() {
        presenter.loadMicEarnings(AuthSession.getCustomerId(), roomId, page, pageSize);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Height is width*375/544, so a width of 1080 pixels gives 744; a width of -1 is
        // MATCH_PARENT.
        int height = DensityUtils.getScreenWidth(context) * 375 / 544;
        getDialog().getWindow().setLayout(-1, height);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_room_mic_earnings;
    }

    @Override
    protected void initView(View view) {
        adapter = new ChatRoomMicEarningsAdapter(context);
        mRecyclerView.setAdapter(adapter);
        FixLinearLayoutManager linearLayoutManager = new FixLinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new MicEarningsRefreshListener(this));
    }

    @OnClick({R.id.ll_close})
    public void onClick(View v) {
        int i = v.getId();
        // Only the close row is bound to this method, so only that id is handled.
        if (i == R.id.ll_close) {
            if (null != mLLTab) {
                mLLTab.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onMicEarningFailed() {

    }

    @Override
    public void showMicEarning(ChatRoomMicEarningBean bean) {
        // An empty first page leaves the empty view's visibility as it was; only a non-empty one
        // hides it.
        if (page == 0 && mLLEmptyView != null) {
            if (bean.giftIncomeList.size() > 0) {
                mLLEmptyView.setVisibility(View.GONE);
            }
        }

        // Clearing before addGifts is what makes page 0 replace the rows instead of appending to
        // them.
        if (page == 0) {
            adapter.clearGifts();
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
        int size = bean.giftIncomeList.size();
        // A short page that is not empty gets one GiftBean with id -1 appended to the reply's own
        // list; an empty page gets none.
        if (size > 0) {
            if (size < pageSize) {
                ChatRoomMicEarningBean.GiftBean giftBean = new ChatRoomMicEarningBean.GiftBean();
                giftBean.id = -1;
                bean.giftIncomeList.add(giftBean);
            }
        }

        adapter.addGifts(bean.giftIncomeList);

        // The size is the gift count from before the marker was appended. 12 gifts are below 50. A
        // full page of 50 takes the second branch.
        if (size < pageSize) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
    }
}
