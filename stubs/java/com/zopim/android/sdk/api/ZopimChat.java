/*
 * Stand-in for the Zopim chat SDK's com.zopim.android.sdk.api.ZopimChat (the chat SDK and its
 * service are not to be had here). It keeps the visitor for the stand-in chat screen.
 */
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;

public final class ZopimChat {
    private static VisitorInfo visitorInfo;

    private ZopimChat() {
    }

    /**
     * The visitor the next chat is held as; it stays until replaced.
     */
    public static synchronized void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static synchronized VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }
}
