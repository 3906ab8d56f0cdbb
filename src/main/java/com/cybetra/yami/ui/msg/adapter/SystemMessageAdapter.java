/*
 * Binds each SysMessage to a system-message row. convert finds the row's views, sets up its
 * WebView, and fills the row from the item: time, title, HTML body, link hint and an optional
 * background image. The time text comes from formatTime. A click on the row container goes to a
 * SysMessageClickListener built from this adapter and the item. sourceTag, referenceTime and
 * urlClickListener are only assigned here, through their setters.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.garrolia.pick.core.widget.radius.RadiusRelativeLayout;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.msg.bean.SysMessage;
import com.cybetra.yami.ui.msg.widget.NoClickWebview;

import java.text.SimpleDateFormat;

/**
 * 系统消息适配器
 */

public class SystemMessageAdapter extends BaseRecyclerAdapter<SysMessage> {

    String sourceTag;//来源

    private long referenceTime;

    /**
     * Today's messages show only hour and minute, e.g. "09:05". Messages from other days get month
     * and day before the time, in the form "MM-dd 09:05".
     */
    private String formatTime(long sendTime) {
        if (TimeUtils.isToday(sendTime)) {
            return TimeUtils.millis2String(sendTime, new SimpleDateFormat("HH:mm"));
        }
        return TimeUtils.millis2String(sendTime, new SimpleDateFormat("MM-dd HH:mm"));
    }

    public void setReferenceTime(long referenceTime) {
        this.referenceTime = referenceTime;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_system_message;
    }

    @Override
    protected boolean isItemClickable() {
        return true;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public interface OnUrlClickListener {
        void onUrlClick(String url);
    }

    OnUrlClickListener urlClickListener;

    public void setUrlClickListener(OnUrlClickListener urlClickListener) {
        this.urlClickListener = urlClickListener;
    }

    /**
     * Runs on every bind, so the WebView settings are applied again to each recycled row before
     * its content is loaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void convert(int position, View itemView, SysMessage item) {
        RadiusRelativeLayout rrlMessageContainer = itemView.findViewById(R.id.rrlMessageContainer);
        RadiusTextView time_tv = itemView.findViewById(R.id.time_tv);
        TextView title_tv = itemView.findViewById(R.id.title_tv);
        ImageView img_iv = itemView.findViewById(R.id.img_iv);
        NoClickWebview desc_tv = itemView.findViewById(R.id.desc_tv);
        WebSettings settings = desc_tv.getSettings();
        settings.setJavaScriptEnabled(true);//设置webview支持javascript脚本
        settings.setAppCacheEnabled(true);//设置是否启用应用缓存
        settings.setBuiltInZoomControls(true);//启用内置缩放
        // setDisplayZoomControls only exists from API 11. Passing false hides the on-screen zoom
        // buttons while built-in pinch zoom stays enabled.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(false);
        }
        // setMixedContentMode only exists from API 21. ALWAYS_ALLOW lets the body load resources
        // over both http and https.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            desc_tv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // The WebView database path is an app-private directory named "database" under the
        // application context; getDir creates it if it does not exist.
        String dir = App.getInstance().getDir("database", Context.MODE_PRIVATE).getPath();
        desc_tv.getSettings().setDatabasePath(dir);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setUseWideViewPort(true);//设定支持viewport
        settings.setLoadWithOverviewMode(true);   //自适应屏幕
        settings.setLoadsImagesAutomatically(true);        //支持自动加载图片
        // The scroll-container role and both scrollbars are turned off, so the body reads as fixed
        // row content.
        desc_tv.setScrollContainer(false);
        desc_tv.setVerticalScrollBarEnabled(false);
        desc_tv.setHorizontalScrollBarEnabled(false);
        TextView clickShow_tv = itemView.findViewById(R.id.clickShow_tv);
        time_tv.setText(formatTime(item.bespeakSendTime));
        title_tv.setText(item.title);
        title_tv.setVisibility(!TextUtils.isEmpty(item.title) ? View.VISIBLE : View.GONE);
        // messageContent is rendered as HTML with a null base URL, so relative links in it have no
        // page to resolve against.
        desc_tv.loadDataWithBaseURL(null, item.messageContent, "text/html", "utf-8", null);
        desc_tv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Returning true consumes every long press on the body.
        desc_tv.setOnLongClickListener(v -> true);//禁止长按事件
        // Both visibilities are set in both directions on every bind. A recycled row that showed a
        // link hint or image earlier must hide it for an item without one.
        clickShow_tv.setVisibility(TextUtils.isEmpty(item.targetUrl) ? View.GONE : View.VISIBLE);
        img_iv.setVisibility(TextUtils.isEmpty(item.backgroundImageUrl) ? View.GONE : View.VISIBLE);
        rrlMessageContainer.setOnClickListener(new SysMessageClickListener(this, item));
        // Items with no background image stop here, after the image view has already been hidden,
        // so no load is started.
        if (TextUtils.isEmpty(item.backgroundImageUrl)) return;
        Context context = itemView.getContext();
        // The resize width is the screen width minus 26dp. For example, if the screen is 1080 px
        // and 26dp converts to 78 px, the image is sized to 1002 px. The transparent drawable is
        // passed for both drawable arguments.
        ImageLoader.loadResized(img_iv, item.backgroundImageUrl, R.drawable.transparent,
                R.drawable.transparent,
                DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 26.0F));
    }

}
