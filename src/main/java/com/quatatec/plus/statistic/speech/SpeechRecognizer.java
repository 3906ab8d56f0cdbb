/*
 * Owns the gRPC channel and the bidirectional recognition stream for the process-wide singleton.
 * startStream shuts down any old channel, opens a new authenticated one to the configured host and
 * port, sends the first config request and keeps its builder. sendAudio then sends each chunk as a
 * further request on the same stream, and completeRequest half-closes it. Server responses arrive
 * through ResponseObserver into responseQueue, which KeywordRecognizer reads, and clientFinished
 * tells whether a stream is still open.
 */
package com.quatatec.plus.statistic.speech;

import com.google.protobuf.ByteString;
import com.cybetra.yami.common.utils.LogUtils;
import com.zaltevio.speech.SpeechRecognitionGrpc;
import com.zaltevio.speech.StreamingSpeechRequest;
import com.zaltevio.speech.StreamingSpeechResponse;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.stub.StreamObserver;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 语音识别/转写
 */

public class SpeechRecognizer {

    private static class InstanceHolder {

        private static final SpeechRecognizer instance = new SpeechRecognizer();
    }

    public static SpeechRecognizer getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Host and port come from the system properties yami.speech.host and yami.speech.port, which
     * default to localhost and 50051.
     */
    private String host = System.getProperty("yami.speech.host", "localhost"); //语音识别 流式 (stubs/server/SpeechServer.java)
    private Integer port = Integer.getInteger("yami.speech.port", 50051); //语音识别 流式
    private Integer secondaryPort = 0; // 鉴权用 ID
    private String appKey = "YOUR_APP_KEY"; // 语音识别 密钥
    ManagedChannel channel;
    private StreamObserver<StreamingSpeechRequest> requestObserver = null;
    String streamId;
    final LinkedBlockingQueue<StreamingSpeechResponse> responseQueue = new LinkedBlockingQueue<>();
    /**
     * True while no stream is open. ResponseObserver clears it on each response, and closeChannel
     * sets it again.
     */
    public volatile boolean clientFinished = true;

    private StreamingSpeechRequest.Builder requestBuilder;


    /**
     * shutdown lets calls already started finish rather than cancelling them. ResponseObserver
     * reaches this when the server completes or fails the stream.
     */
    final void closeChannel() {
        if (null != channel) {
            LogUtils.log("YituUtil, shutdown...");
            channel.shutdown();
        }
        clientFinished = true;
    }

    public LinkedBlockingQueue<StreamingSpeechResponse> getResponseQueue() {
        return responseQueue;
    }

    public boolean isClientFinished() {
        return clientFinished;
    }

    private SpeechRecognizer() {
    }

    /**
     * 完成语音识别请求，表示结束
     */
    public void completeRequest() {
        try {
            if (null != requestObserver) {
                // Ends only the sending side; the server's completion then arrives through
                // ResponseObserver.onCompleted, which closes the channel.
                requestObserver.onCompleted();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getStreamId() {
        return streamId;
    }

    /**
     * 建立连接并发送首个请求，结果通过 observer 接收
     * @param builder 数据
     */
    public void startStream(StreamingSpeechRequest.Builder builder) {
        try {
            // An older channel is shut down before a new one replaces it, so only the newest
            // stream is tracked.
            if (null != channel) {
                channel.shutdown();
            }
            ManagedChannelBuilder<?> channelBuilder = ManagedChannelBuilder.forAddress(host, port).intercept(new AuthInterceptor(secondaryPort, appKey));
            // Plain text only to this machine (the stand-in); any other host is reached over TLS.
            channel = ("localhost".equals(host) || "127.0.0.1".equals(host) ? channelBuilder.usePlaintext() : channelBuilder).build();
            // The async stub returns the observer used to send requests, and responses are
            // delivered to ResponseObserver on gRPC threads.
            requestObserver = SpeechRecognitionGrpc.newStub(channel).recognizeStream(new ResponseObserver(this));
            requestBuilder = builder;
            if (null != requestObserver && builder != null) {
                requestObserver.onNext(builder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendAudio(byte[] buffer) {
        try {
            if (null != requestBuilder && buffer != null) {
                // The stored builder is changed in place, so each chunk replaces the previous
                // chunk's audio. copyFrom copies the bytes, so the caller may reuse buffer.
                StreamingSpeechRequest request = requestBuilder.setAudioData(ByteString.copyFrom(buffer)).build();
                if (null != requestObserver) {
                    //发送语音buffer流
                    requestObserver.onNext(request);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ensures the reader never sees responses that were queued before this call.
     */
    public void clearResponses() {
        if (this.responseQueue != null) {
            this.responseQueue.clear();
        }
    }
}
