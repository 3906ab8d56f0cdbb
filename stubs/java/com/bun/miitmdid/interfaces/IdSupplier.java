// Stand-in for the MSA device-id SDK (com.bun.miitmdid, not served; it needs the phone maker's id service): the ids it supplies.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
