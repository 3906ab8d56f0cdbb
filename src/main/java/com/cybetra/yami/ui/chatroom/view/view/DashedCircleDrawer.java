/*
 * Draws a thin white dashed ring around a guide highlight, centred in the rectangle the guide
 * library passes in.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

class DashedCircleDrawer implements OnHighlightDrewListener {

   final ChatRoomBottomView bottomView;

    DashedCircleDrawer(ChatRoomBottomView view) {
        bottomView = view;
    }

    @Override
    public void onHighlightDrew(Canvas canvas, RectF rectF) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        // Dashes and gaps are 10 pixels each, starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        // The radius is half the width, so a 100-pixel-wide rectangle gets a 50-pixel radius; the
        // height is not used, so the ring matches only the width.
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2, paint);
    }
}
