/*
 * Binds follow and fan list rows. Each row shows the avatar with its head frame, a styled
 * nickname, gender and age, an online dot, a live indicator, type badges, and a follow button
 * styled by attention status. Online state comes from statusMap, which callers fill through
 * putAttentionStatuses. Tapping the follow area asks actionHandler to follow or unfollow; on
 * success the bean is updated and every row is rebound. The row area uses
 * AttentionRowClickListener with the same bind-time followed flag and bean.
 */
package com.cybetra.yami.ui.user.adapter;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.core.user.attention.AttentionActionHandler;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.home.widget.NamingRelationshipView;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;
import com.cybetra.yami.ui.user.widget.GenderView;

import java.util.HashMap;

public class AttentionListAdapter extends BaseRecycleAdapter<AttentionAndFansBean> {
    @Override
    protected int getItemLayoutId() {
        return R.layout.item_attention_and_fans;
    }

    /**
     * When this is null, taps on the follow area do nothing.
     */
    AttentionActionHandler actionHandler;
    /**
     * Only the value 2 changes behaviour: a successful follow or unfollow then also overwrites
     * eachAttentionStatus.
     */
    int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setActionHandler(AttentionActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    /**
     * Reassigned on every bind, so it ends up pointing at the last bound row's view.
     */
    private NamingRelationshipView namingView;

    @Override
    protected void onBindItem(int position, View itemView, AttentionAndFansBean bean) {
        DynamicImageView ivHead = itemView.findViewById(R.id.iv_head);
        TextView name = itemView.findViewById(com.huancai.shuangyu.R.id.tv_name);
        GenderView genderView = itemView.findViewById(com.huancai.shuangyu.R.id.gender_view);
        RelativeLayout relGz = itemView.findViewById(R.id.rel_gz);
        ImageView ivVip = itemView.findViewById(R.id.iv_vip);
        RadiusTextView radHuxiang = itemView.findViewById(R.id.rad_huxiang);
        TextView homeSearchTvFollow = itemView.findViewById(R.id.home_search_tv_follow);
        RelativeLayout rlRadHuxiang = itemView.findViewById(R.id.rl_rad_huxiang);
        RelativeLayout rlRelGz = itemView.findViewById(R.id.rl_rel_gz);
        LinearLayout llLiveIng = itemView.findViewById(R.id.ll_liveIng);
        View ivPoint = itemView.findViewById(R.id.iv_point);
        ImageView imgAvatarPendant = itemView.findViewById(R.id.img_avatar_pendant);
        SVGAImageView svga = itemView.findViewById(com.huancai.shuangyu.R.id.svga);
        ImageView imgUserLabelAnchor = itemView.findViewById(R.id.img_user_label_anchor);
        View mOnlineState = itemView.findViewById(R.id.ivUserOnline);
        namingView = itemView.findViewById(R.id.namingRelationshipView);
        if (statusMap == null) {
            mOnlineState.setVisibility(View.GONE);
        } else {
            // The online dot shows only when the map holds a nonzero value for this customerId. A
            // missing id or a value of 0 hides it.
            Integer online = statusMap.get(bean.customerId);
            if (online != null && online != 0) {
                mOnlineState.setVisibility(View.VISIBLE);
            } else {
                mOnlineState.setVisibility(View.GONE);
            }
        }
        HeadFrameLoader.load(itemView.getContext(), bean.headFrameUrl, bean.headFrameNewUrl, imgAvatarPendant, svga);
        ivHead.loadImage(bean.headPortraitUrl, R.drawable.iv_default_user);

        NicknameStyler.setNickname(name, bean.namingRelation, bean.nickName, 1, 8);

        genderView.setGenderView(bean.sex, bean.age);
        // Rows are recycled, so the animator started for the previous bean is stored as a tag on
        // the dot and cancelled here. Without this, endless blinking animators would pile up on a
        // reused view.
        Object previousAnimator = ivPoint.getTag(R.id.iv_point);
        if (previousAnimator instanceof ObjectAnimator) {
            ((ObjectAnimator) previousAnimator).cancel();
            ivPoint.setTag(R.id.iv_point, null);
        }
        if (TextUtils.equals("1", bean.liveState)) {
            llLiveIng.setVisibility(View.VISIBLE);
            // Alpha goes 1 to 0 to 1 over 1000 ms and restarts forever, so the dot blinks once per
            // second while the user is live.
            ObjectAnimator animator = ObjectAnimator.ofFloat(ivPoint, "alpha", 1f, 0f, 1f);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.RESTART);
            animator.setDuration(1000);
            animator.start();
            ivPoint.setTag(R.id.iv_point, animator);
        } else {
            llLiveIng.setVisibility(View.GONE);
        }


        // A null or empty type hides both badges. Otherwise type is parsed as an integer: 1 shows
        // the VIP badge, 2 the anchor label, 3 both, and 0 or any other number neither. A
        // non-numeric type makes Integer.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(bean.type)) {
            ivVip.setVisibility(View.GONE);
            imgUserLabelAnchor.setVisibility(View.GONE);
        } else {
            int userType = Integer.valueOf(bean.type);
            switch (userType) {
                case 0:
                    ivVip.setVisibility(View.GONE);
                    imgUserLabelAnchor.setVisibility(View.GONE);
                    break;
                case 1:
                    ivVip.setVisibility(View.VISIBLE);
                    imgUserLabelAnchor.setVisibility(View.GONE);
                    break;
                case 2:
                    ivVip.setVisibility(View.GONE);
                    imgUserLabelAnchor.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    ivVip.setVisibility(View.VISIBLE);
                    imgUserLabelAnchor.setVisibility(View.VISIBLE);
                    break;
                default:
                    ivVip.setVisibility(View.GONE);
                    imgUserLabelAnchor.setVisibility(View.GONE);
                    break;
            }
        }

        // Any status other than "0", null included, counts as followed.
        boolean isFollowed = !TextUtils.equals("0", bean.attentionStatus);
        if (TextUtils.equals("0", bean.attentionStatus)) {
            homeSearchTvFollow.setText("关注Ta");
            relGz.setBackgroundResource(R.drawable.attention_item_select);
            homeSearchTvFollow.setTextColor(App.getInstance().getResources().getColor(R.color.color_FF5D00));
            relGz.setVisibility(View.VISIBLE);
            radHuxiang.setVisibility(View.GONE);
        } else {
            homeSearchTvFollow.setText("已关注");
            relGz.setBackgroundResource(R.drawable.search_item_normal);
            homeSearchTvFollow.setTextColor(App.getInstance().getResources().getColor(R.color.color_AEB0B3));
            relGz.setVisibility(View.VISIBLE);
            radHuxiang.setVisibility(View.GONE);
            // A followed user whose mutual flag is "1" gets the mutual badge in place of the
            // follow button.
            if (bean.eachAttentionStatus.equals("1")) {
                radHuxiang.setVisibility(View.VISIBLE);
                relGz.setVisibility(View.GONE);
                radHuxiang.setText("互相关注");
                radHuxiang.setTextColor(App.getInstance().getResources().getColor(R.color.color_AEB0B3));
                radHuxiang.getDelegate().setStrokeColor(App.getInstance().getResources().getColor(R.color.color_D8D8D8));
            }

        }

        // isFollowed is captured at bind time. The tap sends "2" to unfollow when it is true and
        // "1" to follow otherwise.
        rlRadHuxiang.setOnClickListener(v -> {
            if (actionHandler != null) {
                String operate;
                if (isFollowed) {
                    //取消关注
                    operate = "2";
                } else {
                    //加关注
                    operate = "1";
                }
                // The success callback sets the status from the operation that was sent, so
                // following ends at "1" and unfollowing at "0".
                actionHandler.changeAttention(operate, UserUtils.getUserId(), bean.customerId, () -> {
                    bean.attentionStatus = TextUtils.equals("1", operate) ? "1" : "0";
                    // Only mode 2 also sets eachAttentionStatus.
                    if (mode == 2) {
                        bean.eachAttentionStatus = TextUtils.equals("1", operate) ? "1" : "0";
                    }

                    // Rebinds every row so that the button and the mutual badge reflect the
                    // updated bean.
                    notifyDataSetChanged();

                });


            }
        });

        // Passes the adapter, the bind-time followed flag and the bean.
        rlRelGz.setOnClickListener(new AttentionRowClickListener(this, isFollowed, bean));


    }

    /**
     * Entries only accumulate: the map is never cleared, and a later status for the same id
     * overwrites the earlier one.
     */
    final HashMap<String, Integer> statusMap = new HashMap<>();

    /**
     * Does not rebind anything, so the displayed dots change only the next time rows are bound.
     */
    public void putAttentionStatuses(HashMap<String, Integer> statuses) {
        statusMap.putAll(statuses);
    }
}
