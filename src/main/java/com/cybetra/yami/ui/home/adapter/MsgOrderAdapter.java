/*
 * Fills the order rows of the message list from MsgOrderBean entries, choosing status text, colour
 * and extra widgets from customerFlag, orderStatus and refundStatus. Orders whose customerFlag is
 * "V" use status codes 1 to 7. They may show a count-up with a frame animation or a refund
 * countdown, bound through bindRefundStatus. Other orders use codes 11 to 19, show only text, and
 * report refunds through setRefundStatusText. The animation runs on a ReceivingAnimHandler stored
 * as the icon's view tag and listed in animHandlers, so a recycled row reuses its handler and
 * cancelAnimation can reach every loop.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.pick.core.image.ImageLoader2;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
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

/**
 * 消息里面的订单适配器
 */
public class MsgOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    OnOrderActionListener actionListener;
    /**
     * This is the very list passed to the constructor, not a copy, so replaceOrders and
     * appendOrders also change the caller's list.
     */
    List<MsgOrderBean> orders;

    Activity activity;
    OnOrderItemClickListener itemClickListener;

    /**
     * Number of frames shown from anima_receiving_order_0002 onward before the loop returns to
     * anima_receiving_order_0001; ReceivingAnimHandler reads it.
     */
    private final int frameCount = 15;  //总帧数

    //刷新动画 加载的Handler
    private ReceivingAnimHandler animHandler;

    /**
     * Holds every handler created by startReceivingAnim, one per ImageView that has run the
     * animation, so cancelAnimation can walk them all. Entries are only ever added here.
     */
    private final List<ReceivingAnimHandler> animHandlers = new ArrayList<>();

    public MsgOrderAdapter(Activity context, List<MsgOrderBean> goods) {
        activity = context;
        orders = goods;
    }

    private static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Clears and refills the shared list, then rebinds all rows; an empty argument leaves the list
     * empty.
     */
    public void replaceOrders(List<MsgOrderBean> goods) {
        orders.clear();
        orders.addAll(goods);
        notifyDataSetChanged();
    }

    /**
     * Removes every pending frame message from each handler created by this adapter, which stops
     * their frame loops.
     */
    public void cancelAnimation() {
        for (ReceivingAnimHandler handler : animHandlers) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder parent, int position) {
        // Only VideoViewHolder is created in onCreateViewHolder, so this cast holds for every row.
        VideoViewHolder holder = (VideoViewHolder) parent;

        ImageLoader2.loadImage(holder.head, orders.get(position).headPortraitUrl,R.mipmap.icon_man);
        // A vStatus equal to the string "2" shows the VIP badge; anything else, including null,
        // hides it.
        if ("2".equals(orders.get(position).vStatus)) {
            holder.vip.setVisibility(View.VISIBLE);
        } else {
            holder.vip.setVisibility(View.GONE);
        }
        holder.name.setText(orders.get(position).nickName);
        holder.skillItemName.setText(orders.get(position).skillItemName);
        holder.orderCount.setText("x" + orders.get(position).orderNum);
        holder.orderDesc.setText(orders.get(position).msgContent);

        // The price reads as servicePrice, the unit label 鱼翅, a slash and serviceUnit; for
        // example, 30 and 小时 give 30鱼翅/小时.
        holder.priceText.setText(orders.get(position).servicePrice + "鱼翅/" + orders.get(position).serviceUnit);
        holder.time.setText(TimeFormatUtils.formatTime(orders.get(position).modifyTime));

        // A new listener is made on each bind and captures this position. Because replaceOrders
        // and appendOrders call notifyDataSetChanged, rows are rebound and the captured positions
        // are refreshed after list changes.
        holder.itemLayout.setOnClickListener(new OrderItemClickListener(this, position));
        // The reward banner appears only for "V" orders with couponFlag 1.
        if (orders.get(position).couponFlag == 1 && TextUtils.equals("V", orders.get(position).customerFlag)) {
            holder.speedLayout.setVisibility(View.VISIBLE);
            holder.speedText.setText(orders.get(position).rewardMsg + "");
        } else {
            holder.speedLayout.setVisibility(View.GONE);
        }
        // Resets the default look before any branch runs. A recycled row may still carry a
        // previous order's hidden description, visible countdowns, hidden status, or the bordered
        // button style from bindRefundStatus.
        holder.name.setVisibility(View.VISIBLE);
        holder.orderDesc.setVisibility(View.VISIBLE);
        holder.countdownLayout.setVisibility(View.GONE);
        holder.refundCountdownLayout.setVisibility(View.GONE);//退款布局隐藏
        holder.statusText.setVisibility(View.VISIBLE);
        holder.statusText.setPadding(0, 0, 0, 0);
        holder.statusText.setBackground(null);
        holder.rightButton.setVisibility(View.GONE);
        if (TextUtils.equals("V", orders.get(position).customerFlag)) {
            //清除接单动画
            clearReceivingAnim(holder.speedIcon, parent);
            if (orders.get(position).orderStatus == 1) {
                // A non-zero countUpSeconds switches the pending row to count-up mode: the
                // description and status are hidden, the count-up and right button are shown, and
                // the animation restarts from frame zero.
                if (orders.get(position).countUpSeconds != 0) {
                    holder.orderDesc.setVisibility(View.GONE);
                    holder.countdownLayout.setVisibility(View.VISIBLE);
                    holder.statusText.setVisibility(View.GONE);
                    holder.rightButton.setVisibility(View.VISIBLE);
                    holder.speedIcon.setImageResource(R.drawable.anim_receive_order);
                    //启动接单动画
                    startReceivingAnim(holder.speedIcon);
                    holder.countUp.startCountUp(orders.get(position).countUpSeconds, 600);
                    holder.countUp.setOnFinishCountDowns(new OrderCountDownFinishListener(this, position));
                    holder.rightButton.setOnClickListener(new OrderCountUpClickListener(this, position));
                }
                //待确认
                holder.statusText.setText("待确认");
                holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (orders.get(position).orderStatus == 2) {
                holder.statusText.setText("待开始");
                holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (orders.get(position).orderStatus == 3) {
                holder.statusText.setText("待开始");
                holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            } else if (orders.get(position).orderStatus == 4) {
                holder.statusText.setText("已取消");
                holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            } else if (orders.get(position).orderStatus == 5) {
                holder.statusText.setText("已拒绝");
                holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            } else if (orders.get(position).orderStatus == 6) {
                // Statuses 6 and 7 keep the count-up layout hidden and the description visible.
                // bindRefundStatus then picks the label from refundStatus, falling back to 进行中 or
                // 已完成.
                holder.countdownLayout.setVisibility(View.GONE);
                holder.orderDesc.setVisibility(View.VISIBLE);
                bindRefundStatus(orders.get(position), holder, "进行中");
            } else if (orders.get(position).orderStatus == 7) {
                holder.countdownLayout.setVisibility(View.GONE);
                holder.orderDesc.setVisibility(View.VISIBLE);
                bindRefundStatus(orders.get(position), holder, "已完成");
            }
        }
        else {
            // Non-"V" orders never show countdowns or the animation. Each code from 11 to 19 only
            // sets text and colour, and codes 16 to 18 defer to setRefundStatusText.
            if (orders.get(position).orderStatus == 11) {
                holder.statusText.setText("待确认");
                holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (orders.get(position).orderStatus == 12) {
                holder.statusText.setText("待服务");
                holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (orders.get(position).orderStatus == 13) {
                holder.statusText.setText("待服务");
                holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            } else if (orders.get(position).orderStatus == 14) {
                holder.statusText.setText("待服务");
                holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (orders.get(position).orderStatus == 15) {
                holder.statusText.setText("进行中");
                holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            } else if (orders.get(position).orderStatus == 16) {
                setRefundStatusText(orders.get(position).refundStatus, holder.statusText, "进行中");
            } else if (orders.get(position).orderStatus == 17) {
                setRefundStatusText(orders.get(position).refundStatus, holder.statusText, "已完成");
            } else if (orders.get(position).orderStatus == 18) {
                setRefundStatusText(orders.get(position).refundStatus, holder.statusText, "已完成");
            } else if (orders.get(position).orderStatus == 19) {
                holder.statusText.setText("已取消");
                holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ordermsg, parent, false);
        return new VideoViewHolder(view);
    }

    public void setOnItemClickListener(OnOrderItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * 设置订单操作监听
     */
    public void setOnOrderActionListener(OnOrderActionListener listener) {
        actionListener = listener;
    }

    /**
     * 追加订单
     */
    public void appendOrders(List<MsgOrderBean> mGoods) {
        // Adds the new entries after the current ones and rebinds every row, not just the new
        // ones.
        orders.addAll(mGoods);
        notifyDataSetChanged();
    }

    /**
     * 绑定退款状态
     */
    private void bindRefundStatus(MsgOrderBean item, VideoViewHolder holder, String status) {
        // refundStatus 1 turns the status into an orange bordered button reading 马上处理, with 14dp
        // by 7dp padding. The other branches restore plain text, which is why each of them clears
        // the padding and background again.
        if (item.refundStatus == 1) {
            holder.statusText.setText("马上处理");
            holder.statusText.setPadding(DensityUtils.dp2px(14), DensityUtils.dp2px(7), DensityUtils.dp2px(14), DensityUtils.dp2px(7));
            holder.statusText.setBackgroundResource(R.drawable.order_list_item_boader);
            holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            //显示退款倒计时
            if (item.countUpSeconds != 0) {
                holder.orderDesc.setVisibility(View.GONE);
                holder.countdownLayout.setVisibility(View.GONE);
                holder.rightButton.setVisibility(View.GONE);
                holder.refundCountdownLayout.setVisibility(View.VISIBLE);
                holder.refundDesc.setText(item.msgContent);
                holder.refundCountDown.startCountDown(item.countUpSeconds);
                // This finish listener receives the bean itself rather than the row position.
                holder.refundCountDown.setOnFinishCountDowns(new RefundCountDownFinishListener(this, item));
            }
        } else if (item.refundStatus == 2) {
            holder.statusText.setText("同意退款");
            holder.statusText.setPadding(0, 0, 0, 0);
            holder.statusText.setBackground(null);
            holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            holder.refundCountdownLayout.setVisibility(View.GONE);
        } else if (item.refundStatus == 3) {
            holder.statusText.setText("拒绝退款");
            holder.statusText.setPadding(0, 0, 0, 0);
            holder.statusText.setBackground(null);
            holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            holder.refundCountdownLayout.setVisibility(View.GONE);
        } else {
            // A refundStatus other than 1, 2 or 3 falls back to the given label, grey for 已完成 and
            // orange otherwise.
            holder.statusText.setText(status);
            holder.statusText.setPadding(0, 0, 0, 0);
            holder.statusText.setBackground(null);
            if (status.equals("已完成")) {
                holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            } else {
                holder.statusText.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            }
            holder.refundCountdownLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置退款状态文本
     */
    private void setRefundStatusText(int refundStatus, TextView orderStatus, String status) {
        //退款状态  1 退款中 2 退款成功 3 退款失败
        if (refundStatus == 1) {
            // Unlike bindRefundStatus, this changes only text and colour, with no button style and
            // no countdown, which suits the non-"V" rows that never show them.
            orderStatus.setText("退款中");
            orderStatus.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
        } else if (refundStatus == 2) {
            orderStatus.setText("退款成功");
            orderStatus.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
        } else if (refundStatus == 3) {
            orderStatus.setText("退款失败");
            orderStatus.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
        } else {
            orderStatus.setText(status);
            if (status.equals("已完成")) {
                orderStatus.setTextColor(activity.getResources().getColor(R.color.color_AEB0B3));
            } else {
                orderStatus.setTextColor(activity.getResources().getColor(R.color.color_FF5D00));
            }
        }
    }

    /**
     * 清除接单动画
     *
     * @param receivingOrder 接单动画显示的imageview
     */
    private void clearReceivingAnim(ImageView receivingOrder, RecyclerView.ViewHolder parent) {
        // A null tag means no animation has ever run on this ImageView, so there is nothing to
        // stop and the layout stays as the bind reset left it.
        if (receivingOrder.getTag() != null) {
            ReceivingAnimHandler handler = (ReceivingAnimHandler) receivingOrder.getTag();
            handler.frameIndex = 0;
            // Removing the pending frame message ends the loop, since each frame is what schedules
            // the next.
            handler.removeMessages(AnimHandlerFrame);
            ((VideoViewHolder) parent).orderDesc.setVisibility(View.VISIBLE);
            ((VideoViewHolder) parent).countdownLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Message code shared by startReceivingAnim, clearReceivingAnim and the handler's own
     * rescheduling; removeMessages stops the loop only because the same code is used everywhere.
     */
    private final static int AnimHandlerFrame = 0X00001;

    /**
     * 启动接单动画
     *
     * @param receivingOrder 接单动画显示的imageview
     */
    private void startReceivingAnim(ImageView receivingOrder) {
        // The handler is created once per ImageView and kept as its tag, so a recycled row reuses
        // it instead of adding another one to animHandlers.
        if (receivingOrder.getTag() == null) {
            animHandler = new ReceivingAnimHandler(receivingOrder);
            animHandlers.add(animHandler);
            receivingOrder.setTag(animHandler);
        }
        ReceivingAnimHandler handler = (ReceivingAnimHandler) receivingOrder.getTag();
        // Restarts from frame zero. clearReceivingAnim has already removed pending frames earlier
        // in the same bind, so only one loop runs per handler.
        handler.frameIndex = 0;
        // A zero delay queues the first frame on the handler's looper instead of drawing it inside
        // onBindViewHolder.
        handler.sendEmptyMessageDelayed(AnimHandlerFrame, 0);
    }

    /**
     * Drives a frame-by-frame loop in which each handled message draws one frame and schedules the
     * next one 80 ms later. As an inner class, it reads frameCount from the adapter.
     */
    private class ReceivingAnimHandler extends Handler {

        private int frameIndex = 0;
        /**
         * Weak so that a pending message does not keep a detached row's ImageView alive. Once the
         * view is collected, handleMessage returns without rescheduling and the loop ends.
         */
        private WeakReference<ImageView> imageRef;
        private Context context;

        public ReceivingAnimHandler(ImageView imageView) {
            imageRef = new WeakReference<ImageView>(imageView);
            context = imageView.getContext();
        }

        @Override
        public void handleMessage(Message msg) {

            try {
                if (context == null || context.getResources() == null || imageRef == null) {
                    return;
                }

                Resources resources = context.getResources();
                ImageView image = imageRef.get();
                if (image == null) {
                    return;
                }

                // Trace: indices 0 to 14 draw anima_receiving_order_0002 plus the index and then
                // advance. At 15 the index resets and 0001 is drawn, so one cycle is 16 images, or
                // 16 × 80 = 1280 ms.
                if (frameIndex >= frameCount) {
                    frameIndex = 0;

                    Drawable drawable = resources.getDrawable(R.mipmap.anima_receiving_order_0001);
                    if (drawable != null) {
                        image.setImageDrawable(drawable);
                        sendEmptyMessageDelayed(AnimHandlerFrame, 70 + 10);
                    }
                } else {
                    // The frame is chosen by adding frameIndex to the id of
                    // anima_receiving_order_0002, which requires the frame resources to have
                    // consecutive ids in display order.
                    Drawable drawable = resources.getDrawable(R.mipmap.anima_receiving_order_0002 + frameIndex);
                    // The next frame is scheduled only after a drawable is set, so a missing
                    // drawable ends the loop.
                    if (drawable != null) {
                        image.setImageDrawable(drawable);
                        frameIndex++;
                        sendEmptyMessageDelayed(AnimHandlerFrame, 70 + 10);
                    }
                }
            } catch (Exception e) {
            }
        }

        public int getFrameIndex() {
            return frameIndex;
        }
    }

    /**
     * Callback type stored by setOnItemClickListener; it receives a row's bean rather than its
     * position.
     */
    public interface OnOrderItemClickListener {

        void onItemClick(MsgOrderBean goods);

    }

    /**
     * Looks up every row view once at inflation so that binding does no view searches. countUp
     * drives the pending-order count-up, and refundCountDown drives the refund countdown.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView orderDesc;

        public CountDownView refundCountDown;
        public TextView refundDesc;

        public TextView time;
        public View topView;
        public TextView name;
        public RelativeLayout rightButton;
        public TextView speedText;
        public CountUpView countUp;
        public LinearLayout countdownLayout;
        public LinearLayout refundCountdownLayout;
        public TextView skillItemName;
        public TextView orderCount;
        public TextView statusText;
        public TextView priceText;
        public RadiusImageView head;
        public ImageView vip;
        public ImageView speedIcon;
        public LinearLayout itemLayout;
        public LinearLayout speedLayout;

        public VideoViewHolder(View itemView) {
            super(itemView);

            orderDesc = itemView.findViewById(R.id.tv_order_desc);
            refundCountDown = itemView.findViewById(R.id.time_count_refund);
            refundDesc = itemView.findViewById(R.id.tv_order_refund_desc);
            time = itemView.findViewById(com.huancai.shuangyu.R.id.tv_time);
            topView = itemView.findViewById(R.id.viewtop);
            name = itemView.findViewById(R.id.tv_pname);
            rightButton = itemView.findViewById(R.id.tv_rightbtn);
            speedText = itemView.findViewById(R.id.tv_speed);
            countUp = itemView.findViewById(R.id.time_count);
            countdownLayout = itemView.findViewById(R.id.line_countdown);
            refundCountdownLayout = itemView.findViewById(R.id.line_countdown_refund);
            skillItemName = itemView.findViewById(R.id.tv_skillitemname);
            orderCount = itemView.findViewById(R.id.tv_orderCount);
            statusText = itemView.findViewById(com.huancai.shuangyu.R.id.tv_status);
            priceText = itemView.findViewById(R.id.tv_servicetime);

            head = itemView.findViewById(R.id.home_search_riv_head);
            vip = itemView.findViewById(R.id.iv_vip);
            speedIcon = itemView.findViewById(R.id.iv_speed);
            itemLayout = itemView.findViewById(R.id.item_view);
            speedLayout = itemView.findViewById(R.id.line_speed);
        }

    }

    /**
     * Callback type stored by setOnOrderActionListener; onOrderSelectedAt is the only method that
     * also receives a position.
     */
    public interface OnOrderActionListener {

        void onOrderSelected(MsgOrderBean orderBean);

        void onOrderSelectedAt(MsgOrderBean orderBean, int position);

        void onOrderAction(MsgOrderBean orderBean);

    }

}
