/*
 * Binds a grid of picked pictures in which the special item "add" shows an add tile instead of an
 * image. Every row gets a delete handler bound to its own item and an add handler that checks the
 * upload limit.
 */
package com.cybetra.yami.ui.live.view;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;

import java.util.List;

class SelectedPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    final SelectPictureView pictureView;

    SelectedPictureAdapter(SelectPictureView pictureView, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.pictureView = pictureView;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // "add" marks the placeholder item that opens the picture picker
        if (!TextUtils.equals("add", item)) {
            ImageView imageView = helper.getView(R.id.img_picture);
            ImageLoader2.loadImage(imageView, item);
            helper.setVisible(R.id.rl_pic, true);
            helper.setVisible(R.id.add_picture, false);

        } else {
            // The image area is hidden and the add tile shown with the article_add_precute
            // background, whatever the upload count.
            helper.setVisible(R.id.rl_pic, false);
            helper.setVisible(R.id.add_picture, true);
            if (pictureView.upLoadList.size() == 1) {
                helper.setVisible(R.id.add_picture, true);
                helper.setBackgroundRes(R.id.add_picture, R.mipmap.article_add_precute);
            } else {
                helper.setBackgroundRes(R.id.add_picture, R.mipmap.article_add_precute);
            }
        }
        // Listeners are set again on each bind because rows are recycled; the delete handler
        // captures this row's item.
        helper.getView(R.id.img_delete).setOnClickListener(new PictureRemoveClickListener(this, item));
        helper.getView(R.id.add_picture).setOnClickListener(new PictureAddClickListener(this));
    }
}
