/*
 * Binds audio and video call records. bindVideo finds the first TextView inside the container's
 * first child and sets its text from getCallDescription. It then picks the icon side, bubble
 * background and text colour from the media type and direction. getCallDescription maps the
 * disconnect reason to text, using getStringTime for the duration of calls that ended normally.
 */
package com.quatatec.plus.statistic.message2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.garrolia.pick.im.model.MsgVideoEntity;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.msg.plugins.media.callkit.BaseCallActivity;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import io.rong.calllib.RongCallCommon;
import io.rong.imlib.model.Message;

import java.util.Locale;

/**
 * 音视频通话消息
 */

public class VideoMessageHelper {

    /**
     * mCurrentChatVideoSenderSex is used only for received audio calls, where it picks the bubble
     * background and text colour. Sent audio calls use AuthSession's sex instead.
     */
    public static void bindVideo(ViewHolder holder, final ConversationMessage model, int
            mCurrentChatVideoSenderSex) {

        ViewGroup mContainer = holder.getView(R.id.msg_container);
        TextView mTvCall = null;

        // Only direct children of the container's first child are searched; with no TextView
        // found, the method returns without binding anything.
        if (mContainer.getChildCount() > 0) {
            ViewGroup viewGroup = (ViewGroup) mContainer.getChildAt(0);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) instanceof TextView) {
                    mTvCall = (TextView) viewGroup.getChildAt(i);
                    break;
                }
            }
        }

        if (mTvCall != null) {
            mTvCall.setCompoundDrawablePadding(SizeUtils.dp2px(6));
            MsgVideoEntity entity = (MsgVideoEntity) model.getEntity().getMsgContent();
            mTvCall.setText(getCallDescription(mTvCall.getContext(), model.getMessageDirection(), entity));

            // Media type 1 is treated as audio: sent calls put the icon at the end and received
            // calls at the start, each with a styled bubble and colour. Other types only set the
            // video icon, at the end when sent and at the start when received, and leave the
            // background and colour as they were.
            if (entity.getMediaType() == 1) {
                if (model.getMessageDirection() == Message.MessageDirection.SEND) {

                    mTvCall.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            R.drawable.msg_icon_conversation_audio_send, 0);
                    mTvCall.setBackgroundResource(UserViewUtils.getCallBubbleBackground(true, AuthSession.getSex()));
                    mTvCall.setTextColor(UserViewUtils.getCallTextColor(true, AuthSession.getSex()));
                } else {
                    mTvCall.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_icon_conversation_audio_receive,
                            0, 0, 0);
                    mTvCall.setBackgroundResource(UserViewUtils.getCallBubbleBackground(false, mCurrentChatVideoSenderSex));
                    mTvCall.setTextColor(UserViewUtils.getCallTextColor(false, mCurrentChatVideoSenderSex));
                }
            } else if (model.getMessageDirection() == Message.MessageDirection.SEND) {
                mTvCall.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.msg_icon_conversation_item_video, 0);
            } else {
                mTvCall.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.msg_icon_conversation_item_video, 0, 0, 0);
            }
        }
    }


    /**
     * 获取文本描述
     */
    private static String getCallDescription(Context context, Message.MessageDirection direction, MsgVideoEntity entity) {
        RongCallCommon.CallDisconnectedReason callStatus = RongCallCommon.CallDisconnectedReason.valueOf(entity
                .getCallStatus());
        // When the reason lookup yields null, a fixed unknown-reason text is returned.
        if (callStatus == null) {
            return "未知原因";
        }
        // A hangup by either side returns a duration label regardless of direction. It is prefixed
        // with a call-duration word for media type 1 and a video-duration word otherwise.
        if (callStatus == RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP || callStatus ==
                RongCallCommon.CallDisconnectedReason.HANGUP) {
            long timeLength = entity.getCallTime();
            String h = entity.getMediaType() == 1 ? "通话时长 " : "视频时长 ";
            return h + getStringTime(timeLength);
        }

        // Sent calls take their reason text from BaseCallActivity. Received calls use the switch
        // below, where any reason not listed gives a not-connected text.
        if ((direction.getValue() == Message.MessageDirection.SEND.getValue())) {
            return BaseCallActivity.getDisconnectedReasonText(context, callStatus);
        } else {
            String rs;
            switch (callStatus) {
                case REMOTE_HANGUP://通话结束
                case HANGUP:
                    long timeLength = entity.getCallTime();
                    String h = entity.getMediaType() == 1 ? "通话时长 " : "视频时长 ";
                    rs = h + getStringTime(timeLength);
                    break;
                case REMOTE_REJECT://你拒绝的
                    rs = "已拒绝 ";
                    break;
                case REMOTE_NO_RESPONSE://你未接听
                    rs = "未接听";
                    break;
                case REMOTE_CANCEL://取消
                    rs = "已取消";
                    break;
                case REMOTE_BUSY_LINE:
                    rs = "忙线";
                    break;
                case REJECT: //对方拒绝
                    rs = "对方已拒绝";
                    break;
                case CANCEL: //对方取消
                    rs = "对方已取消";
                    break;
                case BUSY_LINE:
                    rs = "对方忙线";
                    break;
                case NO_RESPONSE:
                    rs = "对方未接听";
                    break;
                case NETWORK_ERROR:
                    rs = "网络异常";
                    break;
                default:
                    rs = "未接通";
                    break;
            }
            return rs;
        }
    }


    /**
     * cnt is split into seconds-based parts. Under 3600 it formats as mm:ss, so 125 gives 02:05;
     * otherwise it formats as h:mm:ss, so 3725 gives 1:02:05.
     */
    private static String getStringTime(long cnt) {
        long hour = cnt / 3600;
        long min = cnt % 3600 / 60;
        long second = cnt % 60;
        if (cnt < 3600) {
            return String.format(Locale.CHINA,"%02d:%02d", min, second);
        }
        return String.format(Locale.CHINA,"%d:%02d:%02d", hour, min, second);
    }
}
