/*
 * Client interceptor that wraps every outgoing gRPC call, created by the next channel, in
 * AuthForwardingCall, together with this interceptor's application id and secret.
 */
package com.quatatec.plus.statistic.speech;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;

/**
 * 语音识别请求的鉴权拦截器
 */

public class AuthInterceptor implements ClientInterceptor {
    final int appId;
    final String appSecret;

    /**
     * The fields are package-visible so that AuthForwardingCall, which receives this interceptor,
     * can read them.
     */
    public AuthInterceptor(int id, String secret) {
        this.appId = id;
        this.appSecret = secret;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
        final ClientCall<ReqT, RespT> call = next.newCall(method, callOptions);
        return new AuthForwardingCall<>(this, call);
    }
}
