/*
 * Splits the gift tabs into pages of up to eight gifts and shows each page as a four-column
 * RecyclerView inside a ViewPager. setGiftBeans fills pageGifts and pagePositions through
 * computePages, then builds one RecyclerView per page in the same tab-by-tab order, so index i in
 * pageGifts and pageRecyclers names the same page and instantiateItem pairs them up. Each page's
 * GiftGridAdapter calls back into convertGift, so the highlight state (selectedGiftNo,
 * selectedView, selectedViewGift) and the theme and love-value flags are shared by all pages.
 * Taps, selectGift and the first-tab default change the selection, and each reports the gift to
 * the OnGiftSelectListener.
 */
package com.cybetra.yami.ui.live.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import org.jetbrains.annotations.NotNull;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.quatatec.plus.statistic.util5.CollectionUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.StringUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.widget.LeftBottomSpaceDecoration;
import com.cybetra.yami.ui.live.model.GiftBean;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.utils.VoiceGiftStaticLoader;
import com.cybetra.yami.ui.live.widget.GiftLabelView;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GiftPluginPagerAdapter extends PagerAdapter {

    /**
     * Gifts per page; with the four-column grid that is at most two rows.
     */
    private int pageSize = 8;
    private Activity activity;
    /**
     * Cell view currently highlighted, kept so the next selection can reset its background and
     * icon through updateSelection.
     */
    private View selectedView;
    /**
     * Gift bound to selectedView, needed by updateSelection to choose between the static icon and
     * the SVGA view.
     */
    private GiftListBean selectedViewGift;
    /**
     * Created on the first SVGA selection and afterwards pointed at each newly selected cell's
     * SVGA view, so only one loader exists.
     */
    private VoiceGiftStaticLoader svgaHelper;
    /**
     * giftBaseNo compared in convertGift to decide which cell is drawn as selected when a page is
     * bound.
     */
    private String selectedGiftNo;
    private List<GiftBean> giftBeans;
    private boolean gameTheme;
    private OnGiftSelectListener giftSelectListener;
    /**
     * Page the pager shows as primary, updated by setPrimaryItem.
     */
    RecyclerView currentRecycler;

    /**
     * 直播礼物分页
     */
    private List<RecyclerView> pageRecyclers = new ArrayList<>();
    /**
     * 每页的礼物列表
     */
    List<List<GiftListBean>> pageGifts = new ArrayList<>();

    /**
     * 礼物tab的text到position的映射
     */
    LinkedList<Integer> pagePositions = new LinkedList<>();

    /**
     * Total page count computed by computePages; getCount derives the same sum again from
     * giftBeans.
     */
    int pageCount = 0;

    public GiftPluginPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Tabs of 10, 8 and 3 gifts give 2, 1 and 1 pages: pagePositions becomes [0, 2, 3] and
     * pageCount 4. Both fields and pageGifts are reset first.
     */
    private void computePages() {
        pagePositions.clear();
        pageGifts.clear();
        pageCount = 0;
        if (giftBeans == null) {
            return;
        }
        //第一个tab的位置为0
        pagePositions.add(pageCount);
        for (int i = 0; i < giftBeans.size(); i++) {
            //计算每个tab需要多少页
            int tabPageSize = giftBeans.get(i) == null || giftBeans.get(i).giftList == null ? 0 : (int) Math.ceil(giftBeans.get(i).giftList.size() * 1.0f / pageSize);
            //tab的页数累加
            pageCount += tabPageSize;
            //下一个tab的位置=当前tab的位置+当前tab的页数
            pagePositions.add(pageCount);
            for (int j = 0; j < tabPageSize; j++) {
                // Page j covers indices [j*8, min((j+1)*8, size)): for 10 gifts that is [0,8) and
                // [8,10). Copying the subList keeps each page apart from the tab's own list.
                pageGifts.add(new ArrayList<>(giftBeans.get(i).giftList.subList(j * pageSize, Math.min((j + 1) * pageSize, giftBeans.get(i).giftList.size()))));
            }
        }
        //移除最后一个tab的位置(因为最后一个tab之后没有tab了)
        pagePositions.removeLast();
    }

    private BaseQuickAdapter<GiftListBean, ViewHolder> createGiftAdapter() {
        return new GiftGridAdapter(this, getItemLayoutId());
    }

    /**
     * Clears the highlight of the recorded cell and stores the new gift number; the new gift is
     * drawn as selected the next time its page is bound by convertGift.
     */
    public void selectGift(String giftNo, GiftListBean gift) {
        updateSelection(false, selectedView, selectedViewGift);
        selectedGiftNo = giftNo;
        if (null != giftSelectListener) {
            giftSelectListener.onGiftSelected(gift);
        }
    }

    public LinkedList<Integer> getPagePositions() {
        return pagePositions;
    }

    /**
     * Returns one name per page, not per tab, taken from each page's first gift; get(0) works
     * because computePages only makes pages that hold at least one gift.
     */
    public List<String> getCategoryNames() {
        List<String> names = new ArrayList<>();
        getPageRecyclers();
        for (int i = 0; i < pageGifts.size(); i++) {
            GiftListBean gift = pageGifts.get(i).get(0);
            names.add(gift.getCategoryName().toString());
        }
        return names;
    }

    public RecyclerView getCurrentRecycler() {
        return currentRecycler;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view leaves the container but stays in pageRecyclers, so instantiateItem can add it
        // again.
        container.removeView((View) object);
    }

    public List<GiftBean> getGiftBeans() {
        return giftBeans;
    }

    public List<RecyclerView> getPageRecyclers() {
        return pageRecyclers;
    }

    @Override
    public int getCount() {
        // The local pageCount hides the field; the page count is rebuilt from giftBeans with the
        // same ceil rule as computePages.
        int pageCount = 0;
        if (giftBeans == null) {
            return pageCount;
        }
        for (int i = 0; i < giftBeans.size(); i++) {
            pageCount += giftBeans.get(i) == null || giftBeans.get(i).giftList == null ? 0 : (int) Math.ceil(giftBeans.get(i).giftList.size() * 1.0f / pageSize);
        }
        return pageCount;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Reuses the RecyclerView built for this page in setGiftBeans and refills it with the
        // page's gift slice.
        RecyclerView pageRecycler = pageRecyclers.get(position);
        ((BaseQuickAdapter) pageRecycler.getAdapter()).setNewData(pageGifts.get(position));
        // The tag is the category name of the page's first gift, so code holding only the view can
        // tell its category.
        pageRecycler.setTag(pageGifts.get(position).get(0).getCategoryName());
        container.addView(pageRecycler);
        return pageRecycler;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes each notifyDataSetChanged destroy and re-instantiate every page, so
        // new gift lists or love-value settings reach all pages.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Besides the pager, each page's grid adapter is refreshed so its cells go through
        // convertGift again.
        for (RecyclerView recyclerView : pageRecyclers) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }


    public void setOnGiftSelectListener(OnGiftSelectListener giftSelectListener) {
        this.giftSelectListener = giftSelectListener;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The object is the RecyclerView returned by instantiateItem.
        currentRecycler = (RecyclerView) object;
    }

    public interface OnGiftSelectListener {
        /**
         * 礼物被选择的回调
         */
        void onGiftSelected(GiftListBean giftListBean);
    }

    //是否显示爱心值
    public boolean showLoveValue;

    /**
     * Binds one gift cell: the icon, the price or noble name, the flipping name line, the
     * highlight, the cell width and either the love value or the gift label.
     */
    protected void convertGift(ViewHolder helper, GiftListBean item) {
        boolean isSelected = TextUtils.equals(item.giftBaseNo, selectedGiftNo);
        //nobleFlag为1或没有贵族限制名称时显示金币价格
        boolean isShowCoin = false;
        // nobleFlag 1 always shows the coin; otherwise the coin shows only with no noble limit
        // name. E.g. nobleFlag 0 with a limit name shows that name and hides the coin.
        if (null != item.nobleFlag && item.nobleFlag.intValue() == 1) {
            isShowCoin = true;
        } else {
            isShowCoin = TextUtils.isEmpty(item.nobleLimitName);
        }
        helper.setImageUrl(R.id.msg_iv_gift, item.staticIcon)
                .setViewVisible(true, R.id.msg_iv_gift)
                .setViewVisible(false, R.id.svgview)
                .setViewVisible(isShowCoin, R.id.iv_coin);
        TextView priceTxt = helper.getView(R.id.msg_tv_gift_price);
        if (gameTheme) {
            priceTxt.setTextColor(0x6621256F);
        }
        // With the coin shown, the price is the parsed gift price; otherwise getPriceText returns
        // the noble limit name, which is non-empty on that path.
        String priceTxtStr = isShowCoin ?
                "" + NumberFormatUtils.parseIntSafe(String.valueOf(item.giftPrice))
                : getPriceText(item);
        priceTxt.setText(priceTxtStr);

        ViewFlipper viewFlipper = helper.getView(R.id.view_flipper);
        viewFlipper.setInAnimation(activity, R.anim.gonggao_change_text_in);
        viewFlipper.setOutAnimation(activity, R.anim.gonggao_change_text_out);
        // Flips every 3000 ms, but only while a second line, the naming tip, was added below.
        viewFlipper.setFlipInterval(3000);
        viewFlipper.removeAllViews();
        viewFlipper.addView(createMarqueeText(item.giftName));
        if (item.starNamedTip != null){
            viewFlipper.addView(createMarqueeText(StringUtils.truncateByWidth(item.starNamedTip.getAnchorUserName(), 4) + "冠名"));
        }
        if (viewFlipper.getChildCount() > 1){
            viewFlipper.startFlipping();
        }else {
            viewFlipper.stopFlipping();
        }
        updateSelection(isSelected, helper.getView(R.id.msg_gift_plugin_layout), item);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) helper.getView(R.id.msg_gift_plugin_layout).getLayoutParams();

        // Four cells share the screen width less 80dp; e.g. a 1080px screen at density 3 gives
        // (1080 - 240) / 4 = 210px.
        layoutParams.width = (DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 80f)) / 4;

        helper.getView(R.id.msg_gift_plugin_layout).setLayoutParams(layoutParams);
        TextView tvLoveValue = helper.getView(R.id.tv_LoveValue);
        // With love values on, box gifts (boxGiftFlag 1) still show the label and the rest show
        // their love value; with love values off every gift shows the label.
        if (showLoveValue) {
            if (item.boxGiftFlag == 1) {
                tvLoveValue.setVisibility(View.GONE);
                helper.getView(R.id.label_gift).setVisibility(View.VISIBLE);
                GiftLabelView labelView = helper.getView(R.id.label_gift);
                labelView.setData(item);
            } else {
                helper.getView(R.id.label_gift).setVisibility(View.GONE);
                bindLoveValue(item.loveValue, tvLoveValue);
            }
        } else {
            tvLoveValue.setVisibility(View.GONE);
            helper.getView(R.id.label_gift).setVisibility(View.VISIBLE);
            GiftLabelView labelView = helper.getView(R.id.label_gift);
            labelView.setData(item);
        }
        // Recording the bound view lets a later tap or selectGift reset this cell's highlight.
        if (isSelected) {
            selectedView = helper.itemView;
            selectedViewGift = item;
        }
    }

    @NotNull
    private TextView createMarqueeText(String giftInfo) {
        TextView textView = new TextView(activity);
        textView.setTextSize(10);
        textView.setText(giftInfo);
        textView.setLines(1);
        textView.setTextColor(ContextCompat.getColor(activity, gameTheme ? R.color.color_21256F : R.color.white));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * The other constructor leaves showLoveValue and gameTheme false.
     */
    public GiftPluginPagerAdapter(Activity activity, boolean showLoveValue, boolean gameTheme) {
        this.activity = activity;
        this.showLoveValue = showLoveValue;
        this.gameTheme = gameTheme;
    }


    /**
     * 绑定爱心值
     */
    private void bindLoveValue(int love, TextView tvLoveValue) {
        // The value is shown with its sign; zero and positive values get the pink background,
        // negative ones the blue.
        if (showLoveValue) {
            tvLoveValue.setVisibility(View.VISIBLE);
            tvLoveValue.setText(NumberFormatUtils.formatLongWanWithSign(love));
            if (love >= 0) {

                tvLoveValue.setBackgroundResource(R.drawable.shape_love_value_pink);
            } else {

                tvLoveValue.setBackgroundResource(R.drawable.shape_love_value_blue);
            }
        } else {
            tvLoveValue.setVisibility(View.GONE);
        }
    }


    /**
     * Replaces the gift data and rebuilds every page view; call setOnGiftSelectListener first, or
     * the initial selection made here is not reported.
     */
    public void setGiftBeans(List<GiftBean> giftBeans) {
        this.giftBeans = giftBeans;
        computePages();
        // Without an activity nothing can be inflated, so page data is computed but no page views
        // are built and the pager is not notified.
        if (activity == null) {
            return;
        }

        if (!CollectionUtils.isEmpty(giftBeans)) {
            pageRecyclers.clear();
            for (int i = 0; i < this.giftBeans.size(); i++) {
                int count = this.giftBeans.get(i).giftList == null ? 0 : (int) Math.ceil(this.giftBeans.get(i).giftList.size() * 1.0f / pageSize);
                for (int k = 0; k < count; k++) {
                    View view = activity.getLayoutInflater().inflate(R.layout.gift_plugin_recycler, null);
                    RecyclerView pageRecycler = view.findViewById(R.id.gift_rv);
                    pageRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    pageRecycler.addItemDecoration(new LeftBottomSpaceDecoration(DensityUtils.dp2px(activity, 5), DensityUtils.dp2px(activity, 6)));
                    GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 4);
                    pageRecycler.setLayoutManager(linearLayoutManager);
                    BaseQuickAdapter<GiftListBean, ViewHolder> pageAdapter = createGiftAdapter();
                    pageRecycler.setAdapter(pageAdapter);
                    pageRecyclers.add(pageRecycler);
                    // For each page of the first tab, that tab's first gift becomes the default
                    // selection and is reported to the listener.
                    if (i == 0) {
                        selectedGiftNo = giftBeans.get(0).giftList.get(0).giftBaseNo;
                        if (null != giftSelectListener) {
                            giftSelectListener.onGiftSelected(giftBeans.get(0).giftList.get(0));
                        }
                        pageAdapter.notifyDataSetChanged();
                    }
                    //礼物单击事件
                    pageAdapter.setOnItemClickListener((adapter, view1, position) -> {
                        // A tap highlights the tapped cell, reports the gift, then resets the old
                        // cell if it is another view, which may be on another page because
                        // selectedView is shared.
                        GiftListBean gift = (GiftListBean) adapter.getItem(position);
                        selectedGiftNo = gift.giftBaseNo;
                        updateSelection(true, view1, gift);
                        if (null != giftSelectListener) {
                            giftSelectListener.onGiftSelected(gift);
                        }

                        if (view1 != selectedView && selectedView != null) {
                            updateSelection(false, selectedView, selectedViewGift);
                        }
                        selectedView = view1;
                        selectedViewGift = gift;
                        // Rebinding this page runs convertGift with the new selectedGiftNo, which
                        // records selectedView once more.
                        pageAdapter.notifyDataSetChanged();
                    });
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Draws a cell as selected or not; a null view is ignored, so it is safe to call before
     * anything is selected.
     */
    private void updateSelection(boolean isSelected, View itemView, GiftListBean gift) {
        if (itemView == null) {
            return;
        }
        ConstraintLayout layout = itemView.findViewById(R.id.msg_gift_plugin_layout);
        int bgRes;
        if (isSelected) {
            bgRes = gameTheme ? R.mipmap.game_gift_select_bg : R.mipmap.xuanzhongg;
        } else {
            bgRes = 0;
        }
        // A resource id of 0 removes the background of a cell that is no longer selected.
        layout.setBackgroundResource(bgRes);

        // Only gifts with boxGiftFlag 0 change their icon; other gifts only get the background
        // change above.
        if(gift.boxGiftFlag == 0) {
            ImageView imageView = itemView.findViewById(R.id.msg_iv_gift);
            SVGAImageView svgaImageView = itemView.findViewById(R.id.svgview);
            if (isSelected) {
                if (TextUtils.isEmpty(gift.dynamicIcon)) {
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    if (svgaImageView != null) {
                        svgaImageView.setVisibility(View.INVISIBLE);
                    }
                } else if (gift.dynamicIcon.toLowerCase().contains(".svga")) {
                    if (imageView != null) {
                        imageView.setVisibility(View.INVISIBLE);
                    }
                    if (svgaImageView != null) {
                        svgaImageView.setVisibility(View.VISIBLE);
                    }
                    // Dynamic icons whose URL contains ".svga", in any case, play in the SVGA
                    // view, hiding the static image.
                    if (svgaHelper == null) {
                        svgaHelper = new VoiceGiftStaticLoader(activity, svgaImageView);
                    } else {
                        svgaHelper.setSvgaView(svgaImageView);
                    }
                    // 999 loops keep the animation running for as long as the cell stays selected.
                    svgaHelper.setLoops(999);
                    svgaHelper.load(gift.dynamicIcon);
                } else {
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                        ImageLoader.loadIcon(imageView, gift.dynamicIcon);
                    }
                    if (svgaImageView != null) {
                        svgaImageView.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                if (svgaImageView != null) {
                    // Stopping the animation and detaching and clearing the drawable stops a
                    // deselected cell from playing or showing the old animation.
                    svgaImageView.setVisibility(View.GONE);
                    svgaImageView.stopAnimation(true);
                    Drawable drawable = svgaImageView.getDrawable();
                    if (drawable != null) {
                        drawable.setCallback(null);
                    }
                    svgaImageView.setImageDrawable(null);
                    svgaImageView.setBackgroundDrawable(null);
                }
                // This branch only runs with isSelected false, so the static icon is always loaded
                // here.
                ImageLoader.loadIcon(imageView, isSelected
                        ? gift.dynamicIcon
                        : gift.staticIcon);
            }
        }
    }

    public List<List<GiftListBean>> getPageGifts() {
        return pageGifts;
    }

    public void setShowLoveValue(boolean showLoveValue) {
        this.showLoveValue = showLoveValue;
        // Rebinds every page so the love-value or label switch in convertGift takes effect.
        notifyDataSetChanged();
    }


    /**
     * A null noble limit name gives the parsed gift price; any other name, even an empty one, is
     * returned as is.
     */
    public String getPriceText(GiftListBean giftListBean) {
        if (giftListBean.nobleLimitName == null) {
            return "" + NumberFormatUtils.parseIntSafe(String.valueOf(giftListBean.giftPrice));
        } else {
            return giftListBean.nobleLimitName;
        }

    }

    /**
     * createGiftAdapter inflates each grid cell from the layout returned here; a subclass can
     * return another one.
     */
    protected int getItemLayoutId() {

        return R.layout.msg_gift_plugin_recycler_item;
    }
}
