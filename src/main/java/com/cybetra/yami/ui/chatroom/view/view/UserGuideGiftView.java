/*
 * Guide card telling the viewer there is a small gift in the backpack for them, shown as an avatar
 * and three-colour text with one button. The text and the button listener are set once by the
 * constructor; setData only swaps the avatar. The button goes through GiftCloseListener, which
 * posts the bottom-action event before hiding this card.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;

/**
 * 用户引导礼物视图
 */
public class UserGuideGiftView extends RelativeLayout {
    /**
     * Constructor context, used only to inflate the layout.
     */
    private Context context;

    RadiusImageView avatar;
    TextView openButton;
    TextView contentText;

    public UserGuideGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * The constructor calls this; calling it again would attach a second copy of the layout and
     * listener.
     */
    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_user_guide_gift, this);

        avatar = view.findViewById(R.id.iv_headImage);
        // This id is resolved from a different R class than the other two lookups, so it must
        // still match the view in this layout.
        contentText = view.findViewById(com.huancai.shuangyu.R.id.tv_content);
        openButton = view.findViewById(R.id.tv_open);

        // Each setForegroundColor applies to the text appended just before it: white, yellow for
        // the gift words, then white again.
        SpannableStringBuilder spanBuilder = new SpanUtils().
                append((CharSequence) "背包里面有").
                setForegroundColor(Color.parseColor("#FFFFFF")).
                append((CharSequence) "小礼物").
                setForegroundColor(Color.parseColor("#FFD514")).
                append((CharSequence) "，可送给你").
                setForegroundColor(Color.parseColor("#FFFFFF")).
                create();
        contentText.setText(spanBuilder);

        openButton.setOnClickListener(new GiftCloseListener(this));
    }


    public void setData(String headImg) {
        // The same default icon is passed for both fallback image arguments.
        ImageLoader.loadResized(avatar, headImg, R.mipmap.icon_man, R.mipmap.icon_man, 60);
    }
}
