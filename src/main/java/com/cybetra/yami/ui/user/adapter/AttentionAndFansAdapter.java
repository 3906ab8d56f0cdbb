/*
 * Binds one follow or fan entry per row: avatar, pendant frame, badges, gender, age, online dot,
 * live indicator and the follow or mutual-follow control. The data comes from an
 * AttentionAndFansBean, and online flags come from a map that callers fill through
 * putOnlineStatusMap. convert runs on recycled views, so each branch explicitly sets both visible
 * and hidden states, and an ObjectAnimator kept in the pulse dot's tag is cancelled before the row
 * is rebound. Click handling is handed to AttentionClickListener and
 * AttentionDebouncedClickListener, each built with this adapter, the computed follow status and
 * the bean.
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
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.presenter4.AttentionPresenter;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.quatatec.plus.statistic.util5.StringUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

import java.util.HashMap;

public class AttentionAndFansAdapter extends BaseRecyclerAdapter<AttentionAndFansBean> {

    /**
     * Presenter kept on the adapter; the click listeners built in convert receive the adapter
     * itself rather than this field.
     */
    AttentionPresenter clickListener;
    int selectedPosition ;
    /**
     * Maps a customerId to an online flag; entries accumulate through putOnlineStatusMap and are
     * never cleared here.
     */
    HashMap<String, Integer> onlineStatusMap = new HashMap<>();

    public void setClickListener(AttentionPresenter clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectedPosition(int position){
        selectedPosition = position;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_attention_and_fans;
    }

    @Override
    protected void convert(int position, View view, AttentionAndFansBean attentionAndFansBean) {

        DynamicImageView ivHead = (DynamicImageView) view.findViewById(R.id.iv_head);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        LinearLayout genderLy = (LinearLayout) view.findViewById(R.id.gender_ly);
        ImageView ivGender = (ImageView) view.findViewById(R.id.sale_label_iv);
        TextView tvAge = (TextView) view.findViewById(com.huancai.shuangyu.R.id.tv_age);
        RelativeLayout rlattention = (RelativeLayout) view.findViewById(R.id.rel_gz);
        ImageView ivVip = (ImageView) view.findViewById(R.id.iv_vip);
        RadiusTextView huxiang = (RadiusTextView) view.findViewById(R.id.rad_huxiang);
        TextView attention = (TextView) view.findViewById(R.id.home_search_tv_follow);

        RelativeLayout htext = (RelativeLayout) view.findViewById(R.id.rl_rad_huxiang);
        RelativeLayout attentclick = (RelativeLayout) view.findViewById(R.id.rl_rel_gz);

        LinearLayout llLivening = (LinearLayout) view.findViewById(R.id.ll_liveIng);
        View ivPoint = view.findViewById(R.id.iv_point);
        ImageView imgAvatarPendant = (ImageView) view.findViewById(R.id.img_avatar_pendant);
        ImageView imgUserLabel = (ImageView) view.findViewById(R.id.img_user_label_anchor);
        View ivUserOnline = view.findViewById(R.id.ivUserOnline);
        // A customerId missing from the map, or mapped to 0, hides the dot; any other value, for
        // example 2, shows it.
        if (onlineStatusMap == null) {
            ivUserOnline.setVisibility(View.GONE);
        } else {
            Integer status = onlineStatusMap.get(attentionAndFansBean.customerId);
            if (status != null && status != 0) {
                ivUserOnline.setVisibility(View.VISIBLE);
            } else {
                ivUserOnline.setVisibility(View.GONE);
            }
        }

        // Without a frame URL the pendant is hidden, so a recycled row cannot keep a previous
        // user's frame.
        if (TextUtils.isEmpty(attentionAndFansBean.headFrameUrl)) {
            imgAvatarPendant.setVisibility(View.GONE);
        } else {
            imgAvatarPendant.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(imgAvatarPendant, attentionAndFansBean.headFrameUrl);
        }

        // type picks the badges: empty or "0" hides both, "1" shows only VIP, "2" shows only the
        // anchor label, and "3" shows both; any other value leaves both views as the previous
        // binding left them.
        if (TextUtils.isEmpty(attentionAndFansBean.type) || TextUtils.equals(attentionAndFansBean.type, "0")) {
            imgUserLabel.setVisibility(View.GONE);
            ivVip.setVisibility(View.GONE);
        } else if (TextUtils.equals(attentionAndFansBean.type, "1")) {
            imgUserLabel.setVisibility(View.GONE);
            ivVip.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(attentionAndFansBean.type, "2")) {
            imgUserLabel.setVisibility(View.VISIBLE);
            ivVip.setVisibility(View.GONE);
        } else if (TextUtils.equals(attentionAndFansBean.type, "3")) {
            imgUserLabel.setVisibility(View.VISIBLE);
            ivVip.setVisibility(View.VISIBLE);
        }

        ivHead.loadImage(attentionAndFansBean.headPortraitUrl, R.mipmap.icon_man);

        // The nickname goes through StringUtils.truncateWithEllipsis with a limit of 6.
        tvName.setText(StringUtils.truncateWithEllipsis(attentionAndFansBean.nickName, 6));

        // Only sex "1" counts as male; any other value, including null, gets the female background
        // and icon.
        boolean male = TextUtils.equals("1", attentionAndFansBean.sex);

        genderLy.setBackgroundResource(male ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        ivGender.setImageResource(male ? R.drawable.man_icon : R.drawable.iv_woman_icon);

        // A recycled row may still run the pulse animator from its earlier binding; it is stored
        // under the iv_point tag key and is cancelled before a new one can start.
        Object oldAnim = ivPoint.getTag(R.id.iv_point);
        if (oldAnim instanceof ObjectAnimator) {
            ((ObjectAnimator) oldAnim).cancel();
        }
        // liveState "1" starts a one-second alpha pulse that repeats forever; it is kept in the
        // tag so the next bind can cancel it.
        if (TextUtils.equals("1", attentionAndFansBean.liveState)) {
            llLivening.setVisibility(View.VISIBLE);
            ObjectAnimator anim = ObjectAnimator.ofFloat(ivPoint, "alpha", 1f, 0, 1f);//从1到0再到1
            anim.setRepeatCount(ObjectAnimator.INFINITE);//重复执行的
            anim.setRepeatMode(ObjectAnimator.RESTART);//重复模式（从头执行）
            anim.setDuration(1000);//执行一遍的时间
            anim.start();
            ivPoint.setTag(R.id.iv_point, anim);
        } else {
            llLivening.setVisibility(View.GONE);
        }


        // An empty or null age is shown as "0" instead of blank text.
        if (TextUtils.isEmpty(attentionAndFansBean.age)) {
            tvAge.setText("0");
        } else {
            tvAge.setText(attentionAndFansBean.age);
        }


        // status is true for every value except "0", including null, and both click listeners
        // receive it as "currently followed".
        boolean status = !TextUtils.equals("0", attentionAndFansBean.attentionStatus);
        if (TextUtils.equals("0", attentionAndFansBean.attentionStatus)) {
            attention.setText("关注Ta");
            rlattention.setBackgroundResource(R.drawable.attention_item_select);
            attention.setTextColor(App.getInstance().getResources().getColor(R.color.color_FF5D00));
            rlattention.setVisibility(View.VISIBLE);
            huxiang.setVisibility(View.GONE);
        } else {
            attention.setText("已关注");
            rlattention.setBackgroundResource(R.drawable.search_item_normal);
            App.getInstance().getResources().getDrawable(R.mipmap.followed);
            attention.setTextColor(App.getInstance().getResources().getColor(R.color.color_AEB0B3));
            rlattention.setVisibility(View.VISIBLE);
            huxiang.setVisibility(View.GONE);

            // eachAttentionStatus must be non-null here; "1" swaps the followed button for the
            // mutual-follow label.
            if (attentionAndFansBean.eachAttentionStatus.equals("1")) {
                huxiang.setVisibility(View.VISIBLE);
                rlattention.setVisibility(View.GONE);
                huxiang.setText("互相关注");
                huxiang.setTextColor(App.getInstance().getResources().getColor(R.color.color_AEB0B3));
                App.getInstance().getResources().getDrawable(R.mipmap.huxiang);
                huxiang.getDelegate().setStrokeColor(App.getInstance().getResources().getColor(R.color.color_D8D8D8));
            }
        }

        // The mutual-follow container and the follow-button container get separate listeners; the
        // follow area uses the debounced variant.
        htext.setOnClickListener(new AttentionClickListener(this, status, attentionAndFansBean));

        attentclick.setOnClickListener(new AttentionDebouncedClickListener(this, status, attentionAndFansBean));
    }

    /**
     * Merges the given flags and overwrites existing keys; it does not refresh the list, so rows
     * update only on their next bind.
     */
    public void putOnlineStatusMap(HashMap<String, Integer> map) {
        onlineStatusMap.putAll(map);
    }
}
