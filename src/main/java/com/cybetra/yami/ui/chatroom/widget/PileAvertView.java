/*
 * Shows a pile of overlapping avatars. The constructor inflates a layout holding a PileView and
 * binds it. setAvertImages then replaces that pile's children with one inflated item per image
 * address, loading each address into the item's avatar view. The first item shows its extra icon
 * and the rest hide it.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;

import java.util.List;

public class PileAvertView extends LinearLayout {
    public static final int DEFAULT_COUNT = 3;
    @BindView(R.id.pile_view)
    PileView pileView;

    private Context context;

    public PileAvertView(Context context) {
        this(context, null);
        // Delegates to the two-argument constructor, which already inflates and binds.
        this.context = context;
    }

    public PileAvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_group_pile_avert, this);
        // With a root given and attached, inflate returns that root, so this call fills this
        // view's own pileView field.
        ButterKnife.bind(view);
    }


    public void setAvertImages(List<String> avertImages) {
        setAvertImages(avertImages, DEFAULT_COUNT);
    }

    public void setAvertImages(List<String> avertImages, int count) {
        // Clearing first makes repeated calls replace the avatars instead of appending.
        // avertImages must not be null, and an empty list leaves the pile empty.
        pileView.removeAllViews();
        for (int i = 0; i < avertImages.size(); i++) {
            // Inflating against pileView without attaching gives the item MarginLayoutParams from
            // PileView, which its layout code casts to.
            View view = LayoutInflater.from(context).inflate(R.layout.popup_view_unionstandings_rv_item, pileView, false);
            DynamicImageView img_avatar = (DynamicImageView) view.findViewById(R.id.img_avatar);
            ImageView icon_image = (ImageView) view.findViewById(R.id.icon_image);
            img_avatar.loadImage(avertImages.get(i));
            if (i == 0) {
                icon_image.setVisibility(VISIBLE);
            } else {
                // GONE items are skipped by PileView's measuring and layout, so only the first
                // item's icon takes space.
                icon_image.setVisibility(GONE);
            }
            pileView.addView(view);
        }
    }

}
