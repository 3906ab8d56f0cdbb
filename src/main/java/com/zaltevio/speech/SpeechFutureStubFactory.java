package com.zaltevio.speech;

/**
 * Creates a SpeechFutureStub bound to the given channel and options.
 */
final class SpeechFutureStubFactory implements io.grpc.stub.AbstractStub.StubFactory<SpeechRecognitionGrpc.SpeechFutureStub> {
    @Override
    public SpeechRecognitionGrpc.SpeechFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new SpeechRecognitionGrpc.SpeechFutureStub(channel, callOptions);
    }
}
