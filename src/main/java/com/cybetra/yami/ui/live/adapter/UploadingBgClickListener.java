/*
 * RoomBgAdapter.onBind attaches this to custom backgrounds whose check state is 1. After dropping
 * rapid repeat taps, it calls showBgPopup with the item, its select mark and its root view. An
 * unselected item in this state gets the dialog built with newInstance(false, true).
 */
package com.cybetra.yami.ui.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;

class UploadingBgClickListener implements View.OnClickListener {
    final RoomBgAdapter adapter;
    final Context context;
    final RoomBgItemBean bean;
    final ImageView imageView;
    final View view;


    UploadingBgClickListener(RoomBgAdapter adapter, Context context, RoomBgItemBean bean, ImageView imageView,
                             View view) {
        this.adapter = adapter;
        this.context = context;
        this.bean = bean;
        this.imageView = imageView;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isQuickTap()) {
            return;
        }
        adapter.showBgPopup(context, bean, imageView, view);
    }
}
