/*
 * Records microphone audio to a file as AAC in an ADTS container through one shared recorder.
 * startRecording picks or creates the file and starts the recorder. cancelRecording releases the
 * recorder and deletes the file. release stops and frees the recorder but keeps the file and its
 * path for getFilePath. The recording flag turns true only after start succeeds, and
 * getVolumeLevel reads it.
 */
package com.quatatec.plus.statistic.voice;

import android.media.MediaRecorder;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

public class VoiceRecorder {
    public interface RecordListener {
        void onStart();
    }

    private static VoiceRecorder instance;
    public MediaRecorder recorder;

    public RecordListener recordListener;
    private String filePath;
    /**
     * Files go into a folder named after the app under external storage; default recordings go
     * into its CertifyVoice subfolder.
     */
    String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + AppUtils.getAppName();
    String recordDir = baseDir + "/CertifyVoice/";

    private VoiceRecorder() {

    }

    public static VoiceRecorder getInstance() {
        if (instance == null) {
            synchronized (VoiceRecorder.class) {
                instance = new VoiceRecorder();
            }
        }

        return instance;
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    //是否正在录音
    public boolean recording = false;

    public String getFilePath() {
        return filePath;
    }

    public void release() {
        try {
            if (recorder != null) {
                // stop can throw; finally still releases and nulls the recorder, and the outer
                // catch swallows the error.
                try {
                    recorder.stop();
                } finally {
                    recorder.release();
                    recorder = null;
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 开始录音
     */
    public void startRecording(File file) {
        try {
            // Reset first, so a failed start leaves it false.
            recording = false;

            if (file == null) {
                // Without a file, the name is the current time in milliseconds, and the parent
                // folders are created.
                file = new File(recordDir, System.currentTimeMillis() + ".mp3");
                file.getParentFile().mkdirs();
            }
            filePath = file.getAbsolutePath();
            recorder = new MediaRecorder();
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.prepare();
            recorder.start();

            recording = true;

            if (recordListener != null)
                recordListener.onStart();
        } catch (Exception e) {
            // Any failure releases the partly set-up recorder and deletes the file.
            cancelRecording();
        }
    }

    public void cancelRecording() {
        release();

        if (filePath != null) {
            File file = new File(filePath);
            file.delete();
            filePath = null;
        }
    }

    public int getVolumeLevel(int maxLevel) {
        // After release the flag stays true but the recorder is null; the catch then returns 1.
        if (recording) {
            try {
                // Scales the peak amplitude and caps the result at 6 whatever maxLevel is. For
                // maxLevel 7 and amplitude 11384: 7 * 11384 / 22768 = 3.
                int level = maxLevel * recorder.getMaxAmplitude() / 22768;
                return level > 6 ? 6 : level;
            } catch (Exception e) {
                return 1;
            }
        }
        return 1;
    }

}
