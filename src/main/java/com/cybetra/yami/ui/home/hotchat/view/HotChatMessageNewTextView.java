/*
 * Binds a text message row in the hot chat list. It shows the content in a LanternTextView with
 * optional refuse markers and a quote, plus the sender's avatar, head frame, nickname, level and
 * noble badge. The row is then placed at a random left or right offset that is stored in the
 * message. A long press on the content opens a small popup with copy and, for other users'
 * messages, report. The popup is kept in a field so dismissPopup can close it from the popup's
 * buttons or from other callers. Touches on the content go to a NewTextViewTouchListener built
 * with this view, after touchState is reset.
 */
package com.cybetra.yami.ui.home.hotchat.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.huancai.shuangyu.R;
import com.libalum.shortvideo.util.DpUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.im.NamingRelationBean;
import com.quatatec.lib_component_common.widget.CLevelImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;
import com.cybetra.yami.ui.home.hotchat.HotChatAdapter;
import com.cybetra.yami.ui.home.widget.NamingRelationshipView;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.view.LanternTextView;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;

/**
 * 热聊文字消息
 * */
public class HotChatMessageNewTextView extends HotChatBaseMsgViewNew {

    /**
     * Package-visible touch state; bindMessage sets it back to 0 on every bind just before
     * attaching a new NewTextViewTouchListener with this view.
     */
    int touchState = 0;

    private LinearLayout rootView;

    private LanternTextView contentText;

    private TextView quoteText;

    private TextView refuseTipText;

    private ImageView refuseImage;
    //////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////个人//////////////////////////////////////////////
    private DynamicImageView headImage;

    private TextView nameText;

    private CLevelImageView levelImage;

    private ImageView nobleImage;

    private ImageView headFrameImage;

    private SVGAImageView svgaImage;

    private TextView ageText;

    private TextView copyPointText;

    private NamingRelationshipView namingView;
    //////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////个人//////////////////////////////////////////////

    public HotChatMessageNewTextView(@NonNull View itemView) {
        super(itemView);
        // rootView may be missing from the layout, and bindMessage checks for that before placing
        // the row; the other views are used without null checks, so the item layout needs them.
        rootView = itemView.findViewById(R.id.rootview);

        contentText = itemView.findViewById(R.id.tv_content);
        quoteText = itemView.findViewById(com.cybetra.yami.R.id.tvQuoteContent);
        refuseTipText = itemView.findViewById(com.cybetra.yami.R.id.tv_refuse_tip);
        refuseImage = itemView.findViewById(com.cybetra.yami.R.id.img_refuse);

        headImage = itemView.findViewById(com.cybetra.yami.R.id.img_head);
        nameText = itemView.findViewById(R.id.tv_name);
        levelImage = itemView.findViewById(com.cybetra.yami.R.id.tv_level);
        nobleImage = itemView.findViewById(R.id.img_noble);
        headFrameImage = itemView.findViewById(com.cybetra.yami.R.id.iv_user_headFrameUrl);
        svgaImage = itemView.findViewById(R.id.svga);
        ageText = itemView.findViewById(R.id.tv_age);
        copyPointText = itemView.findViewById(com.cybetra.yami.R.id.tv_copy_point);
        namingView = itemView.findViewById(com.cybetra.yami.R.id.namingRelationshipView);
    }

    /**
     * messageEntity must be a ChatRoomMessageEntity because it is cast directly; position only
     * affects the left/right placement.
     */
    @Override
    public void bindMessage(Context mContext, BaseBean messageEntity, HotChatAdapter.HotChatActionListener actionListener,int position) {
        ChatRoomMessageEntity textEntity = (ChatRoomMessageEntity) messageEntity;
        MessageUserBean userBean = ((ChatRoomMessageEntity) messageEntity).getSendUser();
       int msgType = messageEntity.getType();
        // Refuse markers are hidden first because the row is recycled; only a refused text message
        // turns them back on.
        refuseTipText.setVisibility(View.GONE);
        refuseImage.setVisibility(View.GONE);
        // Content is filled only for TEXT_TYPE messages; the quote, sender details and placement
        // below are set for every type.
        if (msgType == ChatRoomMessageType.TEXT_TYPE.getType()) {
            // A refused message reserves 28 dp on the right of the content for the refuse image;
            // otherwise the right margin is switched off, with 8 passed.
            if (textEntity.isRefuse()) {
                refuseTipText.setVisibility(View.VISIBLE);
                refuseImage.setVisibility(View.VISIBLE);
                contentText.setRightContentMargin(true, DensityUtils.dp2px(28));
            } else {
                contentText.setRightContentMargin(false, 8);
            }
            // A 240 dp constraint width is set before the text, which is rendered together with
            // the sender's two URL arrays.
            contentText.setConstraintRootWidth(DensityUtils.dp2px(240));
            userBean.getCustomerId().equals(ImUserState.getCustomerId());
            contentText.setType(4);
            contentText.setEntity(textEntity);
            contentText.setText(textEntity.getContent(), userBean.getTurlArray(), userBean.getSampleUrlArray());
        }

        String quote = textEntity.getQuote();

        // The quote line is shown only for a non-empty quote and hidden otherwise, so a recycled
        // row never keeps an old quote.
        if (!TextUtils.isEmpty(quote)) {
            quoteText.setText(quote);
            quoteText.setVisibility(View.VISIBLE);
        } else {
            quoteText.setVisibility(View.GONE);
        }

        // The avatar load is skipped while a HotChatRoomActivity context is finishing or
        // destroyed; other contexts load unconditionally, and an empty portrait shows the default
        // icon.
        if (!TextUtils.isEmpty(userBean.getPortrait())) {
            if (mContext instanceof HotChatRoomActivity){
                Activity activity = (HotChatRoomActivity) mContext;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()){
                    headImage.loadImage(userBean.getPortrait(), com.cybetra.yami.R.mipmap.icon_man_nopadding, com.cybetra.yami.R.mipmap.icon_man_nopadding, 240);}
            }else {
                headImage.loadImage(userBean.getPortrait(), com.cybetra.yami.R.mipmap.icon_man_nopadding, com.cybetra.yami.R.mipmap.icon_man_nopadding, 240);
            }
        } else {
            headImage.setImageResource(com.cybetra.yami.R.mipmap.icon_man_nopadding);
        }

        HeadFrameLoader.loadHeadFrame(mContext, userBean.getHeadFrameUrl(), userBean.getHeadFrameNewUrl(), headFrameImage, svgaImage);

        // Only the user's parnterName decides styling here: if it is non-empty, the styled
        // nickname is built with its expireTime, and otherwise the plain name is set.
        if (!TextUtils.isEmpty(userBean.parnterName)){
            NicknameStyler.setNickname(nameText, new NamingRelationBean(userBean.parnterName,"",userBean.expireTime), userBean.getName(), 0, 8);
        }else {
            nameText.setText(userBean.getName());
        }



        levelImage.setUserLevel(userBean.getGrade());
        // Avatar handlers are replaced on each bind so they capture this sender; a long press
        // passes the name with line breaks removed and consumes the event.
        headImage.setOnLongClickListener(v -> {
            actionListener.onAvatarLongClick(userBean.getName().replaceAll("\n", ""));
            return true;
        });

        int userIdentity = userBean.getIdentity();
        headImage.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            boolean visitor = UserUtils.isVisitor();
            // Identity 9 opens the avatar callback only when the current user is a visitor; other
            // identities always do, after the fast-click check.
            if (userIdentity == 9) {
                if (visitor) {
                    actionListener.onAvatarClick(userBean);
                }
            } else {
                actionListener.onAvatarClick(userBean);
            }
        });



        if (!TextUtils.isEmpty(userBean.getNobleIconUrl())) {
            //显示贵族徽章
            nobleImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(nobleImage, userBean.getNobleIconUrl(), 0, 0);
        } else {
            //隐藏贵族徽章
            nobleImage.setVisibility(View.GONE);
        }

        //随机放置左右下标
        if (rootView != null) {
            // The width goes back to WRAP_CONTENT so a width pinned by an earlier bind of this
            // recycled row doesn't stick to new content.
            LinearLayout.LayoutParams resetParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
            resetParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            rootView.setLayoutParams(resetParams);
            // Location 0 means unplaced, so a margin that happens to compute to 0 is chosen again
            // on the next bind.
            if (textEntity.getLocation() == 0) {
                // Posted so getWidth reflects the layout of the current content.
                rootView.post(() -> {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootView.getLayoutParams();
                    params.width = rootView.getWidth();
                    // Example: with a 1080 px screen, 12 dp = 36, 13 dp = 39 and a 400 px row, the
                    // span is (1080-400-36)/2 = 322, so margin is roughly -3 to 319.
                    int margin = (int) (DensityUtils.dp2px(12) + Math.random() * ((DensityUtils.getScreenWidth(mContext) - rootView.getWidth() - DensityUtils.dp2px(12)) / 2) - DensityUtils.dp2px(13));
                    // Even positions stay left and odd positions are mirrored right;
                    // setLayoutParams runs after the switch, so the pinned width is applied even
                    // when a negative position matches neither case.
                    switch (position % 2) {
                        case 0:
                            // Left margin is clamped to at least 12 dp, so -3 becomes 36.
                            if (margin < DensityUtils.dp2px(12)) {
                                margin = DensityUtils.dp2px(12);
                            }
                            textEntity.setLeftandright(0);
                            textEntity.setLocation(margin);
                            params.setMargins(margin, 0, 0, 0);
                            break;
                        case 1:
                            textEntity.setLeftandright(1);
                            // With a random margin of 100: 1080-100-400-36 = 544, leaving 136 px
                            // between the row and the right edge.
                            margin = DensityUtils.getScreenWidth(mContext) - margin - rootView.getWidth() - DensityUtils.dp2px(12);
                            textEntity.setLocation(margin);
                            params.setMargins(margin, 0, 0, 0);
                            break;
                    }
                    rootView.setLayoutParams(params);
                });
            } else {
                // Stored placement is reused immediately, keeping the message in the same spot
                // across recycling.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootView.getLayoutParams();
                params.setMargins(textEntity.getLocation(), 0, 0, 0);
                rootView.setLayoutParams(params);
            }
        }


        // A new popup is built on each long press from the copy/report layout, anchored to
        // copyPointText.
        contentText.setOnLongClickListener(v -> {
            View popupView = LayoutInflater.from(mContext).inflate(com.cybetra.yami.R.layout.popup_chat_room_copy_text2, null);
            TextView copyTv = popupView.findViewById(com.cybetra.yami.R.id.tv_copy);
            TextView reportTv = popupView.findViewById(com.cybetra.yami.R.id.tv_report);
            View lineView = popupView.findViewById(com.cybetra.yami.R.id.view_line);
            // Report and its divider are hidden when the sender's uid equals the current user's;
            // if either user is null, report stays visible.
            if (textEntity.getSendUser() != null && ImUserState.getCurrentUser() != null && TextUtils.equals(textEntity.getSendUser().getUid(), ImUserState.getCurrentUser().getUid())) {
                reportTv.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            } else {
                reportTv.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
            }
            copyTv.setOnClickListener(v1 -> {
                // Copies the displayed text, trimmed, as plain text labelled "copy", then confirms
                // with a toast and closes the popup.
                ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("copy", contentText.getText().toString().trim());
                manager.setPrimaryClip(clipData);
                Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                dismissPopup();
            });
            reportTv.setOnClickListener(v1 -> {
                // Logged-in users open the report screen with the sender's customer id and the
                // message content; others go to login; the popup closes either way.
                if (UserUtils.isLoggedIn()) {
                    ReportActivity.startWithContent(mContext, textEntity.getSendUser().getCustomerId(), textEntity.getContent());
                } else {
                    LoginActivity.startLoginIfNeeded(mContext);
                }

                dismissPopup();
            });

            // The popup is shifted -30 dp, or -55 dp (half its 110 dp width) for the user's own
            // messages; "own" is judged by customerId here, while the report check uses uid.
            int xOff_set = -DpUtils.dp2px(mContext, 30);
            boolean isSelf = userBean.getCustomerId().equals(ImUserState.getCustomerId());
            if (isSelf) {
                xOff_set = -DpUtils.dp2px(mContext, 110) / 2;
            }
            // A new 110×45 dp popup replaces the stored reference each time; the transparent
            // background together with outside touch lets a tap outside close it.
            popupWindow = new PopupWindow(popupView, DpUtils.dp2px(mContext, 110), DpUtils.dp2px(mContext, 45));
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Shown under copyPointText and raised 44 dp, almost its full 45 dp height, so it sits
            // over the anchor.
            popupWindow.showAsDropDown(copyPointText, xOff_set, DpUtils.dp2px(mContext, -44));
            // The listener is told the popup is open right after it is shown, and told it is
            // closed from the dismiss callback, so each open is paired with a close.
            popupWindow.setOnDismissListener(() -> actionListener.setPopupDismissed(true));
            actionListener.setPopupDismissed(false);
            // Returning false leaves the long click unconsumed.
            return false;
        });

        touchState = 0;
        contentText.setOnTouchListener(new NewTextViewTouchListener(this));
    }

    /**
     * Holds the most recent popup opened by a long press; it stays null until the first one.
     */
    private PopupWindow popupWindow;

    /**
     * Closes the most recent popup if one was ever created; with no popup yet, nothing happens.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
