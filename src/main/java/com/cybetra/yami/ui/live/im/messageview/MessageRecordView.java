/*
 * Binds a gift record message. It fills the sender's relationship badge and both head views from
 * the send user, then loads the gift icon into the gift image through Glide and GiftIconTarget.
 * When ImageLoader reports the context unusable, no image is requested and the text shows a fixed
 * gift phrase instead.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.huancai.shuangyu.R;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.core.utils.UrlUtils;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftBalloonBean;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.ui.chatroom.model.RelationShipsBean;

import java.util.List;

public class MessageRecordView extends BaseMsgView {
    TextView contentText;

    private ImageView giftImage;

    private MessageUserHeadView userHeadView;

    private TextView numberText;

    private MessageUserHeadHeadView headView;
    private List<RelationShipsBean> relationShips;

    public MessageRecordView(@NonNull View view, List<RelationShipsBean> relationShips) {
        super(view);
        contentText = view.findViewById(R.id.tv_content);
        giftImage = view.findViewById(com.cybetra.yami.R.id.img_gift);
        userHeadView = view.findViewById(com.cybetra.yami.R.id.view_user_head);
        numberText = view.findViewById(com.cybetra.yami.R.id.tv_number);
        headView = view.findViewById(com.cybetra.yami.R.id.ll_head);
        this.relationShips = relationShips;
    }

    @Override
    public void bindData(Context context, BaseBean data, ChatMessageCallbacks.OnMessageReadListener listener) {

        MessageGiftBalloonBean messageBean = (MessageGiftBalloonBean) data;
        // A null bean skips the whole bind and leaves the row as it was last bound.
        if (messageBean != null) {
            userHeadView.setRelationShips(relationShips, messageBean.getSendUser().getCustomerId(), messageBean.getSendUser().getRelationshipId(), messageBean.getSendUser().getRelationshipUrl());

            userHeadView.setUserHead(messageBean.getSendUser(), listener);

            headView.setUserHead(messageBean.getSendUser(), listener);

            if (ImageLoader.isContextValid(context)) {
                // The request uses the application context, so Glide ties it to the application
                // lifecycle rather than the screen. The icon path is expanded to a full URL first.
                Glide.with(context.getApplicationContext()).asBitmap().load(UrlUtils.getFullUrl(messageBean.giftIcon)).into(
                        new GiftIconTarget(this, giftImage));
            } else {
                // The text view is written only here, in the branch where no image is requested.
                SpanUtils spanUtils = new SpanUtils();
                contentText.setText(spanUtils.append("赠送给主播唱片").create());
            }
        }
    }
}
