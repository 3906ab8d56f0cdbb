/*
 * Binds one wish slot of an editable list. A slot without giftBaseNo shows a placeholder. An open
 * wish shows its gift, progress and a give button; a finished wish shows who fulfilled it next to
 * the gift. For a non-empty slot, the reward area is filled according to awardType. Each of the
 * first three slots also gets a corner label chosen by position and finish state. A
 * WishActionListener can be stored through setListener.
 */
package com.cybetra.yami.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.ui.live.model.WishListBean;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import java.util.List;

public class UserWishEditAdapter extends BaseRecycleAdapter<WishListBean>{

    @Override
    protected void onBindItem(int position, View layout, final WishListBean r) {
        ConstraintLayout hasData = layout.findViewById(R.id.lay_has_data);
        ImageView hasNoData = layout.findViewById(R.id.hasNoData);
        // The reward views are only updated inside the non-empty branch, so in an empty slot they
        // keep whatever a recycled row last showed, hidden under the GONE container.
        if (TextUtils.isEmpty(r.giftBaseNo)) {
            hasNoData.setVisibility(View.VISIBLE);
            hasData.setVisibility(View.GONE);
        } else {
            hasNoData.setVisibility(View.GONE);
            hasData.setVisibility(View.VISIBLE);

            TextView give = layout.findViewById(R.id.give);

            ImageView bgImg = layout.findViewById(com.huancai.shuangyu.R.id.bg_img);
            ImageView giftImage = layout.findViewById(com.huancai.shuangyu.R.id.gift_image);

            TextView giftName =  layout.findViewById(R.id.gift_name);
            DynamicImageView header =  layout.findViewById(R.id.header);

            ConstraintLayout layWish2 =  layout.findViewById(R.id.lay_wish2);
            // Only finishState 0 takes the open branch; any other value is shown as finished,
            // while the corner label below checks for exactly 1.
            if (r.finishState == 0){//未完成
                give.setVisibility(View.VISIBLE);
                // The listener is rebuilt on each bind from this adapter and the current wish, so
                // a recycled row gives for the wish it now shows.
                give.setOnClickListener(new GiveGiftClickListener(this, r));

                bgImg.setVisibility(View.VISIBLE);
                giftImage.setVisibility(View.VISIBLE);
                ImageLoader.load(giftImage,r.giftStaticIcon);

                // With 2 of 5 sent, the name reads gift(2/5) and the button reads 继续赠送. With none
                // sent, it reads gift*5 and the button reads 赠送.
                if (r.sendGiftCount > 0){//部分完成
                    giftName.setText(r.giftName+"("+r.sendGiftCount+"/"+r.giftCount+")");
                    give.setText("继续赠送");
                }else { //未完成
                    giftName.setText(r.giftName+"*"+r.giftCount);
                    give.setText("赠送");
                }
                header.setVisibility(View.GONE);
                layWish2.setVisibility(View.GONE);
            }else {//已完成
                give.setVisibility(View.GONE);
                // INVISIBLE hides the background but keeps its space in the constraint layout.
                bgImg.setVisibility(View.INVISIBLE);
                giftImage.setVisibility(View.GONE);
                giftName.setText(r.finishUserNickName);
                header.setVisibility(View.VISIBLE);
                header.loadImage(r.finishUserHeadPortraitUrl,R.mipmap.iv_launcher,R.mipmap.iv_launcher);

                layWish2.setVisibility(View.VISIBLE);
                ImageView giftImage2 =  layout.findViewById(R.id.gift_image2);
                ImageLoader.load(giftImage2,r.giftStaticIcon);

                TextView giftName2 =  layout.findViewById(R.id.gift_name2);
                giftName2.setText(r.giftName+"*"+r.giftCount);
            }
            // 奖励部分
            ImageView ivRewardImage = layout.findViewById(R.id.reward_image);
            SVGAImageView ivSvga = layout.findViewById(R.id.svgView);
            ImageView rewardBg = layout.findViewById(R.id.reward_bg);
            TextView rewardName = layout.findViewById(R.id.reward_name);
            TextView rewardType = layout.findViewById(R.id.rewardType);

            if (!TextUtils.isEmpty(r.awardType)){
                //1 鱼翅   2 装扮   3 礼物
                rewardBg.setVisibility(View.VISIBLE);
                rewardName.setVisibility(View.VISIBLE);
                rewardType.setVisibility(View.VISIBLE);

                // Type 1 always uses a bundled image. Other types use the award icon URL, and no
                // image at all when that URL is empty.
                if (r.awardType.equals("1")){//鱼翅
                    ivRewardImage.setVisibility(View.VISIBLE);
                    ivSvga.setVisibility(View.GONE);
                    ivRewardImage.setImageResource(R.mipmap.hongyinfu);
                }else {
                    if (!TextUtils.isEmpty(r.awardGiftStaticIcon)){

                        // .svga URLs are played through ParserSvga in the SVGA view. Any other URL
                        // is loaded as a bitmap by Glide into an AwardImageTarget built with this
                        // adapter and the image view.
                        if (r.awardGiftStaticIcon.endsWith(".svga")) {
                            ivSvga.setVisibility(View.VISIBLE);
                            ivRewardImage.setVisibility(View.GONE);
                            ivSvga.setClearFromWindow(true);
                            ivSvga.setClearsAfterStop(false);
                            ParserSvga parserSvga = new ParserSvga(layout.getContext());
                            parserSvga.loadSvga(r.awardGiftStaticIcon,ivSvga,false);
                        } else {
                            ivSvga.setVisibility(View.GONE);
                            ivRewardImage.setVisibility(View.VISIBLE);
                            Glide.with(layout.getContext()).asBitmap().load(r.awardGiftStaticIcon).into(new AwardImageTarget(this,ivRewardImage,ivRewardImage));
                        }
                    }else {
                        ivSvga.setVisibility(View.GONE);
                        ivRewardImage.setVisibility(View.GONE);
                    }
                }

                // Maps 1, 2 and 3 to their type names; any other non-empty value gives an empty
                // type text.
                rewardType.setText(r.awardType.equals("1") ? "鱼翅" : (r.awardType.equals("2") ? "装扮" : (r.awardType.equals("3")) ? "礼物" : ""));

                if (r.awardType.equals("1")){
                    // Type 1 shows the formatted consumeAmount; other types show the award gift
                    // name and count, such as name*3.
                    rewardName.setText("鱼翅*" + NumberFormatUtils.format(r.consumeAmount.longValue()));
                }else {
                    rewardName.setText(r.awardGiftName + "*" + r.awardCount);
                }

                rewardName.setSelected(true);
            }else {
                rewardType.setVisibility(View.GONE);
                rewardBg.setVisibility(View.GONE);
                ivRewardImage.setVisibility(View.GONE);
                ivSvga.setVisibility(View.GONE);
                rewardName.setVisibility(View.GONE);
            }

        }
        ImageView wishLable = layout.findViewById(R.id.wish_lable);

        // Only positions 0 to 2 set a label, and every wish with finishState 1 gets the shared
        // finished image. At position 3 or higher the label view is left untouched.
        switch (position){
            case 0:
                wishLable.setImageResource(r.finishState == 1 ? R.drawable.icon_wish_lable_oneiromancy:R.drawable.icon_wish_lable1);
                break;

            case 1:
                wishLable.setImageResource(r.finishState == 1? R.drawable.icon_wish_lable_oneiromancy:R.drawable.icon_wish_lable2);
                break;
            case 2:
                wishLable.setImageResource(r.finishState == 1? R.drawable.icon_wish_lable_oneiromancy:R.drawable.icon_wish_lable3);
                break;

        }

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.user_wish_edit_item;
    }
    WishActionListener listener;
    public void setListener(WishActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for adding a wish, picking a single wish, and handing back the edited list.
     */
    public interface WishActionListener{
        void onAddClicked();
        void onWishClicked(WishListBean wishListBean);
        /** The wishes as the editor (SetWishDialogFragment) left them. */
        void onEditComplete(List<WishListBean> listData);
    }
}
