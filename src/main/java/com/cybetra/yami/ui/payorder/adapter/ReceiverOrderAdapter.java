package com.cybetra.yami.ui.payorder.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.garrolia.pick.core.image.ImageLoader2;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.payorder.bean.OrderBean;
import com.cybetra.yami.ui.payorder.widget.CountDownView;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * Binds each OrderBean into item_ordernew and passes avatar, nickname and button taps to the
 * OrderActionListener.
 */
public class ReceiverOrderAdapter extends BaseRecycleAdapter<OrderBean> {


    Activity activity;
    OrderActionListener listener;
    String tabType;
    private boolean switchOpen;

    public ReceiverOrderAdapter(Activity activity, String tabType) {
        this.activity = activity;
        this.tabType = tabType;
        // Read once when the adapter is created, with a missing value counting as 1 (open). When
        // open, the service price line is hidden. Later changes to the preference do not reach an
        // adapter that already exists.
        switchOpen = SpUtils.getInt(activity, "SP_ORDER_OPEN_SWITCH", 1) == 1;
    }

    /**
     * onItemAction type 0 is an avatar tap and 1 is a nickname tap. onConfirmClick status 1 comes
     * from the accept label and 2 from the refuse label.
     */
    public interface OrderActionListener {
        void onItemAction(int type, OrderBean data);

        void onStartClick(OrderBean data);

        void onConfirmClick(OrderBean data, int status);
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getItemLayoutId() {
        return R.layout.item_ordernew;
    }

    @Override
    protected void onBindItem(final int position, View view, final OrderBean data) {

        View viewMine = view.findViewById(R.id.view_mine);
        TextView tvTime = view.findViewById(com.huancai.shuangyu.R.id.tv_time);
        LinearLayout lineMsg = view.findViewById(R.id.line_msg);

        // On the "mine" tab the divider shows above every item except the first, and the time row
        // is always hidden. On other tabs the time row shows only when orderTime is non-empty.
        if (TextUtils.equals(tabType, "mine")) {
            viewMine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            lineMsg.setVisibility(View.GONE);
        } else {
            viewMine.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.orderTime)) {
                tvTime.setText(UserUtils.formatTime(data.orderTime));
                lineMsg.setVisibility(View.VISIBLE);
            } else
                lineMsg.setVisibility(View.GONE);
        }

        LinearLayout lineSpeed = view.findViewById(R.id.line_speed);
        TextView tvSpeed = view.findViewById(R.id.tv_speed);
        // The speed row needs couponFlag 1 and customerFlag exactly "V". A null rewardMsg shows as
        // empty text.
        if (data.couponFlag == 1 && TextUtils.equals("V", data.customerFlag)) {
            lineSpeed.setVisibility(View.VISIBLE);
            tvSpeed.setText(TextUtils.isEmpty(data.rewardMsg) ? "" : data.rewardMsg);
        } else {
            lineSpeed.setVisibility(View.GONE);
        }

        TextView tvPname = view.findViewById(R.id.tv_pname);
        RadiusImageView ivUser = view.findViewById(R.id.iv_user);
        CountDownView timeCount = view.findViewById(R.id.time_count);
        LinearLayout lineCount = view.findViewById(R.id.line_count);
        TextView tvLeftbtn = view.findViewById(R.id.tv_leftbtn);
        TextView tvRightbtn = view.findViewById(R.id.tv_rightbtn);
        TextView tvStatus = view.findViewById(com.huancai.shuangyu.R.id.tv_status);
        TextView tvTimedesc = view.findViewById(R.id.tv_timedesc);
        TextView tvServicetime = view.findViewById(R.id.tv_servicetime);
        TextView tvNicename = view.findViewById(R.id.tv_nicename);
        TextView tvCount = view.findViewById(R.id.tv_count);
        TextView tvTotalmoney = view.findViewById(R.id.tv_totalmoney);
        ImageView ivHeadimg = view.findViewById(R.id.iv_headimg);

        tvServicetime.setVisibility(switchOpen ? View.GONE : View.VISIBLE);

        // 倒计时
        if (!TextUtils.isEmpty(data.countDownSeconds)) {
            // An empty value or "0" hides the countdown and starts no timer. Any other value
            // starts the timer even when the view stays hidden, which happens when refundStatus is
            // not 1 and orderStatus is not 2 or 3.
            if (TextUtils.equals("0", data.countDownSeconds)) {
                timeCount.setVisibility(View.GONE);
            } else {

                if (data.refundStatus == 1) {
                    timeCount.setVisibility(View.VISIBLE);
                } else {
                    switch (data.orderStatus) {
                        case 2:
                        case 3:
                            timeCount.setVisibility(View.VISIBLE);
                            break;
                        default:
                            timeCount.setVisibility(View.GONE);
                            break;
                    }
                }
                timeCount.startCountDown(NumberFormatUtils.parseLongLenient(data.countDownSeconds));
                // When the countdown finishes, the item at the position captured at bind time is
                // removed from the data, and the removal is notified.
                timeCount.setOnFinishCountDowns(new CountDownView.OnFinishCountDownListener() {
                    @Override
                    public void onTick() {

                    }

                    @Override
                    public void onFinish() {
                        getData().remove(position);
                        notifyItemRemoved(position);
                    }
                });
            }
        } else {
            timeCount.setVisibility(View.GONE);
        }

        ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemAction(0, data);
                }
            }
        });
        tvNicename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemAction(1, data);
                }
            }
        });

        tvCount.setText("x" + data.orderNum);
        tvPname.setText(data.skillItemName);
        tvNicename.setText(data.nickName);
        ViewUtils.applyAmountStyle(tvTotalmoney);
        tvTotalmoney.setText(data.orderAmount);
        tvServicetime.setText(data.servicePrice + "鱼翅/" + data.serviceUnit);

        ImageLoader2.load(ivUser, data.headPortraitUrl, R.mipmap.icon_man);
        ImageLoader2.load(ivHeadimg, data.icon, R.mipmap.icon_man);


        tvTimedesc.setText(data.msgContent);

        // Views are recycled, so the right button is re-enabled on every bind before the status
        // sets its state.
        tvRightbtn.setEnabled(true);
        switch (data.orderStatus) {
            case 1:  //        接单状态      1:待确认  2:待开始  3：待开始 4：已取消 5：已拒绝 6：进行中   7：已完成
                //接单状态      1:待确认
                LogUtils.d("orderStatus   1");
                tvStatus.setText("待确认");
                tvStatus.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
                tvLeftbtn.setVisibility(View.VISIBLE);
                // The padding spaces are harmless because onButtonClick trims before matching. The
                // label text decides the tap action, so renaming it changes what the tap does.
                tvLeftbtn.setText("    拒绝    ");
                setButtonStyle(tvLeftbtn, true);
                tvLeftbtn.setEnabled(true);
                tvRightbtn.setVisibility(View.VISIBLE);
                tvRightbtn.setText("    接单    ");
                setButtonStyle(tvRightbtn, true);
                tvRightbtn.setEnabled(true);
                break;
            case 2:
                //待开始
                LogUtils.d("orderStatus   2");
                tvStatus.setText("待开始");
                tvStatus.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
                tvLeftbtn.setVisibility(View.VISIBLE);
                tvLeftbtn.setText("立即开始");
                setButtonStyle(tvLeftbtn, true);
                tvLeftbtn.setEnabled(true);
                tvRightbtn.setVisibility(View.GONE);
                setButtonStyle(tvRightbtn, true);
                break;
            case 3:
                LogUtils.d("orderStatus   3");
                tvStatus.setText("待开始");
                tvStatus.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
                tvLeftbtn.setVisibility(View.VISIBLE);
                tvLeftbtn.setText("立即开始");
                // Status 3 shows the same label as status 2 but disabled, so the start action
                // cannot be triggered.
                setDisabledStyle(tvLeftbtn);
                tvLeftbtn.setEnabled(false);
                tvRightbtn.setVisibility(View.GONE);
                setButtonStyle(tvRightbtn, true);
                break;
            case 4:
                LogUtils.d("orderStatus   4");
                tvStatus.setText("已取消");
                tvStatus.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
                tvLeftbtn.setVisibility(View.GONE);
                tvRightbtn.setVisibility(View.GONE);
                break;
            case 5:
                LogUtils.d("orderStatus   5");
                tvStatus.setText("已拒绝");
                tvStatus.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
                tvLeftbtn.setVisibility(View.GONE);
                tvRightbtn.setVisibility(View.GONE);
                break;
            case 6:
                LogUtils.d("orderStatus   6");
                //6：进行中 包含退款状态
                if (data.refundStatus == 1) {
                    tvStatus.setText("退款中");
                    tvStatus.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
                } else if (data.refundStatus == 2) {
                    tvStatus.setText("同意退款");
                    tvStatus.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
                } else if (data.refundStatus == 3) {
                    tvStatus.setText("拒绝退款");
                    tvStatus.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
                } else {
                    tvStatus.setText("进行中");
                    tvStatus.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
                }
                tvLeftbtn.setVisibility(View.GONE);
                tvRightbtn.setVisibility(View.GONE);
                break;
            case 7:
                LogUtils.d("orderStatus   7");
                if (data.refundStatus == 1) {
                    tvStatus.setText("退款中");
                    tvStatus.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
                } else if (data.refundStatus == 2) {
                    tvStatus.setText("同意退款");
                    tvStatus.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
                } else if (data.refundStatus == 3) {
                    tvStatus.setText("拒绝退款");
                    tvStatus.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
                } else {
                    tvStatus.setText("已完成");
                    // Only the completed state without a refund uses the grey status colour.
                    tvStatus.setTextColor(activity.getResources().getColor(R.color.color_767676));
                }
                tvLeftbtn.setVisibility(View.GONE);
                tvRightbtn.setVisibility(View.GONE);
                break;
        }
        // The handlers read the button label at tap time, so the text set in the switch above
        // picks the action.
        tvRightbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(tvRightbtn, data);
            }
        });
        tvLeftbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(tvLeftbtn, data);
            }
        });
    }

    /*
    设置左右按钮的样式
    true是正常情况 false 不可用
    */
    public void setButtonStyle(TextView tv, boolean isnormal) {
        if (isnormal) {
            tv.setBackgroundResource(R.drawable.order_item_select);
            tv.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
        } else {
            tv.setBackgroundResource(R.drawable.order_item_normal76);
            tv.setTextColor(activity.getResources().getColor(R.color.color_727375));
        }
    }

    /*
   设置左右按钮的样式  不可用
   */
    public void setDisabledStyle(TextView tv) {
        tv.setBackgroundResource(R.drawable.order_item_normaldd);
        tv.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));
    }


    /*
    按钮的事件处理
    */
    public void onButtonClick(TextView tv, OrderBean data) {
        // With no listener, taps are ignored. A trimmed label other than the three below also does
        // nothing.
        if (listener == null)
            return;
        if (TextUtils.equals("拒绝", tv.getText().toString().trim())) {
            listener.onConfirmClick(data, 2);
        } else if (TextUtils.equals("接单", tv.getText().toString().trim())) {
            listener.onConfirmClick(data, 1);
        } else if (TextUtils.equals("立即开始", tv.getText().toString().trim())) {
            listener.onStartClick(data);
        }
    }

}
