/*
 * Builds and runs a bottom-sheet order form for one voice actor's skills. requestOrderStatus asks
 * the order API for display data through OrderDisplayHttpCallback, and showOrderDialog builds the
 * form from orderBean. The chosen skill, count, time, coupon and remark are kept in fields. Each
 * change of skill or count goes through updateViews, which redraws the skill section and requests
 * coupons for the new rounded total; a coupon picked through CouponSelector triggers
 * refreshTotalPrice, and submitOrder posts the fields to the order API. When the skill list is
 * empty, a centred notice is shown instead and a skill list for the actor is fetched into it.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.app.Activity;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.time.AppointTimeUtils;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.base.BaseCenterDialog;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.payorder.bean.CouponBean;
import com.cybetra.yami.ui.payorder.bean.OrderDisplayBean;
import com.cybetra.yami.ui.payorder.bean.OrderDisplayItem;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.adapter.SkillItemAdapter;
import com.cybetra.yami.ui.user.utils.CouponSelector;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceOrderDialog {
    BaseBottomDialog bottomDialog;
    OrderDisplayBean orderBean;
    OrderDisplayItem selectedSkill;
    /**
     * 1-based position of the chosen skill when the lookup in showOrderDialog sets it (list index
     * i is stored as i + 1); the skill click listener stores the adapter's position exactly as it
     * is passed in.
     */
    private int skillPosition = 1;
    /**
     * Number of units ordered. The minus and plus buttons keep it between 1 and MAX_NUMBER, and it
     * goes back to 1 when the dialog opens or another skill is picked.
     */
    int orderCount;

    private ImageView decreaseButton;
    private ImageView increaseButton;
    private TextView countText;
    private static final int MAX_NUMBER = 99;
    private TextView timeText;
    private TextView totalPriceText;
    private TextView payGiveCouponText;
    private LinearLayout payGiveCouponLayout;
    private TextView remarkText;
    private RadiusImageView skillImage;
    private TextView skillNameText;
    private TextView originalPriceText;
    private TextView discountPriceText;
    private TextView useCouponText;
    private LinearLayout useCouponLayout;
    /**
     * Calendar last picked in the time picker. It stays null until the first pick and is passed
     * back in so the next picker opens at that time.
     */
    private Calendar selectedTime;
    /**
     * Appointment string sent by submitOrder. It is set to the default time when the dialog opens
     * and replaced on each pick in the time picker.
     */
    private String appointTime;
    boolean pickerShowing;
    LinearLayout wakeTypeLayout;
    private long dialogShowTime;
    private boolean serviceAvailable = true;
    /**
     * Emptied at the start of every requestPrice call.
     */
    List<CouponBean> couponList = new ArrayList<>();
    CouponBean selectedCoupon;
    /**
     * Extra height added to the remark box when the wake-type row is hidden; see updateViews.
     */
    int extraHeight;
    boolean needRefresh;

    /**
     * Held weakly so this object does not keep the activity alive. Methods that need the activity
     * check CommonUtils.isActivityGone before calling get().
     */
    WeakReference<Activity> activityRef;
    private String userId;
    String voiceActorId;
    String nickName;
    String avatarUrl;
    String selectedSkillItemId;
    /**
     * 42 dp converted to pixels; used as the base height of the remark box.
     */
    private int iconSize;
    /**
     * Every request this class makes is bound through this one instance. The dismiss listener
     * destroys it, and after construction only init creates a new one.
     */
    private LifecycleSubscriber requestManager;
    String voiceActorType;

    /**
     * This constructor leaves voiceActorType null, and fetchWaitingSkills later passes that value
     * on unchanged.
     */
    public VoiceOrderDialog(Activity activity, String userId, String voiceActorId, String nickName, String avatarUrl, String selectedSkillItemId) {
        this.activityRef = new WeakReference<>(activity);
        this.userId = userId;
        this.voiceActorId = voiceActorId;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.selectedSkillItemId = selectedSkillItemId;
        this.iconSize = DensityUtils.dp2px(App.getInstance(), 42.0F);
        this.requestManager = new LifecycleSubscriber();
    }

    /**
     * Returns without doing anything until orderBean has been set. A null or empty skill list
     * shows the unavailable notice with type 2 instead of the form.
     */
    final void showOrderDialog() {
        if (orderBean == null) {
            return;
        }
        List<OrderDisplayItem> custSkillList = orderBean.custSkillList;
        if (custSkillList == null || custSkillList.size() == 0) {
            if (serviceAvailable) {
                showUnavailableDialog(2, null);
            } else {
                showUnavailableDialog(2, null);
            }
            return;
        }
        // Preselects the skill whose userSkillItemId equals selectedSkillItemId. For example, a
        // match at index 2 gives defaultIndex 2 and skillPosition 3. With no match, the first
        // skill is used and skillPosition stays 1.
        int defaultIndex = 0;
        selectedSkill = null;
        skillPosition = 1;
        for (int i = 0; i < custSkillList.size(); i++) {
            OrderDisplayItem item = custSkillList.get(i);
            if (TextUtils.equals(selectedSkillItemId, item.userSkillItemId)) {
                selectedSkill = item;
                skillPosition = i + 1;
                defaultIndex = i;
                break;
            }
        }
        if (selectedSkill == null) {
            selectedSkill = custSkillList.get(0);
            defaultIndex = 0;
        }

        if (CommonUtils.isActivityGone(activityRef)) return;
        bottomDialog = new BaseBottomDialog(activityRef.get());
        View inflate = LayoutInflater.from(activityRef.get()).inflate(R.layout.dialog_pay_order, null);
        RecyclerView skillRecyclerView = inflate.findViewById(R.id.skill_gridview);
        skillRecyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get(), RecyclerView.HORIZONTAL, false));
        SkillItemAdapter skillAdapter = new SkillItemAdapter();
        skillRecyclerView.setAdapter(skillAdapter);
        // The selected position is set before the data, so the first bind already shows the
        // preselected skill.
        skillAdapter.setSelectedPosition(defaultIndex);
        skillAdapter.setData(orderBean.custSkillList);
        orderCount = 1;
        // Picking a skill resets the count to 1 and calls updateViews(false), which passes false
        // as the showDialog flag to the coupon request.
        skillAdapter.setOnItemClickListener((data, view, position) -> {
            skillPosition = position;
            selectedSkill = (OrderDisplayItem) data;
            orderCount = 1;
            updateViews(false);

            JSONObject exInfo = new JSONObject();
            // If a put throws, the stack trace is printed and the tracking call is skipped,
            // because it sits inside the try.
            try {
                exInfo.put("voice_actor_id", orderBean.serviceId);
                exInfo.put("voice_actor_nickname", orderBean.nikeName);
                exInfo.put("content_id", selectedSkill.skillItemId);
                exInfo.put("content_title", selectedSkill.skillItemName);
                TrackingHelper.trackClickEventWithExtra("skill_service_order_click", "技能选择", "chat_voice_actor_page", "service_order_voice_actor_page", exInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        inflate.findViewById(R.id.iv_guanbi).setOnClickListener(v -> bottomDialog.dismiss());

        dialogShowTime = System.currentTimeMillis();
        bottomDialog.setContentView(inflate);
        bottomDialog.setOnShowListener(new DialogShowAnimListener(this));
        // On dismiss, the coupon listener is detached and the shared request manager is destroyed
        // first. After that come the slide-out animation and the page-end tracking event.
        bottomDialog.setOnDismissListener(dialog -> {
            CouponSelector.getInstance().setListener(null);
            if (requestManager != null) {
                requestManager.onDestroy();
            }
            long time = System.currentTimeMillis();
            long showTime = dialogShowTime;
            // Once the activity is gone, neither the animation nor the page-end event runs.
            if (CommonUtils.isActivityGone(activityRef)) return;

            if (activityRef != null) {
                Animation animation = AnimationUtils.loadAnimation(activityRef.get(), R.anim.pickerview_slide_out_bottom);
                View contentView = bottomDialog.getContentView();
                if (contentView != null) {
                    contentView.startAnimation(animation);
                }
            }

            JSONObject exInfo = new JSONObject();
            try {
                exInfo.put("voice_actor_nickname", nickName);
                exInfo.put("voice_actor_id", voiceActorId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackingHelper.onPageEndWithExtra("service_order_voice_actor_view_page", "下单页面", "chat_voice_actor_page", "service_order_voice_actor_page", exInfo);
        });
        bottomDialog.setAnimationEnabled(true);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // The back key and touches outside the sheet do not close it; the close icon calls
        // dismiss.
        bottomDialog.setCanceledOnTouchOutside(false);
        bottomDialog.setCancelable(false);
        bottomDialog.show();

        // The view fields below are assigned only here, after show(). updateViews and
        // refreshTotalPrice depend on them, so those methods need this block to have run first.
        skillImage = inflate.findViewById(R.id.iv_skill);
        skillNameText = inflate.findViewById(R.id.tv_skill);
        originalPriceText = inflate.findViewById(R.id.tv_sinprice);
        // Strikes through the original price so it reads as the price before the discount.
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        discountPriceText = inflate.findViewById(R.id.discount_tv);
        TextViewUtils.setNumberFont(discountPriceText);
        countText = inflate.findViewById(R.id.count_tv);
        decreaseButton = inflate.findViewById(R.id.jian_iv);
        increaseButton = inflate.findViewById(R.id.jia_iv);
        wakeTypeLayout = inflate.findViewById(R.id.wake_type_ly);
        timeText = inflate.findViewById(R.id.time_tv);
        totalPriceText = inflate.findViewById(R.id.total_price_tv);
        TextViewUtils.setNumberFont(totalPriceText);
        payGiveCouponLayout = inflate.findViewById(R.id.pay_give_quan_ly);
        payGiveCouponText = inflate.findViewById(R.id.pay_give_quan_tv);
        TextViewUtils.setNumberFont(payGiveCouponText);
        remarkText = inflate.findViewById(R.id.remark_et);
        useCouponText = inflate.findViewById(R.id.tv_usequan);
        useCouponLayout = inflate.findViewById(R.id.line_usequan);
        // Returns "" to drop an insertion that is exactly one newline. Returning null keeps the
        // input as typed, so a newline pasted together with other text gets through. The
        // LengthFilter added next caps the remark at 50 characters.
        InputFilter filer = (source, start, end, dest, dstart, dend) -> {
            if (source.toString().contentEquals("\n")) return "";
            return null;
        };
        remarkText.setFilters(new InputFilter[]{filer, new InputFilter.LengthFilter(50)});

        // At a count of 1 the count stays at 1, but updateViews and the tracking event still run
        // and report 1.
        decreaseButton.setOnClickListener(view -> {
            int number = orderCount;
            if (number > 1) {
                number = number - 1;
                orderCount = number;
            }
            updateViews(true);

            JSONObject exInfo = new JSONObject();
            try {
                exInfo.put("number_order", String.valueOf(number));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackingHelper.trackClickEventWithExtra("number_service_order_click", "数量", "chat_voice_actor_page", "service_order_voice_actor_page", exInfo);
        });

        // At MAX_NUMBER the listener returns before updating or tracking. For example, 98 becomes
        // 99 and is reported, while pressing at 99 does nothing.
        increaseButton.setOnClickListener(view -> {
            int number = orderCount;
            if (number < MAX_NUMBER) {
                number = number + 1;
                orderCount = number;
            } else {
                return;
            }
            updateViews(true);

            JSONObject exInfo = new JSONObject();
            try {
                exInfo.put("number_order", String.valueOf(number));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackingHelper.trackClickEventWithExtra("number_service_order_click", "数量", "chat_voice_actor_page", "service_order_voice_actor_page", exInfo);
        });

        useCouponLayout.setOnClickListener(new CouponClickListener(this));

        // CouponSelector is a singleton, so this listener replaces any earlier one. It stores the
        // picked coupon and recomputes the shown total, and it is cleared again on dismiss.
        CouponSelector.getInstance().setListener(couponBean -> {
            selectedCoupon = couponBean;
            refreshTotalPrice();
        });

        wakeTypeLayout.getViewTreeObserver().addOnPreDrawListener(new MeasureOnPreDrawListener(this));

        // Shows the default appointment time. The second word is chosen when its day of month
        // differs from today's, and hour and minute are zero-padded, so 9:05 shows as "09:05".
        final Calendar calendar = AppointTimeUtils.getDefaultAppointTime();
        appointTime = com.blankj.utilcode.util.TimeUtils.date2String(calendar.getTime());
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        String day = calendar.get(Calendar.DAY_OF_MONTH) != now.get(Calendar.DAY_OF_MONTH) ? "明天" : "今天";
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        timeText.setText(day + (hour < 10 ? "0" + hour : "" + hour) + ":" + (minute < 10 ? "0" + minute : "" + minute));
        timeText.setOnClickListener(this::showTimePicker);

        inflate.findViewById(R.id.do_order_tv).setOnClickListener(new OrderSubmitClickListener(this));
    }

    public void setServiceAvailable(boolean serviceAvailable) {
        this.serviceAvailable = serviceAvailable;
    }

    /**
     * Without a customer id this opens the login screen and sends nothing. Otherwise it posts
     * customerId and serviceId, and OrderDisplayHttpCallback receives the response.
     */
    public void requestOrderStatus() {
        if (!AuthSession.hasCustomerId()) {
            if (CommonUtils.isActivityGone(activityRef)) return;
            LoginActivity.start(activityRef.get());
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("serviceId", voiceActorId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        requestManager.bindLifecycle(HttpClientManager.getOrderApi().showOrderApp(body), new OrderDisplayHttpCallback(this));
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /**
     * The label is the day name, a space and the hour name, followed by ":" and the minute only
     * when the minute name is not empty. appointTime comes from the picker's own formatter.
     */
    final void showTimePicker(View v) {
        pickerShowing = true;
        OrderTimePicker pickerView = new OrderTimePicker(v.getContext(), selectedTime);
        pickerView.setOnTimePickedListener((calendar, daySelect, hourSelect, minuteSelect) -> {
            timeText.setText(daySelect.getName() + " " + hourSelect.getName() + (TextUtils.isEmpty(minuteSelect.getName()) ? "" : ":" + minuteSelect.getName()));
            appointTime = pickerView.formatSelectedTime(daySelect, hourSelect, minuteSelect);
            selectedTime = calendar;
        });
        // Shows the picker only if it is not already on screen.
        if (!pickerView.isShowing()) pickerView.show();
    }

    /**
     * Points this object at a new activity and actor and creates a fresh request manager.
     * voiceActorType and the other order fields keep their earlier values.
     */
    public void init(Activity activity, String userId, String voiceActorId, String nickName, String avatarUrl, String selectedSkillItemId) {
        this.activityRef = new WeakReference<>(activity);
        this.userId = userId;
        this.voiceActorId = voiceActorId;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.selectedSkillItemId = selectedSkillItemId;
        this.iconSize = DensityUtils.dp2px(App.getInstance(), 42.0F);
        this.requestManager = new LifecycleSubscriber();
    }

    /**
     * The only way to set voiceActorType, which fetchWaitingSkills sends with the skill list
     * request.
     */
    public VoiceOrderDialog(Activity activity, String userId, String voiceActorId, String nickName, String avatarUrl, String selectedSkillItemId, String voiceActorType) {
        this.activityRef = new WeakReference<>(activity);
        this.userId = userId;
        this.voiceActorId = voiceActorId;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.selectedSkillItemId = selectedSkillItemId;
        this.voiceActorType = voiceActorType;
        this.iconSize = DensityUtils.dp2px(App.getInstance(), 42.0F);
        this.requestManager = new LifecycleSubscriber();
    }

    /**
     * An empty timeStamp hides the countdown. Otherwise it is parsed as a long, and a value that
     * cannot be parsed or is not positive also hides it; "abc" parses to 0, for example. A
     * positive value starts the countdown. In every case the raw string is also set as the timer's
     * text.
     */
    final void showBusyDialog(int type, String timeStamp) {
        if (CommonUtils.isActivityGone(activityRef)) return;
        BaseCenterDialog lockDialog = new BaseCenterDialog(activityRef.get());
        View dialogView = LayoutInflater.from(activityRef.get()).inflate(R.layout.dialog_service_busy, null);
        dialogView.findViewById(R.id.center_tv).setOnClickListener(new ConfirmOrderClickListener(this, lockDialog));
        Anticlockwise timerView = dialogView.findViewById(R.id.count_down_tv);
        ViewGroup timeLayout = dialogView.findViewById(R.id.time_ly);
        if (TextUtils.isEmpty(timeStamp)) {
            timeLayout.setVisibility(View.GONE);
        } else {
            long time = 0L;
            try {
                time = Long.parseLong(timeStamp);
            } catch (Exception e) {
            }
            if (time > 0L) {
                timeLayout.setVisibility(View.VISIBLE);
                timerView.setCountdown(time);
                timerView.start();
            } else {
                timeLayout.setVisibility(View.GONE);
            }
        }
        timerView.setText(timeStamp);
        lockDialog.setContentView(dialogView);
        lockDialog.show();
        // The cancel flags are applied after show(), so the notice can only be closed through its
        // button.
        lockDialog.setCancelable(false);
        lockDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * couponList is cleared before the request is sent, so coupons from an earlier total are gone
     * while it is pending. The last argument is sent under the key "type", and showDialog is
     * forwarded to CouponLoadCallback.
     */
    public void requestPrice(final boolean showDialog, String totalPrice, String customerId, String customSkillId, String couponId) {
        couponList.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("price", totalPrice);
        map.put("customerId", customerId);
        map.put("skillItemId", customSkillId);
        map.put("type", couponId);
        RequestBody body = HttpClientManager.toRequestBody(map);
        requestManager.bindLifecycle(HttpClientManager.getCouponApi().getCouponList(body), new CouponLoadCallback(this, showDialog));
    }

    /**
     * The base total is discontPrice × orderCount. A type 1 coupon is a rate in tenths, so "8" on
     * a total of 100 takes off 20. Any other type subtracts couponDeductPrice. A couponPrice of
     * "0" means no coupon is used and nothing is taken off. A parse error inside the coupon branch
     * is swallowed, and the discount keeps whatever value it had by then.
     */
    public void refreshTotalPrice() {
        double originalTotal = Double.parseDouble(selectedSkill.discontPrice) * orderCount;
        if (CommonUtils.isActivityGone(activityRef)) return;

        double totalDiscount = 0;
        if (selectedCoupon == null) {
            useCouponText.setText("暂无优惠券");
            useCouponText.setTextColor(activityRef.get().getResources().getColor(R.color.color_262626));
        } else if (!TextUtils.equals("0", selectedCoupon.couponPrice)) {
            try {
                if (selectedCoupon.couponType == 1) {
                    totalDiscount = originalTotal * (1 - Double.parseDouble(selectedCoupon.couponPrice) / 10);
                    useCouponText.setText(selectedCoupon.couponPrice + "折");
                } else if (selectedCoupon.couponType == 2) {
                    totalDiscount = Double.parseDouble(selectedCoupon.couponDeductPrice);
                    useCouponText.setText("减" + selectedCoupon.couponDeductPrice + "音符");
                } else {
                    totalDiscount = Double.parseDouble(selectedCoupon.couponDeductPrice);
                    useCouponText.setText("减" + selectedCoupon.couponDeductPrice + "音符");
                }
                useCouponText.setTextColor(activityRef.get().getResources().getColor(R.color.color_FF78FD));
            } catch (Exception e) {
            }
        } else {
            useCouponText.setText("不使用优惠券");
            useCouponText.setTextColor(activityRef.get().getResources().getColor(R.color.color_262626));
        }

        // The pay-gift hint only shows when no coupon discount applies
        boolean giveCoupon = TextUtils.equals("1", selectedSkill.showTip) && totalDiscount == 0;
        payGiveCouponLayout.setVisibility(giveCoupon ? View.VISIBLE : View.GONE);

        double totalPrice = originalTotal - totalDiscount;
        // The total is floored at 0 and rounded half-up to a whole number: 37.5 shows as 38, and a
        // 50 deduction on 30 shows as 0.
        BigDecimal totalPriceBD = BigDecimal.valueOf(totalPrice > 0 ? totalPrice : 0).setScale(0, BigDecimal.ROUND_HALF_UP);
        totalPriceText.setText(totalPriceBD + "");
    }

    /**
     * All the steps share one try. Any exception is logged, and the steps after it are skipped,
     * including the coupon request.
     */
    final void updateViews(boolean needRefresh) {
        try {
            ImageLoader2.loadImage(skillImage, selectedSkill.skillIcon, R.drawable.default_image);
            skillNameText.setText(selectedSkill.skillItemName);
            originalPriceText.setText(selectedSkill.price + "音符/" + selectedSkill.serviceUnit);
            // The strings are compared as text, so "10" and "10.0" count as different and the
            // struck-through price stays visible.
            originalPriceText.setVisibility(TextUtils.equals(selectedSkill.price, selectedSkill.discontPrice) ? View.GONE : View.VISIBLE);
            discountPriceText.setText(selectedSkill.discontPrice + "音符/" + selectedSkill.serviceUnit);

            // The button images change at the bounds, at a count of 1 for minus and at MAX_NUMBER
            // for plus.
            decreaseButton.setImageResource(orderCount == 1 ? R.drawable.jian_enable : R.drawable.jian);
            increaseButton.setImageResource(orderCount < MAX_NUMBER ? R.drawable.jia : R.drawable.jia_enable);
            countText.setText(orderCount + "");
            // An empty couponPrice leaves the text from the previously shown skill in place.
            if (!TextUtils.isEmpty(selectedSkill.couponPrice)) {
                payGiveCouponText.setText(selectedSkill.couponPrice);
            }
            // skillType "2" shows the wake-type row and gives the remark box the base height. Any
            // other type hides the row and makes the box extraHeight taller.
            boolean wakeType = TextUtils.equals("2", selectedSkill.skillType);
            wakeTypeLayout.setVisibility(wakeType ? View.VISIBLE : View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) remarkText.getLayoutParams();
            if (wakeType) {
                layoutParams.height = iconSize;
            } else {
                layoutParams.height = iconSize + extraHeight;
            }
            remarkText.setLayoutParams(layoutParams);
            // Coupons are requested for the rounded total: a discontPrice of "12.5" with a count
            // of 3 gives 37.5, which is sent as "38".
            double totalPrice = Double.parseDouble(selectedSkill.discontPrice) * orderCount;
            BigDecimal totalPriceBD = BigDecimal.valueOf(totalPrice > 0 ? totalPrice : 0).setScale(0, BigDecimal.ROUND_HALF_UP);
            requestPrice(needRefresh, totalPriceBD + "", AuthSession.getCustomerId(), selectedSkill.skillItemId, "");
        } catch (Exception e) {
            Log.e("777", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Skills of type "1" send an empty appointment time. customerSkillId carries userSkillItemId,
     * while the price request sends skillItemId. The remark is trimmed first.
     */
    void submitOrder(String couponId) {
        String time = TextUtils.equals("1", selectedSkill.skillType) ? "" : appointTime;

        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("serviceId", orderBean.serviceId);
        params.put("customerSkillId", selectedSkill.userSkillItemId);
        params.put("remark", remarkText.getText().toString().trim());
        params.put("orderNum", orderCount + "");
        params.put("appointTimeStr", time);
        params.put("customerCouponId", couponId);

        RequestBody body = HttpClientManager.toRequestBody(params);
        requestManager.bindLifecycle(HttpClientManager.getOrderApi().createOrder(body), new OrderSubmitCallback(this));
    }

    final void showUnavailableDialog(int type, String timeStamp) {
        if (CommonUtils.isActivityGone(activityRef)) return;
        BaseCenterDialog optionalOrderDialog = new BaseCenterDialog(activityRef.get());
        // Makes the notice 84% of the screen width.
        optionalOrderDialog.setWidth((int) (ScreenUtils.getScreenWidth() * 0.84));
        View dialogView = LayoutInflater.from(activityRef.get()).inflate(R.layout.dialog_service_busy, null);
        dialogView.findViewById(R.id.center_tv).setOnClickListener(new ConfirmDismissClickListener(this, optionalOrderDialog));
        TextView messageView = dialogView.findViewById(R.id.tvMessage);
        TextView hintView = dialogView.findViewById(R.id.tvHint);

        // Types other than 1 and 2 keep the message text from the layout.
        if (type == 1) {
            messageView.setText("很抱歉，声优正在服务其他用户～");
        } else if (type == 2) {
            messageView.setText("声优正在休息中～");
        }

        RecyclerView skillList = dialogView.findViewById(com.huancai.shuangyu.R.id.skillList);

        Anticlockwise timerView = dialogView.findViewById(R.id.count_down_tv);
        ViewGroup timeLayout = dialogView.findViewById(R.id.time_ly);
        // The countdown rules are the same as in showBusyDialog.
        if (TextUtils.isEmpty(timeStamp)) {
            timeLayout.setVisibility(View.GONE);
        } else {
            long time = 0L;
            try {
                time = Long.parseLong(timeStamp);
            } catch (Exception e) {
            }
            if (time > 0L) {
                timeLayout.setVisibility(View.VISIBLE);
                timerView.setCountdown(time);
                timerView.start();
            } else {
                timeLayout.setVisibility(View.GONE);
            }
        }
        timerView.setText(timeStamp);
        optionalOrderDialog.setContentView(dialogView);
        optionalOrderDialog.show();
        optionalOrderDialog.setCancelable(false);
        optionalOrderDialog.setCanceledOnTouchOutside(false);

        // The skill list is fetched after show(), so SkillUserListObserver fills a dialog that is
        // already on screen.
        fetchWaitingSkills(voiceActorId, voiceActorType, skillList, hintView, optionalOrderDialog);
    }

    private void fetchWaitingSkills(String voiceActorId, String voiceActorType, RecyclerView skillList, TextView hintView, BaseCenterDialog optionalOrderDialog) {
        requestManager.bindLifecycle(HttpClientManager.getSkillApi().getSkillUserList(voiceActorId, voiceActorType), new SkillUserListObserver(this, hintView, skillList, optionalOrderDialog));
    }

    /**
     * Sends the preview request through the shared request manager, and StringHttpCallback handles
     * the reply.
     */
    final void requestOrderPreview(String voiceActorId, String skillItemId, String orderNumber, String orderTime) {
        requestManager.bindLifecycle(HttpClientManager.getSkillApi().previewOrder(AuthSession.getCustomerId(), voiceActorId, skillItemId, orderNumber, orderTime), new StringHttpCallback(this));
    }
}
