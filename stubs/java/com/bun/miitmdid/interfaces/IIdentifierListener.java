// Stand-in for the MSA device-id SDK (com.bun.miitmdid, not served; it needs the phone maker's id service): the answer to InitSdk.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
