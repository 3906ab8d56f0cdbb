package com.zaltevio.speech;

/**
 * Creates an asynchronous SpeechRecognitionStub bound to the given channel and options.
 */
final class SpeechStubFactory implements io.grpc.stub.AbstractStub.StubFactory<SpeechRecognitionGrpc.SpeechRecognitionStub> {
    @Override
    public SpeechRecognitionGrpc.SpeechRecognitionStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new SpeechRecognitionGrpc.SpeechRecognitionStub(channel, callOptions);
    }
}
