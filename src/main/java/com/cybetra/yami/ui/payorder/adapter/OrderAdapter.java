/*
 * Binds one order row of a recycler list. The source picks how the header and time strip show, the
 * coupon and customer flags control a reward strip, and countDownSeconds drives a countdown. The
 * status text and two action buttons follow orderStatus and refundStatus. Each bind creates fresh
 * click listeners that hold this adapter and the bound order. onButtonClick maps a button's shown
 * label to a call on the OrderActionListener given through setListener. Colors and drawables come
 * from the activity given to the constructor.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.ui.payorder.bean.OrderBean;
import com.cybetra.yami.ui.payorder.widget.CountDownView;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

public class OrderAdapter extends BaseRecyclerAdapter<OrderBean> {

    /**
     * Source of the colors for the status text and buttons; bindItem calls getResources on it on
     * every bind.
     */
    Activity activity;
    /**
     * Only the exact value "mine" picks the compact layout. Any other value, null included, shows
     * the order time strip when orderTime is set.
     */
    String source;

    /**
     * Null until setListener is called; onButtonClick ignores clicks while it is null.
     */
    OrderActionListener listener;

    public OrderAdapter(Activity activity, String source) {
        this.activity = activity;
        this.source = source;
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(int position, View item, OrderBean t) {
        View topView = item.findViewById(R.id.view_mine);
        TextView tvTime = (TextView) item.findViewById(R.id.tv_time);
        LinearLayout lineMsg = (LinearLayout) item.findViewById(R.id.line_msg);
        // In the "mine" layout the top divider is hidden on row 0 and shown on every later row, so
        // position 0 gives GONE and position 4 gives VISIBLE. The time strip is always hidden
        // there.
        if (TextUtils.equals(this.source, "mine")) {
            if (position == 0) {
                topView.setVisibility(View.GONE);
            } else {
                topView.setVisibility(View.VISIBLE);
            }
            lineMsg.setVisibility(View.GONE);
        } else {
            topView.setVisibility(View.GONE);
            // Outside "mine", a null or empty orderTime hides the strip instead of formatting an
            // empty value.
            if (!TextUtils.isEmpty(t.orderTime)) {
                tvTime.setText(AuthSession.formatDateTime(t.orderTime));
                lineMsg.setVisibility(View.VISIBLE);
            } else {
                lineMsg.setVisibility(View.GONE);
            }
        }
        LinearLayout lineSpeed = (LinearLayout) item.findViewById(R.id.line_speed);
        TextView tvSpeed = (TextView) item.findViewById(R.id.tv_speed);
        // Both conditions must hold. couponFlag 1 with customerFlag "v" or null keeps the strip
        // hidden, because the comparison is case-sensitive. A null rewardMsg is shown as an empty
        // string.
        if (t.couponFlag == 1 && TextUtils.equals("V", t.customerFlag)) {
            lineSpeed.setVisibility(View.VISIBLE);
            tvSpeed.setText(TextUtils.isEmpty(t.rewardMsg) ? "" : t.rewardMsg);
        } else {
            lineSpeed.setVisibility(View.GONE);
        }
        TextView tvPname = (TextView) item.findViewById(R.id.tv_pname);
        RadiusImageView ivUser = (RadiusImageView) item.findViewById(R.id.iv_user);
        CountDownView countTime = (CountDownView) item.findViewById(R.id.time_count);
        LinearLayout lineMinute = (LinearLayout) item.findViewById(R.id.line_count);
        TextView tvLeft = (TextView) item.findViewById(R.id.tv_leftbtn);
        TextView tvRight = (TextView) item.findViewById(R.id.tv_rightbtn);
        TextView tvStatus = (TextView) item.findViewById(com.huancai.shuangyu.R.id.tv_status);
        TextView tvTimedesc = (TextView) item.findViewById(R.id.tv_timedesc);
        TextView tvServicetime = (TextView) item.findViewById(R.id.tv_servicetime);
        TextView nicename = (TextView) item.findViewById(R.id.tv_nicename);
        TextView tvCount = (TextView) item.findViewById(R.id.tv_count);
        TextView tvTotalMoney = (TextView) item.findViewById(R.id.tv_totalmoney);
        ImageView ivHeadImg = (ImageView) item.findViewById(R.id.iv_headimg);
        // A null, empty or "0" countDownSeconds hides the countdown and starts nothing. Any other
        // value starts the countdown and sets its finish listener even when the view stays hidden.
        // It is visible only when refundStatus is 1 or orderStatus is 2 or 3. A countdown left from
        // the order this row showed before is cancelled first.
        countTime.cancel();
        if (!TextUtils.isEmpty(t.countDownSeconds)) {
            if (TextUtils.equals("0", t.countDownSeconds)) {
                countTime.setVisibility(View.GONE);
            } else {
                if (t.refundStatus == 1) {
                    countTime.setVisibility(View.VISIBLE);
                } else if (t.orderStatus == 2 || t.orderStatus == 3) {
                    countTime.setVisibility(View.VISIBLE);
                } else {
                    countTime.setVisibility(View.GONE);
                }
                countTime.startCountDown(NumberFormatUtils.parseIntSafe(t.countDownSeconds));
                countTime.setOnFinishCountDowns(new OrderCountDownListener2(this, position, t));
            }
        } else {
            countTime.setVisibility(View.GONE);
        }
        // The listeners are rebuilt on each bind, so a recycled row never acts on the order it
        // showed before.
        ivUser.setOnClickListener(new OrderAvatarClickListener(this, t));
        nicename.setOnClickListener(new OrderNicknameClickListener(this, t));
        // For example, orderNum 3 shows "x3".
        tvCount.setText("x" + t.orderNum);
        tvPname.setText(t.skillItemName);
        nicename.setText(t.nickName);
        TextViewUtils.applyTextStyle(tvTotalMoney);
        // orderAmount is shown exactly as sent, with no number formatting, after applyTextStyle
        // has styled the view.
        tvTotalMoney.setText(t.orderAmount);
        // The price and unit are joined around the fixed "音符/" text: servicePrice "20" and
        // serviceUnit "小时" give "20音符/小时". A null part shows as "null".
        tvServicetime.setText(t.servicePrice + "音符/" + t.serviceUnit);
        ImageLoader2.loadImage(ivUser, t.headPortraitUrl, R.mipmap.icon_man);
        ImageLoader2.loadImage(ivHeadImg, t.icon, R.mipmap.icon_man);
        tvTimedesc.setText(t.msgContent);
        // The right button is enabled on every bind. Only the left button is ever disabled, and
        // only in the orderStatus 3 branch.
        tvRight.setEnabled(true);
        // Status 1 shows both buttons in the selected style, reject on the left and accept on the
        // right.
        if (t.orderStatus == 1) {
            tvStatus.setText("待确认");
            tvStatus.setTextColor(this.activity.getResources().getColor(R.color.color_FF5D00));
            tvLeft.setVisibility(View.VISIBLE);
            // The spaces only widen the button. onButtonClick trims the label before matching it,
            // so changing the words here needs the same change there.
            tvLeft.setText("    拒绝    ");
            setButtonSelected(tvLeft, true);
            tvLeft.setEnabled(true);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("    接单    ");
            setButtonSelected(tvRight, true);
            tvRight.setEnabled(true);
        } else if (t.orderStatus == 2) {
            tvStatus.setText("待开始");
            tvStatus.setTextColor(this.activity.getResources().getColor(R.color.color_FF5D00));
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText("立即开始");
            setButtonSelected(tvLeft, true);
            tvLeft.setEnabled(true);
            tvRight.setVisibility(View.GONE);
            setButtonSelected(tvRight, true);
        } else if (t.orderStatus == 3) {
            tvStatus.setText("待开始");
            tvStatus.setTextColor(this.activity.getResources().getColor(R.color.color_FF5D00));
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText("立即开始");
            setButtonNormal(tvLeft);
            tvLeft.setEnabled(false);
            tvRight.setVisibility(View.GONE);
            setButtonSelected(tvRight, true);
        } else if (t.orderStatus == 4) {
            tvStatus.setText("已取消");
            tvStatus.setTextColor(this.activity.getResources().getColor(R.color.color_FF5D00));
            tvLeft.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        } else if (t.orderStatus == 5) {
            tvStatus.setText("已拒绝");
            tvStatus.setTextColor(this.activity.getResources().getColor(R.color.color_FF5D00));
            tvLeft.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        } else if (t.orderStatus == 6) {
            if (t.refundStatus == 1) {
                tvStatus.setText("退款中");
                tvStatus.setTextColor(this.activity.getResources().getColor(R.color.color_FF5D00));
            } else if (t.refundStatus == 2) {
                tvStatus.setText("同意退款");
                tvStatus.setTextColor(this.activity.getResources().getColor(R.color.color_FF5D00));
            } else if (t.refundStatus == 3) {
                tvStatus.setText("拒绝退款");
                tvStatus.setTextColor(this.activity.getResources().getColor(R.color.color_FF5D00));
            } else {
                tvStatus.setText("进行中");
                tvStatus.setTextColor(this.activity.getResources().getColor(R.color.color_FF5D00));
            }
            tvLeft.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        } else if (t.orderStatus == 7) {
            if (t.refundStatus == 1) {
                tvStatus.setText("退款中");
                tvStatus.setTextColor(this.activity.getResources().getColor(R.color.color_FF5D00));
            } else if (t.refundStatus == 2) {
                tvStatus.setText("同意退款");
                tvStatus.setTextColor(this.activity.getResources().getColor(R.color.color_FF5D00));
            } else if (t.refundStatus == 3) {
                tvStatus.setText("拒绝退款");
                tvStatus.setTextColor(this.activity.getResources().getColor(R.color.color_FF5D00));
            } else {
                tvStatus.setText("已完成");
                tvStatus.setTextColor(this.activity.getResources().getColor(R.color.color_767676));
            }
            tvLeft.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }
        // Listeners are set for every status, hidden buttons included. A GONE button cannot be
        // tapped, so those listeners stay idle.
        tvRight.setOnClickListener(new PrimaryButtonClickListener(this, tvRight, t));
        tvLeft.setOnClickListener(new SecondaryButtonClickListener(this, tvLeft, t));
    }

    /**
     * true gives the highlighted drawable with orange text; false gives the order_item_normal76
     * drawable with grey text. This file only ever passes true.
     */
    public void setButtonSelected(TextView tvleft, boolean isSelected) {
        if (isSelected) {
            tvleft.setBackgroundResource(R.drawable.order_item_select);
            tvleft.setTextColor(this.activity.getResources().getColor(R.color.color_FF5D00));
            return;
        }
        tvleft.setBackgroundResource(R.drawable.order_item_normal76);
        tvleft.setTextColor(this.activity.getResources().getColor(R.color.color_727375));
    }

    /**
     * Grey, dimmed look used for the disabled start button of status 3.
     */
    public void setButtonNormal(TextView tvleft) {
        tvleft.setBackgroundResource(R.drawable.order_item_normaldd);
        tvleft.setTextColor(this.activity.getResources().getColor(R.color.color_D9DADD));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_ordernew;
    }

    // Dispatches the click by the button's current label.
    public void onButtonClick(TextView tvtitle, OrderBean order) {
        // The trimmed label decides the call. 拒绝 calls onAcceptOrReject with 2, 接单 calls it with
        // 1, and 立即开始 calls onStartService. Any other label does nothing, and so does a null
        // listener. For example, the padded "    接单    " trims to 接单 and passes 1.
        if (this.listener != null) {
            if (TextUtils.equals("拒绝", tvtitle.getText().toString().trim())) {
                this.listener.onAcceptOrReject(order, 2);
            } else if (TextUtils.equals("接单", tvtitle.getText().toString().trim())) {
                this.listener.onAcceptOrReject(order, 1);
            } else if (TextUtils.equals("立即开始", tvtitle.getText().toString().trim())) {
                this.listener.onStartService(order);
            }
        }
    }

    /**
     * Callbacks for row actions. onButtonClick passes 1 to onAcceptOrReject for 接单 and 2 for 拒绝.
     */
    public interface OrderActionListener {
        void onAcceptOrReject(OrderBean orderBean, int i);

        void onItemStatusChanged(int i, OrderBean orderBean);

        void onStartService(OrderBean orderBean);
    }
}
