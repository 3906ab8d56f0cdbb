/*
 * Plain gift row: bind casts the bean to ChatRoomMessageGiftBean and starts a GiftImageLoader,
 * whose GiftTextCallback writes contentText and userHead when the image is ready.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.cybetra.yami.ui.live.im.utils.GiftImageLoader;

/**
 * 礼物信息
 */
public class GiftViewHolder extends MessageViewHolder {
    TextView contentText;
    MessageUserHeadView userHead;
    public GiftViewHolder(@NonNull View view) {
        super(view);
        contentText = view.findViewById(R.id.tv_content);
        userHead = view.findViewById(com.cybetra.yami.R.id.view_user_head);
    }
    @Override
    public void bind(Context context, BaseBean presentBean, LiveRoomContract.LiveRoomPresenterView headCallback) {
        // A bean of any other type fails this cast. The loader object is not stored, so the
        // callback is the only link back to this holder.
        new GiftImageLoader(context, (ChatRoomMessageGiftBean) presentBean,new GiftTextCallback(this, headCallback));
    }

}
