package com.cybetra.yami.ui.msg.adapter;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.garrolia.pick.core.base.BaseAdapter;
import com.garrolia.pick.core.base.ViewHolder;
import com.garrolia.pick.im.MessageFactory;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.lib_component_common.im.NamingRelationBean;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.message.MessageSummary;
import com.cybetra.yami.core.im.CallInviteSender;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.TimeFormatUtils;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.msg.bean.ConversationComparator;
import com.cybetra.yami.ui.msg.model.ChatUpModel;
import com.cybetra.yami.ui.user.utils.NobleColorUtils;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Binds one conversation row in one of three shapes: the fixed service accounts, the "000001"
 * chat-up summary row, and ordinary one-to-one chats.
 */
public class MsgAdapter extends BaseAdapter<Conversation> {

    /**
     * Compared against the toString of the first payload, so callers must send exactly this value
     * with the partial update.
     */
    static String closeStatusKey = "colse_status";
    /**
     * Reset to -1 whenever the adapter is attached to a RecyclerView.
     */
    int cachedPosition = -1;
    private boolean orderOpenSwitch;

    public MsgAdapter() {
        super(R.layout.main_recycler_item_msg);
        // Read once here, and a missing key counts as on (default 1), so later changes to the
        // stored value only apply to a newly built adapter.
        orderOpenSwitch = SpUtils.getInt(mContext, "SP_ORDER_OPEN_SWITCH", 1) == 1;
    }

    /**
     * Pinned conversations always come first, then the rest, each group ordered by
     * ConversationComparator; e.g. pinned B with unpinned A and C gives B, then A and C in
     * comparator order. The data is then replaced through setNewData.
     */
    public void sortConversations() {
        List<Conversation> target = new ArrayList<>();
        List<Conversation> topList = new ArrayList<>();
        List<Conversation> unTopList = new ArrayList<>();
        for (Conversation item : getData()) {
            if (item.isTop()) {
                topList.add(item);
            } else {
                unTopList.add(item);
            }
        }
        // Sorting each group on its own keeps pinned rows above unpinned ones whatever the
        // comparator ranks higher.
        Collections.sort(topList, new ConversationComparator());
        Collections.sort(unTopList, new ConversationComparator());

        target.addAll(topList);
        target.addAll(unTopList);
        setNewData(target);
    }

    public int getConversationCount() {
        return getData().size();
    }

    public void clearData() {
        setNewData(null);
    }

    /** Closes the swiped-open row unless it is the row at the given adapter position. */
    public void closeSwipedRow(int touchedPosition) {
        if (cachedPosition != -1 && cachedPosition != touchedPosition) {
            notifyItemChanged(cachedPosition, closeStatusKey);
            cachedPosition = -1;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        cachedPosition = -1;
    }

    @Override
    protected void convert(ViewHolder helper, Conversation item) {

        // A null item leaves the row's views as a previous bind set them.
        if (null == item) {
            return;
        }

        int unReadCount = item.getUnreadMessageCount();
        // Counts above 99 are capped for the badge: 120 shows "99+", 7 shows "7".
        String unReadCountStr = unReadCount > 99 ? "99+" : String.valueOf(unReadCount);

        MessageEntity messageEntity = MessageFactory.parseEntity(item.getLatestMessage());
        // If the latest message cannot be converted, nothing below runs, including the click
        // listeners registered at the end.
        if (messageEntity == null) {
            return;
        }
        long groupLatestTimestamp = messageEntity.getSendTime();
        // A missing or non-positive send time is shown as the current time.
        if (groupLatestTimestamp <= 0) {
            groupLatestTimestamp = System.currentTimeMillis();
        }

        SwipeLayout swipeLayout = helper.itemView.findViewById(R.id.swipe_layout);
        //设置置顶
        if (item.isTop()) {
            helper.setBackgroundRes(R.id.swipe_content, R.drawable.bg_msg_top);
            helper.setText(R.id.set_top, "取消置顶");
        } else {
            helper.setBackgroundRes(R.id.swipe_content, R.drawable.bg_msg_top_normal);
            helper.setText(R.id.set_top, "置顶");
        }
        // A new MsgSwipeListener is created on every bind, because the holder is reused for other
        // rows.
        swipeLayout.addSwipeListener(new MsgSwipeListener(this, helper));

        String latestContent = MessageSummary.getSummary(messageEntity, false);
        // Auction call messages show an empty preview line.
        if (messageEntity.getType() == MessageType.TYPE_AUCTION_CALL.getValue()) {
            latestContent = "";
        }
        String targetId = item.getTargetId();
        // Falls back to the sender id when the conversation has no target id, for both the cache
        // lookup and the id checks below.
        if (TextUtils.isEmpty(targetId)) {
            targetId = item.getSenderUserId();
        }
        UserEntity cacheUserInfo = CallInviteSender.getCachedUser(targetId);
        UserEntity latestSendUser = messageEntity.getSendUser();

        // Fixed service account ids never offer a pin button. Their row is drawn only when the
        // latest sender has both a name and a portrait; otherwise the row keeps whatever a
        // previous bind left.
        if (TextUtils.equals("1810201521499459795", targetId) ||
            TextUtils.equals("1810231739254693242", targetId) || //订单消息
            TextUtils.equals("1810231738121684156", targetId) || //活动消息
            TextUtils.equals("1809282012067564328", targetId) ||
            TextUtils.equals("1809282012067564327", targetId) ||
            TextUtils.equals("2103231139474581370", targetId)    //互动邀请 id
        ) {
            helper.setVisible(R.id.set_top, false);
            if (latestSendUser != null && !TextUtils.isEmpty(latestSendUser.getName())
                && !TextUtils.isEmpty(latestSendUser.getPortrait())
            ) {
                TextView tvMsg = helper.getView(R.id.main_tv_msg_content);
                // FROM_HTML_MODE_LEGACY needs API 24 (N); older devices use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvMsg.setText(Html.fromHtml(latestContent, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tvMsg.setText(Html.fromHtml(latestContent));
                }

                TextView tvNick = (TextView) helper.getView(R.id.main_tv_msg_nick);
                if (item.isTop()) {
                    tvNick.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_msg_jiaji), null,
                                                                   null, null);
                } else {
                    tvNick.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                if (TextUtils.equals("1810231739254693242", targetId)) { //订单信息
                    tvNick.setText("订单消息");
                } else if (TextUtils.equals("2103231139474581370", targetId)) {
                    // The interaction invite row shows a fixed title only while the order switch
                    // is on; otherwise it shows the sender's name.
                    tvNick.setText(orderOpenSwitch ? "互动邀请" : latestSendUser.getName());
                } else {
                    tvNick.setText(latestSendUser.getName());
                }
                // The unread badge is hidden when the count is 0.
                helper.setText(R.id.main_tv_msg_time, TimeFormatUtils.formatMessageTime(groupLatestTimestamp))
                      .setVisible(R.id.main_tv_msg_unReadCount, unReadCount != 0)
                      .setText(R.id.main_tv_msg_unReadCount, unReadCountStr);

                DynamicImageView imageView = (DynamicImageView) helper.getView(R.id.main_iv_msg_avatar);
                // Only the pinned system and activity rows use bundled icons; every other case
                // loads the sender's portrait with a sex-based placeholder.
                if (item.isTop()) {
                    if (TextUtils.equals("1810201521499459795", targetId)) { //系统消息
                        imageView.setImageResource(R.drawable.ic_msg_sys_jiaji);
                    } else if (TextUtils.equals("1810231738121684156", targetId)) { //活动消息
                        imageView.setImageResource(R.drawable.ic_msg_activity_jiaji);
                    } else {
                        imageView.loadImage(
                            latestSendUser.getPortrait(), NobleColorUtils.getSexPlaceholder(latestSendUser.getSex()),
                            NobleColorUtils.getSexPlaceholder(latestSendUser.getSex()), 90);
                    }
                } else {
                    imageView.loadImage(
                        latestSendUser.getPortrait(), NobleColorUtils.getSexPlaceholder(latestSendUser.getSex()),
                        NobleColorUtils.getSexPlaceholder(latestSendUser.getSex()), 90);
                }
            }
        } else if (ObjectsCompat.equals(targetId, "000001")) {
            helper.setVisible(R.id.set_top, false);

            TextView tvTitle = helper.getView(R.id.main_tv_msg_nick);
            tvTitle.setText("我收到的心动");
            helper.setText(R.id.main_tv_msg_content, "收到" + ChatUpModel.ChatUpManager.getInstance().getChatUpCount() + "条心动")
                  .setText(R.id.main_tv_msg_time, TimeFormatUtils.formatMessageTime(groupLatestTimestamp))
                  .setVisible(R.id.main_tv_msg_unReadCount, unReadCount != 0)
                  .setText(R.id.main_tv_msg_unReadCount, unReadCountStr);

            DynamicImageView avatar = helper.getView(R.id.main_iv_msg_avatar);
            avatar.setImageResource(R.drawable.icon_msg_chat_up_conversation);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            helper.setVisible(R.id.set_top, true);
            // Without a cached user the name falls back to a fixed label, whether or not the row
            // is pinned.
            if (cacheUserInfo == null) {
                if (item.isTop()) {
                    helper.setText(R.id.main_tv_msg_nick, "未知用户");
                } else {
                    helper.setText(R.id.main_tv_msg_nick, "未知用户");
                }
            } else {
                // The naming-relation style applies only when both the partner name and the expire
                // time are non-empty.
                if (!TextUtils.isEmpty(cacheUserInfo.parnterName) && !TextUtils.isEmpty(cacheUserInfo.expireTime)) {
                    TextView nickname = (TextView) helper.getView(R.id.main_tv_msg_nick);
                    nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    NicknameStyler.applyNamingRelation(
                        nickname, new NamingRelationBean(
                            cacheUserInfo.parnterName,
                            "",
                            cacheUserInfo.expireTime),
                        cacheUserInfo.getName(),
                        1,
                        8);
                } else {
                    helper.setText(R.id.main_tv_msg_nick, cacheUserInfo.getName());
                }
            }

            helper.setText(R.id.main_tv_msg_content, latestContent)
                  .setText(R.id.main_tv_msg_time, TimeFormatUtils.formatMessageTime(groupLatestTimestamp))
                  .setVisible(R.id.main_tv_msg_unReadCount, unReadCount != 0)
                  .setText(R.id.main_tv_msg_unReadCount, unReadCountStr);

            TextView tvNick = (TextView) helper.getView(R.id.main_tv_msg_nick);
            tvNick.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Names longer than 8 characters use 15sp, shorter ones 16sp; e.g. 9 characters give
            // 15, 8 give 16.
            if (null != tvNick.getText() && !TextUtils.isEmpty(tvNick.getText().toString())) {
                if (tvNick.getText().toString().length() > 8) {
                    tvNick.setTextSize(15);
                } else {
                    tvNick.setTextSize(16);
                }
            }

            DynamicImageView avatar = helper.getView(R.id.main_iv_msg_avatar);
            // An empty URL is loaded so that a recycled row does not keep another user's avatar.
            if (null == cacheUserInfo) {
                avatar.loadImage("");
            } else {
                avatar.loadImage(cacheUserInfo.getPortrait(), NobleColorUtils.getSexPlaceholder(cacheUserInfo.getSex()),
                         NobleColorUtils.getSexPlaceholder(cacheUserInfo.getSex()), 90);
            }
        }

        //删除
        helper.addOnClickListener(R.id.delete);

        //置顶
        helper.addOnClickListener(R.id.set_top);

        helper.addOnClickListener(R.id.swipe_content);
    }

    @Override
    protected void convertPayloads(ViewHolder helper, final Conversation item, List<Object> payloads) {
        // The base class handles the payloads first; an empty list means a plain rebind, so
        // nothing more is done here.
        super.convertPayloads(helper, item, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        // Only the first payload is checked; any other payload leaves the SwipeLayout as it is.
        if (payloads.get(0).toString().equals(closeStatusKey)) {
            SwipeLayout swipeLayout = helper.itemView.findViewById(R.id.swipe_layout);
            swipeLayout.close(true);
        }
    }
}
