/*
 * Binds an image chat message to a row. It resizes the image view to the picture's aspect ratio,
 * then loads the picture with placeholders. It also fills the sender's relationship badge and both
 * head views from the send user. Refusal markers show when the content is flagged as refused. The
 * relationship list given to the constructor is kept and reused on every bind.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.garrolia.pick.im.model.MsgImageEntity;
import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.R;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.ui.chatroom.model.RelationShipsBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageImageBean;

import java.util.List;

public class MessageImageView extends BaseMsgView {

    private RadiusImageView imageView;
    private MessageUserHeadView userHeadView;
    private MessageUserHeadHeadView headView;
    private List<RelationShipsBean> relationShips;
    private TextView refuseTipView;
    private ImageView refuseImage;

    public MessageImageView(@NonNull View itemView, List<RelationShipsBean> relationShips) {
        super(itemView);
        imageView = itemView.findViewById(R.id.msg_iv_image);
        userHeadView = itemView.findViewById(R.id.view_user_head);
        refuseTipView = itemView.findViewById(R.id.tv_refuse_tip);
        refuseImage = itemView.findViewById(R.id.img_refuse);
        headView = itemView.findViewById(R.id.ll_head);
        this.relationShips = relationShips;
    }

    @Override
    public void bindData(Context context, BaseBean bean, ChatMessageCallbacks.OnMessageReadListener listener) {
        // A null message is replaced by an empty bean, so the lookups below run on a default
        // object.
        MessageImageBean messageBean = (MessageImageBean) bean;

        if (messageBean == null) {
            messageBean = new MessageImageBean();
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();

        // Only the current layout width is used; the height is recomputed from it and the width
        // stays fixed.
        int width = layoutParams.width;
        int height = layoutParams.height;
        MsgImageEntity msgContent = messageBean.getMsgContent();
        int heightTemp = msgContent.getHeight();
        int widthTemp = msgContent.getWidth();

        // 按图片宽高比调整显示高度
        if (heightTemp != 0 && widthTemp != 0) {
            // Height is the width divided by the width-to-height ratio. A 200 px wide view showing
            // a 400 by 300 picture gets 200 / 1.333 = 150 px. A zero dimension skips this, and the
            // view keeps its previous height.
            layoutParams.height = (int) (width / ((float) widthTemp / heightTemp));
        }

        imageView.setLayoutParams(layoutParams);



        // Loading is skipped when ImageLoader reports the context unusable, and the view keeps
        // whatever it already shows.
        if (ImageLoader.isContextValid(context)) {
            ImageLoader.loadImage(imageView,
                    msgContent.getImageUri(),
                    R.drawable.default_image,
                    R.drawable.default_image, 300);
        }

        userHeadView.setRelationShips(relationShips, messageBean.getSendUser().getCustomerId(), messageBean.getSendUser().getRelationshipId(), messageBean.getSendUser().getRelationshipUrl());
        userHeadView.setUserHead(messageBean.getSendUser(), listener);
        headView.setUserHead(messageBean.getSendUser(), listener);
        // Both refusal views follow the same flag, so they show and hide together on every bind.
        refuseTipView.setVisibility(msgContent.isRefuse() ? View.VISIBLE : View.GONE);
        refuseImage.setVisibility(msgContent.isRefuse() ? View.VISIBLE : View.GONE);
        imageView.setOnClickListener(new ImageClickListener(this, msgContent, context));
    }
}
