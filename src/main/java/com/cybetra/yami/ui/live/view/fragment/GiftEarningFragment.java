/*
 * Shows a live room's gift earnings: a header with the total passed in through newInstance, and a
 * paged list of earning rows loaded from the server. initData reads the arguments, wires the
 * adapter, refresh listener, item click listener and empty view, then requests page 1. loadPage
 * posts the anchor, room and page to the gift-earnings endpoint with an EarningsCallback built
 * from this fragment. onDataLoaded takes the loaded rows, replaces or appends them, and stops the
 * refresh indicators. The adapter, listeners and callback all receive this fragment, so they work
 * on its fields.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huancai.shuangyu.R;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.live.model.LiveEarningsBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class GiftEarningFragment extends BaseFragment {

    @BindView(com.cybetra.yami.R.id.rv_gift)
    RecyclerView mRvGift;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.cybetra.yami.R.id.tv_gift_earn)
    TextView mTvGiftEarn;
    private HttpRequester httpRequester;
    int loginManageLevel;
    BaseQuickAdapter adapter;
    /**
     * Empty until initData reads it from the arguments; it is sent with every request.
     */
    String roomId = "";
    private String totalEarn = "";
    /**
     * Current page number; onDataLoaded resets it to 1 on a refresh.
     */
    int page = 1;
    private int pageSize = 20;

    /**
     * Inflates the empty layout shown when the adapter has no rows, with a no-gifts message and
     * the retry button hidden. A verticalBias of 0.7 places the image below the vertical centre
     * (0.5 would centre it). The cast requires the image's parent to be a ConstraintLayout.
     */
    @NonNull
    private View createEmptyView() {
        View emptyView = View.inflate(getContext(), com.cybetra.yami.R.layout.base_empty_view, null);
        TextView tvTitle = emptyView.findViewById(R.id.tv_title);
        RadiusTextView btnRetry = emptyView.findViewById(com.cybetra.yami.R.id.btn_retry);
        tvTitle.setText("你还没有收到礼物哦～");
        btnRetry.setVisibility(View.GONE);
        ImageView imageView = emptyView.findViewById(com.cybetra.yami.R.id.img_empty);
        imageView.setImageResource(com.cybetra.yami.R.drawable.ic_empty_no_data_new);
        ((ConstraintLayout.LayoutParams) imageView.getLayoutParams()).verticalBias = 0.7f;
        return emptyView;
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_gift_earning_layout;
    }

    @Override
    public void initViews() {
        httpRequester = new HttpRequester();
    }

    /**
     * The page parameter is the string sent to the server, and it shadows the int field. The same
     * string is also handed to the callback.
     */
    public void loadPage(String page) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("anchorId", UserUtils.getUserId());
        paramsMap.put("anchorUid", UserUtils.getUid());
        paramsMap.put("roomId", roomId);
        paramsMap.put("page", page);
        RequestBody body = ApiClient.buildBody(paramsMap);
        httpRequester.request(ApiClient.service().getGiftEarnings(body), new EarningsCallback(this, page));
    }

    /**
     * Returns without changing anything if initData has not created the adapter yet. A refresh
     * replaces all rows, even with an empty or null list, so the empty view can appear. A
     * load-more appends only when at least one row came back. Both finish calls run every time, so
     * whichever indicator is active stops.
     */
    public void onDataLoaded(boolean isRefresh, List<LiveEarningsBean> items) {
        if (adapter == null) {
            return;
        }
        int itemSize = items == null ? 0 : items.size();
        if (isRefresh) {
            page = 1;
            adapter.setNewData(items);
        } else if (itemSize > 0) {
            adapter.addData(items);
        }

        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }


    @Override
    public void initData() {
        // getArguments() must be non-null here, so the fragment has to be built with newInstance;
        // the keys match the ones it writes.
        roomId = getArguments().getString("roomId", "");
        totalEarn = getArguments().getString("totalEarn", "");
        loginManageLevel = getArguments().getInt("loginManageLevel", 0);
        mTvGiftEarn.setText(totalEarn);
        mRvGift.setLayoutManager(new LinearLayoutManager(context));

        adapter = new EarningAdapter(this, com.cybetra.yami.R.layout.item_live_room_earning);

        mRefreshLayout.setOnRefreshLoadMoreListener(new RefreshListener(this));

        adapter.setOnItemClickListener(new ItemClickListener(this));
        mRvGift.setAdapter(adapter);

        View emptyView = createEmptyView();
        adapter.setEmptyView(emptyView);
        if (mRvGift != null) {
            mRvGift.getAdapter().notifyDataSetChanged();
        }
        // Runs last, after the adapter exists, because onDataLoaded ignores results while the
        // adapter is null.
        loadPage("1");
    }

    /**
     * Stores the three values in the arguments bundle so they survive fragment recreation;
     * initData reads them back.
     */
    public static GiftEarningFragment newInstance(String totalEarn, String roomId, int loginManageLevel) {
        GiftEarningFragment fragment = new GiftEarningFragment();
        Bundle bundle = new Bundle();
        bundle.putString("totalEarn", totalEarn);
        bundle.putString("roomId", roomId);
        bundle.putInt("loginManageLevel", loginManageLevel);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Displays url in imageView through ImageLoader, passing icon_man as the default drawable.
     */
    void loadImage(String url, ImageView imageView) {
        ImageLoader.display(imageView, url, com.cybetra.yami.R.mipmap.icon_man);
    }
}
