/*
 * A tappable dot image placed by margins inside a RelativeLayout. layoutDot sets its size,
 * position and image and records its angle, radius and resource id. getAngle and getResourceId
 * report those values, and onClick passes them to the OnDotClickListener.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cybetra.yami.R;

public class MatchingDotView extends RelativeLayout implements View.OnClickListener {


    private Context context;
    private int dotSize;
    private int radius;
    private int resourceId;
    private int angle;
    private OnDotClickListener clickListener;
    private ImageView dotImage;

    public MatchingDotView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View contentView = inflater.inflate(R.layout.view_matching_dot, this);
        dotImage = (ImageView) contentView.findViewById(R.id.img_dot);
        // The whole view is its own click target, so onClick receives this view as v.
        setOnClickListener(this);
    }

    public int getAngle() {
        return angle;
    }

    public int getResourceId() {
        return resourceId;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // With no listener set, a tap is ignored.
            clickListener.onDotClick(v, dotSize, radius, resourceId);
        }
    }

    public void setClickListener(OnDotClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public View layoutDot(int leftMargin, int topMargin, int size, int radius, int source, int angle) {
        this.dotSize = size;
        this.radius = radius;
        this.resourceId = source;
        this.angle = angle;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        // Margins from the container's top-left corner are the only positioning; no alignment
        // rules are added.
        params.setMargins(leftMargin, topMargin, 0, 0);
        params.width = size;
        params.height = size;
        setLayoutParams(params);
        dotImage.setImageResource(source);
        // Returns this so that callers can pass the result straight to addView.
        return this;
    }

    public interface OnDotClickListener {
        void onDotClick(View view, int size, int radius, int resId);
    }


}
