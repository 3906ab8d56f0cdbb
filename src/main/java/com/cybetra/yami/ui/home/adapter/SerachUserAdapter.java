/*
 * Backs a RecyclerView of mixed search results held in one list, using each bean's itemType
 * directly as its view type. onCreateViewHolder maps a type to a layout and holder, and live-room
 * holders get a mode: 1 live room, 2 chat room, 3 game room. onBindViewHolder picks its branch by
 * the holder's exact class, fills the views and attaches a tap handler: bindUserClick,
 * SearchRoomClickListener or GameEntryClickListener, the last two reading context from this
 * adapter. highlightKeyword calls indexOf with the keyword, so setKeyword has to come before any
 * title or nickname row binds, and addItems fills the list and redraws everything.
 */
package com.cybetra.yami.ui.home.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.bean.SearchUserBean;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import java.util.LinkedList;
import java.util.List;

/**
 * 搜索结果adapter
 */
public class SerachUserAdapter extends RecyclerView.Adapter {

    /**
     * Compared with SearchUserBean.itemType; TYPE_LIVE_ROOM_3 has no branch in onCreateViewHolder,
     * so it gets a SearchUserViewHolder like any value not listed here.
     */
    public interface ViewType {

        int TYPE_TITLE = -2;//标题
        int TYPE_HOLDER = -1;//占位图
        int TYPE_LIVE_ROOM = 0;//0:直播间
        int TYPE_USER = 1;//个人
        int TYPE_LIVE_ROOM_2 = 2;
        int TYPE_LIVE_ROOM_3 = 3;
        int TYPE_FOOT = 4;//底部
        int TYPE_LIVE_ROOM_5 = 5;
    }

    /**
     * Package-visible so the click listener classes can start activities with it.
     */
    Context context;
    /**
     * getItems returns this same list, so a caller's direct changes appear only after a notify
     * call.
     */
    private List<SearchUserBean> items = new LinkedList<>();

    public SerachUserAdapter(Context context) {
        this.context = context;
    }

    /**
     * Empties the list without notifying the RecyclerView; addItems, which notifies, is the usual
     * next call.
     */
    public void clearItems() {
        items.clear();
    }

    public List<SearchUserBean> getItems() {
        return items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's itemType is returned unchanged, e.g. itemType 5 leads to a LiveRoomViewHolder
        // in mode 3.
        return getItems().get(position).itemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerHolder, int i) {
        SearchUserBean bean = getItems().get(i);
        // Exact class comparison rather than instanceof, so UserViewHolder and
        // SearchUserViewHolder, which share BaseUserViewHolder, reach separate branches.
        if (recyclerHolder.getClass() == TitleViewHolder.class) {
            ((TitleViewHolder) recyclerHolder).titleText.setText(bean.itemTitle);
        } else if (recyclerHolder.getClass() == SerachUserAdapter.PlaceholderViewHolder.class || recyclerHolder.getClass() == SerachUserAdapter.FootViewHolder.class) {
            // 占位和底部无需绑定数据
        } else if (recyclerHolder.getClass() == LiveRoomViewHolder.class) {
            LiveRoomViewHolder liveRoomViewHolder = (LiveRoomViewHolder) recyclerHolder;
            // Mode 1 comes only from TYPE_LIVE_ROOM.
            if (liveRoomViewHolder.mode == 1) {
                //直播间
                if (TextUtils.isEmpty(bean.roomAppId)) {
                    // The special-number badge is hidden when roomAppId is empty or equal to uid,
                    // and shown otherwise.
                    liveRoomViewHolder.specialNumberImage.setVisibility(View.GONE);
                } else {
                    if (TextUtils.equals(bean.uid, bean.roomAppId)) {
                        liveRoomViewHolder.specialNumberImage.setVisibility(View.GONE);
                    } else {
                        liveRoomViewHolder.specialNumberImage.setVisibility(View.VISIBLE);
                    }
                }
                // Holders are recycled, so the animator started for an earlier bean is cancelled
                // before this bean decides whether a new one runs; without this a row that is no
                // longer live would keep blinking.
                if (liveRoomViewHolder.tagAnimator != null) liveRoomViewHolder.tagAnimator.cancel();
                if (bean.liveState == 1) {
                    liveRoomViewHolder.hotLayout.setVisibility(View.VISIBLE);
                    liveRoomViewHolder.liveStatusLayout.setVisibility(View.VISIBLE);
                    // Alpha runs 1 to 0 to 1 over 800 ms and restarts until the next bind cancels
                    // it.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(liveRoomViewHolder.tagImage, "alpha", 1f, 0f, 1f);
                    animator.setRepeatCount(ObjectAnimator.INFINITE);
                    animator.setRepeatMode(ObjectAnimator.RESTART);
                    animator.setDuration(800);
                    animator.start();
                    liveRoomViewHolder.tagAnimator = animator;
                    // The hot icon's drawable is cast to AnimationDrawable, so the layout must
                    // give img_hot_number an animation list or the cast throws.
                    AnimationDrawable drawable = (AnimationDrawable) (liveRoomViewHolder.hotNumberImage).getDrawable();
                    drawable.start();
                } else {
                    // A room that is not live shows its notice time as month-day hour:minute, and
                    // INVISIBLE keeps the hidden layouts' space so the row does not change size.
                    liveRoomViewHolder.noticeTimeText.setText(DateUtils.formatWithPattern(bean.noticeTime, "MM-dd HH:mm"));
                    liveRoomViewHolder.hotLayout.setVisibility(View.INVISIBLE);
                    liveRoomViewHolder.liveStatusLayout.setVisibility(View.INVISIBLE);
                }

                // The preview layout shows only when the room is not live, forecastTime is not
                // empty and noticeTime is not before nowTime; noticeTime equal to nowTime still
                // shows it.
                if (bean.liveState == 1) {
                    liveRoomViewHolder.livePreviewLayout.setVisibility(View.INVISIBLE);
                } else {
                    if (TextUtils.isEmpty(bean.forecastTime)) {
                        liveRoomViewHolder.livePreviewLayout.setVisibility(View.INVISIBLE);
                    } else {
                        if (bean.noticeTime < bean.nowTime) {
                            liveRoomViewHolder.livePreviewLayout.setVisibility(View.INVISIBLE);
                        } else {
                            liveRoomViewHolder.livePreviewLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                liveRoomViewHolder.liveTitleText.setText(highlightKeyword(bean.title));
                // Live rows show the room ID and the nickname, while chat and game rows below show
                // only the ID.
                liveRoomViewHolder.idText.setText("ID:" + bean.roomAppId + " 昵称:" + bean.nickName);
                liveRoomViewHolder.hotNumberText.setText(String.valueOf(bean.hotValue));
                liveRoomViewHolder.avatar.loadImage(bean.headPortrait, R.drawable.iv_default_yujiazai);
                // false sends the tap to AudienceActivity with the roomId instead of the personal
                // page.
                bindUserClick(liveRoomViewHolder.constraintLayout, false, bean);
            } else {
                //聊天室或游戏房
                if (TextUtils.isEmpty(bean.roomAppId)) {
                    liveRoomViewHolder.specialNumberImage.setVisibility(View.GONE);
                } else {
                    if (TextUtils.equals(bean.uid, bean.roomAppId)) {
                        liveRoomViewHolder.specialNumberImage.setVisibility(View.GONE);
                    } else {
                        // Game rooms in mode 3 never show the badge, even when the IDs differ.
                        if (liveRoomViewHolder.mode == 3) {
                            liveRoomViewHolder.specialNumberImage.setVisibility(View.GONE);
                        } else {
                            liveRoomViewHolder.specialNumberImage.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // These rows have no live state, so the status, hot and preview layouts are always
                // hidden for them.
                liveRoomViewHolder.liveStatusLayout.setVisibility(View.INVISIBLE);
                liveRoomViewHolder.liveTitleText.setText(highlightKeyword(bean.title));
                liveRoomViewHolder.idText.setText("ID:" + bean.roomAppId);
                liveRoomViewHolder.hotLayout.setVisibility(View.INVISIBLE);
                liveRoomViewHolder.livePreviewLayout.setVisibility(View.INVISIBLE);
                // Chat and game rooms use imgUrl for the picture, whereas live rooms use
                // headPortrait.
                liveRoomViewHolder.avatar.loadImage(bean.imgUrl, R.drawable.iv_default_yujiazai);

                // mode is set once in the constructor and matches the view type, so each bind
                // replaces the listener with one of the same kind holding the current bean; mode 1
                // never reaches this else branch.
                if (liveRoomViewHolder.mode == 2) {
                    bindRoomClick(liveRoomViewHolder.constraintLayout, bean);
                } else if (liveRoomViewHolder.mode == 3) {
                    bindGameClick(liveRoomViewHolder.constraintLayout, bean);
                }
            }
        } else if (recyclerHolder.getClass() == UserViewHolder.class) {
            UserViewHolder userViewHolder = (UserViewHolder) recyclerHolder;
            // Same cancel-before-restart rule as for live rooms, with a 1000 ms blink here.
            if (userViewHolder.tagAnimator != null) userViewHolder.tagAnimator.cancel();
            // A live user shows 直播中; otherwise an online user (onlineStatus 1) shows 在线; both get
            // the blinking tag, and anyone else has the status layout hidden.
            if (bean.liveState == 1) {
                userViewHolder.liveStatusLayout.setVisibility(View.VISIBLE);
                userViewHolder.liveStatusText.setText("直播中");
                ObjectAnimator animator = ObjectAnimator.ofFloat(userViewHolder.tagImage, "alpha", 1f, 0f, 1f);
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.setRepeatMode(ObjectAnimator.RESTART);
                animator.setDuration(1000);
                animator.start();
                userViewHolder.tagAnimator = animator;
            } else {
                if (bean.onlineStatus == 1) {
                    userViewHolder.liveStatusLayout.setVisibility(View.VISIBLE);
                    userViewHolder.liveStatusText.setText("在线");
                    ObjectAnimator animator = ObjectAnimator.ofFloat(userViewHolder.tagImage, "alpha", 1f, 0f, 1f);
                    animator.setRepeatCount(ObjectAnimator.INFINITE);
                    animator.setRepeatMode(ObjectAnimator.RESTART);
                    animator.setDuration(1000);
                    animator.start();
                    userViewHolder.tagAnimator = animator;
                } else {
                    userViewHolder.liveStatusLayout.setVisibility(View.INVISIBLE);
                }
            }
            userViewHolder.bind(bean);
            // Live users open the audience screen on tap; all others open their personal page.
            bindUserClick(userViewHolder.constraintLayout, bean.liveState != 1, bean);
        } else if (recyclerHolder.getClass() == SearchUserViewHolder.class) {
            SearchUserViewHolder userViewHolder = (SearchUserViewHolder) recyclerHolder;
            userViewHolder.bind(bean);
            // Rows from the fallback type always open the personal page and never show a live
            // status.
            bindUserClick(userViewHolder.constraintLayout, true, bean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Most layouts are inflated with a null parent, so the root layout params from their XML
        // are not applied; only the footer is inflated against viewGroup.
        if (type == ViewType.TYPE_TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_result_title, null);
            return new TitleViewHolder(view);
        } else if (type == ViewType.TYPE_HOLDER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_result_holder, null);
            return new PlaceholderViewHolder(view);
        } else if (type == ViewType.TYPE_FOOT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_commfoot, viewGroup, false);
            return new FootViewHolder(view);
        } else if (type == ViewType.TYPE_LIVE_ROOM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_result_live_room, null);
            // The second argument is the holder mode: 1 here, 2 for TYPE_LIVE_ROOM_2 and 3 for
            // TYPE_LIVE_ROOM_5.
            return new LiveRoomViewHolder(view, 1);
        } else if (type == ViewType.TYPE_USER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_result_user, null);
            return new UserViewHolder(view);
        } else if (type == ViewType.TYPE_LIVE_ROOM_2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_result_live_room, null);
            return new LiveRoomViewHolder(view, 2);
        } else if (type == ViewType.TYPE_LIVE_ROOM_5) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_result_live_room, null);
            return new LiveRoomViewHolder(view, 3);
        } else {
            // Any type not matched above, including TYPE_LIVE_ROOM_3, ends here.
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_result_user, null);
            return new SearchUserViewHolder(view);
        }
    }


    /**
     * customerId and roomId are turned into strings by concatenation; -1 and "8" are passed
     * unchanged to the started activities.
     */
    private void bindUserClick(View view, boolean isGotoPersonalPage, final SearchUserBean userBean) {
        view.setOnClickListener(view1 -> {
            if (isGotoPersonalPage) {
                PersonalHomePageActivity.start(context, userBean.customerId + "", -1);
            } else {
                AudienceActivity.start(context, null, userBean.roomId + "", "8");
            }
        });
    }

    private void bindRoomClick(View view, final SearchUserBean userBean) {
        view.setOnClickListener(new SearchRoomClickListener(this, userBean));
    }

    private void bindGameClick(View view, final SearchUserBean userBean) {
        view.setOnClickListener(new GameEntryClickListener(this, userBean));
    }

    /**
     * Colours only the first match red, e.g. text "abcab" with keyword "ab" gets a span over
     * indexes 0 to 2. indexOf runs before the empty check, so the keyword has to be set first; an
     * empty keyword matches at 0 but the text is left plain.
     */
    private SpannableString highlightKeyword(String text) {
        int startIndex = text.indexOf(keyword);
        if (startIndex != -1 && !TextUtils.isEmpty(keyword)) {
            SpannableString spannable = new SpannableString(text);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.red));
            spannable.setSpan(colorSpan, startIndex, startIndex + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        } else {
            return new SpannableString(text);
        }
    }

    /**
     * Appends rather than replaces, so a new search calls clearItems first; a null list returns
     * without notifying.
     */
    public void addItems(List<SearchUserBean> items) {

        if (items == null) return;

        this.items.addAll(items);
        notifyDataSetChanged();
    }

    private class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class FootViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout motivationView;

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
            // The footer's MotivationView is given a white background for this list.
            motivationView = itemView.findViewById(R.id.MotivationView);
            motivationView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }


    private class TitleViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txt_title);
        }
    }


    /**
     * One layout serves all three modes; tagAnimator keeps the running blink so the next bind can
     * cancel it.
     */
    private class LiveRoomViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout constraintLayout;

        private DynamicImageView avatar;

        private ImageView tagImage;
        private ObjectAnimator tagAnimator;
        private TextView idText;

        private LinearLayout liveStatusLayout;

        private TextView liveTitleText;
        private TextView hotNumberText;

        private LinearLayout hotLayout;
        private ImageView hotNumberImage;

        private TextView noticeTimeText;
        private LinearLayout livePreviewLayout;

        private ImageView specialNumberImage;

        private int mode;

        public LiveRoomViewHolder(@NonNull View itemView, int mode) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.constraint_layout);
            avatar = itemView.findViewById(R.id.img_avatar);
            liveTitleText = itemView.findViewById(R.id.txt_live_title);
            liveStatusLayout = itemView.findViewById(R.id.ll_living_status);
            tagImage = itemView.findViewById(R.id.img_tag);
            idText = itemView.findViewById(R.id.txt_id);
            hotNumberText = itemView.findViewById(R.id.txt_hot_number);
            noticeTimeText = itemView.findViewById(R.id.txt_noice_time);
            livePreviewLayout = itemView.findViewById(R.id.ll_live_preview);
            hotLayout = itemView.findViewById(R.id.ll_hot);
            hotNumberImage = itemView.findViewById(R.id.img_hot_number);
            specialNumberImage = itemView.findViewById(R.id.img_special_number);
            // Starts hidden; only a live room in mode 1 makes it visible at bind time.
            liveStatusLayout.setVisibility(View.INVISIBLE);
            this.mode = mode;
        }
    }

    /**
     * Shared by the two user row types; bind fills the avatar with a gender placeholder, the
     * highlighted nickname, the ID and the fan count.
     */
    private class BaseUserViewHolder extends RecyclerView.ViewHolder {
        protected ConstraintLayout constraintLayout;

        protected DynamicImageView avatar;

        protected ImageView tagImage;
        protected ObjectAnimator tagAnimator;
        protected TextView nickNameText;
        protected TextView idText;
        protected TextView fansText;

        protected LinearLayout liveStatusLayout;

        private ImageView specialNumberImage;
        protected TextView liveStatusText;

        public BaseUserViewHolder(@NonNull View itemView) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.constraint_layout);
            avatar = itemView.findViewById(R.id.img_avatar);
            nickNameText = itemView.findViewById(R.id.txt_nickName);
            idText = itemView.findViewById(R.id.txt_id);
            fansText = itemView.findViewById(R.id.txt_fans_number);
            liveStatusLayout = itemView.findViewById(R.id.ll_living_status);
            tagImage = itemView.findViewById(R.id.img_tag);
            liveStatusLayout.setVisibility(View.INVISIBLE);
            specialNumberImage = itemView.findViewById(R.id.img_special_number);
            liveStatusText = itemView.findViewById(R.id.tv_live_status);
        }

        protected void bind(SearchUserBean userBean) {
            if (userBean == null)
                return;
            int sex = userBean.sex;
            // sex 1 uses the woman placeholder; any other value uses the man placeholder.
            avatar.loadImage(userBean.headPortrait, sex == 1 ? R.mipmap.icon_woman : R.mipmap.icon_man);
            nickNameText.setText(highlightKeyword(userBean.nickName));
            idText.setText("ID:" + userBean.appId);
            fansText.setText(userBean.fansCount + "粉丝");
            // Unlike the room rows, there is no empty check here: the badge shows whenever uid and
            // appId differ.
            if (!TextUtils.equals(userBean.uid, userBean.appId)) {
                specialNumberImage.setVisibility(View.VISIBLE);
            } else {
                specialNumberImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Has no members of its own; its class tells onBindViewHolder to apply live or online status
     * and the conditional tap target.
     */
    private class UserViewHolder extends BaseUserViewHolder {

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Has no members of its own; its class selects the bind branch that only fills the base fields
     * and always opens the personal page.
     */
    private class SearchUserViewHolder extends BaseUserViewHolder {

        public SearchUserViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Read by highlightKeyword at every bind; null until setKeyword is called.
     */
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
