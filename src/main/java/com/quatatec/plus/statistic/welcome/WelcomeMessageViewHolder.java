/*
 * Fills one welcome row in a live-room message list from a MessageWelcomeBean, choosing between a
 * plain layout and a noble layout with a gradient background. A sender that is null or has an
 * empty uid gives an anonymous-count line. A sender with a noble level above zero uses the noble
 * layout, and any other sender uses the plain layout with room for level and new-user badges. Each
 * branch decides whether to show the welcome action from the message's clicked state, its targetId
 * length, the current user's mic seat in ChatRoomInfo and the anchor in ImUserState. Holders are
 * reused, so every branch sets the visibility of each view it relies on. Tapping the row opens the
 * sender's room notice through the presenter view.
 */
package com.quatatec.plus.statistic.welcome;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.im.MessageWelcomeBean;
import com.cybetra.yami.common.utils.DisplayUtils;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.ChatRoomInfo;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.live.im.messageview.MessageViewHolder;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.view.LanternTextView;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.util.Collections;
import java.util.List;

public class WelcomeMessageViewHolder extends MessageViewHolder {

    /**
     * The plain and noble layouts live in one item view, and bind shows only one of them.
     */
    private RelativeLayout normalContainer;
    private LanternTextView contentView;
    private TextView levelView;

    LinearLayout nobilityContainer;
    private ImageView nobleWelcomeIcon;
    private ImageView newWelcomeIcon;
    private LanternTextView nobilityContentView;
    private ImageView newBadge;

    public WelcomeMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        normalContainer = itemView.findViewById(R.id.normalStyle);
        contentView = itemView.findViewById(com.huancai.shuangyu.R.id.tv_content);
        levelView = itemView.findViewById(R.id.tv_level);
        nobilityContainer = itemView.findViewById(R.id.nobilityStyle);
        nobilityContentView = itemView.findViewById(R.id.tvNobilityContent);
        newBadge = itemView.findViewById(R.id.img_new);
        nobleWelcomeIcon = itemView.findViewById(R.id.iv_noble_welcome);
        newWelcomeIcon = itemView.findViewById(R.id.iv_new_welcome);
    }



    /**
     * Returns the seat number of the first roomUser entry whose customerId matches the logged-in
     * customer, or -1 when the shared list is null or has no match.
     */
    private int getSelfMicNumber(){
        List<CRMicListBean> roo = ChatRoomInfo.roomUser;
        if(roo == null) return -1;
        // Iterates a snapshot array copied from the shared static list rather than the list
        // itself.
        CRMicListBean[] array = roo.toArray(new CRMicListBean[roo.size()]);
        for (CRMicListBean bean : array) {
            if(TextUtils.equals(bean.customerId, AuthSession.getCustomerId())){
                return bean.number;
            }
        }
        return -1;
    }


    @Override
    public void bind(Context context, BaseBean bean, LiveRoomContract.LiveRoomPresenterView view) {
        MessageWelcomeBean message = (MessageWelcomeBean) bean;
        MessageUserBean userBean = message.getSendUser();
        String prefix = "来了";
        // The anonymous branch runs when there is no sender or the sender's uid is empty, and it
        // never shows the welcome action.
        if (userBean == null || TextUtils.isEmpty(message.getSendUser().getUid())) {
            normalContainer.setVisibility(View.VISIBLE);
            nobilityContainer.setVisibility(View.GONE);
            levelView.setVisibility(View.GONE);
            newBadge.setVisibility(View.GONE);
            contentView.setShowWelcome(false);
            // The content is expected to hold a count and is shown in #53CFB2, followed by the
            // arrival text in white.
            SpannableStringBuilder builder = new SpanUtils()
                    .append(message.getContent() + "个匿名用户")
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .append(prefix)
                    .setForegroundColor(Color.parseColor("#ffffff"))
                    .create();
            //内容富文本处理
            contentView.setType(2);
            contentView.setEntity(message);
            contentView.setText(builder, Collections.emptyList(), Collections.<String>emptyList());

        } else {
            MessageUserBean user = message.getSendUser();
            if (user.getNobleLevel() > 0) {
                // 贵族
                String nickName = user.getName();
                SpanUtils spanUtils = new SpanUtils()
                        .append(nickName);
                spanUtils.setForegroundColor(Color.parseColor(NobleUtils.getNobleColorHex(user.getNobleLevel())));
                // A new-user mark shows its icon and reserves a 52 dp right margin, and the margin
                // is 21 dp without it.
                if (user.isNewUserMark()) {
                    newWelcomeIcon.setVisibility(View.VISIBLE);
                    nobilityContentView.setRightContentMargin(false, DensityUtils.dp2px(52));
                } else {
                    nobilityContentView.setRightContentMargin(false, DensityUtils.dp2px(21));
                    newWelcomeIcon.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(user.getUid())) {
                    // A continuousDay of 3 gives 连续来了3天, while 0 or 1 gives plain 来了.
                    if (message.getContinuousDay() > 1) {
                        spanUtils.append("连续" + prefix + message.getContinuousDay() + "天")
                                .setForegroundColor(context.getResources().getColor(io.rong.imlib.R.color.white));
                    } else {
                        spanUtils.append(prefix)
                                .setForegroundColor(context.getResources().getColor(io.rong.imlib.R.color.white));
                    }
                }

                // A message that has already been clicked never shows the welcome action again.
                if(!message.isClicked()){
                    // For an 11-character targetId the action depends on the viewer's seat. In
                    // roomMode 0 it needs a seat above 0 other than 9, and in any other mode any
                    // seat above 0. Example: seat 9 is hidden in mode 0 and shown in mode 1, and
                    // -1, meaning no seat, is always hidden.
                    if(message.targetId.length() == 11){
                        //找到自己的麦位
                        int number = getSelfMicNumber();
                        if(ChatRoomInfo.roomMode == 0){
                            if(number > 0 && number != 9){
                                nobilityContentView.setShowWelcome(true);
                            }else{
                                nobilityContentView.setShowWelcome(false);
                            }
                        }else{
                            if(number > 0){
                                nobilityContentView.setShowWelcome(true);
                            }else{
                                nobilityContentView.setShowWelcome(false);
                            }
                        }
                    }else{
                        // 自己是主播且进来的不是主播时显示
                        MessageUserBean anchor = ImUserState.getCurrentAnchorInfo();
                        if(anchor != null && user != null) {
                            // Shown only when the viewer is the current anchor and the arriving
                            // sender is not that anchor.
                            if(!TextUtils.equals(anchor.getCustomerId(), user.getCustomerId()) && TextUtils.equals(anchor.getCustomerId(), AuthSession.getCustomerId())){
                                nobilityContentView.setShowWelcome(true);
                            }else{
                                nobilityContentView.setShowWelcome(false);
                            }
                        }else{
                            nobilityContentView.setShowWelcome(false);
                        }
                    }
                }else{
                    nobilityContentView.setShowWelcome(false);
                }

                nobilityContentView.setType(2);
                nobilityContentView.setEntity(message);
                nobilityContentView.setText(spanUtils.create(), user.getTurlArray(), user.getSampleUrlArray());

                nobleWelcomeIcon.setVisibility(View.VISIBLE);
                nobleWelcomeIcon.setImageResource(NobleUtils.getWelcomeIcon(user.getNobleLevel()));
                // Index 0 and index 1 of the level's colors are passed as the two gradient colors.
                String[] backgroundColors = NobleUtils.getLevelGradientColors(user.getNobleLevel());
                int radius = DisplayUtils.dp2px(context, 4);
                int arcRadius = DisplayUtils.dp2px(context, 20);
                // The first radius pair is 4 dp and the other three pairs are 20 dp.
                Drawable normalDrawable = DrawableUtils.createGradientRadiiDrawable(
                        new float[]{radius, radius, arcRadius, arcRadius, arcRadius, arcRadius, arcRadius, arcRadius},
                        backgroundColors[0],
                        backgroundColors[1]);
                nobilityContainer.setBackground(normalDrawable);

                normalContainer.setVisibility(View.GONE);
                nobilityContainer.setVisibility(View.VISIBLE);
            } else {
                // infoWidth adds up the space that the badges overlaid before the name need: 30 dp
                // for a level and 26 dp for the new mark, so 56 dp in pixels when both show.
                int infoWidth = 0;
                newBadge.setVisibility(user.isNewUserMark() ? View.VISIBLE : View.GONE);
                levelView.setVisibility(View.GONE);
                newWelcomeIcon.setVisibility(View.GONE);
                nobleWelcomeIcon.setVisibility(View.GONE);
                // Clears any noble icon left from an earlier bind of this reused holder.
                nobleWelcomeIcon.setImageResource(0);
                try {
                    // pageSize is parsed as a level threshold, and only a grade strictly above it
                    // shows the level badge: with threshold 10, grade 11 shows and grade 10 does
                    // not. A parse failure or any other exception hides the badge.
                    int chatLevelLimit = Integer.parseInt(ImUserState.pageSize);
                    if (user.getGrade() > chatLevelLimit) {
                        levelView.setVisibility(View.VISIBLE);
                        levelView.setText(user.getGrade() + "");
                        levelView.setBackground(UserViewUtils.getLevelBackground(user.getGrade()));
                        infoWidth = DensityUtils.dp2px(30);
                    }
                } catch (Exception e) {
                    levelView.setVisibility(View.GONE);
                }

                if (message.getContinuousDay() > 1) {
                    prefix = "连续" + prefix + message.getContinuousDay() + "天";
                }

                if (user.isNewUserMark()) {
                    infoWidth += DensityUtils.dp2px(26);
                }
                SpanUtils spanUtils = new SpanUtils();
                if (infoWidth > 0) {
                    // A blank bitmap of infoWidth by 1 pixel is put before the name to leave room
                    // for the badges.
                    spanUtils.appendImage(Bitmap.createBitmap(infoWidth, 1, Bitmap.Config.ARGB_4444));
                }
                spanUtils.append(user.getName())
                        .setForegroundColor( Color.parseColor("#53CFB2"))
                        .append(prefix)
                        .setForegroundColor(Color.parseColor("#ffffff"));
                if(!message.isClicked()){
                    if(message.targetId.length() == 11){
                        //找到自己的麦位
                        int number = getSelfMicNumber();
                        // The viewer never gets the welcome action on their own arrival message.
                        if(TextUtils.equals(user.getCustomerId(), AuthSession.getCustomerId())){
                            contentView.setShowWelcome(false);
                        }else{
                            if(ChatRoomInfo.roomMode == 0){
                                if(number > 0 && number != 9){
                                    contentView.setShowWelcome(true);
                                }else{
                                    contentView.setShowWelcome(false);
                                }
                            }else{
                                if(number > 0){
                                    contentView.setShowWelcome(true);
                                }else{
                                    contentView.setShowWelcome(false);
                                }
                            }
                        }
                    }else{
                        // 自己是主播且进来的不是主播和自己时显示
                        MessageUserBean anchor = ImUserState.getCurrentAnchorInfo();
                        if(anchor != null && user != null) {
                            // All three must hold: the viewer is the anchor, the sender is not the
                            // anchor, and the sender is not the viewer.
                            if(!TextUtils.equals(anchor.getCustomerId(), user.getCustomerId()) && TextUtils.equals(anchor.getCustomerId(), AuthSession.getCustomerId()) && !TextUtils.equals(user.getCustomerId(), AuthSession.getCustomerId())){
                                contentView.setShowWelcome(true);
                            }else{
                                contentView.setShowWelcome(false);
                            }
                        }else{
                            contentView.setShowWelcome(false);
                        }
                    }
                }else{
                    //已点过了,不显示
                    contentView.setShowWelcome(false);
                }

                // The plain layout reserves no extra right margin.
                contentView.setRightContentMargin(false, 0);

                contentView.setType(2);
                contentView.setEntity(message);
                contentView.setText(spanUtils.create(), user.getTurlArray(), user.getSampleUrlArray());

                normalContainer.setVisibility(View.VISIBLE);
                nobilityContainer.setVisibility(View.GONE);
            }
        }

        // Fast repeat taps are dropped, and nothing happens when the message has no sender.
        View.OnClickListener listener = v -> {

            if (CommonUtils.isFastClick()) {
                return;
            }
            MessageUserBean mCRMicListBeean = message.getSendUser();
            if (mCRMicListBeean != null) {
                // On mic, the current user's identity is passed, and the call is skipped when
                // there is no current user; off mic, identity 0 is passed.
                if (AuthSession.isOnMic()) {
                    if(ImUserState.getCurrentUser() != null)
                    view.showRoomNotice(mCRMicListBeean.getUid(), mCRMicListBeean.getCustomerId(), ImUserState.roomId, ImUserState.getCurrentUser().getIdentity());
                } else {
                    view.showRoomNotice(mCRMicListBeean.getUid(), mCRMicListBeean.getCustomerId(), ImUserState.roomId, 0);
                }
            }
        };
        // The listener is set again on every bind so that it captures this row's message and view.
        itemView.setOnClickListener(listener);
    }
}
