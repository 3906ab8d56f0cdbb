/*
 * Receives the result of the identifier lookup that NiuDataHelper.init starts, and passes
 * identifiers to NiuDataAPI. Nothing is done when the lookup reports no support.
 */
package com.quatatec.niudataplus;

import android.app.Application;
import android.os.Build;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.quatatec.statistic.NiuDataAPI;

final class OaidListener implements IIdentifierListener {
    final Application application;

    OaidListener(Application application) {
        this.application = application;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        if (isSupport) {
            String oaid = idSupplier.getOAID();
            // From Android 10 (Q) the OAID is always set and added as an event parameter, and it
            // is also passed as the IMEI. Below Q, the device ID from getImei is passed instead.
            // In both branches the FIRST_IMEI flag is stored before setIMEI runs, so the IMEI is
            // set only once for as long as the preference survives.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NiuDataAPI.setOaid(oaid);
                NiuDataAPI.addEventParam("oaid", oaid);
                if (!NiuDataHelper.getFlag(application, "FIRST_IMEI", false)) {
                    NiuDataHelper.putFlag(application, "FIRST_IMEI", true);
                    NiuDataAPI.setIMEI(oaid);
                }
            } else {
                if (!NiuDataHelper.getFlag(application, "FIRST_IMEI", false)) {
                    NiuDataHelper.putFlag(application, "FIRST_IMEI", true);
                    NiuDataAPI.setIMEI(NiuDataHelper.getImei(application));
                }
            }
        }

    }
}
