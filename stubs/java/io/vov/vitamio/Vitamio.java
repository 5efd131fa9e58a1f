/*
 * Stand-in for Vitamio's io.vov.vitamio.Vitamio (Vitamio is not to be had here). The real one
 * reports whether its native player libraries have been unpacked for the app; the stand-in has
 * none to unpack.
 */
package io.vov.vitamio;

import android.content.Context;

public final class Vitamio {

    private Vitamio() {
    }

    /**
     * Always true: there are no native libraries to unpack before playing.
     */
    public static boolean isInitialized(Context context) {
        return true;
    }
}
