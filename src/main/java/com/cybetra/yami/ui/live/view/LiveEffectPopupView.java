/*
 * Popup window showing a vertical list of AudioInfoBean rows that can be reordered by dragging.
 * The constructor wires a RecyclerView, a LiveEffectListAdapter and an ItemTouchHelper around the
 * audioInfos list, and setAudioInfos later refills that list in place.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.AudioInfoBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 声音特效选择面板
 */

public class LiveEffectPopupView extends BasePopupWindow {

    private RecyclerView recyclerView;
    BaseItemDraggableAdapter adapter;

    /**
     * Shared by reference with the adapter; setAudioInfos changes its contents instead of
     * replacing it, and getAudioInfos returns this same list, not a copy.
     */
    List<AudioInfoBean> audioInfos = new ArrayList<>();

    public List<AudioInfoBean> getAudioInfos() {
        return audioInfos;
    }

    public LiveEffectPopupView(@NonNull Context context) {
        super(context);

        // Needs the content view from onCreateContentView to exist once super(context) returns.
        recyclerView = (RecyclerView) findViewById(R.id.list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LiveEffectListAdapter(this, R.layout.item_live_effect_edit, audioInfos);

        adapter.setOnItemDragListener(new LiveEffectDragListener(this));
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Drag moves are limited to up and down.
        itemDragAndSwipeCallback.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        adapter.enableDragItem(itemTouchHelper);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_effect_list);
    }

    /**
     * Delegates to ImageLoader, passing R.mipmap.icon_man as the placeholder argument.
     */
    void loadIcon(String icon, ImageView imageView) {
        ImageLoader.loadWithPlaceholder(imageView, icon, R.mipmap.icon_man);
    }

    /**
     * Copies the given list minus its last entry: 4 entries show 3, a single entry shows none, and
     * null leaves the list empty. Returns this so calls can be chained.
     */
    public LiveEffectPopupView setAudioInfos(List<AudioInfoBean> audioInfos) {
        this.audioInfos.clear();
        if (audioInfos != null) {
            this.audioInfos.addAll(audioInfos);
            // drop the trailing entry, if there is one
            if (!this.audioInfos.isEmpty()) {
                this.audioInfos.remove(this.audioInfos.size() - 1);
            }
        }

        if (adapter != null) {
            adapter.setNewData(this.audioInfos);
        }
        return this;
    }
}
