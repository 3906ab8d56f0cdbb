// Stand-in for RxCache (io.rx_cache2; not served): makes the cache providers of an interface. This stand-in keeps
// nothing: each provider method hands back the loader (Observable/Single/...) it is given, so data always comes fresh.
package io.rx_cache2.internal;

import java.io.File;
import java.lang.reflect.Proxy;

public final class RxCache {
    private final File cacheDirectory;

    private RxCache(Builder builder) {
        cacheDirectory = builder.cacheDirectory;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(final Class<T> classProviders) {
        return (T) Proxy.newProxyInstance(classProviders.getClassLoader(), new Class<?>[]{classProviders},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    if (args != null) {
                        for (Object arg : args) {
                            if (arg != null && method.getReturnType().isInstance(arg)) {
                                return arg;
                            }
                        }
                    }
                    return null;
                });
    }

    public static final class Builder {
        private File cacheDirectory;

        public RxCache persistence(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return new RxCache(this);
        }
    }
}
