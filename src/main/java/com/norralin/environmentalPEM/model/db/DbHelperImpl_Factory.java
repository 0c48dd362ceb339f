/*
 * Dagger Factory that gives out a new DbHelperImpl each time get is called.
 */
package com.norralin.environmentalPEM.model.db;

import dagger.internal.Factory;

public final class DbHelperImpl_Factory implements Factory<DbHelperImpl> {
    /**
     * The factory holds no state, so a single shared instance serves every create call.
     */
    private static final DbHelperImpl_Factory INSTANCE = new DbHelperImpl_Factory();

    @Override
    public DbHelperImpl get() {
        // A new instance on every call; no caching happens here.
        return new DbHelperImpl();
    }

    public static DbHelperImpl_Factory create() {
        return INSTANCE;
    }
}
