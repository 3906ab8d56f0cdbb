/*
 * Shows a chat room text message row and wires its interactions. `bindMessage` casts the bean to
 * `ChatRoomMessageEntity`. For text-type messages it styles the bubble by sender and noble level,
 * then fills the quote, avatar, head frame, name, level and noble icon for any type. Avatar taps
 * and long presses go to the `HotChatActionListener`. A long press on the content opens a
 * copy/report popup, which is kept in `copyPopup` so that `dismissPopup` can close it, and the
 * listener is told when that popup opens and closes. Each bind also resets `touchState` and
 * attaches a new `ShimmerConfig` touch listener built from this holder.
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
import com.libalum.shortvideo.util.DpUtils;
import com.garrolia.pick.core.image.ImageLoader;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.im.NamingRelationBean;
import com.quatatec.lib_component_common.widget.CLevelImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.home.hotchat.HotChatAdapter;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;
import com.cybetra.yami.ui.home.widget.NamingRelationshipView;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.view.LanternTextView;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.utils.NobleColorUtils;

/**
 * 文本消息布局
 */
public class HotChatMessageTextView extends HotChatBaseMsgView {
    /**
     * Holds the popup from the most recent long press. Each long press replaces it, so
     * `dismissPopup` reaches only the latest one.
     */
    private PopupWindow copyPopup;
    private LanternTextView contentView;
    private TextView quoteView;
    private TextView refuseTipView;
    private ImageView refuseIcon;
    private DynamicImageView headImage;
    private TextView nameView;
    private CLevelImageView levelView;
    private ImageView nobleIcon;
    private ImageView headFrameView;
    private SVGAImageView svgaView;
    private TextView copyAnchor;//复制弹窗对齐的锚点
    private TextView ageView;
    private NamingRelationshipView namingView;

    /**
     * Reset to 0 at the end of every bind, before the `ShimmerConfig` touch listener is attached.
     */
    int touchState = 0;

    public HotChatMessageTextView(@NonNull View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.tv_content);
        quoteView = itemView.findViewById(com.cybetra.yami.R.id.tvQuoteContent);
        refuseTipView = itemView.findViewById(com.cybetra.yami.R.id.tv_refuse_tip);
        refuseIcon = itemView.findViewById(com.cybetra.yami.R.id.img_refuse);
        headImage = itemView.findViewById(com.cybetra.yami.R.id.img_head);
        nameView = itemView.findViewById(R.id.tv_name);
        levelView = itemView.findViewById(com.cybetra.yami.R.id.tv_level);
        nobleIcon = itemView.findViewById(R.id.img_noble);
        headFrameView = itemView.findViewById(com.cybetra.yami.R.id.iv_user_headFrameUrl);
        svgaView = itemView.findViewById(R.id.svga);
        ageView = itemView.findViewById(R.id.tv_age);
        copyAnchor = itemView.findViewById(com.cybetra.yami.R.id.tv_copy_point);
        namingView = itemView.findViewById(com.cybetra.yami.R.id.namingRelationshipView);
    }

    @Override
    public void bindMessage(Context context, BaseBean baseBean, HotChatAdapter.HotChatActionListener listener) {
        // The cast requires every bean passed here to be a `ChatRoomMessageEntity`. `sendUser` is
        // then dereferenced without a null check.
        ChatRoomMessageEntity entity = (ChatRoomMessageEntity) baseBean;
        MessageUserBean sendUser = entity.getSendUser();
        int type = baseBean.getType();
        // The refuse views are hidden up front on every bind, so a row that earlier showed a
        // refused message does not keep them. Only the text-type branch can show them again.
        refuseTipView.setVisibility(View.GONE);
        refuseIcon.setVisibility(View.GONE);
        if (type == ChatRoomMessageType.TEXT_TYPE.getType()) {
            if (entity.isRefuse()) {
                refuseTipView.setVisibility(View.VISIBLE);
                refuseIcon.setVisibility(View.VISIBLE);
                // A refused message shows the tip and icon and reserves a 28dp right margin. Other
                // messages pass `false` and 8.
                contentView.setRightContentMargin(true, DensityUtils.dpToPx(28));
            } else {
                contentView.setRightContentMargin(false, 8);
            }
            contentView.setConstraintRootWidth(DensityUtils.dpToPx(240));
            // The sender's customer id must be non-null here, because `equals` is called on it.
            // The same holds for the popup offset check below.
            boolean isMe = sendUser.getCustomerId().equals(ImUserState.getCustomerId());
            contentView.setBackgroundResource(NobleColorUtils.getBubbleBackground(isMe, sendUser.getNobleLevel()));
            contentView.setTextColor(NobleColorUtils.getBubbleTextColor(isMe, sendUser.getNobleLevel()));
            contentView.setType(4);
            contentView.setEntity(entity);
            contentView.setText(entity.getContent(), sendUser.getTurlArray(), sendUser.getSampleUrlArray());
        }
        String quote = entity.getQuote();
        if (!TextUtils.isEmpty(quote)) {
            quoteView.setText(quote);
            quoteView.setVisibility(View.VISIBLE);
        } else {
            quoteView.setVisibility(View.GONE);
        }

        // With an empty portrait the default man icon is shown. When the context is
        // `HotChatRoomActivity`, nothing is loaded while that activity is finishing or destroyed.
        // Any other context always loads.
        if (!TextUtils.isEmpty(sendUser.getPortrait())) {
            if (context instanceof HotChatRoomActivity) {
                HotChatRoomActivity activity = (HotChatRoomActivity) context;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    headImage.loadImage(sendUser.getPortrait(), com.cybetra.yami.R.mipmap.icon_man_nopadding, com.cybetra.yami.R.mipmap.icon_man_nopadding, 240);
                }
            } else {
                headImage.loadImage(sendUser.getPortrait(), com.cybetra.yami.R.mipmap.icon_man_nopadding, com.cybetra.yami.R.mipmap.icon_man_nopadding, 240);
            }
        } else {
            headImage.setImageResource(com.cybetra.yami.R.mipmap.icon_man_nopadding);
        }

        // Both frame URLs, the static frame view and the SVGA view go to `HeadFrameLoader`, which
        // decides what to display.
        HeadFrameLoader.load(context, sendUser.getHeadFrameUrl(), sendUser.getHeadFrameNewUrl(), headFrameView, svgaView);

        // A non-empty partner name is styled through `NicknameStyler` together with the partner's
        // expiry time. Otherwise the plain name is shown.
        if (!TextUtils.isEmpty(sendUser.parnterName)) {
            NicknameStyler.applyNamingName(nameView, new NamingRelationBean(sendUser.parnterName, "", sendUser.expireTime), sendUser.getName(), 0, 8);
        } else {
            nameView.setText(sendUser.getName());
        }
        levelView.setUserLevel(sendUser.getGrade());
        headImage.setOnLongClickListener(v -> {
            // Newlines are stripped from the name before it is handed to the listener as a
            // mention.
            listener.onMentionUser(sendUser.getName().replaceAll("\n", ""));
            return true;
        });
        // `identity` is captured at bind time, while `canOpenBossProfile` is evaluated on each
        // tap. Fast repeat taps are ignored. Identity 9 opens the profile only when that check
        // passes, and every other identity always calls `onUserClick`.
        int identity = sendUser.getIdentity();
        headImage.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            boolean allowed = UserUtils.canOpenBossProfile();
            if (identity == 9) {
                if (allowed) {
                    listener.onUserClick(sendUser);
                }
            } else {
                listener.onUserClick(sendUser);
            }
        });

        // The noble icon is visible only when a URL is present, and hidden otherwise so old icons
        // do not linger.
        if (!TextUtils.isEmpty(sendUser.getNobleIconUrl())) {
            nobleIcon.setVisibility(View.VISIBLE);
            ImageLoader.load(nobleIcon, sendUser.getNobleIconUrl(), 0, 0);
        } else {
            nobleIcon.setVisibility(View.GONE);
        }

        //长按的时候复制或者举报
        contentView.setOnLongClickListener(v -> {
            // The popup layout is inflated fresh on every long press.
            View copyView = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.popup_chat_room_copy_text2, null);
            TextView copyText = copyView.findViewById(com.cybetra.yami.R.id.tv_copy);
            TextView reportText = copyView.findViewById(com.cybetra.yami.R.id.tv_report);
            View lineView = copyView.findViewById(com.cybetra.yami.R.id.view_line);

            // Report and its divider are hidden only when the sender's uid matches the current
            // user's. If either user is null, Report stays visible.
            if (entity.getSendUser() != null && ImUserState.getCurrentUser() != null && TextUtils.equals(entity.getSendUser().getUid(), ImUserState.getCurrentUser().getUid())) {
                reportText.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            } else {
                reportText.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
            }
            copyText.setOnClickListener(v1 -> {
                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // This copies the trimmed text currently displayed in `contentView`, not the raw
                // entity content.
                cm.setPrimaryClip(ClipData.newPlainText("copy", contentView.getText().toString().trim()));
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                dismissPopup();
            });
            reportText.setOnClickListener(v12 -> {
                // Reporting needs a logged-in user, otherwise login is started. The popup is
                // dismissed either way.
                if (UserUtils.isLogin()) {
                    ReportActivity.startWithContent(context, entity.getSendUser().getCustomerId(), entity.getContent());
                } else {
                    LoginActivity.startLoginIfNeeded(context);
                }
                dismissPopup();
            });
            // Other users' messages shift the popup left by 30dp. The user's own messages shift it
            // by half the popup width: 110dp / 2 = 55dp to the left.
            int xOffset = -DpUtils.dpToPx(context, 30);
            if (sendUser.getCustomerId().equals(ImUserState.getCustomerId())) {
                xOffset = -DpUtils.dpToPx(context, 110) / 2;
            }
            // The popup is 110×45dp. A transparent background together with outside-touchable lets
            // a tap outside dismiss it.
            copyPopup = new PopupWindow(copyView, DpUtils.dpToPx(context, 110), DpUtils.dpToPx(context, 45));
            copyPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            copyPopup.setOutsideTouchable(true);
            copyPopup.setTouchable(true);
            copyPopup.getContentView().measure(0, 0);
            // It is shown below `copyAnchor`, raised by 44dp, which is nearly its own 45dp height.
            copyPopup.showAsDropDown(copyAnchor, xOffset, DpUtils.dpToPx(context, -44));
            // The listener is set to "not dismissed" now and flipped back to "dismissed" when the
            // popup closes.
            copyPopup.setOnDismissListener(() -> listener.setCopyPopupDismissed(true));
            listener.setCopyPopupDismissed(false);
            // Returning false means the long click is not reported as consumed.
            return false;
        });

        touchState = 0;
        contentView.setOnTouchListener(new ShimmerConfig(this));
    }

    /**
     * Does nothing when no popup has been created yet. Both popup buttons call this after acting.
     */
    public void dismissPopup() {
        if (copyPopup != null) {
            copyPopup.dismiss();
        }
    }
}
