/*
 * Immutable holder pairing a complete address string with a place name.
 */
package com.prinolix.live.ibs.app.event;

public class FetchAddressEvent {
    public final String completeAddress;
    public final String name;

    public FetchAddressEvent(String completeAddress, String name){
        this.completeAddress = completeAddress;
        this.name = name;
    }
}
