package com.zaltevio.speech;

/**
 * Creates a SpeechRecognitionFutureStub bound to the given channel and options.
 */
final class SpeechFutureStubFactory implements io.grpc.stub.AbstractStub.StubFactory<SpeechRecognitionGrpc.SpeechRecognitionFutureStub> {
    @Override
    public SpeechRecognitionGrpc.SpeechRecognitionFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new SpeechRecognitionGrpc.SpeechRecognitionFutureStub(channel, callOptions);
    }
}
