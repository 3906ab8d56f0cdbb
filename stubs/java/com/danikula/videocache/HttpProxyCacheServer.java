// Stand-in for AndroidVideoCache (com.danikula.videocache; not served): the local proxy that caches videos while they
// play. The code only keeps instances of it (no member is called); this stand-in runs no proxy.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }
}
