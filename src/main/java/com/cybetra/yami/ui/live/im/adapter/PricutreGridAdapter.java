/*
 * A photo-picker grid built on the photopicker library's SelectableAdapter, which supplies
 * photoDirectories, currentDirectoryIndex and selectedPhotos. When the camera is enabled and the
 * first directory is shown, position 0 is a camera tile and every photo sits one position later.
 * Each photo cell loads a square thumbnail whose side is the screen width divided by the column
 * count. It marks the focused cell and shows the photo's 1-based place in the selection. Type 2
 * items show their file size instead of the selection layout. photoClickListener must be set
 * before the first photo row binds, because that bind calls it once to set the initial focus.
 */
package com.cybetra.yami.ui.live.im.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.garrolia.pick.core.image.ImageLoader2;
import com.cybetra.yami.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.adapter.SelectableAdapter;
import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.entity.PhotoDirectory;
import me.iwf.photopicker.event.OnItemCheckListener;
import me.iwf.photopicker.event.OnPhotoClickListener;
import me.iwf.photopicker.utils.AndroidLifecycleUtils;

@SuppressWarnings("unused")
public class PricutreGridAdapter extends SelectableAdapter<PricutreGridAdapter.PhotoViewHolder> {

    /**
     * View type values returned by getItemViewType; onCreateViewHolder uses TYPE_CAMERA to hide
     * the selection icon.
     */
    public static final int TYPE_CAMERA = 100;
    public static final int TYPE_PHOTO = 101;

    private static final int DEFAULT_COLUMNS = 3;

    private LayoutInflater inflater;
    private int imageSize;
    int maxSelectable;
    /**
     * Adapter position whose photo view is drawn as selected; reset to 0 on the first photo bind.
     */
    int focusPosition;

    OnItemCheckListener itemCheckListener = null;
    OnPhotoClickListener photoClickListener = null;
    private RequestManager glideManager;
    private boolean cameraEnabled = true;
    private int columnNumber = DEFAULT_COLUMNS;
    /**
     * Stays true until the first photo row binds, then cleared so the initial click is reported
     * once per adapter.
     */
    public boolean initialClickPending = true;


    public PricutreGridAdapter(Context context,
                               RequestManager glideManager,
                               List<PhotoDirectory> photoDirs) {
        this.photoDirectories = photoDirs;
        this.glideManager = glideManager;
        this.inflater = LayoutInflater.from(context);
        // Sizes thumbnails for the default three columns until a caller gives another count.
        setColumnNumber(context, columnNumber);
    }


    /**
     * The cameraNumber argument is used as the column count, so imageSize is recomputed from it.
     * selectedPhotos is replaced with a new list that starts as a copy of origin, or empty when
     * origin is null.
     */
    public PricutreGridAdapter(Context context, RequestManager glideManager,
                               List<PhotoDirectory> photoDirs, ArrayList<String> origin,
                               int cameraNumber, int maxSelectable) {
        this(context, glideManager, photoDirs);
        this.maxSelectable = maxSelectable;
        setColumnNumber(context, cameraNumber);
        this.selectedPhotos = new ArrayList<>();
        if (origin != null) {
            this.selectedPhotos.addAll(origin);
        }
    }

    /**
     * Uses binary units and one decimal, dropping the decimal when the value exceeds 100. For
     * example, 1536 gives "1.5 KB", 100 MB exactly gives "100.0 MB", and 150 MB gives "150 MB".
     * String.format uses the default locale, so the decimal mark can differ by device.
     */
    public static String convertFileSize(long size) {
        String convertSize;
        // 1024 * 1024 * 1024 is 1073741824, which still fits in an int, so the comparison with the
        // long size is exact.
        if (size >= 1024 * 1024 * 1024) {
            convertSize = String.format("%.1f GB", (float) size / (1024 * 1024 * 1024));
        } else if (size >= 1024 * 1024) {
            float value = (float) size / (1024 * 1024);
            convertSize = String.format(value > 100 ? "%.0f MB" : "%.1f MB", value);
        } else if (size >= 1024) {
            float value = (float) size / 1024;
            convertSize = String.format(value > 100 ? "%.0f KB" : "%.1f KB", value);
        } else {
            convertSize = String.format("%d B", size);
        }
        return convertSize;
    }

    /**
     * Thumbnail side is widthPixels / columnNumber, e.g. 1080 / 3 = 360 px. A column count of 0
     * throws ArithmeticException.
     */
    private void setColumnNumber(Context context, int columnNumber) {
        this.columnNumber = columnNumber;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        imageSize = metrics.widthPixels / columnNumber;
    }

    @Override
    public int getItemCount() {
        // With no directories the photo count is 0, but the camera tile can still add one item.
        int photosCount = photoDirectories.size() == 0 ? 0 : getCurrentPhotos().size();
        if (showCamera()) {
            return photosCount + 1;
        }
        return photosCount;
    }


    @Override
    public int getItemViewType(int position) {
        if (showCamera()) {
            return position == 0 ? TYPE_CAMERA : TYPE_PHOTO;
        } else {
            return TYPE_PHOTO;
        }
    }


    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.itemCheckListener = onItemCheckListener;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        this.photoClickListener = onPhotoClickListener;
    }

    public void setShowCamera(boolean showCamera) {
        this.cameraEnabled = showCamera;
    }

    public boolean showCamera() {
        // The camera tile appears only while the directory at index 0 is shown.
        return (cameraEnabled && (currentDirectoryIndex == 0));
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.__picker_item_photo, parent, false);
        PhotoViewHolder holder = new PhotoViewHolder(itemView);
        // Setup done here lasts for the holder's life, because RecyclerView reuses holders only
        // for rows of the same view type.
        if (viewType == TYPE_CAMERA) {
            holder.selectedIcon.setVisibility(View.GONE);
            holder.photoView.setScaleType(ImageView.ScaleType.CENTER);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.photoView.setImageResource(R.drawable.__picker_camera);
        } else if (getItemViewType(position) == TYPE_PHOTO) {
            List<Photo> photos = getCurrentPhotos();

            final Photo photo;
            if (showCamera()) {
                // Skips the camera tile: grid position 1 maps to photo 0.
                photo = photos.get(position - 1);
            } else {
                photo = photos.get(position);
            }
            // Type 2 items show their size and hide the selection layout; every other type does
            // the reverse. Both branches set both views so that reused holders are reset.
            if (photo.getType() == 2) {
                holder.selectedLayout.setVisibility(View.GONE);
                holder.sizeText.setVisibility(View.VISIBLE);
                holder.sizeText.setText(convertFileSize(photo.getSize()));

            } else {
                holder.selectedLayout.setVisibility(View.VISIBLE);
                holder.sizeText.setVisibility(View.GONE);
            }
            // No image load is started when the library's lifecycle check rejects the view's
            // context.
            if (AndroidLifecycleUtils.canLoadImage(holder.photoView.getContext())) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .override(imageSize, imageSize);

                // Type 2 paths go through ImageLoader2. Other types go through Glide with a
                // center-cropped, unanimated imageSize-square request.
                if (photo.getType() == 2) {
                    ImageLoader2.loadImage(holder.photoView, photo.getPath());

                } else {


                    // setDefaultRequestOptions changes the defaults on the shared RequestManager,
                    // so the options also apply to its later loads.
                    glideManager
                            .setDefaultRequestOptions(options)
                            .load(new File(photo.getPath()))
                            .into(holder.photoView);
                }

            }
            final boolean isSelected = isSelected(photo);

            // Fires during whichever photo row binds first, passing that holder's adapter position
            // and the current camera state.
            if (initialClickPending) {
                focusPosition = 0;
                photoClickListener.onClick(holder.photoView,holder.getAdapterPosition(),showCamera());
                initialClickPending = false;
            }

            holder.photoView.setSelected(position == focusPosition);
            holder.selectedIcon.setImageResource(isSelected ? R.drawable.choose_presee_bg : R.drawable.choose_unable_bg);
            if (isSelected) {
                // The number is the photo path's index in the selection plus one; the third path
                // selected shows "3".
                int i = getSelectedPhotos().indexOf(photo.getPath());
                holder.numberText.setText((i + 1) + "");
                holder.selectedLine.setVisibility(View.VISIBLE);
            } else {
                holder.numberText.setText("");
                holder.selectedLine.setVisibility(View.INVISIBLE);

            }

            // Captures this bind's position, holder and photo, so a rebind replaces the listener
            // with current values.
            holder.photoView.setOnClickListener(new PhotoClickListener(this, position, holder, photo));
        }
    }


    @Override
    public void onViewRecycled(PhotoViewHolder holder) {
        // Cancels the Glide request on the view so a recycled cell cannot receive a late image
        // from its old photo.
        glideManager.clear(holder.photoView);
        super.onViewRecycled(holder);
    }

    @SuppressWarnings("unused")
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        ImageView photoView;
        private ImageView selectedIcon;
        private TextView numberText;
        private RelativeLayout selectedLayout;
        private TextView sizeText;
        private View selectedLine;


        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_photo);
            selectedIcon = itemView.findViewById(R.id.v_selected);
            numberText = itemView.findViewById(R.id.tv_number);
            selectedLayout = itemView.findViewById(R.id.rl_selected);
            sizeText = itemView.findViewById(R.id.tv_size);
            selectedLine = itemView.findViewById(R.id.v_selected_line);
        }
    }
}
