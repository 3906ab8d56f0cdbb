// Stand-in for JPush (cn.jpush, not served; its push service cannot be reached here): the service apps extend; it binds nothing here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
