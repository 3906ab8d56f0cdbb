/*
 * Shows dress-up products in a two-column grid and reacts to three buttons on each card: exchange
 * opens an exchange dialog, preview shows a head frame or vehicle, and send opens a receiver list.
 * setProductList feeds both the adapter and mProductList, and click positions index into
 * mProductList, so the two must stay in step. The chosen product for sending is kept in
 * mSelectedProduct until the receiver dialog calls back onReceiverSelected. Exchange and send
 * clicks are also reported to TrackingHelper with the product name.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.activity.PreviewDressUpActivity;
import com.cybetra.yami.ui.user.adapter.ProductAdapter;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;
import com.cybetra.yami.ui.user.bean.ProductListBean;
import com.cybetra.yami.ui.user.fragment.dialog.ExchangeGiftDialogFragment;
import com.cybetra.yami.ui.user.fragment.dialog.ExchangeGiftReceiverListDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class DressUpMainFragment extends BaseLazyFragment implements ExchangeReceiverListFragment.ReceiverSelectListener {

    @BindView(R.id.rv_product)
    RecyclerView mRvProduct;

    /**
     * Starts with null data until setProductList supplies products.
     */
    private ProductAdapter mAdapter;
    /**
     * Created once and reused for every send click; this fragment is its listener.
     */
    private ExchangeGiftReceiverListDialog mReceiverDialog;
    private ProductListBean mProductList;
    /**
     * Set on a send click and read later in onReceiverSelected.
     */
    private ProductListBean.ProductBean mSelectedProduct;

    @Override
    public void initViews() {
        mRvProduct.setLayoutManager(new GridLayoutManager(context, 2));
        mAdapter = new ProductAdapter(null, context);
        mRvProduct.setAdapter(mAdapter);

        mReceiverDialog = new ExchangeGiftReceiverListDialog();
        mReceiverDialog.setListener(this);

        // Positions index into mProductList, so clicks work only after setProductList has stored a
        // non-empty list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Rapid repeated taps are ignored before any dialog or tracking call.
            if (CommonUtils.isQuickTap()) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_exchange:
                    // The single-argument form with mode 1 is used for exchange; sending uses the
                    // receiver form with mode 2.
                    ExchangeGiftDialogFragment.newInstance(mProductList.getProducts().get(position), 1).show(getChildFragmentManager(), "");
                    JSONObject extra1 = new JSONObject();
                    try {
                        extra1.put("good_name",mProductList.getProducts().get(position).getPname());
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    TrackingHelper.trackClickEventWithExtra("exchange_button_click","兑换按钮点击","personalized_dress_up_page","personalized_dress_up_page", extra1);
                    break;
                case R.id.tv_preview:
                    handleProductClick(mProductList.getProducts().get(position));
                    break;
                case R.id.tv_send:
                    // Saved here because the receiver arrives later through onReceiverSelected.
                    mSelectedProduct = mProductList.getProducts().get(position);
                    mReceiverDialog.show(getChildFragmentManager(), "ExchangeGiftReceiverListDialog");
                    //赠送按钮点击埋点
                    JSONObject extra = new JSONObject();
                    try {
                        extra.put("good_name",mSelectedProduct.getPname());
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    TrackingHelper.trackClickEventWithExtra("give_button_click","赠送按钮点击","personalized_dress_up_page","personalized_dress_up_page", extra);
                    break;
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Overridden with an empty body, so no loading page is created by this fragment.
     */
    @Override
    protected void createLoadingPage() {

    }

    @Override
    public void onReceiverSelected(AttentionAndFansBean receiver) {
        // Uses the product saved at the last send click.
        ExchangeGiftDialogFragment.newInstance(mSelectedProduct, receiver, 2)
                .show(getChildFragmentManager(), "");
    }

    private void handleProductClick(ProductListBean.ProductBean productBean) {
        // ptype 3 posts the icon for head-frame preview and ptype 2 opens PreviewDressUpActivity
        // with the product id; any other type does nothing.
        if (productBean.getPtype() == 3) {
            //ptype 为3 头像框预览
            EventBusUtils.post("SP_PREVIEW_DRESS_UP_HEAD_FRAME", productBean.getPicon());
        } else {
            //ptype 为2 座驾预览
            if (productBean.getPtype() == 2) {
                Intent intent = new Intent(context, PreviewDressUpActivity.class);
                intent.putExtra("carId", productBean.getId());
                context.startActivity(intent);
            }
        }
    }

    @Override
    public int isUserVisible() {
        return R.layout.fragmen_dress_up_main_list;
    }

    public void setProductList(ProductListBean result) {
        // A null or empty result is ignored, so the previous list and adapter rows stay in place.
        if (result != null && result.getProducts() != null &&
                result.getProducts().size() > 0) {
            this.mProductList = result;
            mAdapter.setNewData(result.getProducts());
        }
    }
}
