/*
 * Dialog showing a party room and its host: logo, name, id, type label and notice, plus the host's
 * avatar, nickname and signature. It also has a collect button whose look follows the party's
 * isCollect value. The constructor inflates the layout without a parent, binds the views, then
 * sets the content view and click handlers. setParty fills everything from a PartyDetailBean, and
 * it must run before updateCollectState is used, because that method reads the stored party. Taps
 * on the collect button and on the user area go to separate listener classes that receive the
 * dialog.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.StringUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.live.utils.FocusRequester;
import com.cybetra.yami.ui.user.bean.PartyDetailBean;

public class CollectPartyDialog extends Dialog {
    @BindView(R.id.tv_roomer)
    TextView tvRoomer;
    @BindView(R.id.tv_party_title)
    TextView tvPartyTitle;
    @BindView(R.id.tv_party_content)
    TextView tvPartyContent;
    @BindView(R.id.iv_party_logo)
    ImageView ivPartyLogo;
    @BindView(R.id.tv_party_name)
    TextView tvPartyName;
    @BindView(R.id.tv_party_id)
    TextView tvPartyId;
    @BindView(R.id.tv_party_type)
    TextView tvPartyType;
    @BindView(R.id.tv_party_ad)
    TextView tvPartyAd;
    @BindView(R.id.tv_title_dialog)
    TextView tvTitleDialog;
    @BindView(R.id.ivFollows)
    ImageView ivFollows;
    @BindView(R.id.tvFollows)
    TextView tvFollows;
    @BindView(R.id.follows)
    LinearLayout follows;
    @BindView(com.huancai.shuangyu.R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userSign)
    TextView tvUserSign;
    @BindView(com.huancai.shuangyu.R.id.iv_user_head)
    DynamicImageView ivUserHead;
    @BindView(R.id.userFocusView)
    View userFocusView;
    @BindView(R.id.vLine1)
    View vLine1;
    @BindView(R.id.vLine2)
    View vLine2;
    @BindView(R.id.img_special_number)
    ImageView mImgSpecialNumber;

    PartyDetailBean party;
    private final View rootView;
    final FocusRequester partyHelper;

    public CollectPartyDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
        // Inflated with a null root because the view is handed to setContentView afterwards, so
        // the root's layout params are not applied by this inflate.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_collect_party, null);
        // Binding must come before initViews, which sets listeners on the bound follows, ivClose
        // and userFocusView fields.
        ButterKnife.bind(this, rootView);
        partyHelper = new FocusRequester();
        initViews();
    }

    private void initViews() {
        setCancelable(true);
        // The dialog also closes on back press and on a tap outside it, besides the close icon.
        setCanceledOnTouchOutside(true);
        setContentView(rootView);
        follows.setOnClickListener(new CollectPartyClickListener(this));
        ivClose.setOnClickListener(v -> dismiss());
        userFocusView.setOnClickListener(new CollectPartyDialogClickListener(this));
    }

    final void updateCollectState() {
        // A value of 0 shows the icon with a gradient background; any other value hides the icon
        // and uses a solid fill. Both use a 20dp corner radius converted to pixels for the current
        // density.
        if (party.isCollect == 0) {
            ivFollows.setVisibility(View.VISIBLE);
            tvFollows.setText("");
            follows.setBackground(
                    DrawableUtils.createGradientRoundRect(DensityUtils.dpToPx(getContext(), 20), "", ""));
        } else {
            ivFollows.setVisibility(View.GONE);
            tvFollows.setText("");
            follows.setBackground(
                    DrawableUtils.createSolidRoundRectFromHex("", DensityUtils.dpToPx(getContext(), 20)));
        }
    }

    public void setParty(PartyDetailBean party) {
        // A null bean is ignored, and the previously shown party stays on screen.
        if (party == null) return;
        this.party = party;
        ImageLoader.loadWithPlaceholderAndSize(ivPartyLogo, this.party.imgUrl, R.mipmap.icon_man, R.mipmap.icon_man);
        ivUserHead.loadImage(this.party.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
        // Names pass a limit of 10 to truncateWithEllipsis, while the signature and notice title
        // pass 16. The notice body is set in full and scrolls inside its TextView through
        // ScrollingMovementMethod.
        tvPartyName.setText(StringUtils.truncateWithEllipsis(this.party.roomTitle, 10));
        tvPartyId.setText(this.party.roomAppId);
        tvPartyType.setText(this.party.chatTypeName);
        tvPartyType.setBackground(DrawableUtils.createGradientDrawable(getContext(), this.party.labelLeftColor, party.labelRightColor));
        updateCollectState();
        tvUserName.setText(StringUtils.truncateWithEllipsis(this.party.nickName, 10));
        // An empty or null signature skips truncation and shows a fixed text instead.
        tvUserSign.setText(TextUtils.isEmpty(this.party.signName) ? "" : StringUtils.truncateWithEllipsis(this.party.signName, 16));
        tvPartyTitle.setText(StringUtils.truncateWithEllipsis(this.party.roomNoticeTitle, 16));
        tvPartyContent.setText(this.party.roomNotice);
        tvPartyContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    public void setSpecialNumberVisibility(int visibility) {
        if (null != mImgSpecialNumber) {
            mImgSpecialNumber.setVisibility(visibility);
        }
    }
}
