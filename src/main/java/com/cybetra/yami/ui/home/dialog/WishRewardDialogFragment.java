/*
 * Shows a full-screen result dialog for a wish message passed in the arguments. initView switches
 * on the award state. State 1 shows the reward card with the gift given and what was returned: a
 * fixed image and formatted amount when awardType is "1", otherwise the award gift's icon, name
 * and count. Any other state shows only the gift with a completion line. The close icon and
 * confirm button both dismiss the dialog, and outside touches do not.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.im.messagebean.MessageWishBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

public class WishRewardDialogFragment extends BaseDialogFragment {

    @BindView(com.huancai.shuangyu.R.id.iv_close)
    ImageView mClose;
    @BindView(com.huancai.shuangyu.R.id.name)
    TextView mName;
    @BindView(cn.udesk.R.id.title)
    TextView mTitle;
    @BindView(R.id.title2)
    TextView mTitle2;
    @BindView(R.id.tips)
    TextView mTips;
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.reward_name)
    TextView mRewardName;
    @BindView(com.huancai.shuangyu.R.id.sure)
    TextView mSure;
    @BindView(R.id.lay_has_reward)
    LinearLayout lay_has_reward;
    @BindView(R.id.wish_reward_bg)
    ImageView wish_reward_bg;

    private MessageWishBean wishBean;

    /**
     * The bean goes into the Bundle as a Serializable and is read back under the same key in
     * handleArguments.
     */
    public static WishRewardDialogFragment newInstance(MessageWishBean bean) {

        Bundle bundle = new Bundle();

        WishRewardDialogFragment fragment = new WishRewardDialogFragment();
        bundle.putSerializable("messageWishBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_wish_reward;
    }


    @Override
    public void handleArguments(Bundle arguments) {
        if (arguments != null) {
            wishBean = (MessageWishBean) arguments.getSerializable("messageWishBean");
        }
    }

    @Override
    protected void initData() {
        context = getContext();
    }

    @Override
    protected void initListener2() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized to the full screen width and height, and outside touches are ignored
        // so only the two buttons close it.
        getDialog().getWindow().setLayout(DensityUtils.getScreenWidth(getContext()), DensityUtils.getScreenHeight(getContext()));
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView(View view) {
        // With no bean the layout keeps its defaults and only the buttons are wired.
        if (null != wishBean) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) wish_reward_bg.getLayoutParams();
            if (wishBean.getAwardAddState() == 1) {
                wish_reward_bg.setImageResource(R.drawable.icon_wish_reward_bg);
                // The card is 272dp tall in this state and 254dp in the other; the height is set
                // on the params and applied after the branch.
                layoutParams.height = DensityUtils.dp2px(272);
                lay_has_reward.setVisibility(View.VISIBLE);
                mTitle.setText(wishBean.getGiftName() + "*" +wishBean.getGiftCount());
                mTitle2.setVisibility(View.GONE);
                // awardType is compared as a string here and must be non-null in this state.
                if (wishBean.awardType.equals("1")){
                    mImage.setImageResource(R.mipmap.hongyinfu);
                }else{
                    ImageLoader.loadImage(mImage, wishBean.getAwardGiftStaticIcon());
                }
                ImageLoader.loadImage(mIcon, wishBean.getGiftStaticIcon());
                if (wishBean.awardType.equals("1")){
                    mRewardName.setText("鱼翅*" + NumberFormatUtils.formatAmount(wishBean.getConsumeAmount()));
                }else {
                    mRewardName.setText(wishBean.getAwardGiftName() + "*" + wishBean.getAwardCount());
                }

                mTips.setVisibility(View.VISIBLE);
                // Room type 1 uses a fixed anchor label and type 2 uses the nickname; other types
                // keep the layout's text.
                if (wishBean.getRoomType() == 1) {
                    mName.setText("主播");
                } else if (wishBean.getRoomType() == 2) {
                    mName.setText("" + wishBean.getNickName());
                }
            } else {
                wish_reward_bg.setImageResource(R.drawable.icon_wish_gift_bg);
                layoutParams.height = DensityUtils.dp2px(254);
                // INVISIBLE, not GONE, keeps the reward block's space, so the card's inner layout
                // does not shift.
                lay_has_reward.setVisibility(View.INVISIBLE);
                mTitle2.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mImage, wishBean.getGiftStaticIcon());
                mRewardName.setText("" + wishBean.getGiftName());
                mTips.setVisibility(View.GONE);

                // As above, only room types 1 and 2 set the completion line.
                if (wishBean.getRoomType() == 1) {
                    mTitle2.setText("成功帮助主播完成心愿");
                } else if (wishBean.getRoomType() == 2) {
                    mTitle2.setText("成功帮助" + wishBean.getNickName() + "完成心愿");
                }

            }
            wish_reward_bg.setLayoutParams(layoutParams);
        }


        // Both taps dismiss while allowing state loss, so a tap after the host saved its state
        // does not throw.
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }
}
