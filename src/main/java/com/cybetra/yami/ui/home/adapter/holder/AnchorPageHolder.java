/*
 * Banner page holder for the activity anchors. createView builds a four-column grid RecyclerView
 * with its own HomeActivityAnchorItemAdapter, and onBind gives that adapter the list for one page.
 * createView must run before onBind, because the adapter field is only set there.
 */
package com.cybetra.yami.ui.home.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.bean.BannerList;
import com.cybetra.yami.ui.home.adapter.HomeActivityAnchorItemAdapter;
import com.quatatec.plus.statistic.holder.BannerViewHolder;

import java.util.List;

/** One page of the activity anchors: a row of four (empty places drawn as placeholders). */
public class AnchorPageHolder implements BannerViewHolder<List<BannerList>> {

    /**
     * Set in createView and reused by every later onBind on this holder.
     */
    private HomeActivityAnchorItemAdapter adapter;

    @Override
    public View createView(Context context) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With four columns, a page of up to four entries fits in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new HomeActivityAnchorItemAdapter(R.layout.item_home_activity_anchor);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onBind(Context context, int position, List<BannerList> data) {
        // setNewData replaces the whole list the grid showed with this page's entries.
        adapter.setNewData(data);
    }
}
