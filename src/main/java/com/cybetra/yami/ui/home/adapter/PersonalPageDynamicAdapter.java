/*
 * Shows a user's posts as thumbnail cells. Each entry's type picks the image source, the
 * placeholder, and whether the play badge is shown. Entries build up in an internal list through
 * addDynamics and are emptied by clearDynamics. The list starts empty and belongs to the adapter.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

import java.util.LinkedList;
import java.util.List;

public class PersonalPageDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * addAll copies the elements in, so later changes to the caller's list do not show up here.
     */
    private List<CustomerHomeBean.UserDynamicBean> dynamics = new LinkedList<>();

    public PersonalPageDynamicAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null or empty list adds nothing, but the adapter is still refreshed.
     */
    public void addDynamics(List<CustomerHomeBean.UserDynamicBean> dynamics) {
        if (dynamics != null && dynamics.size() > 0) {
            this.dynamics.addAll(dynamics);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list without a notify call. The shown rows change at the next refresh, such as
     * the one addDynamics always triggers.
     */
    public void clearDynamics() {
        this.dynamics.clear();
    }

    @Override
    public int getItemCount() {
        return dynamics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DynamicViewHolder dynamicViewHolder = (DynamicViewHolder) holder;
        CustomerHomeBean.UserDynamicBean dynamicBean = dynamics.get(position);
        int dynamicType = dynamicBean.type;

        // Type 2 loads url with the default image. Type 3 loads thumbnailUrl with the voice
        // placeholder and shows the play badge. Any other type shows the fixed voice image without
        // loading. INVISIBLE keeps the badge's space in the layout.
        if (dynamicType == 2) {
            ImageLoader.loadResized(dynamicViewHolder.coverImage, dynamicBean.url, R.drawable.default_image, R.drawable.default_image, 136);
            dynamicViewHolder.playIcon.setVisibility(View.INVISIBLE);
        } else if (dynamicType == 3) {
            ImageLoader.loadResized(dynamicViewHolder.coverImage, dynamicBean.thumbnailUrl, R.drawable.img_default_voice, R.drawable.img_default_voice, 136);
            dynamicViewHolder.playIcon.setVisibility(View.VISIBLE);
        } else {
            dynamicViewHolder.coverImage.setImageResource(R.drawable.img_default_voice);
            dynamicViewHolder.playIcon.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_personal_page_dynamic, null);
        return new DynamicViewHolder(view);
    }

    private class DynamicViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverImage;
        public ImageView playIcon;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.img);
            playIcon = itemView.findViewById(R.id.img_player);
        }

    }
}
