/*
 * Welcome guide card that greets the user by the nickname from AuthSession and, on button click,
 * sends a random hot word as a notice and hands over to the gift guide. The constructor builds the
 * layout and click listener, setData fills the greeting and avatar, and setHotWord supplies the
 * list, sender and gift view that HotWordClickListener reads only at click time. A click before
 * setHotWord finds a null list and does nothing.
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
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;

import java.util.List;

/**
 * 用户引导热词视图
 */
public class UserGuideHotWordView extends RelativeLayout {
    /**
     * Constructor context, used only to inflate the layout.
     */
    private Context context;

    RadiusImageView avatar;
    TextView openButton;
    TextView contentText;
    /**
     * Set by setHotWord and read at click time; when the list is non-empty, messageSender and
     * giftView must be non-null because the click uses them without checks.
     */
    List<LiveHotWordsBean> hotWords;
    LiveRoomContract.LiveRoomPresenterView messageSender;
    UserGuideGiftView giftView;

    public UserGuideHotWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setData(String headImg) {
        // The nickname must be non-null, since its length is read directly.
        String name = AuthSession.getNickName();
        // Names longer than 6 characters keep their first 6 plus "...", e.g. a 9-character name
        // shows 6 characters then the dots; 6 or fewer stay whole.
        if (name.length() > 6)
            name = name.substring(0, 6) + "...";

        // The nickname span is yellow between two white spans; each colour applies to the text
        // appended just before it.
        SpannableStringBuilder spanBuilder = new SpanUtils().
                append((CharSequence) "欢迎").
                setForegroundColor(Color.parseColor("#FFFFFF")).
                append((CharSequence) name).
                setForegroundColor(Color.parseColor("#FFD514")).
                append((CharSequence) "来到直播间").
                setForegroundColor(Color.parseColor("#FFFFFF")).
                create();
        contentText.setText(spanBuilder);

        // Same avatar loading as the gift guide, with the default icon for both fallback
        // arguments.
        ImageLoader.loadResized(avatar, headImg, R.mipmap.icon_man, R.mipmap.icon_man, 60);
    }

    /**
     * Only stores references; nothing changes on screen until the button is clicked.
     */
    public void setHotWord(List<LiveHotWordsBean> hotWord, LiveRoomContract.LiveRoomPresenterView messageSender, UserGuideGiftView gift) {
        this.hotWords = hotWord;
        this.messageSender = messageSender;
        this.giftView = gift;
    }

    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_user_guide_hot_word, this);
        avatar = view.findViewById(R.id.iv_headImage);
        openButton = view.findViewById(R.id.tv_open);
        contentText = view.findViewById(com.huancai.shuangyu.R.id.tv_content);
        // The listener reads this view's fields when clicked, so setHotWord may be called after
        // construction.
        openButton.setOnClickListener(new HotWordClickListener(this));
    }
}
