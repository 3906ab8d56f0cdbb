/*
 * Click handler for an image chat row. It opens the image preview at index 0 with a one-item list
 * holding the entity's image URI. Rapid repeat taps are dropped through CommonUtils.isQuickTap.
 */
package com.cybetra.yami.ui.live.im.messageview;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;

import com.garrolia.pick.im.model.MsgImageEntity;
import com.cybetra.yami.common.utils.CommonUtils;

import java.util.ArrayList;

class ImageClickListener implements View.OnClickListener {
    final MsgImageEntity entity;
    final Context context;
    final RecyclerView.ViewHolder viewHolder;
    ImageClickListener(RecyclerView.ViewHolder imageMessageViewHolder, MsgImageEntity entity, Context context) {
        this.viewHolder = imageMessageViewHolder;
        this.entity = entity;
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        if (CommonUtils.isQuickTap()){
            return;
        }
        // The preview call takes a list and a start index, so the single URI is wrapped and index
        // 0 is used.
        ArrayList<String> list = new ArrayList<>();
        list.add(entity.getImageUri());
        CommonUtils.previewImages(context,list,0);
    }
}
