/*
 * The single enum constant is the shared factory, and each get() call builds a new GsonUtils.
 */
package com.prinolix.live.ibs.app.utils;

import dagger.internal.Factory;

public enum GsonUtils_Factory implements Factory<GsonUtils> {
    INSTANCE;

    @Override
    public GsonUtils get() {
        return new GsonUtils();
    }

    public static Factory<GsonUtils> create() {
        return INSTANCE;
    }
}
