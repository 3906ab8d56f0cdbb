/*
 * Binds one chat-room entry message into a row with two alternate layouts: a noble style for
 * senders with a noble level above 0, and a normal style otherwise. A third case, for messages
 * without a sender uid, shows the content as a count of anonymous users. Each case builds a
 * SpanUtils text with name, optional partner name, the arrival words and a consecutive-day count.
 * It also decides whether the LanternTextView offers a welcome action, based on static room state
 * in ChatRoomInfo and ImUserState. Transparent spacer bitmaps of fixed dp width at the start of
 * the text leave room for badges.
 */
package com.cybetra.yami.ui.chatroom.view.im.messageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.libalum.shortvideo.utils.DpUtils;
import com.quatatec.lib_component_common.utils.GradeUtils;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.im.MessageWelcomeBean;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.UserInfoUtils;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.ChatRoomInfo;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.live.im.messageview.BaseMsgView;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.view.LanternTextView;
import com.cybetra.yami.ui.user.widget.LevelView;

import java.util.Collections;
import java.util.List;

/**
 * @desc : 用户入场
 */
public class MessageUserEnterView extends BaseMsgView {

    private LinearLayout contentLayout;
    private LanternTextView contentView;
    private LevelView levelView;
    private ImageView newImage;
    /**
     * Each bindData branch makes exactly one of normalStyleLayout and nobilityStyle visible and
     * hides the other.
     */
    private RelativeLayout normalStyleLayout;

    View nobilityStyle;

    private LanternTextView nobilityContentView;
    private LevelView nobleLevelView;
    private ImageView nobleWelcomeImage;
    private ImageView newWelcomeImage;

    /**
     * Views are found once in the constructor. Because bindData can run again on the same
     * instance, each branch sets the visibility of the views it relies on.
     */
    public MessageUserEnterView(@NonNull View itemView) {
        super(itemView);
        normalStyleLayout = itemView.findViewById(R.id.normalStyle);
        contentView = itemView.findViewById(com.huancai.shuangyu.R.id.tv_content);
        levelView = itemView.findViewById(R.id.tv_level);

        nobilityStyle = itemView.findViewById(R.id.nobilityStyle);
        nobilityContentView = itemView.findViewById(R.id.tvNobilityContent);
        nobleLevelView = itemView.findViewById(R.id.tvNobleLevel);
        newImage = itemView.findViewById(R.id.img_new);
        nobleWelcomeImage = itemView.findViewById(R.id.iv_noble_welcome);
        newWelcomeImage = itemView.findViewById(R.id.iv_new_welcome);

        contentLayout = itemView.findViewById(com.huancai.shuangyu.R.id.lay_content);
    }

    @Override
    public void bindData(Context context, BaseBean messageBean, ChatMessageCallbacks.OnMessageReadListener listener) {
        // A sender with a non-empty uid takes the noble or normal branch; anything else takes the
        // anonymous branch.
        MessageWelcomeBean entity = (MessageWelcomeBean) messageBean;
        if (entity.getSendUser() != null && !TextUtils.isEmpty(entity.getSendUser().getUid())) {
            MessageUserBean user = entity.getSendUser();
            if(user.getNobleLevel() > 0){
                String userName = user.getName();
                SpanUtils span = new SpanUtils();
                // This 33dp-wide, 1px-tall transparent spacer reserves room at the start of the
                // text before the name.
                span.appendImage(createWidthBitmap(33));
                // mysteryStatus 1 shows the sender under the mystery identity. The level and
                // new-user badges are hidden, the text gets 6dp left and 2dp top margins, and the
                // name from UserInfoUtils is drawn in a fixed orange.
                if (null != user.mysteryStatus && user.mysteryStatus == 1) {
                    nobleLevelView.setVisibility(View.GONE);
                    newWelcomeImage.setVisibility(View.GONE);
                    String mysteryName = UserInfoUtils.getMysteryName(context);
                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) nobilityContentView.getLayoutParams();
                    mParams.leftMargin = DensityUtils.dp2px(6);
                    mParams.topMargin =  DensityUtils.dp2px(2);
                    nobilityContentView.setLayoutParams(mParams);
                    // With a partner name, both names are cut to their first 4 characters and
                    // joined by a small middle icon. For example, a 6-character partner name keeps
                    // only its first 4.
                    if(!TextUtils.isEmpty(user.parnterName)){
                        if(!TextUtils.isEmpty(mysteryName) && mysteryName.length() > 4){
                            mysteryName = mysteryName.substring(0,4);
                        }
                        span.append(mysteryName).setForegroundColor(Color.parseColor("#FFA324"));
                        String partnerName = user.parnterName;
                        if(partnerName.length() > 4){
                            partnerName = partnerName.substring(0, 4);
                        }
                        span.appendImage(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_naming_middle_small), 2);
                        span.append(partnerName).setForegroundColor(Color.parseColor(NobleUtils.getNobleColorHex(user.getNobleLevel())));
                    }else{
                        span.append(mysteryName).setForegroundColor(Color.parseColor("#FFA324"));
                    }
                }else {
                    // The level badge shows only when GradeUtils maps the grade to an index above
                    // 0. Each shown badge adds its own spacer: 30dp for the level and 29dp for the
                    // new-user image. A graded new user therefore gets 33+30+29 = 92dp of spacers.
                    int gradeIndex = GradeUtils.getGradeIndex(user.getGrade());
                    if(gradeIndex > 0){
                        nobleLevelView.setUserLevelIconMessage(user.getGrade());
                        nobleLevelView.setLevelBombcatOTF();
                        nobleLevelView.setVisibility(View.VISIBLE);
                        span.appendImage(createWidthBitmap(30));
                    }else{
                        nobleLevelView.setVisibility(View.GONE);
                    }
                    if(user.isNewUserMark()){
                        span.appendImage(createWidthBitmap(29));
                        newWelcomeImage.setVisibility(View.VISIBLE);
                    }else{
                        newWelcomeImage.setVisibility(View.GONE);
                    }
                    nobilityContentView.setRightContentMargin(false,-DensityUtils.dp2px(10));
                    // Same truncation and icon join as the mystery case, but both names use the
                    // noble level's color.
                    if(!TextUtils.isEmpty(user.parnterName)){
                        if(!TextUtils.isEmpty(userName) && userName.length() > 4){
                            userName = userName.substring(0,4);
                        }
                        span.append(userName).setForegroundColor(Color.parseColor(NobleUtils.getNobleColorHex(user.getNobleLevel())));
                        String partnerName = user.parnterName;
                        if(partnerName.length() > 4){
                            partnerName = partnerName.substring(0, 4);
                        }
                        span.appendImage(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_naming_middle_small), 2);
                        span.append(partnerName).setForegroundColor(Color.parseColor(NobleUtils.getNobleColorHex(user.getNobleLevel())));
                    }else{
                        span.append(userName).setForegroundColor(Color.parseColor(NobleUtils.getNobleColorHex(user.getNobleLevel())));
                    }
                }
                if (!TextUtils.isEmpty(user.getUid())) {
                    // A day count above 1 puts the number in 60% white between the white "来了" and
                    // "天". For example, 3 gives 来了3天, while 1 or 0 gives just 来了.
                    if (entity.getContinuousDay() > 1) {
                        span.append("来了").setForegroundColor(context.getResources().getColor(R.color.white)).append(String.valueOf(entity.getContinuousDay())).setForegroundColor(context.getResources().getColor(R.color.white_60)).append("天").setForegroundColor(context.getResources().getColor(R.color.white));
                    } else {
                        span.append("来了").setForegroundColor(context.getResources().getColor(R.color.white));
                    }
                } else {
                    span.append("来了").setForegroundColor(context.getResources().getColor(R.color.white));
                }
                // The welcome action is offered only for messages not yet clicked. An 11-character
                // targetId uses the mic rule. It is never offered for the viewer's own entry. In
                // roomMode 0 the viewer must sit on a mic with a positive number other than 9; in
                // other modes any positive mic number qualifies. So a viewer on mic 9 sees it in
                // mode 1 but not in mode 0.
                if (!entity.isClicked()) {
                    if (entity.targetId.length() == 11) {
                        int member = findMyMicNumber();
                        if (TextUtils.equals(user.getCustomerId(), UserUtils.getCurrentCustomerId())) {
                            nobilityContentView.setShowWelcome(false);
                        } else if (ChatRoomInfo.roomMode == 0) {
                            if (member > 0 && member != 9) {
                                nobilityContentView.setShowWelcome(true);
                            } else {
                                nobilityContentView.setShowWelcome(false);
                            }
                        } else {
                            if (member > 0) {
                                nobilityContentView.setShowWelcome(true);
                            } else {
                                nobilityContentView.setShowWelcome(false);
                            }
                        }
                    } else {
                        // For other targetIds, the welcome shows only when the last welcomed user
                        // recorded in ImUserState is the viewer and differs from this sender. A
                        // null last user hides it.
                        MessageUserBean lastUserBean = ImUserState.getLastWelcomeUser();
                        if (lastUserBean != null && user != null) {
                            if (!TextUtils.equals(lastUserBean.getCustomerId(), user.getCustomerId()) && TextUtils.equals(lastUserBean.getCustomerId() , UserUtils.getCurrentCustomerId())) {
                                nobilityContentView.setShowWelcome(true);
                            } else {
                                nobilityContentView.setShowWelcome(false);
                            }
                        } else {
                            nobilityContentView.setShowWelcome(false);
                        }
                    }
                } else {
                    nobilityContentView.setShowWelcome(false);
                }
                nobilityContentView.setType(2);
                nobilityContentView.setEntity(entity);
                nobilityContentView.setText(span.create(), user.getTurlArray(), user.getSampleUrlArray());
                nobleWelcomeImage.setVisibility(View.VISIBLE);
                // The welcome image's params are cast to LinearLayout params and contentLayout's
                // to RelativeLayout params. The parents in the row layout must have those types or
                // the casts throw.
                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) nobleWelcomeImage.getLayoutParams();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                // Mystery senders get a 34x34dp image from the mystery avatar and a fixed
                // background drawable. Others get a 30x28dp level icon and a gradient from the
                // first two colors for their noble level.
                if (null != user.mysteryStatus && user.mysteryStatus == 1) {
                    imageParams.width = DensityUtils.dp2px(34);
                    imageParams.height = DensityUtils.dp2px(34);
                    nobilityStyle.setBackgroundResource(R.drawable.icon_mystery_welcome_bg);
                    ImageLoader.display(nobleWelcomeImage, UserInfoUtils.getMysteryAvatar(context));
                    layoutParams.topMargin = DensityUtils.dp2px(2);
                    contentLayout.setLayoutParams(layoutParams);
                } else {
                    imageParams.width = DensityUtils.dp2px(30);
                    imageParams.height = DensityUtils.dp2px(28);
                    String[] colorBegin = NobleUtils.getLevelGradientColors(user.getNobleLevel());
                    int bdNormal = DpUtils.dpToPx(context, 4);
                    int bdBig = DpUtils.dpToPx(context, 20);
                    // The eight-value radius array uses 4dp for its first pair and 20dp for the
                    // other three pairs.
                    nobilityStyle.setBackground(GradientUtils.createGradientDrawable(new float[]{bdNormal, bdNormal, bdBig, bdBig, bdBig, bdBig, bdBig, bdBig}, colorBegin[0], colorBegin[1]));
                    nobleWelcomeImage.setImageResource(NobleUtils.getWelcomeIcon(user.getNobleLevel()));
                }
                nobleWelcomeImage.setLayoutParams(imageParams);
                nobilityStyle.setVisibility(View.VISIBLE);
                normalStyleLayout.setVisibility(View.GONE);
            }else{
                // In the normal style the noble images are reset first. The spacer width sp is
                // then summed only from the badges that end up shown.
                newImage.setVisibility(user.isNewUserMark() ? View.VISIBLE : View.GONE);
                levelView.setVisibility(View.GONE);
                newWelcomeImage.setVisibility(View.GONE);
                nobleWelcomeImage.setVisibility(View.GONE);
                nobleWelcomeImage.setImageResource(0);
                int sp = 0;
                try {
                    // gradeLimit is parsed on every bind, and the level badge shows only for
                    // grades strictly above it. Any exception in this block hides the badge and
                    // leaves sp as it was. The badge's spacer is 53dp when the grade index is
                    // above 0, else 37dp. A new-user mark adds 32dp, for example 53+32 = 85dp.
                    int level = Integer.parseInt(ImUserState.gradeLimit);
                    if (user.getGrade() > level) {
                        levelView.setVisibility(View.VISIBLE);
                        levelView.setUserLevelIconMessage(user.getGrade());
                        levelView.setLevelBombcatOTF();
                        int gradeIndex = GradeUtils.getGradeIndex(user.getGrade());
                        if (gradeIndex > 0) {
                            sp = DensityUtils.dp2px(53);
                        } else {
                            sp = DensityUtils.dp2px(37);
                        }
                    }
                } catch (Exception e) {
                    levelView.setVisibility(View.GONE);
                }
                String continuousDayStr = "";
                if (entity.getContinuousDay() > 1) {
                    continuousDayStr = String.valueOf(entity.getContinuousDay());
                }
                if (user.isNewUserMark()) {
                    sp = sp + DensityUtils.dp2px(32);
                }
                SpanUtils span = new SpanUtils();
                if (sp > 0) {
                    // The spacer is skipped when sp is 0, because Bitmap.createBitmap throws for a
                    // zero width.
                    span.appendImage(Bitmap.createBitmap(sp, 1, Bitmap.Config.ARGB_4444));
                }
                if (null != user.mysteryStatus && user.mysteryStatus == 1) {
                    // The mystery name is written into the bean itself, so later reads of this
                    // user's name return it.
                    user.setName(UserInfoUtils.getMysteryName(context));
                    levelView.setVisibility(View.GONE);
                }
                // The name is drawn in a fixed teal, then white "来了". When the day count exceeded
                // 1, the count follows in 60% white and then "天".
                if (TextUtils.isEmpty(continuousDayStr)) {
                    span.append(user.getName()).setForegroundColor(Color.parseColor("#53CFB2"))
                            .append("来了").setForegroundColor(context.getResources().getColor(R.color.white));
                } else {
                    span.append(user.getName()).setForegroundColor(Color.parseColor("#53CFB2"))
                            .append("来了").setForegroundColor(context.getResources().getColor(R.color.white))
                            .append(continuousDayStr).setForegroundColor(context.getResources().getColor(R.color.white_60))
                            .append("天").setForegroundColor(context.getResources().getColor(R.color.white));
                }
                // Same welcome rules as the noble branch, applied to contentView.
                if (!entity.isClicked()) {
                    if (entity.targetId.length() == 11) {
                        int member = findMyMicNumber();
                        if (TextUtils.equals(user.getCustomerId(), UserUtils.getCurrentCustomerId())) {
                            contentView.setShowWelcome(false);
                        } else if (ChatRoomInfo.roomMode == 0) {
                            if (member > 0 && member != 9) {
                                contentView.setShowWelcome(true);
                            } else {
                                contentView.setShowWelcome(false);
                            }
                        } else {
                            if (member > 0) {
                                contentView.setShowWelcome(true);
                            } else {
                                contentView.setShowWelcome(false);
                            }
                        }
                    } else {
                        MessageUserBean lastUserBean = ImUserState.getLastWelcomeUser();
                        if (lastUserBean != null && user != null) {
                            // Unlike the noble branch, this check also requires the sender not to
                            // be the viewer.
                            if (!TextUtils.equals(lastUserBean.getCustomerId(), user.getCustomerId())
                                    && TextUtils.equals(lastUserBean.getCustomerId(), UserUtils.getCurrentCustomerId())
                                    && !TextUtils.equals(user.getCustomerId(), UserUtils.getCurrentCustomerId())) {
                                contentView.setShowWelcome(true);
                            } else {
                                contentView.setShowWelcome(false);
                            }
                        } else {
                            contentView.setShowWelcome(false);
                        }
                    }
                } else {
                    contentView.setShowWelcome(false);
                }
                contentView.setRightContentMargin(false, 0);
                contentView.setType(2);
                contentView.setEntity(entity);
                contentView.setText(span.create(), user.getTurlArray(), user.getSampleUrlArray());
                normalStyleLayout.setVisibility(View.VISIBLE);
                nobilityStyle.setVisibility(View.GONE);
            }
        } else {
            // Without a sender uid, the content is shown as "<content>个匿名用户来了" with no welcome
            // action and empty url lists. The level and new-user badges are hidden.
            normalStyleLayout.setVisibility(View.VISIBLE);
            nobilityStyle.setVisibility(View.GONE);
            levelView.setVisibility(View.GONE);
            newImage.setVisibility(View.GONE);
            SpannableStringBuilder builder = new SpanUtils()
                    .append(entity.getContent() + "个匿名用户")
                    .setForegroundColor(Color.parseColor("#53CFB2"))
                    .append("来了")
                    .setForegroundColor(Color.parseColor("#ffffff"))
                    .create();
            contentView.setShowWelcome(false);
            contentView.setType(2);
            contentView.setEntity(entity);
            contentView.setText(builder, Collections.<String>emptyList(), Collections.<String>emptyList());
        }

        // The listener is replaced on every bind. Rapid repeat clicks are dropped, and mystery
        // senders or anonymous messages report nothing. With identity enabled, the current user's
        // identity is passed, and nothing is reported if no current user is known. Otherwise
        // identity 0 is sent.
        itemView.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            MessageUserBean user = entity.getSendUser();
            if (user != null && (user.mysteryStatus == null || user.mysteryStatus != 1)) {
                if (UserUtils.isIdentityEnabled()) {
                    if (ImUserState.getCurrentUser() != null) {
                        listener.onUserClick(user.getUid(), user.getCustomerId(), ImUserState.sourceType, ImUserState.getCurrentUser().getIdentity());
                    }
                } else {
                    listener.onUserClick(user.getUid(), user.getCustomerId(), ImUserState.sourceType, 0);
                }
            }
        });
    }

    private Bitmap createWidthBitmap(int width) {
        // ALPHA_8 uses one byte per pixel, so a 33dp spacer at density 3 costs 99 bytes.
        return Bitmap.createBitmap(DensityUtils.dp2px(width), 1, Bitmap.Config.ALPHA_8);
    }

    /**
     * 查找自己在哪个麦上
     * @return -1代表不在麦上
     */
    private int findMyMicNumber() {
        // The shared list is copied to an array and the scan walks that snapshot. The first entry
        // whose customerId matches the viewer returns its mic number. A null list or no match
        // gives -1, which both mic rules treat as not on a mic.
        List<CRMicListBean> roomUser = ChatRoomInfo.roomUser;
        if (roomUser == null) {
            return -1;
        }

        CRMicListBean[] temp = roomUser.toArray(new CRMicListBean[roomUser.size()]);
        for (CRMicListBean tempBean : temp) {
            if (TextUtils.equals(tempBean.customerId, UserUtils.getCurrentCustomerId())) {
                return tempBean.number;
            }
        }
        return -1;
    }
}
