/*
 * Chat-row holder for a question message. Only messages of type 235 are drawn: two colored text
 * fragments go into the content view, and the side icons and background are picked from the topic
 * type. Messages of any other type leave the row as it was.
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
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.cybetra.yami.ui.live.im.messagebean.MessageQuestionBean;

/**
 * @Description: 问答
 */
public class QuestionViewHolder extends MessageViewHolder {
    TextView contentView;
    ImageView leftImage,rightImage;
    RelativeLayout background;
    public QuestionViewHolder(@NonNull View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.tv_content);
        leftImage = itemView.findViewById(com.cybetra.yami.R.id.img_1);
        rightImage = itemView.findViewById(com.cybetra.yami.R.id.img_2);
        background = itemView.findViewById(com.cybetra.yami.R.id.rl_content);
    }

    @Override
    public void bind(Context context, BaseBean message, LiveRoomContract.LiveRoomPresenterView callback) {
        // The cast below depends on this check, and any other type skips the bind entirely.
        if(message.getType() == 235) {
            MessageQuestionBean questionBean = (MessageQuestionBean) message;
            // Text is set only when both lists exist and hold exactly two entries, matching
            // indexes 0 and 1 used below. Otherwise the previous text stays.
            if (questionBean.getColors() != null && questionBean.getFragments() != null
                && questionBean.getColors().size() == 2 && questionBean.getFragments().size() == 2
            ){
                SpannableStringBuilder stringBuilder = new SpanUtils()
                        .append((CharSequence) questionBean.getFragments().get(0)).setForegroundColor(Color.parseColor("#"+questionBean.getColors().get(0)))
                        .append((CharSequence) questionBean.getFragments().get(1)).setForegroundColor(Color.parseColor("#"+questionBean.getColors().get(1)))
                        .append((CharSequence) "空空空").setForegroundColor(0)
                        .create();
                contentView.setText(stringBuilder);
            }
            // Topic types other than 1 and 2 keep the icons and background from the row's last
            // bind.
            if (questionBean.getTopicType() == 1){          //真心话
                leftImage.setImageResource(com.cybetra.yami.R.mipmap.icon_true_words_2);
                rightImage.setImageResource(com.cybetra.yami.R.mipmap.icon_true_words_1);
                background.setBackgroundResource(com.cybetra.yami.R.drawable.shape_chat_room_text_question_message);
            }else if (questionBean.getTopicType() == 2){    //大冒险
                leftImage.setImageResource(com.cybetra.yami.R.mipmap.icon_great_adventure_2);
                rightImage.setImageResource(com.cybetra.yami.R.mipmap.icon_great_adventure_1);
                background.setBackgroundResource(com.cybetra.yami.R.drawable.shape_chat_room_text_question_2_message);
            }
        }
    }
}
