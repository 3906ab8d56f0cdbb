/*
 * A press-and-hold voice recorder widget. Pressing the record area checks the audio and storage
 * permissions and starts recording into a file named by timestamp. Releasing it either throws away
 * a take shorter than five seconds, or stops it and passes its length and path to the
 * RecordListener. A take also ends by itself when a chronometer tick sees fifteen seconds elapsed.
 * RecordHandler starts the chronometer 500 ms after the press and then launches ProgressTask,
 * which fills the donut from the same chronometer base, so every length check reads elapsed time
 * against that base. A finished take swaps the record area for a playback panel, whose buttons
 * replay the file or discard it.
 */
package com.cybetra.yami.ui.user.module.skill;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.FileUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CacheUtils;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.ui.user.bean.DaVSkillBean;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The context must be an Activity, because the permission helper casts it. The RecordListener must
 * be set before any reset or completion, and the play helper before a replay tap, since both are
 * called directly.
 */
public class AuthVoiceRecordView extends RelativeLayout implements View.OnClickListener
{
    /**
     * Shared recorder instance; getRecordPath reads the current file path from it.
     */
    private com.quatatec.plus.statistic.voice.VoiceRecorder recorder;
    private boolean isRecording;
    /**
     * The im folder under the cache directory; every take gets a new file in it.
     */
    private File recordDir;
    @BindView(R.id.recorder_donut_progress)
    DonutProgress mProgressView;
    @BindView(R.id.chronometer)
    Chronometer mChronometer;
    @BindView(R.id.record_ing_pressed_ly)
    LinearLayout mRecordingPressedLy;
    @BindView(R.id.record_ing_tv)
    TextView mRecordingTv;
    @BindView(R.id.record_ing_iv)
    ImageView mRecordingIv;
    @BindView(R.id.stop_record_ly)
    LinearLayout mStopRecordLy;
    @BindView(R.id.voice_tv)
    RadiusTextView voiceTv;
    @BindView(R.id.ll_play_record)
    LinearLayout ll_play_record;
    @BindView(R.id.restore_record_tv)
    ImageView restore_record_tv;
    @BindView(R.id.img_play)
    ImageView img_play;
    /**
     * One timer serves the view for its whole life; each startProgressTimer cancels the previous
     * task before scheduling a new one on it.
     */
    Timer timer = new Timer();
    TimerTask progressTask;
    private com.quatatec.plus.statistic.voice.VoiceAnimationPresenter playVoiceHelper;
    private RecordListener recordCallback;
    private View rootView;
    /**
     * onRecordComplete gets the length in milliseconds and the file path. onRecordReset fires on
     * every UI reset, including the one inside stopRecord, so a listener sees a reset just before
     * each completion.
     */
    public interface RecordListener{
        void onRecordComplete(long length,String path);
        void onRecordReset();
    }
    /**
     * Both limits are milliseconds, compared with chronometer elapsed time; maxLength is also the
     * donut maximum, so donut progress is in milliseconds.
     */
    private final int maxLength =15000;
    private final int minLength =5000;
    /**
     * Whole seconds, truncated: 6900 ms gives 6, shown as 6''.
     */
    private int voiceSeconds;
    private String voicePath;
    DaVSkillBean skillBean;
    private RxPermissions permissions;
    /**
     * Runs on the main looper; message 2 is the delayed chronometer start handled by
     * RecordHandler.
     */
    Handler   handler=new RecordHandler(this, Looper.getMainLooper());
    Context context;
    public AuthVoiceRecordView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_record_voice, this);
        // Inflating with this as root and attaching returns this, so the generated binding fills
        // the annotated fields of this view; none of them may be used before this line.
        ButterKnife.bind(rootView);
        if (permissions==null){
            permissions = new RxPermissions((Activity) context);
        }
        File externalCacheDir = CacheUtils.getCacheDirectory(context);
        recordDir = new File(externalCacheDir,"/im");
        mProgressView.setMax(maxLength);

        recorder = com.quatatec.plus.statistic.voice.VoiceRecorder.getInstance();

        ll_play_record.setOnClickListener(this);
        restore_record_tv.setOnClickListener(this);
        setupListeners();
    }
    private void playVoice() {
        playVoiceHelper.playVoiceWithListener(voicePath, voiceSeconds, voiceTv, new PlayStateListener(this));
    }

    /**
     * Stops the chronometer but leaves its base alone, so getVoiceLength still measures the take
     * afterwards; stopRecord and the release handler rely on that.
     */
    private void resetRecordUi()
    {
        if (progressTask != null)
        {
            progressTask.cancel();
        }
        isRecording=false;
        if (mChronometer != null)
        {
            mChronometer.stop();
        }
        mProgressView.setProgress(0);
        mRecordingTv.setText("长按录音");
        mRecordingTv.setVisibility(View.VISIBLE);
        mChronometer.setVisibility(View.GONE);
        mChronometer.setText("录音中");
        mRecordingIv.setImageResource(R.drawable.iv_luyin);
        com.quatatec.plus.statistic.voice.MediaPlayerManager.getInstance().stop();
        recordCallback.onRecordReset();
    }

    /**
     * Moving the chronometer base to now makes any later getVoiceLength close to zero; this is
     * what keeps the release handler from reporting a discarded take.
     */
    private void cancelRecord()
    {
        // send the cancel command
        if (recorder != null)
        {
            recorder.cancelRecording();
        }
        if (mChronometer != null)
        {
            mChronometer.setBase(SystemClock.elapsedRealtime());
        }
        resetRecordUi();
        //取消静音
        com.quatatec.plus.statistic.gift2.EventBusUtils.post( "ON_MUTE_STREAM_VOICE", false);
    }
    private void getPermissions()
    {
        String[] permissionString = {RECORD_AUDIO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        // A grant starts nothing, so the user has to press again; a denial only posts the tip.
        permissions.request(permissionString).subscribe(new PermissionConsumer(this,"需要获取录制音频权限"));
    }

    /**
     * Milliseconds since the chronometer base. The base is set at the press and again when
     * RecordHandler fires 500 ms later, so lengths are measured from that later moment once it has
     * run.
     */
    private long getVoiceLength()
    {
        if (mChronometer != null)
        {
            return SystemClock.elapsedRealtime() - mChronometer.getBase();
        }
        else
        {
            return 0;
        }
    }
    private void setupListeners()
    {
        if (mChronometer != null)
        {
            // With %s the text reads like 00:07, which splits into two parts and gives the label
            // followed by 7s.
            mChronometer.setFormat("%s");
            mChronometer.setOnChronometerTickListener(chronometer -> {
                if (isRecording){
                    String time = chronometer.getText().toString();
                    String[] split = time.split(":");
                    if (split.length==2){
                        mChronometer.setText("录音中"+Integer.parseInt(split[1])+"s");
                    }
                    // Auto-stop at 15000 ms. Path and seconds are taken before stopRecord, and the
                    // callback length is read afterwards against the same, unmoved base.
                    if (getVoiceLength() >= maxLength)
                    {
                        voicePath = recorder.getFilePath();
                        voiceSeconds = (int) (getVoiceLength()/1000);
                        voiceTv.setText(voiceSeconds+"''");
                        stopRecord();
                        recordCallback.onRecordComplete(getVoiceLength(),voicePath);
                    }
                }

            });
        }
        mRecordingPressedLy.setOnTouchListener((v, event) ->
        {
            // While DeviceUtils reports a call, touches are ignored entirely.
            if (DeviceUtils.isInCall())
            {
                return false;
            }
            switch (event.getActionMasked())
            {
                case MotionEvent.ACTION_DOWN:
                    // All three permissions are needed; otherwise this press only requests them
                    // and records nothing.
                    if (permissions.isGranted(RECORD_AUDIO) && permissions.isGranted(READ_EXTERNAL_STORAGE) && permissions.isGranted(WRITE_EXTERNAL_STORAGE))
                    {
                        startRecord();
                    }
                    else
                    {
                        getPermissions();
                    }

                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A release within 500 ms drops the pending chronometer start, so the
                    // chronometer never runs for that press.
                    handler.removeMessages(2);
                    if (isRecording)
                    {
                        // Example: the user releases at 7 s and RecordHandler ran at 0.5 s, so the
                        // length is about 6500 ms, which is at least 5000, and the take is stopped
                        // and kept; a release at 3 s gives about 2500 ms and the take is
                        // cancelled.
                        if (getVoiceLength() < minLength)
                        {
                            cancelRecord();
                            com.quatatec.plus.statistic.util5.ToastUtils.showToast("请录制大于5秒的语音");
                        } else
                        {
                            stopRecord();
                        }
                        // Checked again after stop or cancel: cancelRecord has moved the base to
                        // now, so this is false for a cancelled take, while stopRecord keeps the
                        // base and the take is reported.
                        boolean recordMillis = getVoiceLength() >= minLength;
                        if (recordMillis) {
                            voicePath = recorder.getFilePath();
                            voiceSeconds = (int) (getVoiceLength()/1000);
                            voiceTv.setText(voiceSeconds+"''");
                            recordCallback.onRecordComplete(getVoiceLength(),voicePath);
                        }
                    }
            }

            return false;
        });
        // An empty click listener makes the view clickable, so it still receives UP and CANCEL
        // after DOWN even though the touch listener returns false.
        mRecordingPressedLy.setOnClickListener(v -> {

        });
    }
    private void startRecord()
    {


        //设置静音
        com.quatatec.plus.statistic.gift2.EventBusUtils.post( "ON_MUTE_STREAM_VOICE", true);
        // Named by the current milliseconds, so each press writes a new file instead of
        // overwriting an old one.
        String fileName = System.currentTimeMillis() + ".mp3";
        File file = new File(recordDir,fileName);
        FileUtils.createOrExistsFile(file);
        recorder.startRecording(file);
        isRecording = true;
        showRecordingUi();
        handler.removeMessages(2);
        // The chronometer and progress timer start 500 ms after the press.
        handler.sendEmptyMessageDelayed(2,500);

    }
    /**
     * Sets the base at the press so length checks work before RecordHandler fires.
     */
    private void showRecordingUi() {
        mRecordingTv.setText("正在录音");
        mRecordingTv.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mChronometer.stop();
        mChronometer.setBase(SystemClock.elapsedRealtime());
        mChronometer.setText("录音中");
    }
    /**
     * Swaps the record area for the playback panel and restores the record area's full opacity for
     * when it is shown again.
     */
    private void stopRecord() {
        resetRecordUi();
        recorder.release();
        mRecordingPressedLy.setVisibility(GONE);
        mRecordingPressedLy.setAlpha(1f);
        mStopRecordLy.setVisibility(VISIBLE);
        //取消静音
        com.quatatec.plus.statistic.gift2.EventBusUtils.post( "ON_MUTE_STREAM_VOICE", false);
    }
    // 开启进度条
    public void startProgressTimer() {
        if (progressTask != null)
        {
            progressTask.cancel();
        }
        progressTask =new ProgressTask(this);
        timer.schedule(progressTask ,0,20);
    }
    public void stopPlaying()
    {
        com.quatatec.plus.statistic.voice.MediaPlayerManager.getInstance().stop();
        if (mChronometer != null)
        {
            mChronometer.stop();
        }
    }
    /**
     * True while the playback panel shows, either for a kept take or for a voice loaded by
     * setDaVSkillBean.
     */
    public boolean getRecordLy()
    {
        return mStopRecordLy.getVisibility()==VISIBLE;
    }
    /**
     * Reads the recorder's path, not voicePath, which setDaVSkillBean may have filled from the
     * bean.
     */
    public String getRecordPath() {
        return recorder.getFilePath();
    }

    @Override
    public void onClick(View v)
    {
        // Taps that CommonUtils treats as too quick are dropped.
        if (CommonUtils.isQuickTap())
        {
            return;
        }
        switch (v.getId())
        {
            // 播放录音
            case R.id.ll_play_record:
                // No playback while a call session has been active.
                RongCallSession callSession = RongCallClient.getInstance().getCallSession();
                if (callSession != null && callSession.getActiveTime() > 0){
                    ToastUtils.showToast("正在通话中");
                    return;
                }
                playVoice();
                break;
            // Discards the take: shows the record area again, resets the UI and clears the bean's
            // voice URL.
            case R.id.restore_record_tv:
                mStopRecordLy.setVisibility(GONE);
                mRecordingPressedLy.setVisibility(VISIBLE);
                if (mChronometer != null)
                {
                    mChronometer.setBase(SystemClock.elapsedRealtime());
                }
                resetRecordUi();
                if (skillBean!=null){
                    skillBean.skillVoiceUrl="";
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads an existing voice. A non-empty URL shows the playback panel with its stored seconds;
     * an empty or null URL shows the record area.
     */
    public void setDaVSkillBean(DaVSkillBean skillBean) {
        this.skillBean = skillBean;
        voicePath = skillBean.skillVoiceUrl;
        voiceSeconds =  skillBean.skillVoiceTime;
        boolean isShowVoice = !TextUtils.isEmpty(voicePath);
        mStopRecordLy.setVisibility(isShowVoice?VISIBLE:GONE);
        mRecordingPressedLy.setVisibility(isShowVoice?GONE:VISIBLE);
        if (isShowVoice){
            voiceTv.setText(this.skillBean.skillVoiceTime +"''");
        }
    }

    public void setPlayVoiceHelper(com.quatatec.plus.statistic.voice.VoiceAnimationPresenter playVoiceHelper) {
        this.playVoiceHelper = playVoiceHelper;
    }

    public void setRecordCallback(RecordListener recordCallback) {
        this.recordCallback = recordCallback;
    }

    /**
     * Stops only the task; the timer thread stays for later startProgressTimer calls.
     */
    public  void cancelProgressTimer(){
       if (progressTask!=null){
           progressTask.cancel();
       }

    }
}
