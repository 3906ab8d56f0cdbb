/*
 * Shows a truth-or-dare topic message in a hot chat row. The constructor looks up the text, two
 * icons and the content layout once, and `bindMessage` fills them on each bind. Only type 235 is
 * handled: the bean is cast to `MessageQuestionBean`, its two fragments are coloured into one line
 * of text, and the topic type picks the icons and the background.
 */
package com.cybetra.yami.ui.home.hotchat.view;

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
import com.cybetra.yami.ui.home.hotchat.HotChatAdapter;
import com.cybetra.yami.ui.live.im.messagebean.MessageQuestionBean;

/**
 * 真心话或大冒险题目消息布局
 */
public class HotChatMessageQuestionView extends HotChatBaseMsgView {
    TextView contentText;
    ImageView firstIcon;
    ImageView secondIcon;
    RelativeLayout contentLayout;

    public HotChatMessageQuestionView(@NonNull View itemView) {
        super(itemView);
        contentText = itemView.findViewById(R.id.tv_content);
        firstIcon = itemView.findViewById(com.cybetra.yami.R.id.img_1);
        secondIcon = itemView.findViewById(com.cybetra.yami.R.id.img_2);
        contentLayout = itemView.findViewById(com.cybetra.yami.R.id.rl_content);
    }

    @Override
    public void bindMessage(Context context, BaseBean bean, HotChatAdapter.HotChatActionListener listener) {
        // Any other type returns without touching the views, so they keep whatever they showed
        // before.
        if (bean.getType() == 235) {//真心话大冒险题目消息
            MessageQuestionBean txtBean = (MessageQuestionBean) bean;
            // Text is set only when both lists exist and each holds exactly two entries. In any
            // other case `contentText` keeps its earlier text.
            if (txtBean.getColors() != null && txtBean.getFragments() != null && txtBean.getColors().size() == 2 && txtBean.getFragments().size() == 2) {
                // The first fragment is dark grey. The second is pink when the topic type is 1 and
                // blue otherwise. The three trailing characters get colour 0, which is fully
                // transparent ARGB, so they take up space but do not show.
                SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                        .append(txtBean.getFragments().get(0))
                        .setForegroundColor(Color.parseColor("#FF262626"))
                        .append(txtBean.getFragments().get(1))
                        .setForegroundColor(Color.parseColor(txtBean.getTopicType() == 1 ? "#FFFF3A9D" : "#FF1CCAFB"))
                        .append("空空空")
                        .setForegroundColor(0)
                        .create();
                contentText.setText(spannableStringBuilder);
            }
            // Topic type 1 and topic type 2 each get their own icon pair and background. Any other
            // value leaves the icons and background unchanged.
            if (txtBean.getTopicType() == 1) {
                firstIcon.setImageResource(com.cybetra.yami.R.mipmap.icon_true_words_2);
                secondIcon.setImageResource(com.cybetra.yami.R.mipmap.icon_true_words_1);
                contentLayout.setBackgroundResource(com.cybetra.yami.R.drawable.shape_chat_room_text_question_message);
            } else if (txtBean.getTopicType() == 2) {
                firstIcon.setImageResource(com.cybetra.yami.R.mipmap.icon_great_adventure_2);
                secondIcon.setImageResource(com.cybetra.yami.R.mipmap.icon_great_adventure_1);
                contentLayout.setBackgroundResource(com.cybetra.yami.R.drawable.shape_chat_room_text_question_2_message);
            }
        }
    }
}
