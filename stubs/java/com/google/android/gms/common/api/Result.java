/*
 * Stand-in for Google Play services' com.google.android.gms.common.api.Result.
 */
package com.google.android.gms.common.api;

/**
 * What a PendingResult delivers: anything carrying a Status.
 */
public interface Result {
    Status getStatus();
}
