// Stand-in for JPush (cn.jpush, not served; its push service cannot be reached here): a notification that arrived.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
}
