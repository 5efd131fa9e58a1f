/*
 * Immutable holder for the error message of a failed address lookup.
 */
package com.prinolix.live.ibs.app.event;

public class FailedFetchAddressEvent {
    public final String errorMessage;

    public FailedFetchAddressEvent(String errorMessage){
        this.errorMessage = errorMessage;
    }
}
