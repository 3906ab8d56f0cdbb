/*
 * Binds order rows for two screens chosen by pageType: the account's order record and the order
 * center. Each bind reads one OrderBean and sets labels, images, a countdown and two action
 * buttons whose text, style and enabled state follow orderStatus and refundStatus. Button taps go
 * through onButtonClick, which picks the action from the button's current label and reports it to
 * the OrderActionListener. A finished countdown reports there too. Rows are recycled, so binding
 * cancels any old countdown and re-enables the right button before applying the new order.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.payorder.bean.OrderBean;
import com.cybetra.yami.ui.payorder.fragment.FinishWithRefundDialog;
import com.cybetra.yami.ui.payorder.widget.CountDownView;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListAdapter extends BaseRecyclerAdapter<OrderBean> {

    /**
     * Supplies the resources for every status and button color set during binding, so it must be
     * set before any row is bound.
     */
    Activity activity;
    /**
     * Receives every row action; while null, button clicks do nothing and countdown finishes are
     * dropped.
     */
    OrderActionListener operateListener;
    /**
     * Used only to show the finish-with-refund confirmation dialog from onButtonClick.
     */
    private FragmentManager fragmentManager;
    /**
     * Only the value "mine" is treated specially; any other value, including null, gives the
     * order-center layout.
     */
    String pageType;

    public OrderListAdapter(FragmentManager fragmentManager, Activity activity, String pageType) {
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.pageType = pageType;
    }

    public void setOperateListener(OrderActionListener operateListener) {
        this.operateListener = operateListener;
    }

    @Override
    protected void bindView(int position, View convertView, OrderBean model) {
        View viewMine = convertView.findViewById(R.id.view_mine);
        TextView tv_time = convertView.findViewById(R.id.tv_time);
        LinearLayout line_msg = convertView.findViewById(R.id.line_msg);
        // In the account's order record, viewMine shows on every row except position 0, and the
        // time row is always hidden.
        if (TextUtils.equals(pageType, "mine")) {  //我的账户_订单记录显示提示信息
            viewMine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            line_msg.setVisibility(View.GONE);
        } else { //订单中心
            viewMine.setVisibility(View.GONE);


            // In the order center, the time row appears only when orderTime is non-empty,
            // formatted by AuthSession.formatDateTime.
            if (!TextUtils.isEmpty(model.orderTime)) {
                tv_time.setText(AuthSession.formatDateTime(model.orderTime));
                line_msg.setVisibility(View.VISIBLE);
            } else {
                line_msg.setVisibility(View.GONE);
            }


        }

        TextView tv_pname = convertView.findViewById(R.id.tv_pname);
        RadiusImageView iv_user = convertView.findViewById(R.id.iv_user);
        CountDownView earnest_time = convertView.findViewById(R.id.time_count);
        LinearLayout line_count = convertView.findViewById(R.id.line_count);
        TextView tv_leftbtn = convertView.findViewById(R.id.tv_leftbtn);
        TextView tv_rightbtn = convertView.findViewById(R.id.tv_rightbtn);
        TextView tv_status = convertView.findViewById(com.huancai.shuangyu.R.id.tv_status);
        TextView tv_servicetime = convertView.findViewById(R.id.tv_servicetime);
        TextView tv_nicename = convertView.findViewById(R.id.tv_nicename);
        TextView tv_timedesc = convertView.findViewById(R.id.tv_timedesc);
        TextView tv_speed = convertView.findViewById(R.id.tv_speed);
        TextView tv_count = convertView.findViewById(R.id.tv_count);
        LinearLayout line_speed = convertView.findViewById(R.id.line_speed);
        TextView tv_totalmoney = convertView.findViewById(R.id.tv_totalmoney);
        ImageView iv_headimg = convertView.findViewById(R.id.iv_headimg);



        // A recycled row may still run the countdown of an earlier order, so it is cancelled
        // before this order's countdown is decided.
        earnest_time.cancel();
        // Empty or "0" hides the view and starts nothing. Any other value starts the countdown,
        // which calls onCancelOrder for this row when it finishes. The view shows only when the
        // parsed value is at most 60 and the status is 12 or 13. For example, "45" with status 12
        // is visible, while "120" runs hidden.
        if (!TextUtils.isEmpty(model.countDownSeconds)) {
            if (TextUtils.equals("0", model.countDownSeconds)) {
                earnest_time.setVisibility(View.GONE);
            } else {
                if (NumberFormatUtils.parseIntSafe(model.countDownSeconds) > 60) {
                    earnest_time.setVisibility(View.GONE);
                } else {
                    if (model.orderStatus == 12 || model.orderStatus == 13) {
                        earnest_time.setVisibility(View.VISIBLE);
                    } else {
                        earnest_time.setVisibility(View.GONE);
                    }
                }
                earnest_time.startCountDown(NumberFormatUtils.parseIntSafe(model.countDownSeconds));
                earnest_time.setOnFinishCountDowns(new CountDownView.OnFinishCountDownListener() {
                    @Override
                    public void onFinish() {
                        if (operateListener != null) {
                            operateListener.onCancelOrder(position, model);
                        }
                    }

                    @Override
                    public void onTick() {
                    }
                });
            }

        } else {
            earnest_time.setVisibility(View.GONE);
        }


        // New listeners are attached on each bind so a tap uses this row's model; an avatar tap
        // opens the personal page only when serviceId is set.
        iv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(model.serviceId)) {
                    PersonalHomePageActivity.start(v.getContext(), model.serviceId, 4);
                }
            }
        });

        // The nickname opens the same page, but through DebouncedClickListener's onSafeClick
        // instead of a plain click listener.
        tv_nicename.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (!TextUtils.isEmpty(model.serviceId)) {
                    PersonalHomePageActivity.start(v.getContext(), model.serviceId, 4);
                }
            }
        });

        // For example, orderNum 2 shows "x2".
        tv_count.setText("x" + model.orderNum);
        tv_pname.setText(model.skillItemName);
        tv_nicename.setText(model.nickName);
        TextViewUtils.styleAmountText(tv_totalmoney);
         tv_totalmoney.setText(model.orderAmount);
         // For example, servicePrice 30 with serviceUnit U shows "30音符/U".
         tv_servicetime.setText(model.servicePrice + "音符/" + model.serviceUnit);
        ImageLoader2.loadImage(iv_user, model.headPortraitUrl, R.mipmap.icon_man);
        ImageLoader2.loadImage(iv_headimg, model.icon, R.mipmap.icon_man);
        // Reset before the status switch because several branches below never set the right
        // button's enabled state, and a recycled row may have been disabled by an earlier bind.
        tv_rightbtn.setEnabled(true);
        tv_timedesc.setText(model.msgContent);

        // The reward row shows only for couponFlag 1 together with customerFlag "V".
        if (model.couponFlag == 1 && TextUtils.equals("V", model.customerFlag)) {
            line_speed.setVisibility(View.VISIBLE);
            tv_speed.setText(model.rewardMsg + "");
        } else {
            line_speed.setVisibility(View.GONE);
        }

        // Each status branch sets the label, its color, and both buttons' text, style and state.
        // onButtonClick dispatches on the button text, so labels here and the strings there must
        // change together; the padding spaces are trimmed before comparing. Status 11 shows both
        // buttons grey and disabled, so neither tap reaches onButtonClick.
        if (model.orderStatus == 11) {//待确认
            tv_status.setText("待确认");
            tv_status.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));

            tv_leftbtn.setVisibility(View.VISIBLE);
            tv_leftbtn.setText("  拒绝  ");
            styleDisabledButton(tv_leftbtn); //灰色
            tv_leftbtn.setEnabled(false);

            tv_rightbtn.setVisibility(View.VISIBLE);
            tv_rightbtn.setText("  同意  ");
            styleDisabledButton(tv_rightbtn); //灰色
            tv_rightbtn.setEnabled(false);

        } else if (model.orderStatus == 12) {//待赴约
            // In status 12 both buttons are active: the left leads to onReplyOrder with 2, the
            // right with 1.
            tv_status.setText("待服务");
            tv_status.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));

            tv_leftbtn.setVisibility(View.VISIBLE);
            tv_leftbtn.setText("  拒绝  ");
            styleActionButton(tv_leftbtn, true);
            tv_leftbtn.setEnabled(true);

            tv_rightbtn.setVisibility(View.VISIBLE);
            tv_rightbtn.setText("  同意  ");
            styleActionButton(tv_rightbtn, true);
            tv_rightbtn.setEnabled(true);

        } else if (model.orderStatus == 13) {//待赴约--取消
            // Status 13 shows the same label and buttons as 12, but grey and disabled.
            tv_status.setText("待服务");
            tv_status.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));

            tv_leftbtn.setVisibility(View.VISIBLE);
            tv_leftbtn.setText("  拒绝  ");
            styleDisabledButton(tv_leftbtn); //灰色
            tv_leftbtn.setEnabled(false);

            tv_rightbtn.setVisibility(View.VISIBLE);
            tv_rightbtn.setText("  同意  ");
            styleDisabledButton(tv_rightbtn); //灰色
            tv_rightbtn.setEnabled(false);

        } else if (model.orderStatus == 14) {//待立即服务
            // Status 14 shows only the left button, which leads to onStartService; the right one
            // is hidden and disabled.
            tv_status.setText("待服务");
            tv_status.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));

            tv_leftbtn.setVisibility(View.VISIBLE);
            tv_leftbtn.setText("立即开始");
            styleActionButton(tv_leftbtn, true);
            tv_leftbtn.setEnabled(true);

            tv_rightbtn.setVisibility(View.GONE);
            styleActionButton(tv_rightbtn, true);
            tv_rightbtn.setEnabled(false);

        } else if (model.orderStatus == 15) {//服务中
            // Status 15 hides both buttons, so the row offers no action.
            tv_status.setText("进行中");
            tv_status.setTextColor(activity.getResources().getColor(R.color.color_727375));

            tv_leftbtn.setVisibility(View.GONE);
            tv_rightbtn.setVisibility(View.GONE);
            styleActionButton(tv_leftbtn, false);
            styleActionButton(tv_rightbtn, false);

        } else if (model.orderStatus == 16) { //已识别完工，用户没确认完成
            // In statuses 16 to 18, refundStatus 1, 2 and 3 pick the refunding, refunded and
            // refund-failed labels; any other value falls back to the status's own label.
            if (model.refundStatus == 1) {
                tv_status.setText("退款中");
                tv_status.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (model.refundStatus == 2) {
                tv_status.setText("退款成功");
                tv_status.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (model.refundStatus == 3) {
                tv_status.setText("退款失败");
                tv_status.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else {
                tv_status.setText("进行中");
                tv_status.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            }


            // Status 16 offers complete; with refundStatus 1, onButtonClick asks for confirmation
            // before finishing.
            tv_leftbtn.setVisibility(View.VISIBLE);
            tv_leftbtn.setText("  完成  ");
            styleActionButton(tv_leftbtn, true);
            tv_leftbtn.setEnabled(true);

            tv_rightbtn.setVisibility(View.GONE);
            styleActionButton(tv_rightbtn, true);
            tv_rightbtn.setEnabled(false);

        } else if (model.orderStatus == 17) {//已完成
            if (model.refundStatus == 1) {
                tv_status.setText("退款中");
                tv_status.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (model.refundStatus == 2) {
                tv_status.setText("退款成功");
                tv_status.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (model.refundStatus == 3) {
                tv_status.setText("退款失败");
                tv_status.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else {
                tv_status.setText("已完成");
                tv_status.setTextColor(activity.getResources().getColor(R.color.color_767676));
            }


            // Status 17 offers review, which is dispatched to onReview.
            tv_leftbtn.setVisibility(View.VISIBLE);
            tv_leftbtn.setText("  去评价  ");
            styleActionButton(tv_leftbtn, true); //橙色
            tv_leftbtn.setEnabled(true);

            tv_rightbtn.setVisibility(View.GONE);
            styleActionButton(tv_rightbtn, false); //灰色

        } else if (model.orderStatus == 18) {//已完成--已评价
            if (model.refundStatus == 1) {
                tv_status.setText("退款中");
                tv_status.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (model.refundStatus == 2) {
                tv_status.setText("退款成功");
                tv_status.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (model.refundStatus == 3) {
                tv_status.setText("退款失败");
                tv_status.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else {
                tv_status.setText("已完成");
                tv_status.setTextColor(activity.getResources().getColor(R.color.color_767676));
            }
            // Statuses 18 and 19 offer ordering again, which records a tracking event and then
            // calls onReorder.
            tv_leftbtn.setVisibility(View.VISIBLE);
            tv_leftbtn.setText("  下单  ");
            tv_leftbtn.setEnabled(true);
            tv_rightbtn.setVisibility(View.GONE);
            styleActionButton(tv_leftbtn, true);
            styleActionButton(tv_rightbtn, false);
        } else if (model.orderStatus == 19) {//已取消
            tv_status.setText("已取消");
            tv_status.setTextColor(activity.getResources().getColor(R.color.color_727375));
            tv_leftbtn.setVisibility(View.VISIBLE);
            tv_leftbtn.setText("  下单  ");
            tv_leftbtn.setEnabled(true);
            tv_rightbtn.setVisibility(View.GONE);

            styleActionButton(tv_leftbtn, true);
            styleActionButton(tv_rightbtn, false);
        } else {
            // For any other status, both buttons are hidden and the right text is cleared, so that
            // text matches no label in onButtonClick.
            tv_status.setText("");
            tv_status.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            tv_leftbtn.setVisibility(View.GONE);
            tv_rightbtn.setVisibility(View.GONE);
            styleActionButton(tv_leftbtn, false);
            styleActionButton(tv_rightbtn, true);
            tv_rightbtn.setText("");

        }


        // Both buttons route through onButtonClick with their own TextView, so the action depends
        // on the label shown, not on which side was tapped.
        tv_rightbtn.setOnClickListener(new StatusTextClickListener(tv_rightbtn, position, model));

        tv_leftbtn.setOnClickListener(new ActionClickListener(tv_leftbtn, position, model));


    }


    /**
     * Grey style that the status switch pairs with disabled buttons in statuses 11 and 13.
     */
    public void styleDisabledButton(TextView button) {
        button.setBackgroundResource(R.drawable.order_item_normaldd);
        button.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));
    }

    /**
     * True gives the selected background and highlighted text color; false gives the grey normal
     * style.
     */
    public void styleActionButton(TextView button, boolean isAccept) {
        if (isAccept) {
            button.setBackgroundResource(R.drawable.order_item_select);
            button.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
        } else {
            button.setBackgroundResource(R.drawable.order_item_normal76);
            button.setTextColor(activity.getResources().getColor(R.color.color_727375));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_ordernew;
    }

    /**
     * Row action callbacks; positions are the ones captured when the row was bound.
     */
    public interface OrderActionListener {
        void onViewDetail(int postion, OrderBean orderBean);

        void onCancelOrder(int postion, OrderBean orderBean);

        /**
         * replyStatus is 2 for reject and 1 for agree.
         */
        void onReplyOrder(int postion, OrderBean orderBean, int replyStatus);

        void onStartService(int postion, OrderBean orderBean);

        void onReorder(int postion, OrderBean orderBean);

        void onReview(int postion, OrderBean orderBean);

        void onFinishOrder(int postion, OrderBean orderBean);
    }

    /**
     * Left-button listener; it keeps the TextView so onButtonClick reads its label at tap time
     * rather than at bind time.
     */
    class ActionClickListener implements android.view.View.OnClickListener {
        private TextView mButton;
        private int mPosition;
        private OrderBean mModel;

        public ActionClickListener(TextView tv_leftbtn, int position, OrderBean model) {
            this.mButton = tv_leftbtn;
            this.mPosition = position;
            this.mModel = model;
        }


        @Override
        public void onClick(View v) {
            onButtonClick(mButton, mPosition, mModel);

        }
    }

    /**
     * The trimmed label chooses the callback; for example, "  拒绝  " becomes "拒绝" and calls
     * onReplyOrder with 2. Text that matches no label does nothing, and nothing runs without an
     * operateListener.
     */
    public void onButtonClick(TextView button, int position, OrderBean model) {
        if (operateListener == null) return;
        if (TextUtils.equals("拒绝", button.getText().toString().trim())) {
            operateListener.onReplyOrder(position, model, 2);
        } else if (TextUtils.equals("同意", button.getText().toString().trim())) {
            operateListener.onReplyOrder(position, model, 1);
        } else if (TextUtils.equals("立即开始", button.getText().toString().trim())) {
            operateListener.onStartService(position, model);
        } else if (TextUtils.equals("去评价", button.getText().toString().trim())) {  //去评价
            operateListener.onReview(position, model);
        } else if (TextUtils.equals("完成", button.getText().toString().trim())) {
            // With refundStatus 1, onFinishOrder waits for the FinishWithRefundDialog's onFinish
            // callback; any other refund state finishes at once.
            if (model.refundStatus == 1) {
                FinishWithRefundDialog dialog = FinishWithRefundDialog.newInstance();
                dialog.setListener(new FinishWithRefundDialog.OnFinishListener() {
                    @Override
                    public void onFinish() {
                        operateListener.onFinishOrder(position, model);
                    }
                });
                dialog.show(fragmentManager, "FinishWithRefundDialog");
            } else {
                operateListener.onFinishOrder(position, model);
            }
        } else if (TextUtils.equals("下单", button.getText().toString().trim())) {   //下单
            // The tracking payload carries serviceId and nickName; a JSONException only prints its
            // trace, and onReorder still runs.
            JSONObject json = new JSONObject();
            try {
                json.put("voice_actor_id",model.serviceId);
                json.put("voice_actor_nickname",model.nickName);
                TrackingHelper.trackClickEventWithExtra("button_send_order_record_click", "点击订单中心点单记录下单按钮", "personal_page", "order_center_personal_page",json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            operateListener.onReorder(position, model);
        }


    }

    /**
     * Right-button listener; it delegates to onButtonClick exactly as the left one does.
     */
    class StatusTextClickListener implements android.view.View.OnClickListener {
        private TextView mButton;
        private int mPosition;
        private OrderBean mModel;

        public StatusTextClickListener(TextView tv_rightbtn, int position, OrderBean model) {

            this.mButton = tv_rightbtn;
            this.mPosition = position;
            this.mModel = model;
        }


        @Override
        public void onClick(View v) {

            onButtonClick(mButton, mPosition, mModel);


        }
    }


}
