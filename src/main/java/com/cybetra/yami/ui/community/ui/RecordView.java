/*
 * Press-and-hold voice recorder with playback, delete and submit. A finger down on the record
 * icon, unless a call is active or a save is pending, checks permissions, posts a mute event and
 * schedules message 2 on the main-thread handler after 500 ms; lifting before then removes it.
 * While recordingActive is set, chronometer ticks store the elapsed time in recordedMillis and
 * finish the take at 30 s. On release a take under 5 s is thrown away and a longer one goes to the
 * callback with its file path and whole seconds.
 */
package com.cybetra.yami.ui.community.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import android.annotation.SuppressLint;
import com.quatatec.plus.statistic.permission.PermissionChecker;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.quatatec.plus.statistic.voice.VoiceRecorder;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CacheUtils;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.TextViewUtils;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 录音
 */
public class RecordView extends RelativeLayout {
    ImageView recordingIcon;
    LinearLayout pressedLayout;
    ImageView playButton;
    RelativeLayout stopRecordLayout;
    ImageView deleteBtn;
    ImageView submitBtn;
    DonutProgress progress;
    TextView tipText;
    Chronometer chronometer;

    File recordDir;
    VoiceRecorder recorder;
    /**
     * Receives finished takes and, while a save is pending, the reset request from a new press;
     * set through setCallback.
     */
    private RecordView.RecordCallback callback;
    private final int maxDurationMs = 30000;
    private final int minDurationMs = 5000;
    /**
     * Last elapsed time read on a chronometer tick; whole seconds come from integer division, so
     * 12,800 ms is reported as 12.
     */
    private long recordedMillis;
    /**
     * Only set when hasSaveButton is on: after a take finishes, presses ask the callback to reset
     * and releases are ignored until discardRecording clears it.
     */
    private boolean savePending = false;
    private boolean hasSaveButton = false;
    TimerTask timerTask;
    Context context;
    Timer timer;
    Handler handler;
    boolean recordingActive;
    /**
     * True from finger down to release, read through isTouchHeld.
     */
    private boolean pressed;

    /**
     * Cancels only the current task; the Timer and its thread stay until onDetachedFromWindow.
     */
    public void cancelTimer() {
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    public RecordView(Context context, AttributeSet attr) {
        super(context, attr);
        // Bound to the main looper, so its messages, including the delayed message 2, are handled
        // on the UI thread.
        this.handler = new RecordTimerHandler(this, Looper.getMainLooper());
        this.timer = new Timer();
        this.context = context;
        this.initView();
    }

    public void initView() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_record, this);
        this.chronometer = view.findViewById(R.id.chronometer);
        this.stopRecordLayout = view.findViewById(R.id.stop_record_ly);
        this.recordingIcon = view.findViewById(R.id.record_ing_iv);
        this.progress = view.findViewById(R.id.recorder_donut_progress);
        this.tipText = view.findViewById(R.id.tv_tip);
        this.deleteBtn = view.findViewById(R.id.img_delete);
        this.submitBtn = view.findViewById(R.id.img_submit);
        this.pressedLayout = view.findViewById(R.id.record_ing_pressed_ly);
        this.playButton = view.findViewById(R.id.img_play);
        TextViewUtils.applyStyle(this.chronometer);
        this.deleteBtn.setOnClickListener((v) -> {
            this.discardRecording();
        });
        this.submitBtn.setOnClickListener((v) -> {
            // Same whole-second conversion as finishRecording; the UI is reset afterwards even
            // when no callback is set.
            int seconds = (int) (this.recordedMillis / 1000L);
            if (this.callback != null) {
                this.callback.onRecordFinished(this.recorder.getFilePath(), seconds);
            }

            this.discardRecording();
        });
        this.playButton.setOnClickListener((v) -> {
            // Repeated taps that ClickUtils reports as fast are ignored.
            if (!ClickUtils.isFastClick()) {
                this.playRecording(this.recorder.getFilePath());
            }

        });
        this.setupRecorder();
    }

    @SuppressLint("WrongConstant")
    private void getPermissions() {
        PermissionUtils.permission("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").callback(new RecordPermissionCallback(this)).request();
    }

    /**
     * Milliseconds since the chronometer base; showFinishedUi and resetRecording move the base to
     * now, restarting this from zero.
     */
    private long getVoiceLength() {
        return SystemClock.elapsedRealtime() - this.chronometer.getBase();
    }

    private void resetRecording() {
        this.recorder.cancelRecording();
        this.chronometer.setBase(SystemClock.elapsedRealtime());
        this.resetWithTip();
        this.chronometer.setText("");
        this.progress.setProgress(0.0F);
        this.tipText.setText("长按录制");
        this.tipText.setVisibility(View.VISIBLE);
        EventBusUtils.post("ON_MUTE_STREAM_VOICE", Boolean.valueOf(false));
    }

    private void stopRecording() {
        this.pressed = false;
        // Read before removal, so it records whether message 2 from startRecording was still
        // waiting; if it was, only the mute posted on press is undone.
        boolean startPending = this.handler.hasMessages(2);
        this.handler.removeMessages(2);
        if (this.recordingActive) {
            this.recordingActive = false;
            System.out.println("bbbbbbbbbbbbb ");
            // Minimum length check: a release after 3,000 ms discards the take with a toast, one
            // after 7,000 ms finishes and delivers it.
            if (this.getVoiceLength() < 5000L) {
                this.resetRecording();
                ToastUtils.showToast("时间太短啦，多录一会吧~");
            } else {
                this.finishRecording();
            }

        } else if (startPending) {
            EventBusUtils.post("ON_MUTE_STREAM_VOICE", Boolean.valueOf(false));
        }
    }

    /**
     * Without all three permissions it only requests them, and this press does not start
     * recording.
     */
    private void checkPermissionAndStart() {
        if (PermissionChecker.hasPermissions(this.context, new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            EventBusUtils.post("ON_MUTE_STREAM_VOICE", Boolean.valueOf(true));
            this.startRecording();
        } else {
            this.getPermissions();
        }

    }

    private void resetUi() {
        // Also clears recordingActive, so ticks stop updating the take and a later release no
        // longer evaluates it.
        this.cancelTimer();
        this.chronometer.setVisibility(View.VISIBLE);
        this.tipText.setVisibility(View.GONE);
        this.recordingActive = false;
        this.chronometer.stop();
        this.progress.setProgress(-1.0F);
        this.progress.invalidate();
        this.chronometer.setTextColor(Color.parseColor("#262626"));
        MediaPlayerManager.getInstance().stop();
    }

    private void resetWithTip() {
        this.tipText.setText("长按录制");
        this.resetUi();
    }

    /**
     * With a save button the icon becomes the save icon and savePending blocks new takes; without
     * one the record icon is kept.
     */
    private void updateSaveState() {
        if (this.hasSaveButton) {
            this.savePending = true;
        }

        this.recordingIcon.setImageResource(this.hasSaveButton ? R.drawable.icon_save_record : R.drawable.iv_luyin);
        this.resetUi();
    }

    private void showFinishedUi() {
        this.recordingActive = false;
        this.chronometer.stop();
        this.progress.setProgress(-1.0F);
        this.stopRecordLayout.setVisibility(View.GONE);
        this.playButton.setVisibility(View.GONE);
        this.recordingIcon.setVisibility(View.VISIBLE);
        this.pressedLayout.setVisibility(View.VISIBLE);
        this.chronometer.setBase(SystemClock.elapsedRealtime());
        this.chronometer.setText("");
        MediaPlayerManager.getInstance().stop();
        this.playButton.setImageResource(R.mipmap.play_big_btn);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupRecorder() {
        File cacheDir = CacheUtils.getCacheDirectory(context);
        // Directory for recordings under the app cache, created if absent.
        this.recordDir = new File(cacheDir, "/im");
        FileUtils.createOrExistsDir(this.recordDir);
        this.recorder = VoiceRecorder.getInstance();
        // Matches the 30,000 ms cap in the tick listener.
        this.progress.setMax(30000);
        this.chronometer.setText("");
        this.chronometer.setOnChronometerTickListener((meter) -> {
            if (this.recordingActive) {
                this.recordedMillis = this.getVoiceLength();
                // The colour switches once the 5,000 ms minimum is passed; 12,345 ms, for example,
                // is shown as 12''.
                if (this.recordedMillis > 5000L) {
                    meter.setTextColor(Color.parseColor("#262626"));
                } else {
                    meter.setTextColor(Color.parseColor("#FF78FD"));
                }

                String text = this.recordedMillis / 1000L + "''";
                meter.setText(text);
                // Auto-finish at the cap; finishRecording clears recordingActive, so later ticks
                // and the release do not finish again.
                if (this.recordedMillis >= 30000L) {
                    this.finishRecording();
                }
            } else {
                meter.setTextColor(Color.parseColor("#FF78FD"));
                meter.setText("0''");
            }

        });
        this.recordingIcon.setOnTouchListener((view, event) -> {
            RongCallSession callSession = RongCallClient.getInstance().getCallSession();
            // A call with a positive active time blocks recording; returning false leaves the
            // event unconsumed.
            if (callSession != null && callSession.getActiveTime() > 0L) {
                ToastUtils.showToast("正在通话中");
                return false;
            } else {
                switch (event.getActionMasked()) {
                    case 0: //按下
                        if (!this.savePending) {
                            this.pressed = true;
                            // A tap that CommonUtils judges too quick only shows the long-press
                            // tip instead of starting.
                            if (CommonUtils.isQuickTap()) {
                                this.tipText.setText("长按录制");
                                this.tipText.setVisibility(View.VISIBLE);
                            } else {
                                this.checkPermissionAndStart();
                            }
                        } else {
                            // With a save pending, a new press asks the callback to reset, so the
                            // callback must already be set.
                            this.callback.onReset();
                        }
                        break;
                    case 3: //手势动作被取消
                    case 1: //松开事件或点击事件
                        if (!this.savePending) {
                            this.stopRecording();
                        }
                        break;
                }

                return false;
            }
        });
        // The empty click listener makes the icon clickable, so the view's own touch handling
        // keeps receiving the gesture and the touch listener sees the release or cancel.
        this.recordingIcon.setOnClickListener((view) -> {
        });
    }

    private void startRecording() {
        // Message 2 is delayed by 500 ms; stopRecording removes it if the finger lifts earlier, so
        // short taps never reach the handler.
        this.handler.sendEmptyMessageDelayed(2, 500L);
        this.stopRecordLayout.setVisibility(View.GONE);
    }

    /**
     * Reached from a release at 5 s or more and from the 30 s cap. The recorder is released before
     * its path is handed on, and the icon hidden here is shown again by showFinishedUi.
     */
    private void finishRecording() {
        this.recorder.release();
        this.updateSaveState();
        this.recordingIcon.setVisibility(View.GONE);
        EventBusUtils.post("ON_MUTE_STREAM_VOICE", Boolean.valueOf(false));
        int seconds = (int) (this.recordedMillis / 1000L);
        if (this.callback != null) {
            this.callback.onRecordFinished(this.recorder.getFilePath(), seconds);
        }

        this.showFinishedUi();
    }

    public void stopPlaying() {
        MediaPlayerManager.getInstance().stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.cancelTimer();
        // Timer.cancel leaves a Timer unusable, so the field is nulled and startTimer builds a new
        // one.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public void startTimer() {
        this.cancelTimer();
        this.timerTask = new RecordTimerTask(this);
        if (this.timer == null) {
            this.timer = new Timer();
        }
        // Runs the task at once and then every 20 ms.
        this.timer.schedule(this.timerTask, 0L, 20L);
    }

    /**
     * Used by delete and after submit; returns to the idle state and clears savePending so presses
     * record again.
     */
    public void discardRecording() {
        this.showFinishedUi();
        this.tipText.setText("长按录制");
        if (this.hasSaveButton) {
            this.savePending = false;
        }

        this.recordingIcon.setImageResource(R.drawable.iv_luyin);
        this.tipText.setVisibility(View.VISIBLE);
    }

    public void setCallback(RecordView.RecordCallback callback) {
        this.callback = callback;
    }

    public void setHaveSaveBtn() {
        this.hasSaveButton = true;
    }

    public boolean isTouchHeld() {
        return this.pressed;
    }

    private void playRecording(String path) {
        // Toggle: a tap while playing stops and unmutes. Otherwise playback starts and the stream
        // is muted, and the completion callback restores the play icon and unmutes.
        if (MediaPlayerManager.getInstance().isPlaying()) {
            MediaPlayerManager.getInstance().stop();
            this.playButton.setImageResource(R.mipmap.play_big_btn);
            EventBusUtils.post("ON_MUTE_STREAM_VOICE", Boolean.valueOf(false));
        } else {
            this.playButton.setImageResource(R.mipmap.pause_btn);
            MediaPlayerManager.getInstance().playAudio(path, () -> {
                this.playButton.setImageResource(R.mipmap.play_big_btn);
                EventBusUtils.post("ON_MUTE_STREAM_VOICE", Boolean.valueOf(false));
            });
            EventBusUtils.post("ON_MUTE_STREAM_VOICE", Boolean.valueOf(true));
        }

    }

    public interface RecordCallback {
        void onReset();

        void onRecordFinished(String path, int duration);
    }
}
