/*
 * Implements a press-and-hold voice message recorder for the message plugin panel. A long press on
 * the record button checks audio and storage permissions, then has VoiceRecorder write a
 * timestamped .mp3 into an im cache folder. Meanwhile a Chronometer feeds the elapsed seconds into
 * a donut progress ring capped at 60. Dragging onto the delete view arms cancellation, and lifting
 * the finger either discards the clip or passes its path and duration to the host activity. The
 * recording flag gates the touch handler, and each start, finish and cancel posts a mute-stream
 * event on the event bus.
 */
package com.cybetra.yami.ui.msg.plugins.voice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FileUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CacheUtils;
import com.quatatec.plus.statistic.voice.VoiceRecorder;
import com.cybetra.yami.ui.msg.plugins.MsgPluginListener;

import java.io.File;

public class VoiceFragment extends Fragment {
    private TextView hintText;
    private ImageView recordButton;
    private DonutProgress progressView;
    private View deleteView;
    private View triangleView;
    private Chronometer timer;
    /**
     * True from startRecording until the next finish or cancel; while false the touch listener
     * ignores every event.
     */
    private boolean recording;
    private VoiceRecorder recorder;
    private File recordDir;
    /**
     * Whole seconds recorded, written by the tick listener and sent with the file, so it can trail
     * the real elapsed time by up to one tick.
     */
    private int seconds;
    /**
     * Recording limit in seconds and also the donut maximum, so each one-second tick advances the
     * ring one step.
     */
    private final int maxDuration = 60;
    /**
     * Created on the first long press and reused for later checks and requests.
     */
    RxPermissions permissions;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg_plugin_voice, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hintText = view.findViewById(com.huancai.shuangyu.R.id.tv_text);
        recordButton = view.findViewById(R.id.recorder_iv_button);
        progressView = view.findViewById(R.id.recorder_donut_progress);
        deleteView = view.findViewById(R.id.recorder_iv_delete);
        triangleView = view.findViewById(R.id.iv_san_jiao);
        timer = view.findViewById(R.id.recorder_chr_time);
        setupListeners();
        // Cancel widgets start hidden and appear only once the first tick shows progress.
        triangleView.setVisibility(View.GONE);
        deleteView.setVisibility(View.GONE);
    }

    @SuppressLint("WrongConstant")
    private void setupListeners() {
        // Besides wiring listeners, this prepares the cache subfolder for recordings and gets the
        // shared recorder instance.
        File cacheDir = CacheUtils.getCacheDirectory(getContext());
        recordDir=new File(cacheDir,"/im");
        FileUtils.createOrExistsDir(recordDir);

        recorder = VoiceRecorder.getInstance();
        progressView.setMax(maxDuration);
        timer.setFormat("%s");
        // updates the progress every tick and sends automatically once the maximum duration is reached
        timer.setOnChronometerTickListener(chronometer -> {
            // If 60.3 s have passed since the base, seconds becomes 60, which reaches maxDuration
            // and finishes the recording automatically.
            seconds = (int) getElapsedSeconds();
            showRecordingProgress(seconds);
            if (seconds >= maxDuration) finishRecording();
        });
        //触摸监听事件
        recordButton.setOnTouchListener((v, event) -> {
            // Before a long press starts recording, events pass straight through, so long-click
            // detection still sees the initial down event.
            if (!recording) return false;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Rechecked on every move, so dragging back off the delete view disarms
                    // cancellation; only entering it switches the hint text.
                    boolean inside = isInsideDeleteArea(event);
                    deleteView.setSelected(inside);
                    triangleView.setSelected(inside);
                    if (inside) showCancelHint();
                    break;
                case MotionEvent.ACTION_UP:
                    // Lifting over the delete view, or before one whole second has passed (0.9 s
                    // truncates to 0), discards the clip instead of sending it.
                    if (deleteView.isSelected() || getElapsedSeconds() < 1) {
                        cancelRecording();
                    } else finishRecording();
                    break;
                // A cancelled gesture, such as a parent view taking over the touch, always
                // discards the recording.
                case MotionEvent.ACTION_CANCEL:
                    cancelRecording();
                    break;
            }
            // Never consumes the event, which leaves the button's own click and long-click
            // handling intact.
            return false;
        });

        //长按监听事件
        recordButton.setOnLongClickListener(v -> {
            if (permissions == null) {
                permissions = new RxPermissions(getActivity());
            }
            // All three permissions must already be granted; otherwise this press only triggers
            // the permission request.
            if (permissions.isGranted(Manifest.permission.RECORD_AUDIO)
                    &&permissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    &&permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startRecording();
            }else{
                requestPermissions();
            }
            return false;
        });
    }


    private void startRecording() {

        // Posted before recording so subscribers can mute other audio; finish and cancel post
        // false to undo it.
        EventBusHelper.post("ON_MUTE_STREAM_VOICE", true);
        recording = true;

        // Resetting the base makes elapsed time, and so seconds, count from zero for this clip.
        timer.setBase(SystemClock.elapsedRealtime());
        timer.start();

        // Named by the current epoch milliseconds, so each recording gets its own file in the im
        // folder.
        File dest = new File(recordDir, System.currentTimeMillis() + ".mp3");
        FileUtils.createOrExistsFile(dest);
        recorder.startRecording(dest);
    }

    private void finishRecording() {

        EventBusHelper.post("ON_MUTE_STREAM_VOICE", false);
        // Stops the chronometer first, so no later tick can call finishRecording again while the
        // recorder is released.
        resetRecordingState();
        recorder.release();
        String path = recorder.getFilePath();
        // The host activity must implement MsgPluginListener. Nothing is sent when the fragment is
        // detached, when no whole second was counted, or when the recorder reports no path.
        if (getActivity() != null && seconds > 0 && path != null) {
            ((MsgPluginListener) getActivity()).sendVoice(path, seconds);
        }
    }

    private void cancelRecording() {
        // Uses the recorder's cancel call instead of release, and no path is handed to the
        // activity.
        recorder.cancelRecording();

        resetRecordingState();

        EventBusHelper.post("ON_MUTE_STREAM_VOICE", false);
    }


    /**
     * Shared by finish and cancel: clears the armed-delete selection, stops the timer, and returns
     * the button, hint, progress and cancel widgets to the idle look.
     */
    private void resetRecordingState() {
        recording = false;

        deleteView.setSelected(false);
        triangleView.setSelected(false);

        timer.stop();
        hintText.setText("按住说话");
        hintText.setTextColor(ContextCompat.getColor(hintText.getContext(),R.color.colorTextSecondary));
        progressView.setProgress(0);
        recordButton.setImageResource(R.mipmap.recorder_ic_start);
        hintText.setTextColor(Color.parseColor("#727375"));
        triangleView.setVisibility(View.GONE);
        deleteView.setVisibility(View.GONE);
    }

    private long getElapsedSeconds() {
        // Integer division truncates, so 1999 ms since the base counts as 1 second.
        return (SystemClock.elapsedRealtime() - timer.getBase()) / 1000;
    }


    private boolean isInsideDeleteArea(@NonNull MotionEvent event) {

        // Bounds are inclusive and in screen coordinates, matching the raw event position; a view
        // at x 100 with width 50 accepts raw x from 100 to 150.
        final int[] location = new int[2];
        deleteView.getLocationOnScreen(location);

        return (event.getRawX() >= location[0]) && (event.getRawX() <= location[0] + deleteView.getWidth()) &&
                (event.getRawY() >= location[1]) && (event.getRawY() <= location[1] + deleteView.getHeight());
    }

    private void showCancelHint() {
        hintText.setText("松开取消发送");
        hintText.setTextColor(Color.parseColor("#727375"));
    }

    private void showRecordingProgress(int progress) {

        progressView.setProgress(progress);
        hintText.setTextColor(ContextCompat.getColor(hintText.getContext(),R.color.colorTextPrimary));

        // While the finger is over the delete view the cancel hint stays; otherwise the hint shows
        // the count, for example 12''.
        if (!deleteView.isSelected()) {
            hintText.setTextColor(Color.parseColor("#FF6021"));
            hintText.setText(progress + "''");
        }

        recordButton.setImageResource(R.mipmap.recorder_ic_doing);
        // The cancel target is revealed only once recording has produced a tick.
        triangleView.setVisibility(View.VISIBLE);
        deleteView.setVisibility(View.VISIBLE);
    }

    private void requestPermissions() {
        String[] perms = new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The result goes to PermissionObserver along with the explanation text; this method
        // itself does not start recording.
        permissions.request(perms).subscribe(new PermissionObserver(this,"需要获取录制音频权限"));
    }
}
