/*
 * Pages gift categories into a ViewPager, eight gifts per page, with each page a RecyclerView grid
 * of four columns, or a vertical list for type 1 categories. setGiftBeans must be called first: it
 * runs buildPages to slice every category into pageGifts and to record each category's first page
 * in pageOffsets, then inflates one RecyclerView per page into recyclerViews in the same order, so
 * one pager position indexes both lists. instantiateItem then hands a page's slice to its prebuilt
 * RecyclerView. The chosen gift is held as selectedGiftNo: clicks change it, tell the
 * OnGiftSelectListener and redraw every page, and bindGiftItem or bindPropItem compare each row
 * against it to draw the highlight and icons.
 */
package com.cybetra.yami.ui.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.core.base.ViewHolder;
import com.garrolia.pick.core.image.ImageLoader2;
import com.garrolia.pick.core.util.ListUtils;
import com.garrolia.pick.core.utils.UrlUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.widget.SpaceItemDecorationHV;
import com.cybetra.yami.ui.live.model.GiftBean;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.SkinListBean;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.live.view.fragment.GiftSkinListFragment;
import com.cybetra.yami.ui.live.widget.GiftLabelView;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GiftFragmentAdapter extends PagerAdapter {
    /**
     * Row view of the selected gift, set on click and whenever a bound row matches selectedGiftNo.
     */
    private View selectedView;
    /**
     * Gifts per page; with the four-column grid that is two rows, and every page count below is
     * ceil(gifts / 8).
     */
    private int pageSize = 8;
    /**
     * One RecyclerView per page across all categories, in category order, parallel to pageGifts.
     */
    private List<RecyclerView> recyclerViews = new ArrayList();
    RecyclerView currentRecyclerView;
    /**
     * Gift slice shown by each pager page; the slices hold the same bean objects as giftBeans, so
     * changes made to a bean while binding are seen through both.
     */
    List<List<GiftListBean>> pageGifts = new ArrayList();
    /**
     * Index of the first page of each category, filled by buildPages.
     */
    LinkedList<Integer> pageOffsets = new LinkedList();
    int totalPages = 0;
    private List<GiftBean>  giftBeans;
    private OnGiftSelectListener giftSelectListener;
    OnFishSelectListener fishSelectListener;
    /**
     * giftBaseNo of the highlighted gift; rows compare their own giftBaseNo against it on every
     * bind.
     */
    private String selectedGiftNo;
    private Activity activity;
    /**
     * When non-empty, setGiftBeans searches the pages for this giftBaseNo and reports where it is
     * instead of selecting the first gift.
     */
    private String initialGiftNo;
    private boolean highlightMode;
    private boolean darkMode = false;
    Long selectedNumber;

    /**
     * Passes the category type and the layout chosen for it to GiftPageAdapter, which gets this
     * adapter to reach the bind methods.
     */
    private BaseQuickAdapter<GiftListBean, ViewHolder> createPageAdapter(int type) {
        return new GiftPageAdapter(this, getItemLayout(type), type);
    }

    /**
     * Type 1 categories use the fish layout, types 2 and 3 the prop layout, and any other type the
     * gift layout.
     */
    protected int getItemLayout(int type) {
        if (type == 1) {
            return R.layout.gift_plugin_fish;
        } else if (type == 2 || type == 3) {
            return R.layout.msg_prop_plugin_recycler_item;
        } else {
            return R.layout.msg_gift_plugin_recycler_item;
        }
    }

    public GiftFragmentAdapter(Activity activity, boolean highlightMode) {
        super();
        this.activity = activity;
        this.darkMode = highlightMode;
    }

    public GiftFragmentAdapter(Activity activity, boolean fg, boolean highlightMode) {
        this.highlightMode = highlightMode;
        this.activity = activity;
    }

    public interface OnGiftSelectListener {
        void onGiftSelected(GiftListBean giftListBean);
        void onGiftLocated(final int page, final int recycler,final int index);
    }

    public interface OnFishSelectListener{
        void onFishSelected(Long fishSelectedNumber);
    }

    public void onSelectionChanged(boolean isClearAll) {
    }

    /**
     * Gives the number field's text watcher and the send button's click listener both this adapter
     * and the same EditText.
     */
    protected void bindSendPanel(ViewHolder holder) {
        EditText numberEt = ((EditText) holder.getView(R.id.number));
        numberEt.addTextChangedListener(new NumberTextWatcher(this, numberEt));
        holder.getView(com.huancai.shuangyu.R.id.sure).setOnClickListener(new SendClickListener(this, numberEt));
    }

    public void setGiftBeans(List<GiftBean> models) {
        // buildPages runs before the null-activity check, so the page slices exist even when no
        // RecyclerViews can be inflated.
        giftBeans = models;
        buildPages();
        if (activity == null) {
            return;
        }
        if (!ListUtils.isEmpty(giftBeans)) {
            // Pages are rebuilt from scratch on each call, so the list never keeps RecyclerViews
            // from an earlier data set.
            recyclerViews.clear();
            boolean match = false;
            for (int i = 0; i < giftBeans.size(); i++) {
                int pageSize, categoryPageSize;
                if (giftBeans.get(i).giftList == null) {
                    pageSize = 0;
                } else {
                    // Same page count as in buildPages and getCount, which keeps recyclerViews
                    // aligned with pageGifts; for example 20 gifts give ceil(20 / 8) = 3 pages.
                    pageSize = (int) Math.ceil(giftBeans.get(i).giftList.size() * 1.0f / this.pageSize);
                }
                categoryPageSize = pageSize;
                for (int j = 0; j < pageSize; j++) {
                    RecyclerView giftRv = (RecyclerView) activity.getLayoutInflater().inflate(R.layout.gift_plugin_recycler, null).findViewById(R.id.gift_rv);
                    giftRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    boolean isFish = giftBeans.get(i).type == 1;
                    if(isFish){
                        giftRv.setLayoutManager(new LinearLayoutManager(activity));
                    }else {
                        // Grid pages get 5dp by 6dp item spacing and four columns; fish pages are
                        // a plain vertical list without spacing.
                        giftRv.addItemDecoration(new SpaceItemDecorationHV(DensityUtils.dp2px(activity, 5), DensityUtils.dp2px(activity, 6)));
                        giftRv.setLayoutManager(new GridLayoutManager(activity, 4));
                    }
                    BaseQuickAdapter<GiftListBean, ViewHolder> adapter = createPageAdapter(giftBeans.get(i).type);
                    giftRv.setAdapter(adapter);

                    // Index this page will have in recyclerViews, which is also its pager
                    // position.
                    int recyclerIndex = recyclerViews.size();
                    recyclerViews.add(giftRv);
                    final int currentCategoryIndex = i;
                    final boolean finalIsFish = isFish;
                    // 默认选中指定礼物
                    if (!TextUtils.isEmpty(initialGiftNo)) {
                        List<GiftListBean> gifts = giftBeans.get(i).giftList;
                        // The last page of a category takes whatever remains; with 20 gifts and j
                        // = 2 the slice is subList(16, 20).
                        List<GiftListBean> pageGifts = (j == categoryPageSize - 1) ? gifts.subList(this.pageSize * j, gifts.size()) :
                                gifts.subList(this.pageSize * j, this.pageSize * (j + 1));
                        for (int positionIndex = 0; positionIndex < pageGifts.size(); positionIndex++) {
                            if (initialGiftNo.equals(pageGifts.get(positionIndex).giftBaseNo)) {
                                if (this.giftSelectListener != null) {
                                    // Reports the category index, the page's pager position and
                                    // the gift's index within that page; match is set only when a
                                    // listener is registered.
                                    this.giftSelectListener.onGiftLocated(currentCategoryIndex, recyclerIndex, positionIndex % this.pageSize);
                                    match = true;
                                    break;
                                }
                            }
                        }
                        // Only on the last page of the last category, once every page has been
                        // searched, does a failed search fall back to reporting position 0, 0, 0.
                        if (i == giftBeans.size() - 1 && j == categoryPageSize - 1) {
                            if (!match && this.giftSelectListener != null) {
                                this.giftSelectListener.onGiftLocated(0, 0, 0);
                            }
                        }
                    } else {
                        // With no initial gift, every page built for the first category selects
                        // that category's first gift and notifies the listener.
                        if (i == 0) {
                            selectedGiftNo = giftBeans.get(0).giftList.get(0).giftBaseNo;
                            if (this.giftSelectListener != null) {
                                this.giftSelectListener.onGiftSelected(giftBeans.get(0).giftList.get(0));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Clicks in fish categories change the selection and highlight but do not call
                    // onGiftSelected.
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        GiftListBean giftListBean = (GiftListBean) adapter1.getItem(position);
                        selectedGiftNo = giftListBean.giftBaseNo;
                        if (giftSelectListener != null && !finalIsFish) {
                            giftSelectListener.onGiftSelected(giftListBean);
                        }
                        selectedView = view;
                        // Every page's grid is redrawn so no other page keeps the old highlight.
                        for (RecyclerView page : recyclerViews) {
                            page.getAdapter().notifyDataSetChanged();
                        }
                    });
                }
            }
        }
        // Also refreshes every page's inner adapter through the override below, so the new
        // selection is drawn.
        notifyDataSetChanged();
    }

    public List<RecyclerView> getRecyclerViews() {
        return this.recyclerViews;
    }


    /**
     * Returns one name per page rather than per category, each taken from the first gift of that
     * page.
     */
    public List<String> getCategoryNames() {
        List<String> categoryNames = new ArrayList<>();
        getRecyclerViews();
        for (int i = 0; i < pageGifts.size(); i++) {
            categoryNames.add(pageGifts.get(i).get(0).getCategoryName().toString());
        }
        return categoryNames;
    }


    public RecyclerView getCurrentRecyclerView() {
        return currentRecyclerView;
    }

    public void setOnGiftSelectListener(OnGiftSelectListener selectListener) {
        this.giftSelectListener = selectListener;
    }

    public void setOnFishSelectListener(OnFishSelectListener selectListener) {
        this.fishSelectListener = selectListener;
    }

    //计算页面指向和每页的礼物
    private void buildPages() {
        pageGifts.clear();
        pageOffsets.clear();
        totalPages = 0;
        pageOffsets.add(totalPages);
        for (int i = 0; i < giftBeans.size(); i++) {
            int pageSize;
            if (giftBeans.get(i) == null || giftBeans.get(i).giftList == null) {
                pageSize = 0;
            } else {
                pageSize = (int) Math.ceil(giftBeans.get(i).giftList.size() * 1.0f / this.pageSize);
            }

            totalPages += pageSize;
            pageOffsets.add(totalPages);
            for (int j = 0; j < pageSize; j++) {
                // Caps the slice end at the list size so the last page can be short.
                int end = Math.min((j + 1) * this.pageSize, giftBeans.get(i).giftList.size());
                pageGifts.add(new ArrayList<>(giftBeans.get(i).giftList.subList(j * this.pageSize, end)));
            }
        }
        // The loop adds one more offset than there are categories; the last one equals totalPages
        // and is removed.
        pageOffsets.removeLast();
    }

    @Override
    public int getCount() {
        // Recomputes the same page total that buildPages stores in totalPages.
        int count = 0;
        for (int i = 0; i < giftBeans.size(); i++) {
            count += (giftBeans.get(i) == null || giftBeans.get(i).giftList == null) ? 0 : (int) Math.ceil(giftBeans.get(i).giftList.size() * 1.0f / pageSize);
        }
        return count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the ViewPager drop and re-create every page on notifyDataSetChanged, so each page
        // gets its new slice from instantiateItem.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Uses the RecyclerView already built for this position instead of inflating one, which
        // relies on recyclerViews and pageGifts having matching indexes.
        RecyclerView giftRv = getRecyclerViews().get(position);
        ((BaseQuickAdapter<GiftListBean, ViewHolder>) giftRv.getAdapter()).setNewData(pageGifts.get(position));
        // The tag carries the category name of the page's first gift.
        giftRv.setTag(pageGifts.get(position).get(0).getCategoryName());
        container.addView(giftRv);
        return giftRv;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Remembers the page on screen; getCurrentRecyclerView and applySkinChange read it, so it
        // is null until the pager has set a primary page.
        currentRecyclerView = (RecyclerView) object;
    }

    @Override
    public void notifyDataSetChanged() {
        // Also redraws the rows of every page, since selection and skin changes are not in the
        // pager's own data.
        super.notifyDataSetChanged();
        for (RecyclerView recyclerView : getRecyclerViews()) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Changes the selection and notifies the listener without redrawing any page.
     */
    public void onGiftSelected(String selectedGiftNo, GiftListBean giftListBean) {
        this.selectedGiftNo = selectedGiftNo;
        if (this.giftSelectListener != null) this.giftSelectListener.onGiftSelected(giftListBean);
    }

    /**
     * Sets the selection background, then shows the dynamic icon for a selected gift or the static
     * icon otherwise, choosing between the SVGA view and the image view by the URL; box gifts,
     * with boxGiftFlag not 0, only get the background.
     */
    private void updateGiftIcon(boolean selected, View view, GiftListBean bean) {
        if (view == null) {
            return;
        }
        ConstraintLayout giftPluginLayout = view.findViewById(R.id.msg_gift_plugin_layout);
        // Selected rows use the game background in highlight mode and the regular one otherwise;
        // unselected rows have their background removed.
        giftPluginLayout.setBackgroundResource(selected ? (highlightMode ? R.mipmap.game_gift_select_bg : R.mipmap.xuanzhongg) : 0);
        if (bean.boxGiftFlag != 0) {
            return;
        }
        ImageView iconView = view.findViewById(R.id.msg_iv_gift);
        SVGAImageView svgView = view.findViewById(R.id.svgview);

        //礼物动画
        if (selected) {
            String dynamicIcon = bean.dynamicIcon;
            // A selected gift without a dynamic icon keeps the static image already bound and
            // hides the SVGA view.
            if (TextUtils.isEmpty(dynamicIcon)) {
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                }
                if (svgView != null) {
                    svgView.setVisibility(View.INVISIBLE);
                }
            } else {
                String url = dynamicIcon;
                // The .svga check here ignores case, so a URL ending in .SVGA also plays in the
                // SVGA view.
                if (url.toLowerCase().contains(".svga")) {
                    if (iconView != null) {
                        iconView.setVisibility(View.INVISIBLE);
                    }
                    if (svgView != null) {
                        svgView.setVisibility(View.VISIBLE);
                    }
                    svgView.setClearFromWindow(true);
                    svgView.setClearsAfterStop(false);
                    // Loads the animation without looping and hides the image view, so only one of
                    // the two views shows.
                    new ParserSvga(activity).loadSvga(dynamicIcon, svgView, false);
                } else {
                    if (iconView != null) {
                        iconView.setVisibility(View.VISIBLE);
                        // GIF URLs go through Glide into GiftIconTarget; other URLs go through
                        // ImageLoader2.
                        if (!TextUtils.isEmpty(dynamicIcon) && dynamicIcon.contains(".gif")) {
                            Glide.with(activity).asBitmap().load(dynamicIcon).into(new GiftIconTarget(this,
                                    iconView, iconView));
                        } else {
                            ImageLoader2.load(iconView, dynamicIcon);
                        }
                    }
                    if (svgView != null) {
                        svgView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else {
            // In this branch selected is false, so the URL is always the static icon.
            String url = selected ? bean.dynamicIcon : bean.staticIcon;
            if (!TextUtils.isEmpty(url)) {
                if (url.contains(".svga")) {
                    if (iconView != null) {
                        iconView.setVisibility(View.INVISIBLE);
                    }
                    if (svgView != null) {
                        svgView.setVisibility(View.VISIBLE);
                    }
                    svgView.setClearFromWindow(true);
                    svgView.setClearsAfterStop(false);
                    new ParserSvga(activity).loadSvga(url, svgView, false);
                } else {
                    if (iconView != null) {
                        iconView.setVisibility(View.VISIBLE);
                    }
                    if (svgView != null) {
                        // Stops the SVGA view and detaches and clears its drawables, so an
                        // animation left from a selected state stops and releases its frames once
                        // the row shows a static image.
                        svgView.setVisibility(View.GONE);
                        svgView.stopAnimation(true);
                        Drawable drawable = svgView.getDrawable();
                        if (drawable != null) {
                            drawable.setCallback(null);
                        }
                        svgView.setImageDrawable(null);
                        svgView.setBackgroundDrawable(null);
                    }
                    if (url.contains(".gif")) {
                        Glide.with(activity).asBitmap().load(url).into(new GifIconTarget(this,
                                iconView, iconView));
                    } else {
                        ImageLoader2.load(iconView, url);
                    }
                }
            }
        }
    }

    @NotNull
    private TextView createNameTextView(String text) {
        TextView tv = new TextView(activity);
        tv.setTextSize(10);
        tv.setText(text);
        tv.setLines(1);
        if (highlightMode || darkMode) {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.color_21256F));
        } else {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.white));
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        tv.setLayoutParams(params);
        return tv;
    }

    /**
     * A noble limit name, when set, replaces the price text.
     */
    public String getPriceText(GiftListBean item) {
        if (item.nobleLimitName != null) {
            return item.nobleLimitName;
        }
        return "" + NumberFormatUtils.formatPrice(String.valueOf(item.giftPrice));
    }

    protected void bindGiftItem(final ViewHolder holder, GiftListBean item) {
        boolean selected = TextUtils.equals(item.giftBaseNo, selectedGiftNo);
        // True when the gift is noble-flagged or has no noble limit name; then the coin icon shows
        // with the formatted price, otherwise the noble limit name is shown instead.
        boolean gold_fiish = (item.nobleFlag != null && item.nobleFlag == 1)||TextUtils.isEmpty(item.nobleLimitName);
        holder.setImageUrl(R.id.msg_iv_gift, item.staticIcon).showView(true, R.id.msg_iv_gift).showView(false, R.id.svgview).
                showView(gold_fiish,R.id.iv_coin);
        TextView tvGiftPrice = ((TextView) holder.getView(R.id.msg_tv_gift_price));
        if (highlightMode || darkMode) {
            tvGiftPrice.setTextColor(0xff3992a6);
        }
        tvGiftPrice.setText(!gold_fiish?getPriceText(item):(""+ NumberFormatUtils.formatPrice(String.valueOf(item.giftPrice))));
        ViewFlipper viewFlipper = holder.getView(R.id.view_flipper);
        viewFlipper.setInAnimation(activity, R.anim.gonggao_change_text_in);
        viewFlipper.setOutAnimation(activity, R.anim.gonggao_change_text_out);
        viewFlipper.setFlipInterval(3000);
        // Bound views are reused, so the old labels are removed before the gift name and optional
        // naming tip are added.
        viewFlipper.removeAllViews();
        viewFlipper.addView(createNameTextView(item.giftName));
        if (item.starNamedTip != null) {
            // The anchor name is shortened by UrlUtils.ellipsize with 4 before the 冠名 suffix is
            // appended.
            viewFlipper.addView(createNameTextView(UrlUtils.ellipsize(item.starNamedTip.getAnchorUserName(), 4) + "冠名"));
        }
        // Flips every 3 seconds only when a naming tip was added; a single label stays still.
        if (viewFlipper.getChildCount() > 1) {
            viewFlipper.startFlipping();
        } else {
            viewFlipper.stopFlipping();
        }

        updateGiftIcon(selected, holder.getView(R.id.msg_gift_plugin_layout), item);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.getView(R.id.msg_gift_plugin_layout).getLayoutParams();
        // Fits four items per row: with a 1080px screen and 48dp = 144px at density 3, each item
        // is (1080 − 144) / 4 = 234px wide.
        params.width = (DensityUtils.getScreenWidth((Context) activity) - DensityUtils.dp2px(activity, 48)) / 4;
        holder.getView(R.id.msg_gift_plugin_layout).setLayoutParams(params);

        holder.getView(R.id.label_gift).setVisibility(View.VISIBLE);
        ((GiftLabelView) holder.getView(R.id.label_gift)).setData(item);

        if (selected) {
            selectedView = holder.itemView;
        }

        holder.setGone(R.id.iv_gift_level, !TextUtils.isEmpty(item.giftLevelIcon()));
        ImageLoader.load(((ImageView) holder.getView(R.id.iv_gift_level)), item.giftLevelIcon());
        SkinListBean skinBean = item.findMyNowUseGiftSkin();
        // Copies the gift's current skin onto the bean itself, so the skin's icons, banner and
        // animation settings stay on that shared bean after binding; the animation URL is kept
        // only when animateFlag is 1.
        if (skinBean != null) {
            item.pmdBackUrl = skinBean.pmdBackUrl;
            item.pmdFlag = skinBean.pmdFlag;
            item.pmdKeepTime = skinBean.pmdKeepTime;
            item.animateFlag = skinBean.animateFlag;
            item.animateUrl = item.animateFlag == 1 ? skinBean.animateUrl : "";
            item.bannerFlag = skinBean.bannerFlag;
            item.staticIcon = skinBean.staticIcon;
            item.dynamicIcon = skinBean.dynamicIcon;
        }
        // Runs the icon update again so the skin's icons just copied onto the bean are the ones
        // shown.
        updateGiftIcon(selected, holder.getView(R.id.msg_gift_plugin_layout), item);
    }

    protected void bindPropItem(final ViewHolder holder, GiftListBean item) {
        // Both numbers must be non-empty, so an empty giftBaseNo never counts as selected.
        boolean selected = !TextUtils.isEmpty(item.giftBaseNo)
                && !TextUtils.isEmpty(selectedGiftNo)
                && TextUtils.equals(item.giftBaseNo, selectedGiftNo);
        StringBuilder nameAndQuantityAsStr = new StringBuilder();

        // Counts above 99 show as "x99+", for example 150 gives "name x99+" and 5 gives "name x5";
        // a count of 0 or less leaves the label empty.
        if (item.propsNum > 99) {
            nameAndQuantityAsStr.append(item.giftName).append(" x").append("99+");
        } else if (item.propsNum > 0) {
            nameAndQuantityAsStr.append(item.giftName).append(" x").append(item.propsNum);
        }
        holder.setImageUrl(R.id.msg_iv_gift, item.staticIcon).showView(true, R.id.msg_iv_gift).showView(false, R.id.svgview);
        TextView tvGiftName = ((TextView) holder.getView(R.id.msg_tv_gift_name));
        if (highlightMode || darkMode) {
            tvGiftName.setTextColor(ContextCompat.getColor(activity, R.color.color_21256F));
        }
        tvGiftName.setText(nameAndQuantityAsStr.toString());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.getView(R.id.msg_gift_plugin_layout).getLayoutParams();
        params.width = (DensityUtils.getScreenWidth((Context) activity) - DensityUtils.dp2px(activity, 48)) / 4;
        holder.getView(R.id.msg_gift_plugin_layout).setLayoutParams(params);
        if (selected) {
            selectedView = holder.itemView;
        }
        TextView tv_expiry_date = holder.getView(R.id.tv_expiry_date);
        long currentTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(item.invalidDateStr)) {
            // The literal 永久 (permanent) hides the expiry label; INVISIBLE keeps its space in the
            // layout.
            if ("永久".equals(item.invalidDateStr)) {
                tv_expiry_date.setVisibility(View.INVISIBLE);
                tv_expiry_date.setText("");
            } else {
                // A parsed expiry still in the future shows the remaining time; a past one hides
                // the label.
                long expiryDate = DateUtils.parseDateTimeToMillis(item.invalidDateStr);
                if (expiryDate > currentTime) {
                    tv_expiry_date.setVisibility(View.VISIBLE);
                    tv_expiry_date.setText(DateUtils.formatRemainingTime(expiryDate, currentTime));
                } else {
                    tv_expiry_date.setVisibility(View.INVISIBLE);
                    tv_expiry_date.setText("");
                }
            }
        } else {
            tv_expiry_date.setVisibility(View.INVISIBLE);
            tv_expiry_date.setText("");
        }
        holder.setGone(R.id.iv_gift_level, !TextUtils.isEmpty(item.giftLevelIcon()));
        ImageLoader.load(((ImageView) holder.getView(R.id.iv_gift_level)), item.giftLevelIcon());
        SkinListBean skinBean = item.findMyNowUseGiftSkin();
        if (skinBean != null) {
            item.pmdBackUrl = skinBean.pmdBackUrl;
            item.pmdFlag = skinBean.pmdFlag;
            item.pmdKeepTime = skinBean.pmdKeepTime;
            item.animateFlag = skinBean.animateFlag;
            item.animateUrl = item.animateFlag == 1 ? skinBean.animateUrl : "";
            item.bannerFlag = skinBean.bannerFlag;
            item.staticIcon = skinBean.staticIcon;
            item.dynamicIcon = skinBean.dynamicIcon;
        }
        updateGiftIcon(selected, holder.getView(R.id.msg_gift_plugin_layout), item);
    }

    /**
     * Updates only the page on screen: the first row whose giftBaseNo matches the change gets the
     * skin's icons and skin id, and only that row is redrawn.
     */
    public void applySkinChange(GiftSkinListFragment.SkinChange giftSelectFlag) {
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) getCurrentRecyclerView().getAdapter();
        if (baseQuickAdapter != null) {
            for (int i = 0; i < baseQuickAdapter.getData().size(); i++) {
                GiftListBean giftListRowBean = (GiftListBean) baseQuickAdapter.getData().get(i);
                if (TextUtils.equals(giftListRowBean.giftBaseNo, giftSelectFlag.getGiftNo())) {
                    giftListRowBean.staticIcon = giftSelectFlag.getSkinBean().getStaticIcon();
                    giftListRowBean.dynamicIcon = giftSelectFlag.getSkinBean().getDynamicIcon();
                    giftListRowBean.setMyNowUseSkin(giftSelectFlag.getSkinBean().getId());
                    baseQuickAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public void setSelectedNumber(Long selectedNumber) {
        this.selectedNumber = selectedNumber;
    }

    public LinkedList<Integer> getPageOffsets() {
        return pageOffsets;
    }

    public List<List<GiftListBean>> getGiftPageList() {
        return pageGifts;
    }

    public void setInitialGiftNo(String initialGiftNo) {
        this.initialGiftNo = initialGiftNo;
    }
    public List<GiftBean> getGiftBeans() {
        return giftBeans;
    }
}
