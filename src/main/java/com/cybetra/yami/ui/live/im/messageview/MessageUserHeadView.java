/*
 * Compound view that draws a message sender's header: avatar, optional head frame, name, grade
 * badge, role badges, fan medal, noble icon, special-number mark and new-user mark. Both public
 * setUserHead overloads adapt their listener into the private HeadLongPress and HeadClick
 * interfaces and then call bindUserHead, which does all the binding. Each completed bind sets
 * every badge's visibility, because the same view is reused across recycled rows. The anchor level
 * shown for identity 5 comes from ImUserState's current anchor, not from the bean.
 */
package com.cybetra.yami.ui.live.im.messageview;

import com.cybetra.yami.ui.chatroom.model.RelationShipsBean;
import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

/**
 * 信息 头部View
 */
public class MessageUserHeadView extends RelativeLayout {
    /**
     * Context given to the constructor; bindUserHead draws nothing unless it is an Activity that
     * is not destroyed.
     */
    private Context context;
    private View rootView;
    private DynamicImageView headImage;
    private TextView nameText;
    private TextView levelText;
    private TextView fansText;
    private RelativeLayout fansLayout;
    private ImageView fansImage;
    private ImageView nobleImage;
    private ImageView anchorImage;
    private ImageView adminImage;
    private ImageView bigAdminImage;
    /**
     * 特殊靓号
     */
    private ImageView specialNumberImage;
    private TextView anchorLevelText;
    private ImageView headFrameImage;

    /**
     * 新用户标识
     */
    private ImageView newImage;

    /**
     * Only the (Context, AttributeSet) constructor is defined, the one that layout inflation
     * calls.
     */
    public MessageUserHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout's children to this RelativeLayout, so
        // rootView is this view itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.msg_chat_room_user_head, this);
        headImage = rootView.findViewById(R.id.img_head);
        nameText = rootView.findViewById(R.id.tv_name);
        levelText = rootView.findViewById(R.id.tv_level);
        fansText = rootView.findViewById(R.id.tv_fans);
        fansLayout = rootView.findViewById(R.id.rl_fans);
        fansImage = rootView.findViewById(R.id.img_fans);
        nobleImage = rootView.findViewById(R.id.img_noble);
        anchorImage = rootView.findViewById(R.id.img_anchor);
        adminImage = rootView.findViewById(R.id.img_admin);
        bigAdminImage = rootView.findViewById(R.id.img_big_admin);
        anchorLevelText = rootView.findViewById(R.id.tv_anchor_level);
        headFrameImage = rootView.findViewById(R.id.iv_user_headFrameUrl);
        specialNumberImage = rootView.findViewById(R.id.img_special_number);
        newImage = rootView.findViewById(R.id.img_new);
    }

    public void setUserHead(MessageUserBean bean, LiveRoomContract.LiveRoomPresenterView callback) {
        // A long press on the avatar goes to callback.showMessage with the name; a tap goes to
        // callback.showRoomNotice.
        bindUserHead(bean, name -> callback.showMessage(name),
                (uid, customerId, roomId, identity) -> callback.showRoomNotice(uid, customerId, roomId, identity));
    }

    /**
     * The same header for rows that report to a {@link ChatMessageCallbacks.OnMessageReadListener}:
     * a long press gives the name, a tap the user.
     */
    public void setUserHead(MessageUserBean bean, ChatMessageCallbacks.OnMessageReadListener listener) {
        bindUserHead(bean, name -> listener.onHeadLongPress(name),
                (uid, customerId, roomId, identity) -> listener.onHeadClick(uid, customerId, roomId, identity));
    }

    private List<RelationShipsBean> relationShips;
    private String relationCustomerId;
    private String relationshipId;
    private String relationshipUrl;

    /**
     * Keeps the room's relation list with the row user's customer id and relation id/icon. The
     * header layout has no relation badge, so nothing is drawn from them.
     */
    public void setRelationShips(List<RelationShipsBean> relationShips, String customerId, String relationshipId, String relationshipUrl) {
        this.relationShips = relationShips;
        this.relationCustomerId = customerId;
        this.relationshipId = relationshipId;
        this.relationshipUrl = relationshipUrl;
    }

    /**
     * These two interfaces let both setUserHead overloads share bindUserHead whatever listener
     * type they hold.
     */
    private interface HeadLongPress {
        void onLongPress(String name);
    }

    private interface HeadClick {
        void onClick(String uid, String customerId, String roomId, int identity);
    }

    private void bindUserHead(MessageUserBean bean, HeadLongPress longPress, HeadClick click) {
        // Nothing is bound when the bean or its portrait is null, when context is null or not an
        // Activity, or when that Activity is destroyed; the views then keep what an earlier bind
        // set.
        if (null == bean) {
            return;
        }
        if (bean.getPortrait() == null) {
            return;
        }
        if (context != null) {
            if (!(context instanceof Activity)){
                return;
            }
            //防止activity finish()后，view还在滚动
            if (context instanceof Activity) {
                Activity  activity = (Activity) context;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
            }

            if (!TextUtils.isEmpty(bean.getPortrait())) {
                headImage.loadImage(bean.getPortrait(),
                        R.mipmap.icon_man,
                        R.mipmap.icon_man);
            } else {
                headImage.loadImage("",
                        R.mipmap.icon_man,
                        R.mipmap.icon_man);
            }
            // The frame is hidden when there is no frame URL, so a recycled header does not keep a
            // previous user's frame.
            if (TextUtils.isEmpty(bean.getHeadFrameUrl())) {
                headFrameImage.setVisibility(GONE);
            } else {
                headFrameImage.setVisibility(VISIBLE);
                ImageLoader.loadWithPlaceholderAndSize(headFrameImage, bean.getHeadFrameUrl(),
                        0, 0);
            }

            // Appending an empty string makes setText receive a String.
            nameText.setText(bean.getName() + "");
            levelText.setText(bean.getGrade() + "");
            levelText.setBackground(UserViewUtils.getGradeBackground(bean.getGrade()));
            // Returning true consumes the long press, so no tap is fired when the finger lifts.
            headImage.setOnLongClickListener(view -> {
                longPress.onLongPress(bean.getName());
                return true;
            });
            headImage.setOnClickListener(view -> {
                if (CommonUtils.isQuickTap()) {
                    return;
                }
                // With a customer id, the current user's identity is sent, and the tap does
                // nothing if ImUserState has no current user; without one, identity 0 is sent. The
                // room id always comes from ImUserState, not from the bean.
                if (AuthSession.hasCustomerId()) {
                    if (ImUserState.getCurrentUser() != null) {
                        click.onClick(bean.getUid(), bean.getCustomerId(),
                                ImUserState.roomId,
                                ImUserState.getCurrentUser().getIdentity());
                    }
                } else {
                    click.onClick(bean.getUid(), bean.getCustomerId(),
                            ImUserState.roomId, 0);
                }
            });
            // All role badges are hidden first so that only the one matching this identity shows:
            // 1 shows the admin icon, 9 the big-admin icon, and 5 the anchor icon with its level;
            // any other value shows none.
            adminImage.setVisibility(GONE);
            bigAdminImage.setVisibility(GONE);
            anchorImage.setVisibility(GONE);
            anchorLevelText.setVisibility(GONE);
            int identity = bean.getIdentity();
            if (identity == 1) {
                adminImage.setVisibility(VISIBLE);
            } else if (identity == 9) {
                bigAdminImage.setVisibility(VISIBLE);
            } else if (identity == 5) {
                anchorImage.setVisibility(VISIBLE);
                anchorLevelText.setVisibility(VISIBLE);
                anchorLevelText.setBackground(UserViewUtils.getAnchorLevelBackground(ImUserState.getCurrentAnchorInfo().getAnchorLevel()));

                // Example: identity 5 while the current anchor has level 12 shows the anchor icon
                // with the text "12" on that level's background.
                int anchorLevel = ImUserState.getCurrentAnchorInfo().getAnchorLevel();
                anchorLevelText.setText(anchorLevel + "");
            }
            // The fan medal shows only when both the medal URL and the alias are non-empty.
            if (TextUtils.isEmpty(bean.getFansMedalUrl()) || TextUtils.isEmpty(bean.getFansAlias())) {
                fansLayout.setVisibility(GONE);
            } else {
                fansLayout.setVisibility(VISIBLE);
                fansText.setText(bean.getFansAlias());
                ImageLoader.loadWithPlaceholderAndSize(fansImage, bean.getFansMedalUrl(),
                        0, 0);
            }
            // A noble level above 0 shows the small icon NobleUtils maps for that level; 0 or less
            // hides it.
            if (bean.getNobleLevel() > 0) {
                nobleImage.setVisibility(VISIBLE);
                nobleImage.setImageResource(NobleUtils.getSmallMessageIcon(bean.getNobleLevel()));
            } else {
                nobleImage.setVisibility(GONE);
            }

            // The special-number mark shows when appId is non-empty and differs from uid. Example:
            // uid "1001" with appId "8888" shows it, while an empty appId or appId "1001" hides
            // it.
            if (TextUtils.isEmpty(bean.getAppId()) ||
                    TextUtils.equals(bean.getUid(), bean.getAppId())
            ) {
                specialNumberImage.setVisibility(GONE);
            } else {
                specialNumberImage.setVisibility(VISIBLE);
            }

            newImage.setVisibility(bean.isNewUserMark() ? VISIBLE : GONE);
        }
    }
}
