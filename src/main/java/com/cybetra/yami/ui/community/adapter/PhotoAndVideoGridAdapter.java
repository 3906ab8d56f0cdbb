/*
 * Shows the photos and videos of the currently chosen directory as a square grid, with an optional
 * camera tile in front at position 0. Column width is the screen width divided by the column count
 * and is also the decode size for photo thumbnails. Binding treats type-2 items as videos, which
 * show their size and a frame thumbnail, and others as photos, which show a selection badge
 * numbered by selection order. Clicks are handed to listener classes built with the adapter,
 * holder and item. The first photo bind, unless restoring, fires the photo click listener once to
 * highlight the first item.
 */
package com.cybetra.yami.ui.community.adapter;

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
import com.libalum.shortvideo.util.DpUtils;
import com.garrolia.pick.core.image.ImageLoader;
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
import me.iwf.photopicker.event.OnVideoClickListener;
import me.iwf.photopicker.utils.AndroidLifecycleUtils;

/**
 * 图片和视频宫格选择
 */
public class PhotoAndVideoGridAdapter extends SelectableAdapter<PhotoAndVideoGridAdapter.PhotoViewHolder> {

    /**
     * The two view types from getItemViewType; onCreateViewHolder uses TYPE_CAMERA to hide the
     * selection icon and wire the camera click handler.
     */
    public static final int TYPE_CAMERA = 100;
    public static final int TYPE_PHOTO = 101;
    private static final int DEFAULT_COLUMN_NUMBER = 3;
    OnItemCheckListener itemCheckListener = null;
    /**
     * Called without a null check on the first photo bind while initialHighlightPending is true,
     * so it must be set before the grid first binds.
     */
    OnPhotoClickListener photoClickListener = null;
    View.OnClickListener cameraClickListener = null;
    OnVideoClickListener videoClickListener = null;
    boolean previewEnable = true;
    /**
     * Adapter position drawn with setSelected(true); reset to 0 by the initial highlight.
     */
    int highlightedPosition;
    /**
     * 是否应该显示相机Item，默认是true
     */
    private boolean showCameraEnabled = true;
    private int columnNumber = DEFAULT_COLUMN_NUMBER;
    private int columnWidth;
    private LayoutInflater inflater;
    private RequestManager requestManager;
    /**
     * Set true by the constructor and cleared after the first photo bind triggers the photo click;
     * restoring blocks that trigger while it is true.
     */
    public boolean initialHighlightPending;
    public boolean restoring;


    /**
     * Column width is computed here with the default 3 columns before any caller-supplied count is
     * applied.
     */
    public PhotoAndVideoGridAdapter(Context context, RequestManager requestManager, List<PhotoDirectory> photoDirectories) {
        this.photoDirectories = photoDirectories;
        this.requestManager = requestManager;
        this.initialHighlightPending = true;
        this.restoring = false;
        inflater = LayoutInflater.from(context);
        setColumnNumber(context, columnNumber);
    }

    public PhotoAndVideoGridAdapter(Context context, RequestManager requestManager, List<PhotoDirectory> photoDirectories, ArrayList<String> originalPhotos,
                                    int columnNumber) {
        this(context, requestManager, photoDirectories);
        // Recomputes the column width for the requested count, replacing the default set by the
        // delegated constructor.
        setColumnNumber(context, columnNumber);
        // The selection starts as a new list holding a copy of originalPhotos; null means nothing
        // is preselected.
        selectedPhotos = new ArrayList<>();
        if (originalPhotos != null) {
            selectedPhotos.addAll(originalPhotos);
        }
    }

    // 文件大小换算算法
    public static String convertFileSize(long bytes) {
        // Thresholds are powers of 1024, so 1536 bytes gives "1.5 KB", and 157286400 bytes is 150
        // MB, which is above 100 and so drops the decimal to give "150 MB".
        if (bytes >= 1073741824L) {
            return String.format("%.1f GB", (float) bytes / 1073741824L);
        }
        if (bytes >= 1048576L) {
            float fileSize = (float) bytes / 1048576L;
            return String.format(fileSize > 100 ? "%.0f MB" : "%.1f MB", fileSize);
        }
        if (bytes >= 1024L) {
            float fileSize = (float) bytes / 1024L;
            return String.format(fileSize > 100 ? "%.0f KB" : "%.1f KB", fileSize);
        }
        // Anything under 1024, including negatives, is printed as a whole number, so 512 gives
        // "512 B".
        return String.format("%d B", bytes);
    }

    private void setColumnNumber(Context context, int columnNumber) {
        this.columnNumber = columnNumber;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        // Integer division, so a 1080px-wide screen with 3 columns gives 360px per cell and any
        // remainder is dropped.
        columnWidth = widthPixels / this.columnNumber;

    }

    @Override
    public int getItemCount() {
        // An empty directory list gives 0 without calling getCurrentPhotos.
        int photoCount = (photoDirectories.size() == 0) ? 0 : getCurrentPhotos().size();

        // The camera tile adds one slot ahead of the photos.
        return showCamera() ? photoCount + 1: photoCount;
    }

    @Override
    public int getItemViewType(int position) {
        return (showCamera() && position == 0) ? TYPE_CAMERA : TYPE_PHOTO;
    }

    public ArrayList<String> getSelectedPhotoPaths() {
        // Copies into a new list so callers can change the result without touching the adapter's
        // selection.
        ArrayList<String> selectedPhotoPaths = new ArrayList<>(getSelectedItemCount());

        for (String photoPath : selectedPhotos) {
            selectedPhotoPaths.add(photoPath);
        }

        return selectedPhotoPaths;
    }

    public void setOnCameraClickListener(View.OnClickListener listener) {
        this.cameraClickListener = listener;
    }

    public void setOnItemCheckListener(OnItemCheckListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    public void setPreviewEnable(boolean previewEnable) {
        this.previewEnable = previewEnable;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCameraEnabled = showCamera;
    }

    public void setVideoClickListener(OnVideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    // 只在第一个相册中显示相机
    public boolean showCamera() {
        // currentDirectoryIndex comes from SelectableAdapter; the camera tile appears only for the
        // first directory even when enabled.
        return (showCameraEnabled && currentDirectoryIndex == 0);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = inflater.inflate(R.layout.__picker_item_photo, parent, false);
        final PhotoViewHolder holder = new PhotoViewHolder(itemView);

        if (viewType == TYPE_CAMERA) {
            holder.selectedIcon.setVisibility(View.GONE);
            // CENTER keeps the camera icon at its own size instead of cropping it like photo
            // thumbnails.
            holder.photoView.setScaleType(ImageView.ScaleType.CENTER);
            holder.photoView.setOnClickListener(new CameraClickListener(this));
        }

        return holder;
    }

    public void setRestoring(boolean restoring) {
        this.restoring = restoring;
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PHOTO) {
            List<Photo> photos = getCurrentPhotos();

            // With the camera tile present, grid position 1 maps to photo index 0.
            final Photo photo = showCamera()
                    ? photos.get(position - 1) : photos.get(position);
            // 选取视频
            if (photo.getType() == 2) {
                // Videos hide the selection layout, so they cannot be checked from the grid, and
                // show their size instead.
                holder.selectedLayout.setVisibility(View.GONE);
                holder.sizeText.setVisibility(View.VISIBLE);
                holder.sizeText.setText(convertFileSize(photo.getSize()));
            } else {
                holder.selectedLayout.setVisibility(View.VISIBLE);
                holder.sizeText.setVisibility(View.GONE);
            }

            // Thumbnails are requested only when the lifecycle check on the view's context passes;
            // otherwise the cell keeps whatever it showed.
            if (AndroidLifecycleUtils.canLoadImage(holder.photoView.getContext())) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .override(columnWidth, columnWidth);

                // 视频类型渲染
                if (photo.getType() == 2) {
                    ImageLoader2.prepare(holder.photoView, photo.getPath());
                    // Video frames bypass the Glide options and are sized to a quarter of the
                    // screen width.
                    ImageLoader.loadVideoFrame(holder.photoView, photo.getPath(), 0, 0, DpUtils.getScreenWidth(holder.photoView.getContext()) / 4);
                } else { // 图片类型渲染
                    // setDefaultRequestOptions changes the defaults on the shared requestManager
                    // for later loads as well.
                    requestManager
                            .setDefaultRequestOptions(options)
                            .load(new File(photo.getPath()))
                            .into(holder.photoView);
                }
            }

            final boolean isChecked = isSelected(photo);
            // Runs on whichever photo binds first, passing that holder's adapter position while
            // highlighting position 0.
            if (initialHighlightPending && !restoring) {
                highlightedPosition = 0;
                photoClickListener.onClick(holder.photoView, holder.getAdapterPosition(), this.showCamera());
                initialHighlightPending = false;
            }
            holder.photoView.setSelected(position == highlightedPosition);
            holder.selectedIcon.setImageResource(isChecked ? R.drawable.choose_presee_bg : R.drawable.choose_unable_bg);
            if (isChecked) {
                // The badge number is the path's place in the selection list plus one, so the
                // third selected path shows "3".
                int indexOf = getSelectedPhotos().indexOf(photo.getPath());
                holder.numberText.setText(indexOf + 1 + "");
                holder.selectedLine.setVisibility(View.VISIBLE);
            } else {
                holder.numberText.setText("");
                holder.selectedLine.setVisibility(View.INVISIBLE);
            }

            // New listeners are built on every bind so they capture the current position, holder
            // and photo.
            holder.photoView.setOnClickListener(new PhotoItemClickListener(this, position, holder, photo));
            holder.selectedLayout.setOnClickListener(new PhotoSelectClickListener(this, holder, photo));
        } else {
            holder.photoView.setImageResource(R.drawable.__picker_camera);
        }
    }

    @Override
    public void onViewRecycled(PhotoViewHolder holder) {
        // Clearing cancels any pending Glide load so a recycled cell does not briefly show an
        // older image.
        requestManager.clear(holder.photoView);
        super.onViewRecycled(holder);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView photoView;
        ImageView selectedIcon;
        private TextView numberText;
        private RelativeLayout selectedLayout;
        private TextView sizeText;     // 大小
        private View selectedLine;

        /**
         * The views are looked up once here from __picker_item_photo, which both camera and photo
         * cells inflate.
         */
        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.iv_photo);
            selectedIcon = (ImageView) itemView.findViewById(R.id.v_selected);
            numberText = (TextView) itemView.findViewById(R.id.tv_number);
            selectedLayout = (RelativeLayout) itemView.findViewById(R.id.rl_selected);
            sizeText = (TextView) itemView.findViewById(R.id.tv_size);
            selectedLine = itemView.findViewById(R.id.v_selected_line);
        }
    }
}
