/*
 * Binds one blocked-user row per BlackUserBean. The sex code picks the avatar placeholder, the
 * label background and the icon. The customer level is always shown, while the live-level block
 * and the anchor badge appear only when their status value is 2. The avatar and remove button each
 * get a per-row listener that carries the row's bean, and the add time is formatted through the
 * owning BlackListActivity, which the listeners also reach through this adapter.
 */
package com.cybetra.yami.ui.msg.activity;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.msg.bean.BlackUserBean;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

class BlackUserAdapter extends BaseQuickAdapter<BlackUserBean, BaseViewHolder> {
    /**
     * Held so rows can format times and read resources, and so the row listeners can reach the
     * activity's presenter.
     */
    final BlackListActivity activity;

    /**
     * The int is the item layout resource passed on to BaseQuickAdapter.
     */
    BlackUserAdapter(BlackListActivity blackListActivity, int i) {
        super(i);
        this.activity = blackListActivity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlackUserBean blackUserBean) {
        // Only the exact string "1" counts as male; null, empty or any other code falls to the
        // female resources below.
        boolean isMan = TextUtils.equals("1", blackUserBean.sex);
        CircleImageView circleImageView = (CircleImageView) baseViewHolder.getView(R.id.img_avatar);
        // Both resource arguments resolve the same way, the male icon for "1" and the female icon
        // otherwise; 90 is passed through to the loader unchanged.
        ImageLoader. loadResized(circleImageView,blackUserBean.headPortraitUrl,
                !isMan? R.mipmap.icon_woman : R.mipmap.icon_man,
                isMan?  R.mipmap.icon_man: R.mipmap.icon_woman, 90);

        // A new listener is made on each bind, so a recycled row opens the bean it currently
        // shows, not the one it showed before.
        circleImageView.setOnClickListener(new BlackUserAvatarClickListener(this, blackUserBean));
        ((TextView) baseViewHolder.getView(R.id.nick_name_tv)).setText("" + blackUserBean.nickName);
        LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.sex_ly);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.sex_iv);
        TextView textView = (TextView) baseViewHolder.getView(R.id.sex_tv);
        linearLayout.setBackgroundResource(isMan ?  R.drawable.man_label_bg: R.drawable.weman_label_bg);
        imageView.setImageResource(isMan? R.drawable.man_icon:R.drawable.iv_woman_icon);
        textView.setText(blackUserBean.age+"");
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.live_label_iv);
        ImageView imageView3 = (ImageView) baseViewHolder.getView(R.id.anchor_label_iv);
        LinearLayout linearLayout2 = (LinearLayout) baseViewHolder.getView(R.id.live_level_ly);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.live_level_tv);
        LinearLayout likeLevelLy = (LinearLayout) baseViewHolder.getView(R.id.user_level_ly);
        TextView likeLevelTv = (TextView) baseViewHolder.getView(R.id.user_level_tv);
        // The customer level is shown for every row whatever the live or anchor status, and the
        // same number picks the badge background.
        int likeLevel = blackUserBean.customerLevel;
        likeLevelLy.setBackground(UserViewUtils.getUserLevelBackground(likeLevel));
        likeLevelTv.setText(String.valueOf(likeLevel));
        // Both flags compare against 2, so any other value, including 0, hides the related views.
        boolean isLive = blackUserBean.anchorStatus == 2;
        boolean isAnchor = blackUserBean.vstatus == 2;
        // Each branch sets visibility explicitly, so a row recycled from a live user stops showing
        // the live-level block.
        if (isLive) {
            imageView2.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);
            int anchorLevel = blackUserBean.anchorLevel;
            Resources resources = activity.getResources();
            if (resources != null) {
                linearLayout2.setBackground(UserViewUtils.getAnchorLevelBackground(anchorLevel));
                textView2.setText(String.valueOf(anchorLevel));
            }
        } else {
            imageView2.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.GONE);
            textView2.setVisibility(View.GONE);
        }
        if (isAnchor) {
            imageView3.setVisibility(View.VISIBLE);
        } else {
            imageView3.setVisibility(View.GONE);
        }
        ((TextView) baseViewHolder.getView(R.id.add_time_tv)).setText(activity.formatTimestampString(blackUserBean.createTime));
        // The remove listener carries this bean, so the confirm dialog acts on the row that was
        // tapped.
        baseViewHolder.getView(R.id.remove_from_list_tv).setOnClickListener(new BlackUserRemoveClickListener(this, blackUserBean));
    }
}
