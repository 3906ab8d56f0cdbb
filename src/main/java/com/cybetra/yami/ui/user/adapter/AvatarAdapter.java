/*
 * Binds profile photo items with BaseQuickAdapter. An item with both an image id and a URL shows
 * the photo plus a delete button. An item marked isAdd shows the add-photo icon, and any other
 * item shows its URL's image if it has one, or is hidden if not. Delete and add taps go to
 * PhotoDeleteClickListener and AddPhotoClickListener, which both receive this adapter. Callers
 * supply an AvatarListener through setListener, with onDeleteClick taking an id and onAddClick.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.bean.UserInfoPhotoBean;

import java.util.List;

public class AvatarAdapter extends BaseQuickAdapter<UserInfoPhotoBean, BaseViewHolder> {

    AvatarListener listener;

    public AvatarAdapter(Context context, List<UserInfoPhotoBean> data) {
        super(R.layout.item_avatar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoPhotoBean item) {
        RadiusImageView imageView = helper.getView(com.huancai.shuangyu.R.id.iv_avatar);
        ImageView close = helper.getView(com.huancai.shuangyu.R.id.close);
        if (item.imgId != null && !TextUtils.isEmpty(item.url)) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.load(imageView, item.url);
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(new PhotoDeleteClickListener(this, item));
            // Rows are recycled, so the click listener is cleared here; otherwise a view that once
            // showed the add icon would keep AddPhotoClickListener.
            imageView.setOnClickListener(null);
        } else {
            if (item.isAdd) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.icon_add_photo);
                imageView.setOnClickListener(new AddPhotoClickListener(this));

            } else {
                if (!TextUtils.isEmpty(item.url)) {
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoader.load(imageView, item.url);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                imageView.setOnClickListener(null);
            }
            // Only items with both an id and a URL keep the delete button; every other case hides
            // it.
            close.setVisibility(View.GONE);
        }
    }

    public void setListener(AvatarListener listener) {
        this.listener = listener;
    }

    public interface AvatarListener {
        void onDeleteClick(String id);

        void onAddClick();
    }

}
