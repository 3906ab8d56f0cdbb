/*
 * Renders a single chat conversation as a multi-type list. Each ConversationMessage's item type
 * picks a row layout, and getItemView builds that row by nesting a content layout inside a left or
 * right bubble row. convert fills the content for each type, then bindCommonViews adds the avatar,
 * pendant frame, send state and click targets. State shared across rows includes the cached
 * partner and self users, the default pendant URL and theme index set through setExtras, and an
 * optional Activity that gates avatar loading. replaceMessage and removeMessage find rows by send
 * time.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.message2.GiftMessageHelper;
import com.quatatec.plus.statistic.message2.ImageMessageHelper;
import com.quatatec.plus.statistic.message2.NotifyMessageHelper;
import com.quatatec.plus.statistic.message2.ServiceApplyHelper;
import com.quatatec.plus.statistic.message2.ServiceTextHelper;
import com.quatatec.plus.statistic.message2.VideoMessageHelper;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TimeFormatUtils;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import io.rong.imlib.model.Message;

import pl.droidsonroids.gif.GifImageView;

public class ChatMessageAdapter extends BaseMultiItemQuickAdapter<ConversationMessage, ViewHolder> {
    private Activity activity;
    /**
     * Looked up once from the first received message's target id and then reused for every
     * received row, so the adapter assumes a single partner.
     */
    private UserEntity targetUser;
    /**
     * Pendant image for rows not sent by the current user, or when no current user is available;
     * assigned in setExtras.
     */
    String defaultFrameUrl;
    private User selfUser;
    /**
     * Bubble theme for received text, voice and video rows; parsed in setExtras and stays 0 until
     * then.
     */
    private int themeIndex;
    /**
     * Compared with each recall notice's sender id to choose the self label.
     */
    private String currentUserId;

    /**
     * Each type is registered against a layout key. Where the key equals the type number itself,
     * it is not a real layout but a marker that getItemView resolves into a bubble row plus inner
     * content. The two notify entries point straight at a real layout.
     */
    public ChatMessageAdapter(String str) {
        super(null);
        this.currentUserId = str;
        addItemType(4629, 4629);
        addItemType(4628, 4628);
        addItemType(4642, R.layout.msg_recycler_item_conversation_notify);
        addItemType(4644, 4644);
        addItemType(4624, R.layout.msg_recycler_item_conversation_notify);
        addItemType(4626, 4626);
        addItemType(4627, 4627);
        addItemType(4631, 4631);
        addItemType(4630, 4630);
        addItemType(4633, 4633);
        addItemType(4632, 4632);
        addItemType(4640, 4640);
        addItemType(4641, 4641);
        addItemType(4643, 4643);
        addItemType(4646, 4646);
    }

    /**
     * Shows the relative timestamp above a row unless the row shares a minute with the previous
     * message. Notify content whose type is the string "20" always hides it. For 4626 and 4627 the
     * time is set INVISIBLE (4) rather than hidden through setViewVisible, so those rows keep the
     * time slot's space.
     */
    private void bindTime(ViewHolder viewHolder, ConversationMessage conversationMessage) {
        MessageEntity entity = conversationMessage.getEntity();
        if (entity == null || entity.getMsgContent() == null || !(entity.getMsgContent() instanceof MsgNotifyEntity) || !TextUtils.equals("20", ((MsgNotifyEntity) entity.getMsgContent()).type)) {
            boolean z = true;
            if (conversationMessage.getItemType() == 4626 || conversationMessage.getItemType() == 4627) {
                View view = viewHolder.getView(R.id.main_tv_conversation_time);
                if (conversationMessage.isSameMinuteWithBefore()) {
                    z = false;
                }
                view.setVisibility(z ? 0 : 4);
            } else {
                viewHolder.setViewVisible(!conversationMessage.isSameMinuteWithBefore(), R.id.main_tv_conversation_time);
            }
            viewHolder.setText(R.id.main_tv_conversation_time, TimeFormatUtils.formatRelativeTime(conversationMessage.getSentTime()));
            return;
        }
        viewHolder.setViewVisible(false, R.id.main_tv_conversation_time);
    }

    /**
     * Binds the parts shared by every bubble row: avatar, pendant frame, the intercept tip for
     * sent text, picture and voice messages, and the failure and progress indicators. Users come
     * from the cached fields, which are filled lazily the first time a row of each direction is
     * bound.
     */
    private void bindCommonViews(ViewHolder viewHolder, ConversationMessage conversationMessage) {
        String str;
        // Sex fallback for the default avatar when no self user is cached.
        int i = 2;
        boolean z = conversationMessage.getMessageDirection() == Message.MessageDirection.SEND;
        User currentUser = AuthSession.getCurrentUser();
        // Sent rows use the logged-in user's pendant; all other rows use defaultFrameUrl.
        if (z && currentUser != null) {
            str = currentUser.headFrameUrl;
        } else {
            str = this.defaultFrameUrl;
        }
        String str3 = null;
        if (this.targetUser == null && !z) {
            this.targetUser = ImMessageSender.getUserInfo(conversationMessage.getTargetId());
        }
        if (this.selfUser == null && z) {
            this.selfUser = AuthSession.getCurrentUser();
        }
        if (!z) {
            UserEntity userEntity2 = this.targetUser;
            if (userEntity2 != null) {
                str3 = userEntity2.getPortrait();
            }
        } else {
            User user = this.selfUser;
            if (user != null) {
                str3 = user.headPortraitUrl;
            }
        }
        // Without an Activity the avatar always loads; with one, loading is skipped once it is
        // finishing. Both branches take the default avatar from the self user's sex, or 2 when
        // none is cached.
        if (this.activity == null) {
            DynamicImageView dynamicImageView = (DynamicImageView) viewHolder.getView(R.id.main_iv_conversation_avatar);
            User user2 = this.selfUser;
            if (user2 != null) {
                i = user2.sex;
            }
            dynamicImageView.loadImage(str3, UserViewUtils.defaultAvatarBySex(i));
        } else if (!this.activity.isFinishing()) {
            DynamicImageView dynamicImageView2 = (DynamicImageView) viewHolder.getView(R.id.main_iv_conversation_avatar);
            User user3 = this.selfUser;
            if (user3 != null) {
                i = user3.sex;
            }
            dynamicImageView2.loadImage(str3, UserViewUtils.defaultAvatarBySex(i));
        }
        // 4646 rows hide the whole avatar block.
        if (conversationMessage.getItemType() == 4646) {
            viewHolder.getView(R.id.rl_avatar).setVisibility(View.GONE);
        } else {
            viewHolder.getView(R.id.rl_avatar).setVisibility(View.VISIBLE);
        }
        GifImageView gifImageView = (GifImageView) viewHolder.getView(R.id.img_avatar_pendant);
        // An empty pendant URL hides the pendant view, so a reused row does not keep an earlier
        // GIF visible.
        if (TextUtils.isEmpty(str)) {
            gifImageView.setVisibility(View.GONE);
        } else {
            gifImageView.setVisibility(View.VISIBLE);
            ImageLoader2.loadGif((ImageView) viewHolder.getView(R.id.img_avatar_pendant), str);
        }
        int type = conversationMessage.getEntity().getType();
        // Send-state markers apply only to text, picture and voice entities; other types leave
        // these views as they were.
        if (type == MessageType.TYPE_TEXT.getValue() || type == MessageType.TYPE_PIC.getValue() || type == MessageType.TYPE_VOICE.getValue()) {
            if (z) {
                boolean intercepted;
                // A message counts as intercepted when its own extra equals "intercept", or else
                // when the PickMessage content's extra does. The refusal tip and icon follow that
                // flag.
                if (!TextUtils.isEmpty(conversationMessage.getExtra()) && conversationMessage.getExtra().equals("intercept")) {
                    intercepted = true;
                } else if (conversationMessage.getContent() instanceof PickMessage) {
                    PickMessage pickMessage = (PickMessage) conversationMessage.getContent();
                    intercepted = !TextUtils.isEmpty(pickMessage.getExtra()) && pickMessage.getExtra().equals("intercept");
                } else {
                    intercepted = false;
                }
                viewHolder.setViewVisible(intercepted, R.id.tv_refuse_tip);
                viewHolder.setViewVisible(intercepted, R.id.img_refuse);
            }
            // FAILED shows the retry icon and SENDING shows the spinner; any other status hides
            // both.
            viewHolder.setViewVisible(conversationMessage.getSentStatus() == Message.SentStatus.FAILED, R.id.msg_iv_send_fail).setViewVisible(conversationMessage.getSentStatus() == Message.SentStatus.SENDING, R.id.msg_sent_progressBar);
        }
    }

    /**
     * Null is ignored, so an Activity set earlier stays in place.
     */
    public void setActivity(Activity activity) {
        if (activity != null) {
            this.activity = activity;
        }
    }

    @Override
    protected View getItemView(int i, ViewGroup viewGroup) {
        int i2;
        View view;
        // Width and height are overwritten in addInnerItemView; only the gravity set below carries
        // over.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // 0 = sent (right side), 1 = received (left side), -1 = no bubble wrapper
        int i3 = 1;
        if (i != 4640) {
            if (i == 4641) {
                i2 = R.layout.msg_include_gift_msg_receive;
            } else if (i == 4643) {
                i2 = R.layout.msg_include_service_msg_receive;
            } else if (i == 4644) {
                i2 = R.layout.msg_include_service_msg_evaluate_order;
            } else if (i == 4646) {
                i2 = R.layout.msg_include_service_msg_match_charge;
                i3 = 1;
            } else if (i != 4626) {
                switch (i) {
                    case 4627:
                        i2 = R.layout.msg_include_img_msg_receive;
                        break;
                    case 4628:
                    case 4632:
                        i3 = 0;
                        i2 = R.layout.msg_match_text_msg_sent;
                        break;
                    case 4629:
                    case 4633:
                        i2 = R.layout.msg_match_text_msg_receive;
                        break;
                    case 4630:
                        i3 = 0;
                        i2 = R.layout.msg_include_voice_msg_sent;
                        break;
                    case 4631:
                        i2 = R.layout.msg_include_voice_msg_receive;
                        break;
                    default:
                        i2 = 0;
                        i3 = -1;
                        break;
                }
            } else {
                i2 = R.layout.msg_include_img_msg_sent;
                i3 = 0;
            }
        } else {
            i3 = 0;
            i2 = R.layout.msg_include_gift_msg_sent;
        }
        // Reuses i as the outer layout id once the side is known.
        if (i3 != -1) {
            if (i3 == 0) {
                i = R.layout.msg_recycle_item_right_conversation;
            } else {
                i = R.layout.msg_recycle_item_left_conversation;
            }
            // 8388613 and 8388611 are Gravity.END and Gravity.START, aligning the bubble to the
            // sender's side.
            layoutParams.gravity = i3 == 0 ? 8388613 : 8388611;
            view = super.getItemView(i, viewGroup);
        } else {
            view = super.getItemView(i, viewGroup);
        }
        if (i2 != 0) {
            addInnerItemView(view, i2, layoutParams);
        }
        return view;
    }

    /**
     * Inflates the inner layout against the row so its root receives layout params. Its declared
     * width and height are copied onto the params that carry the gravity. It is inserted at index
     * 0 of msg_container, ahead of any other children there.
     */
    private void addInnerItemView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.msg_container);
        View view2 = super.getItemView(i, (ViewGroup) view);
        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
        if (layoutParams2 != null) {
            layoutParams.width = layoutParams2.width;
            layoutParams.height = layoutParams2.height;
        }
        viewGroup.addView(view2, 0, layoutParams);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ConversationMessage conversationMessage) {
        View view = viewHolder.getView(R.id.msg_container);
        MessageEntity entity = conversationMessage.getEntity();
        TextView textView = null;
        switch (conversationMessage.getItemType()) {
            case 4624:
                bindTime(viewHolder, conversationMessage);
                // The recall notice names "你" when the current user sent it. Otherwise it uses the
                // sender's name, falling back to "对方" when no sender is known.
                boolean otherSender = !TextUtils.equals(this.currentUserId, conversationMessage.getSenderUserId());
                viewHolder.setText(R.id.main_tv_msg_recall, (!otherSender ? "你" : entity == null || entity.getSendUser() == null ? "对方" : entity.getSendUser().getName()) + "撤回了一条消息");
                break;
            case 4626:
            case 4627:
                ImageMessageHelper.bindImage(view, conversationMessage);
                break;
            case 4628:
                // Sent text bubbles follow the user's level; received ones follow the themeIndex
                // from setExtras.
                viewHolder.setBackgroundRes(R.id.main_tv_conversation_content, UserViewUtils.getBubbleBackground(true, AuthSession.getUserLevel()));
                viewHolder.setText(R.id.main_tv_conversation_content, entity.getContent());
                viewHolder.setTextColor(R.id.main_tv_conversation_content, UserViewUtils.getBubbleTextColor(true, AuthSession.getUserLevel()));
                break;
            case 4629:
                viewHolder.setBackgroundRes(R.id.main_tv_conversation_content, UserViewUtils.getBubbleBackground(false, this.themeIndex));
                viewHolder.setText(R.id.main_tv_conversation_content, entity.getContent());
                viewHolder.setTextColor(R.id.main_tv_conversation_content, UserViewUtils.getBubbleTextColor(false, this.themeIndex));
                break;
            case 4630:
            case 4631:
                // The voice duration label is the first TextView directly inside the first child
                // of msg_container. If none is found, nothing is set for this row.
                ViewGroup viewGroup = (ViewGroup) view;
                if (viewGroup.getChildCount() > 0) {
                    ViewGroup viewGroup2 = (ViewGroup) viewGroup.getChildAt(0);
                    int i = 0;
                    while (true) {
                        if (i >= viewGroup2.getChildCount()) {
                            break;
                        } else if (viewGroup2.getChildAt(i) instanceof TextView) {
                            textView = (TextView) viewGroup2.getChildAt(i);
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                if (textView != null) {
                    // The entity's extra is shown with an "s" suffix; for example, extra "12"
                    // becomes "12s".
                    textView.setText(String.format("%ss", new Object[]{entity.getExtra()}));
                    // 4630 is the sent side, so it uses the user-level theme; 4631 uses
                    // themeIndex.
                    boolean z = conversationMessage.getItemType() == 4630;
                    int bubbleTheme = z ? AuthSession.getUserLevel() : this.themeIndex;
                    textView.setBackgroundResource(UserViewUtils.getBubbleBackground(z, bubbleTheme));
                    textView.setTextColor(UserViewUtils.getBubbleTextColor(z, bubbleTheme));
                    break;
                }
                break;
            case 4632:
            case 4633:
                VideoMessageHelper.bindVideo(viewHolder, conversationMessage, this.themeIndex);
                break;
            case 4640:
            case 4641:
                GiftMessageHelper.bindGift(viewHolder, conversationMessage);
                break;
            case 4642:
                NotifyMessageHelper.bindNotify(viewHolder, conversationMessage);
                bindTime(viewHolder, conversationMessage);
                break;
            case 4643:
                ServiceApplyHelper.bindServiceApply(entity, viewHolder);
                break;
            case 4644:
                NotifyMessageHelper.bindEvaluateOrder(viewHolder, conversationMessage);
                bindTime(viewHolder, conversationMessage);
                break;
            case 4646:
                ServiceTextHelper.bindServiceText(entity, viewHolder);
                break;
        }
        // Same first-TextView search as the voice case; the view found, if any, becomes clickable
        // and long-clickable.
        if (view != null) {
            bindCommonViews(viewHolder, conversationMessage);
            ViewGroup viewGroup3 = (ViewGroup) view;
            if (viewGroup3.getChildCount() > 0) {
                ViewGroup viewGroup4 = (ViewGroup) viewGroup3.getChildAt(0);
                for (int i2 = 0; i2 < viewGroup4.getChildCount(); i2++) {
                    if (viewGroup4.getChildAt(i2) instanceof TextView) {
                        textView = (TextView) viewGroup4.getChildAt(i2);
                        break;
                    }
                }
            }
            if (textView != null) {
                viewHolder.addOnLongClickListener(textView.getId());
                viewHolder.addOnClickListener(textView.getId());
            }
            viewHolder.addOnClickListener(R.id.msg_iv_image);
            // Only received rows make the avatar clickable.
            if (conversationMessage.getMessageDirection() != Message.MessageDirection.SEND) {
                viewHolder.addOnClickListener(R.id.main_iv_conversation_avatar);
            }
        }
        // Registered for every row, including rows without msg_container.
        viewHolder.addOnClickListener(R.id.msg_iv_send_fail);
    }

    /**
     * Scans from the newest row back and replaces the first row with an equal send time, so send
     * time acts as the row's identity. With duplicate times only the latest row is replaced; with
     * no match the list is unchanged.
     */
    public void replaceMessage(ConversationMessage conversationMessage) {
        MessageEntity entity = conversationMessage.getEntity();
        for (int size = this.mData.size() - 1; size >= 0; size--) {
            if (entity.getSendTime() == this.mData.get(size).getEntity().getSendTime()) {
                setData(size, conversationMessage);
                return;
            }
        }
    }

    /**
     * Same newest-first send-time match as replaceMessage, removing only the first hit.
     */
    public void removeMessage(ConversationMessage conversationMessage) {
        MessageEntity entity = conversationMessage.getEntity();
        for (int size = this.mData.size() - 1; size >= 0; size--) {
            if (entity.getSendTime() == this.mData.get(size).getEntity().getSendTime()) {
                remove(size);
                return;
            }
        }
    }

    /**
     * Matches exactly like replaceMessage.
     */
    public void replaceMessageBySendTime(ConversationMessage conversationMessage) {
        MessageEntity entity = conversationMessage.getEntity();
        for (int size = this.mData.size() - 1; size >= 0; size--) {
            if (entity.getSendTime() == this.mData.get(size).getEntity().getSendTime()) {
                setData(size, conversationMessage);
                return;
            }
        }
    }

    /**
     * Argument 0 sets defaultFrameUrl and argument 1 sets the theme index. For example, ("url",
     * "3") sets themeIndex to 3, while ("url", "x") keeps the previous index because the parse
     * failure is swallowed. Every call redraws all rows, even with no arguments.
     */
    public void setExtras(String... strArr) {
        if (strArr.length > 0) {
            this.defaultFrameUrl = strArr[0];
        }
        if (strArr.length > 1) {
            try {
                this.themeIndex = Integer.parseInt(strArr[1]);
            } catch (NumberFormatException unused) {
            }
        }
        notifyDataSetChanged();
    }
}
