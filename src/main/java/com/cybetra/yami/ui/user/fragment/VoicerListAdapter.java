package com.cybetra.yami.ui.user.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.player.PlayerManager;
import com.cybetra.yami.ui.user.activity.UserSkillPageActivity;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;

/**
 * The voice actors of one category, two to a row: cover, name, skill, price, online mark and a
 * voice sample that plays on tap. A tap elsewhere opens the actor's skill page.
 */
class VoicerListAdapter extends BaseQuickAdapter<DavListInfoBean, BaseViewHolder> {
    final VoicerListFragment fragment;
    /** The other version's list page, when this adapter serves it instead (fragment is null then). */
    final VoicerListFragmentMeet meet;

    VoicerListAdapter(VoicerListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
        this.meet = null;
    }

    VoicerListAdapter(VoicerListFragmentMeet meet, int layoutResId) {
        super(layoutResId);
        this.fragment = null;
        this.meet = meet;
    }

    @Override
    protected void convert(BaseViewHolder helper, DavListInfoBean item) {
        // Positions count the data rows only, without the banner header.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_cover), item.coverUrl);
        helper.setText(R.id.tv_nick_name, item.nickName);
        helper.setText(R.id.tv_skill_name, item.skillItemName);
        helper.setText(R.id.tv_price, (int) item.price + (item.unitName == null ? "" : item.unitName));
        Integer online = (fragment != null ? fragment.onlineStatusMap : meet.onlineStatusMap).get(item.customerId);
        helper.setGone(R.id.tv_online, online != null && online == 1);

        TextView timeView = helper.getView(R.id.tv_seconds);
        AnimationDrawable animation = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.anim_voice_play);
        timeView.setCompoundDrawablesWithIntrinsicBounds(animation, null, null, null);
        if (meet != null) {
            timeView.setText((int) item.voiceTime + "''");
            bindMeetClicks(helper, item);
            return;
        }
        // The playing row keeps the countdown text; the others show the sample's length.
        if (position != fragment.playingPosition) {
            timeView.setText((int) item.voiceTime + "''");
        } else if (animation != null) {
            animation.start();
        }
        View playView = helper.getView(R.id.ll_voice_play);
        playView.setOnClickListener(new VoicerVoicePlayClickListener(this, position, item, timeView, animation));
        helper.itemView.setOnClickListener(new VoicerItemClickListener(this, position, item));
    }

    /**
     * VoicerListFragmentMeet's rows: the voice sample plays through PlayerManager while the page
     * counts it down in the row (positions with the banner header); a tap elsewhere opens the
     * actor's skill page.
     */
    private void bindMeetClicks(BaseViewHolder helper, DavListInfoBean item) {
        helper.getView(R.id.ll_voice_play).setOnClickListener(v -> {
            PlayerManager.getInstance().play(item.voiceUrl);
            meet.startCountDown(item.voiceTime, helper.getAdapterPosition());
        });
        helper.itemView.setOnClickListener(v -> meet.startActivity(new Intent(mContext, UserSkillPageActivity.class)
                .putExtra("extra_customer_id", item.customerId)
                .putExtra("user_skill_order", item.customerSkillId)));
    }
}
