/*
 * Shows a flipping headline of gift-rank entries passed in through newInstance. initData reads the
 * list back from the arguments and builds one child view per entry with GiftRankViewFactory. A
 * ViewFlipper cycles through these views, and it is hidden when there are no entries.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.ui.home.adapter.GiftRankViewFactory;
import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;

import java.io.Serializable;
import java.util.List;

public class HeadLineFragment extends BaseFragment {

    @BindView(R.id.vf_headline)
    ViewFlipper vf_headline;


    private List<GiftRankItemBean> giftRankItems;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_head_line;
    }

    @Override
    public void initViews() {

    }

    public static HeadLineFragment newInstance(List<GiftRankItemBean> giftRankItemBeans) {
        HeadLineFragment fragment = new HeadLineFragment();
        Bundle args = new Bundle();
        // The cast requires a list that implements Serializable, such as ArrayList; any other list
        // throws ClassCastException.
        args.putSerializable("giftRankItemBeans", (Serializable) giftRankItemBeans);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData() {
        giftRankItems = (List<GiftRankItemBean>) getArguments().getSerializable("giftRankItemBeans");
        if (giftRankItems != null && giftRankItems.size() > 0) {
            vf_headline.setVisibility(View.VISIBLE);
            // Stopping and clearing first keeps a repeated call from stacking duplicate children
            // or leaving old ones flipping.
            vf_headline.stopFlipping();
            vf_headline.removeAllViews();

            GiftRankViewFactory factory = new GiftRankViewFactory();
            for (GiftRankItemBean giftRankItemBean : giftRankItems) {
                View view = factory.createView(context);
                factory.bindView(view, giftRankItemBean);
                vf_headline.addView(view);
            }
            // With a single entry there is nothing to cycle, so flipping starts only when there
            // are two or more entries.
            if (giftRankItems.size() > 1) {
                vf_headline.startFlipping();
            }
        } else {
            vf_headline.setVisibility(View.GONE);
        }
    }


}
