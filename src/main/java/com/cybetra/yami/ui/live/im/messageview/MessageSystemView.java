/*
 * Renders system-style chat-room notices into one TextView. bindData reads the message type, casts
 * the entity to the bean class that type carries, and builds a SpanUtils span in which each
 * setForegroundColor colors the segment appended just before it. The bound entity is stored as the
 * view's tag before any branch runs, so the asynchronous fan-upgrade callback can check that the
 * row still shows the same message. The noble branch hands its Glide result to
 * NobleIconRequestListener instead of setting text here. A type that matches no branch leaves the
 * previous text in place.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.huancai.shuangyu.R;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageSystamKickOutBean;
import com.quatatec.lib_component_common.utils.LevelUtils;
import com.quatatec.lib_component_common.widget.LevelImageDrawable;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.common.utils.UserInfoUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerChangeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerPrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageJourneyGamePrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageLikeValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageOpenEggBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystemBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystemNobleBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTopicBean;
import com.cybetra.yami.ui.live.im.utils.FansUpgradeMedalLoader;

public class MessageSystemView extends BaseMsgView {
    /**
     * The only view this holder writes to. It also carries the bound entity as a tag under the
     * R.id.tv_content key.
     */
    TextView textView;

    public MessageSystemView(@NonNull View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void bindData(Context context, BaseBean entity, ChatMessageCallbacks.OnMessageReadListener listener) {
        int type = entity.getType();
        // Set first, on every bind, so a late callback from an earlier bind of this recycled row
        // sees a different tag and does nothing.
        textView.setTag(R.id.tv_content, entity);
        // Each branch casts to a fixed bean class, so an entity whose class does not match its
        // type throws ClassCastException.
        if (type == ChatRoomMessageType.SYSTEMNOTICE_TYPE.getType()) {//普通系统公告
            ChatRoomMessageEntity systemNoticeBean = (ChatRoomMessageEntity) entity;
            // Common layout: a white label followed by the message text in #53CFB2.
            // setForegroundColor applies only to the most recent append.
            SpannableStringBuilder spanBuild = new SpanUtils()
                    .append("系统公告: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(systemNoticeBean.getContent())
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            textView.setText(spanBuild);
        } else if (type == ChatRoomMessageType.SERVICE_SYSTEM.getType()) {
            // SERVICE_SYSTEM and WISH_SERVICE_SYSTEM share MessageSystemBean but read different
            // fields: notice here, content in the next branch.
            MessageSystemBean messageSystemBean = (MessageSystemBean) entity;
            SpannableStringBuilder spanBuild = new SpanUtils()
                    .append("系统公告: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(messageSystemBean.notice)
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            textView.setText(spanBuild);
        } else if (type == ChatRoomMessageType.WISH_SERVICE_SYSTEM.getType()) {
            MessageSystemBean messageSystemBean = (MessageSystemBean) entity;
            SpannableStringBuilder spanBuild = new SpanUtils()
                    .append("系统公告: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(messageSystemBean.content)
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            textView.setText(spanBuild);
        } else if (type == ChatRoomMessageType.LOCAL_TOPIC_TYPE.getType() || type == ChatRoomMessageType.SERVICE_TOPIC.getType()) {//话题消息
            MessageTopicBean messageTopicBean = (MessageTopicBean) entity;
            // Both topic types share this branch. The label depends only on isNew, and the topic
            // text is colored the same either way.
            String topicText = "";
            if (messageTopicBean.isNew) {
                topicText = "新话题: ";
            } else {
                topicText = "直播话题: ";
            }
            SpannableStringBuilder spanBuild = new SpanUtils()
                    .append(topicText)
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(messageTopicBean.topic)
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            textView.setText(spanBuild);
        } else if (type == 315) {//开蛋公告
            MessageOpenEggBean messageOpenEggBean = (MessageOpenEggBean) entity;
            SpannableStringBuilder spanBuild = new SpanUtils()
                    .append("系统公告: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(messageOpenEggBean.getContent())
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            textView.setText(spanBuild);
        } else if (type == 316) {//花价公告
            MessageFlowerChangeNoticeBean messageFlowerChangeNoticeBean = (MessageFlowerChangeNoticeBean) entity;
            SpannableStringBuilder spanBuild = new SpanUtils()
                    .append("系统公告: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(messageFlowerChangeNoticeBean.getContent())
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            textView.setText(spanBuild);
        } else if (type == 406) {// %@ 替换为昵称，%f 替换为奖品
            // The template marks the nickname with %@ and the prize with %f. For content
            // "A%@B%fC", indexOf1 is 1 and indexOf2 is 4. The pieces are "A", the nickname in
            // #FFD514, "B", "[name x num]" in #FFD514, then "C".
            MessageFlowerPrizeNoticeBean messageFlowerPrizeNoticeBean = (MessageFlowerPrizeNoticeBean) entity;
            String content = messageFlowerPrizeNoticeBean.getContent();
            SpannableStringBuilder spannableStringBuilder ;
            try {
                // A missing marker gives -1, which makes substring throw. %f placed before %@
                // gives a start past the end, which also throws. Either case drops to the
                // single-color fallback below.
                int indexOf1 = content.indexOf("%@");
                int indexOf2 = content.indexOf("%f");
                spannableStringBuilder = new SpanUtils()
                        .append("系统公告: ")
                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(content.substring(0, indexOf1))
                        .setForegroundColor(Color.parseColor("#53CFB2"))
                        .append(messageFlowerPrizeNoticeBean.getNickName())
                        .setForegroundColor(Color.parseColor("#FFD514"))
                        .append(content.substring(indexOf1 + 2, indexOf2))
                        .setForegroundColor(Color.parseColor("#53CFB2"))
                        .append("[" + messageFlowerPrizeNoticeBean.getPrizeName() + "x" + messageFlowerPrizeNoticeBean.getPrizeNum() + "]")
                        .setForegroundColor(Color.parseColor("#FFD514"))
                        .append(content.substring(indexOf2 + 2))
                        .setForegroundColor(Color.parseColor("#53CFB2"))
                        .create();
            } catch (Exception e) {
                // String.replace substitutes every literal occurrence, so the fallback still shows
                // the values when the markers are absent or out of order, but without separate
                // colors.
                content = content.replace("%@", messageFlowerPrizeNoticeBean.getNickName());
                content = content.replace("%f", "[" + messageFlowerPrizeNoticeBean.getPrizeName() + "x" + messageFlowerPrizeNoticeBean.getPrizeNum() + "]");
                spannableStringBuilder = new SpanUtils()
                        .append("系统公告: ")
                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(content)
                        .setForegroundColor(Color.parseColor("#53CFB2"))
                        .create();
            }
            textView.setText(spannableStringBuilder);
        } else if (type == ChatRoomMessageType.JOURNEY_GAME_PRIZE.getType()) {//抽奖公告
            MessageJourneyGamePrizeNoticeBean messageJourneyGamePrizeNoticeBean = (MessageJourneyGamePrizeNoticeBean) entity;
            // Same two-marker template as the prize notice above. Here %f becomes the numeric
            // amount instead of a bracketed prize.
            String content = messageJourneyGamePrizeNoticeBean.content;
            SpannableStringBuilder spannableStringBuilder ;
            try {
                int indexOf1 = content.indexOf("%@");
                int indexOf2 = content.indexOf("%f");
                spannableStringBuilder = new SpanUtils()
                        .append("系统公告: ")
                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(content.substring(0, indexOf1))
                        .setForegroundColor(Color.parseColor("#53CFB2"))
                        .append(messageJourneyGamePrizeNoticeBean.nickName)
                        .setForegroundColor(Color.parseColor("#FFD514"))
                        .append(content.substring(indexOf1 + 2, indexOf2))
                        .setForegroundColor(Color.parseColor("#53CFB2"))
                        .append(String.valueOf(messageJourneyGamePrizeNoticeBean.amount))
                        .setForegroundColor(Color.parseColor("#FFD514"))
                        .append(content.substring(indexOf2 + 2))
                        .setForegroundColor(Color.parseColor("#53CFB2"))
                        .create();
            } catch (Exception e) {
                content = content.replace("%@", messageJourneyGamePrizeNoticeBean.nickName);
                // replaceAll treats "%f" as a regex, which matches the same literal text as
                // replace would.
                content = content.replaceAll("%f", String.valueOf(messageJourneyGamePrizeNoticeBean.amount));
                spannableStringBuilder = new SpanUtils()
                        .append("系统公告: ")
                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(content)
                        .setForegroundColor(Color.parseColor("#53CFB2"))
                        .create();
            }
            textView.setText(spannableStringBuilder);
        } else if (type == 65) {//普通话题
            // Reads the same topic field as the topic branch above but always uses the party
            // label, never the isNew choice.
            MessageTopicBean messageTopicBean = (MessageTopicBean) entity;
            SpannableStringBuilder spanBuild = new SpanUtils()
                    .append("派对公告: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(messageTopicBean.topic)
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            textView.setText(spanBuild);
        } else if (type == 317) {//点赞值公告
            // Same label as type 65, with the notice text in the body color.
            MessageLikeValueBean messageLikeValueBean = (MessageLikeValueBean) entity;
            SpannableStringBuilder spanBuild = new SpanUtils()
                    .append("派对公告: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(messageLikeValueBean.notice)
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            textView.setText(spanBuild);
        } else if (type == 353) {//踢出房间消息
            // getDataList and getColorList are parallel lists. The loop runs over the color list's
            // size, so a data list shorter than the color list throws IndexOutOfBoundsException.
            MessageSystamKickOutBean messageSystamKickOutBean = (MessageSystamKickOutBean) entity;
            SpanUtils spanUtils = new SpanUtils();
            for (int index = 0; index < messageSystamKickOutBean.getColorList().size(); index++) {
                spanUtils.append(messageSystamKickOutBean.getDataList().get(index))
                        .setForegroundColor(Color.parseColor("#" + messageSystamKickOutBean.getColorList().get(index)));
            }
            textView.setText(spanUtils.create());
        } else if (type == 330) {//粉丝等级升级公告
            // The medal bitmap arrives in a callback, so the text is set only there, not during
            // this bind.
            new FansUpgradeMedalLoader(context, entity, (messageFansUpgradeBean, bitmap1) -> {
                // The identity check on the tag stops a row that has since been rebound to another
                // message from receiving this message's text. A recycled bitmap is skipped because
                // it cannot be drawn.
                if (!bitmap1.isRecycled() && textView.getTag(R.id.tv_content) == entity) {
                    SpanUtils spanUtils = new SpanUtils();
                    SpannableStringBuilder spanBuild = spanUtils
                            .append("系统公告: ")
                            .setForegroundColor(Color.parseColor("#FFFFFF"))
                            .append("恭喜" + (Integer.valueOf(1).equals(messageFansUpgradeBean.mysteryStatus) ? UserInfoUtils.getMysteryNickName(context) : messageFansUpgradeBean.nickName) + "粉丝等级升级 ")
                            .setForegroundColor(Color.parseColor("#53CFB2"))
                            .appendImage(bitmap1)
                            .append(" 主播更爱你哦~")
                            .setForegroundColor(Color.parseColor("#53CFB2"))
                            .create();
                    textView.setText(spanBuild);
                }
            });

        } else if (type == 318 || type == 501) {
            // Only a non-numeric level is caught here. In that case the text view is cleared.
            try {
                // Types 318 and 501 share the kick-out bean's parallel data and color lists.
                MessageSystamKickOutBean messageSystamKickOutBean = (MessageSystamKickOutBean) entity;
                // 等级播报：倒数第二项为等级，替换为神豪称号和等级图标
                if (messageSystamKickOutBean.getInfoType() == 1 && messageSystamKickOutBean.getDataList().size() == 6
                        && TextUtils.equals(messageSystamKickOutBean.getDataList().get(messageSystamKickOutBean.getDataList().size() - 1), "级")) {
                    // The second-to-last entry must parse as an int. If it does not,
                    // NumberFormatException clears the view.
                    int level = Integer.parseInt(messageSystamKickOutBean.getDataList().get(messageSystamKickOutBean.getDataList().size() - 2));
                    // A non-positive result disables every special case in the loop, so each
                    // segment falls to the default color branch.
                    int levelIcon = LevelUtils.getTycoonLevel(level);
                    SpanUtils spanUtils = new SpanUtils();
                    for (int index = 0; index < messageSystamKickOutBean.getColorList().size(); index++) {
                        // With the six entries required above, lastTtwo is 4, lastLength is 5 and
                        // nnn is 2. Index 2 turns #FFD133. Index 4 is replaced by a literal prefix
                        // plus levelIcon. Index 5 turns #FFD133 and is followed by a centered
                        // level drawable. The loop is bounded by the color list, so a shorter
                        // color list never reaches indices 4 and 5.
                        int lastTtwo = messageSystamKickOutBean.getDataList().size() - 2;
                        int lastLength = messageSystamKickOutBean.getDataList().size() - 1;
                        int nnn = 2;
                        if (index == lastTtwo && levelIcon > 0) {
                            spanUtils.append("神豪" + levelIcon).setForegroundColor(Color.parseColor("#FFD133"));
                        } else if (index == lastLength && levelIcon > 0) {
                            spanUtils.append(messageSystamKickOutBean.getDataList().get(index)).setForegroundColor(Color.parseColor("#FFD133"));
                            LevelImageDrawable levelImageDrawable = new LevelImageDrawable(context);
                            levelImageDrawable.setUserLevel(level);
                            spanUtils.appendImage(levelImageDrawable, SpanUtils.ALIGN_CENTER);
                        } else if (index == nnn && levelIcon > 0) {
                            spanUtils.append(messageSystamKickOutBean.getDataList().get(index)).setForegroundColor(Color.parseColor("#FFD133"));
                        } else {
                            spanUtils.append(messageSystamKickOutBean.getDataList().get(index))
                                    .setForegroundColor(Color.parseColor("#" + messageSystamKickOutBean.getColorList().get(index)));
                        }
                    }
                    textView.setText(spanUtils.create());
                } else {
                    // Same per-segment rendering as type 353.
                    SpanUtils spanUtils = new SpanUtils();
                    for (int index = 0; index < messageSystamKickOutBean.getColorList().size(); index++) {
                        spanUtils.append(messageSystamKickOutBean.getDataList().get(index))
                                .setForegroundColor(Color.parseColor("#" + messageSystamKickOutBean.getColorList().get(index)));
                    }
                    textView.setText(spanUtils.create());
                }

            } catch (NumberFormatException exception) {
                exception.printStackTrace();
                textView.setText("");
            }
        } else if (type == 66) {//系统提示
            // Same shape as the first branch, but with a different label.
            ChatRoomMessageEntity systemTipBean = (ChatRoomMessageEntity) entity;
            SpannableStringBuilder spanBuild = new SpanUtils()
                    .append("系统提示: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(systemTipBean.getContent())
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            textView.setText(spanBuild);
        } else if (type == 68) {
            // Rendered exactly like SYSTEMNOTICE_TYPE.
            ChatRoomMessageEntity systemNoticeBean = (ChatRoomMessageEntity) entity;
            SpannableStringBuilder spanBuild = new SpanUtils()
                    .append("系统公告: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(systemNoticeBean.getContent())
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            textView.setText(spanBuild);
        } else if (type == 403) {//贵族图片公告
            MessageSystemNobleBean messageSystemNobleBean = (MessageSystemNobleBean) entity;
            // Requests the small noble icon at 30 by 28 dp. The listener receives this holder, the
            // bean and the context, and no text is set in this method for this type.
            GlideArms.with(context).load(NobleUtils.getSmallMessageIcon(messageSystemNobleBean.nobleLevel))
                    .listener(new NobleIconRequestListener(this, messageSystemNobleBean, context))
                    .submit(DensityUtils.dp2px(30), DensityUtils.dp2px(28));
        }

    }
}
