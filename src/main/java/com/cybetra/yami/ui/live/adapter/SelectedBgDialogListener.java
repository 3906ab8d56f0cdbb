/*
 * Handles the actions of the dialog that showBgPopup opens for the item that is already selected.
 * Delete posts EVENT_DELETE_SELECT_ROOM_BG with the item. The photograph action opens
 * PreviewRoomBgImgActivity with the item's full and SVGA URLs. The album action makes this item
 * the adapter's selection and posts EVENT_REFRESH_ROOM_BG_SELECT.
 */
package com.cybetra.yami.ui.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;
import com.cybetra.yami.ui.live.view.SelectRoomImgPopView;
import com.cybetra.yami.ui.live.view.activity.PreviewRoomBgImgActivity;

class SelectedBgDialogListener implements SelectRoomImgPopView.OnImageActionListener {
    final RoomBgAdapter adapter;
    final Context context;
    final RoomBgItemBean bean;
    final ImageView imageView;
    final View view;

    SelectedBgDialogListener(RoomBgAdapter adapter, Context context, RoomBgItemBean bean, ImageView imageView,
                             View view) {
        this.adapter = adapter;
        this.context = context;
        this.bean = bean;
        this.imageView = imageView;
        this.view = view;
    }

    @Override
    public void onDelete() {
        EventBusUtils.post("EVENT_DELETE_SELECT_ROOM_BG",bean);
    }

    @Override
    public void onPhotograph() {
        //预览图片
        Intent intent = new Intent(context, PreviewRoomBgImgActivity.class);
        // The preview activity reads these two extras by key, so the key strings must match on
        // both sides.
        intent.putExtra("previewImg", bean.getBgUrl());
        intent.putExtra("previewSvgaImg", bean.getBgUrlSvga());
        context.startActivity(intent);
    }

    @Override
    public void onAlbumChoose() {
        //更新选中状态
        adapter.selectedBgId = bean.getBgId();
        adapter.selectedItem = bean;
        //显示选中框
        imageView.setVisibility(View.VISIBLE);
        //隐藏之前选中的view选中状态
        adapter.hideSelectIcon();
        adapter.selectedView = view;
        // Stamps the item with the page's displayType before it is posted with the refresh event.
        adapter.selectedItem.setSelectType(adapter.displayType);
        EventBusUtils.post("EVENT_REFRESH_ROOM_BG_SELECT", adapter.selectedItem);
    }

}
