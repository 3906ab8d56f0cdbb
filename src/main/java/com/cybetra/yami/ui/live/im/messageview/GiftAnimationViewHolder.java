/*
 * Gift-animation row that hands binding to GiftAnimationImageLoader. The loader is not kept, and a
 * GiftAnimationTextCallback later fills contentText and userHead.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.cybetra.yami.ui.live.im.utils.GiftAnimationImageLoader;

/**
 * 礼物信息
 */
public class GiftAnimationViewHolder extends MessageViewHolder {
    /**
     * Package-private so that GiftAnimationTextCallback can write the text and the head.
     */
    TextView contentText;
    MessageUserHeadView userHead;
    public GiftAnimationViewHolder(@NonNull View view) {
        super(view);
        contentText = view.findViewById(R.id.tv_content);
        userHead = view.findViewById(com.cybetra.yami.R.id.view_user_head);
    }
    @Override
    public void bind(Context context, BaseBean presentBean, LiveRoomContract.LiveRoomPresenterView headCallback) {
        // The bean goes to the loader uncast, unlike GiftViewHolder, which casts before loading.
        new GiftAnimationImageLoader(context, presentBean,new GiftAnimationTextCallback(this,headCallback));
    }

}
