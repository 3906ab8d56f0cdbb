// Stand-in for RongCloud push (io.rong.push, not served; push services can't be reached here): its Xiaomi channel receiver.
package io.rong.push.platform.mi;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MiMessageReceiver extends PushMessageReceiver {
}
