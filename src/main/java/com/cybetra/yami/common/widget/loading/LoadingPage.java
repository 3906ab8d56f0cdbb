/*
 * Overlays a screen with either a loading animation or a failure panel made of a title, an image
 * and a refresh button, all inflated from one layout. Every constructor ends in the three-argument
 * one, which inflates the views, starts the animation and wires the refresh button. showLoading
 * and the two failure methods then switch between the loading and failed groups. Pressing refresh
 * goes back to loading and calls onViewCreated, an empty hook that subclasses override to reload.
 */
package com.cybetra.yami.common.widget.loading;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybetra.yami.R;

public class LoadingPage extends FrameLayout {
    /**
     * Sentinel for the image argument of the failure methods: passing it leaves the error image
     * unchanged.
     */
    public static final int NO_RESOURCE = 89082056;
    private ViewGroup loadingView;
    private ViewGroup failedLayout;
    private ViewGroup rootLayout;
    private TextView failedTitle;
    private TextView refreshButton;
    private ImageView errorImage;
    /**
     * Root of the inflated layout, which the failure methods also turn white for certain titles.
     */
    View contentView;

    public LoadingPage(Context context) {
        this(context, null);
    }

    /**
     * Called by the refresh listener after showLoading; it is empty here, so refresh reloads
     * nothing unless a subclass overrides it.
     */
    protected void onViewCreated(Context context) {
    }


    private void initViews(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.loading_layout, null);
        addView(contentView);
        rootLayout = contentView.findViewById(R.id.loadRoot);
        loadingView = contentView.findViewById(R.id.loading_layout);
        failedLayout = contentView.findViewById(R.id.failed_layout);
        failedTitle = contentView.findViewById(R.id.failed_title_tv);
        refreshButton = contentView.findViewById(R.id.refresh_sb);
        try {
            errorImage = contentView.findViewById(R.id.error_iv);
        } catch (Exception e) {
            Log.e("e", e.getMessage());
        }
        ImageView loadingImage = contentView.findViewById(R.id.iv_loading);
        // The animation is started once here and never stopped by this class; the null check
        // covers an image that has no drawable.
        AnimationDrawable anim = (AnimationDrawable) (loadingImage.getDrawable());
        if(anim != null){
            anim.start();
        }

        refreshButton.setOnClickListener(new RefreshClickListener(this));

    }


    /**
     * The loading view becomes INVISIBLE rather than GONE, so it keeps its space. A null title
     * keeps the previous text, and NO_RESOURCE keeps the previous image.
     */
    public void showFailure(String title, String friendMsg, int resId, boolean isShowRefresh) {
        setVisibility(VISIBLE);
        loadingView.setVisibility(INVISIBLE);
        failedLayout.setVisibility(View.VISIBLE);
        // Titles containing 粉丝 or 关注 turn both the failed panel and the root white; nothing in
        // this class turns them back.
        if(!TextUtils.isEmpty(title) && (title.contains("粉丝") || title.contains("关注"))) {
            failedLayout.setBackgroundResource(R.color.white);
            contentView.setBackgroundResource(R.color.white);
        }
        if (title != null) {
            failedTitle.setText(title);
        }
        try{
            if (resId != NO_RESOURCE && null != errorImage) {
                // For this exact message the caller's image is replaced by the no-network icon,
                // but only when an image was requested at all.
                if(TextUtils.equals("连接服务器失败，请稍后再试", friendMsg)){
                    resId = R.drawable.icon_network_none;
                }
                errorImage.setImageResource(resId);
            }
            refreshButton.setVisibility(isShowRefresh ? VISIBLE : INVISIBLE);
        }catch (Exception e){

        }

    }

    /**
     * 设置背景颜色
     * @param colorId
     */
    public void setLoadingPageBackgroundColor(int colorId){
        // The argument goes to setBackgroundColor, so it is a color value, not a resource id.
        if (failedLayout != null) {
            failedLayout.setBackgroundColor(colorId);
        }
        if (rootLayout != null) {
            rootLayout.setBackgroundColor(colorId);
        }

    }

    public LoadingPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews(context);
    }

    /**
     * Hides the failed panel with GONE and clears its title, so a later failure with a null title
     * shows an empty title.
     */
    public void showLoading() {
        setVisibility(View.VISIBLE);
        failedLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        failedTitle.setText("");
    }


    public boolean isFailedVisible() {
        return failedLayout.getVisibility() == VISIBLE;
    }


    /**
     * Works like showFailure but can relabel the refresh button; a null or empty buttonText keeps
     * the current label, and no icon swap based on the message happens.
     */
    public void showFailureWithButton(String title, String buttonText, int imgRes, boolean isShowButton) {
        setVisibility(VISIBLE);
        loadingView.setVisibility(INVISIBLE);
        failedLayout.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(title) && (title.contains("粉丝") || title.contains("关注"))) {
            failedLayout.setBackgroundResource(R.color.white);
            contentView.setBackgroundResource(R.color.white);
        }
        if (title != null) {
            failedTitle.setText(title);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            refreshButton.setText(buttonText);
        }
        try{
            if (imgRes != NO_RESOURCE && null != errorImage) {
                errorImage.setImageResource(imgRes);
            }
            refreshButton.setVisibility(isShowButton ? VISIBLE : INVISIBLE);
        }catch (Exception e){

        }


    }
}
