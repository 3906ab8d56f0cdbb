/*
 * Defines the client and server plumbing for one bidirectional streaming call,
 * SpeechRecognition/RecognizeStream, which carries StreamingSpeechRequest messages in and
 * StreamingSpeechResponse messages out. The method descriptor and the service descriptor are each
 * built on first use and then shared through volatile static fields. The service descriptor pulls
 * in the method descriptor, so both refer to the same object. On the client side, the factory
 * methods wrap a channel in a stub, and the async stub opens calls with that descriptor. On the
 * server side, a subclass of SpeechRecognitionImplBase overrides recognizeStream, and bindService
 * routes incoming calls to it through MethodHandlers keyed by METHODID_RECOGNIZE_STREAM.
 */
package com.zaltevio.speech;

import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.stub.ClientCalls;

public final class SpeechRecognitionGrpc {

  private SpeechRecognitionGrpc() {}

  public static final String SERVICE_NAME = "SpeechRecognition";

  /**
   * Cached descriptor for RecognizeStream, null until the first call to getRecognizeStreamMethod;
   * it is volatile so that a thread seeing it non-null also sees the fully built descriptor.
   */
  private static volatile MethodDescriptor<StreamingSpeechRequest,
      StreamingSpeechResponse> getRecognizeStreamMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "SpeechRecognition/RecognizeStream",
      methodType = MethodDescriptor.MethodType.BIDI_STREAMING,
      requestType = StreamingSpeechRequest.class,
      responseType = StreamingSpeechResponse.class)
  public static MethodDescriptor<StreamingSpeechRequest,
      StreamingSpeechResponse> getRecognizeStreamMethod() {
    // The volatile field is read once into this local so the fast path touches it a single time;
    // the second check inside the lock stops two racing threads from each building a descriptor.
    MethodDescriptor<StreamingSpeechRequest, StreamingSpeechResponse> getRecognizeStreamMethod;
    if ((getRecognizeStreamMethod = SpeechRecognitionGrpc.getRecognizeStreamMethod) == null) {
      synchronized (SpeechRecognitionGrpc.class) {
        if ((getRecognizeStreamMethod = SpeechRecognitionGrpc.getRecognizeStreamMethod) == null) {
          // The marshallers use the default instances as prototypes to parse incoming bytes, and
          // generateFullMethodName yields "SpeechRecognition/RecognizeStream", which matches the
          // annotation above.
          SpeechRecognitionGrpc.getRecognizeStreamMethod = getRecognizeStreamMethod = 
              MethodDescriptor.<StreamingSpeechRequest, StreamingSpeechResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("SpeechRecognition", "RecognizeStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  StreamingSpeechRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  StreamingSpeechResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getRecognizeStreamMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SpeechRecognitionStub newStub(io.grpc.Channel channel) {
    return io.grpc.stub.AbstractAsyncStub.newStub(new SpeechStubFactory(), channel);
  }

  /**
   * Creates a new blocking-style stub on the given channel
   */
  public static SpeechRecognitionBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return io.grpc.stub.AbstractBlockingStub.newStub(new SpeechBlockingStubFactory(), channel);
  }

  /**
   * Creates a new future-style stub on the given channel
   */
  public static SpeechRecognitionFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return io.grpc.stub.AbstractFutureStub.newStub(new SpeechFutureStubFactory(), channel);
  }

  /**
   * Server-side base class: a service extends it, overrides recognizeStream, and registers the
   * result of bindService with a gRPC server.
   */
  public static abstract class SpeechRecognitionImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * duplex streaming speech recognition
     * </pre>
     */
    public io.grpc.stub.StreamObserver<StreamingSpeechRequest> recognizeStream(
        io.grpc.stub.StreamObserver<StreamingSpeechResponse> responseObserver) {
      // Without an override, the call is failed with UNIMPLEMENTED status on responseObserver, and
      // the returned observer ignores whatever the client sends.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getRecognizeStreamMethod(), responseObserver);
    }

    @java.lang.Override public final ServerServiceDefinition bindService() {
      // Binds the method descriptor to a handler that calls back into this instance, and the final
      // modifier keeps subclasses from changing that routing. The service descriptor must list the
      // same method, which getServiceDescriptor ensures.
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getRecognizeStreamMethod(),
            io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
              (io.grpc.stub.ServerCalls.BidiStreamingMethod<StreamingSpeechRequest, StreamingSpeechResponse>)
              new MethodHandlers<
                StreamingSpeechRequest,
                StreamingSpeechResponse>(
                  this, METHODID_RECOGNIZE_STREAM))).build();
    }
  }

  /**
   * Async client stub: recognizeStream returns the observer used to send requests, while responses
   * arrive on the observer passed in.
   */
  public static final class SpeechRecognitionStub extends io.grpc.stub.AbstractAsyncStub<SpeechRecognitionStub> {
    SpeechRecognitionStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when it makes a copy with new call options, such as an added
     * deadline, so each copy keeps this concrete type.
     */
    @java.lang.Override
    protected SpeechRecognitionStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SpeechRecognitionStub(channel, callOptions);
    }

    /**
     * <pre>
     * duplex streaming speech recognition
     * </pre>
     */
    public io.grpc.stub.StreamObserver<StreamingSpeechRequest> recognizeStream(
        io.grpc.stub.StreamObserver<StreamingSpeechResponse> responseObserver) {
      // getChannel() and getCallOptions() are the stub's inherited channel and call options
      return ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getRecognizeStreamMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * Declares no RPC methods, only the constructor and the build override needed to copy itself
   * with new call options.
   */
  public static final class SpeechRecognitionBlockingStub extends io.grpc.stub.AbstractBlockingStub<SpeechRecognitionBlockingStub> {
    SpeechRecognitionBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SpeechRecognitionBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SpeechRecognitionBlockingStub(channel, callOptions);
    }
  }

  /**
   * Like the blocking stub, it carries only a channel and call options and copies itself through
   * build.
   */
  public static final class SpeechRecognitionFutureStub extends io.grpc.stub.AbstractFutureStub<SpeechRecognitionFutureStub> {
    SpeechRecognitionFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SpeechRecognitionFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SpeechRecognitionFutureStub(channel, callOptions);
    }
  }

  /**
   * Selects RecognizeStream in the MethodHandlers switch; it is the only method id used in this
   * class.
   */
  private static final int METHODID_RECOGNIZE_STREAM = 0;

  /**
   * A single handler type covers every call shape, but bindService registers it only as a
   * BidiStreamingMethod, so the one-argument invoke below is the one reached for RecognizeStream.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final SpeechRecognitionImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(SpeechRecognitionImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request,
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No unary or server-streaming method has an id here, so every call to this form falls to
      // default and throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_RECOGNIZE_STREAM:
          // These unchecked casts hold because bindService constructs this handler only with Req
          // and Resp set to the speech request and response types.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.recognizeStream(
              (io.grpc.stub.StreamObserver<StreamingSpeechResponse>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Built on first use and shared afterwards, guarded the same way as the method descriptor field.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SpeechRecognitionGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calls getRecognizeStreamMethod while holding the class lock; that method may lock the
          // same monitor, which works because Java monitors are reentrant.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getRecognizeStreamMethod())
              .build();
        }
      }
    }
    return result;
  }
}
