/*
 * Drives a nine-image grid on the post detail page. bindImage loads each ImageViewInfo's url into
 * its cell with Glide. A tap records a preview event, computes the image bounds through
 * ImagePreviewHelper, then opens the full-screen preview at the tapped index. pageName becomes the
 * event's page id and dynamicId the preview's post id.
 */
package com.cybetra.yami.ui.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quatatec.plus.statistic.preview.ImagePreviewHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.nine.GPreviewBuilder;
import com.cybetra.yami.common.widget.nine.NineGridAdapter;
import com.cybetra.yami.common.widget.nine.NineGridImageView;
import com.cybetra.yami.common.widget.nine.bean.ImageViewInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 九宫格 adapter
 */
public class ImagePreviewAdapter extends NineGridAdapter<ImageViewInfo> {

    String dynamicId;
    String pageName;

    public ImagePreviewAdapter(String pageName, String dynamicId) {
        this.dynamicId = dynamicId;
        this.pageName = pageName;
    }

    /**
     * The same default drawable serves as placeholder, as fallback for a null url and as error
     * image; DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, and
     * dontAnimate skips the fade.
     */
    @Override
    protected void bindImage(Context context, ImageView imageView, ImageViewInfo url) {
        //图片加载，会自动调用
        com.jess.arms.http.imageloader.glide.GlideArms.with(imageView).load(url.url).placeholder(R.drawable.iv_default_yujiazai).fallback(R.drawable.iv_default_yujiazai)
                .error(R.drawable.iv_default_yujiazai).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    protected ImageView createImageView(Context context) {
        return super.createImageView(context);
    }

    @Override
    protected void onItemClick(Context context, NineGridImageView<ImageViewInfo> view, ImageView imageView, int index, List<ImageViewInfo> list) {
        trackEvent("content_id", dynamicId + "", "pic_preview_detail_dynamic_page", "点击动态详情图片预览");
        ImagePreviewHelper.computeBounds(view, list);
        // The cast needs the grid to be hosted with an Activity context; any other Context throws
        // ClassCastException.
        GPreviewBuilder.fromActivity((Activity) context)
                .setImagePaths(list)
                .setPosition(index)
                .setIndicatorType(GPreviewBuilder.IndicatorType.Number)
                .setDyId(dynamicId)
                .setSourcePage("detail_dynamic_page")
                .start();//启动
    }

    /**
     * Adds one extra pair and sends it with pageName as the page id; a JSONException from put is
     * printed and the event still goes out.
     */
    public void trackEvent(String extraKey, String extraParam, String eventCode, String eventName) {
        JSONObject extra = new JSONObject();

        try {
            extra.put(extraKey, extraParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TrackingHelper.trackClickEventWithExtra(eventCode, eventName, pageName, "detail_dynamic_page", extra);
    }
}
