package com.zaltevio.speech;

/**
 * Creates a SpeechRecognitionBlockingStub bound to the given channel and options.
 */
final class SpeechBlockingStubFactory implements io.grpc.stub.AbstractStub.StubFactory<SpeechRecognitionGrpc.SpeechRecognitionBlockingStub> {
    @Override
    public SpeechRecognitionGrpc.SpeechRecognitionBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new SpeechRecognitionGrpc.SpeechRecognitionBlockingStub(channel, callOptions);
    }
}
