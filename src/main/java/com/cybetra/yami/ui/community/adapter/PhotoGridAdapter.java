/*
 * Maps RecyclerView positions onto the current album's photos, with an optional camera cell taking
 * position 0, so every photo lookup and every position reported to a listener has to subtract that
 * one-cell offset. Cell bitmaps are loaded at a square size worked out once from the screen width.
 * The listener fields and the preview flag are package-visible so that the click helper classes
 * built in onBindViewHolder can read them when a tap arrives. The directoryChanged flag, set from
 * outside, is consumed by the next photo bind and clears the single highlighted cell.
 */
package com.cybetra.yami.ui.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.cybetra.yami.R;

import java.io.File;
import java.util.List;

import me.iwf.photopicker.adapter.SelectableAdapter;
import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.entity.PhotoDirectory;
import me.iwf.photopicker.event.OnItemCheckListener;
import me.iwf.photopicker.event.OnPhotoClickListener;
import me.iwf.photopicker.event.OnVideoClickListener;

/**
 * The grid of the picture picker: the current album's pictures (or videos in video mode), each
 * with a tick showing its place in the selection. The selection is the list handed in.
 */
public class PhotoGridAdapter extends SelectableAdapter<PhotoGridAdapter.PhotoViewHolder> {
    /**
     * View types returned by getItemViewType; onCreateViewHolder only sets up extra behaviour for
     * the camera type.
     */
    public static final int TYPE_CAMERA = 100;
    public static final int TYPE_PHOTO = 101;

    OnPhotoClickListener onItemClickListener;
    OnPhotoClickListener onCameraClickListener;
    OnItemCheckListener itemCheckListener;
    OnVideoClickListener videoClickListener;
    View.OnClickListener forwardClickListener;
    boolean clickListenerEnabled = true;
    /**
     * Index of the highlighted cell in adapter positions, camera cell included; -1 means none is
     * highlighted.
     */
    int selectedPosition = -1;
    /** Set by the album switcher; the next bind starts without a highlighted cell. */
    public boolean directoryChanged;
    private boolean showCameraEnabled = true;
    private boolean videoMode;
    private final int columnWidth;
    private final LayoutInflater inflater;
    private final RequestManager requestManager;

    public PhotoGridAdapter(Context context, RequestManager requestManager, List<PhotoDirectory> photoDirectories,
                            List<String> selectedPhotos, int columnNumber) {
        this.photoDirectories = photoDirectories;
        this.selectedPhotos = selectedPhotos;
        this.requestManager = requestManager;
        this.inflater = LayoutInflater.from(context);
        // Square cell size in pixels: a 1080 px wide screen with 4 columns gives 270. columnNumber
        // must be positive, since a zero column count makes this integer division throw.
        this.columnWidth = context.getResources().getDisplayMetrics().widthPixels / columnNumber;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCameraEnabled = showCamera;
    }

    /** With preview off, a tap on a picture only ticks it. */
    public void setPreviewEnable(boolean previewEnable) {
        this.clickListenerEnabled = previewEnable;
    }

    public void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setVideoClickListener(OnVideoClickListener listener) {
        this.videoClickListener = listener;
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.itemCheckListener = listener;
    }

    /** The camera cell shows only in the first album. */
    public boolean showCamera() {
        // Both conditions are needed: with showCamera false, or in any album other than index 0,
        // no camera cell is counted and positions map straight onto photos.
        return showCameraEnabled && currentDirectoryIndex == 0;
    }

    @Override
    public int getItemCount() {
        // An empty directory list counts as zero photos without calling getCurrentPhotos. Example:
        // 20 photos with the camera shown gives 21 items.
        int count = photoDirectories.isEmpty() ? 0 : getCurrentPhotos().size();
        return showCamera() ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera() && position == 0 ? TYPE_CAMERA : TYPE_PHOTO;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoViewHolder holder = new PhotoViewHolder(inflater.inflate(R.layout.__picker_item_photo, parent, false));
        // Camera cells are set up once at creation: no tick, an unscaled centred icon, and a click
        // handler that hands the adapter to ForwardClickListener.
        if (viewType == TYPE_CAMERA) {
            holder.selectedIcon.setVisibility(View.GONE);
            holder.photoView.setScaleType(ImageView.ScaleType.CENTER);
            holder.photoView.setOnClickListener(new ForwardClickListener(this));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // The camera cell returns before the directoryChanged check, so the highlight reset waits
        // for the first photo cell bound after an album switch.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.photoView.setImageResource(R.drawable.__picker_camera);
            return;
        }
        if (directoryChanged) {
            selectedPosition = -1;
            directoryChanged = false;
        }
        // Removes the camera offset: with the camera shown, position 5 shows photo 4.
        Photo photo = getCurrentPhotos().get(showCamera() ? position - 1 : position);
        // Each load is cropped to the square cell size so that only a small bitmap is decoded per
        // cell.
        requestManager.setDefaultRequestOptions(new RequestOptions().centerCrop().dontAnimate().override(columnWidth, columnWidth))
                .load(new File(photo.getPath()))
                .into(holder.photoView);
        boolean checked = isSelected(photo);
        // The highlight compares with the position captured at bind time, so a cell is highlighted
        // only after a rebind, such as a notifyDataSetChanged call.
        holder.photoView.setSelected(position == selectedPosition);
        holder.selectedIcon.setVisibility(videoMode ? View.GONE : View.VISIBLE);
        holder.selectedIcon.setImageResource(checked ? R.drawable.choose_presee_bg : R.drawable.choose_unable_bg);
        if (holder.numberText != null) {
            // Shows the photo's 1-based place in the selection list: a path at index 2 of
            // selectedPhotos shows "3". Unticked photos show an empty label.
            holder.numberText.setText(checked ? String.valueOf(getSelectedPhotos().indexOf(photo.getPath()) + 1) : "");
        }
        if (videoMode) {
            // The position is read when the tap happens, not at bind time, and has the camera
            // offset removed, so it indexes the current album's photos.
            holder.photoView.setOnClickListener(v -> {
                if (videoClickListener != null) {
                    videoClickListener.onClick(v, holder.getAdapterPosition() - (showCamera() ? 1 : 0), showCamera());
                }
            });
        } else {
            // In photo mode the picture and its tick get separate handlers: one for a tap on the
            // cell and one for the selection toggle.
            holder.photoView.setOnClickListener(new PhotoClickListener(this, position, holder, photo));
            holder.selectedIcon.setOnClickListener(new PhotoCheckListener(this, holder, photo));
        }
    }

    @Override
    public void onViewRecycled(PhotoViewHolder holder) {
        // Clearing the Glide request for the recycled image view stops a load that is still
        // running from landing in the cell after it is reused for another photo.
        requestManager.clear(holder.photoView);
        super.onViewRecycled(holder);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView photoView;
        ImageView selectedIcon;
        TextView numberText;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_photo);
            selectedIcon = itemView.findViewById(R.id.v_selected);
            numberText = itemView.findViewById(R.id.tv_number);
        }
    }
}
