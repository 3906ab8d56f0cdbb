/*
 * Renders a three-column grid of the user's owned decorations, where each item's type (1 to 4)
 * picks both a layout and the bean subclass that convert casts to. The constructor works out the
 * cell and image sizes once, from the screen width. For each row, convert sizes the cell, and for
 * types 1, 2 and 4 also the product image. It then fills the name, the remaining time and the
 * in-use state, and registers child clicks. Types 1 and 2 share one layout and add a preview
 * button, while types 3 and 4 each have their own layout.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

import java.util.List;

/**
 * @Description 我的装扮
 */
public class MyDressAdapter extends BaseMultiItemQuickAdapter<MyDressListBean.MultiDressBean, BaseViewHolder> {
    /**
     * Cell width is the screen width minus dp2px(24), split across three columns; e.g. a 1080 px
     * screen where dp2px(24) is 72 gives (1080 - 72) / 3 = 336.
     */
    private int itemWidth;
    /**
     * 1.3 times itemWidth, truncated to an int; 336 gives 436.
     */
    private int itemHeight;
    /**
     * Edge of the square product image, 0.63 times itemWidth, truncated; 336 gives 211.
     */
    private int imageSize;

    /**
     * Used in convert for color resources and dp conversion, so it must stay valid for as long as
     * the adapter binds rows.
     */
    private Context mContext;

    public MyDressAdapter(List<MyDressListBean.MultiDressBean> data, Context context) {
        super(data);
        // The type numbers must match what each MultiDressBean reports as its item type, because
        // convert casts the bean based on the view type.
        addItemType(1, R.layout.item_my_dress_common_layout);
        addItemType(2, R.layout.item_my_dress_common_layout);
        addItemType(3, R.layout.item_my_dress_light_layout);
        addItemType(4, R.layout.item_my_dress_bubble_layout);

        mContext = context;
        // Integer division drops any leftover pixels, so three cells plus the 24 dp can fall a
        // pixel or two short of the screen width.
        itemWidth = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(24)) / 3;
        itemHeight = (int) (itemWidth * 1.3);
        imageSize = (int) (itemWidth * 0.63);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDressListBean.MultiDressBean item) {
        // These five views are looked up for every type, so each of the three layouts must contain
        // all five ids, or the setters below fail on a null view.
        ImageView iv_product = helper.getView(R.id.iv_product);
        TextView tv_from = helper.getView(R.id.tv_from);
        TextView tv_product_name = helper.getView(R.id.tv_product_name);
        TextView tv_use = helper.getView(R.id.tv_use);
        TextView tv_product_days = helper.getView(R.id.tv_product_days);

        MyDressListBean.MultiDressBean multiItemBean = item;
        int viewType = helper.getItemViewType();

        // The view type decides the cast in each case; a bean whose item type does not match its
        // subclass throws ClassCastException.
        switch (viewType) {
            case 1: {
                // Only types 1 and 2 register the preview click; the tv_use click is registered
                // for every type after the switch.
                helper.addOnClickListener(R.id.tv_preview);
                MyDressListBean.MyCarBean data = (MyDressListBean.MyCarBean) multiItemBean;

                // In the shared common layout the image sits in a RelativeLayout, and both this
                // cast and the one in case 2 rely on that parent type.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_product.getLayoutParams();
                layoutParams.width = layoutParams.height = imageSize;
                iv_product.setLayoutParams(layoutParams);

                ImageLoader.loadImage(iv_product, data.getStaticUrl(), 0, 0);
                // Both branches set the visibility because holders are reused; without the GONE
                // branch a recycled row could keep the origin label of another car.
                if (!TextUtils.isEmpty(data.getVcarFrom())) {
                    tv_from.setVisibility(View.VISIBLE);
                    tv_from.setText(data.getVcarFrom());
                } else {
                    tv_from.setVisibility(View.GONE);
                }
                tv_product_name.setText(data.getVcarName());
                // A life time of 0 gets its own label in color_FF5D00; any other value, e.g. 7,
                // shows as "(7天)" in color_262626.
                if (data.getLifeTime() == 0) {
                    tv_product_days.setText("(不足1天)");
                    tv_product_days.setTextColor(mContext.getResources().getColor(R.color.color_FF5D00));
                } else {
                    tv_product_days.setText("(" + data.getLifeTime() + "天)");
                    tv_product_days.setTextColor(mContext.getResources().getColor(R.color.color_262626));
                }
                // For cars the in-use state comes from isWearing, while the other three types read
                // getUseFlag() == 1; in-use rows get color_FF78FD text on shape_gift_to_send, and
                // the rest get white text on shape_rechange.
                if (data.isWearing()) {
                    tv_use.setText("取消使用");
                    tv_use.setTextColor(mContext.getResources().getColor(R.color.color_FF78FD));
                    tv_use.setBackgroundResource(R.drawable.shape_gift_to_send);
                } else {
                    tv_use.setText("设为使用");
                    tv_use.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_use.setBackgroundResource(R.drawable.shape_rechange);
                }
            }
            break;

            case 2: {
                helper.addOnClickListener(R.id.tv_preview);
                MyDressListBean.MyHeadBean data = (MyDressListBean.MyHeadBean) multiItemBean;

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_product.getLayoutParams();
                layoutParams.width = layoutParams.height = imageSize;
                iv_product.setLayoutParams(layoutParams);

                ImageLoader.loadImage(iv_product, data.getHeadFrameUrl(), 0, 0);
                // Head frames have no origin, so this label is hidden for every type-2 row.
                tv_from.setVisibility(View.GONE);
                tv_product_name.setText(data.getHeadFrameName());
                // An invalid type of 1 shows the permanent label and skips the day count; only
                // other invalid types consult getInvalidDays, where 0 gets the separate short
                // label.
                if (data.getInvalidType() == 1) {
                    tv_product_days.setText("(永久)");
                    tv_product_days.setTextColor(mContext.getResources().getColor(R.color.color_FF5D00));
                } else {
                    if (data.getInvalidDays() == 0) {
                        tv_product_days.setText("(不足1天)");
                        tv_product_days.setTextColor(mContext.getResources().getColor(R.color.color_FF5D00));
                    } else {
                        tv_product_days.setText("(" + data.getInvalidDays() + "天)");
                        tv_product_days.setTextColor(mContext.getResources().getColor(R.color.color_262626));
                    }
                }
                if (data.getUseFlag() == 1) {
                    tv_use.setText("取消使用");
                    tv_use.setTextColor(mContext.getResources().getColor(R.color.color_FF78FD));
                    tv_use.setBackgroundResource(R.drawable.shape_gift_to_send);
                } else {
                    tv_use.setText("设为使用");
                    tv_use.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_use.setBackgroundResource(R.drawable.shape_rechange);
                }
            }
            break;

            case 3: {
                MyDressListBean.MyLightBean data = (MyDressListBean.MyLightBean) multiItemBean;
                // Type 3 never resizes its image, so the size that the light layout declares for
                // iv_product applies.
                tv_from.setVisibility(View.GONE);
                ImageLoader.loadImage(iv_product, data.getTurl(), 0, 0);
                tv_product_name.setText(data.getTname());
                if (data.getRemainDays() == 0) {
                    tv_product_days.setText("(不足1天)");
                    tv_product_days.setTextColor(mContext.getResources().getColor(R.color.color_FF5D00));
                } else {
                    tv_product_days.setText("(" + data.getRemainDays() + "天)");
                    tv_product_days.setTextColor(mContext.getResources().getColor(R.color.color_262626));
                }
                if (data.getUseFlag() == 1) {
                    tv_use.setText("取消使用");
                    tv_use.setTextColor(mContext.getResources().getColor(R.color.color_FF78FD));
                    tv_use.setBackgroundResource(R.drawable.shape_gift_to_send);
                } else {
                    tv_use.setText("设为使用");
                    tv_use.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_use.setBackgroundResource(R.drawable.shape_rechange);
                }
            }
            break;

            case 4: {
                MyDressListBean.MyBubbleBean data = (MyDressListBean.MyBubbleBean) multiItemBean;
                tv_from.setVisibility(View.GONE);

                // The bubble layout holds the image in a LinearLayout, hence a different
                // LayoutParams cast from types 1 and 2.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_product.getLayoutParams();
                layoutParams.width = layoutParams.height = imageSize;
                iv_product.setLayoutParams(layoutParams);

                ImageLoader.loadImage(iv_product, data.getImageUrl(), 0, 0);
                tv_product_name.setText(data.getName());
                // getForever() == 1 shows the permanent label; otherwise the remaining days follow
                // the same zero-versus-count rule as the other types.
                if (data.getForever() == 1) {
                    tv_product_days.setText("(永久)");
                    tv_product_days.setTextColor(mContext.getResources().getColor(R.color.color_FF5D00));
                } else {
                    if (data.getRemainDays() == 0) {
                        tv_product_days.setText("(不足1天)");
                        tv_product_days.setTextColor(mContext.getResources().getColor(R.color.color_FF5D00));
                    } else {
                        tv_product_days.setText("(" + data.getRemainDays() + "天)");
                        tv_product_days.setTextColor(mContext.getResources().getColor(R.color.color_262626));
                    }
                }
                if (data.getUseFlag() == 1) {
                    tv_use.setText("取消使用");
                    tv_use.setTextColor(mContext.getResources().getColor(R.color.color_FF78FD));
                    tv_use.setBackgroundResource(R.drawable.shape_gift_to_send);
                } else {
                    tv_use.setText("设为使用");
                    tv_use.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_use.setBackgroundResource(R.drawable.shape_rechange);
                }
            }
            break;
        }

        // Every layout must place cl_root inside a RelativeLayout, since its params are cast that
        // way below.
        RelativeLayout cl_root = helper.getView(R.id.cl_root);
        // Gives the cell a white background and a gray shadow color with 0x80 alpha, and passes 5
        // dp converted to pixels for both radius arguments.
        ShadowDrawable.setShadowDrawable(cl_root, Color.parseColor("#ffffff"), DensityUtils.dp2px(mContext, 5.0f), Color.parseColor("#80D9DADD"),
                DensityUtils.dp2px(mContext, 5.0f), 2, 2);

        // Setting the size on every bind keeps each cell at itemWidth by itemHeight, whatever size
        // the layout itself declares.
        RelativeLayout.LayoutParams llayoutParams = (RelativeLayout.LayoutParams) cl_root.getLayoutParams();
        llayoutParams.width = itemWidth;
        llayoutParams.height = itemHeight;
        cl_root.setLayoutParams(llayoutParams);

        // Registered last and for every type, so taps on tv_use reach the adapter's child-click
        // listener whichever case ran.
        helper.addOnClickListener(R.id.tv_use);
    }
}
