/*
 * Binds system-type chat-room messages to a single TextView. bind picks a branch by the bean's
 * type and casts the bean to the class that type carries. It then builds styled text with
 * SpanUtils, usually a white label followed by the body in #53CFB2. Most branches set the text at
 * once, but type 330 waits for a medal bitmap from FansUpgradeMedalLoader and sets the text in a
 * callback. Types that match no branch leave contentText as it was.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.cybetra.yami.ui.live.im.messagebean.MessageFansUpgradeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerChangeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerPrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageLikeValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageOpenEggBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystamKickOutBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystemBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystemNobleBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTopicBean;
import com.cybetra.yami.ui.live.im.utils.FansUpgradeMedalLoader;

public class SystemMessageViewHolder extends MessageViewHolder {

    TextView contentText;

    /**
     * Holds the bean most recently passed to bind; the asynchronous medal callback compares
     * against it so a result meant for an earlier bean is ignored after the holder is rebound.
     */
    private BaseBean boundBean;

    public SystemMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        contentText = itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void bind(Context context, BaseBean bean, LiveRoomContract.LiveRoomPresenterView mLiveRoomPresenterViewImp) {
        SpannableStringBuilder spannableStringBuilder;
        boundBean = bean;
        int type = bean.getType();
        // In every branch, SpanUtils applies each setForegroundColor to the segment appended just
        // before it, so the label and the body get separate colors.
        if (type == ChatRoomMessageType.SYSTEMNOTICE_TYPE.getType()) {// "系统公告:"
            // Each cast relies on the type value; a bean whose class does not match its type
            // throws ClassCastException here.
            ChatRoomMessageEntity entity = (ChatRoomMessageEntity) bean;
            spannableStringBuilder = new SpanUtils()
                    .append("系统公告: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(entity.getContent())
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            contentText.setText(spannableStringBuilder);
        } else if (type == ChatRoomMessageType.SERVICE_SYSTEM.getType()) {// "系统公告:"
            MessageSystemBean entity = (MessageSystemBean) bean;
            spannableStringBuilder = new SpanUtils()
                    .append("系统公告: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(entity.notice)
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            contentText.setText(spannableStringBuilder);
        } else if (type == ChatRoomMessageType.LOCAL_TOPIC_TYPE.getType()
                || type == ChatRoomMessageType.SERVICE_TOPIC.getType()) {
            MessageTopicBean entity = (MessageTopicBean) bean;
            String titleText = "新话题: ";
            // Both topic types share one class, and isNew only picks which label precedes the
            // topic.
            if (!entity.isNew) {
                titleText = "直播话题: ";
            }
            spannableStringBuilder = new SpanUtils()
                    .append(titleText)
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(entity.topic)
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            contentText.setText(spannableStringBuilder);
        } else if (type == 65) {
            // Types 65 and 317 use the same party-notice label but read different fields: topic
            // here, and notice in the 317 branch.
            MessageTopicBean entity = (MessageTopicBean) bean;
            spannableStringBuilder = new SpanUtils()
                    .append("派对公告: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(entity.topic)
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            contentText.setText(spannableStringBuilder);
        } else if (type == 317) {//点赞值变动通知
            MessageLikeValueBean entity = (MessageLikeValueBean) bean;
            spannableStringBuilder = new SpanUtils()
                    .append("派对公告: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(entity.notice)
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            contentText.setText(spannableStringBuilder);
        } else if (type == 330) {// 粉丝等级升级，勋章图片加载后再显示
            // bind returns without waiting, so until onMedalReady runs, contentText keeps whatever
            // text it held before.
            new FansUpgradeMedalLoader(context, bean, new FansUpgradeMedalLoader.FansUpgradeCallback() {
                @Override
                public void onMedalReady(MessageFansUpgradeBean messageFansUpgradeBean, Bitmap bitmap) {
                    // The identity check against boundBean drops the result when RecyclerView has
                    // rebound this holder to another bean in the meantime, and a recycled bitmap
                    // is skipped because it cannot be drawn.
                    if (boundBean == bean && !bitmap.isRecycled()) {
                        SpannableStringBuilder builder = new SpanUtils()
                                .append("系统公告: ")
                                .setForegroundColor(Color.parseColor("#FFFFFF"))
                                .append("恭喜" + messageFansUpgradeBean.nickName + "粉丝等级升级 ")
                                .setForegroundColor(Color.parseColor("#53CFB2"))
                                .appendImage(bitmap)
                                .append(" 主播更爱你哦~")
                                .setForegroundColor(Color.parseColor("#53CFB2"))
                                .create();
                        contentText.setText(builder);
                    }
                }
            });
        } else if (type == 318) {//系统踢人消息
            MessageSystamKickOutBean messageSystamKickOutBean = (MessageSystamKickOutBean) bean;
            SpanUtils utils = new SpanUtils();
            // Data and colors are parallel lists walked by the length of the color list, so the
            // data list needs at least as many entries. Each color is hex without the leading '#',
            // so FF0000 becomes #FF0000, and a malformed color makes Color.parseColor throw
            // IllegalArgumentException.
            for (int i = 0; i < messageSystamKickOutBean.getColorList().size(); i++) {
                utils.append(messageSystamKickOutBean.getDataList().get(i));
                utils.setForegroundColor(Color.parseColor("#" + messageSystamKickOutBean.getColorList().get(i)));
            }

            contentText.setText(utils.create());

        } else if (type == 66) {// 系统提示
            // Types 66 and 68 read the same entity class as the system notice branch and differ
            // from each other only in the label text.
            ChatRoomMessageEntity entity = (ChatRoomMessageEntity) bean;
            spannableStringBuilder = new SpanUtils()
                    .append("系统提示: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(entity.getContent())
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            contentText.setText(spannableStringBuilder);
        } else if (type == 68) {
            ChatRoomMessageEntity entity = (ChatRoomMessageEntity) bean;
            spannableStringBuilder = new SpanUtils()
                    .append("系统公告: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(entity.getContent())
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            contentText.setText(spannableStringBuilder);
        } else if (type == 315) {//完成一次扭蛋抽奖
            // Types 315 and 316 each cast to their own bean class but render the same notice
            // layout from getContent.
            MessageOpenEggBean messageOpenEggBean = (MessageOpenEggBean) bean;
            spannableStringBuilder = new SpanUtils()
                    .append("系统公告: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(messageOpenEggBean.getContent())
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            contentText.setText(spannableStringBuilder);
        } else if (type == 316) {//扭蛋次数变化
            MessageFlowerChangeNoticeBean messageFlowerChangeNoticeBean = (MessageFlowerChangeNoticeBean) bean;
            spannableStringBuilder = new SpanUtils()
                    .append("系统公告: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(messageFlowerChangeNoticeBean.getContent())
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .create();
            contentText.setText(spannableStringBuilder);
        } else if (type == 406) {// 开启扭蛋抽奖广播
            MessageFlowerPrizeNoticeBean messageFlowerPrizeNoticeBean = (MessageFlowerPrizeNoticeBean) bean;
            String content = messageFlowerPrizeNoticeBean.getContent();
            // The content is a template with a %@ slot for the nickname and a %f slot for the
            // prize, and each slot gets its own color.
            try {
                // For content "A%@B%fC", first is 1 and first2 is 4. That gives the segments A,
                // the nickname, B (indices 3 to 4), the prize as [name x num], and C (from index
                // 6).
                int first = content.indexOf("%@");
                int first2 = content.indexOf("%f");
                spannableStringBuilder = new SpanUtils()
                        .append("系统公告: ")
                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(content.substring(0, first))
                        .setForegroundColor(Color.parseColor("#53CFB2"))
                        .append(messageFlowerPrizeNoticeBean.getNickName())
                        .setForegroundColor(Color.parseColor("#FFD514"))
                        .append(content.substring(first + 2, first2))
                        .setForegroundColor(Color.parseColor("#53CFB2"))
                        .append("[" + messageFlowerPrizeNoticeBean.getPrizeName() + "x" + messageFlowerPrizeNoticeBean.getPrizeNum() + "]")
                        .setForegroundColor(Color.parseColor("#FFD514"))
                        .append(content.substring(first2 + 2))
                        .setForegroundColor(Color.parseColor("#53CFB2"))
                        .create();
            } catch (Exception e) {
                // Reached when a slot is missing (indexOf returns -1) or %f comes before %@,
                // either of which makes substring throw. The fallback replaces both slots in place
                // and colors the whole body in one color.
                spannableStringBuilder = new SpanUtils()
                        .append("系统公告: ")
                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(content.replace("%@", messageFlowerPrizeNoticeBean.getNickName()).replace("%f", "[" + messageFlowerPrizeNoticeBean.getPrizeName() + "x" + messageFlowerPrizeNoticeBean.getPrizeNum() + "]"))
                        .setForegroundColor(Color.parseColor("#53CFB2"))
                        .create();
            }
            contentText.setText(spannableStringBuilder);
        } else if (type == 403) {
            // The nickname color comes from a resource, while the small icon and the title color
            // are looked up by noble level through NobleUtils; appendImage inserts the icon as its
            // own span between the texts.
            MessageSystemNobleBean messageNobelBean = (MessageSystemNobleBean) bean;
            spannableStringBuilder = new SpanUtils()
                    .append("系统通知: ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(messageNobelBean.sendUserNickName)
                    .setForegroundColor(context.getResources().getColor(com.cybetra.yami.R.color.color_FFD133))
                    .append("获得了 ")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .appendImage(NobleUtils.getSmallMessageIcon(messageNobelBean.nobleLevel))
                    .append(" " + messageNobelBean.nobleName + "贵族!")
                    .setForegroundColor(context.getResources().getColor(NobleUtils.getNobleTextColor(messageNobelBean.nobleLevel)))
                    .create();
            contentText.setText(spannableStringBuilder);
        }
    }
}
