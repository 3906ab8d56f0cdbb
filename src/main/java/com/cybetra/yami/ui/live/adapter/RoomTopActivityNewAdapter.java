/*
 * Shows a strip of live-room activity cards (red packet, PK boost, Ferris wheel, flower challenge,
 * hot contest) in a RecyclerView, one card per RoomTopActivityBean. Items are kept sorted by item
 * type, and once there are more than three the adapter reports an effectively endless count and
 * maps each position back with a modulo, so the strip cycles. Every row inflates the same layout
 * holding all five views, and binding shows only the one matching the bean's type. Two timers run
 * alongside: an Rx interval started by setTimeMillis, and a CountDownTimer restarted from the
 * Ferris wheel bean's expire time.
 */
package com.cybetra.yami.ui.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.base.BasePresenter2;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.core.event.listener.RoomTopActivityListener;
import com.cybetra.yami.ui.live.model.RoomTopActivityBean;
import com.cybetra.yami.ui.live.view.FerrisWheelFloatViewNew;
import com.cybetra.yami.ui.live.view.HotContestsFloatViewNew;
import com.cybetra.yami.ui.live.view.PKFloatViewBoxNew;
import com.cybetra.yami.ui.live.view.WaterFlowerFloatViewNewSecond;
import com.cybetra.yami.ui.live.widget.CustomViewSwitcher;
import com.cybetra.yami.ui.live.widget.RedPackageViewNewSecond;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * setContext must receive an AppCompatActivity before rows of types 2 to 5 are bound, because
 * binding casts the context to Activity or AppCompatActivity.
 */
public class RoomTopActivityNewAdapter extends RecyclerView.Adapter<RoomTopActivityNewAdapter.RoomTopViewHolder> {
    private Context context;
    public BasePresenter2 baseView;
    private RedPackageViewNewSecond redPackView;
    private HotContestsFloatViewNew hotContestsView;
    /**
     * Backing list, kept in ascending item-type order by addItem; duplicates of a type are allowed
     * and are shown as separate cards.
     */
    private List<RoomTopActivityBean> items = new ArrayList<>();
    private RoomTopActivityListener topActivityListener;
    /**
     * Seconds value from setTimeMillis; it seeds the interval countdown and is handed to the red
     * packet view on every bind of a type 2 row.
     */
    long timeMillis;
    /**
     * Shared by all Ferris wheel binds: set from the bean's expire time when an update is flagged,
     * then read back on later binds.
     */
    long expireTimeMillis;
    CustomViewSwitcher viewSwitcher;
    private CountDownTimer countDownTimer;
    private int currentPosition;

    /**
     * Cancels any running timer first, so at most one Ferris wheel countdown is active. The
     * duration gets one extra second and ticks every second, e.g. number 10 gives 11000 ms.
     */
    private void startCountDown(long number) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new FerrisWheelCountDownTimer(this, (number + 1) * 1000, 1000).start();
    }

    public BasePresenter2 getBaseView() {
        return baseView;
    }

    public HotContestsFloatViewNew getHotContestsView() {
        return hotContestsView;
    }

    /**
     * Passed with viewSwitcher to the hot contest view when a type 5 row is bound.
     */
    private BasePresenter viewSwitcherCallback;

    public RoomTopActivityListener getTopActivityListener() {
        return topActivityListener;
    }

    public List<RoomTopActivityBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // More than three items returns Integer.MAX_VALUE so the list can scroll without end;
        // onBindViewHolder reduces each position with position % items.size(), e.g. position 7
        // with four items binds index 3.
        if (items.size() > 3) {
            return Integer.MAX_VALUE;
        }
        return items.size();
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public Disposable getIntervalDisposable() {
        return intervalDisposable;
    }

    Disposable intervalDisposable;

    public CustomViewSwitcher getViewSwitcher() {
        return viewSwitcher;
    }

    /**
     * Stops the Ferris wheel countdown started by startCountDown; exceptions are printed, not
     * rethrown.
     */
    public void cancelCountDown() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts on the red packet view of whichever row was bound most recently, since onBindViewHolder
     * overwrites that field on every bind.
     */
    public void stopRedPackView(){
        try {
            if(redPackView!=null){
                redPackView.hideCountdown();
            }
        }catch (Exception e){

        }

    }

    public void remove(@IntRange(from = 0) int index) {
        // The size is tested before removal; while the count is Integer.MAX_VALUE, positional
        // notifications do not match real indexes, so the whole list is refreshed, including the
        // step from four items down to three. An index outside the list makes ArrayList throw.
        if (items.size() > 3) {
            items.remove(index);
            notifyDataSetChanged();
            return;
        }
        items.remove(index);
        // In the finite case the removed row is animated out and the rows after it are rebound, so
        // their margin checks run again.
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, items.size() - index);
    }

    public void setTopActivityListener(RoomTopActivityListener topActivityListener) {
        this.topActivityListener = topActivityListener;
    }

    /**
     * Stores the value and restarts the interval countdown from it.
     */
    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
        startTimer(timeMillis);
    }

    @NonNull
    @Override
    public RoomTopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied
        // against the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.layout_room_top_activity_adapter_red_new, null);
        return new RoomTopViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setBaseView(BasePresenter2 baseView) {
        this.baseView = baseView;
    }

    public void setViewSwitcher(CustomViewSwitcher viewSwitcher, BasePresenter callback) {
        this.viewSwitcher = viewSwitcher;
        this.viewSwitcherCallback = callback;
    }

    /**
     * Sorting after each add keeps types ascending; Collections.sort is stable, so equal types
     * stay in insertion order. The subtraction comparator relies on item types being small ints.
     */
    public void addItem(RoomTopActivityBean item) {
        items.add(item);
        Collections.sort(items, (bean1, bean2) -> {
            return bean1.getItemType() - bean2.getItemType();
        });
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RoomTopViewHolder holder, int position) {
        // Overwritten on every bind, whatever the row's type, so the field tracks the last bound
        // holder rather than a specific card.
        redPackView = holder.redPackView;
        // Guards against binding while the list is empty, where the modulo would divide by zero.
        if (items.size() > 0 && position % items.size() < items.size()) {
            RoomTopActivityBean bean = items.get(position % items.size());
            WaterFlowerFloatViewNewSecond waterFlowerView = holder.waterFlowerView;

            HotContestsFloatViewNew hotContestsView = holder.hotContestsView;
            FerrisWheelFloatViewNew ferrisWheelView = holder.ferrisWheelView;

            PKFloatViewBoxNew pkFloatView = holder.pkFloatView;
            // Type 2 is red packet. If its bean has no red packet data, nothing is changed and the
            // recycled views keep their earlier state.
            if (bean.getItemType() == 2) {//红包
                if (bean.getUpdateTopRedBean() != null) {
                    redPackView.setVisibility(View.VISIBLE);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) redPackView.getLayoutParams();
                    boolean isMargin = false;
                    // With the list sorted, any type 1 item comes before this card, so the 5dp
                    // start gap separates it from a preceding card; in the cycling mode every card
                    // gets the gap.
                    if(items.size()>3){
                        isMargin = true;
                    }else {
                        for(RoomTopActivityBean item:items){
                            if(item.getItemType()==1){
                                isMargin = true;
                                break;
                            }
                        }
                    }
                    if(isMargin){
                        layoutParams.setMarginStart(DensityUtils.dpToPx(5));
                    }else {
                        layoutParams.setMarginStart(DensityUtils.dpToPx(0));
                    }
                    redPackView.setLayoutParams(layoutParams);
                    hotContestsView.setVisibility(View.GONE);
                    waterFlowerView.setVisibility(View.GONE);
                    ferrisWheelView.setVisibility(View.GONE);
                    pkFloatView.setVisibility(View.GONE);
                    // Restarts the red packet countdown from timeMillis on each bind, not from any
                    // per-item value.
                    redPackView.startCountdown(timeMillis);
                    redPackView.setParams(baseView, bean.getUpdateTopRedBean().getmRoomId(), (Activity) context);
                    redPackView.setWaitReceiveInfo(bean.getUpdateTopRedBean().getmWaitReceiveRedpInfoBean());
                }
            } else if (bean.getItemType() == 1) {//PK助力
                redPackView.setVisibility(View.GONE);
                hotContestsView.setVisibility(View.GONE);
                waterFlowerView.setVisibility(View.GONE);
                ferrisWheelView.setVisibility(View.GONE);
                pkFloatView.setVisibility(View.VISIBLE);
                // Type 1 sorts first, so it only gets the start gap when the strip is cycling with
                // more than three items.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pkFloatView.getLayoutParams();
                boolean isMargin = false;
                if(items.size()>3){
                    isMargin = true;
                }
                if(isMargin){
                    layoutParams.setMarginStart(DensityUtils.dpToPx(5));
                }else {
                    layoutParams.setMarginStart(DensityUtils.dpToPx(0));
                }
                pkFloatView.setLayoutParams(layoutParams);
                pkFloatView.setBaseView(baseView);
                pkFloatView.setData(bean.getUpdateTopHotPkFloatBean().getContestsConfigBean());
                pkFloatView.setViewVisble(bean.getUpdateTopHotPkFloatBean().getVivble());
            } else if (bean.getItemType() == 3) {//摩天轮
                // Type 3 is Ferris wheel; the gap applies when a type 1 or 2 card sits before it.
                if (bean.getUpdateTopFerrisWheelBean() != null) {
                    redPackView.setVisibility(View.GONE);
                    hotContestsView.setVisibility(View.GONE);
                    waterFlowerView.setVisibility(View.GONE);
                    ferrisWheelView.setVisibility(View.VISIBLE);
                    pkFloatView.setVisibility(View.GONE);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ferrisWheelView.getLayoutParams();
                    boolean isMargin = false;
                    if(items.size()>3){
                        isMargin = true;
                    }else {
                        for(RoomTopActivityBean item:items){
                            if(item.getItemType()==1||item.getItemType()==2){
                                isMargin = true;
                                break;
                            }
                        }
                    }
                    if(isMargin){
                        layoutParams.setMarginStart(DensityUtils.dpToPx(5));
                    }else {
                        layoutParams.setMarginStart(DensityUtils.dpToPx(0));
                    }
                    ferrisWheelView.setLayoutParams(layoutParams);
                    // Room info, switches and countdown are applied only when stage status is
                    // present; without it the view is shown with its previous data.
                    if (bean.getUpdateTopFerrisWheelBean().getStageStatusBean() != null) {
                        ferrisWheelView.setFragmentManager(((AppCompatActivity) context).getSupportFragmentManager());
                        ferrisWheelView.setRoomInfo(bean.getUpdateTopFerrisWheelBean().getmRoomId(),bean.getUpdateTopFerrisWheelBean().getmRoomType());
                        ferrisWheelView.setShowFerrisWheel(bean.getUpdateTopFerrisWheelBean().isShowFerrisWheel());
                        ferrisWheelView.setSwitchList(bean.getUpdateTopFerrisWheelBean().getSwitchList());
                        // The update flag is consumed (reset to 0) so later binds of the same bean
                        // do not restart the timer. Long.parseLong throws NumberFormatException if
                        // the expire time is not a plain integer.
                        if (bean.getUpdateTopFerrisWheelBean().getIsUpdate() == 1) {
                            bean.getUpdateTopFerrisWheelBean().setIsUpdate(0);
                            expireTimeMillis = Long.parseLong(bean.getUpdateTopFerrisWheelBean().getStageStatusBean().expireTime);
                            bean.getUpdateTopFerrisWheelBean().getStageStatusBean().expireTime = expireTimeMillis + "";
                            startCountDown(Long.parseLong(bean.getUpdateTopFerrisWheelBean().getStageStatusBean().expireTime));
                        } else {
                            // Without a fresh update, the bean's expire time is rewritten from the
                            // shared field, divided by 1000 and reduced by one, e.g. 30000 becomes
                            // "29".
                            bean.getUpdateTopFerrisWheelBean().getStageStatusBean().expireTime = expireTimeMillis / 1000 - 1 + "";
                        }
                        ferrisWheelView.setFerrisWheelBean(bean.getUpdateTopFerrisWheelBean().getStageStatusBean());
                    }
                }

            } else if (bean.getItemType() == 4) {//飘花挑战
                // Type 4 is the flower challenge; visibility is switched before the null check, so
                // an empty bean still shows this view.
                redPackView.setVisibility(View.GONE);
                hotContestsView.setVisibility(View.GONE);
                waterFlowerView.setVisibility(View.VISIBLE);
                ferrisWheelView.setVisibility(View.GONE);
                pkFloatView.setVisibility(View.GONE);
                if (bean.getUpdateTopWaterFlowerBean() != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) waterFlowerView.getLayoutParams();
                    boolean isMargin = false;
                    if(items.size()>3){
                        isMargin = true;
                    }else {
                        for(RoomTopActivityBean item:items){
                            if(item.getItemType()==1||item.getItemType()==2||item.getItemType()==3){
                                isMargin = true;
                                break;
                            }
                        }
                    }
                    if(isMargin){
                        layoutParams.setMarginStart(DensityUtils.dpToPx(5));
                    }else {
                        layoutParams.setMarginStart(DensityUtils.dpToPx(0));
                    }
                    waterFlowerView.setLayoutParams(layoutParams);
                    waterFlowerView.setRoomInfo(bean.getUpdateTopWaterFlowerBean().getRoomName(),bean.getUpdateTopWaterFlowerBean().getmRoomId(),bean.getUpdateTopWaterFlowerBean().getmRoomType());
                    waterFlowerView.setFragmentManager(((AppCompatActivity) context).getSupportFragmentManager());
                    waterFlowerView.setFlowerSwitchBean(bean.getUpdateTopWaterFlowerBean().getWaterFlower());
                    // A change bean is optional; only when present is the change shown on the
                    // view.
                    if (bean.getUpdateTopWaterFlowerBean().getChangeBean() != null) {
                        waterFlowerView.showFlowerChange(bean.getUpdateTopWaterFlowerBean().getChangeBean());
                    }
                }
            } else if (bean.getItemType() == 5) {//热门竞赛
                redPackView.setVisibility(View.GONE);
                hotContestsView.setVisibility(View.VISIBLE);
                waterFlowerView.setVisibility(View.GONE);
                ferrisWheelView.setVisibility(View.GONE);
                pkFloatView.setVisibility(View.GONE);
                // Saved so getHotContestsView exposes the last bound hot contest view; only type 5
                // binds update it.
                this.hotContestsView = hotContestsView;
                if (bean.getUpdateTopHotContestsBean() != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) hotContestsView.getLayoutParams();
                    boolean isMargin = false;
                    if(items.size()>3){
                        isMargin = true;
                    }else {
                        for(RoomTopActivityBean item:items){
                            // Type 5 sorts last, so any type 1 to 4 card in the list comes before
                            // it and triggers the start gap.
                            if(item.getItemType()==1||item.getItemType()==2||item.getItemType()==3||item.getItemType()==4){
                                isMargin = true;
                                break;
                            }
                        }
                    }
                    if(isMargin){
                        layoutParams.setMarginStart(DensityUtils.dpToPx(5));
                    }else {
                        layoutParams.setMarginStart(DensityUtils.dpToPx(0));
                    }
                    hotContestsView.setLayoutParams(layoutParams);
                    // The view switcher and callback come from setViewSwitcher; if it was never
                    // called, both are passed as null.
                    hotContestsView.setViewSwitcher(viewSwitcher, viewSwitcherCallback,((AppCompatActivity) context).getSupportFragmentManager());
                    hotContestsView.setAnchorCustomerId(bean.getUpdateTopHotContestsBean().getmAnchorCustomerId());
                    hotContestsView.setLiveType(bean.getUpdateTopHotContestsBean().getmLiveType());
                    hotContestsView.setConfig(bean.getUpdateTopHotContestsBean().getContestsConfigBean());
                }
            }
        }
    }

    /**
     * Disposes the previous subscription first, so calling setTimeMillis again replaces the
     * countdown instead of adding a second one.
     */
    public void startTimer(long time) {
        disposeSilently(intervalDisposable);
        // Observable.interval emits 0, 1, 2 and so on every second, the first at once, on RxJava's
        // computation scheduler; observeOn moves the results to the main thread for the consumer.
        intervalDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map((Long t) -> {
                    // Remaining seconds are time minus ticks elapsed, floored at 0, e.g. time 5
                    // gives 4, 3, 2, 1, then 0 on every later tick until the subscription is
                    // disposed.
                    long pastSeconds = t + 1;
                    if (pastSeconds < time) {
                        return (time - pastSeconds);
                    }
                    return 0L;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownTickConsumer(this));
    }

    /**
     * Null-tolerant dispose; any exception is printed and swallowed so callers can use it
     * unconditionally.
     */
    public void disposeSilently(Disposable disposable) {
        try {
            if (disposable != null) {
                disposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds all five card views of one row; binding toggles their visibility so exactly one is
     * visible for the known item types.
     */
    static class RoomTopViewHolder extends RecyclerView.ViewHolder {

        private RedPackageViewNewSecond redPackView;//开红包
        private FerrisWheelFloatViewNew ferrisWheelView;
        private WaterFlowerFloatViewNewSecond waterFlowerView;
        private HotContestsFloatViewNew hotContestsView;
        private PKFloatViewBoxNew pkFloatView;

        public RoomTopViewHolder(@NonNull View itemView) {
            super(itemView);
            redPackView =itemView.findViewById(R.id.rp_red_pack_view);
            ferrisWheelView = itemView.findViewById(R.id.view_ferris_wheel);
            waterFlowerView = itemView.findViewById(R.id.view_float_flower);
            hotContestsView = itemView.findViewById(R.id.view_float_hot_contests);
            pkFloatView = itemView.findViewById(R.id.rp_pk_view);
        }
    }
}
