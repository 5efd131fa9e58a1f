/*
 * Immutable holder for a looked-up address, split into city, state, postcode, place name, and
 * short and full forms.
 */
package com.prinolix.live.ibs.app.event;

public class FeatchAddressDetailEvent {
    public final String city;
    public final String state;
    public final String postCode;
    public final String name;
    public final String fullAddress;
    public final String shortAddress;


    /**
     * The argument order differs from the field order: shortAddress comes fifth and fullAddress
     * sixth.
     */
    public FeatchAddressDetailEvent(String city, String state, String postcode, String name, String shortAddress, String fullAddress){
        this.city = city;
        this.state = state;
        this.postCode = postcode;
        this.name = name;
        this.fullAddress = fullAddress;
        this.shortAddress = shortAddress;
    }
}
