/*
 * Detects one wake keyword in streamed speech. startRecognize waits until any previous recognition
 * stream is closed, then opens a new one through SpeechRecognizer with a request built for the
 * keyword. sendAudio forwards audio chunks. startReading runs a reader on a two-thread pool that
 * drains SpeechRecognizer's response queue and tells the listener when a result carries the
 * keyword with a high enough score. The volatile recognitionFinished flag links these steps:
 * startRecognize clears it, stopRecognize sets it and half-closes the stream, and the reader exits
 * once it is set, so startRecognize must run before startReading or the reader ends at once.
 */
package com.quatatec.plus.statistic.speech;

import android.text.TextUtils;

import com.quatatec.plus.statistic.gift2.GsonUtil;
import com.cybetra.yami.common.utils.LogUtils;
import com.zaltevio.speech.AudioConfig;
import com.zaltevio.speech.SpeechConfig;
import com.zaltevio.speech.StreamingSpeechConfig;
import com.zaltevio.speech.StreamingSpeechRequest;
import com.zaltevio.speech.StreamingSpeechResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 语音输入里面的唤醒关键字识别
 */

public class KeywordRecognizer {

    /**
     * Hits are delivered on the reader thread, not on the caller's thread; release clears this
     * field.
     */
    public KeywordListener listener;

    private final String logTag = "YituUtil";
    private int sampleRate = 16000;
    private ExecutorService executor;

    /**
     * Minimum score a keyword hit needs, looked up by the keyword's character count; only lengths
     * 1 to 9 have entries.
     */
    private static Map<Integer, Float> lengthThresholds = new HashMap<Integer, Float>() {
        {
            put(1, 0.5f);    //关键字长度为1时，关键字阈值0.5
            put(2, 0.5f);    //关键字长度为2时，关键字阈值0.5
            put(3, 0.3f);    //关键字长度为3时，关键字阈值0.3
            put(4, 0.01f);    //关键字长度为4到9时，关键字阈值0.01
            put(5, 0.01f);
            put(6, 0.01f);
            put(7, 0.01f);
            put(8, 0.01f);
            put(9, 0.01f);
        }
    };

    private String keyword = "";

    /**
     * Starts as true, so a reader started before any recognition exits immediately.
     */
    public volatile boolean recognitionFinished = true;

    public static KeywordRecognizer getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {

        private static final KeywordRecognizer instance = new KeywordRecognizer();
    }

    /**
     * Stops first, so the open stream is half-closed before the listener is dropped.
     */
    public void release() {
        stopRecognize();
        listener = null;
    }

    public KeywordRecognizer() {
    }

    /**
     * 读取通道返回的消息，有唤醒词就回调 listener
     * @param keyword 关键字
     */
    public void startReading(String keyword) {
        this.keyword = keyword;
        // The reader polls rather than blocking on the queue, and checks the flag between sleeps
        // so it can notice stopRecognize.
        Runnable runnable = () -> {
            LogUtils.logWithTag(logTag, "readThread启动");
            LinkedBlockingQueue<StreamingSpeechResponse> queue = SpeechRecognizer.getInstance().getResponseQueue();
            // First waits, 50 ms at a time, for the first response or for recognition to end. An
            // interrupt here is only printed, and the wait goes on.
            while (queue != null && queue.size() == 0 && !recognitionFinished) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            LogUtils.logWithTag(logTag, "准备转写，ID：" + SpeechRecognizer.getInstance().getStreamId() + ", 词语 = " + this.keyword + ", owenIsFinished = " +
                    recognitionFinished + ", isClientFinished = " + SpeechRecognizer.getInstance().isClientFinished());
            try {
                while (!recognitionFinished) {
                    // Drains everything queued before sleeping 100 ms. An interrupt during the
                    // sleep leaves through the catch below and ends the reader.
                    while (queue != null && queue.size() != 0) {
                        StreamingSpeechResponse response = queue.poll();
                        if (response != null) {

                            LogUtils.logWithTag(logTag, "转写结果：" + GsonUtil.toJson(response.getResult()));
                            checkKeywordHit(response);
                        }
                    }
                    Thread.sleep(100);
                }

            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logWithTag(logTag, "读取线程 Exception: Exception: " + e);
            }
            LogUtils.logWithTag(logTag, "转写结束 owenIsFinished = " + recognitionFinished);
        };
        // The pool is created on first use and then reused; each call submits a new reader.
        if (executor == null) {
            executor = Executors.newFixedThreadPool(2);
        }
        executor.execute(runnable);
    }

    public void stopRecognize() {
        LogUtils.logWithTag(logTag, "Guess stopRecgnize...owenIsFinished = " + recognitionFinished);
        // Only the first call after startRecognize half-closes the request stream; later calls
        // only log.
        if (!recognitionFinished) {
            recognitionFinished = true;
            SpeechRecognizer.getInstance().completeRequest();
        }
    }

    /**
     * 构造请求
     * @param keyword 关键字
     */
    public StreamingSpeechRequest.Builder buildRequest(String keyword) {
        // Audio is declared as PCM at 16000 Hz; sendAudio sends the bytes as given, without
        // conversion.
        AudioConfig config = AudioConfig.newBuilder().setAudioEncoding(AudioConfig.AudioEncoding.PCM) // 音频编码
                .setSampleRate(sampleRate) // 采样率
                .build();
        List<String> words = new ArrayList<>();
        words.add(keyword);
        SpeechConfig speechConfig = SpeechConfig.newBuilder().setLanguage(SpeechConfig.Language.MANDARIN)
                .setScene(SpeechConfig.Scene.GENERALSCENE)
                .setKeyWord(keyword).addAllKeyWords(words).setRecognizeType(SpeechConfig.RecognizeType.STREAMING).setWordSegmentation(false)
                .setPunctuation(false).build();
        StreamingSpeechConfig streamingSpeechConfig = StreamingSpeechConfig.newBuilder()
                .setAudioConfig(config)
                .setSpeechConfig(speechConfig).build();
        // The builder is returned unbuilt because SpeechRecognizer keeps it and reuses it to build
        // every later audio request.
        return StreamingSpeechRequest.newBuilder().setStreamingConfig(streamingSpeechConfig);
    }

    public void sendAudio(byte[] buffer) {
        SpeechRecognizer.getInstance().sendAudio(buffer);
    }

    /**
     * 开始语言识别，等待上一个连接关闭后建立新连接
     * @param keyword 关键字
     */
    public void startRecognize(String keyword) {
        // Cleared before the wait, so a reader started meanwhile keeps waiting for responses
        // instead of exiting.
        recognitionFinished = false;
        LogUtils.logWithTag(logTag, "startRecognize prepare，是否可以创建链接？= " + SpeechRecognizer.getInstance()
                .isClientFinished());
        // Blocks the calling thread, 50 ms at a time, until ResponseObserver has closed the
        // previous stream's channel.
        while (!SpeechRecognizer.getInstance().isClientFinished()) {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null keyword opens no stream, although the flag stays cleared. A blank keyword is
        // replaced with a fixed default word.
        if (keyword != null) {
            keyword = keyword.trim();
            if (TextUtils.isEmpty(keyword)) {
                keyword = "啦啦";
            }
            LogUtils.logWithTag(logTag, "startRecognize 启动，可以准备建立新连接了...keyword=" + keyword);
            SpeechRecognizer.getInstance().startStream(buildRequest(keyword));
        }
    }

    /**
     * 检测关键字命中
     * @param response 响应数据
     */
    private void checkKeywordHit(StreamingSpeechResponse response) {
        try {
            if (!response.getResult().getBestTranscription().getKeyWordsTypeList().isEmpty()) {
                // For example, a three-character keyword gets 0.3, so a score of 0.25 is ignored
                // and 0.4 is reported. For a length with no entry the lookup gives null, the
                // resulting exception is caught below, and nothing is reported.
                BigDecimal theshHold = new BigDecimal(lengthThresholds.get(keyword.length()));
                for (int i = 0; i < response.getResult().getBestTranscription().getKeyWordsTypeList().size(); i++) {
                    LogUtils.logWithTag(logTag, "theshHold = " + theshHold + ", mCurrKeyword = " + keyword);
                    // Only entries equal to the current keyword count. Each matching entry at or
                    // above the threshold fires the listener, so one response can fire it more
                    // than once.
                    if (response.getResult().getBestTranscription().getKeyWordsTypeList().get(i).getKeyWords
                            ().equals(keyword)) {
                        BigDecimal currHold = new BigDecimal(response.getResult().getBestTranscription()
                                .getKeyWordsTypeList().get(i).getKeyWordsScore());
                        LogUtils.logWithTag(logTag, "currHold = " + currHold);
                        if (currHold.compareTo(theshHold) >= 0 && listener != null) {
                            LogUtils.logWithTag(logTag, "命中了...");
                            listener.onKeywordHit(keyword);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface KeywordListener {

        void onKeywordHit(String keyword);
    }
}
