package com.zaltevio.speech;

/**
 * Creates an asynchronous SpeechStub bound to the given channel and options.
 */
final class SpeechStubFactory implements io.grpc.stub.AbstractStub.StubFactory<SpeechRecognitionGrpc.SpeechStub> {
    @Override
    public SpeechRecognitionGrpc.SpeechStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new SpeechRecognitionGrpc.SpeechStub(channel, callOptions);
    }
}
