/*
 * Static helpers for the http package: wrapping a value in a one-item Observable, building the
 * lifecycle-bound response transformer, and supplying a hostname verifier.
 */
package com.cybetra.yami.common.http;

import com.cybetra.yami.common.base.BaseResponse;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RequestUtils {
    static <T> Observable<T> justObservable(T baseBeanEntity) {
        return Observable.create(new JustOnSubscribe(baseBeanEntity));
    }

    public static <T> Observable.Transformer<BaseResponse<T>, T> lifecycleTransformer(ActivityLifeCycleEvent event, PublishSubject<ActivityLifeCycleEvent> subject) {
        return new LifecycleTransformer(subject, event);
    }

    /**
     * 使用系统默认的主机名校验
     */
    protected static HostnameVerifier hostnameVerifier() {
        // Looks up the platform default verifier on every check, so a default replaced later is
        // still the one used.
        return (s, sslSession) -> HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
