/*
 * The game chooser's pager splits the dialog's gameTypes into pages of PAGE_SIZE games. Each page
 * is built new in instantiateItem as a four-column RecyclerView grid, using an adapter from the
 * dialog's createAdapter, and destroyItem removes it again. The page view is also the key object,
 * and isViewFromObject matches it by identity.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.model.AllLiveSwitchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The chooser's pages: the dialog's game types, PAGE_SIZE a page in a row of PAGE_SIZE columns, each
 * page a list on the dialog's createAdapter.
 */
class GamePagerAdapter extends PagerAdapter {
    private static final int PAGE_SIZE = 4;
    final LiveGameListSelectDialogFragment fragment;

    GamePagerAdapter(LiveGameListSelectDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        List<AllLiveSwitchBean.GameType> gameTypes = fragment.gameTypes;
        // This is ceiling division: 9 games give (9 + 3) / 4 = 3 pages, 8 give 2, and an empty or
        // null list gives 0, so no page is built.
        return gameTypes == null ? 0 : (gameTypes.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        List<AllLiveSwitchBean.GameType> gameTypes = fragment.gameTypes;
        // The item width is the screen width minus 28dp, split into four. On a 1080px screen at 3x
        // density, 28dp is 84px, so each item is (1080 - 84) / 4 = 249px.
        int viewWidth = (DensityUtils.getScreenWidth(container.getContext()) - DensityUtils.dp2px(28)) / PAGE_SIZE;
        RecyclerView page = new RecyclerView(container.getContext());
        page.setLayoutManager(new GridLayoutManager(container.getContext(), PAGE_SIZE));
        BaseQuickAdapter<AllLiveSwitchBean.GameType, BaseViewHolder> adapter = fragment.createAdapter(viewWidth);
        page.setAdapter(adapter);
        // Page 2 of 9 games takes the indices from 8 up to min(12, 9) = 9, so the last page holds
        // a single game. The sublist is copied into a new list before it reaches the adapter.
        int from = position * PAGE_SIZE;
        adapter.setNewData(new ArrayList<>(gameTypes.subList(from, Math.min(from + PAGE_SIZE, gameTypes.size()))));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
