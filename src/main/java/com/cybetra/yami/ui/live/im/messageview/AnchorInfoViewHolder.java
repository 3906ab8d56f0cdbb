/*
 * Binds a chat row about the room's current anchor. The header is filled from the anchor info held
 * in ImUserState rather than from the bound message. After the quick-tap guard, the attention
 * button only asks the callback to show its loading state.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.live.im.utils.CurrentAnchorInfo;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

/**
 * 主播信息
 */
public class AnchorInfoViewHolder extends MessageViewHolder {

    MessageUserHeadView userHeadView;
    TextView attentionButton;

    public AnchorInfoViewHolder(@NonNull View itemView) {
        super(itemView);
        userHeadView = itemView.findViewById(R.id.view_user_head);
        attentionButton = itemView.findViewById(R.id.img_attention);
    }

    @Override
    public void bind(Context context, BaseBean bean, LiveRoomContract.LiveRoomPresenterView callback) {
        // The bean argument is not read, so every row of this kind shows whichever anchor
        // ImUserState holds at bind time.
        CurrentAnchorInfo bean1 = ImUserState.getCurrentAnchorInfo();
        userHeadView.setUserHead(bean1, callback);
        attentionButton.setOnClickListener(view -> {
            if (CommonUtils.isQuickTap()) {
                return;
            }
            callback.showLoading();
        });
    }

}
