/*
 * Shows a party's details in a dialog that can be cancelled. The constructor inflates
 * dialog_collect_party once, lets ButterKnife fill the annotated view fields from it, and then
 * wires the listeners. bindData later copies a PartyDetailBean into those views. The bean is kept
 * in partyDetail so refreshCollectIcon can redraw the follows button from its isCollect flag, and
 * the follows and userFocusView listeners are each given this dialog. bindData must run before
 * anything calls refreshCollectIcon, because that method reads partyDetail without a null check.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.pick.core.utils.UrlUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.room.display.GradientSvgaLoader;
import com.cybetra.yami.ui.live.utils.PartyHelper;
import com.cybetra.yami.ui.live.widget.GradientTextView;
import com.cybetra.yami.ui.user.bean.PartyDetailBean;

public class CollectPartyDialog extends Dialog {

    @BindView(R.id.iv_party_logo)
    DynamicImageView ivPartyLogo;
    @BindView(com.huancai.shuangyu.R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tv_party_name)
    TextView tvPartyName;
    @BindView(R.id.tv_party_id)
    TextView tvPartyId;
    @BindView(R.id.gradient_tv_id)
    GradientTextView gradientPartyId;
    @BindView(R.id.follows)
    AppCompatImageView follows;
    @BindView(com.huancai.shuangyu.R.id.iv_user_head)
    DynamicImageView ivUserHead;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userSign)
    TextView tvUserSign;
    @BindView(R.id.tv_party_title)
    TextView tvPartyTitle;
    @BindView(R.id.tv_party_content)
    TextView tvPartyContent;
    @BindView(R.id.userFocusView)
    View userFocusView;
    @BindView(R.id.img_special_number)
    ImageView mImgSpecialNumber;
    @BindView(R.id.gradient_tv_id_svga_bg)
    SVGAImageView gradientSvgaImageView;
    PartyDetailBean partyDetail;
    public int dialogMode;
    private final View contentView;
    final PartyHelper partyHelper;

    public CollectPartyDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        // Inflated without a parent; the same view is later passed to setContentView and is the
        // root that ButterKnife searches.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_collect_party, null);
        // Binding must come before initListeners, which dereferences follows, ivClose and
        // userFocusView; those fields stay null until this call fills them.
        ButterKnife.bind(this, contentView);
        partyHelper = new PartyHelper();
        initListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initListeners() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(contentView);
        follows.setOnClickListener(new DelayedStartRunnable(this));
        ivClose.setOnClickListener(view -> dismiss());
        userFocusView.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Package-private so other code in this package can redraw the button after changing
     * partyDetail.isCollect; 0 selects the btn_on drawable and any other value selects the btn_off
     * one.
     */
    final void refreshCollectIcon() {
        if (partyDetail.isCollect == 0) {
            follows.setImageResource(R.drawable.shape_collert_part_dialog_btn_on);
        } else {
            follows.setImageResource(R.drawable.shape_collert_part_dialog_btn_off);
        }
    }

    public void bindData(PartyDetailBean partyDetailBean) {
        // A null bean is ignored, so the dialog keeps whatever an earlier call bound and
        // partyDetail is unchanged.
        if (partyDetailBean == null) {
            return;
        }
        this.partyDetail = partyDetailBean;
        ivPartyLogo.loadImage(partyDetail.imgUrl, R.mipmap.icon_man, R.mipmap.icon_man);
        ivUserHead.loadImage(partyDetail.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
        tvPartyName.setText(partyDetail.roomTitle);
        GradientSvgaLoader.showRoomId(partyDetailBean.dazzleColour, partyDetailBean.colorCoding, partyDetailBean.roomAppId, tvPartyId, gradientPartyId, gradientSvgaImageView);
        refreshCollectIcon();
        tvUserName.setText(UrlUtils.truncate(partyDetail.nickName, 10));
        // TextUtils.isEmpty treats both null and "" as empty, so either case shows the fixed
        // placeholder instead of the signature.
        tvUserSign.setText(TextUtils.isEmpty(partyDetail.signName) ? "ta很懒，什么都没有留下" : UrlUtils.truncate(partyDetail.signName, 16));
        tvPartyTitle.setText(UrlUtils.truncate(partyDetail.roomNoticeTitle, 16));
        tvPartyContent.setText(partyDetail.roomNotice);
        // Lets the notice scroll inside its TextView when the text is taller than the view.
        tvPartyContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setSpecialNumberVisibility(int visibility) {
        // Guards against the field having been cleared by the binding's unbind; the argument is a
        // View visibility constant such as View.GONE.
        if (null != mImgSpecialNumber) {
            mImgSpecialNumber.setVisibility(visibility);
        }
    }
}
