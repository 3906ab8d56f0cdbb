/*
 * Shows a gift list in a ViewPager as pages of up to eight gifts, each page a four-column
 * RecyclerView grid with its own GiftListAdapter, while convert binds each gift cell. updateGifts
 * is the entry point: it copies the list, slices it with paginate, inflates one grid per page into
 * pageViews and preselects the first gift, and instantiateItem later hands each grid its slice.
 * The selected gift is shared by all pages through selectedGiftNo, selectedView and
 * selectedViewGift, and updateItemSelection switches a cell's background and its static, animated
 * or SVGA icon. setGifts alone rebuilds neither pages nor pageViews, so instantiateItem relies on
 * updateGifts having run for the current list.
 */
package com.cybetra.yami.ui.live.adapter;

import android.app.Activity;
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
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.quatatec.plus.statistic.util5.CollectionUtils;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.widget.LeftBottomSpaceDecoration;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.utils.VoiceGiftStaticLoader;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {

    /**
     * Flat list owned by the adapter; setGifts and updateGifts clear it and refill it with a copy
     * of the caller's elements.
     */
    private List<GiftListBean> gifts = new ArrayList<>();
    /**
     * With the four-column grid, eight items fill two rows per page.
     */
    private int pageSize = 8;// 每页展示的个数
    /**
     * One grid per page, indexed like pages; only updateGifts with a non-empty list rebuilds it.
     */
    private List<RecyclerView> pageViews = new ArrayList<>();
    /**
     * Each page is a new ArrayList over a subList, so later changes to gifts do not alter a slice
     * already given to a grid adapter.
     */
    List<List<GiftListBean>> pages = new ArrayList<>();
    RecyclerView currentRecyclerView;

    private Activity activity;
    /**
     * Cell last shown as selected and its gift, kept so the highlight can be cleared when another
     * cell is tapped or selectGift runs.
     */
    private View selectedView;
    private GiftListBean selectedViewGift;
    public boolean showLoveValue;

    protected int getItemLayoutRes() {
        return R.layout.msg_prop_plugin_recycler_item;
    }

    /**
     * 选择礼物的回调
     */
    public interface OnPropSelectListener {
        void onPropSelected(GiftListBean propsModel);
    }

    /**
     * Compared with each gift's giftBaseNo in convert to decide which cell draws as selected.
     */
    private String selectedGiftNo;
    private OnPropSelectListener listener;
    /**
     * Created on the first selection of an SVGA gift, then reused by pointing it at the current
     * cell's SVGAImageView.
     */
    private VoiceGiftStaticLoader svgaPlayer;
    /**
     * Switches the gift name color and the selected-cell background.
     */
    private boolean gameStyle;

    public GiftPagerAdapter(Activity activity, boolean showLoveValue) {
        this.activity = activity;
        this.showLoveValue = showLoveValue;
    }

    public GiftPagerAdapter(Activity activity, boolean showLoveValue, boolean gameStyle) {
        this.activity = activity;
        this.showLoveValue = showLoveValue;
        this.gameStyle = gameStyle;
    }

    /**
     * Each page gets its own adapter instance, so one page's data change does not disturb another
     * page's grid.
     */
    private BaseQuickAdapter<GiftListBean, ViewHolder> createAdapter() {
        return new GiftListAdapter(this, getItemLayoutRes());
    }

    /**
     * Records the new selection and always notifies the listener, even with a null gift; a
     * non-null gift only clears the old cell's highlight here, and the new one appears when cells
     * next bind through convert.
     */
    public void selectGift(String giftBaseNo, GiftListBean gift) {
        selectedGiftNo = giftBaseNo;
        if (listener != null) {
            listener.onPropSelected(gift);
        }
        if (gift == null) {
            return;
        }
        updateItemSelection(false, selectedView, selectedViewGift);
    }

    /**
     * Replaces the data and notifies, but does not re-run paginate, so pages keep their old
     * slices.
     */
    public void setGifts(List<GiftListBean> giftList) {
        this.gifts.clear();
        this.gifts.addAll(giftList);
        notifyDataSetChanged();
    }

    public RecyclerView getCurrentRecyclerView() {
        return currentRecyclerView;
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

    @Override
    public int getCount() {
        // Page count is the ceiling of size divided by eight: 17 gifts give 2.125, so 3 pages; an
        // empty list gives 0.
        return gifts == null ? 0 : (int) (Math.ceil(gifts.size() * 1.0f / pageSize));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the RecyclerView itself as the page key, so identity comparison
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Log.e("getCount***", "instantiateItem" + pageViews.size());
        // position indexes both pageViews and pages, so both must hold at least getCount entries.
        RecyclerView recyclerView = pageViews.get(position);
        BaseQuickAdapter<GiftListBean, ViewHolder> adapter = (BaseQuickAdapter<GiftListBean, ViewHolder>) recyclerView.getAdapter();
        adapter.setNewData(pages.get(position));
        // paginate never makes an empty slice, so get(0) exists; the grid is tagged with its first
        // gift's category name.
        recyclerView.setTag(pages.get(position).get(0).getCategoryName());
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Also rebinds every grid, so changes such as showLoveValue reach cells already on screen.
        for (RecyclerView pageView : pageViews) {
            pageView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the ViewPager destroy and re-instantiate all pages on each notify, so
        // instantiateItem hands out fresh slices.
        return POSITION_NONE;
    }

    /**
     * Binds one gift cell: name and count label, icon, selection state, width and love value.
     */
    protected void convert(ViewHolder viewHolder, GiftListBean item) {
        // Selection is matched by giftBaseNo, not object identity, so it survives the list being
        // refilled.
        boolean selected = TextUtils.equals(item.giftBaseNo, selectedGiftNo);
        StringBuilder builder = new StringBuilder();
        // Above 99 the label reads "name x99+", 1 to 99 reads e.g. "name x5", and 0 or less leaves
        // the label empty, name included.
        if (item.propsNum > 99) {
            builder.append(item.giftName).append(" x").append("99+");
        } else if (item.propsNum > 0) {
            builder.append(item.giftName).append(" x").append(item.propsNum);
        }
        // Each bind resets the cell to its static icon and hides the SVGA view, so a recycled cell
        // does not keep another gift's animation before updateItemSelection applies the real
        // state.
        viewHolder.setImageUrl(R.id.msg_iv_gift, item.staticIcon).
                setViewVisible(true, R.id.msg_iv_gift).
                setViewVisible(false, R.id.svgview);
        TextView tvGiftName = viewHolder.getView(R.id.msg_tv_gift_name);
        if (gameStyle) {
            tvGiftName.setTextColor(ContextCompat.getColor(activity, R.color.color_21256F));
        }
        tvGiftName.setText(builder.toString());
        updateItemSelection(selected, viewHolder.getView(R.id.msg_gift_plugin_layout), item);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHolder.getView(R.id.msg_gift_plugin_layout).getLayoutParams();
        // Four cells share the screen width less 80dp: a 1080px screen at density 3 gives (1080 -
        // 240) / 4 = 210px.
        layoutParams.width = (DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 80f)) / 4;
        viewHolder.getView(R.id.msg_gift_plugin_layout).setLayoutParams(layoutParams);
        // Remembers the bound selected cell so the next tap can clear its highlight.
        if (selected) {
            selectedView = viewHolder.itemView;
            selectedViewGift = item;
        }
        bindLoveValue(item.loveValue, viewHolder.getView(R.id.tv_LoveValue));
    }

    /**
     * Zero and positive values get the pink background and negatives the blue one; the whole label
     * is hidden when showLoveValue is false.
     */
    private void bindLoveValue(int loveValue, TextView tvLoveValue) {
        if (showLoveValue) {
            tvLoveValue.setVisibility(View.VISIBLE);
            tvLoveValue.setText(NumberFormatUtils.formatLongWanWithSign(loveValue));
            if (loveValue >= 0) {
                tvLoveValue.setBackgroundResource(R.drawable.shape_love_value_pink);
            } else {
                tvLoveValue.setBackgroundResource(R.drawable.shape_love_value_blue);
            }
        } else {
            tvLoveValue.setVisibility(View.GONE);
        }
    }

    public void updateGifts(List<GiftListBean> giftList) {
        this.gifts.clear();
        this.gifts.addAll(giftList);
        // Pages must be rebuilt before the grids so that pages and pageViews end up with the same
        // count.
        paginate();
        //初始化视图
        if (activity == null) {
            return;
        }
        // An empty list leaves the old grids in place; getCount is then 0, so none are shown.
        if (!CollectionUtils.isEmpty(giftList)) {
            pageViews.clear();
            int total = gifts == null ? 0 : (int) (Math.ceil(gifts.size() * 1.0f / pageSize));
            for (int i = 0; i < total; i++) {
                //每个页面都是inflate出一个新实例
                View view = activity.getLayoutInflater().inflate(R.layout.gift_plugin_recycler, null, false);
                RecyclerView rvGift = view.findViewById(R.id.gift_rv);
                rvGift.setOverScrollMode(View.OVER_SCROLL_NEVER);
                rvGift.addItemDecoration(new LeftBottomSpaceDecoration(DensityUtils.dp2px(activity, 5f), DensityUtils.dp2px(activity, 6f)));
                GridLayoutManager manager = new GridLayoutManager(activity, 4);
                rvGift.setLayoutManager(manager);
                BaseQuickAdapter<GiftListBean, ViewHolder> adapter = createAdapter();
                rvGift.setAdapter(adapter);
                pageViews.add(rvGift);
                // Set on each loop pass to the same value, which preselects the first gift of the
                // whole list.
                selectedGiftNo = gifts.get(0).giftBaseNo;
                adapter.notifyDataSetChanged();
                // Tap handler: records and highlights the tapped gift, notifies the listener,
                // clears the previous cell's highlight, then rebinds only this page's grid so
                // convert redraws it.
                adapter.setOnItemClickListener((adapter1, view1, position) -> {
                    GiftListBean item = (GiftListBean) adapter1.getItem(position);
                    selectedGiftNo = item.giftBaseNo;
                    updateItemSelection(true, view1, item);
                    if (listener != null) {
                        listener.onPropSelected(item);
                    }
                    // Tapping the already-selected cell skips the clear, otherwise it would be
                    // unhighlighted right after being highlighted.
                    if (view1 != selectedView) {
                        if (selectedView != null) {
                            updateItemSelection(false, selectedView, selectedViewGift);
                        }
                    }
                    selectedView = view1;
                    selectedViewGift = item;
                    adapter.notifyDataSetChanged();
                });
            }
        }
        // Rebuilds the pager, then reports the preselected first gift so the listener starts in
        // step with selectedGiftNo.
        notifyDataSetChanged();
        if (listener != null) {
            if (gifts != null && gifts.size() > 0) {
                listener.onPropSelected(gifts.get(0));
            }
        }
    }

    /**
     * Applies or clears one cell's selected look; a null view is ignored.
     */
    private void updateItemSelection(boolean selected, View view, GiftListBean item) {
        if (view == null) {
            return;
        }
        ConstraintLayout layout = view.findViewById(R.id.msg_gift_plugin_layout);
        // Zero removes the background, which is how an unselected cell is drawn.
        int resId = 0;
        if (selected) {
            resId = gameStyle ? R.mipmap.game_gift_select_bg : R.mipmap.xuanzhongg;
        }
        layout.setBackgroundResource(resId);
        ImageView ivGift = view.findViewById(R.id.msg_iv_gift);
        SVGAImageView imageView = view.findViewById(R.id.svgview);
        if (selected) {
            // Posts the gift's giftFeature, wrapped in an Integer, on the
            // REFRESH_PROPS_SELECT_GIFT_STATE event so other screens can react to the new
            // selection.
            EventBusUtils.post("REFRESH_PROPS_SELECT_GIFT_STATE", Integer.valueOf(item.giftFeature));
            // No dynamic icon keeps the static image; a name containing ".svga", in any case,
            // plays in the SVGA view; any other dynamic icon loads into the ImageView.
            if (TextUtils.isEmpty(item.dynamicIcon)) {
                if (ivGift != null) {
                    ivGift.setVisibility(View.VISIBLE);
                }
                if (imageView != null) {
                    imageView.setVisibility(View.INVISIBLE);
                }
            } else if (item.dynamicIcon.toLowerCase().contains(".svga")) {
                if (ivGift != null) {
                    ivGift.setVisibility(View.INVISIBLE);
                }
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                if (svgaPlayer == null) {
                    svgaPlayer = new VoiceGiftStaticLoader(activity, imageView);
                } else {
                    svgaPlayer.setSvgaView(imageView);
                }
                svgaPlayer.setLoops(999);//设置播放次数
                svgaPlayer.load(item.dynamicIcon);
            } else {
                if (ivGift != null) {
                    ivGift.setVisibility(View.VISIBLE);
                    ImageLoader2.loadImage(ivGift, item.dynamicIcon);
                }
                if (imageView != null) {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (ivGift != null) {
                ivGift.setVisibility(View.VISIBLE);
            }
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
                // On deselect the animation is stopped and its drawable detached and dropped, so
                // an off-screen or recycled cell keeps no running animation.
                imageView.stopAnimation(true);
                Drawable drawable = imageView.getDrawable();
                if (drawable != null) {
                    drawable.setCallback(null);
                }
                imageView.setImageDrawable(null);
                imageView.setBackgroundDrawable(null);
            }
            // selected is false in this branch, so this always loads the static icon.
            ImageLoader2.loadImage(ivGift, selected ? item.dynamicIcon : item.staticIcon);
        }
    }

    /**
     * Slices gifts into pages: 17 gifts give [0,8), [8,16) and [16,17).
     */
    public void paginate() {
        pages.clear();
        int total = gifts == null ? 0 : (int) (Math.ceil(gifts.size() * 1.0f / pageSize));
        for (int i = 0; i < total; i++) {
            int index = (i + 1) * pageSize;
            if (index > gifts.size()) {
                index = gifts.size();
            }
            pages.add(new ArrayList<>(gifts.subList(i * pageSize, index)));
        }
    }


    /**
     * Rebuilds all slices but refills only the grid at index, giving it an empty list when there
     * are no gifts; index must be below pageViews.size(), and also below pages.size() when gifts
     * is non-empty.
     */
    public void refreshPage(int index) {
        pages.clear();
        int total = gifts == null ? 0 : (int) (Math.ceil(gifts.size() * 1.0f / pageSize));
        for (int i = 0; i < total; i++) {
            int index1 = (i + 1) * pageSize;
            if (index1 > gifts.size()) {
                index1 = gifts.size();
            }
            pages.add(new ArrayList<>(gifts.subList(i * pageSize, index1)));
        }

        if (gifts.size() == 0) {
            pages.clear();
        }
        RecyclerView myRecycler = pageViews.get(index);
        if (pages == null || pages.size() == 0) {
            List<GiftListBean> list = new ArrayList<>();
            BaseQuickAdapter<GiftListBean, ViewHolder> adapter = (BaseQuickAdapter<GiftListBean, ViewHolder>) myRecycler.getAdapter();
            adapter.setNewData(list);
        } else {
            BaseQuickAdapter<GiftListBean, ViewHolder> adapter = (BaseQuickAdapter<GiftListBean, ViewHolder>) myRecycler.getAdapter();
            adapter.setNewData(pages.get(index));
            myRecycler.setTag(pages.get(index).get(0).getCategoryName());
        }
        notifyDataSetChanged();
    }

    public void setOnPropSelectListener(OnPropSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Tracks the page the ViewPager treats as current, returned by getCurrentRecyclerView.
        this.currentRecyclerView = (RecyclerView) object;
    }

    public List<List<GiftListBean>> getPages() {
        return pages;
    }

    public void setShowLoveValue(boolean showLoveValue) {
        this.showLoveValue = showLoveValue;
        // Notifying rebinds every grid, so love values appear or vanish at once.
        notifyDataSetChanged();
    }
}
