/*
 * Binds a user text message in a chat room: the bubble background, text color and margins, the two
 * head views, and a long-press popup with copy and report actions. The background follows the
 * sender's bubble type: a noble resource, a downloaded nine-patch cached under a name derived from
 * the MD5 of its URL, or a default shape. A missing nine-patch starts a Glide download into
 * BubbleBitmapTarget, and the current bind falls back to the default background. The popupWindow
 * field links the long-press handler to dismissPopup. pressState is reset before each new
 * ContentTouchListener is attached.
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

import android.annotation.SuppressLint;

import com.bumptech.glide.Glide;
import com.huancai.shuangyu.R;
import com.libalum.shortvideo.utils.DpUtils;
import com.garrolia.pick.core.utils.UrlUtils;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.common.update.DigestUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.CacheUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.RelationShipsBean;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.utils.ninepatch.NinePatchDrawableBuilder;
import com.cybetra.yami.ui.live.im.view.LanternTextView;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.utils.NobleColorUtils;

import java.io.File;
import java.util.List;

public class MessageTextView extends BaseMsgView {
    private LanternTextView contentView;
    /**
     * Holds the popup from the latest long press. Each long press creates a new one and overwrites
     * this field.
     */
    private PopupWindow popupWindow;
    private MessageUserHeadView userHeadView;
    private TextView refuseTipView;
    private ImageView refuseImageView;
    private MessageUserHeadHeadView headView;
    /**
     * 30dp in pixels, computed once. It reserves room on the right when the refuse markers are
     * shown.
     */
    private int rightMargin;
    /**
     * Supplied by the constructor and passed to the user head view on every bind.
     */
    private List<RelationShipsBean> relationShips;

    public MessageTextView(@NonNull View itemView, List<RelationShipsBean> relationShips) {
        super(itemView);
        contentView = (LanternTextView) itemView.findViewById(R.id.tv_content);
        userHeadView = itemView.findViewById(com.cybetra.yami.R.id.view_user_head);
        refuseTipView = itemView.findViewById(com.cybetra.yami.R.id.tv_refuse_tip);
        refuseImageView = itemView.findViewById(com.cybetra.yami.R.id.img_refuse);
        headView = (MessageUserHeadHeadView) itemView.findViewById(com.cybetra.yami.R.id.ll_head);
        rightMargin = DensityUtils.dp2px(30);
        this.relationShips = relationShips;
    }

    @SuppressLint("CheckResult")
    private Drawable loadBubbleDrawable(Context context, String bubbleUrl) {
        try {
            File path = CacheUtils.getCacheDirectory(context);
            // java.io.File resolves the leading-slash child against the parent, so this still
            // points inside the cache directory.
            File dirs = new File(path, "/commonBubble");
            if (dirs.exists()) {
                LogUtils.log("zfn_bubble", ": dir exist!!! url = " + bubbleUrl + ", md5 = " + DigestUtils.md5String(bubbleUrl));
                String filePath = dirs + File.separator + DigestUtils.md5String(bubbleUrl) + ".9.png";
                File file = new File(filePath);
                if (file.exists()) {
                    LogUtils.log("zfn_bubble", "file exist!!!");
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    // The cached image is scaled 2x and stretched in the 0.67 to 0.68 fraction
                    // region.
                    return new NinePatchDrawableBuilder(context.getResources(), bitmap)
                            .scale(2)
                            .stretchRegion(0.67f, 0.68f)
                            .build();
                } else {
                    LogUtils.log("zfn_bubble", "file not exist!!!");
                }
            } else {
                LogUtils.log("zfn_bubble", dirs.getAbsolutePath() + ": dir not exist!!! url = " + bubbleUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 文件不存在，则立即下载
        LogUtils.log("zfn_bubble", "开始下载 url = " + bubbleUrl);
        // Starts the download into BubbleBitmapTarget, which receives this holder, the context and
        // the original URL. The null return makes bindData use the fallback background for this
        // bind.
        Glide.with(context)
                .asBitmap()
                .load(UrlUtils.formatUrl(bubbleUrl))
                .into(new BubbleBitmapTarget(this, context, bubbleUrl));

        return null;
    }

    @Override
    public void bindData(Context context, BaseBean entity, ChatMessageCallbacks.OnMessageReadListener listener) {
        ChatRoomMessageEntity messageEntity = (ChatRoomMessageEntity) entity;
        MessageUserBean chatUserBean = messageEntity.getSendUser();
        int type = entity.getType();
        // A recycled holder may still show the previous row's refuse markers, so they are hidden
        // before any branch runs.
        refuseTipView.setVisibility(View.GONE);
        refuseImageView.setVisibility(View.GONE);

        // Bubble type 1 uses the noble background and padding, type 2 uses the downloaded
        // nine-patch, and any other value uses the default background.
        if (chatUserBean.getBubbleType() == 1) {
            contentView.setBackgroundResource(NobleUtils.getMessageBackground(chatUserBean.getNobleLevel()));
            NobleUtils.setLevelPadding(chatUserBean.getNobleLevel(), contentView);
        } else if (chatUserBean.getBubbleType() == 2) {
            Drawable drawableBubble = loadBubbleDrawable(context, chatUserBean.getCommonBubbleUrl());
            if (drawableBubble != null) {
                contentView.setBackground(drawableBubble);

                // The nine-patch's asymmetric padding: 16dp left, 20dp right, 10dp top and bottom.
                // The fallbacks use 10dp on every side.
                int paddingVertical = DpUtils.dp2px(context, 10);
                int paddingRight = DpUtils.dp2px(context, 20);
                int paddingLeft = DpUtils.dp2px(context, 16);
                contentView.setPadding(paddingLeft, paddingVertical, paddingRight, paddingVertical);
            } else {
                // 加载失败，还原默认背景色
                contentView.setBackgroundResource(type == 1 ? NobleColorUtils.getBubbleColorRes(chatUserBean.getBubbleColor()) : com.cybetra.yami.R.drawable.shape_chat_room_text_message);

                int padding = DpUtils.dp2px(context, 10);
                contentView.setPadding(padding, padding, padding, padding);
            }
        } else {
            contentView.setBackgroundResource(type == 1 ? NobleColorUtils.getBubbleColorRes(chatUserBean.getBubbleColor()) : com.cybetra.yami.R.drawable.shape_chat_room_text_message);

            int padding = DpUtils.dp2px(context, 10);
            contentView.setPadding(padding, padding, padding, padding);
        }

        // The cast requires the content view's parent to be a RelativeLayout. These params are
        // edited and reapplied only in the two type branches below.
        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) contentView.getLayoutParams());
        if (type == ChatRoomMessageType.TEXT_TYPE.getType()) {//普通文本
            // Rank-top senders get #FFE666 text, and everyone else gets white.
            if (messageEntity.isRankTop()) {
                contentView.setTextColor(Color.parseColor("#FFE666"));
            } else {
                contentView.setTextColor(Color.WHITE);
            }
            if (messageEntity.isRefuse()) {
                refuseTipView.setVisibility(View.VISIBLE);
                refuseImageView.setVisibility(View.VISIBLE);
                // The outer margin and the LanternTextView's own right content margin both use
                // rightMargin, leaving space for the refuse image.
                layoutParams.setMargins(0, 0, rightMargin, 0);
                contentView.setRightContentMargin(true, rightMargin);
            } else {
                refuseTipView.setVisibility(View.GONE);
                refuseImageView.setVisibility(View.GONE);
                layoutParams.setMargins(0, 0, 0, 0);
                contentView.setRightContentMargin(false, 0);
            }
            contentView.setLayoutParams(layoutParams);
            contentView.setType(1);
            contentView.setEntity(messageEntity);
            // Passes the sender's two URL arrays along with the content to LanternTextView.
            contentView.setText(messageEntity.getContent(), chatUserBean.getTurlArray(), chatUserBean.getSampleUrlArray());
        } else if (type == ChatRoomMessageType.ATTENTION_ANCHOR_TYPE.getType()//关注主播
                || type == ChatRoomMessageType.ATTENTION_SUCCEED_TYPE.getType()//关注成功了
                || type == ChatRoomMessageType.SHARE_TYPE.getType()//分享直播
                || type == ChatRoomMessageType.SYSTEMNOTICE_SET_MANAGEMENTE.getType()//设置管理员
                || type == ChatRoomMessageType.SYSTEMNOTICE_CANCEL_MANAGEMENT.getType()//取消管理员
        ) {
            // Follow, share and manager notices use #53CFB2 text with no right margin.
            contentView.setTextColor(Color.parseColor("#53CFB2"));
            layoutParams.setMargins(0, 0, 0, 0);
            contentView.setLayoutParams(layoutParams);
            contentView.setRightContentMargin(true, 0);
            if (type == ChatRoomMessageType.SHARE_TYPE.getType()) {
                // Share and follow-anchor notices are built from the sender's name and pass null
                // URL arrays. The other three types show the message content.
                contentView.setText(messageEntity.getSendUser().getName() + "分享了本次直播间~", null, null);
            } else if (type == ChatRoomMessageType.ATTENTION_ANCHOR_TYPE.getType()) {
                contentView.setText(messageEntity.getSendUser().getName() + "关注了你", null, null);
            } else {
                // The right margin and layout params are cleared above for every notice in this
                // group.
                contentView.setRightContentMargin(false, 0);
                contentView.setType(1);
                contentView.setEntity(messageEntity);
                contentView.setText(messageEntity.getContent(), messageEntity.getSendUser().getTurlArray(), messageEntity.getSendUser().getSampleUrlArray());
            }

        }
        userHeadView.setRelationShips(relationShips, chatUserBean.getCustomerId(), chatUserBean.getRelationshipId(), chatUserBean.getRelationshipUrl());
        userHeadView.setUserHead(chatUserBean, listener);
        headView.setUserHead(chatUserBean, listener);
        // The popup is inflated again on every long press. Returning false leaves the long click
        // unconsumed.
        contentView.setOnLongClickListener(view -> {
            View popupView = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.popup_chat_room_copy_text2, null);
            TextView copyView = (TextView) popupView.findViewById(com.cybetra.yami.R.id.tv_copy);
            TextView reportView = (TextView) popupView.findViewById(com.cybetra.yami.R.id.tv_report);
            View lineView = popupView.findViewById(com.cybetra.yami.R.id.view_line);
            // The report action and its divider are hidden when the sender's uid equals the
            // current user's uid. If either user is null, the report action is shown.
            if (messageEntity.getSendUser() != null && ImUserState.getCurrentUser() != null && TextUtils.equals(messageEntity.getSendUser().getUid(), ImUserState.getCurrentUser().getUid())) {
                reportView.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            } else {
                reportView.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
            }
            copyView.setOnClickListener(view1 -> {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("copy", contentView.getText().toString().trim());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                dismissPopup();
            });

            reportView.setOnClickListener(view1 -> {

                // Reporting needs a logged-in user. Otherwise the login screen is opened instead,
                // and the popup closes in both cases.
                if (!UserUtils.isLogin()) {
                    LoginActivity.startLoginIfNeeded(context);
                } else {
                    ReportActivity.startWithContent(context, ((ChatRoomMessageEntity) entity).getSendUser().getCustomerId(),((ChatRoomMessageEntity) entity).getContent());
                }
                dismissPopup();
            });
            // Centers the 110dp popup over the content: 50dp plus half the width left over after
            // the popup. For a 210dp-wide content view this is 50 + (210 - 110) / 2 = 100dp.
            int offsetX = DpUtils.dp2px(context, 50) + (contentView.getWidth() - DpUtils.dp2px(context, 110)) / 2;
            popupWindow = new PopupWindow(popupView,
                    DpUtils.dp2px(context, 110),
                    DpUtils.dp2px(context, 45));
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Anchored to the user head view. The -45dp y offset equals the popup height, lifting
            // it by its own height from the default spot below the anchor.
            popupWindow.showAsDropDown(userHeadView, offsetX, DpUtils.dp2px(context, -45));
            // The listener is told false once the popup is shown, and true again when it is
            // dismissed.
            popupWindow.setOnDismissListener(() -> listener.setPopupDismissed(true));
            listener.setPopupDismissed(false);
            return false;
        });

        // Reset on every bind before a fresh ContentTouchListener is given this holder.
        pressState = 0;
        contentView.setOnTouchListener(new ContentTouchListener(this));
    }

    /**
     * Does nothing when no popup has been created yet. The copy and report actions both call it
     * after handling the click.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    int pressState = 0;
}
