/*
 * Receives the merged-gift icon from MergeGiftImageLoader and fills the owning MergeGiftViewHolder
 * with the sender avatar and a span. The span holds the receiver name, the inline gift icon and a
 * count suffix built by text. The holder, message and presenter callback are captured at
 * construction, so a result that arrives later still applies to them.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageMergeGiftBean;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.cybetra.yami.ui.live.im.utils.MergeGiftImageLoader;

class GiftMergeCallback implements MergeGiftImageLoader.MergeGiftCallback{
    final BaseBean bean;
    final MergeGiftViewHolder holder;
    final LiveRoomContract.LiveRoomPresenterView callback;
    GiftMergeCallback(MergeGiftViewHolder mergeGiftViewHolder, BaseBean message, LiveRoomContract.LiveRoomPresenterView callback) {
        this.holder = mergeGiftViewHolder;
        this.bean = message;
        this.callback = callback;
    }

    @Override
    public void onGiftImageReady(MessageMergeGiftBean mMergeGiftBean, Drawable mDrawable, boolean mIsSendScreen) {
        // A null drawable leaves the row untouched. The cast requires a BitmapDrawable; any other
        // drawable, like any exception in this block, is swallowed and the row keeps its earlier
        // content.
        if (mDrawable != null) {
            try {
                Bitmap bitmap = ((BitmapDrawable) mDrawable).getBitmap();
                // A recycled bitmap cannot be drawn in the image span, so the whole update is
                // skipped, avatar included.
                if (bitmap.isRecycled())
                    return;
                holder.userHead.setUserHead(bean.getSendUser(), callback);
                holder.contentView.setText(text(mMergeGiftBean, bitmap, mIsSendScreen));
            }catch (Exception e){
            }
        }
    }

    /** The row text: 赠送给<receiver> [gift] with the gift won (sent to the screen) or the count and combo. */
    static CharSequence text(MessageMergeGiftBean mMergeGiftBean, Bitmap bitmap, boolean mIsSendScreen) {
        SpanUtils sbTitle = new SpanUtils();
        if (mIsSendScreen) {
            sbTitle.append((CharSequence) ("赠送给" + mMergeGiftBean.receiveNickName + " ")).appendImage(bitmap)
                    .append((CharSequence) " x1,获得").append((CharSequence) mMergeGiftBean.giftName).setForegroundColor(Color.parseColor("#FFD514"))
                    .append((CharSequence) (" x" + mMergeGiftBean.giftNum));
        } else {
            String number;
            // Worked examples: giftNum 3 with bannerCount 5 gives " x3 5连击"; giftNum 1 with
            // bannerCount 5 gives " x5"; bannerCount 1 with giftNum 3 gives " x3".
            if (mMergeGiftBean.bannerCount > 1) {
                number = mMergeGiftBean.giftNum > 1 ? " x" + mMergeGiftBean.giftNum + " "
                        + mMergeGiftBean.bannerCount + "连击" :
                        " x" + mMergeGiftBean.bannerCount;
            } else {
                number = " x" + mMergeGiftBean.giftNum;
            }
            sbTitle.append((CharSequence) ("赠送给" + mMergeGiftBean.receiveNickName + " ")).appendImage(bitmap)
                    .append((CharSequence) number);
        }
        return sbTitle.create();
    }
}
