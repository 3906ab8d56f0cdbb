/*
 * Receives the server side of a recognition stream for SpeechRecognizer. Each response marks the
 * client as active, records the server's stream id when present, and is queued for the keyword
 * reader. Completion or error closes the channel, which marks the client finished and lets a
 * waiting startRecognize continue.
 */
package com.quatatec.plus.statistic.speech;

import com.cybetra.yami.common.utils.LogUtils;
import com.zaltevio.speech.StreamingSpeechResponse;

import io.grpc.stub.StreamObserver;

/**
 * 监听 获取结果
 */

class ResponseObserver implements StreamObserver<StreamingSpeechResponse> {

    final SpeechRecognizer recognizer;

    ResponseObserver(SpeechRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    @Override
    public void onNext(StreamingSpeechResponse response) {
        // Marks the stream as active from the first response on, so startRecognize waits until
        // this stream ends.
        recognizer.clientFinished = false;
        if (response != null) {
            String globalStreamId = response.getGlobalStreamId();
            // An empty or missing id leaves the previous one in place.
            if (globalStreamId != null && globalStreamId.length() > 0) {
                recognizer.streamId = globalStreamId;
            }

            if (recognizer.responseQueue != null) {
                recognizer.responseQueue.offer(response);
            }
        }
    }

    @Override
    public void onCompleted() {
        LogUtils.log("YituUtil, onCompleted...");
        recognizer.closeChannel();
    }

    @Override
    public void onError(Throwable t) {
        LogUtils.logWithTag("YituUtil, onError", t.getMessage() + ",curThreadId = " + Thread.currentThread()
                .getId());
        recognizer.closeChannel();
    }
}
