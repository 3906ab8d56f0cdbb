/*
 * Shows the GiftItem list passed in through the fragment arguments inside a ViewFlipper, with one
 * inflated item view per entry, cycling automatically when there are at least two entries and
 * hiding the flipper when there are none.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.cybetra.yami.core.home.data.GiftItem;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.ui.home.adapter.GiftItemViewBinder;

import java.io.Serializable;
import java.util.List;

public class ZuiHaoFragment extends BaseFragment {
    @BindView(R.id.vf_zuihao)
    ViewFlipper vf_zuihao;

    private List<GiftItem> giftItems;

    /**
     * Builds the fragment with its list stored under "giftItems"; the list object must implement
     * Serializable, or the cast throws ClassCastException.
     */
    public static ZuiHaoFragment newInstance(List<GiftItem> giftItems) {
            ZuiHaoFragment fragment = new ZuiHaoFragment();
    Bundle args = new Bundle();
        args.putSerializable("giftItems",(Serializable)giftItems);
        fragment.setArguments(args);
        return fragment;
        }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Relies on the arguments set by newInstance; a fragment created any other way has no
        // arguments and fails here.
        giftItems = (List<GiftItem>) getArguments().getSerializable("giftItems");
        if (giftItems!=null&&giftItems.size()>0){
            vf_zuihao.setVisibility(View.VISIBLE);

            // Stops and empties the flipper first so that rebuilding does not stack new item views
            // on top of existing ones.
            vf_zuihao.stopFlipping();
            vf_zuihao.removeAllViews();
            GiftItemViewBinder giftItemViewBinder = new GiftItemViewBinder();
            for (GiftItem giftItem:giftItems) {
                // One binder creates and fills a fresh view per item, so three items give three
                // children in list order.
                View view = giftItemViewBinder.createView(context);
                giftItemViewBinder.bindView(view,giftItem);
                vf_zuihao.addView(view);
            }
            // flip only when there is more than one item to cycle through
            if (giftItems.size()>1){
                vf_zuihao.startFlipping();
            }
        }else {
            // A null or empty list leaves the flipper hidden and untouched.
            vf_zuihao.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutId() {
        // Inflates a layout from com.cybetra.yami.R while the bound id comes from
        // com.huancai.shuangyu.R; this layout must still contain vf_zuihao for binding to succeed.
        return com.cybetra.yami.R.layout.fragment_zuihao;
    }
}
