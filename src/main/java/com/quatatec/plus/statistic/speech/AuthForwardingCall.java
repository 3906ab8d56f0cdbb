/*
 * Wraps a gRPC client call and, when it starts, adds three ASCII headers built from the owning
 * AuthInterceptor's appId and appSecret. They are the app id, the current time in milliseconds and
 * a signature over the two. The wrapped call then starts with the same listener and the enlarged
 * headers.
 */
package com.quatatec.plus.statistic.speech;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;

/**
 * Adds the app id, the time and their HmacSHA256 signature (SignatureUtil) to the headers of each
 * recognition call.
 */
class AuthForwardingCall<ReqT, RespT> extends ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT> {
    private static final Metadata.Key<String> APP_ID = Metadata.Key.of("appid", Metadata.ASCII_STRING_MARSHALLER);
    private static final Metadata.Key<String> TIMESTAMP = Metadata.Key.of("timestamp", Metadata.ASCII_STRING_MARSHALLER);
    private static final Metadata.Key<String> SIGNATURE = Metadata.Key.of("signature", Metadata.ASCII_STRING_MARSHALLER);

    final AuthInterceptor interceptor;

    AuthForwardingCall(AuthInterceptor interceptor, ClientCall<ReqT, RespT> call) {
        super(call);
        this.interceptor = interceptor;
    }

    @Override
    public void start(Listener<RespT> responseListener, Metadata headers) {
        // One timestamp feeds both the header and the signature, so the two always match.
        long now = System.currentTimeMillis();
        headers.put(APP_ID, String.valueOf(interceptor.appId));
        headers.put(TIMESTAMP, String.valueOf(now));
        // If signing throws, the stack trace is printed and the call still starts, with the app id
        // and time but no signature header.
        try {
            headers.put(SIGNATURE, SignatureUtil.sign(interceptor.appId, interceptor.appSecret, now));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.start(responseListener, headers);
    }
}
