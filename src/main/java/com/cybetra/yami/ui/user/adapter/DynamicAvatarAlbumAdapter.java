/*
 * Shows a list of PhotoBean entries as GIF tiles. Each row inflates item_dynamic_photo_layout,
 * loads the bean's uri through Glide as a GIF and sets a fixed label. A tap passes the row index
 * to an optional OnPhotoClickListener2. The list is kept by reference, so changes to it appear
 * only after the caller notifies the adapter.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.PhotoBean;
import com.cybetra.yami.ui.user.view.ScaleImageView;

import java.util.List;

public class DynamicAvatarAlbumAdapter extends RecyclerView.Adapter<DynamicAvatarAlbumAdapter.DynamicPhotoViewHolder> {

    private OnPhotoClickListener2 photoClickListener;

    public void setOnPhotoClickListener(OnPhotoClickListener2 photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    private Context context;
    private List<PhotoBean> photos;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return photos == null ? 0 : photos.size();
    }

    public DynamicAvatarAlbumAdapter(Context context, List<PhotoBean> photoBeanList) {
        this.context = context;
        this.photos = photoBeanList;
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicPhotoViewHolder holder, int position) {
        PhotoBean photoBean = photos.get(position);
        // A null entry returns early, so a recycled holder keeps the image and label it showed
        // before.
        if (photoBean == null) return;
        String path = photoBean.path;
        Uri bitmapUri = photoBean.uri;
        String type = photoBean.type;

        // Every tile gets the same label and is decoded as a GIF, whatever the bean's path or type
        // holds.
        holder.typeText.setText("动图");
        Glide.with(context).asGif().load(bitmapUri).into(holder.image);

        // The listener is looked up at tap time, so it can be set after binding. The index
        // reported is the position captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (photoClickListener != null)
                photoClickListener.onPhotoClick(position);
        });
    }

    @NonNull
    @Override
    public DynamicPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_photo_layout, parent, false);
        return new DynamicPhotoViewHolder(view);
    }

    public static class DynamicPhotoViewHolder extends RecyclerView.ViewHolder {
        ScaleImageView image;
        TextView typeText;

        public DynamicPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_dynamic_image);
            typeText = itemView.findViewById(R.id.item_dynamic_photo_type);
        }
    }

    public interface OnPhotoClickListener2 {
        void onPhotoClick(int index);
    }
}
