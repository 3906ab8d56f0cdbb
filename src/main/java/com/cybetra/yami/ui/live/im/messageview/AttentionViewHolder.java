/*
 * Binds a follow-prompt row. The header shows the current anchor from ImUserState, and the prompt
 * text is picked from the message type. The button passes that anchor's customer id to the
 * callback's showLoadingText.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.live.im.utils.CurrentAnchorInfo;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

/**
 * 引导关注
 */
public class AttentionViewHolder extends MessageViewHolder {

    MessageUserHeadView userHeadView;
    TextView attentionButton;
    TextView contentText;

    public AttentionViewHolder(@NonNull View itemView) {
        super(itemView);
        userHeadView = itemView.findViewById(R.id.view_user_head);
        attentionButton = itemView.findViewById(R.id.img_attention);
        contentText = itemView.findViewById(com.huancai.shuangyu.R.id.tv_content);
    }

    @Override
    public void bind(Context context, BaseBean bean, LiveRoomContract.LiveRoomPresenterView callback) {
        CurrentAnchorInfo anchorInfo = ImUserState.getCurrentAnchorInfo();
        userHeadView.setUserHead(anchorInfo, callback);
        int type = bean.getType();
        // Only the two attention types set text; any other type leaves the text view as an earlier
        // bind of this recycled holder left it.
        if (type == ChatRoomMessageType.ATTENTION_SENDGIFT_TYPE.getType()) {
            contentText.setText("谢谢礼物，点点关注吧");
        } else if (type == ChatRoomMessageType.ATTENTION_TYPE.getType()) {
            contentText.setText("下次直播通知你");
        }
        attentionButton.setOnClickListener(view -> {
            if (CommonUtils.isQuickTap()) {
                return;
            }
            // anchorInfo is captured when the row is bound, so a tap sends the customer id of the
            // anchor that was current at bind time, not at tap time.
            callback.showLoadingText(anchorInfo.getCustomerId());
        });
    }

}
