/*
 * Row asking the viewer to follow the current anchor. The anchor from ImUserState fills both head
 * views, the bean's type picks the prompt text, and the button sends a follow request for that
 * anchor's customer id.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.cybetra.yami.R;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.live.im.utils.CurrentAnchorInfo;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

public class MessageAttentionView extends BaseMsgView {
    MessageUserHeadView headView;
    TextView contentText, attentionButton;
    private MessageUserHeadHeadView headHeadView;

    public MessageAttentionView(@NonNull View itemView) {
        super(itemView);
        headView = itemView.findViewById(R.id.view_user_head);
        attentionButton = itemView.findViewById(R.id.img_attention);
        contentText = itemView.findViewById(com.huancai.shuangyu.R.id.tv_content);
        headHeadView = itemView.findViewById(R.id.ll_head);
    }

    @Override
    public void bindData(Context context, BaseBean bean, ChatMessageCallbacks.OnMessageReadListener iconClickListener) {
        CurrentAnchorInfo currentAnchorInfo = ImUserState.getCurrentAnchorInfo();
        headView.setUserHead(currentAnchorInfo, iconClickListener);
        headHeadView.setUserHead(currentAnchorInfo, iconClickListener);
        int type = bean.getType();
        // A gift-follow message gets a prompt thanking for the gift and asking for a follow, and a
        // plain follow message gets a next-live notice. Any other type keeps the text from the
        // row's previous bind.
        if (type == ChatRoomMessageType.ATTENTION_SENDGIFT_TYPE.getType()) {
            contentText.setText("谢谢礼物，点点关注吧");
        } else if (type == ChatRoomMessageType.ATTENTION_TYPE.getType()) {
            contentText.setText("下次直播通知你");
        }
        attentionButton.setOnClickListener((view) -> {
            if (ClickUtils.isFastClick()) return;
            // Uses the anchor captured at bind time, not one read when the tap happens; fast
            // repeated taps are dropped first.
            iconClickListener.attention(currentAnchorInfo.getCustomerId());
        });
    }
}
