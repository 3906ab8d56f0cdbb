/*
 * Chat-row holder for a merged gift message. Its fields are package-visible because
 * GiftMergeCallback fills them once MergeGiftImageLoader has the gift icon.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.cybetra.yami.ui.live.im.utils.MergeGiftImageLoader;

/**
 * @Description: 合并礼物
 */
public class MergeGiftViewHolder extends MessageViewHolder{
    TextView contentView;
    MessageUserHeadView userHead;
    public MergeGiftViewHolder(@NonNull View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.tv_content);
        userHead = itemView.findViewById(com.cybetra.yami.R.id.view_user_head);
    }

    /**
     * bind sets no text itself, so a recycled row shows its old content until the callback runs.
     */
    @Override
    public void bind(Context context, BaseBean message, LiveRoomContract.LiveRoomPresenterView callback) {
        // the loader delivers its result to the callback
        new MergeGiftImageLoader(context, message, new GiftMergeCallback(this,message,callback));
    }
}
