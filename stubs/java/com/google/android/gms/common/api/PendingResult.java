/*
 * Stand-in for Google Play services' com.google.android.gms.common.api.PendingResult (the Google
 * Play services host is absent here). The stand-in APIs compute their answer when they are asked,
 * so the result is already there when this is handed out.
 */
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /**
     * Blocks until the result is there (at once here). Like the real one, callers must not call it
     * on the main thread.
     */
    public R await(long time, TimeUnit unit) {
        return result;
    }

    /**
     * As with the real client, the callback runs on the main thread, after the calling code has
     * returned.
     */
    public void setResultCallback(final ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
