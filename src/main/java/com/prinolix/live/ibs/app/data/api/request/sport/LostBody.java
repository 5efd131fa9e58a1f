/*
 * Request body carrying a single email address string.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

public class LostBody {

    public final String email;

    public LostBody(final String email) {
        this.email = email;
    }

}
