/*
 * Builds a rank share card off-screen and captures it as a bitmap. shareRankImage inflates the
 * layout with no parent, fills in rank, avatar and name, then forces a fixed size by measuring
 * with EXACTLY specs and laying it out, since a detached view has no size of its own. It then
 * posts a CaptureTask on the caller's handler, which calls captureViewBitmap and sends the bitmap
 * back to that handler.
 */
package com.quatatec.plus.statistic.bombcat3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.lib_component_bombcat.R;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.gift2.TextHelper;

public class ShareBitmapHelper {

    /**
     * Needs a non-zero width and height, because Bitmap.createBitmap rejects 0; the view must
     * already be measured and laid out. The layout call pins it at the origin with its current
     * size before drawing into the ARGB_8888 canvas.
     */
    static Bitmap captureViewBitmap(View contentView) {
        int contentWidth = contentView.getWidth();
        int contentHeight = contentView.getHeight();
        Bitmap captureBitmap  = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(captureBitmap);
        contentView.layout(0, 0, contentWidth, contentHeight);
        contentView.draw(canvas);
        return captureBitmap;
    }

    /**
     * 排名分享图
     */
    public static void shareRankImage(Context context, String imgUrl, String name, String rankNum, Handler shareHandler) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            View shareView = inflater.inflate(R.layout.bombcat_share_bitmap_layout, null);
            TextView tvRank = shareView.findViewById(R.id.tvRank);
            CircleImageView ivAvatar = shareView.findViewById(R.id.iv_avatar);
            TextView tvName = shareView.findViewById(R.id.tvNickName);
            // rankNum is inserted as given, e.g. "3" yields 第3名.
            tvRank.setText("第" + rankNum + "名");

            ImageLoader.loadImage(ivAvatar, imgUrl, 0, 0,120);
            tvName.setText(TextHelper.removeLineBreaks(name));

            int width = DensityUtils.dp2px(context, 277);
            int height = DensityUtils.dp2px(context, 392);

            shareView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            shareView.measure(widthSpec, heightSpec);
            shareView.layout(0,0, width, height);

            // The capture runs 150 ms later on the handler's thread, so the bitmap shows the view
            // as it stands then. A failure inside this try skips the post and the handler gets no
            // message; errors during the later capture fall outside this catch.
            shareHandler.postDelayed(new CaptureTask(shareView, shareHandler), 150);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
