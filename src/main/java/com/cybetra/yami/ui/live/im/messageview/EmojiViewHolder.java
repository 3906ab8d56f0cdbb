/*
 * Binds an emoji chat row: the sender's head goes to the user head view, then the GIF view is
 * sized large or small and the image URL is loaded into it. Sizes and margin are converted from dp
 * once in the constructor and reused on every bind.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.im.messagebean.ChatRoomEmojiEntity;

import pl.droidsonroids.gif.GifImageView;

/**
 * 表情类
 */
public class EmojiViewHolder extends MessageViewHolder {
    private MessageUserHeadView userHead;
    private GifImageView emojiView;
    private int pendingIndex = 0;
    int smallSize;
    int largeSize;
    int margin;


    public EmojiViewHolder(@NonNull View view) {
        super(view);
        emojiView = view.findViewById(R.id.ivEmoji);
        userHead = view.findViewById(com.cybetra.yami.R.id.view_user_head);
        largeSize = DensityUtils.dp2px(60);
        smallSize = DensityUtils.dp2px(52);
        margin = DensityUtils.dp2px(9);
    }

    @Override
    public void bind(Context context, BaseBean presentBean, LiveRoomContract.LiveRoomPresenterView headCallback) {
        // bind expects a ChatRoomEmojiEntity; any other BaseBean fails this cast with a
        // ClassCastException.
        ChatRoomEmojiEntity bean = (ChatRoomEmojiEntity) presentBean;
        //更新头像
        MessageUserBean user = bean.getSendUser();
        userHead.setUserHead(user,headCallback);
                // The cast needs the emoji view's parent to be a RelativeLayout. Each branch
                // rewrites width, height and all four margins, so no earlier size survives.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) emojiView.getLayoutParams();
                if (bean.isLarge()) {
                    lp.width = largeSize;
                    lp.height = largeSize;
                    lp.setMargins(margin, margin, margin, margin);
                } else {
                    lp.width = smallSize;
                    lp.height = smallSize;
                    // Integer division: a 27 px margin gives 6 px on each side.
                    lp.setMargins(margin / 4, margin / 4, margin / 4, margin / 4);
                }
        emojiView.setLayoutParams(lp);
                ImageLoader.loadWithPlaceholders(emojiView, bean.getImageUrl(), 0, 0);
    }
}
