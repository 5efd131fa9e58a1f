/*
 * Holds one Gson instance, created once in the constructor, for injection as a singleton.
 */
package com.prinolix.live.ibs.app.utils;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GsonUtils {
    private Gson gson;

    @Inject
    public GsonUtils() {
        gson = new Gson();
    }

    public Gson getGson() {
        return gson;
    }
}
