package com.zaltevio.speech;

/**
 * Creates a SpeechBlockingStub bound to the given channel and options.
 */
final class SpeechBlockingStubFactory implements io.grpc.stub.AbstractStub.StubFactory<SpeechRecognitionGrpc.SpeechBlockingStub> {
    @Override
    public SpeechRecognitionGrpc.SpeechBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new SpeechRecognitionGrpc.SpeechBlockingStub(channel, callOptions);
    }
}
