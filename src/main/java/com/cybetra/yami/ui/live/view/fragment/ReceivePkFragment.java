/*
 * Lazily loaded fragment that lists incoming PK requests through PkPresenter and the
 * PkReceiveContract view callbacks. The factory stores a count in the arguments. initPresenter
 * attaches the view and then builds the list, whose adapter reports item actions through
 * PkReceiveAdapterListener. Loading goes through loadReceiveList, and the presenter answers with
 * showPkReceive, showPkTip, showPkError or showPkOperate, which switch between the content panel
 * and the empty panel. Rejections update one row in place, while other operations are handed to
 * LiveActivity.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.contract2.PkReceiveContract;
import com.quatatec.plus.statistic.liveroom.PkPresenter;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.ui.live.adapter.PkReceiveAdapter;
import com.cybetra.yami.ui.live.model.PkOperateBean;
import com.cybetra.yami.ui.live.model.PkReceiveBean;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;

/**
 * @Description: 接受PK
 */
public class ReceivePkFragment extends BaseLazyFragment<PkPresenter> implements PkReceiveContract.View2 {

    @BindView(com.cybetra.yami.R.id.rv_receive)
    RecyclerView mRvReceive;
    @BindView(com.cybetra.yami.R.id.tv_times)
    TextView mTvTimes;
    @BindView(com.cybetra.yami.R.id.ll_no_receive)
    LinearLayout mLlNoReceive;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    private int pkId;

    /**
     * The number shown in mTvTimes, read from the arguments in setupList.
     */
    private int count;

    /**
     * Stores count under the "count" key, which setupList reads back with a default of 0.
     */
    public static ReceivePkFragment attachLoadingPage(int count) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", count);
        ReceivePkFragment fragment = new ReceivePkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private PkReceiveAdapter adapter;

    private void setupList() {
        if (getArguments() != null) {
            count = getArguments().getInt("count", 0);
        }
        mRvReceive.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PkReceiveAdapter(new PkReceiveAdapterListener(this));
        mRvReceive.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        // The view is attached before setupList creates the adapter, and the adapter must exist
        // before any showPkReceive callback arrives.
        presenter.attachView(this);
        setupList();
    }

    @Override
    public void showPkReceive(PkReceiveBean t) {
        // A null bean, null data or an empty list all take the empty-state branch, which also
        // clears the adapter.
        if (t != null && t.getData() != null && t.getData().size() > 0) {
            mLlNoReceive.setVisibility(View.GONE);
            mLlContent.setVisibility(View.VISIBLE);
            // When count is 0 or less, mTvTimes is left with whatever text it already has.
            if (count > 0) {
                mTvTimes.setText(String.valueOf(count));
            }
            adapter.setNewData(t.getData());
        } else {
            adapter.setNewData(null);
            mLlNoReceive.setVisibility(View.VISIBLE);
            mLlContent.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_receive_pk_fragment;
    }

    @Override
    protected void createLoadingPage() {
        // The lazy loading hook starts the first request for the list.
        loadReceiveList();
    }

    /*
     *请求接收PK列表
     */
    public void loadReceiveList() {
        presenter.cancelPk(pkId);
    }

    @Override
    public void showPkTip(String tipText) {
        ToastUtils.show(tipText);
        // After a tip is toasted, the list is requested again so it matches the server.
        loadReceiveList();
    }

    @Override
    public void showPkError(String tipErrorText) {
        mLlNoReceive.setVisibility(View.VISIBLE);
        mLlContent.setVisibility(View.GONE);
    }

    @Override
    public void showPkOperate(PkOperateBean bean, int position, int operation, PkReceiveBean.PkReceiveItemBean pkInfo) {
        // Operation 2 marks the item with state 4 and redraws only that position. Any other
        // operation is passed to the host activity, which is cast to LiveActivity.
        if (operation == 2) { // 拒绝
            pkInfo.setPkState(4);
            adapter.notifyItemChanged(position);
        } else {
            if (getActivity() != null) {
                ((LiveActivity) getActivity()).handlePkOperate(bean);
            }
        }
    }


    /**
     * Callback for an item action, giving the operation code, the item and its adapter position.
     */
    public interface ItemChangeListener {
        void onItemChanged(int operation, PkReceiveBean.PkReceiveItemBean pkInfo, int position);
    }
}
