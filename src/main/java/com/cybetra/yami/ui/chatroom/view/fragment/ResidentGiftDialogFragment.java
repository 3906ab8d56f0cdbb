/*
 * Small dialog that shows one ResidentGiftBean passed to newInstance. The bean travels in the
 * argument bundle as a Serializable. initListener2 reads it back and fills the gift icon, name,
 * price, avatar and nickname views, then gives the send label a SendClickListener bound to this
 * fragment. The window is 220 dp wide and wraps its height.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.quatatec.lib_component_common.bean.ResidentGiftBean;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;

public class ResidentGiftDialogFragment extends BaseDialogFragment {


    @BindView(R.id.iv_gift)
    ImageView mIvGift;
    @BindView(R.id.tv_gift_name)
    TextView mTvGiftName;
    @BindView(com.huancai.shuangyu.R.id.tv_gift_price)
    TextView mTvGiftPrice;
    @BindView(R.id.iv_user_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_nick)
    TextView mTvNick;
    @BindView(R.id.tv_send)
    TextView mTvSend;

    private ResidentGiftBean giftBean;

    /**
     * Keeping the bean in the arguments lets it be restored when the framework recreates the
     * fragment.
     */
    public static ResidentGiftDialogFragment newInstance(ResidentGiftBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("ResidentGiftBean", bean);
        ResidentGiftDialogFragment dialogFragment = new ResidentGiftDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_resident_gift_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window exists by then; dpToPx converts 220 dp for the
        // screen's density.
        getDialog().getWindow().setLayout(DensityUtils.dpToPx(220), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initListener2() {
        // With no arguments or no bean, the views keep their layout defaults, but the send
        // listener is attached either way.
        if (getArguments() != null) {
            giftBean = (ResidentGiftBean) getArguments().getSerializable("ResidentGiftBean");
            if (giftBean != null) {
                ImageLoader.load(mIvGift, giftBean.getStaticIcon());
                mTvGiftName.setText(giftBean.getGiftName());
                mTvGiftPrice.setText(giftBean.getGiftPrice());
                ImageLoader.load(mIvAvatar, giftBean.getHeadImgUrl());
                mTvNick.setText(giftBean.getNickName());
            }
        }

        mTvSend.setOnClickListener(new SendClickListener(this));
    }
}
