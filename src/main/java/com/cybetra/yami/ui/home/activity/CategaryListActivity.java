/*
 * Two-column paged grid of items for one category, loaded through
 * CategaryListPresenter.loadDavList with the page size, category id and page number passed as
 * strings. The isRefresh flag tells showDavList whether a response replaces the list (first load,
 * pull-to-refresh) or is appended (load more through CategaryLoadMoreListener). A short appended
 * page adds an end item and turns load-more off until the next refresh. Playback from
 * MediaPlayerManager stops whenever the screen pauses.
 */
package com.cybetra.yami.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract4.DavListContract;
import com.quatatec.plus.statistic.presenter.CategaryListPresenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.home.adapter.CategoryListAdapter;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CategaryListActivity extends BaseActivity<CategaryListPresenter> implements DavListContract.DavListView {

    @BindView(R.id.base_recycler_view)
    RecyclerView base_recycler_view;
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.huancai.shuangyu.R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.rel_search_empty)
    RelativeLayout relSearchEmpty;

    public static final String EXTRA_CATEGORY_ID = "category_id";
    public static final String EXTRA_CATEGORY_NAME = "category_name";

    CategoryListAdapter adapter;
    List<DavListInfoBean> items = new ArrayList<>();
    /**
     * page starts at 0 and is reset to 0 on refresh; nothing in this class advances it.
     */
    public int page = 0;
    public int pageSize = 20;
    String categoryId;
    boolean isRefresh = true;
    private String categoryName;

    @Override
    public void showDavList(List<DavListInfoBean> data) {
        if (isRefresh) {
            // On refresh an empty page shows the empty-state layout; a short first page gets no
            // end item, and load-more stays enabled.
            if (data.size() == 0) {
                mRefreshLayout.setVisibility(View.GONE);
                relSearchEmpty.setVisibility(View.VISIBLE);
            } else {
                mRefreshLayout.setVisibility(View.VISIBLE);
                relSearchEmpty.setVisibility(View.GONE);
                adapter.replaceData(data);

            }
        } else {
            // Fewer than pageSize items marks the last page: with 7 items, an eighth
            // DavListInfoBean with customerId "-1" is appended to the passed list itself, and
            // load-more stays off until a pull-to-refresh turns it back on.
            if (data.size() < pageSize) {
                DavListInfoBean davListInfoBean = new DavListInfoBean();
                davListInfoBean.customerId = "-1";
                data.add(davListInfoBean);
                mRefreshLayout.setEnableLoadMore(false);
            }
            mRefreshLayout.setVisibility(View.VISIBLE);
            relSearchEmpty.setVisibility(View.GONE);
            adapter.appendData(data);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the id and name are updated; neither the title nor the list reloads, so a new
        // category appears at the next pull-to-refresh.
        if (intent != null && intent.getExtras() != null) {
            categoryId = intent.getExtras().getString(EXTRA_CATEGORY_ID);
            categoryName = intent.getExtras().getString(EXTRA_CATEGORY_NAME);
        }

    }

    @Override
    protected void onPause() {
        // Stops the shared player before the activity pauses, so playback does not continue off
        // screen.
        MediaPlayerManager.getInstance().stop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        categoryId = getIntent().getExtras().getString(EXTRA_CATEGORY_ID);
        categoryName = getIntent().getExtras().getString(EXTRA_CATEGORY_NAME);
        adapter = new CategoryListAdapter(this, items);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        base_recycler_view.setLayoutManager(manager);
        base_recycler_view.setHasFixedSize(true);
        base_recycler_view.setAdapter(adapter);

        title_bar.setTitle(categoryName);

        adapter.setOnItemClickListener(new CategaryListItemClickListener(this));
        isRefresh = true;

        // 字符串 "null" 按空分类处理
        if (TextUtils.equals("null", categoryId)) {
            categoryId = "";
        }

        // First request: page size "20", the category id and page "0".
        presenter.loadDavList(pageSize + "", categoryId, page + "");

    }

    @Override
    public void initListeners() {
        // The cast requires the refresh layout's parent in activity_category to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRefreshLayout.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dp2px(this, 6.0F);
        layoutParams.rightMargin = DensityUtils.dp2px(this, 6.0F);
        layoutParams.topMargin = DensityUtils.dp2px(this, 0.0F);

        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            mRefreshLayout.finishRefresh(1000);
            page = 0;
            isRefresh = true;
            presenter.loadDavList(pageSize + "", categoryId, page + "");
            // Undoes any disable from a short page, so paging works again with the fresh list.
            mRefreshLayout.setEnableLoadMore(true);
        });

        mRefreshLayout.setOnLoadMoreListener(new CategaryLoadMoreListener(this));
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as CategaryActivity, so both activities bind the same view ids.
        return R.layout.activity_category;
    }

    @Override
    public void countTime(long millisUntilFinished) {
    }

}
