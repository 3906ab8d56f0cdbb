/*
 * Handles a tap on a banner image. It opens the preview screen with every URL of the owning
 * HomeBannerAdapter wrapped as Image entries plus the tapped index, and then records a click
 * event. Because it extends DebouncedClickListener, this work runs in onSafeClick.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Intent;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.ui.msg.activity.PreviewImageActivity;
import com.cybetra.yami.ui.msg.bean.Image;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class PreviewImageClickListener extends DebouncedClickListener {
    final int position;
    final HomeBannerAdapter owner;

    PreviewImageClickListener(HomeBannerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    protected void onSafeClick(View view) {
        Intent intent = new Intent(view.getRootView().getContext(), PreviewImageActivity.class);
        // Rebuilt from owner.items on every click, so the preview always matches the banner's
        // current items.
        ArrayList images = new ArrayList();

        for (String path : this.owner.items) {
            Image image = new Image();
            image.setPath(path);
            images.add(image);
        }

        intent.putExtra("preview_image_position", this.position);
        intent.putParcelableArrayListExtra("preview_image_data", images);
        // Required so that startActivity works even when the root view's context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getRootView().getContext().startActivity(intent);
        JSONObject properties = new JSONObject();

        try {
            // The one-based position is logged as text, so position 2 is logged as "3".
            properties.put("content_id", String.valueOf(this.position + 1));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logged only after the activity has been started, with the one-based position as its only
        // property.
        EventTracker.trackClick("picture_voice_actor_details_click", "相片点击", "", "voice_actor_details_page", properties);
    }
}
