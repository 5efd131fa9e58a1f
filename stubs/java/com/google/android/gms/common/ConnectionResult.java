/*
 * Stand-in for Google Play services' com.google.android.gms.common.ConnectionResult (the Google
 * Play services host is absent here). Only the members the app's code uses.
 */
package com.google.android.gms.common;

/**
 * The outcome of a connection attempt. The stand-in client never fails to connect, so nothing
 * hands one out; the app only names the type in its OnConnectionFailedListener.
 */
public final class ConnectionResult {
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
