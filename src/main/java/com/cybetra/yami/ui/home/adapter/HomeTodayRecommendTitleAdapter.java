/*
 * Shows a single header row with a fixed title and a "more" link for a vlayout DelegateAdapter.
 * The title is written once when the view is inflated, so it has to be passed to the constructor.
 * The link navigates through MainActivity to moreRoute, or to the default route "107" when none is
 * set. Because the click handler reads moreRoute only when tapped, setMoreRoute takes effect
 * without a rebind.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.ui.app.MainActivity;

public class HomeTodayRecommendTitleAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {
    private static final int VIEW_TYPE_TITLE = 666665;
    private String title;
    private String moreRoute;

    public HomeTodayRecommendTitleAdapter(String title) {
        this.title = title;
    }


    public void setMoreRoute(String moreRoute) {
        this.moreRoute = moreRoute;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public String getMoreRoute() {
        return moreRoute;
    }

    @Override
    public int getItemCount() {
        // The header is always exactly one row.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {
        TextView moreTv = holder.itemView.findViewById(R.id.tv_dispatch_more);
        Context context = moreTv.getContext();
        // The cast requires the RecyclerView to be hosted directly in MainActivity; any other
        // context throws ClassCastException at bind time.
        MainActivity activity = (MainActivity) context;
        moreTv.setOnClickListener(v -> {
            // A null or empty route falls back to "107".
            if (TextUtils.isEmpty(moreRoute)) {
                activity.navigateTo("107");
            } else {
                activity.navigateTo(moreRoute);
            }
        });
    }

    @Override
    @NonNull
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == VIEW_TYPE_TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_today_recommend_title, parent, false);
            ((TextView) view.findViewById(R.id.hot_room_label_tv)).setText(title);
            return new BaseVLayoutViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_TITLE;
    }
}
