/*
 * Base adapter through which NineGridImageView creates, fills and handles clicks on its image
 * cells; subclasses need implement only bindImage.
 */
package com.cybetra.yami.common.widget.nine;

import android.content.Context;
import android.widget.ImageView;

import com.garrolia.pick.core.widget.radius.RadiusImageView;

import java.util.List;

public abstract class NineGridAdapter<T> {

    /**
     * 此处可用第3方加载图片框架加载图片,如glide,picasso等
     */
    protected abstract void bindImage(Context context, ImageView imageView, T t);

    /**
     * 当创建新的imageview的时候会自动调用此方法
     */
    protected ImageView createImageView(Context context) {
        // The default cell is a GridImageView, a kind of RadiusImageView, cropped to fill its
        // square slot.
        RadiusImageView imageView = new GridImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * 照片单击事件
     */
    protected void onItemClick(Context context, NineGridImageView<T> nineGridView, ImageView imageView, int position, List<T> list) {

    }

    /**
     * 照片长按事件
     */
    protected boolean onItemLongClick(Context context, ImageView imageView, int position, List<T> list) {
        // Returns false by default, so the long press is not consumed.
        return false;
    }

}
