/*
 * Draws each cell of a room "more" grid from a RoomMoreBean. It picks the icon and text colour
 * from the selection state, the inner padding from the item's position and name, and which
 * red-point view to show. An item named "娱乐" with an .svga URL hides its static icon and plays an
 * animation instead. That animation goes through a single SVGAPlayUtil, which the adapter creates
 * once and reuses for every matching cell.
 */
package com.cybetra.yami.ui.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.libalum.shortvideo.util.DpUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;
import com.cybetra.yami.ui.live.utils.SVGAPlayUtil;

import java.util.List;

public class AudienceMoreAdapter extends BaseQuickAdapter<RoomMoreBean, BaseViewHolder> {
    public AudienceMoreAdapter(int layoutResId, @Nullable List<RoomMoreBean> data, Context mContext) {
        super(layoutResId, data);
        // The padding is converted from 9dp to pixels once here, using the context that is passed
        // in.
        this.padding = DpUtils.dp2px(mContext, 9);
        this.spacing = DpUtils.dp2px(mContext, 0);
    }

    int padding;
    private int spacing;

    @Override
    protected void convert(BaseViewHolder helper, RoomMoreBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // Both branches set the same background. Only the icon resource and the text colour, white
        // or white50, depend on isSelect.
        if (item.isSelect) {
            imageView.setImageResource(item.selectIcon);
            imageView.setBackgroundResource(R.drawable.shape_chat_room_btn_bg_w_25);
            helper.setTextColor(com.huancai.shuangyu.R.id.tv_text, mContext.getResources().getColor(R.color.white));
        } else {
            imageView.setImageResource(item.icon);
            imageView.setBackgroundResource(R.drawable.shape_chat_room_btn_bg_w_25);
            helper.setTextColor(com.huancai.shuangyu.R.id.tv_text, mContext.getResources().getColor(R.color.white50));
        }


        // Positions below 10 always get padding. From 10 up, only the two named items and the
        // listed positions get padding, and all others have it reset to zero. For example,
        // position 25 with any other name gets padding 0, and position 28 gets 9dp.
        if(item.position >= 10){
            if(TextUtils.equals("私聊", item.name) || TextUtils.equals("娱乐", item.name)){
                imageView.setPadding(padding, padding, padding, padding);
            }else{

                if(item.position == 28 || item.position == 29 || item.position == 30 || item.position == 31
                        || item.position == 21 || item.position == 32 || item.position == 33 || item.position == 34
                        || item.position == 22 || item.position == 36 || item.position == 23){

                    imageView.setPadding(padding, padding, padding, padding);
                }else
                    imageView.setPadding(0, 0, 0, 0);
            }
        }else{
            imageView.setPadding(padding, padding, padding, padding);
        }

        helper.setText(com.huancai.shuangyu.R.id.tv_text, item.name);
        // Items named "狼人派对" or "娱乐", and items at position 14 or 11, use news_msg_view with their
        // own drawable. All other items use live_news_msg_view. The other view is always hidden,
        // so a recycled cell keeps no stale dot.
        if (TextUtils.equals(item.name, "狼人派对") || TextUtils.equals(item.name, "娱乐") || item.position == 14 || item.position == 11) {
            helper.setImageResource(R.id.news_msg_view, item.redPointResId);
            helper.setVisible(R.id.news_msg_view, item.isShowRedPoint);
            helper.setVisible(R.id.live_news_msg_view, false);
        } else {
            helper.setVisible(R.id.news_msg_view, false);
            helper.setVisible(R.id.live_news_msg_view, item.isShowRedPoint);
        }

        // The else branch brings the static icon back, so a recycled cell that once showed an
        // animation looks normal again.
        if(TextUtils.equals(item.name, "娱乐") && !TextUtils.isEmpty(item.gameSvgaUrl) && item.gameSvgaUrl.endsWith(".svga")){
            helper.setVisible(R.id.iv_image, false);
            helper.setVisible(R.id.game_svg, true);
            // The helper is created lazily on the first matching cell. Later matching cells call
            // setView to point it at their own game_svg view before load is called.
            if(svgaHelper == null){
                svgaHelper = new SVGAPlayUtil(mContext, helper.getView(R.id.game_svg));
            }else{
                svgaHelper.setView(helper.getView(R.id.game_svg));
            }
            svgaHelper.load(item.gameSvgaUrl);
            svgaHelper.setLoops(-1);
        }else{
            helper.setVisible(R.id.iv_image, true);
            helper.setVisible(R.id.game_svg, false);
        }

    }

    /**
     * This field is public, so code outside the adapter can reach it. It stays null until an
     * animated item has been bound.
     */
    public SVGAPlayUtil svgaHelper;
}
