/*
 * Shows a horizontal strip of sound effects for the anchor and plays one when it is tapped,
 * through the media engine. setEffectList fills the list and always adds an edit entry at the end.
 * Tapping that last entry opens an effect popup instead of playing anything, and closing the popup
 * posts the popup's audio list as an event. playingPosition links one tap to the next: before a
 * new effect plays, the progress ring of the item played before is stopped if that item's view is
 * still laid out. The close button hands control back through the listener, so setListener must be
 * called first.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.plus.statistic.chatroom3.FileUtils2;
import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.quatatec.plus.statistic.data2.ChatDataRepository;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.AudioInfoBean;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.live.view.LiveEffectPopupView;

import java.util.ArrayList;
import java.util.List;

public class AnchorBottomEffectView extends FrameLayout {
    private static final String TAG = "AnchorBottomEffectView";
    private final Context context;
    private final View rootView;
    /**
     * setEffectList hands this list to the adapter, and the last element is always the edit entry
     * added there.
     */
    List<AudioInfoBean> audioList = new ArrayList<>();
    BaseQuickAdapter<AudioInfoBean, BaseViewHolder> adapter;
    @BindView(R.id.rv_effectList)
    RecyclerView rvEffectList;
    /**
     * Adapter position of the last effect started, and -1 until the first playable item is tapped.
     * Tapping the edit entry never changes it.
     */
    int playingPosition = -1;
    LiveRoomContract.LiveRoomView listener;

    public AnchorBottomEffectView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_bottom_effect, this);
        ButterKnife.bind(this, rootView);
        // Clears the repository's stored music effects each time this view is built.
        ChatDataRepository.getInstance().clearMusicEffects();

        LinearLayoutManager manager = new LinearLayoutManager(this.context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvEffectList.setLayoutManager(manager);
        adapter = new AudioEffectAdapter(this,R.layout.item_live_effect);
        rvEffectList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CustomCircleProgress ccProgress = view.findViewById(R.id.ccp_progress);
            if (ccProgress != null) {
                // There are three cases. If nothing has played yet, the item plays at once. If the
                // same item is tapped again, its running ring stops and the effect restarts. If
                // another item is tapped, the old item's ring stops first. For example, with
                // playingPosition 2 and a tap on 4, item 2's ring stops if its view exists, then
                // item 4 plays and playingPosition becomes 4.
                if (playingPosition == -1) {
                    playEffect((AudioInfoBean) adapter.getData().get(position), position, ccProgress);
                } else {
                    if (playingPosition == position) {
                        if (ccProgress.getVisibility() == View.VISIBLE) {
                            ccProgress.stop();
                        }
                        playEffect((AudioInfoBean) adapter.getData().get(position), position, ccProgress);
                    } else {
                        if (position != playingPosition) {
                            // findViewByPosition returns null when the old item is scrolled off
                            // screen, and then only the new item starts.
                            View firstView = rvEffectList.getLayoutManager().findViewByPosition(playingPosition);
                            if (firstView != null) {
                                // stop the progress of the previously playing item
                                CustomCircleProgress lastProgress = firstView.findViewById(R.id.ccp_progress);
                                if (lastProgress != null && lastProgress.getVisibility() == View.VISIBLE) {
                                    lastProgress.stop();
                                }

                            }
                            playEffect((AudioInfoBean) adapter.getData().get(position), position, ccProgress);
                        }
                    }
                }
            }
        });

    }

    /**
     * The listener is used without a null check, so setListener must have been called before the
     * close button is tapped.
     */
    @OnClick(R.id.v_close)
    public void onViewClicked() {
        listener.setSpeakerState(false);
    }

    private void playEffect(AudioInfoBean item, int position, CustomCircleProgress ccProgress) {
        // The last adapter item is the edit entry added by setEffectList, so with three effects a
        // tap on position 3 opens the popup. The popup receives audioList, the same list that
        // holds that edit entry.
        if (adapter.getData().size() - 1 == position) {//最后一个
            LiveEffectPopupView popup = new LiveEffectPopupView(context);
            PopupAnimations.showFromBottom(popup);
            popup.setAudioInfos(audioList);
            popup.setOnDismissListener(new LiveEffectDismissListener(this, popup));
        } else {
            // Animates the ring over the effect's audioLength, then plays the cached local copy of
            // the file rather than the remote URL. The item id identifies the effect to the
            // engine.
            ccProgress.setProgressAnimated(item.audioLength);
            MediaEngine.getInstance().playEffect(item.id, getLocalAudioPath(item.audioUrl), 0, 1.0, 0.0, 100.0, true);
            playingPosition = position;
        }
    }


    /**
     * Loads url into imgView, with R.mipmap.icon_man shown as the placeholder.
     */
    final void loadImage(String url, ImageView imgView) {
        ImageLoader.loadWithPlaceholder(imgView, url, R.mipmap.icon_man);
    }

    /**
     * 获取本地缓存音频的路径
     *
     * @param url 远程音效播放地址
     * @return 本地存储的路径
     */
    public String getLocalAudioPath(String url) {
        // Keeps the URL's last slash and the name after it. For a URL ending in "/sfx/boom.mp3",
        // the result is the cache dir plus "/boom.mp3". A URL with no slash makes substring(-1)
        // throw.
        return FileUtils2.getAudioCacheDir() + url.substring(url.lastIndexOf("/"));
    }

    public void setListener(LiveRoomContract.LiveRoomView listener) {
        this.listener = listener;
    }

    public void setEffectList(List<AudioInfoBean> effectList) {
        // Rebuilds the list from scratch. A null input leaves only the edit entry, so the popup
        // trigger is always present.
        audioList.clear();
        if (effectList != null) {
            audioList.addAll(effectList);
        }
        audioList.add(new AudioInfoBean("编辑", R.mipmap.icon_live_yx_edit));
        adapter.setNewData(audioList);

    }

}
