// Stand-in for Xiaomi push (com.xiaomi.mipush, not served; its push service can't be reached here): a command's result.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushCommandMessage implements Serializable {
}
