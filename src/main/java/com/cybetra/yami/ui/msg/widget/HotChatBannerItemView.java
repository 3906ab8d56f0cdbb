/*
 * Builds one row of the headline flipper in code: a round avatar next to a one-line text. Both
 * setData and setMQData turn their bean into the avatar URL and "name：content", then pass them to
 * showLine. The subclass RicheRankBannerItemView calls showLine directly with its own line.
 */
package com.cybetra.yami.ui.msg.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cybetra.yami.common.emq.model.HotChatNewMsgMQBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;

/**
 * One page of the headline flipper: the latest hot-chat headline (sender's avatar, name and text).
 */
public class HotChatBannerItemView extends LinearLayout {
    private final ImageView avatarView;
    private final TextView textView;

    public HotChatBannerItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The avatar size is 28dp in pixels. At density 3.0 that is 84 px.
        int size = Math.round(28 * getResources().getDisplayMetrics().density);
        avatarView = new ImageView(context);
        // The avatar is a square of that size.
        addView(avatarView, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setSingleLine(true);
        // The text gap is a quarter of the avatar size, so 21 px at density 3.0.
        textView.setPadding(size / 4, 0, 0, 0);
        // A width of 0 with weight 1 gives the text all the width left beside the avatar.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setData(MessageHeadLineBean bean) {
        if (bean == null) {
            show(null, null, null);
        } else {
            show(bean.getHeadPortraitUrl(), bean.getNickName(), bean.getContent());
        }
    }

    /** Shows a headline pushed over MQ; null clears the page. */
    public void setMQData(HotChatNewMsgMQBean.ContentBean bean) {
        if (bean == null) {
            show(null, null, null);
        } else {
            show(bean.getHeadPortraitUrl(), bean.getNickName(), bean.getContent());
        }
    }

    private void show(String avatar, String nickName, String content) {
        // For nickname "Ann" and content "hi" this gives "Ann：hi". A null nickname drops the colon
        // as well, and two nulls give "".
        showLine(avatar, (nickName == null ? "" : nickName + "：") + (content == null ? "" : content));
    }

    /** Shows the line beside the avatar; a null avatar clears the picture. */
    protected void showLine(String avatar, String text) {
        textView.setText(text);
        if (avatar == null) {
            // Cancels any pending Glide load so a late image cannot land on a cleared row.
            Glide.with(avatarView).clear(avatarView);
            avatarView.setImageDrawable(null);
        } else {
            // circleCrop makes the avatar round.
            Glide.with(avatarView).load(avatar).circleCrop().into(avatarView);
        }
    }
}
