/*
 * Paged list of danmu earnings in a refreshable RecyclerView. initData reads the Bundle built by
 * newInstance, shows the total, builds the adapter and refresh listeners, then requests page "0".
 * requestDanmuList posts customer, room, round, page index and page size; success goes to
 * onDanmuLoaded, which replaces the list for page "0" and appends otherwise. pageIndex is shared
 * between onLoadMore and both callbacks, and a failed load-more rolls it back.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.live.model.DanmuEarnBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class DanmuEarningFragment extends BaseFragment {

    @BindView(R.id.rv_danmu)
    RecyclerView mRvDanmu;
    @BindView(R.id.refresh_layout_danmu)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_danmu_earn)
    TextView mTvDanmuEarn;

    /**
     * Overwritten in initData from the arguments; an empty string is sent if the key is absent.
     */
    String roomId = "";
    private String totalEarn = "";
    private String liveDetailId = "";
    int loginManageLevel;

    /**
     * Index of the last page requested by load-more; 0 is the first page.
     */
    int pageIndex = 0;
    private int pageSize = 20;

    private HttpRequester httpRequester;
    BaseQuickAdapter adapter;

    @Override
    public void initViews() {
        // Creates the requester that every requestDanmuList call uses.
        httpRequester = new HttpRequester();
    }

    public void requestDanmuList(final String index) {
        Map<String, String> params = new HashMap<>();
        params.put("customerId", UserUtils.getCustomerId());
        params.put("roomId", roomId);
        // The round id sent to the server comes from liveDetailId.
        params.put("roundId", liveDetailId);
        params.put("pageIndex", index);
        params.put("pageSize", pageSize + "");

        RequestBody requestBody = ApiClient.buildBody(params);
        httpRequester.request(ApiClient.getService().getDanmuList(requestBody), new HttpCallback<List<DanmuEarnBean>>() {
            @Override
            public void onSuccess(List<DanmuEarnBean> result) {

                // Whether to replace or append is decided only by whether the requested index
                // string is "0".
                onDanmuLoaded(TextUtils.equals(index, "0"), result);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showShort(msg);
                // Rolls back only a load-more that is still the latest. Example: pageIndex 2 and
                // index "2" fail, so pageIndex goes back to 1 and the next load-more asks for "2"
                // again. If a refresh succeeded in between and reset pageIndex to 0, a late "2"
                // failure leaves it alone.
                if (!TextUtils.equals(index, "0") && TextUtils.equals(index, String.valueOf(pageIndex))) {
                    pageIndex--;
                }
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishRefresh();
            }
        });
    }

    public void onDanmuLoaded(boolean isReset, List<DanmuEarnBean> result) {
        // Ignores results when the adapter is not yet created.
        if (adapter == null) {
            return;
        }

        int size = result == null ? 0 : result.size();
        if (isReset) {
            // A successful first-page load resets paging, whatever pageIndex had reached.
            pageIndex = 0;
            adapter.setNewData(result);
        } else if (size > 0) {
            // An empty or null load-more page adds nothing, and pageIndex keeps its incremented
            // value.
            adapter.addData(result);
        }

        // Both refresh-layout calls run after every successful load, whether reset or not. On
        // failure a toast is shown, the load-more page is rolled back and both calls also run.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_danmu_earning_layout;
    }

    @Override
    public void initData() {

        // Assumes arguments were set, as newInstance does; the keys must match those written
        // there.
        roomId = getArguments().getString("roomId", "");
        totalEarn = getArguments().getString("totalEarn", "");
        loginManageLevel = getArguments().getInt("loginManageLevel", 0);
        liveDetailId = getArguments().getString("liveDetailId", "");

        mTvDanmuEarn.setText(totalEarn);
        mRvDanmu.setLayoutManager(new LinearLayoutManager(context));

        adapter = new BaseQuickAdapter<DanmuEarnBean, BaseViewHolder>(R.layout.item_live_danmu_earning) {
            @Override
            protected void convert(BaseViewHolder helper, DanmuEarnBean item) {
                helper.setText(R.id.tv_content, item.messageContent + "");
                helper.setText(R.id.tv_nick, item.nickName + "");
                // setGone with true shows the view, so the content row appears only when
                // messageContent is non-empty.
                helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.messageContent));
                // The gift icon is visible only for giftType 2.
                helper.setGone(R.id.iv_exist_gift, item.giftType == 2);
                if (item.giftType == 2) {
                    // The gift count label is set only for giftType 2, for example "*3" for
                    // giftNum 3.
                    helper.setText(R.id.tv_exist_gift_number, "*" + item.giftNum);
                }
            }
        };

      mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestDanmuList("0");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so the callbacks can compare the index they sent
                // with pageIndex.
                ++pageIndex;
                requestDanmuList(String.valueOf(pageIndex));
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mRvDanmu.setAdapter(adapter);

        View emptyView = createEmptyView();
        adapter.setEmptyView(emptyView);

        if (mRvDanmu != null) {
            // The empty view set just above is shown until the first page arrives.
            mRvDanmu.getAdapter().notifyDataSetChanged();
        }

        // Initial load, treated as a reset because the index is "0".
        requestDanmuList("0");
    }

    @NonNull
    private View createEmptyView() {
        View emptyView = View.inflate(getContext(), R.layout.base_empty_view, null);
        TextView tv_title = (TextView) emptyView.findViewById(com.huancai.shuangyu.R.id.tv_title);
        RadiusTextView btn_retry = (RadiusTextView) emptyView.findViewById(R.id.btn_retry);
        tv_title.setText("你还没有收到弹幕哦～");
        btn_retry.setVisibility(View.GONE);

        ImageView img_empty = (ImageView) emptyView.findViewById(R.id.img_empty);
        img_empty.setImageResource(R.drawable.ic_empty_no_data_new);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) img_empty.getLayoutParams();
        // A bias of 0.7 puts the image below the vertical center of its constraint range.
        layoutParams.verticalBias = 0.7F;
        return emptyView;
    }

    /**
     * The keys written here are the ones initData reads back.
     */
    public static DanmuEarningFragment newInstance(String totalEarn, String roomId, int loginManageLevel, String liveDetailId) {

        DanmuEarningFragment danmuEarningFragment = new DanmuEarningFragment();
        Bundle bundle = new Bundle();
        bundle.putString("totalEarn", totalEarn);
        bundle.putString("roomId", roomId);
        bundle.putInt("loginManageLevel", loginManageLevel);
        bundle.putString("liveDetailId", liveDetailId);

        danmuEarningFragment.setArguments(bundle);
        return danmuEarningFragment;
    }
}
