/*
 * Row asking the viewer to join the current anchor's fan group. It ignores the message bean and
 * shows the anchor from ImUserState in both head views.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.R;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.live.im.utils.CurrentAnchorInfo;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

public class MessageAttentionFansView extends BaseMsgView {
    MessageUserHeadView headView;
    TextView attentionButton;
    private MessageUserHeadHeadView headHeadView;

    public MessageAttentionFansView(@NonNull View itemView) {
        super(itemView);
        headView = itemView.findViewById(R.id.view_user_head);
        attentionButton = itemView.findViewById(R.id.img_attention);
        headHeadView = itemView.findViewById(R.id.ll_head);
    }

    @Override
    public void bindData(Context context, BaseBean bean, ChatMessageCallbacks.OnMessageReadListener iconClickListener) {
        // Read on every bind, so a recycled row shows whichever anchor is current at bind time.
        CurrentAnchorInfo currentAnchorInfo = ImUserState.getCurrentAnchorInfo();
        headView.setUserHead(currentAnchorInfo, iconClickListener);
        headHeadView.setUserHead(currentAnchorInfo, iconClickListener);
        // isFastClick drops repeated taps; a tap that passes asks the listener to join the fan
        // group, so the listener must be non-null.
        attentionButton.setOnClickListener((view) -> {
            if (ClickUtils.isFastClick()) return;
            iconClickListener.joinFansGroup();
        });
    }
}
