/*
 * Renders order message rows, choosing each row's status label, its colour and which timer widgets
 * to show from the bean's customerFlag, orderStatus and refundStatus. Rows whose customerFlag is
 * "V" use statuses 1 to 7 and can run a count-up timer with a looping frame animation on
 * speedIcon, or a refund countdown. All other rows use statuses 11 to 19 and only change the label
 * text and colour. Each animated ImageView owns one ReceiveAnimHandler, stored in the view's tag
 * and in animHandlers so that cancelAnimation can stop all of them. The list given to the
 * constructor is kept by reference and changed in place by replaceOrders and appendOrders.
 */
package com.cybetra.yami.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TimeFormatUtils;
import com.cybetra.yami.ui.home.bean.MsgOrderBean;
import com.cybetra.yami.ui.payorder.widget.CountDownView;
import com.cybetra.yami.ui.payorder.widget.CountUpView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OrderMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<MsgOrderBean> orders;

    /**
     * Used only to resolve status label colours while binding.
     */
    Activity activity;

    /**
     * Stays null until setOnItemClickListener is called.
     */
    OnItemClickListener itemClickListener;

    OnOrderActionListener actionListener;

    /**
     * Points only at the most recently created handler. Each handler is also reachable through its
     * ImageView's tag and through animHandlers.
     */
    private ReceiveAnimHandler animHandler;

    /**
     * Handlers are only ever added, never removed. cancelAnimation can therefore still reach the
     * handlers of rows that have scrolled off screen.
     */
    private final List<ReceiveAnimHandler> animHandlers = new ArrayList<>();

    //帧数
    private final int frameCount = 15;

    /**
     * The caller's list is stored as is, not copied, so the later clear and addAll calls also
     * change the caller's list.
     */
    public OrderMsgAdapter(Activity activity, List<MsgOrderBean> orders) {
        this.activity = activity;
        this.orders = orders;
    }

    /**
     * Sets the hour, minute, second and millisecond of the current time to zero, giving the epoch
     * milliseconds of midnight at the start of today in the default time zone.
     */
    private static long getTodayStartMillis() {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTimeInMillis();
    }

    /**
     * Clears the held list before copying, so the argument must be a different list object;
     * passing the held list itself would leave it empty.
     */
    public void replaceOrders(List<MsgOrderBean> orders) {
        this.orders.clear();
        this.orders.addAll(orders);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates OrderViewHolder instances.
        OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
        ImageLoader2.loadWithPlaceholder(orderViewHolder.headImage, orders.get(position).headPortraitUrl, R.mipmap.icon_man);
        // vStatus is compared as the text "2". With the literal as the receiver, a null vStatus
        // simply hides the icon.
        if ("2".equals(orders.get(position).vStatus)) {
            orderViewHolder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            orderViewHolder.vipIcon.setVisibility(View.GONE);
        }
        orderViewHolder.nameText.setText(orders.get(position).nickName);
        orderViewHolder.skillNameText.setText(orders.get(position).skillItemName);
        // The count gets an "x" prefix, so orderNum 3 shows as "x3".
        orderViewHolder.orderCountText.setText("x" + orders.get(position).orderNum);
        orderViewHolder.descText.setText(orders.get(position).msgContent);
        // For example, servicePrice 50 and serviceUnit "小时" give "50音符/小时".
        orderViewHolder.serviceTimeText.setText(orders.get(position).servicePrice + "音符/" + orders.get(position).serviceUnit);
        orderViewHolder.timeText.setText(TimeFormatUtils.formatRelativeTime(orders.get(position).modifyTime));

        // A new listener is made on each bind and captures the position as it is at bind time.
        orderViewHolder.itemLayout.setOnClickListener(new ItemClickListener(this, position));
        // The speed row appears only for "V" rows with couponFlag 1. Concatenating with "" turns a
        // non-string rewardMsg into text.
        if (orders.get(position).couponFlag == 1 && TextUtils.equals("V", orders.get(position).customerFlag)) {
            orderViewHolder.speedLayout.setVisibility(View.VISIBLE);
            orderViewHolder.speedText.setText(orders.get(position).rewardMsg + "");
        } else {
            orderViewHolder.speedLayout.setVisibility(View.GONE);
        }

        // Holders are recycled and keep whatever the previous row set. Every view that a status
        // branch below may hide, show or restyle is therefore put back to a default first;
        // otherwise a row could show another row's timer, button or bordered label.
        orderViewHolder.nameText.setVisibility(View.VISIBLE);
        orderViewHolder.descText.setVisibility(View.VISIBLE);
        orderViewHolder.statusText.setPadding(0, 0, 0, 0);
        orderViewHolder.statusText.setBackground(null);
        orderViewHolder.countDownLayout.setVisibility(View.GONE);
        orderViewHolder.refundCountDownLayout.setVisibility(View.GONE);
        orderViewHolder.statusText.setVisibility(View.VISIBLE);
        orderViewHolder.rightButton.setVisibility(View.GONE);

        if (TextUtils.equals("V", orders.get(position).customerFlag)) {//主播获取订单label
            // Stops any animation a recycled icon still carries before deciding whether this row
            // starts one. This must run before startReceiveAnim so that queued frames are not
            // doubled.
            resetReceiveAnim(orderViewHolder.speedIcon, holder);
            if (orders.get(position).orderStatus == 1) {//待确认
                // The timer, button and animation are shown only when countUpSeconds is non-zero.
                // With zero, the row falls through to the plain label set below.
                if (orders.get(position).countUpSeconds != 0) {
                    orderViewHolder.descText.setVisibility(View.GONE);
                    orderViewHolder.countDownLayout.setVisibility(View.VISIBLE);
                    orderViewHolder.statusText.setVisibility(View.GONE);
                    orderViewHolder.rightButton.setVisibility(View.VISIBLE);

                    // The handler replaces this image with numbered frame drawables as soon as its
                    // first message arrives.
                    orderViewHolder.speedIcon.setImageResource(R.drawable.anim_receive_order);
                    startReceiveAnim(orderViewHolder.speedIcon);
                    orderViewHolder.countUpView.startCountUp(orders.get(position).countUpSeconds, 600);
                    // The finish and button listeners capture this row's position, as the item
                    // listener does.
                    orderViewHolder.countUpView.setOnFinishCountDowns(new ProgressCompleteListener(this, position));
                    orderViewHolder.rightButton.setOnClickListener(new ItemCountClickListener(this, position));
                }
                orderViewHolder.statusText.setText("待确认");
                orderViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (orders.get(position).orderStatus == 2) {
                orderViewHolder.statusText.setText("待开始");
                orderViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (orders.get(position).orderStatus == 3) {
                orderViewHolder.statusText.setText("待开始");
                orderViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            } else if (orders.get(position).orderStatus == 4) {
                orderViewHolder.statusText.setText("已取消");
                orderViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            } else if (orders.get(position).orderStatus == 5) {
                orderViewHolder.statusText.setText("已拒绝");
                orderViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            } else if (orders.get(position).orderStatus == 6) {
                // Statuses 6 and 7 hand the label to setRefundStatusText, which may swap the
                // description for a refund countdown when refundStatus is 1.
                orderViewHolder.countDownLayout.setVisibility(View.GONE);
                orderViewHolder.descText.setVisibility(View.VISIBLE);
                setRefundStatusText(orders.get(position), orderViewHolder, "进行中");
            } else if (orders.get(position).orderStatus == 7) {
                orderViewHolder.countDownLayout.setVisibility(View.GONE);
                orderViewHolder.descText.setVisibility(View.VISIBLE);
                setRefundStatusText(orders.get(position), orderViewHolder, "已完成");
            }
        } else {//顾客订单label
            // These rows get only a label text and colour; no timer or animation is started for
            // them.
            if (orders.get(position).orderStatus == 11) {//待确认
                orderViewHolder.statusText.setText("待确认");
                orderViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (orders.get(position).orderStatus == 12) {//待服务
                orderViewHolder.statusText.setText("待服务");
                orderViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (orders.get(position).orderStatus == 13) {
                orderViewHolder.statusText.setText("待服务");
                orderViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            } else if (orders.get(position).orderStatus == 14) {
                orderViewHolder.statusText.setText("待服务");
                orderViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (orders.get(position).orderStatus == 15) {
                orderViewHolder.statusText.setText("进行中");
                orderViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (orders.get(position).orderStatus == 16) {
                // Statuses 16 to 18 depend on refundStatus. Statuses 17 and 18 share the same
                // fallback text.
                setRefundText(orders.get(position).refundStatus, orderViewHolder.statusText, "进行中");
            } else if (orders.get(position).orderStatus == 17) {
                setRefundText(orders.get(position).refundStatus, orderViewHolder.statusText, "已完成");
            } else if (orders.get(position).orderStatus == 18) {
                setRefundText(orders.get(position).refundStatus, orderViewHolder.statusText, "已完成");
            } else if (orders.get(position).orderStatus == 19) {
                orderViewHolder.statusText.setText("已取消");
                orderViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout. Passing false leaves
        // attaching the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ordermsg, parent, false);
        return new OrderViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setActionListener(OnOrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Adds to the end of the held list and then refreshes every row, not only the new ones.
     */
    public void appendOrders(List<MsgOrderBean> cuserOrderBeans) {
        orders.addAll(cuserOrderBeans);
        notifyDataSetChanged();
    }

    /**
     * Drops every pending frame message on every animation handler created so far, so no
     * further frames are posted after this call.
     */
    public void cancelAnimation() {
        for (ReceiveAnimHandler handler : animHandlers) {
            // A null token removes every queued message of the handler, whatever its what value.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * For refundStatus 1, shows a bordered action label and, when countUpSeconds is non-zero,
     * replaces the description with a refund countdown. For refundStatus 2 or 3, shows a plain
     * grey label. Any other value shows defaultText. Every branch other than 1 resets the padding
     * and background and hides the refund countdown, because onBindViewHolder may have bound a
     * recycled row as state 1 earlier.
     */
    private void setRefundStatusText(MsgOrderBean msgOrderBean, OrderViewHolder orderViewHolder, String defaultText) {
        if (msgOrderBean.refundStatus == 1) {
            orderViewHolder.statusText.setText("马上处理");
            // 14 dp of padding left and right and 7 dp top and bottom make the label fit its
            // border drawable.
            orderViewHolder.statusText.setPadding(DensityUtils.dp2px(14), DensityUtils.dp2px(7), DensityUtils.dp2px(14), DensityUtils.dp2px(7));
            orderViewHolder.statusText.setBackgroundResource(R.drawable.order_list_item_boader);
            orderViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));

            if (msgOrderBean.countUpSeconds != 0) {
                orderViewHolder.descText.setVisibility(View.GONE);

                // The count-up layout and the button are hidden so that only the refund countdown
                // is visible.
                orderViewHolder.countDownLayout.setVisibility(View.GONE);
                orderViewHolder.rightButton.setVisibility(View.GONE);
                orderViewHolder.refundCountDownLayout.setVisibility(View.VISIBLE);
                orderViewHolder.refundDescText.setText(msgOrderBean.msgContent);

                // The refund countdown starts from the same countUpSeconds value the order timer
                // uses.
                orderViewHolder.refundCountDown.startCountDown(msgOrderBean.countUpSeconds);
                // The finish listener gets the bean itself rather than its position.
                orderViewHolder.refundCountDown.setOnFinishCountDowns(new CountDownFinishListener(this, msgOrderBean));
            }
        } else if (msgOrderBean.refundStatus == 2) {
            orderViewHolder.statusText.setText("同意退款");
            orderViewHolder.statusText.setPadding(0, 0, 0, 0);
            orderViewHolder.statusText.setBackground(null);
            orderViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            orderViewHolder.refundCountDownLayout.setVisibility(View.GONE);
        } else if (msgOrderBean.refundStatus == 3) {
            orderViewHolder.statusText.setText("拒绝退款");
            orderViewHolder.statusText.setPadding(0, 0, 0, 0);
            orderViewHolder.statusText.setBackground(null);
            orderViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            orderViewHolder.refundCountDownLayout.setVisibility(View.GONE);
        } else {
            orderViewHolder.statusText.setText(defaultText);
            orderViewHolder.statusText.setPadding(0, 0, 0, 0);
            orderViewHolder.statusText.setBackground(null);
            // "已完成" is grey; any other fallback, such as "进行中", is orange.
            orderViewHolder.statusText.setTextColor(defaultText.equals("已完成") ? activity.getResources().getColor(R.color.color_AEB0B3) : activity.getResources().getColor(R.color.color_FF5D00));
            orderViewHolder.refundCountDownLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Changes only the text and colour of the given view, never its padding, background or timers.
     */
    private void setRefundText(int refundStatus, TextView textView, String defaultText) {
        if (refundStatus == 1) {
            textView.setText("退款中");
            textView.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
        } else if (refundStatus == 2) {
            textView.setText("退款成功");
            textView.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
        } else if (refundStatus == 3) {
            textView.setText("退款失败");
            textView.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
        } else {
            textView.setText(defaultText);
            textView.setTextColor(defaultText.equals("已完成") ? activity.getResources().getColor(R.color.color_AEB0B3) : activity.getResources().getColor(R.color.color_FF5D00));
        }
    }

    /**
     * Receives the bean of the row that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(MsgOrderBean item);
    }

    /**
     * Callbacks for a whole-row tap, a tap that also reports the position, and a tap on the row's
     * action button.
     */
    public interface OnOrderActionListener {
        void onOrderClicked(MsgOrderBean order);

        void onOrderPositionClicked(MsgOrderBean order, int position);

        void onOrderButtonClicked(MsgOrderBean order);
    }

    /**
     * Looks up every child view once when the row is inflated, so binding only sets content.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public TextView descText;
        public TextView timeText;
        public View topView;
        public TextView nameText;
        public RelativeLayout rightButton;
        public TextView speedText;
        public LinearLayout countDownLayout;
        public CountUpView countUpView;
        public TextView skillNameText;
        public TextView orderCountText;
        public TextView statusText;
        public TextView serviceTimeText;
        public LinearLayout refundCountDownLayout;
        public TextView refundDescText;
        public RadiusImageView headImage;
        public ImageView vipIcon;
        public ImageView speedIcon;
        public LinearLayout itemLayout;
        public CountDownView refundCountDown;
        public LinearLayout speedLayout;

        public OrderViewHolder(View itemView) {
            super(itemView);
            descText = itemView.findViewById(R.id.tv_order_desc);
            refundCountDown = itemView.findViewById(R.id.time_count_refund);
            refundDescText = itemView.findViewById(R.id.tv_order_refund_desc);
            timeText = itemView.findViewById(R.id.tv_time);
            topView = itemView.findViewById(R.id.viewtop);
            nameText = itemView.findViewById(R.id.tv_pname);
            rightButton = itemView.findViewById(R.id.tv_rightbtn);
            speedText = itemView.findViewById(R.id.tv_speed);
            countUpView = itemView.findViewById(R.id.time_count);
            countDownLayout = itemView.findViewById(R.id.line_countdown);
            refundCountDownLayout = itemView.findViewById(R.id.line_countdown_refund);
            skillNameText = itemView.findViewById(R.id.tv_skillitemname);
            orderCountText = itemView.findViewById(R.id.tv_orderCount);
            statusText = itemView.findViewById(com.huancai.shuangyu.R.id.tv_status);
            serviceTimeText = itemView.findViewById(R.id.tv_servicetime);
            headImage = itemView.findViewById(R.id.home_search_riv_head);
            vipIcon = itemView.findViewById(R.id.iv_vip);
            speedIcon = itemView.findViewById(R.id.iv_speed);
            itemLayout = itemView.findViewById(R.id.item_view);
            speedLayout = itemView.findViewById(R.id.line_speed);
        }
    }

    /**
     * -------------------------------接单动画start-----------------------------
     */
    //加速接单动画
    private void resetReceiveAnim(ImageView imageView, RecyclerView.ViewHolder holder) {
        // A tag exists only if startReceiveAnim has run on this view before. Resetting the frame
        // index and dropping queued frame messages stops a recycled row from animating with a
        // stale loop.
        if (imageView.getTag() != null) {
            ReceiveAnimHandler handler = (ReceiveAnimHandler) imageView.getTag();
            handler.frameIndex = 0;
            handler.removeMessages(1);
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            orderViewHolder.descText.setVisibility(View.VISIBLE);
            orderViewHolder.countDownLayout.setVisibility(View.GONE);
        }
    }

    //加速接单动画
    private void startReceiveAnim(ImageView imageView) {
        // Creates a handler lazily, one per ImageView, and keeps it in the tag so that later binds
        // of the same view reuse it.
        if (imageView.getTag() == null) {
            animHandler = new ReceiveAnimHandler(imageView);
            imageView.setTag(animHandler);
            animHandlers.add(animHandler);
        }
        ReceiveAnimHandler handler = (ReceiveAnimHandler) imageView.getTag();
        // The index restarts at 0. A delay of 0 posts the first frame on the next pass of the
        // looper.
        handler.frameIndex = 0;
        handler.sendEmptyMessageDelayed(1, 0);
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the binding
     * thread. Each message shows one frame and posts the next one 80 ms later.
     */
    private class ReceiveAnimHandler extends Handler {

        /**
         * A weak reference, so queued messages do not keep the ImageView alive. Once the view is
         * collected, no next message is posted and the loop ends.
         */
        private WeakReference<ImageView> imageRef;
        private Context context;
        /**
         * Ranges from 0 to frameCount. When it reaches frameCount, the next message wraps the loop
         * back to the start.
         */
        private int frameIndex = 0;

        public ReceiveAnimHandler(ImageView imageView) {
            imageRef = new WeakReference<>(imageView);
            context = imageView.getContext();
        }

        @Override
        public void handleMessage(Message msg) {
            // Any exception ends the loop, because no further message is posted.
            try {
                if (context != null && context.getResources() != null && imageRef != null) {
                    Resources resources = context.getResources();
                    ImageView imageView = imageRef.get();
                    if (imageView != null) {
                        //播放完成后，重新播放
                        if (frameIndex >= frameCount) {
                            // Trace: indexes 0 to 14 show frames first+0 to first+14. At index 15,
                            // frame first+0 is shown and the index becomes 0. The next message
                            // shows first+0 again, so one cycle takes 16 messages, or 1280 ms at
                            // 80 ms each.
                            frameIndex = 0;
                            Drawable drawable = resources.getDrawable(R.mipmap.anima_receiving_order_0001);
                            if (drawable != null) {
                                imageView.setImageDrawable(drawable);
                                sendEmptyMessageDelayed(1, 80);
                            }
                            return;
                        }
                        //按资源id顺序取下一帧
                        Drawable drawable = resources.getDrawable(frameIndex + R.mipmap.anima_receiving_order_0001);

                        // Only a non-null frame advances the index and schedules the next message.
                        // The frame ids must follow one another after the first frame's id, since
                        // the id is computed as an offset from it.
                        if (drawable != null) {
                            imageView.setImageDrawable(drawable);
                            frameIndex++;
                            sendEmptyMessageDelayed(1, 80);
                        }

                    }
                }
            } catch (Exception e) {
            }
        }

        /**
         * Returns the index of the next frame, from 0 to frameCount.
         */
        public int getFrameIndex() {
            return this.frameIndex;
        }

    }

    /**
     * -------------------------------接单动画end-----------------------------
     */
}
