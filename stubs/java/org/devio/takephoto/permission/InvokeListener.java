// Stand-in for TakePhoto (org.devio.takephoto; not served; camera and gallery): asked whether a TakePhoto call may run now (WAIT: held until the permissions are answered).
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
