/*
 * Drives a ranking ticker in a room header. updateWaves feeds it a count and two rotating HTML
 * lines. A tap on the ticker or its container opens a full-width popup below the container,
 * showing the last accepted wave text. Updates are throttled to one per ten seconds, and waveType
 * 0 hides the container. The controller holds the views and activity until release clears them,
 * after which updateWaves returns at once.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cybetra.yami.ui.live.widget.ChangeTextView;
import com.cybetra.yami.ui.live.widget.NumberRunningTextView;

import java.util.ArrayList;
import java.util.List;

public class WavePopupController implements View.OnClickListener {
    /**
     * Payload for updateWaves: waveType 0 means hide, waveText is HTML for the popup, and only the
     * first two waveItems are used.
     */
    public static class WaveInfo{
        public String waveText;
        public int waveType;
        public String waveCount;
        public List<String> waveItems;
    }

    @Override
    public void onClick(View v) {
        // Quick repeated taps are dropped before any popup is built.
        if(ClickUtils.isQuickTap()){
            return;
        }
        showPopup();
    }

    /**
     * Example: after an update accepted at 0 ms, one at 4000 ms is dropped and one at 10000 ms is
     * accepted.
     */
    private final int minIntervalMs = 10000;
    long lastShowTime = 0;
    private ViewGroup container;
    private ChangeTextView changeText;
    private NumberRunningTextView numberText;
    private WaveInfo waveInfo;
    Activity activity;
    public WavePopupController(ViewGroup container,ChangeTextView changeText,NumberRunningTextView numberText,Activity activity){
        this.container = container;
        this.changeText = changeText;
        this.numberText = numberText;
        this.activity = activity;
        changeText.setOnClickListener(this);
        container.setOnClickListener(this);
    }

    private void showPopup(){
        if(waveInfo == null )return;
        if(TextUtils.isEmpty(waveInfo.waveText))return;
        // Nothing opens while the container is not visible, as after a waveType 0 update.
        if(container.getVisibility() != View.VISIBLE)return;
        if(waveInfo.waveType == 0)return;
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_live_waves, null, false);
        View arrow = view.findViewById(R.id.arrow);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) arrow.getLayoutParams();
        Rect rect = new Rect();
        container.getGlobalVisibleRect(rect);
        // Places the arrow under the container's right edge in screen pixels: right = 900 with
        // 19dp = 57px at density 3 gives a left margin of 843.
        layoutParams.leftMargin = rect.right - SizeUtils.dp2px(19);
        arrow.setLayoutParams(layoutParams);

        final PopupWindow popup = new PopupWindow(view, DensityUtils.getScreenWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // A background drawable plus outside touch lets a tap outside the popup dismiss it.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        popup.showAsDropDown(container);
        view.findViewById(R.id.tv_look_rank).setOnClickListener(new RankingClickListener(this, popup));
        ((TextView) view.findViewById(R.id.tv_look_rank_hint)).setText(Html.fromHtml(waveInfo.waveText));
    }



    public void updateWaves(WaveInfo waveInfo){
        if(waveInfo == null)return;
        if(container == null)return;
        // Hiding is handled before the throttle, so it takes effect at once and does not reset
        // lastShowTime.
        if(waveInfo.waveType == 0){
            container.setVisibility(View.INVISIBLE);
            return;
        }

        // Ignore updates arriving within minIntervalMs of the last accepted one
        long curr = System.currentTimeMillis();
        // abs also rejects updates when the clock has moved backwards by less than the interval.
        if(Math.abs(curr - lastShowTime) < minIntervalMs){
            return;
        }
        lastShowTime = System.currentTimeMillis();

        if(null != numberText)
            numberText.setText(""+waveInfo.waveCount);
        // Stored only after passing the throttle, so a dropped update never changes what the popup
        // shows.
        this.waveInfo = waveInfo;
        List<String> waveItems = waveInfo.waveItems;
        // With fewer than two items, the count and stored info still change, but the ticker keeps
        // its old lines and the container's visibility is left as it was.
        if(null == waveItems || waveItems.size() < 2) return;

        ArrayList<ChangeTextView.TextItem> textList = new ArrayList<>();
        ChangeTextView.TextItem text1 = new  ChangeTextView.TextItem();
        text1.html = waveItems.get(0);
        ChangeTextView.TextItem text2 = new  ChangeTextView.TextItem();
        text2.html = waveItems.get(1);
        textList.add(text1);
        textList.add(text2);

        if(container.getVisibility() == View.VISIBLE){
            if(null != changeText)
                changeText.setListData(textList,1);
        }else{
            if(null != changeText)
                changeText.setListData(textList,0);
        }
        container.setVisibility(View.VISIBLE);


    }

    public void release(){
        changeText = null;
        numberText = null;
        activity = null;
        container = null;
    }
}
