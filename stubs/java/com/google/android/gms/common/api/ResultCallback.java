/*
 * Stand-in for Google Play services' com.google.android.gms.common.api.ResultCallback.
 */
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    /**
     * Called on the main thread once the result is there.
     */
    void onResult(R result);
}
