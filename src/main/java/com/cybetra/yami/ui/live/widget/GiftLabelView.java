/*
 * Builds a row of small rounded tags, one per entry in a gift's giftLabelList, each showing the
 * entry's labelDesc on a background coloured from its labelColor.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.model.GiftListBean;

public class GiftLabelView extends LinearLayout {

    View rootView;
    GiftListBean giftBean;
    private final Context context;

    public GiftLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates the tag layout into this view; setData later removes everything it added.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_giftlabel, this);
        ButterKnife.bind(this, rootView);
    }

    public void setData(GiftListBean giftBean) {
        this.giftBean = giftBean;
        // Removes every child, including the views inflated in the constructor, so repeated calls
        // do not stack tags; giftLabelList must be non-null or size() throws.
        removeAllViews();
        for (int i = 0; i < giftBean.giftLabelList.size(); i++) {
            RadiusTextView textView = new RadiusTextView(getContext());
            textView.getDelegate().setRadius(2);
            textView.setPadding(DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 0), DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 0));
            textView.setText(giftBean.giftLabelList.get(i).labelDesc);
            textView.setTextSize(8);
            textView.getDelegate().setTextColor(Color.WHITE);
            // A labelColor that Color.parseColor cannot read falls back to a fixed pink, so one
            // bad entry does not stop the row from being built.
            try {
                textView.getDelegate().setBackgroundColor(Color.parseColor(giftBean.giftLabelList.get(i).labelColor));
            } catch (Exception e) {
                textView.getDelegate().setBackgroundColor(Color.parseColor("#ffff669e"));
            }
            addView(textView);
            // The margin is set after addView because the view has no LayoutParams until
            // LinearLayout gives it default LinearLayout.LayoutParams, which is what makes this
            // cast valid.
            LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
            layoutParams.rightMargin = DensityUtils.dp2px(getContext(), 3);
            textView.setLayoutParams(layoutParams);
        }

    }
}
