/*
 * A single-row vlayout section that shows two pager tabs, one for head-line gift rankings and one
 * for the other gift list. `updateData` copies both lists, sets `dataChanged` and triggers a
 * rebind. `onBindViewHolder` then rebuilds the fragment list, attaches a fresh pager adapter and
 * sets the tab images to match `selectedTab`. `selectedTab` is shared with the tab click handlers
 * and `selectFirstTab`, so a chosen tab survives later data updates. `hideAll` collapses the
 * section to zero rows until the next `updateData`.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.core.home.data.GiftItem;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.base.CommonFragmentListPagerAdapter;
import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;
import com.cybetra.yami.ui.live.view.fragment.HeadLineFragment;
import com.cybetra.yami.ui.live.view.fragment.ZuiHaoFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeHeadLineAndZuiHaoAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {
    private Context context;

    /**
     * `getItemViewType` returns this value for every position, so the one case in
     * `onCreateViewHolder` always matches.
     */
    private static final int headLineViewType = 888889;
    /**
     * Only ever 1 or 0: `hideAll` sets 0 and `updateData` sets it back to 1.
     */
    private int itemCount = 1;

    /** 默认选中头条tab */
    private int selectedTab = 0;
    /**
     * Owned by the adapter: `updateData` clears this list and refills it from the caller's list,
     * so later changes to the caller's list are not seen here.
     */
    private List<GiftRankItemBean> headLineList;
    private List<GiftItem> zuiHaoList;
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;
    /**
     * Set by `updateData` and consumed by `onBindViewHolder`, so one update leads to one rebuild
     * of the pager.
     */
    private boolean dataChanged;

    public HomeHeadLineAndZuiHaoAdapter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * A null or empty argument leaves the matching list empty, and that tab is then left out of
     * the pager when the row is next bound.
     */
    public void updateData(List<GiftRankItemBean> headLineList, List<GiftItem> zuiHaoList) {
        itemCount = 1;
        if (this.headLineList == null) {
            this.headLineList = new ArrayList<>();
        }
        this.headLineList.clear();
        if (headLineList != null && headLineList.size() > 0) {
            this.headLineList.addAll(headLineList);
        }

        if (this.zuiHaoList == null) {
            this.zuiHaoList = new ArrayList<>();
        }
        this.zuiHaoList.clear();

        if (zuiHaoList != null && zuiHaoList.size() > 0) {
            this.zuiHaoList.addAll(zuiHaoList);
        }

        dataChanged = true;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Removes the row without clearing the lists; `updateData` brings it back.
     */
    public void hideAll() {
        this.itemCount = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }


    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseVLayoutViewHolder holder = null;

        switch (viewType) {
            case headLineViewType:
                View view1 = LayoutInflater.from(context)
                        .inflate(R.layout.adapter_headline_zuihao, parent, false);
                holder = new BaseVLayoutViewHolder(view1);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position) {
        // A rebind with no new data keeps the existing pager and listeners, so scrolling the row
        // back into view does not recreate its fragments.
        if (!dataChanged) {
            return;
        }
        dataChanged = false;

        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Rebuilt on every data change, so the page order always follows the current lists: the
        // head-line page first when present, then the other page.
        fragments.clear();

        View title1Bg = holder.itemView.findViewById(R.id.title1_bg);
        View title2Bg = holder.itemView.findViewById(R.id.title2_bg);
        ImageView title1 = holder.itemView.findViewById(R.id.title1);
        ImageView title2 = holder.itemView.findViewById(R.id.title2);

        if (headLineList != null && headLineList.size() > 0) {
            fragments.add(HeadLineFragment.newInstance(headLineList));
            title1Bg.setBackgroundResource(R.drawable.icon_title1_select_bg);
            title1.setImageResource(R.drawable.icon_title1_select);
        }
        // Example: with an empty head-line list and a non-empty other list, this is the only page,
        // so the first tab slot shows this page's selected image and the second slot is hidden.
        if (zuiHaoList != null && zuiHaoList.size() > 0) {
            fragments.add(ZuiHaoFragment.newInstance(zuiHaoList));

            if (fragments.size() == 1) {
                title1Bg.setBackgroundResource(R.drawable.icon_title1_select_bg);
                title1.setImageResource(R.drawable.icon_title2_select);
                title2Bg.setVisibility(View.GONE);
                title2.setVisibility(View.GONE);
            } else {
                title2Bg.setVisibility(View.VISIBLE);
                title2Bg.setBackgroundResource(R.drawable.icon_title2_unselect_bg);
                title2.setVisibility(View.VISIBLE);
                title2.setImageResource(R.drawable.icon_title2_unselect);
            }
        }

        ViewPager viewPager = holder.itemView.findViewById(R.id.viewPager);
        // A new pager adapter each time, built from the fragment list just assembled.
        CommonFragmentListPagerAdapter adapter = new CommonFragmentListPagerAdapter(fragmentManager, fragments);
        viewPager.setAdapter(adapter);


        // The handler receives this adapter and the tab views, so it can change the views together
        // with `selectedTab`.
        title1Bg.setOnClickListener(new HeadLineTabClickListener(this, title1Bg, title1, title2Bg, title2, viewPager));

        // Chooses the second page; it is visible only when both pages exist.
        title2Bg.setOnClickListener(v -> {
            title1Bg.setBackgroundResource(R.drawable.icon_title1_unselect_bg);
            title1.setImageResource(R.drawable.icon_title1_unselect);
            title2Bg.setBackgroundResource(R.drawable.icon_title2_select_bg);
            title2.setImageResource(R.drawable.icon_title2_select);
            selectedTab = 1;
            viewPager.setCurrentItem(selectedTab);
        });

        // 当前选中头条tab
        if (selectedTab == 0) {

            // The first slot is always drawn as selected here; its image depends on which single
            // page is present, or on whether there are two pages.
            title1Bg.setBackgroundResource(R.drawable.icon_title1_select_bg);
            if (fragments.size() == 1) {
                if (fragments.get(0) instanceof HeadLineFragment) {
                    title1.setImageResource(R.drawable.icon_title1_select);
                } else if (fragments.get(0) instanceof ZuiHaoFragment) {
                    title1.setImageResource(R.drawable.icon_title2_select);
                }
                title2Bg.setVisibility(View.GONE);
                title2.setVisibility(View.GONE);
            } else if (fragments.size() == 2) {
                title1.setImageResource(R.drawable.icon_title1_select);
                title2Bg.setVisibility(View.VISIBLE);
                title2.setVisibility(View.VISIBLE);
                title2Bg.setBackgroundResource(R.drawable.icon_title2_unselect_bg);
                title2.setImageResource(R.drawable.icon_title2_unselect);
            }
            viewPager.setCurrentItem(selectedTab);
        } else if (selectedTab == 1) {
            // `selectedTab` may still be 1 from an earlier bind. If only one page remains, it is
            // reset to 0, so the pager is not left pointing at a missing page.
            if (fragments.size() == 1) {
                title1Bg.setBackgroundResource(R.drawable.icon_title1_select_bg);
                if (fragments.get(0) instanceof HeadLineFragment) {
                    title1.setImageResource(R.drawable.icon_title1_select);
                } else if (fragments.get(0) instanceof ZuiHaoFragment) {
                    title1.setImageResource(R.drawable.icon_title2_select);
                }
                title2Bg.setVisibility(View.GONE);
                title2.setVisibility(View.GONE);

                selectedTab = 0;
                viewPager.setCurrentItem(selectedTab);

            } else if (fragments.size() == 2) {


                // Both pages exist, so the second tab keeps its earlier selection after the data
                // update.
                title1Bg.setBackgroundResource(R.drawable.icon_title1_unselect_bg);
                title1.setImageResource(R.drawable.icon_title1_unselect);
                title2Bg.setVisibility(View.VISIBLE);
                title2.setVisibility(View.VISIBLE);
                title2Bg.setBackgroundResource(R.drawable.icon_title2_select_bg);
                title2.setImageResource(R.drawable.icon_title2_select);
                viewPager.setCurrentItem(selectedTab);

            }
        }

    }


    @Override
    public int getItemViewType(int position) {
        return headLineViewType;

    }

    /**
     * Marks the first tab as selected and the second as not selected, and moves the pager to page
     * 0. It does not change the visibility of the second tab.
     */
    public void selectFirstTab(View title1Bg, ImageView title1, View title2Bg, ImageView title2,
                               ViewPager viewPager, View itemView) {
        title1Bg.setBackgroundResource(R.drawable.icon_title1_select_bg);
        title1.setImageResource(R.drawable.icon_title1_select);
        title2Bg.setBackgroundResource(R.drawable.icon_title2_unselect_bg);
        title2.setImageResource(R.drawable.icon_title2_unselect);
        selectedTab = 0;
        viewPager.setCurrentItem(selectedTab);
    }
}
