/*
 * Shows a paged strip of anchor entries, four per page, in a vlayout list, with left and right
 * buttons and a gradient title. setBanner stores a BannerBean and shows the single row, and hide
 * removes it. On bind the entries are cut into four-item pages, and a lone short page is padded
 * with empty placeholders. The pages then go to MZBannerView with AnchorPageHolder. A
 * NewUserIntoRoomPresenter holding both buttons and the page count is kept as the view pager's
 * page listener.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.ui.community.bean.BannerBean;
import com.cybetra.yami.ui.community.bean.BannerList;
import com.cybetra.yami.ui.home.adapter.holder.AnchorPageHolder;
import com.cybetra.yami.ui.home.widget.GradientColorTextView;
import com.cybetra.yami.ui.home.widget.GradientSpan;

import java.util.ArrayList;
import java.util.List;

public class HomeActivityAnchorAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    /**
     * Returned for every position, and distinct from the view-type constants of the other home
     * adapters here.
     */
    private static final int ANCHOR_VIEW_TYPE = 666670;
    private Context context;

    private BannerBean banner;

    public HomeActivityAnchorAdapter(Context context) {
        this.context = context;
    }

    private int itemCount = 1;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void hide() {
        itemCount = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ANCHOR_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_anchor, parent, false);
            return new BaseVLayoutViewHolder(view);
        }
        return null;
    }

    public void setBanner(BannerBean banner) {
        this.itemCount = 1;
        this.banner = banner;
        notifyDataSetChanged();
    }

    int selectedIndex = 0;

    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position) {
        if (null == banner || null == banner.bannerList || banner.bannerList.size() <= 0) {
            return;
        }
        MZBannerView mzBannerView = holder.itemView.findViewById(R.id.mz_banner_view);
        // Looping is always off in this adapter, whatever the page count, unlike the banner
        // adapters.
        mzBannerView.setCanLoop(false);

        // Split the anchors into pages of four
        List<List<BannerList>> bannerList = new ArrayList<>();
        // Ceiling division by four: 9 entries give 9/4 = 2, plus 1 for the remainder, so 3 pages,
        // while 8 entries give exactly 2.
        int pageCount = banner.bannerList.size() / 4 + (banner.bannerList.size() % 4 == 0 ? 0 : 1);
        if (pageCount > 1) {
            mzBannerView.setIndicatorVisible(true);
        } else {
            mzBannerView.setIndicatorVisible(false);
        }
        for (int i = 0; i < pageCount; i++) {
            // Only the last page is copied into a new ArrayList, and earlier pages stay subList
            // views backed by banner.bannerList. For 9 entries the pages cover indexes 0-3, 4-7
            // and 8.
            if (i == pageCount - 1) {
                bannerList.add(new ArrayList<>(banner.bannerList.subList(i * 4, banner.bannerList.size())));
            } else {
                bannerList.add(banner.bannerList.subList(i * 4, (i + 1) * 4));
            }
        }
        // A single page is padded with empty placeholders up to four items
        if (bannerList.size() == 1) {
            // A single page is always the copied last page, so adding placeholders leaves the
            // bean's own list unchanged. For example, 3 entries gain one BannerList with isEmpty
            // set.
            List<BannerList> bannerLists = bannerList.get(0);
            int size = bannerLists.size();
            if (size < 4) {
                for (int index = 0;
                     index < 4 - size; index++) {
                    BannerList empty = new BannerList();
                    empty.isEmpty = true;
                    bannerLists.add(empty);
                }
            }
        }
        ImageView left = holder.itemView.findViewById(R.id.left);
        left.setOnClickListener(new JumpCountDownTimer(this, mzBannerView));
        ImageView right = holder.itemView.findViewById(R.id.right);
        // The right button is enabled, with the enabled icon, only when there are at least two
        // pages; a single page shows the disabled icon.
        if (pageCount > 1) {
            right.setImageResource(R.drawable.icon_activity_right_enable);
            right.setEnabled(true);
        } else {
            right.setImageResource(R.drawable.icon_activity_right_unable);
            right.setEnabled(false);
        }
        right.setOnClickListener(new NextPageClickListener(this,pageCount ,mzBannerView));
        NewUserIntoRoomPresenter pageListener = new NewUserIntoRoomPresenter(this,left ,pageCount ,right);
        // The listener from an earlier bind is kept in the view pager's tag. Removing it before
        // adding the new one stops rebinds from stacking listeners that hold old buttons or page
        // counts.
        Object oldListener = mzBannerView.getViewPager().getTag(R.id.mz_banner_view);
        if (oldListener instanceof NewUserIntoRoomPresenter) {
            mzBannerView.getViewPager().removeOnPageChangeListener((NewUserIntoRoomPresenter) oldListener);
        }
        mzBannerView.getViewPager().addOnPageChangeListener(pageListener);
        mzBannerView.getViewPager().setTag(R.id.mz_banner_view, pageListener);
        // Each page is a list of up to four entries, and the lambda returns a new AnchorPageHolder
        // each time it is called.
        mzBannerView.setPages(bannerList, () -> new AnchorPageHolder());
        GradientColorTextView title = holder.itemView.findViewById(cn.udesk.R.id.title);
        title.setText(banner.title);
    }


    /**
     * Builds a SpannableStringBuilder over content with one GradientSpan across its full length.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end outside the gradient.
     */
    public static SpannableStringBuilder createGradientText(String content, final int startColor, final int endColor,
                                                            boolean isLinearGradient) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        GradientSpan gradientSpan = new GradientSpan(startColor, endColor, isLinearGradient);
        spannableStringBuilder.setSpan(gradientSpan, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public int getItemViewType(int position) {
        return ANCHOR_VIEW_TYPE;
    }
}
