/*
 * Debounced click handler that opens the image preview screen showing a single image: the bean's
 * soundGuideCard path.
 */
package com.cybetra.yami.ui.home.fragment;

import android.content.Intent;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;
import com.cybetra.yami.ui.msg.activity.PreviewImageActivity;
import com.cybetra.yami.ui.msg.bean.Image;

import java.util.ArrayList;

class PersonalHomePageSkillPreviewClickListener extends DebouncedClickListener {

    final CustomerHomeBean bean;

    final PersonalHomePageSkillFragment fragment;

    PersonalHomePageSkillPreviewClickListener(
            PersonalHomePageSkillFragment fragment, CustomerHomeBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    protected void onSafeClick(View v) {
        // The context comes from the clicked view's root view, not from the fragment.
        Intent intent = new Intent(v.getRootView().getContext(), PreviewImageActivity.class);

        ArrayList<Image> images = new ArrayList<>();
        Image image = new Image();
        // The path is read from the bean when the click happens, not when the listener is built.
        image.setPath(bean.soundGuideCard);
        images.add(image);
        // Position 0 is the only valid index, since the list holds exactly one image.
        intent.putExtra("preview_image_position", 0);
        intent.putParcelableArrayListExtra("preview_image_data", images);

        v.getRootView().getContext().startActivity(intent);
    }
}
