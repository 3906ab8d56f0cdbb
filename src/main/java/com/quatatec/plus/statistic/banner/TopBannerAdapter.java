/*
 * Supplies the top banner carousel as one vlayout row that hosts an MZBannerView. setBanners
 * replaces the list, and the single row binds the list as the carousel's pages. Looping and the
 * indicator are turned on only when there is more than one page. Each page is rendered through a
 * TopBannerHolder. When the row is recycled, the ViewPager's adapter is cleared.
 */
package com.quatatec.plus.statistic.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.quatatec.plus.statistic.util5.CollectionUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.ui.home.bean.TopBannerBean;

import java.util.ArrayList;
import java.util.List;

public class TopBannerAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {

    /**
     * The only view type this adapter reports. onCreateViewHolder builds a view only for this
     * value.
     */
    private static final int TYPE_BANNER = 666666;

    private LayoutHelper layoutHelper;

    private List<TopBannerBean> banners = new ArrayList<>();

    /**
     * Created lazily and then reused by every page-factory call made in onBindViewHolder.
     */
    private TopBannerHolder bannerHolder;

    public TopBannerAdapter(LayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;
    }

    /**
     * A call with a null recyclerView is ignored. While the RecyclerView is computing layout, the
     * update is retried every 100ms, because notifyDataSetChanged must not run during layout. A
     * null or empty list leaves the adapter with no row.
     */
    public void setBanners(final RecyclerView recyclerView, final List<TopBannerBean> list) {
        if (recyclerView != null) {
            if (recyclerView.isComputingLayout()) {
                recyclerView.postDelayed(() -> setBanners(recyclerView, list), 100);
                return;
            }
            banners.clear();
            if (list != null && list.size() > 0) {
                banners.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // All banners share a single row, so the count is 1 whenever any banner exists and 0
        // otherwise.
        return banners.size() > 0 ? 1 : 0;
    }

    @Override
    public void onViewRecycled(BaseViewHolder2 holder) {
        // 回收时清空轮播 ViewPager 的 adapter
        try {
            // Expects the ViewPager to be the first child of the root view's first child. Any
            // other layout, or a cast failure, is caught and nothing is cleared.
            ViewGroup rootViewGroup = (ViewGroup) (holder.itemView);
            if (rootViewGroup.getChildCount() > 0) {
                ViewGroup childViewGroup = (ViewGroup) (rootViewGroup.getChildAt(0));
                if (childViewGroup.getChildCount() > 0 && childViewGroup.getChildAt(0) instanceof ViewPager) {
                    ((ViewPager) childViewGroup.getChildAt(0)).setAdapter(null);
                }
            }
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == TYPE_BANNER) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_new_banner_adapter_item, null);
            MZBannerView bannerView = view.findViewById(R.id.mz_banner_view);

            int width = ScreenUtils.getScreenWidth();
            // The width is the full screen width, but the height comes from the width minus 24dp
            // at a 351:73 ratio. For example, 1080px at density 3 gives (1080-72)*73/351 = 209.
            int height = (int) ((width - DensityUtils.dp2px(context, 12.0F) * 2) * 73.0F / 351.0F);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.topMargin = DensityUtils.dp2px(4);
            bannerView.setLayoutParams(params);

            // 无数据时先放一个空占位项并隐藏
            if (banners.size() == 0) {
                view.setVisibility(View.GONE);
                bannerView.setCanLoop(false);
                bannerView.setIndicatorVisible(false);
                banners.add(new TopBannerBean());
                bannerView.setPages(banners, () -> new TopBannerHolder());
            }

            BaseViewHolder2 holder = new BaseViewHolder2(view);
            return holder;
        }
        // Reached only for view types other than TYPE_BANNER, which getItemViewType never returns.
        return null;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {

        MZBannerView bannerView = holder.itemView.findViewById(R.id.mz_banner_view);

        // Binding is skipped when there are no banners or the layout has no mz_banner_view.
        if (CollectionUtils.isEmpty(banners) || banners.size() <= 0 || bannerView == null) {
            return;
        }

        // A single page neither loops nor shows an indicator; two or more pages do both.
        if (banners.size() == 1) {
            bannerView.setCanLoop(false);
            bannerView.setIndicatorVisible(false);
        } else {
            bannerView.setCanLoop(true);
            bannerView.setIndicatorVisible(true);
        }
        // Every call of the factory returns the same cached TopBannerHolder instance.
        bannerView.setPages(banners, () -> {
            if (bannerHolder == null) {
                bannerHolder = new TopBannerHolder();
            }
            return bannerHolder;
        });
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_BANNER;
    }
}
