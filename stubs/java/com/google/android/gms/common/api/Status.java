/*
 * Stand-in for Google Play services' com.google.android.gms.common.api.Status.
 */
package com.google.android.gms.common.api;

/**
 * Status code of a call; 0 is success, as in CommonStatusCodes.
 */
public final class Status implements Result {
    public static final int SUCCESS = 0;
    /**
     * The code the real client gives a call made while it is not connected.
     */
    public static final int API_NOT_CONNECTED = 17;

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= SUCCESS;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + "}";
    }
}
