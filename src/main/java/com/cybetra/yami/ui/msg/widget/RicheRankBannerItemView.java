package com.cybetra.yami.ui.msg.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;

/**
 * One page of the headline flipper: the latest tycoon-rank gift (sender's avatar, who sent what
 * to whom).
 */
public class RicheRankBannerItemView extends LinearLayout {
    private final ImageView avatarView;
    private final TextView textView;

    public RicheRankBannerItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = Math.round(28 * getResources().getDisplayMetrics().density);
        avatarView = new ImageView(context);
        addView(avatarView, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setPadding(size / 4, 0, 0, 0);
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setData(RicheHeadLineBean bean) {
        if (bean == null) {
            textView.setText("");
            avatarView.setImageDrawable(null);
            return;
        }
        textView.setText(bean.getSendNickName() + " 送给 " + bean.getReceiveNickName() + " "
                + bean.getGiftName() + " x" + bean.getGiftNum());
        Glide.with(avatarView).load(bean.getSendHeadPortraitUrl()).circleCrop().into(avatarView);
    }
}
