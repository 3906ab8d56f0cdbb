/*
 * Shows a timed banner for a level-up message. showUpgrade reads the head of a shared queue of
 * chat beans, fills two styled text lines and plays an SVGA animation with the user's avatar. It
 * then posts an UpgradeDismissTask, built with this view and the same queue, on the view's handler
 * after 4 seconds. cancelDelayedHide removes every pending task from that handler. Every
 * constructor calls init, which inflates the layout and binds the views, so the bound views exist
 * before showUpgrade runs.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.huancai.shuangyu.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.ui.live.im.messagebean.MessageUpLevelBean;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;

import java.util.LinkedList;

public class AnchorOrPpUpgradeBanner extends RelativeLayout {

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the view, normally the main thread.
     */
    private Handler handler = new Handler();

    @BindView(com.cybetra.yami.R.id.iv_svga_bg)
    SVGAImageView mSvgaImageView;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_content1)
    TextView mTvContent1;
    @BindView(R.id.tv_content2)
    TextView mTvContent2;
    /**
     * Holds the callback passed to setStateUpdateListener; it stays null until then.
     */
    StateUpdateListener stateUpdateListener;


    public void setStateUpdateListener(StateUpdateListener stateUpdateListener) {
        this.stateUpdateListener = stateUpdateListener;
    }

    public AnchorOrPpUpgradeBanner(@NonNull Context context) {
        super(context);
        init(context);

    }

    private ParserSvga svgaParser;

    /**
     * Inflates the layout with this view as parent, so the children attach directly to it, then
     * binds the annotated fields. The SVGA parser is created once here and reused for every
     * banner.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.view_anchor_or_pp_upgrade_layout, this);
        ButterKnife.bind(this, view);


        svgaParser = new ParserSvga(context);
        svgaParser.setLoops(0);


    }

    public AnchorOrPpUpgradeBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Expects a non-empty queue whose head is a MessageUpLevelBean. The head is only peeked, not
     * removed, and the whole queue goes to the dismiss task. Calling again before the earlier task
     * runs posts a second task alongside it.
     */
    public void showUpgrade(LinkedList<BaseBean> messageUpLevelBeans) {
        this.setVisibility(View.VISIBLE);
        MessageUpLevelBean messageUpLevelBean = (MessageUpLevelBean) messageUpLevelBeans.peekFirst();
        // Nicknames longer than 7 characters are cut: a 10-character name shows its first 7
        // characters plus three dots. The fixed prefix is white and the name is #FFD514.
        SpannableStringBuilder content1 = new SpanUtils()
                .append("恭喜")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(messageUpLevelBean.getNickName().length() > 7 ? messageUpLevelBean.getNickName().substring(0, 7) + "..." : messageUpLevelBean.getNickName())
                .setForegroundColor(Color.parseColor("#FFD514"))
                .create();
        // Upgrade type 2 selects the anchor label. Any other type picks one of two labels,
        // depending on whether sex is 1. The level number gets a unit suffix and the highlight
        // color.
        SpannableStringBuilder content2 = new SpanUtils()
                .append(messageUpLevelBean.getUpgradeType() == 2 ? "主播等级提升至" : (messageUpLevelBean.getSex() == 1 ? "蓝颜等级提升至" : "红颜等级提升至"))
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(messageUpLevelBean.getCustomerLevel() + "级")
                .setForegroundColor(Color.parseColor("#FFD514"))
                .create();
        mTvContent1.setText(content1);
        mTvContent2.setText(content2);
        // Type 2 plays the anchor animation asset and every other type plays the other asset; the
        // avatar URL is handed to the parser.
        svgaParser.playWithAvatar(messageUpLevelBean.getUpgradeType() == 2 ? "svga/anchor_upgrade.svga" : "svga/pp_upgrade.svga", mSvgaImageView, mIvAvatar, messageUpLevelBean.getHeadPortraitUrl());
        handler.postDelayed(new UpgradeDismissTask(this, messageUpLevelBeans), 4000);
    }

    public AnchorOrPpUpgradeBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Removes the dismiss task and anything else queued on this view's handler, so no pending
     * dismiss task runs.
     */
    public void cancelDelayedHide() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
