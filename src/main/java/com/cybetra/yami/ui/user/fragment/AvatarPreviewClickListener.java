/*
 * Opens the sound guide card of the shown profile in PreviewImageActivity as a one-image gallery.
 * The image list and the start position go to the activity as intent extras.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.Intent;
import android.view.View;

import com.cybetra.yami.ui.msg.activity.PreviewImageActivity;
import com.cybetra.yami.ui.msg.bean.Image;

import java.util.ArrayList;

/**
 * Opens the sound card picture full screen.
 */
class AvatarPreviewClickListener implements View.OnClickListener {
    final PersonalUserInfoFragment fragment;

    AvatarPreviewClickListener(PersonalUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ArrayList<Image> images = new ArrayList<>();
        Image image = new Image();
        // The path is read from the fragment's user info at tap time, so the card shown is the one
        // loaded at that moment.
        image.setPath(fragment.userInfo.soundGuideCard);
        images.add(image);
        Intent intent = new Intent(v.getContext(), PreviewImageActivity.class);
        // Index 0 is the only image in the list.
        intent.putExtra("preview_image_position", 0);
        intent.putParcelableArrayListExtra("preview_image_data", images);
        v.getContext().startActivity(intent);
    }
}
