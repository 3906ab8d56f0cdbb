/*
 * Renders a two-column product grid with two layouts: type 1 resizes its image to a computed
 * square, and type 2 keeps the image size its layout declares. The constructor computes cell sizes
 * once. convert sizes the cell, adds a shadow and fills stock, name, price and the preview button
 * from the ProductBean. It also registers child clicks for the preview, send and exchange buttons.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.user.bean.ProductListBean;

import java.util.List;

/**
 * 商品
 */
public class ProductAdapter extends BaseMultiItemQuickAdapter<ProductListBean.ProductBean, BaseViewHolder> {
    /**
     * Cell width is the screen width minus dp2px(30), halved; e.g. 1080 px with dp2px(30) = 90
     * gives (1080 - 90) / 2 = 495.
     */
    private int itemWidth;
    /**
     * 1.2 times itemWidth, truncated; 495 gives 594.
     */
    private int itemHeight;
    /**
     * 0.58 times itemWidth, truncated; 495 gives 287.
     */
    private int imageSize;

    private Context mContext;

    public ProductAdapter(List<ProductListBean.ProductBean> data, Context context) {
        super(data);
        addItemType(1, R.layout.item_product_layout);
        addItemType(2, R.layout.item_product_light_layout);

        mContext = context;
        itemWidth = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(30)) / 2;
        itemHeight = (int) (itemWidth * 1.2);
        imageSize = (int) (itemWidth * 0.58);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean.ProductBean item) {
        ImageView iv_product = helper.getView(R.id.iv_product);
        int viewType = helper.getItemViewType();
        // Only type 1 resizes the image, and its layout must hold iv_product in a RelativeLayout
        // for this cast to succeed.
        if (viewType == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_product.getLayoutParams();
            layoutParams.width = layoutParams.height = imageSize;
            iv_product.setLayoutParams(layoutParams);
        }
        ImageLoader.loadImage(iv_product, item.getPicon(), 0, 0);

        RelativeLayout cl_root = helper.getView(R.id.cl_root);
        ShadowDrawable.setShadowDrawable(cl_root, Color.parseColor("#ffffff"), DensityUtils.dp2px(mContext, 4.0f), Color.parseColor("#80D9DADD"),
                DensityUtils.dp2px(mContext, 4.0f), 2, 4);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cl_root.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        cl_root.setLayoutParams(layoutParams);

        TextView tv_remain = helper.getView(R.id.tv_remain);
        // A limitStock of 1 shows the remaining count; otherwise the label turns INVISIBLE, which
        // keeps its space in the layout, and its text is cleared so a reused holder shows nothing.
        if (item.getLimitStock() == 1) {
            tv_remain.setVisibility(View.VISIBLE);
            tv_remain.setText("库存" + item.getRemnantStock() + "件");
        } else {
            tv_remain.setVisibility(View.INVISIBLE);
            tv_remain.setText("");
        }

        TextView tv_product_name = helper.getView(R.id.tv_product_name);
        // ptype 1 shows the bare name; every other ptype appends the lifetime, e.g. name "X" with
        // lifetime 30 becomes "X(30天)".
        if (item.getPtype() == 1) {
            tv_product_name.setText(item.getPname());
        } else {
            tv_product_name.setText(item.getPname() + "(" + item.getLifetime() + "天)");
        }

        TextView tv_price = helper.getView(R.id.tv_price);
        // Concatenating with an empty string passes the price to setText in its text form.
        tv_price.setText(item.getPrice() + "");

        TextView tv_preview = helper.getView(R.id.tv_preview);
        helper.addOnClickListener(R.id.tv_preview);
        helper.addOnClickListener(R.id.tv_send);
        helper.addOnClickListener(R.id.tv_exchange);
        // The preview button is visible only for ptype 3, although its click is registered on
        // every bind.
        if (item.getPtype() == 3) {
            tv_preview.setVisibility(View.VISIBLE);
        } else {
            tv_preview.setVisibility(View.GONE);
        }
    }
}
