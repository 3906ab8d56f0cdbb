/*
 * Pages a gift list for a ViewPager, eight gifts per page, each page a RecyclerView in a
 * four-column grid with its own item adapter. updateGifts must run first: it copies the list,
 * splits it into giftPages through rebuildPages, builds one RecyclerView per page in pageViews at
 * the same index, selects the first gift and reports it to the listener. instantiateItem then
 * hands each page its slice, and setPrimaryItem tracks the visible page for onSkinChanged. A click
 * on any cell stores selectedGiftNo and redraws every page. bindGift and updateSelectionState draw
 * one cell from that shared selection and one shared SVGA player.
 */
package com.cybetra.yami.ui.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.core.image.ImageLoader2;
import com.garrolia.pick.core.util.ListUtils;
import com.garrolia.pick.core.base.ViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.widget.SpaceItemDecorationHV;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.SkinListBean;
import com.cybetra.yami.ui.live.utils.SVGAPlayUtil;
import com.cybetra.yami.ui.live.view.fragment.GiftSkinListFragment;

import java.util.ArrayList;
import java.util.List;

public class PropsAdapter extends PagerAdapter {

    private OnPropSelectListener listener;
    private Activity activity;
    private boolean isGameStyle;
    /**
     * giftBaseNo of the selected gift. bindGift compares each cell against it, so only cells with
     * this number get the highlight, and updateGifts resets it to the first gift.
     */
    private String selectedGiftNo;
    private boolean isSpecialStyle;
    /**
     * Created for the first selected SVGA cell and then moved to later ones, so one player serves
     * all pages.
     */
    private SVGAPlayUtil svgaHelper;
    private View selectedView;
    private List<GiftListBean> gifts = new ArrayList<>();

    public PropsAdapter(Activity activity, boolean b, int style) {
        this.activity = activity;
        // Style 1 or 2 turns on the alternate name color in bindGift, and any other value leaves
        // it off.
        isSpecialStyle = (style == 1 || style == 2);
    }

    public PropsAdapter(Activity activity, boolean b, boolean isGameStyle) {
        this.activity = activity;
        this.isGameStyle = isGameStyle;
    }

    /**
     * Gifts per page. With the four-column grid built in updateGifts this gives two rows per page.
     */
    private int pageSize = 8;

    /**
     * 对应的GridView的下标及子项Adapter
     */
    private List<RecyclerView> pageViews = new ArrayList<>();
    /**
     * Slices of gifts, matched by index to pageViews and rebuilt by rebuildPages and refreshPage.
     * The slices hold the same GiftListBean objects as gifts, not copies of them.
     */
    List<List<GiftListBean>> giftPages = new ArrayList<>();

    public void setSelected(boolean selected) {

    }

    /**
     * Records the selection and reports bean but redraws nothing, so the highlight moves only when
     * the cells are next bound.
     */
    public void selectGift(String giftName, GiftListBean bean) {
        selectedGiftNo = giftName;
        if (listener != null) {
            listener.onPropSelected(bean);
        }
    }

    public interface OnPropSelectListener {
        void onPropSelected(GiftListBean entity);
    }


    /**
     * Replaces the list and refreshes, but leaves giftPages and pageViews as they are; updateGifts
     * is the path that rebuilds the pages.
     */
    public void setGifts(List<GiftListBean> gifts) {
        this.gifts.clear();
        this.gifts.addAll(gifts);
        notifyDataSetChanged();
    }

    RecyclerView currentPage;

    public RecyclerView getCurrentPage() {
        return currentPage;
    }

    public List<GiftListBean> getGifts() {
        return gifts;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public List<RecyclerView> getPageViews() {

        return pageViews;
    }

    public List<List<GiftListBean>> getGiftPages() {
        return giftPages;
    }

    /**
     * 此方法是重点:
     * 判断instantiateItem(container,position)函数所返回来的Key与一个页面视图是否是原来的那个
     * 一般情况下key与value是同一个对象
     */
    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public int getCount() {
        // Rounds up so a partial last page counts: 17 gifts give ceil(2.125) = 3 pages, and 0
        // gifts give 0.
        return gifts == null ? 0 : (int) Math.ceil(1.0f * gifts.size() / pageSize);

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the ViewPager destroy and re-create every page on
        // notifyDataSetChanged, so instantiateItem reapplies the current slices.
        return PagerAdapter.POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Log.e("getCount***", "instantiateItem" + pageViews.size() + "");
        // Needs pageViews and giftPages to hold this position, which updateGifts builds. The page
        // tag is the category name of the slice's first gift, so the slice must not be empty.
        RecyclerView child = pageViews.get(position);
        BaseQuickAdapter<GiftListBean, ViewHolder> childAdapter = (BaseQuickAdapter<GiftListBean, ViewHolder>) child.getAdapter();
        childAdapter.setNewData(giftPages.get(position));
        child.setTag(giftPages.get(position).get(0).getCategoryName());
        container.addView(child);
        return child;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Each page's grid adapter is refreshed along with the pager, so its cells rebind against
        // the current selectedGiftNo.
        for (RecyclerView recyclerView : pageViews) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnPropSelectListener(OnPropSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Keeps the visible page for onSkinChanged, which has nothing to read until the pager has
        // set a primary item.
        currentPage = (RecyclerView) object;
    }

    protected int getItemLayoutRes() {
        //你自定义的Item布局
        return R.layout.msg_prop_plugin_recycler_item;
    }

    protected void bindGift(ViewHolder helper, GiftListBean item) {
        // A cell is selected when its giftBaseNo matches selectedGiftNo; TextUtils.equals also
        // treats two nulls as equal.
        boolean selected = TextUtils.equals(item.giftBaseNo, selectedGiftNo);
        StringBuilder sb = new StringBuilder();
        // The label is the name plus a count capped at 99+: propsNum 150 shows "name x99+", 5
        // shows "name x5", and 0 or less leaves the label empty.
        if (item.propsNum > 99) {
            sb.append(item.giftName).append(" x").append("99+");
        } else if (item.propsNum > 0) {
            sb.append(item.giftName).append(" x").append(item.propsNum);
        }
        // The static icon is drawn first. updateSelectionState then shows the SVGA or dynamic icon
        // for a selected cell.
        helper.setImageUrl(R.id.msg_iv_gift, item.staticIcon)
                .setViewsVisible(true, R.id.msg_iv_gift).setViewsVisible(false, R.id.svgview);

        TextView textView = helper.getView(R.id.msg_tv_gift_name);
        if (isGameStyle || isSpecialStyle) {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.color_21256F));
        }
        textView.setText(sb.toString());
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) helper.getView(R.id.msg_gift_plugin_layout).getLayoutParams();
        // Four cells share the screen width minus 48dp. For example, a 1080px screen at density 3
        // gives (1080 - 144) / 4 = 234px per cell.
        layoutParams.width = (DensityUtils.getScreenWidth((Context) activity) - DensityUtils.dp2px(activity, 48)) / 4;
        helper.getView(R.id.msg_gift_plugin_layout).setLayoutParams(layoutParams);
        if (selected) {
            selectedView = helper.itemView;
        }

        TextView tvExpiryDate = helper.getView(R.id.tv_expiry_date);
        long currentTime = System.currentTimeMillis();
        // The label shows the time left only for a future date. The literal 永久, a past date or an
        // empty string hide it, and INVISIBLE keeps its space so cell heights stay equal.
        if (!TextUtils.isEmpty(item.invalidDateStr)) {
            if ("永久".equals(item.invalidDateStr)) {
                tvExpiryDate.setVisibility(View.INVISIBLE);
                tvExpiryDate.setText("");
            } else {
                long expiryDate = DateUtils.parseDateTimeToMillis(item.invalidDateStr);
                if (expiryDate > currentTime) {
                    tvExpiryDate.setVisibility(View.VISIBLE);
                    tvExpiryDate.setText(DateUtils.formatRemainingTime(expiryDate, currentTime));
                } else {
                    tvExpiryDate.setVisibility(View.INVISIBLE);
                    tvExpiryDate.setText("");
                }

            }
        } else {
            tvExpiryDate.setVisibility(View.INVISIBLE);
            tvExpiryDate.setText("");
        }

        helper.setGone(R.id.iv_gift_level, !TextUtils.isEmpty(item.giftLevelIcon()));
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_gift_level), item.giftLevelIcon());

        // The active skin's assets and flags are copied into the bean itself. Because giftPages
        // shares these objects with gifts, the change lasts across rebinds. animateUrl is cleared
        // unless animateFlag is 1. The new staticIcon is what updateSelectionState loads for an
        // unselected cell.
        SkinListBean giftSkinBean = item.findMyNowUseGiftSkin();
        if (giftSkinBean != null) {

            item.pmdBackUrl = giftSkinBean.pmdBackUrl;
            item.pmdFlag = giftSkinBean.pmdFlag;
            item.pmdKeepTime = giftSkinBean.pmdKeepTime;
            item.animateFlag = giftSkinBean.animateFlag;
            item.animateUrl = item.animateFlag == 1 ? giftSkinBean.animateUrl : "";
            item.bannerFlag = giftSkinBean.bannerFlag;
            item.staticIcon = giftSkinBean.staticIcon;
            item.dynamicIcon = giftSkinBean.dynamicIcon;
        }
        updateSelectionState(selected, helper.getView(R.id.msg_gift_plugin_layout), item);
    }

    /**
     * If activity is null, the gifts are stored and paged, but no views are built and the listener
     * is not told.
     */
    public void updateGifts(List<GiftListBean> gifts) {
        this.gifts.clear();
        this.gifts.addAll(gifts);
        rebuildPages();
        if (activity == null) {
            return;
        }
        if (!ListUtils.isEmpty(gifts)) {
            // For a non-empty list the page views are rebuilt from scratch: each page gets a fresh
            // inflated grid with spacing, four columns and its own adapter.
            pageViews.clear();
            int numPages = (gifts == null) ? 0 : (int) Math.ceil(1.0f * gifts.size() / pageSize);
            for (int i = 0; i < numPages; i++) {
                // 每个页面都是inflate出一个新实例
                View view = activity.getLayoutInflater().inflate(R.layout.gift_plugin_recycler, null);
                RecyclerView gridView = view.findViewById(R.id.gift_rv);
                gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);//去掉水波纹
                gridView.addItemDecoration(new SpaceItemDecorationHV(DensityUtils.dp2px(activity, 5), DensityUtils.dp2px(activity, 6)));
                gridView.setLayoutManager(new GridLayoutManager(activity, 4));
                // 每个页面的Gridview设置Adapter
                BaseQuickAdapter quickAdapter = createPageAdapter();
                gridView.setAdapter(quickAdapter);
                pageViews.add(gridView);
                // The selection resets to the first gift of the new list. It is the same value on
                // every pass of the loop.
                selectedGiftNo = this.gifts.get(0).giftBaseNo;
                quickAdapter.notifyDataSetChanged();
                // A click records the selection, reports it, and redraws every page's grid so no
                // other page keeps the old highlight.
                quickAdapter.setOnItemClickListener((adapter, view1, position1) -> {
                    GiftListBean entity1 = (GiftListBean) adapter.getItem(position1);
                    selectedGiftNo = entity1.giftBaseNo;
                    if (listener != null) {
                        listener.onPropSelected(entity1);
                    }
                    selectedView = view1;
                    for (RecyclerView page : pageViews) {
                        page.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        }
        // Makes the pager re-create its pages from the new pageViews, then reports the first gift
        // as the initial selection.
        notifyDataSetChanged();
        if (listener != null && gifts != null && gifts.size() > 0) {
            listener.onPropSelected(gifts.get(0));
        }
    }


    /**
     * Each page gets its own adapter, built from this pager adapter and the item layout, so a
     * subclass can change the cell layout through getItemLayoutRes.
     */
    private BaseQuickAdapter<GiftListBean, ViewHolder> createPageAdapter() {
        return new PropsGiftAdapter(this, getItemLayoutRes());
    }

    private void updateSelectionState(boolean selected, View view, GiftListBean entity) {
        if (view == null) {
            return;
        }
        // view is msg_gift_plugin_layout itself, and findViewById returns the view when it carries
        // the id, so constraintLayout is that same view.
        ConstraintLayout constraintLayout = view.findViewById(R.id.msg_gift_plugin_layout);
        //选中
        constraintLayout.setBackgroundResource(selected ? (isGameStyle ? R.mipmap.game_gift_select_bg : R.mipmap.xuanzhongg) : 0);
        ImageView ivGift = view.findViewById(R.id.msg_iv_gift);
        SVGAImageView svga = view.findViewById(R.id.svgview);
        if (selected) {
            // Posts giftFeature on every bind of the selected cell, not only when the selection
            // changes.
            EventBusHelper.post("REFRESH_PROPS_SELECT_GIFT_STATE",entity.giftFeature);
            if (TextUtils.isEmpty(entity.dynamicIcon)) {
                if (ivGift != null) {
                    ivGift.setVisibility(View.VISIBLE);
                }
                if (svga != null) {
                    svga.setVisibility(View.INVISIBLE);
                }
            } else {
                // The extension check ignores case. One SVGAPlayUtil is shared and moved to
                // the most recently bound selected cell.
                if (entity.dynamicIcon.toLowerCase().contains(".svga")) {
                    if (ivGift != null) {
                        ivGift.setVisibility(View.INVISIBLE);
                    }
                    if (svga != null) {
                        svga.setVisibility(View.VISIBLE);
                    }

                    if (svgaHelper == null) {
                        svgaHelper = new SVGAPlayUtil(activity, svga);
                    } else {
                        svgaHelper.setView(svga);
                    }
                    // 999 loops keep the selected cell's animation repeating while it stays
                    // selected.
                    svgaHelper.setLoops(999);
                    svgaHelper.load(entity.dynamicIcon);
                } else {
                    if (ivGift != null) {
                        ivGift.setVisibility(View.VISIBLE);
                        ImageLoader2.loadImage(ivGift, entity.dynamicIcon);
                    }
                    if (svga != null) {
                        svga.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else {
            // For an unselected cell, the SVGA view is hidden with GONE, its animation is stopped
            // and its drawable is detached, so a recycled cell does not keep playing. The static
            // icon is then loaded.
            if (ivGift != null) {
                ivGift.setVisibility(View.VISIBLE);
            }
            if (svga != null) {
                svga.setVisibility(View.GONE);
                svga.stopAnimation(true);
                Drawable drawable = svga.getDrawable();
                if (drawable != null) {
                    drawable.setCallback(null);
                }
                svga.setImageDrawable(null);
                svga.setBackgroundDrawable(null);
            }
            ImageLoader2.loadImage(ivGift, selected ? entity.dynamicIcon : entity.staticIcon);
        }
    }

    public void rebuildPages() {
        giftPages.clear();
        // Splits gifts into copied slices of pageSize: 17 gifts give [0,8), [8,16) and [16,17).
        // The copies keep the pages intact when gifts is later cleared and refilled.
        int numPages = (gifts == null) ? 0 : (int) Math.ceil(1.0f * gifts.size() / pageSize);
        for (int i = 0; i < numPages; i++) {
            int endIndex = Math.min(pageSize * (i + 1), gifts.size());
            giftPages.add(new ArrayList<>(gifts.subList(pageSize * i, endIndex)));
        }
    }

    /**
     * Rebuilds every slice but rebinds only the grid at position, which must exist in pageViews
     * and giftPages. An empty gift list gives that grid an empty list. The final notify re-creates
     * the pages through instantiateItem.
     */
    public void refreshPage(int position) {
        giftPages.clear();

        int numPages = (gifts == null) ? 0 : (int) Math.ceil(1.0f * gifts.size() / pageSize);
        for (int i = 0; i < numPages; i++) {
            int endIndex = Math.min(pageSize * (i + 1), gifts.size());
            giftPages.add(new ArrayList<>(gifts.subList(pageSize * i, endIndex)));
        }
        if(gifts.size()==0){
            giftPages.clear();
        }
        RecyclerView recyclerView = pageViews.get(position);
        if (giftPages != null && giftPages.size() != 0) {
            BaseQuickAdapter<GiftListBean, ViewHolder> childAdapter = (BaseQuickAdapter<GiftListBean, ViewHolder>) recyclerView.getAdapter();
            childAdapter.setNewData(giftPages.get(position));
            recyclerView.setTag(giftPages.get(position).get(0).getCategoryName());
        }else{
            List<GiftListBean>gifts=new ArrayList<>();
            BaseQuickAdapter<GiftListBean, ViewHolder> childAdapter = (BaseQuickAdapter<GiftListBean, ViewHolder>) recyclerView.getAdapter();
            childAdapter.setNewData(gifts);
        }
        notifyDataSetChanged();
    }

    public void onSkinChanged(GiftSkinListFragment.SkinChange skinChange) {
        // Searches only the visible page and updates only the first gift whose giftBaseNo matches.
        // That bean gets the new icons and skin id, and just its cell rebinds. getCurrentPage must
        // not be null.
        BaseQuickAdapter<GiftListBean, ViewHolder> currentPageAdapter = (BaseQuickAdapter<GiftListBean, ViewHolder>) getCurrentPage().getAdapter();
        if (currentPageAdapter != null) {
            for (int position = 0; position < (currentPageAdapter.getData().size()); position++) {
                GiftListBean data = currentPageAdapter.getData().get(position);
                if (TextUtils.equals(data.giftBaseNo, skinChange.getGiftNo())) {
                    data.staticIcon = skinChange.getSkinBean().getStaticIcon();
                    data.dynamicIcon = skinChange.getSkinBean().getDynamicIcon();
                    data.setMyNowUseSkin(skinChange.getSkinBean().getId());
                    currentPageAdapter.notifyItemChanged(position);
                    break;
                }
            }
        }
    }
}
