/*
 * Shows a question-style message for message type 235. It builds a two-colour text from the bean's
 * fragments and colours, then picks the side images and background by topic type. Other message
 * types, and any check that fails, leave the views as an earlier bind set them.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.ui.live.im.messagebean.MessageQuestionBean;

public class MessageQuestionView extends BaseMsgView {
    ImageView leftImage;
    ImageView rightImage;
    TextView contentText;
    RelativeLayout contentLayout;

    public MessageQuestionView(@NonNull View view) {
        super(view);
        contentText = view.findViewById(R.id.tv_content);
        leftImage = view.findViewById(com.cybetra.yami.R.id.img_1);
        rightImage = view.findViewById(com.cybetra.yami.R.id.img_2);
        contentLayout = view.findViewById(com.cybetra.yami.R.id.rl_content);
    }

    @Override
    public void bindData(Context context, BaseBean bean, ChatMessageCallbacks.OnMessageReadListener listener) {
        // The type is checked before the cast, so other beans are never cast to
        // MessageQuestionBean.
        if (bean.getType() == 235) {
            MessageQuestionBean data = (MessageQuestionBean) bean;
            // Text is built only when both lists hold exactly two entries; otherwise the previous
            // text stays.
            if (data.getColors() != null && data.getFragments() != null && data.getColors().size() == 2 && data.getFragments().size() == 2) {
                // 末尾透明文字用作占位
                SpannableStringBuilder sb = new SpanUtils()
                        .append(data.getFragments().get(0)).setForegroundColor(Color.parseColor("#" + data.getColors().get(0)))
                        .append(data.getFragments().get(1)).setForegroundColor(Color.parseColor("#" + data.getColors().get(1)))
                        .append("空空空").setForegroundColor(Color.parseColor("#00000000"))
                        .create();
                contentText.setText(sb);
            }

            // Topic types 1 and 2 each select a matching pair of icons and a background; any other
            // value changes none of them.
            if (data.getTopicType() == 1) {
                leftImage.setImageResource(com.cybetra.yami.R.mipmap.icon_true_words_2);
                rightImage.setImageResource(com.cybetra.yami.R.mipmap.icon_true_words_1);
                contentLayout.setBackgroundResource(com.cybetra.yami.R.drawable.shape_chat_room_text_question_message);
            } else if (data.getTopicType() == 2) {
                leftImage.setImageResource(com.cybetra.yami.R.mipmap.icon_great_adventure_2);
                rightImage.setImageResource(com.cybetra.yami.R.mipmap.icon_great_adventure_1);
                contentLayout.setBackgroundResource(com.cybetra.yami.R.drawable.shape_chat_room_text_question_2_message);
            }
        }
    }
}
