/*
 * Runs the extra live-start settings popup, which holds a notify-fans switch, a countdown clock
 * for a start already scheduled, and a scheduled-time label with a delete button. The constructor
 * parses the seconds and millisecond timestamp it is given and picks which views to show. It also
 * registers the popup on the default EventBus, so a time posted under
 * EVENT_LIVE_PREPARE_TIME_RESULT can relabel the time text. Clicks post events or dismiss the
 * popup. The host reads the result in OnSettingListener, which onDismiss calls before the base
 * class finishes dismissing.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatec.lib_component_common.util.EventBusHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.live.widget.StartLiveClock;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import razerdp.basepopup.BasePopupWindow;

public class VideoLiveSettingMorePopupView extends BasePopupWindow {


    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.notify_fans_sb)
    SwitchButton notifyFansSb;
    @BindView(R.id.tvTimeHint)
    TextView tvTimeHint;
    @BindView(R.id.chronometer_view)
    StartLiveClock mClockView;

    @BindView(R.id.delete_prepare_tv)
    TextView deletePrepareTv;

    @BindView(R.id.live_prepare_tv)
    TextView mPrepareTimeTv;

    /**
     * Holds the parsed seconds, and stays 0 when the argument is empty or not a whole number. Any
     * positive value puts the popup into countdown mode.
     */
    int prepareSeconds;

    /** Told when the popup closes, so the host can read its settings. */
    public interface OnSettingListener {
        void onSettingDone();
    }

    private OnSettingListener settingListener;

    public void setOnSettingListener(OnSettingListener listener) {
        this.settingListener = listener;
    }

    public VideoLiveSettingMorePopupView(@NonNull Context context, String prepareSeconds,String prepareTime, boolean notifyFriends) {
        super(context);
        // The bound fields are null until this runs, so every view access below must come after
        // it.
        ButterKnife.bind(this, getContentView());
        // Paired with the unregister in onDismiss, which keeps the subscriber below tied to the
        // popup's lifetime.
        EventBus.getDefault().register(this);
        try {
            // Empty or null becomes "0". A non-numeric string throws, is printed, and leaves the
            // field at 0. For example, "90" gives 90 and "abc" gives 0.
            this.prepareSeconds = Integer.parseInt(TextUtils.isEmpty(prepareSeconds) ? "0" : prepareSeconds);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // In countdown mode the fans switch is hidden and the clock runs from the given seconds.
        // Otherwise the switch is shown and the clock is stopped.
        if (this.prepareSeconds > 0) {
            notifyFansSb.setVisibility(View.GONE);
            notifyFansSb.setChecked(false);
            tvTimeHint.setVisibility(View.VISIBLE);
            mClockView.setVisibility(View.VISIBLE);
            mClockView.setTimeAndUpdate(this.prepareSeconds);
            mClockView.startClock();

        } else {
            notifyFansSb.setVisibility(View.VISIBLE);
            tvTimeHint.setVisibility(View.GONE);
            mClockView.setVisibility(View.GONE);
            mClockView.stop();
        }

        // This runs after both branches, so the switch holds notifyFriends even in countdown mode,
        // where it was set false and hidden just above.
        notifyFansSb.setChecked(notifyFriends);

        // prepareTime is epoch milliseconds. It is formatted as yyyy-MM-dd HH:mm:ss so that
        // showPrepareTime can parse it back. A non-numeric value is dropped silently, and neither
        // the label nor the delete button changes.
        if (!TextUtils.isEmpty(prepareTime)) {
            try {
                long timestamp = Long.parseLong(prepareTime);
                SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = sfd.format(new Date(timestamp));

                showPrepareTime(time);
                deletePrepareTv.setVisibility(View.VISIBLE);

            } catch (Exception e) {
            }

        } else {
            mPrepareTimeTv.setText("");
            deletePrepareTv.setVisibility(View.GONE);
        }
    }


    /**
     * Parses a yyyy-MM-dd HH:mm:ss string into a short label plus HH:mm. The label is 今天 (today)
     * or 明天 (tomorrow) when the event month equals the current month and its day matches today or
     * tomorrow; otherwise it is MM-dd. For example, if now is day 5 of month 3, an event on day 6
     * of month 3 at 9:05 shows "明天 09:05", and one on day 6 of month 4 shows "04-06 09:05". Any
     * parse failure leaves the label unchanged.
     */
    private void showPrepareTime(String time) {
        try {
            Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
            ca.setTime(new Date());
            Calendar calendarTomorrow =  Calendar.getInstance();
            calendarTomorrow.setTime(new Date());
            // Adding one day to a separate calendar gives tomorrow's day of the month, rolling
            // over at the end of the month.
            calendarTomorrow.add(Calendar.DAY_OF_MONTH, 1);
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            Calendar otherCa = Calendar.getInstance();//得到一个Calendar的实例
            otherCa.setTime(date);
            int day1 = otherCa.get(Calendar.DAY_OF_MONTH);
            int currentMonth = ca.get(Calendar.MONTH)+1;
            int eventMonth = otherCa.get(Calendar.MONTH)+1;
            int currentDay = ca.get(Calendar.DATE);
            int tomorrowDay = calendarTomorrow.get(Calendar.DATE);
            int eventDay = otherCa.get(Calendar.DATE);

            String monthString = "";
            String dayString = "";
            // Month and day are zero-padded to two digits, so 3 becomes "03".
            if (eventMonth < 10) {
                monthString = String.valueOf("0"+eventMonth);
            }else{
                monthString = String.valueOf(eventMonth);
            }
            if (eventDay < 10) {
                dayString = String.valueOf("0"+eventDay);
            }else{
                dayString = String.valueOf(eventDay);
            }

            String showTime;
            if (currentMonth == eventMonth) {
                if (eventDay == currentDay) {
                    showTime = "今天";
                }else if(eventDay == tomorrowDay){
                    showTime = "明天";
                }else{
                    showTime =  monthString +"-"+dayString;
                }
            }else{
                showTime =   monthString +"-"+dayString;
            }

            String hourString = "";
            String minString = "";
            // Hour, in 24-hour form, and minute get the same padding, so 9 and 5 give "09:05".
            if (otherCa.get(Calendar.HOUR_OF_DAY) < 10) {
                hourString = String.valueOf("0"+otherCa.get(Calendar.HOUR_OF_DAY));
            }else{
                hourString = String.valueOf(otherCa.get(Calendar.HOUR_OF_DAY));
            }
            if (otherCa.get(Calendar.MINUTE) < 10) {
                minString = String.valueOf("0"+otherCa.get(Calendar.MINUTE));
            }else{
                minString = String.valueOf(otherCa.get(Calendar.MINUTE));
            }
            String timeString = hourString + ":"+ minString;

            String prepareTime = showTime+" "+timeString;
            mPrepareTimeTv.setText(prepareTime);


        } catch (Exception e) {

        }
    }

    @Override
    public View onCreateContentView() {
        // Supplies the layout that getContentView later returns for binding.
        return createPopupById(R.layout.dialog_video_more_setting);
    }

    public boolean isNotifyFansChecked() {
        // Returns false whenever the switch field is null.
        return notifyFansSb != null && notifyFansSb.isChecked();
    }

    @Override
    public void onDismiss() {
        /*浮窗消失的时候解绑*/
        EventBus.getDefault().unregister(this);
        // The clock is stopped and the listener told while the views are still bound, so the
        // listener can still call isNotifyFansChecked.
        mClockView.stop();
        if (settingListener != null) {
            settingListener.onSettingDone();
        }
        super.onDismiss();
    }

    /**
     * livePreview only posts EVENT_LIVE_PREPARE_TIME and keeps the popup open for the result
     * event. delete_prepare_tv posts EVENT_LIVE_DELETE_PREPARE and dismisses, which runs onDismiss
     * and the listener.
     */
    @OnClick({R.id.delete_prepare_tv,R.id.livePreview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.livePreview:
                EventBusHelper.post("EVENT_LIVE_PREPARE_TIME","x");
                break;
            case R.id.delete_prepare_tv:
                EventBusHelper.post("EVENT_LIVE_DELETE_PREPARE","x");
                dismiss();
                break;
        }
    }

    /**
     * Expects the yyyy-MM-dd HH:mm:ss form and only relabels the time text. The delete button's
     * visibility is left as it was.
     */
    @Subscriber(tag = "EVENT_LIVE_PREPARE_TIME_RESULT")
    public void showChooseTimeDialog(String time) {
        showPrepareTime(time);
    }
}
