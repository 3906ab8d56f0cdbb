/*
 * Binds each ExpertSkillBean to an item_personal_page_skill row through
 * BaseRecyclerAdapter.convert. A row shows the skill name, unit, icon, trade volume, voice
 * duration, price and a marker for major skills. The play area and the whole row get
 * VoiceSkillClickListener and ExpertSkillClickListener, which receive this adapter and so can
 * reach its fields. PlayIconListener switches a play icon between pause and play as
 * MediaPlayerManager reports start and stop.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.quatatec.plus.statistic.voice.VoiceAnimationPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.widget.circleimageview.CircleImageView;
import com.cybetra.yami.ui.home.bean.ExpertSkillBean;
import com.cybetra.yami.ui.home.bean.UserInfoBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.lang.ref.WeakReference;

public class ExpertSkillAdapter extends BaseRecyclerAdapter<ExpertSkillBean> {

    Context context;
    VoiceAnimationPresenter audioPlayer;//录音支持
    UserInfoBean userInfo;//个人信息
    RadiusTextView durationView;//时长显示文本

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public ExpertSkillAdapter(Context context) {
        this.context = context;
        // One VoiceAnimationPresenter is made per adapter and shared by all rows, with the seconds
        // display turned on.
        audioPlayer = new VoiceAnimationPresenter(context, "", 2);
        audioPlayer.setShowTime(true);
    }

    /**
     * Read at each bind. The setter does not notify, so only rows bound after the change pick up
     * the new visibility.
     */
    private boolean hideDealOrder;

    public void setHideDealOrder(boolean hide) {
        hideDealOrder = hide;
    }

    @Override
    protected void convert(int position, View itemView, ExpertSkillBean item) {

        CircleImageView imgAvatar = itemView.findViewById(R.id.img_avatar);//专家头像
        ImageView imgVoiceMain = itemView.findViewById(R.id.img_voice_main);//专家主推标识

        LinearLayout llPlay = itemView.findViewById(R.id.ll_play);
        ImageView imgPlay = itemView.findViewById(R.id.img_play);
        TextView skillVolume = itemView.findViewById(R.id.tv_skillVolume);//技能交易量
        RadiusTextView durationView = itemView.findViewById(R.id.txt_duration);//技能语音时长
        TextView skillNameView = itemView.findViewById(R.id.skill_name_tv);//技能名称
        TextView skillUnitView = itemView.findViewById(R.id.txt_unit);//技能单位
        TextView tvDealOrder = itemView.findViewById(R.id.tv_deal_order);

        // Both branches set visibility, because a recycled row may keep the state of its previous
        // item.
        if (hideDealOrder) {
            tvDealOrder.setVisibility(View.GONE);
        } else {
            tvDealOrder.setVisibility(View.VISIBLE);
        }

        //技能交易量
        skillVolume.setText("" + item.skillVolume);

        skillNameView.setText(item.skillName);
        skillUnitView.setText(String.format(context.getString(R.string.msg_skill_unit), item.serviceUnit));
        ImageLoader.loadResized((ImageView) itemView.findViewById(R.id.img_skill), item.icon, R.drawable.icon_voice_skill, R.drawable.icon_voice_skill, 120);

        // 展示语音时长
        ((TextView) itemView.findViewById(R.id.txt_duration)).setText(NumberFormatUtils.clampRoundedValue(item.skillVoiceTime) + "''");

        // The parsed seconds are used both for the visible text and for the click listener, so
        // both work from the same number.
        int time = NumberFormatUtils.parseIntSafe(item.skillVoiceTime);
        durationView.setText(time + "''");
        // The listener gets this row's duration view and play icon so it can update them while the
        // clip plays.
        llPlay.setOnClickListener(new VoiceSkillClickListener(this, item, time, durationView, imgPlay));

        TextView priceView = itemView.findViewById(R.id.price_tv);
        TextViewUtils.applyPriceStyle(priceView);
        // The price is truncated to an int, so 19.9 shows as "19".
        priceView.setText((int) item.skillPrice + "");

        //专家主推展示
        if (item.ifMajor == 1) {
            imgVoiceMain.setVisibility(View.VISIBLE);
        } else {
            imgVoiceMain.setVisibility(View.INVISIBLE);
        }

        //技能图片展示
        ImageLoader2.load(imgAvatar, item.icon, R.drawable.icon_voice_skill);

        itemView.setOnClickListener(new ExpertSkillClickListener(this, item));
    }

    //技能上色
    private TextView createLabelView(Context context) {
        TextView tv = new TextView(context);
        tv.setBackgroundResource(R.drawable.skill_label_bg);
        tv.setTextSize(10);
        tv.setTextColor(Color.parseColor(""));
        return tv;
    }


    OnSkillClickListener onSkillClickListener;

    public void setOnSkillClickListener(OnSkillClickListener onSkillClickListener) {
        this.onSkillClickListener = onSkillClickListener;
    }

    public interface OnSkillClickListener {
        void onSkillClick(ExpertSkillBean bean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_personal_page_skill;
    }

    @Override
    protected boolean isItemClickable() {
        // Tells BaseRecyclerAdapter that rows accept clicks.
        return true;
    }

    /**
     * The icon is held through a WeakReference, so a listener kept by the player does not keep the
     * row's view alive. Each callback reads the reference when it runs.
     */
    class PlayIconListener implements MediaPlayerManager.PlayerListener {

        WeakReference<ImageView> secondIconRef;
        WeakReference<ImageView> iconRef;

        public PlayIconListener(ImageView iconView) {
            if (iconRef == null) {
                iconRef = new WeakReference<>(iconView);
            }
        }

        @Override
        public void onStart() {
            iconRef.get().setImageDrawable(context.getResources().getDrawable(R.drawable.icon_voice_white_pause));
        }

        @Override
        public void onStop() {
            iconRef.get().setImageDrawable(context.getResources().getDrawable(R.drawable.icon_voice_white_play));
        }
    }
}
