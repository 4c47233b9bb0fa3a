// Stand-in for the MSA OAID (device id) SDK, which no registry serves: plain, it supplies no id.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
