/*
 * A one-item vlayout DelegateAdapter section that shows the "today recommend" title header. It
 * lays out with a SingleLayoutHelper and inflates home_today_recommend_title. Binding does
 * nothing, because the layout is static.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;

public class TodayRecommendTitleAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {
    /**
     * Kept different from the type in LiveRoomAdapter2, so the shared DelegateAdapter creates the
     * right holder for each section.
     */
    private static final int VIEW_TYPE_TITLE = 666665;


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public @androidx.annotation.NonNull
    BaseViewHolder2 onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == VIEW_TYPE_TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_today_recommend_title, parent, false);
            return new BaseViewHolder2(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull BaseViewHolder2 holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always one, so the header row is present whatever other sections contain.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_TITLE;
    }
}
