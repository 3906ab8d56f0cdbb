package com.cybetra.yami.ui.user.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;

/**
 * The voice actors of one category, two to a row: cover, name, skill, price, online mark and a
 * voice sample that plays on tap. A tap elsewhere opens the actor's skill page.
 */
class VoicerListAdapter extends BaseQuickAdapter<DavListInfoBean, BaseViewHolder> {
    final VoicerListFragment fragment;

    VoicerListAdapter(VoicerListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, DavListInfoBean item) {
        // Positions count the data rows only, without the banner header.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_cover), item.coverUrl);
        helper.setText(R.id.tv_nick_name, item.nickName);
        helper.setText(R.id.tv_skill_name, item.skillItemName);
        helper.setText(R.id.tv_price, (int) item.price + (item.unitName == null ? "" : item.unitName));
        Integer online = fragment.onlineStatusMap.get(item.customerId);
        helper.setGone(R.id.tv_online, online != null && online == 1);

        TextView timeView = helper.getView(R.id.tv_seconds);
        AnimationDrawable animation = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.anim_voice_play);
        timeView.setCompoundDrawablesWithIntrinsicBounds(animation, null, null, null);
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
}
