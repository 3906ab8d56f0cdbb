/*
 * Binds friend rows for inviting: avatar and head frame, a shortened nickname, an online dot, a
 * room-status icon, gender, and a check mark. Which rows are checked is read from a
 * caller-supplied map keyed by customerId; the adapter never changes that map. Taps on the check
 * mark reach onClick, which takes the row's bean from a view tag and passes it to the registered
 * listener.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolia.pick.core.image.ImageLoader2;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.StringUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;
import com.cybetra.yami.ui.user.widget.GenderView;

import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class InviteFriendListAdapter extends BaseRecycleAdapter<AttentionAndFansBean> implements View.OnClickListener {

    private OnItemClickListener clickListener;

    /**
     * This is the caller's map; membership is read again on every bind, so the rows reflect
     * changes only once they are rebound.
     */
    private Map<String, AttentionAndFansBean> selectedMap;

    /**
     * Read on each bind to show or hide the recommend icon.
     */
    public boolean showRecommendIcon;

    /**
     * Does nothing if the tapped view has no bean tag or no listener is set.
     */
    @Override
    public void onClick(View v) {
        AttentionAndFansBean bean = (AttentionAndFansBean) v.getTag(R.id.tags);
        if (bean != null) {
            if (clickListener != null) {
                clickListener.onInviteClick(bean);
            }
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_invite_friend_layout;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setSelectedMap(Map<String, AttentionAndFansBean> selectedMap) {
        this.selectedMap = selectedMap;
    }

    @Override
    protected void onBindItem(int position, View view, AttentionAndFansBean bean) {
        ImageView headPortrait = view.findViewById(R.id.iv_head);
        GifImageView svgaavatarFrame = view.findViewById(R.id.img_avatar_pendant);
        SVGAImageView svga = view.findViewById(com.huancai.shuangyu.R.id.svga);
        TextView nickNameTv = view.findViewById(com.huancai.shuangyu.R.id.tv_name);
        GenderView genderView = view.findViewById(com.huancai.shuangyu.R.id.gender_view);
        ImageView statusImageView = view.findViewById(R.id.iv_status);
        ImageView chooseIv = view.findViewById(R.id.iv_check);
        ImageView ivOnline = view.findViewById(R.id.ivOnline);
        ImageView recommendIv = view.findViewById(R.id.ivRecommend);
        // Only onlineState 1 shows the online dot.
        ivOnline.setVisibility(bean.onlineState == 1 ? View.VISIBLE : View.GONE);
        recommendIv.setVisibility(showRecommendIcon ? View.VISIBLE : View.GONE);
        //用户默认头像
        ImageLoader2.loadImage(headPortrait, bean.headPortraitUrl, R.drawable.iv_default_user);
        HeadFrameLoader.loadHeadFrame(view.getContext(), bean.headFrameUrl, bean.headFrameNewUrl, svgaavatarFrame, svga);
        nickNameTv.setText(StringUtils.truncate(bean.nickName, 10));
        // roomType 1 to 10 each map to a status icon; any other value clears the drawable so that
        // a recycled row does not keep an old icon.
        if (bean.roomType == 1) {
            statusImageView.setImageResource(R.drawable.icon_user_status_live);
        } else if (bean.roomType == 2) {
            statusImageView.setImageResource(R.drawable.icon_user_status_party);
        } else if (bean.roomType == 3) {
            statusImageView.setImageResource(R.drawable.icon_user_status_draw_game);
        } else if (bean.roomType == 4) {
            statusImageView.setImageResource(R.drawable.icon_user_status_hider_game);
        } else if (bean.roomType == 5) {
            statusImageView.setImageResource(R.drawable.icon_user_status_wolf_game);
        } else if (bean.roomType == 6) {
            statusImageView.setImageResource(R.drawable.icon_user_status_guess_game);
        } else if (bean.roomType == 7) {
            statusImageView.setImageResource(R.drawable.icon_user_status_bombcat_game);
        } else if (bean.roomType == 8) {
            statusImageView.setImageResource(R.drawable.icon_user_status_ball_game);
        } else if (bean.roomType == 9) {
            statusImageView.setImageResource(R.drawable.icon_user_status_fivechess_game);
        } else if (bean.roomType == 10) {
            statusImageView.setImageResource(R.drawable.icon_user_status_sing_game);
        } else {
            statusImageView.setImageDrawable(null);
        }

        String gender = bean.sex;
        // A null sex hides the gender view so a recycled row shows no stale gender or age.
        if (gender != null) {
            genderView.setVisibility(View.VISIBLE);
            genderView.setGenderView(gender, bean.age);
        } else {
            genderView.setVisibility(View.GONE);
        }

        // With no map set, or with the id absent from it, the check mark is shown unselected.
        boolean choose = selectedMap != null && selectedMap.containsKey(bean.customerId);
        chooseIv.setSelected(choose);
        // The adapter itself handles the click, and the tag is replaced on each bind so that a
        // recycled view reports its current bean.
        chooseIv.setOnClickListener(this);
        chooseIv.setTag(R.id.tags, bean);
    }

    /**
     * Implemented by the caller to receive the bean of the tapped row.
     */
    public interface OnItemClickListener {

        void onInviteClick(AttentionAndFansBean bean);
    }
}
