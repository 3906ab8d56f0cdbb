/*
 * Shows the top of an order detail screen: a state title and an optional countdown. setData stores
 * the order and its tags, sets the title, and then either hides the countdown row or shows it and
 * starts counting from the value parsed from countTime. Both constructors inflate the same layout
 * through initViews and register an OrderStateCountDownListener that receives this view when the
 * countdown finishes.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.plus.statistic.order.RefundOrderPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

public class OrderStateView extends LinearLayout {
    RefundOrderPresenter orderData;
    private Context context;
    CountDownView countDownView;
    TextView stateTextView;
    LinearLayout countLayout;
    String orderTag;
    String orderSubTag;

    public OrderStateView(Context context) {
        super(context);
        initViews(context);
    }

    public void initViews(Context context) {
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_orderdetail_top, this, true);
        countDownView = (CountDownView) view.findViewById(R.id.time_count);
        stateTextView = (TextView) view.findViewById(R.id.tv_state);
        countLayout = (LinearLayout) view.findViewById(R.id.line_count);
        // Registered once at construction, so every later setData reuses the same finish listener.
        countDownView.setOnFinishCountDowns(new OrderStateCountDownListener(this));
    }

    public void setData(RefundOrderPresenter orderData, String orderTag, String orderSubTag, String orderTitle, String countTime) {
        stateTextView.setText(orderTitle);
        this.orderData = orderData;
        this.orderTag = orderTag;
        this.orderSubTag = orderSubTag;
        // The string "-1" marks an order with no countdown; any other string is parsed by
        // parseIntSafe before counting starts.
        if (TextUtils.equals("-1", countTime)) {
            countLayout.setVisibility(GONE);
        } else {
            countLayout.setVisibility(VISIBLE);
            countDownView.startCountDown(NumberFormatUtils.parseIntSafe(countTime));
        }
    }

    public OrderStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

}
