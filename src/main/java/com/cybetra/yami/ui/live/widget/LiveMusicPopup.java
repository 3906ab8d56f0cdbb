/*
 * Background-music popup for a live room: it lists cached tracks, plays the tapped one through the
 * MediaEngine singleton, and offers play/pause, mute, loop-mode, add-track and drag-to-reorder
 * controls. musicPath holds the track chosen in the list. playMusic hands that path to the engine,
 * sets the volume from the seek bar, then schedules an MSG_PROGRESS message on a main-looper
 * handler half a second later. The engine listener is registered only between showPopupWindow and
 * dismiss, and dismiss also cancels pending progress messages. setMusicList replaces the list and
 * syncs the play button and row selection from the engine's current state.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.mediaEngine.bean.MediaInfo;
import com.quatatec.mediaEngine.bean.MediaMusicInfo;
import com.quatatec.plus.statistic.media.DefaultEngineListener;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.recycleview.WrapContentLinearLayoutManager;
import com.cybetra.yami.ui.live.view.LocalMusicSelectActivity;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 音乐弹窗界面
 */
public class LiveMusicPopup extends BasePopupWindow {
    private static final String TAG = "CustomMusicPopupView";
    String musicPath;
    @BindView(R.id.list)
    RecyclerView list;

    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sb_live_music_volume)
    RangeSeekBarView sbLiveMusicVolume;
    @BindView(R.id.iv_setLoopMode)
    ImageView ivSetLoopMode;
    @BindView(R.id.iv_musicPlay)
    ImageView ivMusicPlay;
    @BindView(R.id.iv_more)
    ImageView mIvMore;

    @BindView(R.id.cl_music_control)
    ConstraintLayout clMusicControl;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.tv_start_time)
    TextView mStartTime;
    @BindView(R.id.tv_end_time)
    TextView mEndTime;
    @BindView(R.id.iv_setVocMin)
    ImageView ivSetVocMin;
    @BindView(R.id.iv_setVocMax)
    ImageView ivSetVocMax;
    @BindView(R.id.iv_add_music)
    ImageView ivAddMusic;
    List<LiveMusicCacheEntity> musicList = new ArrayList<>();
    /**
     * MSG_PROGRESS is handled by MusicProgressHandler. Every scheduling path here removes any
     * pending one first, so at most one is queued.
     */
    int MSG_PROGRESS = 606;
    int MSG_PLAY_STATE = 607;
    boolean dragMode = false;

    Handler handler = new MusicProgressHandler(this, Looper.getMainLooper());
    private DefaultEngineListener playerListener = new MusicSelectCallback(this);
    private RecyclerView musicRecyclerView;
    MusicListAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    public static final int LOOP_LIST = 101;
    public static final int LOOP_SINGLE = 102;
    public static final int LOOP_RANDOM = 103;
    /**
     * Static, so the chosen mode is shared by every popup instance and survives closing and
     * reopening.
     */
    public static int loopMode = LOOP_LIST;


    public LiveMusicPopup(Context context) {
        super(context);
        ButterKnife.bind(this, getContentView());
        musicRecyclerView = (RecyclerView) findViewById(R.id.list);
        //判断音乐播放状态(正在播放 或暂停)
        if (MediaEngine.getInstance().getMediaInfo().getMediaMusicInfo().getPlayStatus() == 1) {
            // The play button's selected state is what the click handler reads as "playing now",
            // so it is seeded from the engine here.
            ivMusicPlay.setSelected(true);
        }
        musicRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        adapter = new MusicListAdapter(this, R.layout.item_bgm_music, musicList);
        adapter.setOnItemDragListener(new MusicDragListener(this));
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        // The touch helper is attached to list, while the adapter is set on musicRecyclerView;
        // both fields are looked up by R.id.list.
        itemTouchHelper.attachToRecyclerView(list);
        // Rows can only be dragged vertically.
        itemDragAndSwipeCallback.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // In drag mode a tap only leaves drag mode; it never starts a track.
            if (dragMode) {
                setDragMode(false);
            } else {
                ivMusicPlay.setSelected(true);
                playMusic(position);
            }
        });
        musicRecyclerView.setAdapter(adapter);
        sbLiveMusicVolume.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        if (musicRecyclerView != null) {
            musicRecyclerView.getAdapter().notifyDataSetChanged();
        }
        updateLoopModeIcon(true);
    }

    /**
     * 获取当前音乐状态信息
     */
    private MediaMusicInfo getPlayingMusicInfo() {
        // Returns null when no stream is open or the engine has no music info, and callers treat
        // that as nothing playing.
        if (MediaEngine.getInstance().getMediaInfo().isOpenStream()) {
            MediaMusicInfo playingMusicInfo = MediaEngine.getInstance().getMediaInfo().getMediaMusicInfo();
            if (playingMusicInfo != null) {
                return playingMusicInfo;
            }
        }
        return null;
    }

    /**
     * 是否启动中
     */
    final boolean isPlaybackActive() {
        // Compares whole seconds. For example, count 180500 ms and current 180200 ms both become
        // 180, so the track counts as finished and playMusic restarts it from 0.
        int total = MediaEngine.getInstance().getCount() / 1000;
        int current = MediaEngine.getInstance().getCurrentTime() / 1000;
        return current >= 0 && total != current;
    }

    private void playMusic(int position) {
        List<LiveMusicCacheEntity> data = adapter.getData();
        if (data == null || data.size() == 0) {
            return;
        }
        // Position -1 comes from the play button. It picks the first row only when no track was
        // chosen yet; otherwise it keeps the current musicPath.
        if (position == -1) {
            if (TextUtils.isEmpty(musicPath)) {
                selectMusic(0, data);
            }
        } else {
            selectMusic(position, data);
        }
        MediaMusicInfo musicInfo = getPlayingMusicInfo();
        // When the path matches the engine's current music and that track has not reached its end,
        // the path is not set again. Otherwise the path is set from position 0.
        if (musicInfo != null && TextUtils.equals(musicPath, musicInfo.getPath())) {
            if (isPlaybackActive()) {
                MediaEngine.getInstance().getCallId();    //继续播放
            } else {
                //已经播放完 重头重新播放
                MediaEngine.getInstance().setParameter(musicPath, 0);
            }
        } else {
            MediaEngine.getInstance().setParameter(musicPath, 0);
        }
        // Reapplies the seek bar volume on every play, so a muted bar (progress 0) keeps playback
        // silent.
        MediaEngine.getInstance().setVolume(sbLiveMusicVolume.getProgress());
        if (musicInfo != null) {
            musicInfo.setPath(musicPath);
        }
        handler.removeMessages(MSG_PROGRESS);
        handler.sendEmptyMessageDelayed(MSG_PROGRESS, 500);
    }

    final void setDragMode(boolean dragMode) {
        this.dragMode = dragMode;
        if (this.dragMode) {
            // Passing the helper lets rows start a drag and null turns dragging off; the notify
            // redraws the rows for the new mode.
            adapter.enableDragItem(itemTouchHelper);
        } else {
            adapter.enableDragItem(null);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 列表循环、单曲循环、随机播放
     *
     * @param init 初始化
     */
    private void updateLoopModeIcon(boolean init) {
        switch (loopMode) {
            case LiveMusicPopup.LOOP_LIST:
                //列表循环
                ivSetLoopMode.setImageResource(R.mipmap.icon_live_music_list_loop);
                // init suppresses the toast, so opening the popup only sets the icon.
                if (init) return;
                ToastUtils.showToast("列表循环");
                break;
            case LiveMusicPopup.LOOP_SINGLE:
                //单曲循环
                ivSetLoopMode.setImageResource(R.mipmap.icon_live_music_single_loop);
                if (init) return;
                ToastUtils.showToast("单曲循环");
                break;
            case LiveMusicPopup.LOOP_RANDOM:
                //随机播放
                ivSetLoopMode.setImageResource(R.mipmap.icon_live_music_random_loop);
                if (init) return;
                ToastUtils.showToast("随机播放");
                break;
        }
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // The engine listener is added here and removed in dismiss(). Keep the two calls paired so a
        // dismissed popup gets no callbacks.
        MediaEngine.getInstance().addListener(playerListener);
    }

    public MusicListAdapter getAdapter() {
        return adapter;
    }

    public void stopProgressUpdate() {
        handler.removeMessages(MSG_PROGRESS);
    }

    public void startProgressUpdate() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(MSG_PROGRESS);
        handler.sendEmptyMessageDelayed(MSG_PROGRESS, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_music);
    }


    @Override
    public void dismiss() {
        // Cancels progress messages and detaches the listener before the window closes, so neither
        // reaches the closed popup.
        handler.removeMessages(MSG_PROGRESS);
        MediaEngine.getInstance().removeListener(playerListener);
        super.dismiss();
    }

    /*
    格式化时间为 3:05
     */
    public String formatTime(int time) {
        // Takes milliseconds and drops the remainder. For example, 185400 gives 185 s, which is 3
        // minutes and 5 seconds, padded to "3:05". Minutes are not capped, so 3725000 gives
        // "62:05".
        int second = time / 1000;
        int remainingSecond = second % 60;
        if (remainingSecond < 10) {
            return second / 60 + ":0" + remainingSecond;
        } else {
            return second / 60 + ":" + remainingSecond;
        }
    }

    @OnClick({R.id.iv_setLoopMode, R.id.iv_musicPlay, R.id.iv_setVocMin, R.id.iv_add_music, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setLoopMode:
                // Cycles 101 → 102 → 103 → 101: from LOOP_RANDOM the value is set to 100, so the
                // increment wraps to LOOP_LIST.
                if (loopMode == LiveMusicPopup.LOOP_RANDOM) {
                    loopMode = 100;
                }
                loopMode++;
                updateLoopModeIcon(false);
                break;
            case R.id.iv_musicPlay:
                // With no tracks, the button is forced back to unselected and nothing is played.
                if (musicList == null || musicList.size() == 0) {
                    ivMusicPlay.setSelected(false);
                    return;
                }
                // Selected means playing, so a tap pauses and stops progress updates. Unselected
                // means a tap starts or resumes via playMusic(-1) and leaves drag mode. The flip
                // below updates the icon in both cases.
                if (ivMusicPlay.isSelected()) {
                    MediaEngine.getInstance().pause();
                    handler.removeMessages(MSG_PROGRESS);
                } else {
                    playMusic(-1);
                    setDragMode(false);
                }
                ivMusicPlay.setSelected(!ivMusicPlay.isSelected());
                break;
            case R.id.iv_setVocMin:
                //音量切换最小点
                if (ivSetVocMin.isSelected()) {
                    ivSetVocMin.setSelected(false);
                    if (sbLiveMusicVolume.getTag() instanceof Integer) {
                        Integer lastPercentage = (Integer) sbLiveMusicVolume.getTag();
                        sbLiveMusicVolume.setProgress((Integer) sbLiveMusicVolume.getTag());
                        MediaEngine.getInstance().setVolume(lastPercentage);
                    }
                } else {
                    ivSetVocMin.setSelected(true);
                    sbLiveMusicVolume.setTag(sbLiveMusicVolume.getProgress());
                    sbLiveMusicVolume.setProgress(0);
                    MediaEngine.getInstance().setVolume(0);
                }
                break;
            case R.id.iv_add_music:
                LocalMusicSelectActivity.start(getContext());
                break;
            case R.id.iv_more:
                setDragMode(!dragMode);
                break;
        }
    }

    private void selectMusic(int position, List<LiveMusicCacheEntity> data) {
        // position must be a valid index into data; callers pass 0 on a non-empty list or a tapped
        // adapter position.
        musicPath = data.get(position).getPath();
        for (int i = 0; i < data.size(); i++) {
            LiveMusicCacheEntity entity = data.get(i);
            // After the loop, exactly one entity is marked selected: the one at position.
            if (i == position) {
                entity.isSelect = true;
            } else {
                if (entity.isSelect) {
                    entity.isSelect = false;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public LiveMusicPopup setMusicList(List<LiveMusicCacheEntity> musicList) {
        // Skips syncing when the button view is not bound; otherwise the button follows the
        // engine, with play status 1 meaning playing.
        if (ivMusicPlay != null) {
            //判断音乐播放状态(正在播放 或暂停)
            if (MediaEngine.getInstance().getMediaInfo().getMediaMusicInfo().getPlayStatus() == 1) {
                ivMusicPlay.setSelected(true);
            } else {
                ivMusicPlay.setSelected(false);
            }
        }
        this.musicList = musicList;
        MediaInfo obj = MediaEngine.getInstance().getMediaInfo();
        // Takes the engine's current track as musicPath, so the play button resumes that track
        // rather than the first row.
        if (obj != null && obj.getMediaMusicInfo() != null) musicPath = obj.getMediaMusicInfo().getPath();
        if (this.musicList != null && musicPath != null) {
            // Marks only the first entity whose path matches; entities already marked selected in
            // the given list are left unchanged.
            for (LiveMusicCacheEntity entity : this.musicList) {
                if (TextUtils.equals(musicPath, entity.getPath())) {
                    entity.isSelect = true;
                    break;
                }
            }
        }
        if (adapter != null) {
            // setNewData swaps the adapter's backing list to this one, so later adapter.getData()
            // calls in playMusic read it.
            adapter.setNewData(this.musicList);
            adapter.notifyDataSetChanged();
        }
        handler.removeMessages(MSG_PROGRESS);
        handler.sendEmptyMessageDelayed(MSG_PROGRESS, 500);
        // Returns this so the call can be chained, for example before showPopupWindow.
        return this;
    }
}
