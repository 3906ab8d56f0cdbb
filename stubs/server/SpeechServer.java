// Stand-in for the streaming speech recognition server (not served / can't run here): a gRPC server on
// this machine with the SpeechRecognition service that SpeechRecognizer calls (src/main/proto/speech.proto,
// SpeechRecognitionGrpc). It recognizes nothing: each request is answered with the stream's id and how much
// audio it has taken (status.processed_timestamp, ms of 16-bit PCM at the configured sample rate) and an
// empty transcript with no key words; when the client completes, one final empty result ends the stream.
// The app finds it through the "yami.speech.host" and "yami.speech.port" settings (SpeechRecognizer),
// which default to localhost:50051.
//
//   java -cp <grpc-netty-shaded, grpc-stub, grpc-protobuf, protobuf-java and the app's classes> \
//        stubs/server/SpeechServer.java [port]      (default 50051)
//
// Tests can start it in-process with start(port) and end it with the returned server's shutdownNow().

import com.zaltevio.speech.SpeechRecognitionGrpc;
import com.zaltevio.speech.StreamingSpeechRequest;
import com.zaltevio.speech.StreamingSpeechResponse;
import com.zaltevio.speech.StreamingSpeechResult;
import com.zaltevio.speech.StreamingSpeechStatus;
import com.zaltevio.speech.StreamingTranscription;

import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.UUID;

public class SpeechServer extends SpeechRecognitionGrpc.SpeechRecognitionImplBase {

    public static Server start(int port) throws IOException {
        return NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
                .addService(new SpeechServer()).build().start();
    }

    @Override
    public StreamObserver<StreamingSpeechRequest> recognizeStream(StreamObserver<StreamingSpeechResponse> responses) {
        String streamId = UUID.randomUUID().toString();
        return new StreamObserver<StreamingSpeechRequest>() {
            int sampleRate = 16000;
            long audioBytes;

            @Override
            public void onNext(StreamingSpeechRequest request) {
                if (request.hasStreamingConfig() && request.getStreamingConfig().getAudioConfig().getSampleRate() > 0) {
                    sampleRate = request.getStreamingConfig().getAudioConfig().getSampleRate();
                }
                audioBytes += request.getAudioData().size();
                responses.onNext(response(false));
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onCompleted() {
                responses.onNext(response(true));
                responses.onCompleted();
            }

            StreamingSpeechResponse response(boolean last) {
                return StreamingSpeechResponse.newBuilder()
                        .setGlobalStreamId(streamId)
                        .setStatus(StreamingSpeechStatus.newBuilder().setProcessedTimestamp(audioBytes / 2 * 1000 / sampleRate))
                        .setResult(StreamingSpeechResult.newBuilder().setIsFinal(last)
                                .setBestTranscription(StreamingTranscription.getDefaultInstance()))
                        .build();
            }
        };
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 50051;
        Server server = start(port);
        System.out.println("speech recognition stand-in on 127.0.0.1:" + port);
        server.awaitTermination();
    }
}
