/*
 * Shows one status tab of the user's coupons in a pull-to-refresh list. setStatus must store the
 * status string before the views are set up, because initListeners creates the adapter with it and
 * every coupon request passes it along with the current customer id. Requests go out when the tab
 * first becomes visible and when the placeholder page is created. Results arrive in showCoupons,
 * which either fills the adapter or shows an empty-state page, and posts the count to other
 * subscribers. The fragment stays registered with EventBus from onCreate to onDestroy.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract3.CouponContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.presenter4.CouponPresenter;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.common.widget.others.FixLinearLayoutManager;
import com.cybetra.yami.ui.payorder.adapter.CouponAdapter;
import com.cybetra.yami.ui.payorder.bean.CouponBean;

import java.util.List;

import org.simple.eventbus.EventBus;

public class CouponListFragment extends BaseLazyFragment<CouponPresenter> implements CouponContract.CouponView {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    String         status;
    CouponAdapter  adapter;

    @BindView(com.cybetra.yami.R.id.viewd) View viewd;

    /**
     * Set from status: "0" gives 1, "1" gives 2 and "2" gives 3; any other value leaves it
     * unchanged.
     */
    private int statusIndex;

    @Override public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_send_order;
    }

    @Override public void initPresenter() {
        presenter2.attachView(this);
    }

    @Override public void initListeners() {
        viewd.setVisibility(View.VISIBLE);

        adapter = new CouponAdapter(getActivity(), status);
        mRecyclerView.setLayoutManager(new FixLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new CouponListFragmentRefreshListener(this));

        adapter.setmOnItemClickListener(new CouponListFragmentItemClickListener(this));
    }

    @Override public void onLazyVisible() {
        super.onLazyVisible();
        // The loading page covers the list only when nothing is shown yet, so revisiting a filled
        // tab keeps its items visible.
        if (adapter.getItemCount() == 0) {
            showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
        }
        // No request is made until a status has been set.
        if (!TextUtils.isEmpty(status)) {
            presenter2.requestCoupons(status, AuthSession.getCustomerId());
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override public void showCoupons(List<CouponBean> data) {
        if (data == null) {
            return;
        }
        // The count message has the form "status&size"; for example, status "1" with four coupons
        // posts "1&4".
        EventBusUtils.post("update_coupon_count", status + "&" + data.size());
        if (data.size() > 0) {
            hideLoadingPage();
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        } else {
            // An empty result still replaces the adapter data before the no-coupon placeholder is
            // shown.
            adapter.setData(data);
            showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
            this.setLoadingPageMessage(this.getString(com.cybetra.yami.R.string.msg_holder_mycoupon_no_data),"", com.cybetra.yami.R.drawable.img_message_order_lobby_holder, false);
        }
    }

    @Override public void onResume() {
        super.onResume();
    }

    public void setStatus(String status) {
        this.status = status;
        // An empty status is stored but leaves statusIndex as it was, and a null status throws
        // here.
        if (status.length() == 0) {
            return;
        }
        if ("0".equals(status)) {
            statusIndex = 1;
        } else if ("1".equals(status)) {
            statusIndex = 2;
        } else if ("2".equals(status)) {
            statusIndex = 3;
        }
    }

    @Override public void showLoading() {
        hideLoadingPage();
    }

    @Override public void shareRoom(String roomId, String roomPsw) {
        super.shareRoom(roomId, roomPsw);
        showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
        // Without a network, the placeholder shows the no-network hint with its last flag true;
        // otherwise it shows the roomId text with the flag false.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            this.setLoadingPageMessage(this.getString(com.cybetra.yami.R.string.hint_not_network), this.getString(com.cybetra.yami.R.string.hint_plz_check_network), com.cybetra.yami.R.drawable.icon_network_none, true);
        } else {
            this.setLoadingPageMessage(roomId, "", com.cybetra.yami.R.drawable.icon_network_none, false);
        }
    }

    @Override public void countTime(long time) {}

    @Override protected void onLoadingPageCreated(Context context) {
        super.onLoadingPageCreated(context);
        // Requests coupons again once the placeholder exists, behind the same status check as
        // onLazyVisible.
        if (!TextUtils.isEmpty(status)) {
            presenter2.requestCoupons(status, AuthSession.getCustomerId());
        }
    }
}
