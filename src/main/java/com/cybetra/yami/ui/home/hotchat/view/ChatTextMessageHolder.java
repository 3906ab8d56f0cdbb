/*
 * Binds one chat room text message row. This covers the bubble text with a background and color
 * that depend on the sender, a refusal tip, the avatar and its frame, the name, the grade, the
 * noble badge, and a long-press popup for copying or reporting the message. bind runs again each
 * time the holder is reused, so it resets the refusal views and touchDownY and attaches new
 * listeners for the new entity. The newest popup is kept in copyPopup so that the touch listener
 * can close it during a drag. While the popup is showing, the room view's input is disabled, and
 * the popup's dismiss listener turns it back on.
 */
package com.cybetra.yami.ui.home.hotchat.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomContract;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.view.LanternTextView;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

public class ChatTextMessageHolder extends ChatMessageHolder {
    /**
     * All views are looked up once in the constructor and reused on every bind. The ids come from
     * two different R classes, and each id must exist in the item view passed to the constructor.
     */
    private LanternTextView contentText;
    private TextView refuseTipView;
    private ImageView refuseImage;

    private DynamicImageView headImage;
    private TextView nameText;

    private TextView levelText;
    private ImageView nobleImage;
    private ImageView headFrameImage;
    private TextView ageText;
    private TextView copyPointView;

    /**
     * The popup created by the most recent long press. dismissCopyPopup and
     * ChatMessageTouchListener use it to close the popup.
     */
    private PopupWindow copyPopup;

    /**
     * Raw screen Y of the latest down event on the content text, written by
     * ChatMessageTouchListener. A value of 0 means no press has been recorded since the last bind.
     */
    int touchDownY = 0;

    public ChatTextMessageHolder(@NonNull View itemView) {
        super(itemView);
        contentText = itemView.findViewById(R.id.tv_content);
        refuseTipView = itemView.findViewById(com.cybetra.yami.R.id.tv_refuse_tip);
        refuseImage = itemView.findViewById(com.cybetra.yami.R.id.img_refuse);
        headImage = itemView.findViewById(com.cybetra.yami.R.id.img_head);
        nameText = itemView.findViewById(com.cybetra.yami.R.id.tv_name);
        levelText = itemView.findViewById(com.cybetra.yami.R.id.tv_level);
        nobleImage = itemView.findViewById(com.cybetra.yami.R.id.img_noble);
        headFrameImage = itemView.findViewById(com.cybetra.yami.R.id.iv_user_headFrameUrl);
        ageText = itemView.findViewById(R.id.tv_age);
        copyPointView = itemView.findViewById(com.cybetra.yami.R.id.tv_copy_point);
    }

    @Override
    public void bind(Context context, BaseBean baseBean, HotChatRoomContract.HotChatRoomView view) {
        // The cast requires every bean given to this holder to be a ChatRoomMessageEntity; any
        // other BaseBean throws ClassCastException.
        ChatRoomMessageEntity entity = (ChatRoomMessageEntity) baseBean;
        MessageUserBean userBean = entity.getSendUser();
        int messageType = baseBean.getType();
        // Both refusal views are hidden first, because a recycled holder can still show them from
        // an earlier refused message.
        refuseTipView.setVisibility(View.GONE);
        refuseImage.setVisibility(View.GONE);
        // Only text-type messages update the bubble content. For other types this block is
        // skipped, but the avatar, name, badge and listeners below are still bound.
        if (messageType == ChatRoomMessageType.TEXT_TYPE.getType()) {
            if (entity.isRefuse()) {
                refuseTipView.setVisibility(View.VISIBLE);
                refuseImage.setVisibility(View.VISIBLE);
                // A refused message passes true and a 28 dp right margin, converted to pixels,
                // which leaves room for the refusal icon. Any other message passes false with a
                // value of 8.
                contentText.setRightContentMargin(true, DensityUtils.dp2px(28));
            } else {
                contentText.setRightContentMargin(false, 8);
            }

            contentText.setConstraintRootWidth(DensityUtils.dp2px(240));
            // isMeSend compares the sender's customer id with the logged-in id. The sender's id
            // must not be null here, or equals throws. The bubble background and text color both
            // depend on this flag and on the sender's noble level.
            boolean isMeSend = userBean.getCustomerId().equals(ImUserState.getCustomerId());
            contentText.setBackgroundResource(UserViewUtils.getChatBubbleResource(isMeSend, userBean.getNobleLevel()));
            contentText.setTextColor(UserViewUtils.getChatTextColor(isMeSend, userBean.getNobleLevel()));
            // The type and the entity are set on the LanternTextView before setText, which also
            // takes the sender's two URL arrays.
            contentText.setType(4);
            contentText.setEntity(entity);
            contentText.setText(entity.getContent(), userBean.getTurlArray(), userBean.getSampleUrlArray());
        }

        // A non-empty portrait loads with icon_man as both placeholder and error image. Inside a
        // HotChatRoomActivity that is finishing or destroyed, the load is skipped. An empty
        // portrait shows icon_man directly.
        if (!TextUtils.isEmpty(userBean.getPortrait())) {
            if (context instanceof HotChatRoomActivity) {
                HotChatRoomActivity activity = (HotChatRoomActivity) context;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    headImage.loadImage(userBean.getPortrait(), com.cybetra.yami.R.mipmap.icon_man, com.cybetra.yami.R.mipmap.icon_man, 240);
                }
            } else {
                headImage.loadImage(userBean.getPortrait(), com.cybetra.yami.R.mipmap.icon_man, com.cybetra.yami.R.mipmap.icon_man, 240);
            }
        } else {
            headImage.setImageResource(com.cybetra.yami.R.mipmap.icon_man);
        }
        // The frame and the noble badge below follow the same rule: a non-empty URL shows and
        // loads the image, and an empty one hides the view.
        if (!TextUtils.isEmpty(userBean.getHeadFrameUrl())) {
            headFrameImage.setVisibility(View.VISIBLE);
            ImageLoader.loadWithPlaceholderAndSize(headFrameImage, userBean.getHeadFrameUrl(), 0, 0);
        } else {
            headFrameImage.setVisibility(View.GONE);
        }
        // Appending an empty string turns the name and the numeric grade into text. A null name
        // therefore shows as null.
        nameText.setText(userBean.getName() + "");
        levelText.setText(userBean.getGrade() + "");
        levelText.setBackground(UserViewUtils.getGradeBackground(userBean.getGrade()));
        // A long press passes the sender's name, with newlines removed, to view.showError. A null
        // name passes an empty string.
        headImage.setOnLongClickListener(v -> {
            view.showError(userBean.getName() == null ? "" : userBean.getName().replaceAll("\n", ""));
            return true;
        });
        // Taps that come too quickly are ignored by isQuickTap. Otherwise the sender's profile
        // page opens, with the customer id as a string and the argument 2.
        headImage.setOnClickListener(v -> {
            if (CommonUtils.isQuickTap()) {
                return;
            }
            PersonalHomePageActivity.start(context, userBean.getCustomerId() + "", 2);
        });

        if (!TextUtils.isEmpty(userBean.getNobleIconUrl())) {
            nobleImage.setVisibility(View.VISIBLE);
            ImageLoader.loadWithPlaceholderAndSize(nobleImage, userBean.getNobleIconUrl(), 0, 0);
        } else {
            nobleImage.setVisibility(View.GONE);
        }
        // Each long press on the bubble builds a new popup and replaces the copyPopup reference.
        // Returning false leaves the long press unconsumed.
        contentText.setOnLongClickListener(v -> {
            View contentView = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.popup_chat_room_copy_text2, null);
            TextView copyView = contentView.findViewById(R.id.tv_copy);
            TextView reportView = contentView.findViewById(com.cybetra.yami.R.id.tv_report);
            View lineView = contentView.findViewById(com.cybetra.yami.R.id.view_line);
            // The report entry and its divider are hidden only when the sender's uid matches the
            // current user's uid. If either user is missing, both stay visible.
            if (entity.getSendUser() != null && ImUserState.getCurrentUser() != null && TextUtils.equals(entity.getSendUser().getUid(), ImUserState.getCurrentUser().getUid())) {
                reportView.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            } else {
                reportView.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
            }
            copyView.setOnClickListener(v2 -> {
                //复制文本内容到剪切板
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the bubble's displayed text, trimmed, under the label copy. It then shows
                // a confirmation toast and closes the popup.
                ClipData clip = ClipData.newPlainText
                        ("copy", contentText.getText().toString().trim());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                dismissCopyPopup();
            });
            reportView.setOnClickListener(v2 -> {
                // Reporting needs a stored customer id and sends the sender's id with the message
                // content. Without one, the login screen opens instead. The popup closes in both
                // cases.
                if (AuthSession.hasCustomerId()) {
                    ReportActivity.startWithContent(context, entity.getSendUser().getCustomerId(), entity.getContent());
                } else {
                    LoginActivity.launchLoginIfNeeded(context);
                }
                dismissCopyPopup();
            });
            // Offsets are in pixels. yOff is -30 dp, and for other senders xOff reuses it, so
            // their popup moves 30 dp to the left. For the user's own messages, xOff is -55 dp.
            int yOff = -ScreenUtils.dp2px(context, 30);
            int xOff;
            // own messages shift the popup left by half its width
            if (userBean.getCustomerId().equals(ImUserState.getCustomerId())) {
                xOff = -ScreenUtils.dp2px(context, 110) / 2;
            } else {
                xOff = yOff;
            }
            // The popup measures 110 by 45 dp. A transparent background drawable together with
            // outside-touchable lets a tap outside the popup dismiss it.
            copyPopup = new PopupWindow(contentView,
                    ScreenUtils.dp2px(context, 110),
                    ScreenUtils.dp2px(context, 45));
            copyPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            copyPopup.setOutsideTouchable(true);
            copyPopup.setTouchable(true);
            copyPopup.getContentView().measure(0, 0);
            // The popup is anchored below copyPointView and then moved up by 44 dp, so it overlaps
            // the anchor's area instead of hanging beneath it.
            copyPopup.showAsDropDown(copyPointView, xOff, ScreenUtils.dp2px(context, -44));
            // The dismiss listener is set before input is turned off. However the popup closes
            // (copy, report, outside tap or drag), input is enabled again.
            copyPopup.setOnDismissListener(() -> view.setInputEnabled(true));
            view.setInputEnabled(false);
            return false;
        });

        // Resetting to 0 stops a press recorded on a previous row from counting as the start of a
        // drag on this one. A new touch listener is attached on each bind.
        touchDownY = 0;
        contentText.setOnTouchListener(new ChatMessageTouchListener(this));
    }

    /**
     * Called by the copy and report actions and by ChatMessageTouchListener. Until the first long
     * press, copyPopup is null and the call does nothing.
     */
    public void dismissCopyPopup() {
        if (copyPopup != null) {
            copyPopup.dismiss();
        }
    }
}
