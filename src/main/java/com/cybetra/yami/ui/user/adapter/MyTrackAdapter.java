/*
 * Shows the user's browsing footprints in a RecyclerView, choosing one of three holders for each
 * bean: footmark entries, live or chat rooms, and other users. addTracks appends beans and redraws
 * the whole list. getItemViewType classifies each bean, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the row and wires its click to the audience screen, the chat
 * room check screen or a personal page. A live room or user gets a tag that blinks without end.
 * That animator lives on the holder and is cancelled on every rebind and on recycling, so a reused
 * row never keeps another bean's blink.
 */
package com.cybetra.yami.ui.user.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.util5.StringUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.bean.MyTrackBean;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTrackAdapter extends RecyclerView.Adapter {
    /**
     * Page name sent as the page source in the live-room click tracking event.
     */
    private final String pageSource = "personal_page";
    /**
     * Backing list in display order; adapter positions index straight into it.
     */
    private List<MyTrackBean> tracks = new LinkedList<>();
    /**
     * Used both to inflate rows and to start activities from clicks.
     */
    private Context context;

    public MyTrackAdapter(Context context) {
        this.context = context;
    }

    /**
     * 添加足迹
     */
    public void addTracks(List<MyTrackBean> bean) {
        // A null list is ignored; otherwise the beans go after the existing ones and every row is
        // rebound.
        if (bean == null) return;
        tracks.addAll(bean);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView; the caller must notify, or follow with addTracks (which
     * does), before the list redraws.
     */
    public void clearTracks() {
        tracks.clear();
    }

    /**
     * Returns the backing list itself, so changes made through it skip notification.
     */
    public List<MyTrackBean> getTracks() {
        return tracks;
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    /**
     * 不同的type显示不同样式
     */
    @Override
    public int getItemViewType(int position) {
        MyTrackBean bean = getTracks().get(position);
        // Footmark beans are picked first by itemType; after that, objectSign 0 or 4 means a room
        // and any other value, e.g. 2 or 3, means a user row.
        if (bean.itemType == ViewType.VIEW_TYPE_FOOTMARK) {
            return ViewType.VIEW_TYPE_FOOTMARK;
        } else if (bean.objectSign == 0 || bean.objectSign == 4) {
            return ViewType.VIEW_TYPE_LIVE_ROOM;
        } else
            return ViewType.VIEW_TYPE_USER;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        MyTrackBean bean = getTracks().get(position);
        int itemType = bean.itemType;
        // Holders are matched by exact class; footmark rows have no data to bind.
        if (holder.getClass() == FootmarkViewHolder.class) {
        } else if (holder.getClass() == LiveRoomViewHolder.class) {
            LiveRoomViewHolder liveRoomViewHolder = (LiveRoomViewHolder) holder;
            // 隐藏直播预告
            liveRoomViewHolder.noticeTime.setVisibility(View.INVISIBLE);
            liveRoomViewHolder.liveNotice.setVisibility(View.INVISIBLE);
            // Stops the previous bean's blink before choosing a new state; without this a reused
            // holder would keep blinking for a bean that is not live.
            cancelBlink(liveRoomViewHolder.blinkAnimator, liveRoomViewHolder.tag);
            liveRoomViewHolder.blinkAnimator = null;
            if (1 == bean.liveState) {
                //显示提示
                liveRoomViewHolder.livingStatus.setVisibility(View.VISIBLE);
                // Alpha goes 1 → 0 → 1 over one second and repeats until cancelBlink stops it.
                ObjectAnimator animator = liveRoomViewHolder.blinkAnimator = ObjectAnimator.ofFloat(liveRoomViewHolder.tag, "alpha", 1f, 0f, 1f);
                //-1表示一直闪烁
                animator.setRepeatCount(ValueAnimator.INFINITE);
                //ValueAnimator.RESTART 表示每次重新启动的时候都从0开始加载效果
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setDuration(1000);
                animator.start();
            } else {
                liveRoomViewHolder.livingStatus.setVisibility(View.GONE);
            }
            liveRoomViewHolder.avatar.loadImage(bean.headPortrait, R.drawable.default_image);
            liveRoomViewHolder.liveTitle.setText(StringUtils.truncateWithEllipsis(bean.title, 15));
            // Falls back to roomAppId when appId is empty, e.g. an empty appId, roomAppId 123 and
            // nickname N give "ID:123  昵称:N".
            if (TextUtils.isEmpty(bean.appId)) {
                liveRoomViewHolder.id.setText("ID:" + bean.roomAppId + "  昵称:" + bean.nickName);
            } else {
                liveRoomViewHolder.id.setText("ID:" + bean.appId + "  昵称:" + bean.nickName);
            }
            liveRoomViewHolder.hotNumber.setText(String.valueOf(bean.hotValue));
            liveRoomViewHolder.time.setText(bean.footmarkTime);

            // The lambda captures this bean, so each bind replaces the listener with one for the
            // current data.
            liveRoomViewHolder.layout.setOnClickListener(v -> {
                // Only a live room with objectSign 0 opens the audience screen and logs a click
                // event. objectSign 4 opens the chat room check screen whether it is live or not.
                // An offline objectSign 0 room opens the owner's personal page.
                if (1 == bean.liveState && bean.objectSign == 0) {
                    AudienceActivity.start(context, null, bean.roomId, "7");
                    JSONObject extra = new JSONObject();
                    // If a put throws, the event is still sent with the keys added before the
                    // failure.
                    try {
                        //埋点 拼接json数据
                        extra.put("anchor_user_id", bean.uid);
                        extra.put("room_id", bean.roomId);
                        extra.put("voice_actor_id", bean.appId);
                        extra.put("voice_actor_nickname", bean.nickName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    TrackingHelper.trackClickEvent("avatar_trail_personal_click", "点击足迹中的头像", pageSource, "trail_personal_page", extra);
                } else if (4 == bean.objectSign) {
                    ChatRoomCheckActivity.start(context, bean.roomId, "personal_page");
                } else {
                    PersonalHomePageActivity.start(context, String.valueOf(bean.customerId), -1);
                }
            });
        } else if (holder.getClass() == UserViewHolder.class) {
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            // The same reset as for rooms, so a user who is no longer live stops blinking on a
            // reused row.
            cancelBlink(userViewHolder.blinkAnimator, userViewHolder.tag);
            userViewHolder.blinkAnimator = null;
            if (1 == bean.liveState) {
                userViewHolder.livingStatus.setVisibility(View.VISIBLE);
                ObjectAnimator animator = userViewHolder.blinkAnimator = ObjectAnimator.ofFloat(userViewHolder.tag, "alpha", 1f, 0f, 1f);
                //-1表示一直闪烁
                animator.setRepeatCount(ValueAnimator.INFINITE);
                //ValueAnimator.RESTART 表示每次重新启动的时候都从0开始加载效果
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setDuration(1000);
                animator.start();
            } else {
                userViewHolder.livingStatus.setVisibility(View.GONE);
            }
            // objectSign 2 shows the VIP icon and 3 the anchor icon; any other value hides the tag
            // with INVISIBLE, which keeps its space in the layout.
            if (bean.objectSign == 2) {
                userViewHolder.voiceTag.setVisibility(View.VISIBLE);
                userViewHolder.voiceTag.setImageResource(R.mipmap.icon_vip_no_padding);
            } else if (bean.objectSign == 3) {
                userViewHolder.voiceTag.setVisibility(View.VISIBLE);
                userViewHolder.voiceTag.setImageResource(R.drawable.icon_user_label_anchor);
            } else {
                userViewHolder.voiceTag.setVisibility(View.INVISIBLE);
            }
            // sex 1 uses the female placeholder, and any other value uses the male one.
            userViewHolder.avatar.loadImage(bean.headPortrait, bean.sex == 1 ? R.mipmap.icon_woman : R.mipmap.icon_man);
            userViewHolder.nickName.setText(bean.nickName);
            userViewHolder.id.setText("ID:" + bean.appId);
            // e.g. fansCount 25 shows 25粉丝.
            userViewHolder.fansNumber.setText(bean.fansCount + "粉丝");
            userViewHolder.time.setText(bean.footmarkTime);

            userViewHolder.layout.setOnClickListener(v -> PersonalHomePageActivity.start(context, String.valueOf(bean.customerId), -1));
        }
    }

    @Override
    public void onViewRecycled(@androidx.annotation.NonNull RecyclerView.ViewHolder holder) {
        // When a row leaves the screen, any running blink is cancelled and full alpha restored, so
        // the animator stops driving a view that is no longer bound.
        super.onViewRecycled(holder);
        if (holder instanceof LiveRoomViewHolder) {
            cancelBlink(((LiveRoomViewHolder) holder).blinkAnimator, ((LiveRoomViewHolder) holder).tag);
            ((LiveRoomViewHolder) holder).blinkAnimator = null;
        } else if (holder instanceof UserViewHolder) {
            cancelBlink(((UserViewHolder) holder).blinkAnimator, ((UserViewHolder) holder).tag);
            ((UserViewHolder) holder).blinkAnimator = null;
        }
    }

    /**
     * A null animator means no blink was started; after cancel the alpha is set back to 1 because
     * the animation can stop partway with the tag faded.
     */
    private void cancelBlink(ObjectAnimator animator, View view) {
        if (animator != null) {
            animator.cancel();
            view.setAlpha(1f);
        }
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with no parent, so the root element's layout_* attributes are not
        // applied and RecyclerView gives the row default layout params.
        if (viewType == ViewType.VIEW_TYPE_FOOTMARK) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_homefoot, null);
            return new FootmarkViewHolder(view);
        } else if (viewType == ViewType.VIEW_TYPE_LIVE_ROOM) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_search_result_live_room, null);
            return new LiveRoomViewHolder(view);
        } else {
            // Any view type other than footmark or live room gets a user row.
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_search_result_user, null);
            return new UserViewHolder(view);
        }
    }

    /**
     * 足迹
     */
    private class FootmarkViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds only the inflated view; it looks nothing up.
         */
        public FootmarkViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 语音号用户
     */
    private class UserViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout layout;
        private DynamicImageView avatar;
        private ImageView voiceTag, tag;
        private TextView nickName, id, fansNumber, time;
        private LinearLayout livingStatus;
        /**
         * Blink started for the bean bound now, or null; this holder owns it, and whoever cancels
         * it sets the field back to null.
         */
        private ObjectAnimator blinkAnimator;

        /**
         * time and fansNumber are made visible once here and are never changed during bind, while
         * voiceTag's visibility is reset on every bind.
         */
        public UserViewHolder(@androidx.annotation.NonNull View itemview) {
            super(itemview);
            layout = itemview.findViewById(R.id.constraint_layout);
            avatar = itemview.findViewById(R.id.img_avatar);
            voiceTag = itemview.findViewById(R.id.img_voice_tag);
            voiceTag.setVisibility(View.VISIBLE);
            nickName = itemview.findViewById(R.id.txt_nickName);
            id = itemview.findViewById(R.id.txt_id);
            fansNumber = itemview.findViewById(R.id.txt_fans_number);
            time = itemview.findViewById(R.id.txt_time);
            time.setVisibility(View.VISIBLE);
            //显示直播状态
            livingStatus = itemview.findViewById(R.id.ll_living_status);
            tag = itemview.findViewById(R.id.img_tag);
            // 显示粉丝数
            fansNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 直播间
     */
    private class LiveRoomViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout layout;
        private DynamicImageView avatar;
        private ImageView tag, liveNotice;
        private TextView noticeTime, liveTitle, id, time, hotNumber;
        private LinearLayout livingStatus;
        /**
         * Owned in the same way as the user holder's animator.
         */
        private ObjectAnimator blinkAnimator;


        public LiveRoomViewHolder(@androidx.annotation.NonNull View itemview) {
            super(itemview);
            layout = itemview.findViewById(R.id.constraint_layout);
            avatar = itemview.findViewById(R.id.img_avatar);
            liveTitle = itemview.findViewById(R.id.txt_live_title);
            livingStatus = itemview.findViewById(R.id.ll_living_status);
            tag = itemview.findViewById(R.id.img_tag);
            id = itemview.findViewById(R.id.txt_id);
            time = itemview.findViewById(R.id.txt_time);
            time.setVisibility(View.VISIBLE);
            hotNumber = itemview.findViewById(R.id.txt_hot_number);
            liveNotice = itemview.findViewById(R.id.img_live_notice);
            noticeTime = itemview.findViewById(R.id.txt_noice_time);
        }
    }

    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder.
     */
    public interface ViewType {
        int VIEW_TYPE_LIVE_ROOM = 0;
        int VIEW_TYPE_USER = 1;
        int VIEW_TYPE_FOOTMARK = 2;
    }
}
