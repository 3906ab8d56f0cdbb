/*
 * Binds each DaVSkillBean to a row with its logo, name, an action button and a status label whose
 * styling depends on auditStatus. The certifying flag controls whether the action button is shown
 * and which wording the under-review label uses. One SkillClickListener per row handles taps on
 * both the row and the button; it reads authMode and authSource from this adapter to decide where
 * to go.
 */
package com.cybetra.yami.ui.user.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.ui.user.bean.DaVSkillBean;

public class DavSkillAdapter extends BaseRecyclerAdapter<DaVSkillBean> {

    /**
     * None of these three fields is read in convert; SkillClickListener reads authMode and
     * authSource, and only authMode 2 together with authSource 2 takes its voice-auth route.
     */
    public int pageState = 0;
    public int authMode = 0;
    public int authSource = 0;

    /**
     * When true, the action button is visible and the under-review label reads "认证中"; when false,
     * the button is hidden and the label reads "修改中".
     */
    private boolean certifying;

    public void setCertifying(boolean certifying) {
        this.certifying = certifying;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_dav_skill;
    }

    /**
     * Returning true allows the row itself to be clicked; convert also attaches its own listener
     * to the row view.
     */
    @Override
    protected boolean isItemClickable() {
        return true;
    }

    @Override
    protected void convert(final int position, View view, final DaVSkillBean skillBean) {
        ViewGroup clItem = view.findViewById(R.id.item_view);
        RadiusImageView skillLogoIv = view.findViewById(R.id.skill_logo_iv);
        TextView skillNameTv = view.findViewById(R.id.skill_name_tv);
        TextView certifyTv = view.findViewById(R.id.action_radius_tv);
        TextView statusTv = view.findViewById(R.id.status_tv);
        ImageLoader2.loadImageWithPlaceholder(skillLogoIv, skillBean.imageUrl, R.drawable.iv_skill_default);
        skillNameTv.setText(skillBean.name);
        String auditStatus = skillBean.auditStatus;
        certifyTv.setVisibility(certifying ? View.VISIBLE : View.GONE);
        // auditStatus "0", "2" and "3" share the same enabled styling. "3" also shows the status
        // text.
        if (TextUtils.equals("0", auditStatus)) {
            certifyTv.setBackgroundResource(R.drawable.shape_sy_button_default_bg);
            skillNameTv.setTextColor(Color.parseColor("#262626"));
            clItem.setBackgroundResource(R.drawable.skill_ffffff_bg);
            statusTv.setVisibility(View.GONE);
            certifyTv.setClickable(true);
            certifyTv.setTextColor(Color.WHITE);
        } else if (TextUtils.equals("1", auditStatus)) {
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText(certifying ? "认证中" : "修改中");
            clItem.setBackgroundColor(Color.parseColor("#F4F6F9"));
            certifyTv.setBackgroundResource(R.drawable.gradient_disable_small_bg);
            certifyTv.setTextColor(Color.parseColor("#ffffff"));
            clItem.setBackgroundResource(R.drawable.skill_f9f9f9_bg);
        } else if (TextUtils.equals("2", auditStatus)) {
            certifyTv.setBackgroundResource(R.drawable.shape_sy_button_default_bg);
            skillNameTv.setTextColor(Color.parseColor("#262626"));
            clItem.setBackgroundResource(R.drawable.skill_ffffff_bg);
            statusTv.setVisibility(View.GONE);
            certifyTv.setClickable(true);
            certifyTv.setTextColor(Color.WHITE);
        } else if (TextUtils.equals("3", auditStatus)) {
            certifyTv.setBackgroundResource(R.drawable.shape_sy_button_default_bg);
            skillNameTv.setTextColor(Color.parseColor("#262626"));
            clItem.setBackgroundResource(R.drawable.skill_ffffff_bg);
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("审核失败");
            certifyTv.setClickable(true);
            certifyTv.setTextColor(Color.WHITE);
        }

        // The listener captures auditStatus as it is at bind time, and the same instance serves
        // the row and the button.
        SkillClickListener onClickListener = new SkillClickListener(this, skillBean, auditStatus);
        view.setOnClickListener(onClickListener);
        certifyTv.setOnClickListener(onClickListener);
    }
}
