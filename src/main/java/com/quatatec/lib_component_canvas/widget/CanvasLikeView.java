/*
 * Shows a vertical stack of like notices anchored to the bottom edge. Each showLikeView call
 * inflates a row with the count, avatar and nickname and appends it last. It also posts a message
 * that LikeRemovalHandler handles three seconds later by removing child 0, so rows leave in the
 * order they arrived. Pending removals are dropped when the view detaches.
 */
package com.quatatec.lib_component_canvas.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quatatec.lib_component_canvas.R;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.gift2.TextHelper;

public class CanvasLikeView extends LinearLayout {


    public CanvasLikeView(Context context) {
        this(context, null);
    }

    public CanvasLikeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanvasLikeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // Bottom gravity keeps the stack against the lower edge, with the newest row lowest.
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

    public void showLikeView(int count, String nickname, String headImgUrl) {
        try {
            View view = View.inflate(getContext(), R.layout.canvas_view_like, null);
            addView(view);
            TextView textView = view.findViewById(R.id.tvCount);
            TextView tvLikeNickName = view.findViewById(R.id.tvLikeNickName);
            ImageView ivHead = view.findViewById(R.id.iv_like_avatar);

            textView.setText(count + "");
            ImageLoader.loadImage(ivHead, headImgUrl, 0, 0, 138);
            tvLikeNickName.setText(TextHelper.truncateByWidth(TextHelper.removeLineBreaks(nickname), 8));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // remove the oldest like view after a delay
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * Built during field initialization, which runs before the constructor body, and bound to the
     * main looper, so each removal runs on the UI thread.
     */
    Handler handler = new LikeRemovalHandler(this, Looper.getMainLooper());


    @Override
    protected void onDetachedFromWindow() {
        if(handler!= null){
            // A null token drops every queued removal, so rows already shown are not removed after
            // detaching.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }
}
