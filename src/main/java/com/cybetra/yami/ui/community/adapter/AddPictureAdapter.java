/*
 * Shows the chosen pictures in a RecyclerView, followed by one add-more tile while there are
 * between one and eight of them. Item count and view type both come from the size of the shared
 * uris list, and the layout resource id serves as the view type, so onCreateViewHolder inflates
 * straight from it. Taps are forwarded: delete goes to the listener's onPageSelected, the add tile
 * to onDismiss, and a picture opens a preview.
 */
package com.cybetra.yami.ui.community.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.community.PublishContract;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AddPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Uri> uris;
    private PublishContract.Listener listener;

    public AddPictureAdapter(Context context, List<Uri> uris, PublishContract.Listener listener) {
        this.context = context;
        this.uris = uris;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 pictures give 4 items, the last being the add tile; 9 give 9, with no tile;
        // an empty list gives 0 items, so no add tile either.
        if (uris.size() > 0 && uris.size() < 9) {
            return uris.size() + 1;
        } else {
            return uris.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile exists only when the count exceeds the list size, and then takes the last
        // position, e.g. position 3 of 4 for three pictures.
        if (uris.size() < getItemCount() && position == getItemCount() - 1) {
            return R.layout.item_add_picture_more;
        } else {
            return R.layout.item_add_picture;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.imgDelete.setVisibility(View.VISIBLE);
            ImageLoader.loadWithPlaceholderAndSize(holder1.imgPicture, uris.get(position).getPath(), 0, 0);
            // The delete tap hands the bound position to onPageSelected; the adapter itself does
            // not remove the Uri.
            holder1.imgDelete.setOnClickListener(v -> listener.onPageSelected(position));
            holder1.imgPicture.setOnClickListener(v -> {
                // Paths are rebuilt from the current list on each tap, and the preview opens at
                // this picture's position among them.
                List<String> paths = new ArrayList<>();
                for (Uri path : uris) {
                    paths.add(path.getPath());
                }
                CommonUtils.previewImages(context, paths, position);
            });
        }
        else if (holder instanceof AddViewHolder) {
            ((AddViewHolder) holder).imgPicture.setOnClickListener(v -> listener.onDismiss());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only these two layouts, so every view type it produces has a
        // case.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case R.layout.item_add_picture:
                holder = new ViewHolder(inflateView(R.layout.item_add_picture, parent));
                break;
            case R.layout.item_add_picture_more:
                holder = new AddViewHolder(inflateView(R.layout.item_add_picture_more, parent));
                break;
        }
        return holder;
    }

    private View inflateView(@LayoutRes int layoutId, ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are resolved.
        return LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_picture)
        RadiusImageView imgPicture;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.rl_body)
        RelativeLayout rlBody;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_picture)
        ImageView imgPicture;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
