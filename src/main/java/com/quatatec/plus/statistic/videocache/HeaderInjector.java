/*
 * Supplies HTTP headers to the video proxy cache: every request URI gets the same static, mutable
 * map, and each call logs its current size.
 */
package com.quatatec.plus.statistic.videocache;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.quatatec.plus.statistic.headers.HeaderProvider;

import java.util.HashMap;
import java.util.Map;

public class HeaderInjector implements HeaderProvider {
   /**
    * Shared by all instances and all URIs. Entries put here apply to every request made after
    * that.
    */
   public static final Map<String, String> headers = new HashMap<>();

   public HeaderInjector() {
   }

   @Override
   public Map<String, String> getHeaders(String uri) {
      Debuger.printfLog("****** proxy addHeaders ****** " + headers.size());
      return headers;
   }
}
