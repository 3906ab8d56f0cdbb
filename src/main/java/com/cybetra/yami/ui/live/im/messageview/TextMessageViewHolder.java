/*
 * Binds a chat text row: it picks a bubble background from the sender's bubble type, styles and
 * fills the LanternTextView by message type, binds the sender header, and opens a copy/report
 * popup above the bubble on long press. Custom bubbles are read as nine-patch files from a cache
 * folder, named by the MD5 of their URL. When the file is missing, a Glide download starts and
 * this bind falls back to the default bubble. BubbleTouchListener writes touchDownY and calls
 * dismissPopup to close the popup stored in popupWindow when the finger drags.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.cybetra.yami.common.utils.DisplayUtils;
import android.annotation.SuppressLint;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CacheUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.update.DigestUtils;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.utils.ninepatch.NinePatchDrawableBuilder;
import com.cybetra.yami.ui.live.im.view.LanternTextView;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.io.File;

/**
 * 信息消息 ViewHolder
 */
public class TextMessageViewHolder extends MessageViewHolder {
    private LanternTextView contentText;
    private MessageUserHeadView userHeadView;
    private TextView refuseTipText;
    private ImageView refuseImage;
    /**
     * 30dp in pixels, reserved to the right of the bubble for the refuse icon on refused text
     * messages.
     */
    private int rightMarginPx;
    private PopupWindow popupWindow;
    /**
     * Raw y of the last ACTION_DOWN on the bubble, written by BubbleTouchListener; bind resets it
     * to 0 so that moves before a new down are ignored.
     */
    int touchDownY = 0;

    public TextMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        contentText = itemView.findViewById(R.id.tv_content);
        userHeadView = itemView.findViewById(com.cybetra.yami.R.id.view_user_head);
        refuseTipText = itemView.findViewById(com.cybetra.yami.R.id.tv_refuse_tip);
        refuseImage = itemView.findViewById(com.cybetra.yami.R.id.img_refuse);
        rightMarginPx= DensityUtils.dp2px(30);
    }

    @SuppressLint("CheckResult")
    private Drawable loadBubbleDrawable(Context context, String url) {

        try {
            File file = CacheUtils.getCacheDirectory(context);
            // Cached bubbles live under commonBubble in the cache directory, named by md5String of
            // the URL plus ".9.png".
            File dir = new File(file, "/commonBubble");
            if (dir.exists()) {
                LogUtils.log("dev_bubble", ": dir exist!!! url = " + url + ", md5 = " + DigestUtils.md5String(url));
                String path = dir + File.separator + DigestUtils.md5String(url) + ".9.png";
                File bubbleFile = new File(path);
                if (bubbleFile.exists()) {
                    LogUtils.log("dev_bubble", "file exist!!!");
                    Bitmap bitmap = BitmapFactory.decodeFile(bubbleFile.getAbsolutePath());
                    return new NinePatchDrawableBuilder(context.getResources(), bitmap)
                            .scale(2)
                            .stretchRegion(0.67f, 0.68f)
                            .build();
                } else {
                    LogUtils.log("dev_bubble", "file not exist!!!");
                }
            } else {
                LogUtils.log("dev_bubble", dir.getAbsolutePath() + ": dir not exist!!! url = " + url);
            }
        } catch (Exception e) {
            // Any failure while reading the cache falls through to the download below, the same as
            // a missing file.
            e.printStackTrace();

        }
        LogUtils.log("dev_bubble", "开始下载 url = " + url);

        // BubbleBitmapTarget receives the downloaded bitmap along with this holder, the context
        // and the URL; this method returns null at once, so the current bind uses the default
        // bubble.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new BubbleBitmapTarget(this, context, url));

        return null;
    }

    @Override
    public void bind(Context context, BaseBean bean, LiveRoomContract.LiveRoomPresenterView callback) {
        // The bean must be a ChatRoomMessageEntity with a non-null sender; another BaseBean fails
        // this cast, and the sender's bubble type is read without a check.
        ChatRoomMessageEntity entity = (ChatRoomMessageEntity) bean;
        MessageUserBean messageUserBean = entity.getSendUser();
        int type = bean.getType();
        // The refuse views are hidden first because a recycled row may still show them; only a
        // refused text message turns them back on.
        refuseTipText.setVisibility(View.GONE);
        refuseImage.setVisibility(View.GONE);
        // Bubble type 1 uses the noble background and padding for the sender's noble level, type 2
        // tries the custom bubble, and any other value gets the default shape.
        if (messageUserBean.getBubbleType() == 1) {
            contentText.setBackgroundResource(NobleUtils.getMessageBackground(messageUserBean.getNobleLevel()));
            NobleUtils.setLevelPadding(messageUserBean.getNobleLevel(), contentText);
        } else if(messageUserBean.getBubbleType() == 2){
            Drawable drawable = loadBubbleDrawable(context, messageUserBean.getCommonBubbleUrl());
            if (drawable == null){
                int bubbleResId = com.cybetra.yami.R.drawable.shape_chat_room_text_message;
                // For message type 1, the default shape is replaced by the colour resource for the
                // sender's bubble colour.
                if (type == 1) {
                    bubbleResId = UserViewUtils.getBubbleColorRes(messageUserBean.getBubbleColor());
                }
                contentText.setBackgroundResource(bubbleResId);
                int value = DisplayUtils.dip2px(context, 10);
                contentText.setPadding(value,value,value,value);
            }else {
                contentText.setBackground(drawable);
                // A custom bubble gets 16dp left, 10dp top and bottom, and 20dp right padding,
                // instead of the even 10dp used for default bubbles.
                int pxRight = DisplayUtils.dip2px(context, 20);
                int pxBottom = DisplayUtils.dip2px(context, 10);
                contentText.setPadding(DisplayUtils.dip2px(context, 16),
                        pxBottom,
                        pxRight,
                        pxBottom);
            }
        }else {
            int bubbleResId = com.cybetra.yami.R.drawable.shape_chat_room_text_message;
            if (type == 1) {
                bubbleResId = UserViewUtils.getBubbleColorRes(messageUserBean.getBubbleColor());
            }
            contentText.setBackgroundResource(bubbleResId);

            int value = DisplayUtils.dip2px(context, 10);
            contentText.setPadding(value,value,value,value);
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentText.getLayoutParams();
        if (type == ChatRoomMessageType.TEXT_TYPE.getType()) {//聊天的信息
            if (entity.isRankTop()) {
                contentText.setTextColor(Color.parseColor("#FFE666"));
            } else {
                contentText.setTextColor(Color.WHITE);
            }
            // A refused message shows the tip and icon and reserves rightMarginPx both as the
            // layout's right margin and inside LanternTextView; otherwise both are set to zero, so
            // a recycled row loses that space.
            if (entity.isRefuse()) {
                refuseTipText.setVisibility(View.VISIBLE);
                refuseImage.setVisibility(View.VISIBLE);
                params.setMargins(0, 0, rightMarginPx, 0);
                contentText.setRightContentMargin(true,rightMarginPx);
            } else {
                refuseTipText.setVisibility(View.GONE);
                refuseImage.setVisibility(View.GONE);
                params.setMargins(0, 0, 0, 0);
                contentText.setRightContentMargin(false,0);
            }
            contentText.setLayoutParams(params);
            contentText.setType(1);
            contentText.setEntity(entity);
            contentText.setText(entity.getContent(), messageUserBean.getTurlArray(), messageUserBean.getSampleUrlArray());
        } else if (type == ChatRoomMessageType.ATTENTION_ANCHOR_TYPE.getType()
                || type == ChatRoomMessageType.ATTENTION_SUCCEED_TYPE.getType()
                || type == ChatRoomMessageType.SHARE_TYPE.getType()
                || type == ChatRoomMessageType.SYSTEMNOTICE_SET_MANAGEMENTE.getType()
                || type == ChatRoomMessageType.SYSTEMNOTICE_CANCEL_MANAGEMENT.getType()) {
            // These five notice types share the #53CFB2 colour and zero margins. Share and
            // follow-anchor messages build their text from the sender's name with no URL arrays,
            // while the other three show the entity content the way a chat message does.
            contentText.setTextColor(Color.parseColor("#53CFB2"));
            params.setMargins(0, 0, 0, 0);
            contentText.setLayoutParams(params);
            contentText.setRightContentMargin(true,0);
            if (type == ChatRoomMessageType.SHARE_TYPE.getType()) {
                contentText.setText(entity.getSendUser().getName() + "分享了本次直播间~", null, null);
            } else if (type == ChatRoomMessageType.ATTENTION_ANCHOR_TYPE.getType()) {
                contentText.setText(entity.getSendUser().getName() + "关注了你", null, null);
            } else {
                contentText.setRightContentMargin(false,0);
                contentText.setType(1);
                contentText.setEntity(entity);
                contentText.setText(entity.getContent(), entity.getSendUser().getTurlArray(), entity.getSendUser().getSampleUrlArray());
            }
        }
        // Message types not matched above leave text, colour and margins untouched; the header is
        // bound for every type.
        userHeadView.setUserHead(messageUserBean, callback);
        contentText.setOnLongClickListener(view -> {
            // A new popup is built on each long press, and its listeners capture this bind's
            // entity and context.
            View conentView = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.popup_chat_room_copy_text2, null);
            TextView tvCopy = conentView.findViewById(R.id.tv_copy);
            TextView tvReport = conentView.findViewById(com.cybetra.yami.R.id.tv_report);
            View fenGe = conentView.findViewById(com.cybetra.yami.R.id.view_line);
            // The report entry and its divider are hidden when the sender's uid equals the current
            // user's, so users cannot report their own messages; if either user is missing, both
            // are shown.
            if (entity.getSendUser() != null && ImUserState.getCurrentUser() != null && TextUtils.equals(entity.getSendUser().getUid(), ImUserState.getCurrentUser().getUid())) {
                tvReport.setVisibility(View.GONE);
                fenGe.setVisibility(View.GONE);
            } else {
                tvReport.setVisibility(View.VISIBLE);
                fenGe.setVisibility(View.VISIBLE);
            }
            tvCopy.setOnClickListener(v -> {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                //创建ClipData对象      第一个参数只是一个标记，随便传入。第二个参数是要复制到剪贴板的文本。
                ClipData clipData = ClipData.newPlainText("copy", contentText.getText().toString().trim());
                //传递clipdata对象.
                cmb.setPrimaryClip(clipData);
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                dismissPopup();
            });
            tvReport.setOnClickListener(v -> {
                // Logged-in users open the report screen with the sender's customer id and the
                // message content, and others are sent to login; the popup closes either way.
                if (AuthSession.hasCustomerId()) {
                    ReportActivity.startWithContent(context, entity.getSendUser().getCustomerId(),
                            entity.getContent());
                } else {
                    LoginActivity.launchLoginIfNeeded(context);
                }
                dismissPopup();
            });

            // offX is 50dp plus half of how much wider the bubble is than the 110dp popup. Example
            // at density 1 with a 300px-wide bubble: 50 + (300 - 110) / 2 = 145px.
            int offX = DisplayUtils.dip2px(context, 50) + (contentText.getWidth() - DisplayUtils.dip2px(context, 110)) / 2;
            // showAsDropDown places the popup below userHeadView, and -45dp, the popup's own
            // height, moves it up by that much.
            int offY = DisplayUtils.dip2px(context, -45);
            int boxWidth = DisplayUtils.dip2px(context, 110);
            int boxHeight = DisplayUtils.dip2px(context, 45);
            popupWindow = new PopupWindow(conentView, boxWidth, boxHeight);
            // A transparent background together with setOutsideTouchable(true) lets a touch
            // outside the popup dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popupWindow.showAsDropDown(userHeadView, offX, offY);
            // The callback is told setBusy(false) while the popup is open and setBusy(true) once
            // it is dismissed; returning false leaves the long press unconsumed.
            popupWindow.setOnDismissListener(() -> {
                callback.setBusy(true);
            });
            callback.setBusy(false);
            return false;
        });
        // The reset makes BubbleTouchListener ignore moves until a new ACTION_DOWN after this
        // bind.
        touchDownY = 0;
        contentText.setOnTouchListener(new BubbleTouchListener(this));
    }

    public void dismissPopup() {
        // Does nothing when no long press has created a popup yet.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
