package com.zaltevio.speech;

import io.grpc.MethodDescriptor;
import io.grpc.Ua;
import io.grpc.Ya;
import io.grpc.stub.ClientCalls;

/**
 * Descriptors and stubs for the SpeechRecognition service. Its only method, RecognizeStream, is
 * bidirectional streaming.
 */
public final class SpeechRecognitionGrpc {

  private SpeechRecognitionGrpc() {}

  public static final String SERVICE_NAME = "SpeechRecognition";

  /**
   * Volatile so the double-checked lazy init below hands other threads a fully built descriptor.
   */
  private static volatile MethodDescriptor<StreamingSpeechRequest,
      StreamingSpeechResponse> getRecognizeStreamMethod;

  @com.quatatec.plus.statistic.Be.a(
      fullMethodName = "SpeechRecognition/RecognizeStream",
      methodType = MethodDescriptor.MethodType.BIDI_STREAMING,
      requestType = StreamingSpeechRequest.class,
      responseType = StreamingSpeechResponse.class)
  public static MethodDescriptor<StreamingSpeechRequest,
      StreamingSpeechResponse> getRecognizeStreamMethod() {
    MethodDescriptor<StreamingSpeechRequest, StreamingSpeechResponse> getRecognizeStreamMethod;
    // The field is read once into a local, so the common path returns without locking. The second
    // check inside the lock keeps two threads from building separate descriptors.
    if ((getRecognizeStreamMethod = SpeechRecognitionGrpc.getRecognizeStreamMethod) == null) {
      synchronized (SpeechRecognitionGrpc.class) {
        if ((getRecognizeStreamMethod = SpeechRecognitionGrpc.getRecognizeStreamMethod) == null) {
          // The descriptor is built from the default instances of StreamingSpeechRequest and
          // StreamingSpeechResponse. Its name pairs must match the annotation's fullMethodName.
          SpeechRecognitionGrpc.getRecognizeStreamMethod = getRecognizeStreamMethod = 
              MethodDescriptor.<StreamingSpeechRequest, StreamingSpeechResponse>j()
              .a(MethodDescriptor.MethodType.BIDI_STREAMING)
              .a(MethodDescriptor.a("SpeechRecognition", "RecognizeStream"))
              .c(true)
              .a(com.quatatec.plus.statistic.Ae.b.a(
                  StreamingSpeechRequest.getDefaultInstance()))
              .b(com.quatatec.plus.statistic.Ae.b.a(
                  StreamingSpeechResponse.getDefaultInstance()))
                  .a();
        }
      }
    }
    return getRecognizeStreamMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SpeechRecognitionStub newStub(io.grpc.i channel) {
    return io.grpc.stub.a.a(new SpeechRecognitionStubFactory(), channel);
  }

  /**
   * Creates a new blocking-style stub on the given channel
   */
  public static SpeechRecognitionBlockingStub newBlockingStub(
      io.grpc.i channel) {
    return io.grpc.stub.b.a(new SpeechRecognitionBlockingStubFactory(), channel);
  }

  /**
   * Creates a new future-style stub on the given channel
   */
  public static SpeechRecognitionFutureStub newFutureStub(
      io.grpc.i channel) {
    return io.grpc.stub.c.a(new SpeechRecognitionFutureStubFactory(), channel);
  }

  /**
   * Server-side base. Subclasses override recognizeStream: the returned observer receives client
   * requests, and replies go to responseObserver.
   */
  public static abstract class SpeechRecognitionImplBase implements io.grpc.d {

    /**
     * <pre>
     * duplex streaming speech recognition
     * </pre>
     */
    public io.grpc.stub.k<StreamingSpeechRequest> recognizeStream(
        io.grpc.stub.k<StreamingSpeechResponse> responseObserver) {
      return io.grpc.stub.j.a(getRecognizeStreamMethod(), responseObserver);
    }

    /**
     * Binds RecognizeStream to METHODID_RECOGNIZE_STREAM, which must have a matching case in
     * MethodHandlers or every call throws AssertionError.
     */
    @java.lang.Override public final Ua a() {
      return Ua.a(getServiceDescriptor())
          .a(
            getRecognizeStreamMethod(),
            io.grpc.stub.j.a(
              (io.grpc.stub.j.a<StreamingSpeechRequest, StreamingSpeechResponse>)
              new MethodHandlers<
                StreamingSpeechRequest,
                StreamingSpeechResponse>(
                  this, METHODID_RECOGNIZE_STREAM))).a();
    }
  }

  /**
   * Only this stub exposes recognizeStream. The blocking and future stubs below declare no call
   * methods.
   */
  public static final class SpeechRecognitionStub extends io.grpc.stub.a<SpeechRecognitionStub> {
    SpeechRecognitionStub(io.grpc.i channel,
        io.grpc.h callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub of the same concrete type on the given channel and options.
     */
    @java.lang.Override
    protected SpeechRecognitionStub a(io.grpc.i channel,
        io.grpc.h callOptions) {
      return new SpeechRecognitionStub(channel, callOptions);
    }

    /**
     * <pre>
     * duplex streaming speech recognition
     * </pre>
     */
    public io.grpc.stub.k<StreamingSpeechRequest> recognizeStream(
        io.grpc.stub.k<StreamingSpeechResponse> responseObserver) {
      // b() and a() are the stub's inherited channel and call options
      return ClientCalls.a(
          b().a(getRecognizeStreamMethod(), a()), responseObserver);
    }
  }

  public static final class SpeechRecognitionBlockingStub extends io.grpc.stub.b<SpeechRecognitionBlockingStub> {
    SpeechRecognitionBlockingStub(io.grpc.i channel,
        io.grpc.h callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SpeechRecognitionBlockingStub a(io.grpc.i channel,
        io.grpc.h callOptions) {
      return new SpeechRecognitionBlockingStub(channel, callOptions);
    }
  }

  public static final class SpeechRecognitionFutureStub extends io.grpc.stub.c<SpeechRecognitionFutureStub> {
    SpeechRecognitionFutureStub(io.grpc.i channel,
        io.grpc.h callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected SpeechRecognitionFutureStub a(io.grpc.i channel,
        io.grpc.h callOptions) {
      return new SpeechRecognitionFutureStub(channel, callOptions);
    }
  }

  /**
   * Selects the service method inside MethodHandlers and must stay unique per method.
   */
  private static final int METHODID_RECOGNIZE_STREAM = 0;

  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.j.h<Req, Resp>,
      io.grpc.stub.j.e<Req, Resp>,
      io.grpc.stub.j.b<Req, Resp>,
      io.grpc.stub.j.a<Req, Resp> {
    private final SpeechRecognitionImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(SpeechRecognitionImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * This single-request entry has no cases, so every call throws AssertionError. RecognizeStream
     * is dispatched through the observer-returning overload below.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void a(Req request,
        io.grpc.stub.k<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.k<Req> a(
        io.grpc.stub.k<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_RECOGNIZE_STREAM:
          // The unchecked casts hold only because this id is registered with
          // StreamingSpeechRequest and StreamingSpeechResponse as Req and Resp.
          return (io.grpc.stub.k<Req>) serviceImpl.recognizeStream(
              (io.grpc.stub.k<StreamingSpeechResponse>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile Ya serviceDescriptor;

  /**
   * Lazily built with the same double-checked locking. It lists RecognizeStream under
   * SERVICE_NAME.
   */
  public static Ya getServiceDescriptor() {
    Ya result = serviceDescriptor;
    if (result == null) {
      synchronized (SpeechRecognitionGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = Ya.a(SERVICE_NAME)
              .a(getRecognizeStreamMethod())
              .a();
        }
      }
    }
    return result;
  }
}
